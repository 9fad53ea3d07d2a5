package com.talravik.timevessel.equity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.stock.MyStockActivity;
import com.talravik.timevessel.activity.stock.StockConvertedDetailsActivity;
import com.talravik.timevessel.activity.stock.StockDetailsActivity;
import com.talravik.timevessel.activity.stock.StockExplainActivity;
import com.talravik.timevessel.activity.stock.StockExplainDetailsActivity;
import com.talravik.timevessel.activity.stock.StockMainActivity;
import com.talravik.timevessel.activity.stock.StockWaitExchangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** J51–J53: the equity screens, reached from StockMainActivity as MeFragment opens it. */
@RunWith(RobolectricTestRunner.class)
public class EquityTest extends ServerTestBase {

    private Activity stockMain;

    @Before
    public void signedInWithRealName() throws Exception {
        signIn("13800000001");
        UserManeger.setIsRealName(1);
        // as StockMainActivity.start(context, "我的", 0), MeFragment's entry
        Intent start = new Intent(RuntimeEnvironment.getApplication(), StockMainActivity.class)
                .putExtra("fromeTitle", "我的").putExtra("StockNumber", 0);
        stockMain = Robolectric.buildActivity(StockMainActivity.class, start).setup().get();
    }

    /** Clicks a view of the screen and opens the activity it starts. */
    private <T extends Activity> T open(Activity from, int view, Class<T> type) {
        from.findViewById(view).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("the answer did not arrive", done.getAsBoolean());
    }

    private static int items(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerDetails);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void explanationsListTheFourPagesAndOpenOne() throws Exception {
        StockExplainActivity explain = open(stockMain, R.id.textExplain, StockExplainActivity.class);
        waitFor(() -> !text(explain, R.id.partnerRule).isEmpty());
        assertEquals("卓越合伙人介绍", text(explain, R.id.partnerIntroduce));
        assertEquals("合伙人规则", text(explain, R.id.partnerRule));
        StockExplainDetailsActivity details = open(explain, R.id.partnerRule, StockExplainDetailsActivity.class);
        assertEquals(3, details.getIntent().getBundleExtra("bundle").getInt("position"));
    }

    @Test
    public void myCertificateShowsTheHolding() throws Exception {
        MyStockActivity mine = open(stockMain, R.id.textMyStock, MyStockActivity.class);
        waitFor(() -> !text(mine, R.id.textNo).isEmpty());
        assertEquals("EQ100001", text(mine, R.id.textNo));
        assertTrue(text(mine, R.id.stockNum).matches("\\d+"));
        mine.findViewById(R.id.imgDown).performClick();
        mine.findViewById(R.id.btnOutShare).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void waitingStocksAreExchangedOnlyWithTheAgreement() throws Exception {
        StockWaitExchangeActivity wait = open(stockMain, R.id.textDetails, StockWaitExchangeActivity.class);
        waitFor(() -> wait.findViewById(R.id.exchangeRecommend).isEnabled());
        int before = held("equity").contains("\"recommend_wait\":0") ? 0 : 1;
        assertEquals(1, before);

        wait.findViewById(R.id.exchangeRecommend).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.ly.ui_libs.R.id.btn_ok).performClick();
        assertEquals("请阅读并同意《北辰阁股权赠与协议》", ShadowToast.getTextOfLatestToast());
        assertTrue(held("equity").contains("\"recommend_wait\":2"));

        ((CheckBox) confirm.findViewById(com.ly.ui_libs.R.id.cb_agreement)).setChecked(true);
        confirm.findViewById(com.ly.ui_libs.R.id.btn_ok).performClick();
        waitFor(() -> held("equity").contains("\"recommend_wait\":0"));
        assertTrue(held("equity").contains("\"recommend_done\":5"));

        // the exchanged stocks are listed under the direct exchanges; the recommended users under their list
        StockConvertedDetailsActivity converted = open(wait, R.id.indirectExchange, StockConvertedDetailsActivity.class);
        waitFor(() -> items(converted) == 2);
        StockDetailsActivity details = open(wait, R.id.AddedRecommend, StockDetailsActivity.class);
        waitFor(() -> items(details) == 1);
    }
}
