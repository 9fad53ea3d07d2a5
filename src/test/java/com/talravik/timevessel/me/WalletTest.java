/*
 * Exercises the wallet screens reached from the Me tab: the account summary and its monthly bill,
 * withdrawals after binding Alipay or WeChat, and adding or deleting bank cards. Each test seeds
 * the server's JSON collections with holdEntry or holdMore for its signed-in user. It then drives
 * the screens with taps and typed text and polls with waitFor for answers to arrive. Finally it
 * checks both the screen texts and the collections the server holds. The WeChat flow reads the
 * requests the screen sent through weChatRequests and feeds a SendAuth response back with
 * weChatAnswer. The last test collects the refusals the screens give on empty or bad input and on
 * an unknown token.
 */
package com.talravik.timevessel.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.baselibs.model.User;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.AddBankCardActivity;
import com.talravik.timevessel.activity.BillActivity;
import com.talravik.timevessel.activity.BindAlpplyActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.MyAccountActivity;
import com.talravik.timevessel.activity.MyBankCardActivity;
import com.talravik.timevessel.activity.WithdrawalActivity;
import com.talravik.timevessel.activity.WithdrawalSuccesActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** My account and bill, withdraw (through the Alipay or the WeChat binding), bank cards. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MeTestBase {

    /**
     * Explicit intent on the application context, for starting a screen directly with extras the
     * test chooses instead of through the Me tab.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void myAccountShowsTheWalletAndTheMonthsBill() throws Exception {
        String me = signIn("13911000011").user_id;
        // The wallet entry is keyed by the user id, so the amounts belong to this sign-in only.
        holdEntry("wallets", me, "{\"usable_amount\":\"66.60\",\"coming_amount\":\"20.00\",\"total_income\":\"96.60\"}");
        // The month comes from the current clock, so two of the seeded bills fall in the current
        // month. The third has a fixed old timestamp and falls outside it.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // Three bills are seeded: income 96.60 and expense 30.00 this month, and income 5.00 in an
        // older month. The account's description list shows all 3. The bill screen shows 2 rows,
        // with 收入 ¥96.60 and 支出 ¥30.00.
        holdMore("bills", "[{\"id\":\"9901\",\"user_id\":\"" + me + "\",\"change_type\":1,\"amount\":\"96.60\",\"created_time\":\""
                + month + "-02 09:00:00\",\"remarks\":\"推荐佣金\"},{\"id\":\"9902\",\"user_id\":\"" + me
                + "\",\"change_type\":2,\"amount\":\"30.00\",\"created_time\":\"" + month + "-03 09:00:00\",\"remarks\":\"提现到支付宝\"},"
                + "{\"id\":\"9903\",\"user_id\":\"" + me + "\",\"change_type\":1,\"amount\":\"5.00\",\"created_time\":\"2020-01-03 09:00:00\",\"remarks\":\"旧账\"}]");
        MyAccountActivity account = open(meTab(), R.id.llMyAccount, MyAccountActivity.class).get();
        RecyclerView descriptions = account.findViewById(R.id.recyclerDescription);
        // the amounts show at once from the Me tab's; the wallet's own answer brings the descriptions
        waitFor(() -> descriptions.getAdapter() != null);
        assertEquals("66.60", text(account.findViewById(R.id.canWithdrawDeposit)));
        assertEquals("20.00", text(account.findViewById(R.id.IncomingAccount)));
        assertEquals(3, descriptions.getAdapter().getItemCount());

        tap(account.findViewById(R.id.billDetails));
        BillActivity bill = next(account, BillActivity.class);
        RecyclerView list = bill.findViewById(R.id.bill_recycler);
        // Waits for both this month's 2 rows and the expense total before reading anything.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && text(bill.findViewById(R.id.expend_money)).equals("支出 ¥30.00"));
        assertEquals("收入 ¥96.60", text(bill.findViewById(R.id.textView43)));
        // Row 0 is the later expense, shown with a minus sign, and row 1 the earlier commission,
        // so the bill list is newest first.
        assertEquals("- 30.00", text(row(list, 0, R.id.text_bill_amount)));
        assertEquals("推荐佣金", text(row(list, 1, R.id.text_bill_name)));
    }

    @Test
    public void withdrawToTheAlipayAccountBoundOnTheWay() throws Exception {
        String me = signIn("13911000012").user_id;
        holdEntry("wallets", me, "{\"usable_amount\":\"150.00\",\"coming_amount\":\"0.00\",\"total_income\":\"150.00\"}");
        MainActivity main = meTab();
        // The withdrawal screen is opened only after the Me tab shows the seeded 150.00 balance.
        waitFor(() -> text(main.findViewById(R.id.text_money)).equals("150.00"));
        ActivityController<WithdrawalActivity> controller = open(main, R.id.text_tx, WithdrawalActivity.class);
        WithdrawalActivity withdrawal = controller.get();
        waitFor(() -> text(withdrawal.findViewById(R.id.text_view34)).equals("去绑定支付宝"));

        tap(withdrawal.findViewById(R.id.cl_zfb));
        BindAlpplyActivity bind = next(withdrawal, BindAlpplyActivity.class);
        // The withdrawal screen is paused and stopped while the bind screen is in front, then
        // restarted after it finishes. The bound account therefore shows only if the screen
        // reloads on return.
        controller.pause().stop();
        type(bind.findViewById(R.id.edit_name), "沈清舟");
        type(bind.findViewById(R.id.edit_account), "13911000012");
        tap(bind.findViewById(R.id.btn_bind_zfb));
        waitFor(bind::isFinishing);
        controller.restart().resume();
        waitFor(() -> text(withdrawal.findViewById(R.id.text_view34)).equals("沈清舟    13911000012"));
        assertEquals("当前绑定", text(withdrawal.findViewById(R.id.btn_bind_zfb)));

        // Alipay is checked explicitly because WeChat is the default. 120 of 150 leaves 30.00, and
        // the server records money 120.00 with type 1.
        tap(withdrawal.findViewById(R.id.cb_zfb));
        type(withdrawal.findViewById(R.id.edit_tx_money), "120");
        tap(withdrawal.findViewById(R.id.btn_tx));
        confirm(); // 您提现的金额为120.0元
        waitFor(withdrawal::isFinishing);
        WithdrawalSuccesActivity done = next(withdrawal, WithdrawalSuccesActivity.class);
        assertEquals("¥ 120", text(done.findViewById(R.id.text_amount))); // the amount withdrawn, not the balance
        assertEquals("30.00", heldObject("wallets").getAsJsonObject(me).get("usable_amount").getAsString());
        assertTrue(held("withdrawals").contains("{\"user_id\":\"" + me + "\",\"type\":\"1\",\"money\":\"120.00\""));
    }

    @Test
    public void withdrawToTheWeChatAccountBoundOnTheWay() throws Exception {
        String me = signIn("13911000015").user_id;
        holdEntry("wallets", me, "{\"usable_amount\":\"80.00\",\"coming_amount\":\"0.00\",\"total_income\":\"80.00\"}");
        MainActivity main = meTab();
        waitFor(() -> text(main.findViewById(R.id.text_money)).equals("80.00"));
        WithdrawalActivity withdrawal = open(main, R.id.text_tx, WithdrawalActivity.class).get();
        waitFor(() -> text(withdrawal.findViewById(R.id.text_bind_wxname)).equals("需绑定已实名的微信账户"));
        // The sent-request list is taken before the tap, so the SendAuth request the tap sends is
        // its first entry.
        List<BaseReq> sent = weChatRequests(withdrawal);
        tap(withdrawal.findViewById(R.id.btn_bind_wx));
        SendAuth.Req asked = (SendAuth.Req) sent.get(0);
        assertEquals("snsapi_userinfo", asked.scope);

        SendAuth.Resp granted = new SendAuth.Resp(); // WeChat's user allows it
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        // wxCode supplies a code the server accepts for this openid, and the state is copied from
        // the request. The screen then shows the WeChat user name, here 微信用户j44w, hides the bind
        // button and shows the WeChat checkbox.
        granted.code = wxCode("wx-openid-j44w");
        granted.state = asked.state;
        weChatAnswer(granted);
        waitFor(() -> text(withdrawal.findViewById(R.id.text_bind_wxname)).equals("微信用户j44w"));
        assertEquals(View.VISIBLE, withdrawal.findViewById(R.id.cb_wx).getVisibility());
        assertEquals(View.GONE, withdrawal.findViewById(R.id.btn_bind_wx).getVisibility());

        type(withdrawal.findViewById(R.id.edit_tx_money), "45.5"); // WeChat is the default way
        tap(withdrawal.findViewById(R.id.btn_tx));
        waitFor(withdrawal::isFinishing);
        assertEquals("¥ 45.5", text(next(withdrawal, WithdrawalSuccesActivity.class).findViewById(R.id.text_amount)));
        // 80.00 minus 45.50 leaves 34.50. The server stores money with two decimals and type 2,
        // while the success screen shows the amount as typed, 45.5.
        assertEquals("34.50", heldObject("wallets").getAsJsonObject(me).get("usable_amount").getAsString());
        assertTrue(held("withdrawals").contains("{\"user_id\":\"" + me + "\",\"type\":\"2\",\"money\":\"45.50\""));
    }

    @Test
    public void addABankCardWithTheBankListAndACode() throws Exception {
        signIn("13911000013");
        MyBankCardActivity cards = open(meTab(), R.id.ll_bank_card, MyBankCardActivity.class).get();
        RecyclerView list = cards.findViewById(R.id.rec_recommend_goods);
        // Waits for the card list's first answer before a card is added.
        waitFor(() -> list.getAdapter() != null);

        tap(cards.findViewById(R.id.ll_add_card));
        AddBankCardActivity add = next(cards, AddBankCardActivity.class);
        tap(add.findViewById(R.id.text_bank_name));
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow banks = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 2 of the popup's bank list is tapped, and its name then shows in the bank field.
        tap(row(banks.getContentView().findViewById(com.ly.ui_libs.R.id.ensure_recycler), 2));
        assertEquals("招商银行", text(add.findViewById(R.id.text_bank_name)));
        type(add.findViewById(R.id.edt_name), "沈清舟");
        type(add.findViewById(R.id.edit_card_num), "6225880123456783");
        // The card number is grouped by four as typed, so 16 digits show as four space-separated
        // groups.
        assertEquals("6225 8801 2345 6783", text(add.findViewById(R.id.edit_card_num)));
        type(add.findViewById(R.id.edit_phone), "13911000013");
        tap(add.findViewById(R.id.tv_get_code));
        // Polls the server until it has issued a code for this phone, then types that code.
        waitFor(() -> smsCode("13911000013") != null);
        type(add.findViewById(R.id.edit_code), smsCode("13911000013"));
        tap(add.findViewById(R.id.btn_submit));

        waitFor(add::isFinishing);
        // After the add screen finishes, the card list reloads and row 0 is the new card, its
        // number masked to the last four digits.
        waitFor(() -> row(list, 0, R.id.text_bank_name) != null);
        assertEquals("招商银行", text(row(list, 0, R.id.text_bank_name)));
        assertEquals("**** **** **** 6783", text(row(list, 0, R.id.bank_card_num)));
        assertEquals("沈清舟", text(row(list, 0, R.id.text_card_name)));
    }

    /** A card's delete removes that card of the user's, and the list follows. */
    @Test
    public void deleteABankCard() throws Exception {
        String me = signIn("13911000016").user_id;
        // Seeds two cards of this user, ids 9301 and 9302. Deleting row 0 removes 9301, and row 0
        // then shows the other card.
        holdMore("bank_cards", "[{\"id\":\"9301\",\"user_id\":\"" + me + "\",\"real_name\":\"沈清舟\",\"bank_name\":\"招商银行\","
                + "\"card_number\":\"6225880123456783\",\"mobile\":\"13911000016\"},{\"id\":\"9302\",\"user_id\":\"" + me
                + "\",\"real_name\":\"沈清舟\",\"bank_name\":\"工商银行\",\"card_number\":\"6222020200112233445\",\"mobile\":\"13911000016\"}]");
        MyBankCardActivity cards = open(meTab(), R.id.ll_bank_card, MyBankCardActivity.class).get();
        RecyclerView list = cards.findViewById(R.id.rec_recommend_goods);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        tap(row(list, 0, R.id.text_delete));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("工商银行", text(row(list, 0, R.id.text_bank_name)));
        assertFalse(held("bank_cards").contains("\"id\":\"9301\""));
        // a card that is not the user's is refused and stays
        signIn("13911000017");
        assertTrue(post("/api/v1/user/actionRemoveCardNumber", "id=9302").contains("银行卡不存在"));
        assertTrue(held("bank_cards").contains("\"id\":\"9302\""));
    }

    @Test
    public void walletRulesAndErrors() throws Exception {
        String me = signIn("13911000014").user_id;
        holdEntry("wallets", me, "{\"usable_amount\":\"50.00\",\"coming_amount\":\"0.00\",\"total_income\":\"50.00\"}");
        // Started directly with allMoney 50.00, so the typed 80 exceeds the balance and is
        // refused.
        WithdrawalActivity withdrawal = start(WithdrawalActivity.class, intent(WithdrawalActivity.class).putExtra("allMoney", "50.00"));
        waitFor(() -> text(withdrawal.findViewById(R.id.text_view34)).equals("去绑定支付宝"));
        type(withdrawal.findViewById(R.id.edit_tx_money), "80");
        tap(withdrawal.findViewById(R.id.btn_tx));
        waitForToast("余额不足，不能提现！");
        type(withdrawal.findViewById(R.id.edit_tx_money), "");
        tap(withdrawal.findViewById(R.id.btn_tx));
        waitForToast("请输入提现金额");
        type(withdrawal.findViewById(R.id.edit_tx_money), "20");
        tap(withdrawal.findViewById(R.id.btn_tx)); // WeChat (the default) is not bound: the server says so
        waitForToast("请先绑定微信");
        SendAuth.Resp unknown = new SendAuth.Resp(); // an authorisation code the server never issued
        unknown.errCode = BaseResp.ErrCode.ERR_OK;
        unknown.code = "code-never-issued";
        weChatAnswer(unknown);
        waitForToast("微信授权已失效，请重试");
        // After all these refusals the server's balance is still 50.00.
        assertEquals("50.00", heldObject("wallets").getAsJsonObject(me).get("usable_amount").getAsString());

        BindAlpplyActivity bind = start(BindAlpplyActivity.class, intent(BindAlpplyActivity.class));
        type(bind.findViewById(R.id.edit_name), "沈清舟");
        tap(bind.findViewById(R.id.btn_bind_zfb));
        waitForToast("请输入支付宝账号");
        // An account that is neither a phone number nor an email address gets the format toast.
        type(bind.findViewById(R.id.edit_account), "not-an-account");
        tap(bind.findViewById(R.id.btn_bind_zfb));
        waitForToast("请输入正确的支付宝账号（手机号或邮箱）");

        AddBankCardActivity add = start(AddBankCardActivity.class, intent(AddBankCardActivity.class));
        // An empty form is refused first for the missing bank.
        tap(add.findViewById(R.id.btn_submit));
        waitForToast("请选择银行");

        // a session the server no longer knows: 1002, and the screen shows its message
        User.UserInfo stale = UserManeger.getUserinfo();
        // The stored token is replaced with one the server does not know. The account screen then
        // starts with zero amounts in its extras.
        stale.token = "expired";
        UserManeger.updateUserInfo(stale);
        start(MyAccountActivity.class, intent(MyAccountActivity.class).putExtra("ComingAmount", "0").putExtra("UsableAmount", "0"));
        waitForToast("请先登录");
    }
}
