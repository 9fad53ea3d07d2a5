package com.talravik.timevessel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.talravik.baselibs.utils.SharedPreferencesUtils;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.AddressManagerActivity;
import com.talravik.timevessel.activity.AgreementActivity;
import com.talravik.timevessel.activity.Cancellation2Activity;
import com.talravik.timevessel.activity.CancellationActivity;
import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.activity.LoginCodeActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.OrderListActivity;
import com.talravik.timevessel.activity.SellerJoin3ActivityActivity;
import com.talravik.timevessel.activity.SettingActivity;
import com.talravik.timevessel.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J04, J05, J11, J49, J50: sign in by SMS code and by WeChat, log out, the settings rows, cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTestBase {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : screens) c.destroy();
    }

    // J05
    @Test
    public void smsCodeLoginSignsInAndOpensMain() {
        LoginCodeActivity screen = codeScreen();
        requestCode(screen, "13900060501");
        type(screen, R.id.edt_password, smsCode("13900060501"));
        screen.findViewById(R.id.check_agree).performClick();
        screen.findViewById(R.id.btn_login).performClick();
        awaitStarted(MainActivity.class.getName());
        assertTrue(UserManeger.isLogin());
        assertTrue(held("users").contains("\"mobile\":\"13900060501\""));
    }

    @Test
    public void smsCodeLoginRules() {
        LoginCodeActivity screen = codeScreen();
        type(screen, R.id.edt_username, "1390006");
        assertFalse(screen.findViewById(R.id.btn_login).isEnabled());
        requestCode(screen, "13900060502");
        screen.findViewById(R.id.check_agree).performClick();
        type(screen, R.id.edt_password, "12345");
        screen.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        String wrong = smsCode("13900060502").equals("000000") ? "111111" : "000000";
        type(screen, R.id.edt_password, wrong);
        screen.findViewById(R.id.btn_login).performClick();
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManeger.isLogin());
    }

    // J04
    @Test
    public void weChatLoginSignsInWithWeChatsCode() {
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.check_agree).performClick();
        login.findViewById(R.id.login_wx).performClick();
        fromWeChat(wxCode("wx-openid-j04"), BaseResp.ErrCode.ERR_OK);
        awaitStarted(MainActivity.class.getName());
        assertTrue(UserManeger.isLogin());
        assertTrue(held("users").contains("\"openid\":\"wx-openid-j04\""));
    }

    @Test
    public void weChatRefusalOrStaleCodeKeepsTheUserOut() {
        open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        fromWeChat(wxCode("wx-openid-j04b"), BaseResp.ErrCode.ERR_USER_CANCEL);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
        fromWeChat("code-wechat-never-issued", BaseResp.ErrCode.ERR_OK);
        await(() -> "微信授权已失效，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManeger.isLogin());
    }

    // J11
    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        signIn("13900061101");
        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        settings.findViewById(R.id.btn_login_out).performClick();
        assertFalse(UserManeger.isLogin());
        awaitStarted(LoginActivity.class.getName());
        assertTrue(settings.isFinishing());
    }

    /** A 1002 answer (here: cancelling with a session the server no longer knows) logs out where the User event is heard. */
    @Test
    public void loggedOutAnswerShowsItsMsgAndLogsOut() throws Exception {
        signIn("13900061102");
        SharedPreferencesUtils.setParam("token", "expired-session");
        OrderListActivity orders = open(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        Cancellation2Activity confirm = open(Cancellation2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Cancellation2Activity.class).putExtra("logout_reason", "其他"));
        confirm.findViewById(R.id.cb_agree).performClick();
        confirm.findViewById(R.id.btn_next).performClick();
        awaitStarted("com.talravik.timevessel.login");
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManeger.isLogin());
        assertTrue(orders.isFinishing());
        assertTrue(held("users").contains("\"mobile\":\"13900061102\""));
    }

    // J49
    @Test
    public void settingsRowsOpenWhatTheyName() throws Exception {
        signIn("13900064901");
        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertEquals(AddressManagerActivity.class.getName(), clicked(settings, R.id.address_manager).getComponent().getClassName());
        assertEquals(2, clicked(settings, R.id.agreement_privacy).getIntExtra("type", 0));
        Intent user = clicked(settings, R.id.agreement_user);
        assertEquals(AgreementActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(1, user.getIntExtra("type", 0));
        assertEquals(CancellationActivity.class.getName(), clicked(settings, R.id.cancellation_account).getComponent().getClassName());
        assertEquals(SellerJoin3ActivityActivity.class.getName(), clicked(settings, R.id.shop_settled).getComponent().getClassName());
        assertNull(clicked(settings, R.id.check_version));
        assertNull(clicked(settings, R.id.about_me));
        assertNull(clicked(settings, R.id.switch_account));
        assertNull(clicked(settings, R.id.switch_default));
        assertTrue(SPUtils.getInstance().getBoolean("switchDefault"));
        assertTrue(UserManeger.isLogin());
    }

    // J50
    @Test
    public void cancellingTheAccountRemovesTheUserAndLogsOut() throws Exception {
        signIn("13900065001");
        CancellationActivity reasons = open(CancellationActivity.class, new Intent(RuntimeEnvironment.getApplication(), CancellationActivity.class));
        assertFalse(reasons.findViewById(R.id.btn_next).isEnabled());
        reasons.findViewById(R.id.cb_3).performClick();
        reasons.findViewById(R.id.btn_next).performClick();
        Cancellation2Activity confirm = open(Cancellation2Activity.class, awaitStarted(Cancellation2Activity.class.getName()));
        assertFalse(confirm.findViewById(R.id.btn_next).isEnabled());
        confirm.findViewById(R.id.cb_agree).performClick();
        confirm.findViewById(R.id.btn_next).performClick();
        awaitStarted(LoginActivity.class.getName());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManeger.isLogin());
        assertFalse(held("users").contains("13900065001"));
        assertTrue(held("cancellations").contains("\"mobile\":\"13900065001\",\"reason\":\"这是多余的账户\""));
    }

    // ---- helpers ----

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** LoginActivity → "use the phone number" → LoginCodeActivity. */
    private LoginCodeActivity codeScreen() {
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.login_phone).performClick();
        return open(LoginCodeActivity.class, awaitStarted(LoginCodeActivity.class.getName()));
    }

    /** Types the phone and presses "获取验证码" until the stand-in has sent the code and the button reads "登录". */
    private void requestCode(LoginCodeActivity screen, String mobile) {
        type(screen, R.id.edt_username, mobile);
        TextView button = screen.findViewById(R.id.btn_login);
        assertTrue(button.isEnabled());
        button.performClick();
        await(() -> "登录".contentEquals(button.getText()));
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Clicks a row; the screen it started, or null. */
    private static Intent clicked(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** WeChat's answer to the sign-in request, delivered to the app's callback screen as the WeChat app sends it. */
    private void fromWeChat(String code, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = errCode == BaseResp.ErrCode.ERR_OK ? code : null;
        resp.state = "wechat_sdk_timevessel_login";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = answer;
        ContextWrapper weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(weChat, args));
        WXEntryActivity entry = open(WXEntryActivity.class, awaitStarted(WXEntryActivity.class.getName()));
        assertTrue(entry.isFinishing());
    }

    /** Lets the main looper and the stand-in's answers run until the screen named (class or action) is started. */
    private static Intent awaitStarted(String name) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (name.equals(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
