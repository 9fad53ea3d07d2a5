/*
 * Robolectric tests that drive the equity screens against the server that ServerTestBase holds in
 * memory. Before each test the user signs in, is marked as verified and gets the seeded equity
 * accounts back, so no test sees exchanges made by another. Each test reaches the stock main
 * screen through the Me tab and taps onward. next() turns the intent the last screen started into
 * a fully set-up activity, and waitFor() runs the main looper until an asynchronous answer shows.
 * The assertions check both the screens and the held equity JSON, so an exchange is confirmed on
 * the screen and on the server side.
 */
package com.talravik.timevessel.equity;

import static com.talravik.timevessel.me.MeTestBase.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ly.ui_libs.dialog.HintBottonStockDialog;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.AuthenticationActivity;
import com.talravik.timevessel.activity.stock.MyStockActivity;
import com.talravik.timevessel.activity.stock.StockConvertedDetailsActivity;
import com.talravik.timevessel.activity.stock.StockDetailsActivity;
import com.talravik.timevessel.activity.stock.StockExplainActivity;
import com.talravik.timevessel.activity.stock.StockExplainDetailsActivity;
import com.talravik.timevessel.activity.stock.StockMainActivity;
import com.talravik.timevessel.activity.stock.StockWaitExchangeActivity;
import com.talravik.timevessel.me.MeTestBase;
import com.talravik.timevessel.widget.StockShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The equity screens, from StockMainActivity as the Me tab's "我的股权" entry opens it (from the app's start). */
@RunWith(RobolectricTestRunner.class)
public class EquityTest extends ServerTestBase {

    @Before
    public void signedInWithRealName() throws Exception {
        signIn("13800000001");
        // realName(1) marks the signed-in mobile as verified, so the certificate opens without the
        // real-name hint; theCertificateAsksForRealNameFirst sets it back to 0 before opening
        // anything.
        realName(1);
        // every test starts from the seeded equity accounts
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), "UTF-8");
        // Only the seed's equity member is held again, replacing whatever an earlier test's
        // exchanges wrote; the seed path is resolved against the working directory of the test
        // run.
        hold("equity", JsonParser.parseString(seed).getAsJsonObject().get("equity").toString());
    }

    /** The user's real-name state as the stand-in holds it; the Me tab stores it from the user's dashboard. */
    private static void realName(int state) {
        // Parses the held user list, sets is_real_name on every entry with the test mobile and
        // writes the whole array back; a list without that mobile is stored unchanged.
        JsonArray users = JsonParser.parseString(held("users")).getAsJsonArray();
        for (JsonElement u : users) {
            if (u.getAsJsonObject().get("mobile").getAsString().equals("13800000001")) {
                u.getAsJsonObject().addProperty("is_real_name", state);
            }
        }
        hold("users", users.toString());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times with a 20 ms sleep between checks, so an answer has about five
        // seconds to arrive. Each pass first runs the queued main-looper work, because the screens
        // post their answers there.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more idle, then the assertion fails the test if the condition still does not hold.
        ShadowLooper.idleMainLooper();
        assertTrue("the answer did not arrive", done.getAsBoolean());
    }

    /** The screen that `from` started last, opened as the system opens it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once; when nothing was started it returns null and getComponent throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup runs the whole create-to-resume sequence with the started intent, so the new
        // screen reads the same extras it would get on a device.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** From the app's start, the Me tab's "我的股权" entry. */
    private static StockMainActivity stockMain() {
        return MeTestBase.open(MeTestBase.meTab(), R.id.textMyStock, StockMainActivity.class).get();
    }

    private static StockWaitExchangeActivity waitingStocks() throws Exception {
        StockMainActivity main = stockMain();
        tap(main.findViewById(R.id.textDetails));
        StockWaitExchangeActivity wait = next(main, StockWaitExchangeActivity.class);
        // valueRank fills only when the screen's load answers, so once this wait returns the
        // figures and the rank rows are in place for the caller.
        waitFor(() -> !text(wait, R.id.valueRank).isEmpty());
        return wait;
    }

    private static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static int items(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerDetails);
        // A list with no adapter yet counts as empty, which lets waitFor poll before the load sets
        // one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Ticks the agreement of the confirm dialog now showing and confirms; the success dialog that follows is closed. */
    private static void confirmWithAgreement() throws Exception {
        // The latest dialog must be the confirm dialog that the caller's tap just opened. Ticking
        // cb_agreement before btn_ok matters: without it the confirm only shows a toast, as the
        // exchange test checks.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(com.ly.ui_libs.R.id.cb_agreement));
        tap(confirm.findViewById(com.ly.ui_libs.R.id.btn_ok));
        // Waiting for the success dialog's type means the exchange request has returned before the
        // caller checks the held equity.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HintBottonStockDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(com.ly.ui_libs.R.id.btn_ok));
    }

    @Test
    public void explanationsOpenAndLinkToTheRulesAndTheDeclaration() throws Exception {
        StockMainActivity main = stockMain();
        tap(main.findViewById(R.id.textExplain));
        StockExplainActivity explain = next(main, StockExplainActivity.class);
        // The titles arrive with the load, so the test waits on partnerRule before reading any of
        // the three.
        waitFor(() -> !text(explain, R.id.partnerRule).isEmpty());
        assertEquals("卓越合伙人介绍", text(explain, R.id.partnerIntroduce));
        assertEquals("北辰阁股权划分声明", text(explain, R.id.stockStatement));
        assertEquals("卓越合伙人计划活动规则", text(explain, R.id.partnerRule));

        tap(explain.findViewById(R.id.partnerIntroduce));
        StockExplainDetailsActivity intro = next(explain, StockExplainDetailsActivity.class);
        assertEquals("卓越合伙人介绍", text(intro, R.id.textTitle));
        assertEquals("卓越合伙人是平台为推荐与消费贡献者设立的股权激励计划。", text(intro, R.id.textContent));
        // the page's links open the entries of the explain screen: its rules and its equity statement
        tap(intro.findViewById(R.id.textRule));
        assertEquals("卓越合伙人计划活动规则", text(next(intro, StockExplainDetailsActivity.class), R.id.textTitle));
        assertTrue(intro.isFinishing());
        tap(explain.findViewById(R.id.partnerIntroduce));
        StockExplainDetailsActivity again = next(explain, StockExplainDetailsActivity.class);
        tap(again.findViewById(R.id.textDeclaration));
        assertEquals("北辰阁股权划分声明", text(next(again, StockExplainDetailsActivity.class), R.id.textTitle));
    }

    @Test
    public void myCertificateShowsTheHoldingAndShares() throws Exception {
        StockMainActivity main = stockMain();
        tap(main.findViewById(R.id.textMyStock));
        MyStockActivity mine = next(main, MyStockActivity.class);
        // textNo fills from the certificate load; the number and a count of 12 come from the
        // seeded equity.
        waitFor(() -> !text(mine, R.id.textNo).isEmpty());
        assertEquals("EQ100001", text(mine, R.id.textNo));
        assertEquals("12", text(mine, R.id.stockNum));
        // imgDown is tapped before btnOutShare, and only then is the share dialog expected to be
        // showing.
        tap(mine.findViewById(R.id.imgDown));
        tap(mine.findViewById(R.id.btnOutShare));
        assertTrue(ShadowDialog.getLatestDialog() instanceof StockShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theCertificateAsksForRealNameFirst() throws Exception {
        // With state 0, tapping the certificate entry shows a hint dialog instead of starting the
        // screen, and the hint's OK button starts the authentication screen.
        realName(0);
        StockMainActivity main = stockMain();
        tap(main.findViewById(R.id.textMyStock));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("需做完实名认证之后，才可查看", text(hint.findViewById(com.ly.ui_libs.R.id.tv_himt)));
        tap(hint.findViewById(com.ly.ui_libs.R.id.btn_ok));
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void waitingStocksAreExchangedOnlyWithTheAgreementAndCountedInTheirHistory() throws Exception {
        StockWaitExchangeActivity wait = waitingStocks();
        assertEquals("兑换  2  股", text(wait, R.id.exchangeRecommend));

        tap(wait.findViewById(R.id.exchangeRecommend));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming without ticking the agreement only shows the agreement toast, and
        // recommend_wait stays at 2 in the held equity.
        tap(confirm.findViewById(com.ly.ui_libs.R.id.btn_ok));
        assertEquals("请阅读并同意《北辰阁股权赠与协议》", ShadowToast.getTextOfLatestToast());
        assertTrue(held("equity").contains("\"recommend_wait\":2"));

        // With the agreement ticked, the 2 waiting stocks move to the done count (3 + 2 = 5). The
        // button then reads 0 and is disabled.
        confirmWithAgreement();
        assertTrue(held("equity").contains("\"recommend_wait\":0"));
        assertTrue(held("equity").contains("\"recommend_done\":5"));
        waitFor(() -> text(wait, R.id.exchangeRecommend).equals("兑换  0  股"));
        assertFalse(wait.findViewById(R.id.exchangeRecommend).isEnabled());

        // the count on each row that opens an exchange history is that history's total (seeded 3 + 4, now + 2)
        assertEquals("9股", text(wait, R.id.indirectExchange));
        // indirectExchange opens the history whose text names the direct way: 3 rows for its 9
        // stocks. passiveExchange opens the indirect history, with 1 row.
        tap(wait.findViewById(R.id.indirectExchange));
        StockConvertedDetailsActivity direct = next(wait, StockConvertedDetailsActivity.class);
        waitFor(() -> items(direct) == 3);
        assertEquals("您已经通过直接获取方式获得十间仓股票 9 股", text(direct, R.id.textGetNum));
        assertEquals("1股", text(wait, R.id.passiveExchange));
        tap(wait.findViewById(R.id.passiveExchange));
        StockConvertedDetailsActivity indirect = next(wait, StockConvertedDetailsActivity.class);
        waitFor(() -> items(indirect) == 1);
        assertEquals("您已经通过间接获取方式获得十间仓股票 1 股", text(indirect, R.id.textGetNum));

        // AddedRecommend opens the recommendation detail list, which has 1 seeded row.
        tap(wait.findViewById(R.id.AddedRecommend));
        StockDetailsActivity recommended = next(wait, StockDetailsActivity.class);
        waitFor(() -> items(recommended) == 1);
    }

    /** A refused load (the user was logged out meanwhile) leaves no figures: a tap on a detail row or an explanation does nothing. */
    @Test
    public void tapsWithoutTheFiguresDoNothing() throws Exception {
        StockMainActivity main = stockMain();
        // The log out comes after the main screen is already open, so it is the wait screen's own
        // load that is refused with the login toast.
        UserManeger.logOut();
        tap(main.findViewById(R.id.textDetails));
        StockWaitExchangeActivity wait = next(main, StockWaitExchangeActivity.class);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // With no figures loaded, neither AddedRecommend nor directExplain starts a screen, so no
        // intent is left to take.
        tap(wait.findViewById(R.id.AddedRecommend));
        tap(wait.findViewById(R.id.directExplain));
        assertNull(shadowOf(wait).getNextStartedActivity());
    }

    @Test
    public void anExchangedRankShowsExchanged() throws Exception {
        StockWaitExchangeActivity wait = waitingStocks();
        RecyclerView ranks = wait.findViewById(R.id.recRank);
        // The first rank row offers its exchange before any exchange has been made.
        TextView exchange = row(ranks, 0).findViewById(R.id.exchange);
        assertEquals("兑换", text(exchange));
        tap(exchange);
        confirmWithAgreement();
        // rankingExchange reads 2股 once the exchange has been answered. The row is then looked up
        // anew instead of reusing the earlier view.
        waitFor(() -> text(wait, R.id.rankingExchange).equals("2股"));
        TextView exchanged = row(wait.findViewById(R.id.recRank), 0).findViewById(R.id.exchange);
        assertEquals("已兑换", text(exchanged));
        assertFalse(exchanged.isEnabled());

        tap(wait.findViewById(R.id.rankingExchange));
        StockConvertedDetailsActivity history = next(wait, StockConvertedDetailsActivity.class);
        waitFor(() -> items(history) == 1);
        assertEquals("您已经通过十间值排名方式获得十间仓股票 2 股", text(history, R.id.textGetNum));
    }

    @Test
    public void consumptionRowsShowTheirOrderAndItsStocksAreExchangedThere() throws Exception {
        StockWaitExchangeActivity wait = waitingStocks();
        tap(wait.findViewById(R.id.AddedConspicuous));
        StockDetailsActivity consumed = next(wait, StockDetailsActivity.class);
        waitFor(() -> items(consumed) == 1);
        // The single consumption row shows its order number and order time from the seed.
        View order = row(consumed.findViewById(R.id.recyclerDetails), 0);
        assertEquals("202610051234", text(order.findViewById(R.id.recommenderNo)));
        assertEquals("2026-10-05 09:00:00", text(order.findViewById(R.id.orderTime)));

        tap(consumed.findViewById(R.id.btnSubmit));
        confirmWithAgreement();
        // After the exchange, consume_wait is 0 on the server, and the screen's button updates to
        // 0 once its reload answers.
        assertTrue(held("equity").contains("\"consume_wait\":0"));
        waitFor(() -> text(consumed, R.id.btnSubmit).equals("可兑换 0 股"));
    }
}
