package com.talravik.timevessel.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.AfterSale.AfterSaleDetailsActivity;
import com.talravik.timevessel.activity.AfterSale.AfterSaleListActivity;
import com.talravik.timevessel.activity.AfterSale.AfterSaleProgressActivity;
import com.talravik.timevessel.activity.AfterSale.ApplyAfterSalesActivity;
import com.talravik.timevessel.activity.AfterSale.ExchangeLogisticsActivity;
import com.talravik.timevessel.activity.AfterSale.PlatformDetailActivity;
import com.talravik.timevessel.activity.AfterSale.RefundCompleteActivity;
import com.talravik.timevessel.activity.AfterSale.RefundsActivity;
import com.talravik.timevessel.activity.AfterSale.WaitingComeActivity;
import com.talravik.timevessel.adapter.OrderListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The rules J32–J38 rest on: the form's checks, the stand-in's refusals and codes, the list's routing. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleRulesTest extends AfterSaleTestBase {

    /** Refund only of an unshipped order: no reason, then too much money, are refused; then it goes as type 1. */
    @Test
    public void refundOnlyIsRefusedUntilReasonAndAmountHold() throws Exception {
        String order = orderOf(signIn("13910390001").user_id, 21);
        RefundsActivity form = open(RefundsActivity.class,
                intentOf(host -> RefundsActivity.toRefunds(host, order, "", 2, "订单")));
        TextView amount = form.findViewById(R.id.edt_refund_money);
        await(() -> amount.getText().toString().equals("336.00"));

        form.findViewById(R.id.btn_alpply).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.ll_reason).performClick();
        await(() -> popup() != null && popup().isShowing());
        pick(com.ly.ui_libs.R.id.ensure_recycler, "不想要了");
        amount.setText("400");
        form.findViewById(R.id.btn_alpply).performClick();
        await(() -> "退款金额不能超过实付金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(21, heldOrder(order).get("order_status").getAsInt());

        amount.setText("336");
        form.findViewById(R.id.btn_alpply).performClick();
        await(form::isFinishing);
        Intent detail = next(form);
        assertOpens(AfterSaleDetailsActivity.class, detail);
        assertEquals(1, detail.getIntExtra("afterSaleType", 0));
        assertEquals(1, application(detail.getStringExtra("return_id")).get("return_type").getAsInt());
        assertEquals("336.00", application(detail.getStringExtra("return_id")).get("returns_amount").getAsString());
    }

    /** Non-1000 answers show their msg: another user's order (4000), a bad tracking number, a logged-out user (1002). */
    @Test
    public void refusalsShowTheStandInsMessage() throws Exception {
        String others = orderOf(signIn("13910390002").user_id, 23);
        String mine = orderOf(signIn("13910390003").user_id, 23);
        ApplyAfterSalesActivity choose = open(ApplyAfterSalesActivity.class,
                intentOf(host -> ApplyAfterSalesActivity.ApplyAfterSales(host, others)));
        await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) choose.findViewById(R.id.text_order_no)).getText().toString());

        String returnId = applied(mine, 2);
        decide(returnId, a -> a.addProperty("status", 21));
        AfterSaleProgressActivity progress = open(AfterSaleProgressActivity.class,
                intentOf(host -> AfterSaleProgressActivity.toAfterSaleProgress(host, returnId, 2)));
        await(() -> ((TextView) progress.findViewById(R.id.text_address)).getText().toString().contains("龙井路"));
        progress.findViewById(R.id.cl_jh).performClick();
        progress.findViewById(R.id.edit_logistics_company).performClick();
        await(() -> popup() != null && popup().isShowing());
        pick(com.ly.ui_libs.R.id.ensure_recycler, "圆通速递");
        progress.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        ((TextView) progress.findViewById(R.id.edit_logistics_no)).setText("12");
        progress.findViewById(R.id.btn_submit).performClick();
        await(() -> "请输入正确的物流单号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(21, application(returnId).get("status").getAsInt());

        UserManeger.logOut();
        open(AfterSaleListActivity.class, intentOf(AfterSaleListActivity::toAfterSaleList));
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A row of the after-sale list opens the screen of its application's type and status. */
    @Test
    public void listRoutesEachApplicationByTypeAndStatus() throws Exception {
        String user = signIn("13910390004").user_id;
        Map<String, Class<?>> expected = new LinkedHashMap<>();
        String refund = applied(orderOf(user, 22), 1);
        decide(refund, a -> a.addProperty("status", 10));
        expected.put(refund, RefundCompleteActivity.class);
        int[] returnStatuses = {21, 22, 23};
        Class<?>[] screens = {AfterSaleProgressActivity.class, WaitingComeActivity.class, ExchangeLogisticsActivity.class};
        for (int i = 0; i < 3; i++) {
            String id = applied(orderOf(user, 23), 2);
            int status = returnStatuses[i];
            decide(id, a -> a.addProperty("status", status));
            expected.put(id, screens[i]);
        }
        String platform = com.google.gson.JsonParser.parseString(post("/api/v1/afterSale/platformIntervene",
                "order_id=" + orderOf(user, 23) + "&evidence=" + java.net.URLEncoder.encode("少发一件", "UTF-8")))
                .getAsJsonObject().getAsJsonObject("data").get("return_id").getAsString();
        decide(platform, a -> a.addProperty("status", 10));
        expected.put(platform, PlatformDetailActivity.class);

        AfterSaleListActivity list = open(AfterSaleListActivity.class, intentOf(AfterSaleListActivity::toAfterSaleList));
        RecyclerView rows = list.findViewById(R.id.recycler);
        await(() -> rows.getAdapter().getItemCount() == expected.size());
        OrderListAdapter adapter = (OrderListAdapter) rows.getAdapter();
        for (int i = 0; i < expected.size(); i++) {
            row(rows, i).findViewById(R.id.textAfterSale).performClick();
            await(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
            Intent opened = next(list);
            String returnId = adapter.getItem(i).return_id;
            assertOpens(expected.get(returnId), opened);
            assertEquals(returnId, opened.getStringExtra(opened.hasExtra("return_id") ? "return_id"
                    : opened.hasExtra("retrun_id") ? "retrun_id" : "order_id"));
        }
        assertNull(next(list));
    }
}
