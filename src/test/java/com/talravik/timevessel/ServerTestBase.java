package com.talravik.timevessel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.talravik.baselibs.model.User;
import com.talravik.baselibs.utils.ClickUtils;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.baselibs.utils.UserManeger;
import com.ly.lib_network.CommonOkHttpClient;
import com.talravik.mylibrary.api.NetworkManager;

import kotlin.Lazy;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.timevessel.activity.MainActivity;

import org.robolectric.shadows.ShadowLooper;

import com.talravik.timevessel.Utils.OnMultiItemChildClickListener;
import com.talravik.timevessel.adapter.CartExpandAdapter;
import com.talravik.timevessel.Utils.OnMultiItemClickListener;
import com.talravik.timevessel.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

/**
 * Base of the tests that reach the server: starts the server stand-in (stubs/server, standin.StandIn)
 * once per JVM on a free loopback port and sets the system property timevessel.server to its
 * origin, before any app class reads it (the @BeforeClass runs before Robolectric creates the
 * application).
 *
 * Robolectric loads each test class in a sandbox class loader of its own. The stand-in is therefore
 * loaded through the class loader of JUnit, which no sandbox takes over: there is one stand-in per
 * JVM, and the hooks below reach it by name, passing only Strings.
 */
public abstract class ServerTestBase {

    /** The stand-in's origin, e.g. http://127.0.0.1:41234. */
    protected static final String SERVER = (String) standIn("startOnce");

    static {
        System.setProperty("timevessel.server", SERVER);
    }

    @BeforeClass
    public static void serverUp() {
        // the class initialiser above has started the stand-in and set the property
    }

    /**
     * The device's part: its media player plays any video (4.5 s long, ready at once). And the
     * app's state once its splash has run (WelcomeActivity.init), for tests that open a later screen.
     */
    @Before
    public void devicePlaysVideo() {
        // Every video source reports 4500 ms of length and 0 ms of preparation.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4500, 0));
        ToastUtils.init(RuntimeEnvironment.getApplication());
        // each test is a new install and process: utilcode's SPUtils keeps its preferences object
        // across tests, FileProvider its roots (they lie in each test's own temporary folder), and
        // the default EventBus the screens of earlier tests, which were never destroyed
        SPUtils.getInstance().clear();
        try {
            // FileProvider keeps its roots in the static sCache; once cleared, the next lookup
            // reads them from this test's folders.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With defaultInstance null, the next EventBus.getDefault() builds a new bus, free of
            // the earlier tests' subscribers.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each test ends once the app's requests are answered and shown (answersShown): one still on its way would otherwise arrive in the next test of this JVM, on screens that test never opened. */
    @After
    public void answersArrived() {
        answersShown();
    }

    /**
     * Runs the main looper till every request the app sent is answered and the answers have run on
     * it (and any request that they sent in turn).
     */
    public static void answersShown() {
        // A request still open after 15 s fails the test, not hangs it.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // Idles first, so answers that have already arrived run before the check.
            ShadowLooper.idleMainLooper();
            // with nothing in flight, each answer has been posted to the main looper: none is, since the idle
            if (answered() && Shadows.shadowOf(Looper.getMainLooper()).isIdle()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("requests still unanswered");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Whether the app's HTTP clients (lib_network's and, once the chat has used it, NetworkManager's)
     * have no request left unanswered: each answer is then on the main looper.
     */
    private static boolean answered() {
        try {
            // The field name must match lib_network's static client; if it is renamed, every test
            // fails here.
            Field common = CommonOkHttpClient.class.getDeclaredField("mOkHttpClient");
            common.setAccessible(true);
            List<Dispatcher> clients = new ArrayList<>();
            clients.add(((OkHttpClient) common.get(null)).dispatcher());
            // The Kotlin lazy delegate is read directly so that checking does not create the
            // Retrofit client; it counts only once the chat has used it.
            Field chat = NetworkManager.class.getDeclaredField("instance$delegate");
            chat.setAccessible(true);
            Lazy<?> retrofit = (Lazy<?>) chat.get(NetworkManager.INSTANCE);
            if (retrofit.isInitialized()) clients.add(((OkHttpClient) ((Retrofit) retrofit.getValue()).callFactory()).dispatcher());
            for (Dispatcher calls : clients) {
                // Both running and queued calls count as unanswered.
                if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) return false;
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A user's tap (../shared/screens.md §5): brings the view into the window as the user's scroll
     * would, fails unless it is shown and at least 20 dp each way of it lies in the window, then
     * clicks. Every tap of the tests goes through here. A user's taps are apart: the screens' guards
     * against a double tap (which drop a tap within 0.5–1 s of the last, in any screen) see the last
     * tap long past.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        // immediate=true scrolls without animation, so the next idle sees the final position.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect seen = new Rect();
        // 20 dp in pixels: at density 2 that is 40 px each way.
        float least = 20 * view.getResources().getDisplayMetrics().density;
        boolean inWindow = view.getGlobalVisibleRect(seen);
        if (!view.isShown() || !inWindow || seen.width() < least || seen.height() < least) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
            throw new AssertionError(name + " can't be tapped: " + (view.isShown()
                    ? (inWindow ? seen.width() + "x" + seen.height() + " px" : "nothing") + " of it in the window" : "not shown"));
        }
        // Each guard keeps its last tap in a static lastClickTime; setting it to 0 puts the last
        // tap far in the past. A guard without that field fails the tap.
        for (Class<?> guard : new Class<?>[]{OnMultiClickListener.class, OnMultiItemClickListener.class,
                OnMultiItemChildClickListener.class, ClickUtils.class, CartExpandAdapter.class}) {
            try {
                Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.set(null, 0L);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        view.performClick();
    }

    /** MainActivity as the splash starts it (MainActivity.toMainActivity): the app from its start, on the home feed. */
    protected static MainActivity main() {
        // An explicit intent with no extras, as the splash sends it.
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** The main screen's tab (fragment) of this type. */
    protected static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The row at position of the list, the list scrolled to it as the user's scroll would; null while it holds none there. */
    protected static View row(RecyclerView list, int position) {
        // Scrolling alone only posts the layout; the idle lets the holder for that position be
        // bound.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Signs the user of this mobile number in as the SMS-code login does: the stand-in sends
     * a code, the login with it answers the user, and the app stores it (UserManeger).
     */
    protected static User.UserInfo signIn(String mobile) throws IOException {
        // The code has to be sent first, so smsCode has one to read.
        post("/api/v1/account/sendLoginCaptcha", "mobile=" + mobile);
        String answer = post("/api/v1/account/appLogin", "mobile=" + mobile + "&password=&sms_code="
                + smsCode(mobile) + "&login_type=2");
        // The login answer is parsed into the same User model the app uses, and its data is stored
        // as the app stores it.
        User user = new Gson().fromJson(answer, User.class);
        UserManeger.updateUserInfo(user.data);
        return user.data;
    }

    /** A form POST to the stand-in, as the app's requests are; answers the body. */
    protected static String post(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(SERVER + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The stored user's token, as the app's own requests carry it.
        http.setRequestProperty("token", UserManeger.getToken());
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException here for an error status, so a failing call fails
        // the test.
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The last unused SMS code the stand-in sent to this phone, as the user would read it. */
    protected static String smsCode(String mobile) {
        return (String) standIn("sms", mobile);
    }

    /** WeChat authorising the app for the WeChat account openid: the code WeChat hands the app. */
    protected static String wxCode(String openid) {
        return (String) standIn("wxCode", openid);
    }

    /**
     * Keeps each request the app hands to its WeChat SDK handle (the IWXAPI in owner's field api)
     * and passes it on to the real SDK, which answers as it does where no WeChat app is installed.
     */
    protected static List<BaseReq> weChatRequests(Object owner) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on owner's own class, not on its
        // superclasses.
        Field api = owner.getClass().getDeclaredField("api");
        api.setAccessible(true);
        IWXAPI sdk = (IWXAPI) api.get(owner);
        List<BaseReq> sent = new ArrayList<>();
        // Every call is still forwarded to the SDK; only sendReq is recorded. The list stays live,
        // so requests sent later appear in it.
        api.set(owner, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, a) -> {
            if (m.getName().equals("sendReq")) sent.add((BaseReq) a[0]);
            return m.invoke(sdk, a);
        }));
        return sent;
    }

    /** WeChat's answer, sent through the SDK to the app's callback screen as the WeChat app sends it; that screen, created. */
    protected static WXEntryActivity weChatAnswer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = answer;
        // The message leaves under WeChat's package name, as if it came from the WeChat app.
        ContextWrapper weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        if (!MMessageActV2.send(weChat, args)) throw new AssertionError("the SDK did not deliver WeChat's answer");
        // Drains the started intents until it reaches WXEntryActivity; any other activity started
        // on the way is dropped.
        for (Intent i; (i = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && WXEntryActivity.class.getName().equals(i.getComponent().getClassName())) {
                return Robolectric.buildActivity(WXEntryActivity.class, i).setup().get();
            }
        }
        throw new AssertionError("WXEntryActivity was not started");
    }

    /** What the stand-in holds under this key (users, sessions, cancellations, ...), as JSON. */
    protected static String held(String key) {
        return (String) standIn("held", key);
    }

    /** Replaces what the stand-in holds under this key (to arrange a test's data). */
    protected static void hold(String key, String json) {
        standIn("hold", key, json);
    }

    private static Object standIn(String method, String... args) {
        try {
            Class<?> standIn = Class.forName("standin.StandIn", true, org.junit.Test.class.getClassLoader());
            Class<?>[] types = new Class<?>[args.length];
            Arrays.fill(types, String.class);
            return standIn.getMethod(method, types).invoke(null, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("server stand-in: " + method, e);
        }
    }
}
