/*
 * Tests sign-in by SMS code and by WeChat, logging out, the settings rows and cancelling the
 * account, each reaching its screen as a user would. Screens come from the Me tab through
 * MeTestBase or from started intents taken by awaitStarted, and every controller built is kept in
 * screens and destroyed after the test. The server's answers arrive on other threads, so waiting
 * goes through await, which idles the main looper and polls. Results are read from UserManeger,
 * the latest toast and the JSON that the test server holds (held).
 */
package com.talravik.timevessel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ly.ui_libs.dialog.LoginAgreementDialog;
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
import com.talravik.timevessel.me.MeTestBase;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Sign in by SMS code and by WeChat, log out, the settings rows, cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTestBase {

    /**
     * Every controller opened in a test, destroyed in closeScreens so that no screen of this test
     * outlives it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : screens) c.destroy();
    }

    @Test
    public void smsCodeLoginSignsInAndOpensMain() {
        LoginCodeActivity screen = codeScreen();
        // The code has to be requested first, because smsCode reads only a code the server has
        // already sent.
        requestCode(screen, "13900060501");
        type(screen, R.id.edt_password, smsCode("13900060501"));
        // Ticking the agreement first lets the login go ahead without the agreement dialog.
        tap(screen.findViewById(R.id.check_agree));
        tap(screen.findViewById(R.id.btn_login));
        awaitStarted(MainActivity.class.getName());
        assertTrue(UserManeger.isLogin());
        // The server now holds a user with this mobile number.
        assertTrue(held("users").contains("\"mobile\":\"13900060501\""));
    }

    /** The button waits for 11 digits; unagreed, the agreement dialog asks first; short and wrong codes; the resend after 60 s. */
    @Test
    public void smsCodeLoginRules() {
        LoginCodeActivity screen = codeScreen();
        // Seven digits; the button stays disabled until the number has 11.
        type(screen, R.id.edt_username, "1390006");
        assertFalse(screen.findViewById(R.id.btn_login).isEnabled());
        requestCode(screen, "13900060502");
        // A five-digit code. Because the agreement is unticked, the tap below opens the agreement
        // dialog, and agreeing there goes on to check the code, which is rejected as too short.
        type(screen, R.id.edt_password, "12345");
        tap(screen.findViewById(R.id.btn_login));
        Dialog agreement = agreementDialog();
        tap(agreement.findViewById(R.id.btn_sub));
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // Cancelling closes the dialog; tapping the agreement words then ticks the checkbox.
        tap(agreement.findViewById(R.id.text_cancel));
        assertFalse(agreement.isShowing());
        tap(screen.findViewById(R.id.text_agreement));
        assertTrue(((CheckBox) screen.findViewById(R.id.check_agree)).isChecked());
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrong = smsCode("13900060502").equals("000000") ? "111111" : "000000";
        type(screen, R.id.edt_password, wrong);
        tap(screen.findViewById(R.id.btn_login));
        // The server's rejection arrives asynchronously, so the test polls for its toast.
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManeger.isLogin());

        TextView resend = screen.findViewById(R.id.text_yzm);
        // Resending stays disabled during the 60 s countdown that started with the first send.
        assertFalse(resend.isEnabled());
        // Advancing the looper clock by 60 s runs the countdown out.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("重新发送", resend.getText().toString());
        tap(resend);
        // Resending sends a new code and restarts the countdown, which disables the button again.
        await(() -> !resend.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatLoginSignsInWithWeChatsCode() throws Exception {
        LoginActivity login = loginScreen();
        // The proxy is installed before any tap, so each sendReq is recorded.
        List<BaseReq> sent = weChatRequests(login);
        tap(login.findViewById(R.id.login_wx));
        Dialog agreement = agreementDialog();
        // Nothing reaches the SDK until the user agrees.
        assertTrue(sent.isEmpty());
        tap(agreement.findViewById(R.id.btn_sub));
        assertFalse(agreement.isShowing());
        // The state of the request is echoed back in the answer below.
        SendAuth.Req req = (SendAuth.Req) sent.get(0);
        assertEquals("snsapi_userinfo", req.scope);
        // wxCode issues a code that the server accepts for this openid.
        fromWeChat(wxCode("wx-openid-j04"), BaseResp.ErrCode.ERR_OK, req.state);
        awaitStarted(MainActivity.class.getName());
        assertTrue(UserManeger.isLogin());
        assertTrue(held("users").contains("\"openid\":\"wx-openid-j04\""));
    }

    @Test
    public void weChatRefusalOrStaleCodeKeepsTheUserOut() {
        loginScreen();
        // A refusal carries no code, and the app shows no toast for it.
        fromWeChat(wxCode("wx-openid-j04b"), BaseResp.ErrCode.ERR_USER_CANCEL, "wechat_sdk_timevessel_login");
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
        // The server rejects a code it never issued, and the app shows the server's message.
        fromWeChat("code-wechat-never-issued", BaseResp.ErrCode.ERR_OK, "wechat_sdk_timevessel_login");
        await(() -> "微信授权已失效，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManeger.isLogin());
    }

    /** The agreement words of the login screen and of its dialog open the user agreement (1) and the privacy policy (2). */
    @Test
    public void loginAgreementLinksOpenTheAgreements() {
        LoginActivity login = loginScreen();
        // type 1 opens the user agreement and type 2 the privacy policy.
        assertEquals(1, clicked(login, R.id.text_user_agreement).getIntExtra("type", 0));
        assertEquals(2, clicked(login, R.id.text_user_privacy).getIntExtra("type", 0));
        tap(login.findViewById(R.id.login_wx));
        Dialog agreement = agreementDialog();
        Intent user = clicked(agreement.findViewById(R.id.text_xy));
        assertEquals(AgreementActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(1, user.getIntExtra("type", 0));
        assertEquals(2, clicked(agreement.findViewById(R.id.text_zc)).getIntExtra("type", 0));
        tap(agreement.findViewById(R.id.text_cancel));
        tap(login.findViewById(R.id.text_agreement));
        assertTrue(((CheckBox) login.findViewById(R.id.check_agree)).isChecked());
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        // Signs in over HTTP before any screen is opened, so the Me tab finds a stored user.
        signIn("13900061101");
        SettingActivity settings = settingsScreen();
        tap(settings.findViewById(R.id.btn_login_out));
        // The session is cleared at once; the login screen is started after that, and settings
        // finishes.
        assertFalse(UserManeger.isLogin());
        awaitStarted(LoginActivity.class.getName());
        assertTrue(settings.isFinishing());
    }

    /** A 1002 answer (here: cancelling with a session the server no longer knows) logs out where the User event is heard. */
    @Test
    public void loggedOutAnswerShowsItsMsgAndLogsOut() throws Exception {
        signIn("13900061102");
        // Replacing the stored token with one the server does not know makes the next request
        // answer 1002.
        SharedPreferencesUtils.setParam("token", "expired-session");
        // The order list is opened as a screen that hears the logout and must finish.
        OrderListActivity orders = open(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        Cancellation2Activity confirm = open(Cancellation2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Cancellation2Activity.class).putExtra("logout_reason", "其他"));
        tap(confirm.findViewById(R.id.cb_agree));
        tap(confirm.findViewById(R.id.btn_next));
        // The login screen is started here by its action name, not its class, and awaitStarted
        // compares actions when an intent has no component.
        awaitStarted("com.talravik.timevessel.login");
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManeger.isLogin());
        assertTrue(orders.isFinishing());
        // The server still holds the user, because the cancellation was refused.
        assertTrue(held("users").contains("\"mobile\":\"13900061102\""));
    }

    // its cancellation row: the test below
    @Test
    public void settingsRowsOpenWhatTheyName() throws Exception {
        signIn("13900064901");
        SettingActivity settings = settingsScreen();
        assertEquals("设置", ((TextView) settings.findViewById(R.id.text_title)).getText().toString());
        assertEquals(AddressManagerActivity.class.getName(), clicked(settings, R.id.address_manager).getComponent().getClassName());
        assertEquals(2, clicked(settings, R.id.agreement_privacy).getIntExtra("type", 0));
        Intent user = clicked(settings, R.id.agreement_user);
        assertEquals(AgreementActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(1, user.getIntExtra("type", 0));
        assertEquals(SellerJoin3ActivityActivity.class.getName(), clicked(settings, R.id.shop_settled).getComponent().getClassName());
        // These rows start no screen, so clicked returns null for each of them.
        assertNull(clicked(settings, R.id.check_version));
        assertNull(clicked(settings, R.id.about_me));
        assertNull(clicked(settings, R.id.switch_account));
        assertNull(clicked(settings, R.id.switch_default));
        // After the tap, the switch has stored switchDefault as true.
        assertTrue(SPUtils.getInstance().getBoolean("switchDefault"));
        assertTrue(UserManeger.isLogin());
    }

    @Test
    public void cancellingTheAccountRemovesTheUserAndLogsOut() throws Exception {
        signIn("13900065001");
        SettingActivity settings = settingsScreen();
        tap(settings.findViewById(R.id.cancellation_account));
        // Builds the screen from the intent that settings actually started.
        CancellationActivity reasons = open(CancellationActivity.class, awaitStarted(CancellationActivity.class.getName()));
        // Next stays disabled until a reason is ticked.
        assertFalse(reasons.findViewById(R.id.btn_next).isEnabled());
        tap(reasons.findViewById(R.id.cb_3));
        tap(reasons.findViewById(R.id.btn_next));
        Cancellation2Activity confirm = open(Cancellation2Activity.class, awaitStarted(Cancellation2Activity.class.getName()));
        // type 3 opens the cancellation agreement.
        assertEquals(3, clicked(confirm, R.id.text_agreement).getIntExtra("type", 0));
        assertFalse(confirm.findViewById(R.id.btn_next).isEnabled());
        tap(confirm.findViewById(R.id.cb_agree));
        tap(confirm.findViewById(R.id.btn_next));
        awaitStarted(LoginActivity.class.getName());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManeger.isLogin());
        // The user is removed, and the cancellation is recorded with the mobile number and the
        // reason ticked in cb_3.
        assertFalse(held("users").contains("13900065001"));
        assertTrue(held("cancellations").contains("\"mobile\":\"13900065001\",\"reason\":\"这是多余的账户\""));
    }

    // ---- helpers ----

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Recorded in screens so that closeScreens destroys it after the test.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** The screen that the row of the Me tab opens, reached from the app's start. */
    private <T extends Activity> T fromMeTab(int row, Class<T> type) {
        // The controller MeTestBase returns is recorded in screens as well.
        ActivityController<T> c = MeTestBase.open(MeTestBase.meTab(), row, type);
        screens.add(c);
        return c.get();
    }

    /** Signed out, the Me tab's header ("点击登录"), as each of its rows, opens the login screen. */
    private LoginActivity loginScreen() {
        return fromMeTab(R.id.layout_user, LoginActivity.class);
    }

    private SettingActivity settingsScreen() {
        return fromMeTab(R.id.ll_setting, SettingActivity.class);
    }

    /** LoginActivity → "手机号登录" → LoginCodeActivity. */
    private LoginCodeActivity codeScreen() {
        tap(loginScreen().findViewById(R.id.login_phone));
        // The login screen starts LoginCodeActivity, which is built from the intent it actually
        // sent.
        return open(LoginCodeActivity.class, awaitStarted(LoginCodeActivity.class.getName()));
    }

    /** Types the phone and taps "获取验证码" until the stand-in has sent the code and the button reads "登录". */
    private void requestCode(LoginCodeActivity screen, String mobile) {
        type(screen, R.id.edt_username, mobile);
        TextView button = screen.findViewById(R.id.btn_login);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
        tap(button);
        // The button's text changes from "获取验证码" to "登录" once the answer to the send has run.
        await(() -> "登录".contentEquals(button.getText()));
    }

    /**
     * setText puts the whole text in at once, so any text watcher on the field sees the complete
     * value in a single change.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The login agreement dialog now showing. */
    private static Dialog agreementDialog() {
        // Idling first lets a dialog posted by the last tap come up.
        ShadowLooper.idleMainLooper();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof LoginAgreementDialog && d.isShowing()) return d;
        }
        // Only a showing LoginAgreementDialog counts; any other shown dialog is passed over.
        throw new AssertionError("the agreement dialog is not showing");
    }

    /** Taps a row; the screen it started, or null. */
    private static Intent clicked(Activity screen, int id) {
        return clicked(screen.findViewById(id));
    }

    private static Intent clicked(View view) {
        tap(view);
        // getNextStartedActivity removes the intent from the queue, so each start is read once. It
        // returns null when the tap started nothing.
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** WeChat's answer to the sign-in request, delivered to the app's callback screen, which closes. */
    private static void fromWeChat(String code, int errCode, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // Only ERR_OK carries a code, so a refusal reaches the app with a null code.
        resp.code = errCode == BaseResp.ErrCode.ERR_OK ? code : null;
        resp.state = state;
        // weChatAnswer returns the callback screen, which must finish after handing the answer on.
        assertTrue(weChatAnswer(resp).isFinishing());
    }

    /** Lets the main looper and the stand-in's answers run until the screen named (class or action) is started. */
    private static Intent awaitStarted(String name) {
        // A one-element array lets the lambda hand the matching intent back.
        Intent[] found = new Intent[1];
        await(() -> {
            // This drains the queue: intents that do not match are discarded, so an earlier start
            // can't be matched later.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // When an intent has no component, its action is compared instead.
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
        // 500 rounds of idling and a 20 ms sleep give the condition about 10 s before the test
        // fails.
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
