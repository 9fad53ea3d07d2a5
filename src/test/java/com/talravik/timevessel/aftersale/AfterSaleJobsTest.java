/*
 * Runs each after-sale flow end to end under Robolectric: a test seeds an order, and sometimes an
 * application, in the server's held data, then walks the screens from the Me tab as a user would.
 * Afterwards it reads the held application or order back to check what the app sent. Screens are
 * chained by taking the intent the previous screen started and setting it up with open or next, so
 * each step relies on that screen having started exactly the expected activity. Every read of
 * loaded text goes through await, because HTTP answers arrive off the main thread. The seller's or
 * platform's part is played by changing the held application through decide.
 */
package com.talravik.timevessel.aftersale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.AfterSale.AfterSaleDetailsActivity;
import com.talravik.timevessel.activity.AfterSale.AfterSaleProgressActivity;
import com.talravik.timevessel.activity.AfterSale.ApplyAfterSalesActivity;
import com.talravik.timevessel.activity.AfterSale.ApplyPlatformActivity;
import com.talravik.timevessel.activity.AfterSale.ExchangeActivity;
import com.talravik.timevessel.activity.AfterSale.ExchangeLogisticsActivity;
import com.talravik.timevessel.activity.AfterSale.PlatformDetailActivity;
import com.talravik.timevessel.activity.AfterSale.RefundsActivity;
import com.talravik.timevessel.activity.AfterSale.WaitingComeActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.OrderDetails2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The after-sale jobs, each from where the user starts it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest extends AfterSaleTestBase {

    /**
     * Casts without a check, so it is only for TextViews; any other view fails the test with a
     * ClassCastException.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The choice of after-sale types, as the order list's "申请售后" opens it for the user's one order. */
    private static ApplyAfterSalesActivity chooseType(MainActivity main) throws InterruptedException {
        // Expects exactly one order in the first tab, so callers must have given the user a single
        // order; with two, the wait inside orderList times out.
        RecyclerView orders = orderList(main, 0, 1);
        tapRow(orders, 0, R.id.after_sale);
        // started waits until the order list has started a screen; open then sets that screen up
        // from the intent.
        ApplyAfterSalesActivity choose = open(ApplyAfterSalesActivity.class, started(orders));
        // The order number label is filled from an HTTP answer, so the test waits for its prefix
        // before other fields are read.
        await(() -> text(choose.findViewById(R.id.text_order_no)).startsWith("订单号："));
        return choose;
    }

    /** "售后" in the personal centre lists the orders in after-sale; a row opens its application. */
    @Test
    public void afterSaleListShowsTheApplicationAndOpensIt() throws Exception {
        // Each test signs in with its own phone number, so its orders and applications stay out of
        // other tests' lists.
        String order = orderOf(signIn("13910320001").user_id, 23);
        // Applies through the API with type 2, skipping the forms, so the list has exactly one
        // application to show.
        String returnId = applied(order, 2);

        RecyclerView rows = afterSaleList(meTab(), 1);
        assertEquals("售后状态：等待商家处理", text(row(rows, 0).findViewById(R.id.textAfterSale)));
        assertEquals("明前龙井 250g", text(row(rows, 0).findViewById(R.id.tv_goods_name)));
        // Taps the status text inside the row, not the row view, and expects that tap to open the
        // detail.
        tapRow(rows, 0, R.id.textAfterSale);
        Intent detail = started(rows);
        assertOpens(AfterSaleDetailsActivity.class, detail);
        assertEquals(returnId, detail.getStringExtra("return_id"));
        assertEquals(2, detail.getIntExtra("afterSaleType", 0));
        // The list passes the held application's status along with its id and type.
        assertEquals(20, detail.getIntExtra("return_status", 0));
    }

    /** The type choice shows the order's goods (named by the goods) and opens the form of each type. */
    @Test
    public void chooseTypeShowsTheOrderAndOpensEachForm() throws Exception {
        String order = orderOf(signIn("13910330001").user_id, 23);
        ApplyAfterSalesActivity choose = chooseType(meTab());
        // orderOf stores order_no as "TV20240501" plus the order id, so the label is the prefix
        // followed by that.
        assertEquals("订单号：TV20240501" + order, text(choose.findViewById(R.id.text_order_no)));
        assertEquals("明前龙井 250g", text(choose.findViewById(R.id.tv_goods_name)));
        // goods_num 2 from orderOf shows as "x2".
        assertEquals("x2", text(choose.findViewById(R.id.tv_goods_num)));

        // Both refund rows open RefundsActivity; only the refundType extra, 2 here and 1 below,
        // tells them apart.
        tap(choose.findViewById(R.id.ll_refunds_only));
        Intent refund = next(choose);
        assertOpens(RefundsActivity.class, refund);
        assertEquals(2, refund.getIntExtra("refundType", 0));
        tap(choose.findViewById(R.id.ll_refunds));
        assertEquals(1, next(choose).getIntExtra("refundType", 0));
        tap(choose.findViewById(R.id.ll_exchange));
        assertOpens(ExchangeActivity.class, next(choose));
        tap(choose.findViewById(R.id.ll_plantform));
        Intent platform = next(choose);
        assertOpens(ApplyPlatformActivity.class, platform);
        // The platform form gets the order id, not an application id, since no application exists
        // yet.
        assertEquals(order, platform.getStringExtra("order_id"));
    }

    /** Return and refund: reason from the popup, amount, count, text, a photo; the stand-in holds it. */
    @Test
    public void returnAndRefundIsApplied() throws Exception {
        String order = orderOf(signIn("13910340001").user_id, 23);
        ApplyAfterSalesActivity choose = chooseType(meTab());
        tap(choose.findViewById(R.id.ll_refunds));
        // next checks the started class and sets that screen up in one step.
        RefundsActivity form = next(choose, RefundsActivity.class);
        TextView amount = form.findViewById(R.id.edt_refund_money);
        // The amount is prefilled with the order's pay_price, 336.00 (2 × 168.00), once the form's
        // answer arrives.
        await(() -> text(amount).equals("336.00"));
        assertEquals("明前龙井 250g", text(form.findViewById(R.id.tv_goods_name)));
        assertEquals("可修改，最多336.00", text(form.findViewById(R.id.tv_max_money)));

        tap(form.findViewById(R.id.ll_reason));
        // popup() reads the latest popup the application shadow recorded, which is null before any
        // popup has shown.
        await(() -> popup() != null && popup().isShowing());
        pick(com.ly.ui_libs.R.id.ensure_recycler, "质量问题");
        assertEquals("质量问题", text(form.findViewById(R.id.text_reason)));
        // Clears the prefilled 336.00, then appends "168.5" the way typing into an empty field
        // would.
        amount.setText("");
        ((TextView) form.findViewById(R.id.edt_refund_money)).append("168.5");
        ((TextView) form.findViewById(R.id.edt_mark)).setText("茶叶受潮结块");
        tap(form.findViewById(R.id.tv_num_add));
        tap(form.findViewById(R.id.tv_num_add));
        // Two taps on the add control leave the count at 2, which the held application shows below
        // as goods_num.
        assertEquals("2", text(form.findViewById(R.id.tv_refund_num)));
        // pickPhoto answers the bytes it wrote to the cache file, so they can be compared with the
        // uploaded object.
        byte[] photo = pickPhoto(form, "damp-tea");

        tap(form.findViewById(R.id.btn_alpply));
        await(form::isFinishing);
        Intent detail = next(form);
        assertOpens(AfterSaleDetailsActivity.class, detail);
        // The form was opened with refundType 1, yet the detail extra and the held return_type are
        // both 2.
        assertEquals(2, detail.getIntExtra("afterSaleType", 0));
        JsonObject a = application(detail.getStringExtra("return_id"));
        assertEquals(2, a.get("return_type").getAsInt());
        // The reason picked by its text is stored as the code "3".
        assertEquals("3", a.get("return_reason").getAsString());
        // The typed 168.5 is sent with two decimals.
        assertEquals("168.50", a.get("returns_amount").getAsString());
        assertEquals("茶叶受潮结块", a.get("return_explain").getAsString());
        assertEquals(2, a.get("goods_num").getAsInt());
        String image = a.getAsJsonArray("return_images").get(0).getAsString();
        assertTrue(image.startsWith("after_sale/"));
        // uploaded reads the object back from the server's bucket under the stored key, so this
        // compares the uploaded bytes with the picked photo.
        assertArrayEquals(photo, uploaded(image));
        // The held order's status has moved from 23 to 30 once the application is made.
        assertEquals(30, heldOrder(order).get("order_status").getAsInt());
    }

    /** Exchange: reason and the spec to change to; the stand-in holds it. */
    @Test
    public void exchangeIsApplied() throws Exception {
        // The order id is not kept; the application is found through the return_id on the detail
        // intent.
        orderOf(signIn("13910350001").user_id, 23);
        ApplyAfterSalesActivity choose = chooseType(meTab());
        tap(choose.findViewById(R.id.ll_exchange));
        ExchangeActivity form = next(choose, ExchangeActivity.class);

        tap(form.findViewById(R.id.ll_reason));
        await(() -> popup() != null && popup().isShowing());
        pick(com.ly.ui_libs.R.id.ensure_recycler, "尺寸或规格不合适");
        tap(form.findViewById(R.id.ll_goods));
        // The spec list is in a second popup; until it shows, popup() still answers the reason
        // popup, so the wait checks for the spec list inside it.
        await(() -> popup().getContentView().findViewById(com.ly.ui_libs.R.id.pop_norms_recycler) != null
                && popup().isShowing());
        pick(com.ly.ui_libs.R.id.pop_norms_recycler, "250g 罐装");
        // The spec is taken only when the popup's confirm button is tapped; after that, text_goods
        // shows it.
        tap(popup().getContentView().findViewById(com.ly.ui_libs.R.id.btn_sub));
        assertEquals("250g 罐装", text(form.findViewById(R.id.text_goods)));

        tap(form.findViewById(R.id.btn_submit));
        await(form::isFinishing);
        Intent detail = next(form);
        assertOpens(AfterSaleDetailsActivity.class, detail);
        assertEquals(3, detail.getIntExtra("afterSaleType", 0));
        JsonObject a = application(detail.getStringExtra("return_id"));
        assertEquals(3, a.get("return_type").getAsInt());
        // The spec picked by its name is sent as its spec_no, the "101-1" that orderOf gave the
        // order.
        assertEquals("101-1", a.get("change_spec_no").getAsString());
        assertEquals("5", a.get("return_reason").getAsString());
    }

    /**
     * The detail of a waiting application shows it; cancelling withdraws it, and the order is
     * as it was before: its detail shows no after-sale bar.
     */
    @Test
    public void detailShowsTheApplicationAndCancelWithdrawsIt() throws Exception {
        // The order is seeded with status 22, so the cancel below can be checked to restore
        // exactly that value.
        String order = orderOf(signIn("13910360001").user_id, 22);
        // applied sends an amount of 50 for every type except 3, which the detail shows as "¥
        // 50.00".
        applied(order, 1);
        MainActivity main = meTab();
        RecyclerView rows = afterSaleList(main, 1);
        tapRow(rows, 0, R.id.textAfterSale);
        AfterSaleDetailsActivity detail = open(AfterSaleDetailsActivity.class, started(rows));
        TextView money = detail.findViewById(R.id.refund_money);
        await(() -> text(money).equals("¥ 50.00"));
        assertEquals("TV20240501" + order, text(detail.findViewById(R.id.text_order_no)));
        assertEquals("明前龙井 250g", text(detail.findViewById(R.id.text_goods_name)));
        assertEquals("x2", text(detail.findViewById(R.id.text_goods_num)));
        // Only the prefix of the time text is compared.
        assertTrue(text(detail.findViewById(R.id.text_time)).startsWith("1天23小时59分"));

        tap(detail.findViewById(R.id.btn_cancel));
        await(detail::isFinishing);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        // Cancelling puts the held order back to its seeded status of 22.
        assertEquals(22, heldOrder(order).get("order_status").getAsInt());

        RecyclerView orders = orderList(main, 0, 1);
        assertEquals("待收货", text(row(orders, 0).findViewById(R.id.tv_order_state)));
        // Position 0 with id 0 taps the row view itself, which opens the order detail.
        tapRow(orders, 0, 0);
        OrderDetails2Activity orderDetail = open(OrderDetails2Activity.class, started(orders));
        await(() -> text(orderDetail.findViewById(R.id.in_title).findViewById(R.id.text_title)).equals("待收货"));
        // With the application withdrawn, the detail hides the after-sale bar.
        assertEquals(View.GONE, orderDetail.findViewById(R.id.cl_after_sale).getVisibility());
    }

    /**
     * An approved return, opened from the after-sale list: book a courier pickup at the order's
     * address, cancel it, then ship it oneself.
     */
    @Test
    public void sendTheGoodsBackByPickupOrBySelfShipping() throws Exception {
        String order = orderOf(signIn("13910370001").user_id, 23);
        String returnId = applied(order, 2);
        // Sets status 21 on the held application, the approval this test needs before anything can
        // be sent back.
        decide(returnId, a -> a.addProperty("status", 21));

        MainActivity main = meTab();
        RecyclerView rows = afterSaleList(main, 1);
        tapRow(rows, 0, R.id.textAfterSale);
        // At status 21 the same list row opens the progress screen rather than the detail.
        AfterSaleProgressActivity progress = open(AfterSaleProgressActivity.class, started(rows));
        TextView courier = progress.findViewById(R.id.text_logistics_company);
        TextView address = progress.findViewById(R.id.text_address);
        // Waits until both the courier name and an address containing "龙井路" have loaded, before
        // any choice is tapped.
        await(() -> text(courier).equals("顺丰速运") && text(address).contains("龙井路"));
        // Choosing pickup replaces that address with the order's delivery address, joined from its
        // province, city, area and detail parts with spaces.
        tap(progress.findViewById(R.id.cl_sm));
        assertEquals("浙江省 杭州市 西湖区 文三路 1 号", text(address));
        tap(progress.findViewById(R.id.rb_tomorrow));
        tap(progress.findViewById(R.id.text_time_afternoon));
        tap(progress.findViewById(R.id.btn_submit));
        await(progress::isFinishing);
        WaitingComeActivity waiting = next(progress, WaitingComeActivity.class);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // For example, if tomorrow is 3 June the slot is "6月3日 12:00-19:00"; the afternoon choice
        // maps to 12:00-19:00.
        String slot = tomorrow.getMonthValue() + "月" + tomorrow.getDayOfMonth() + "日 12:00-19:00";
        assertEquals(slot, application(returnId).get("pickup_time").getAsString());
        // Booking the pickup moves the held status from 21 to 22.
        assertEquals(22, application(returnId).get("status").getAsInt());

        await(() -> text(waiting.findViewById(R.id.text_time)).equals(slot));
        assertEquals("收件人：山野茶舍售后", text(waiting.findViewById(R.id.addressee_name)));
        assertEquals("浙江省 杭州市 西湖区 文三路 1 号", text(waiting.findViewById(R.id.text_address)));
        // Cancelling the pickup returns the status to 21, so the same row opens the progress
        // screen again below.
        tap(waiting.findViewById(R.id.btn_submit));
        await(waiting::isFinishing);
        assertEquals(21, application(returnId).get("status").getAsInt());

        RecyclerView again = afterSaleList(main, 1);
        tapRow(again, 0, R.id.textAfterSale);
        AfterSaleProgressActivity ship = open(AfterSaleProgressActivity.class, started(again));
        await(() -> text(ship.findViewById(R.id.text_address)).contains("龙井路"));
        // cl_jh switches the form to shipping by the user, which shows the courier and tracking
        // fields.
        tap(ship.findViewById(R.id.cl_jh));
        tap(ship.findViewById(R.id.edit_logistics_company));
        await(() -> popup() != null && popup().isShowing());
        pick(com.ly.ui_libs.R.id.ensure_recycler, "中通快递");
        assertEquals("中通快递", text(ship.findViewById(R.id.edit_logistics_company)));
        ((TextView) ship.findViewById(R.id.edit_logistics_no)).setText("ZT7731002456");
        // The tracking number was typed just above; submitting sends it with the picked courier.
        tap(ship.findViewById(R.id.btn_submit));
        await(ship::isFinishing);
        ExchangeLogisticsActivity onTheWay = next(ship, ExchangeLogisticsActivity.class);
        JsonObject a = application(returnId);
        assertEquals(23, a.get("status").getAsInt());
        // The courier picked by its name is stored as a code, not as the shown text.
        assertEquals("ZTO", a.get("cp_code").getAsString());
        assertEquals("ZT7731002456", a.get("express_no").getAsString());

        await(() -> text(onTheWay.findViewById(R.id.text_consignee_name)).equals("山野茶舍售后"));
        // The logistics screen shows the seller's addressee and the state reported after shipping
        // back.
        assertEquals("买家已寄回", text(onTheWay.findViewById(R.id.text_sale_state)));
    }

    /** Ask the platform with evidence (text, a photo); once refused, add evidence with a photo; then withdraw. */
    @Test
    public void platformDisputeWithEvidenceThenWithdrawn() throws Exception {
        String order = orderOf(signIn("13910380001").user_id, 23);
        MainActivity main = meTab();
        ApplyAfterSalesActivity choose = chooseType(main);
        tap(choose.findViewById(R.id.ll_plantform));
        ApplyPlatformActivity apply = next(choose, ApplyPlatformActivity.class);
        // The goods name appearing is the sign that the platform form has loaded the order.
        await(() -> text(apply.findViewById(R.id.text_goods_name)).equals("明前龙井 250g"));
        ((TextView) apply.findViewById(R.id.edit_platform)).setText("商家拒绝退货，但茶叶已受潮");
        // The evidence text is typed first, then a photo is added to the form's image grid.
        byte[] photo = pickPhoto(apply, "wet-leaves");
        tap(apply.findViewById(R.id.btn_alpply));
        await(apply::isFinishing);
        Intent toDetail = next(apply);
        assertOpens(PlatformDetailActivity.class, toDetail);
        assertEquals(20, toDetail.getIntExtra("return_status", 0));
        // The platform flow passes the application id under the key retrun_id, so the test has to
        // read that exact key.
        String returnId = toDetail.getStringExtra("retrun_id");
        assertEquals(4, application(returnId).get("return_type").getAsInt());
        // Each evidence entry holds the text and a list of image keys; the first entry is the one
        // sent with the application.
        JsonObject evidence = application(returnId).getAsJsonArray("evidence").get(0).getAsJsonObject();
        assertEquals("商家拒绝退货，但茶叶已受潮", evidence.get("evidence").getAsString());
        assertEquals(1, evidence.getAsJsonArray("images").size());
        assertArrayEquals(photo, uploaded(evidence.getAsJsonArray("images").get(0).getAsString()));

        // Status 10 plays the platform asking for more evidence, which the refused screen shows as
        // its remark.
        decide(returnId, a -> a.addProperty("status", 10));
        RecyclerView rows = afterSaleList(main, 1);
        tapRow(rows, 0, R.id.textAfterSale);
        PlatformDetailActivity refused = open(PlatformDetailActivity.class, started(rows));
        await(() -> text(refused.findViewById(R.id.text_order_no)).equals("TV20240501" + order));
        assertEquals("请提供进一步证据", text(refused.findViewById(R.id.text_remark)));
        ((TextView) refused.findViewById(R.id.edit_platform)).setText("补充：收货当天拍摄的照片说明");
        byte[] more = pickPhoto(refused, "receipt-day");
        // Reapplying with the new text and photo sends the second batch of evidence.
        tap(refused.findViewById(R.id.btn_reapply));
        await(refused::isFinishing);
        Intent waiting = next(refused);
        assertEquals(20, waiting.getIntExtra("return_status", 0));
        assertEquals(20, application(returnId).get("status").getAsInt());
        // The new evidence is added as a second entry, and the first is kept.
        assertEquals(2, application(returnId).getAsJsonArray("evidence").size());
        String added = application(returnId).getAsJsonArray("evidence").get(1).getAsJsonObject()
                .getAsJsonArray("images").get(0).getAsString();
        // Images added as evidence are stored under "user/image/", unlike the "after_sale/" keys
        // of the return form.
        assertTrue(added.startsWith("user/image/"));
        assertArrayEquals(more, uploaded(added));

        // Opens the screen the reapply step started, then checks it shows the same order.
        PlatformDetailActivity detail = open(PlatformDetailActivity.class, waiting);
        await(() -> text(detail.findViewById(R.id.text_order_no)).equals("TV20240501" + order));
        tap(detail.findViewById(R.id.btn_cancel));
        // Withdrawing asks for confirmation in a dialog; only its ok button sends the cancel.
        tap(ShadowDialog.getLatestDialog().findViewById(com.ly.ui_libs.R.id.btn_ok));
        await(detail::isFinishing);
        assertEquals("cancelled", application(returnId).get("closed").getAsString());
        // The order keeps its status of 23, since a platform application does not change it here.
        assertEquals(23, heldOrder(order).get("order_status").getAsInt());
    }
}
