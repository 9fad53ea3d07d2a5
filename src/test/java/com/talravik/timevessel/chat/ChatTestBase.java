package com.talravik.timevessel.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talravik.mylibrary.R;
import com.talravik.mylibrary.activity.ChatActivity;
import com.talravik.mylibrary.activity.ChatListActivity;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.service.ImSocketService;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.ServerTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the chat tests. */
abstract class ChatTestBase extends ServerTestBase {

    /** Each test is a new process: the customer service's chat number is unknown until the Me tab loads it. */
    @Before
    public void newProcess() {
        // toMessageCentre waits for this to turn non-empty as the sign that the Me tab has loaded.
        // A value left by an earlier test would end that wait at once.
        chatManager.KF_CHAT_NO = "";
    }

    /** The shop's (or customer service's) chat app, which the stand-in stands in for, sends a text. */
    static void says(String from, String to, String text) {
        // The text is put into the JSON body without escaping, so it must hold no quote or
        // backslash.
        standIn("chatSend", from, to, "txt", "{\"message\":\"" + text + "\"}");
    }

    /**
     * The system's part: runs the socket service the app asked for (MainActivity.loginToIM →
     * chatManager.connect), as Android would start it.
     */
    static ServiceController<ImSocketService> runSocketService() {
        // Takes the start request the app queued, which consumes it. Call this only after the app
        // has asked for the service.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return Robolectric.buildService(ImSocketService.class, started).create().startCommand(0, 1);
    }

    /** The app from its start (MainActivity) with its socket service run, once the stand-in sees this chat user online. */
    static MainActivity online(String chatNo) {
        MainActivity main = main();
        runSocketService();
        // The server's held chat_online state marks this chat number with 1 once its socket has
        // connected.
        until(() -> held("chat_online").contains("\"" + chatNo + "\":1"));
        return main;
    }

    /** Idles the main looper (with the clock moving on) until the condition holds, 10 s at most. */
    static void until(BooleanSupplier done) {
        // The deadline is in wall-clock time. Each pass moves the looper clock on 50 ms and sleeps
        // 20 ms so that socket and HTTP threads can answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle, so work posted by whatever made the condition true runs before the caller
        // asserts.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view drops its whole subtree, including its visible children.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Button and EditText count too, since they are TextViews.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The screen the last tap started, as the app's intent starts it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // Each call consumes one pending start. A second call for the same tap finds none.
        if (i == null) throw new AssertionError("no screen was started");
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** From the main screen: the Me tab, then its messages row; the message centre. */
    static ChatListActivity messageCentre(MainActivity main) {
        return Robolectric.buildActivity(ChatListActivity.class, toMessageCentre(main)).setup().get();
    }

    static Intent toMessageCentre(MainActivity main) {
        tap(shown(main, com.talravik.timevessel.R.id.ll_me)); // the tab bar of the home tab, or of the main screen
        until(() -> !chatManager.KF_CHAT_NO.isEmpty()); // the Me tab has loaded
        tap(shown(main, com.talravik.timevessel.R.id.ll_message));
        // Returns the intent unopened, so a test can build the screen itself.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The view of this id that the screen shows (several tabs hold one of the same id), else the first. */
    static View shown(Activity a, int id) {
        List<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, all);
        // isShown needs every ancestor to be visible. If no copy is shown, findViewById gives the
        // first in the tree, hidden or not.
        for (View v : all) if (v.isShown()) return v;
        return a.findViewById(id);
    }

    private static void collect(View v, int id, List<View> into) {
        if (v.getId() == id) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, into);
        }
    }

    /** In the message centre, taps the conversation with this name; its chat, history loaded. */
    static ChatActivity conversation(ChatListActivity centre, String name) {
        RecyclerView list = centre.findViewById(R.id.recyclerview_chat);
        // The conversations load asynchronously. Searching before any row exists would fail at
        // once.
        until(() -> rows(list) > 0);
        for (int i = 0; i < rows(list); i++) {
            View r = row(list, i);
            if (((TextView) r.findViewById(R.id.text_nike_name)).getText().toString().equals(name)) {
                tap(r.findViewById(R.id.cl_chat_item));
                ChatActivity chat = next(centre, ChatActivity.class);
                SwipeRefreshLayout history = chat.findViewById(R.id.MessageRefresh);
                // If no refresh was running, this returns immediately.
                until(() -> !history.isRefreshing());
                return chat;
            }
        }
        throw new AssertionError("no conversation with " + name + ": " + screen(centre));
    }

    /** A user's tap, the screen then idle. */
    public static void tap(View v) {
        ServerTestBase.tap(v);
        // Handlers posted by the click run before the next step.
        ShadowLooper.idleMainLooper();
    }

    static int rows(RecyclerView list) {
        // A list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String screen(Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    /** Runs the steps while the stand-in answers no request (it holds its state's lock), as a slow server would. */
    static void whileTheServerIsSlow(Runnable steps) {
        try {
            // Resolved through JUnit's class loader rather than this test's, so the statics read
            // belong to the server that is running.
            Class<?> standIn = Class.forName("standin.StandIn", true, org.junit.Test.class.getClassLoader());
            Field running = standIn.getDeclaredField("running"), shop = standIn.getDeclaredField("shop");
            running.setAccessible(true);
            shop.setAccessible(true);
            // This blocks the server only for requests that synchronize on this same object. The
            // steps must not wait for a server answer, or until() times out after 10 s.
            synchronized (shop.get(running.get(null))) {
                steps.run();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("server stand-in", e);
        }
    }

    static Object standIn(String method, String... args) {
        try {
            Class<?> standIn = Class.forName("standin.StandIn", true, org.junit.Test.class.getClassLoader());
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            // Every argument is a String, so the static method is looked up by its count of String
            // parameters.
            return standIn.getMethod(method, types).invoke(null, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside the method also arrives here, wrapped as
            // InvocationTargetException.
            throw new IllegalStateException("server stand-in: " + method, e);
        }
    }
}
