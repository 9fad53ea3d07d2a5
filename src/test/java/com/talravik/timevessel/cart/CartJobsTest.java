/*
 * Drives the cart flows through the real screens under Robolectric: adding from the spec dialog,
 * editing and settling in the cart tab, confirming an order and starting payment. Each test signs
 * in with its own phone number and seeds cart lines and addresses through the base helpers. It
 * then taps views and checks both what the screens show and what the server has stored, read back
 * with held(). Server answers arrive on the main looper, so every check that depends on a request
 * goes through until() or toast(), which idle the looper until the condition holds.
 */
package com.talravik.timevessel.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.AddressManagerActivity;
import com.talravik.timevessel.activity.CartConfirmActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.PayConfirmActivity;
import com.talravik.timevessel.databinding.ItemCartGroupBinding;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Add to cart, the cart, confirming the order, paying; each from where the user starts it. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest extends CartTestBase {

    @Test
    public void addToCartFromTheGoodsDetailSpecDialog() throws Exception {
        // A phone number per test keeps the held() filters by user_id on this test's own records.
        String me = signIn("13900008001").user_id;
        Dialog dialog = specDialog("201");
        ViewGroup specs = dialog.findViewById(com.ly.ui_libs.R.id.pop_norms_flow);
        // Child 1 of the spec flow is the spec stored as 201-2 below, and one tap on img_add
        // brings the count to the 2 checked there.
        tap(specs.getChildAt(1));
        tap(dialog.findViewById(com.ly.ui_libs.R.id.img_add));
        tap(dialog.findViewById(com.ly.ui_libs.R.id.text_add_cart));
        toast("加入购物车成功");

        List<JsonObject> lines = held("carts", "user_id", me);
        assertEquals(1, lines.size());
        assertEquals("201-2", lines.get(0).get("spec_no").getAsString());
        assertEquals(2, lines.get(0).get("goods_num").getAsInt());
        // A successful add also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cartGroupsBySellerAndEditsItsLines() throws Exception {
        String me = signIn("13900008002").user_id;
        addToCart("101", "101-1", 1);
        addToCart("102", "102-1", 2);
        addToCart("201", "201-1", 1);
        MainActivity main = cartTab();
        ExpandableListView list = view(main, R.id.cart_exlist);
        // Lines of 101 and 102 share one seller and 201 has another, giving two groups. The
        // flattened list runs group 0 at 0, its goods at 1 and 2, group 1 at 3 and the 201 line at
        // 4, which the row positions below rely on.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("山野茶舍", ((ItemCartGroupBinding) row(list, 0).getTag()).tvStoreName.getText().toString());
        assertEquals("木与器家居", ((ItemCartGroupBinding) row(list, 3).getTag()).tvStoreName.getText().toString());
        // Counts units, not lines: 1 + 2 + 1 = 4.
        assertEquals("共4件商品", this.<TextView>view(main, R.id.text_cart_num).getText().toString());

        // one more of the first tea; then the plates are chosen: 1 item, 129 yuan
        tap(goodsRow(list, 1).tvAdd);
        // The shown quantity changes only once the server answers, so the row is awaited before
        // the stored goods_num is checked.
        until(() -> "2".equals(goodsRow(list, 1).textNum.getText().toString()));
        assertEquals(2, held("carts", "goods_id", "101").stream()
                .filter(c -> c.get("user_id").getAsString().equals(me)).findFirst().get().get("goods_num").getAsInt());
        tap(goodsRow(list, 4).imgCheck);
        assertEquals("去结算（1）", this.<TextView>view(main, R.id.btn_next).getText().toString());
        assertEquals("129.00", this.<TextView>view(main, R.id.text_price).getText().toString());

        // manage mode: delete the chosen line
        tap(view(main, R.id.text_manage));
        tap(view(main, R.id.btn_delete));
        // Deleting the second seller's only line removes its group, leaving one, while the two tea
        // lines stay stored.
        until(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(2, held("carts", "user_id", me).size());
        assertEquals("管理", this.<TextView>view(main, R.id.text_manage).getText().toString());

        // all chosen, on to the settlement with their cart line ids
        tap(view(main, R.id.cb_all));
        tap(view(main, R.id.btn_next));
        // started() scans what the cart tab launched, and the settlement's arguments travel in a
        // Bundle extra named bundle.
        Bundle bundle = started(main, CartConfirmActivity.class).getBundleExtra("bundle");
        assertEquals(2, bundle.getInt("order_source"));
        // One id per remaining line, joined by commas: 2 lines give 2 ids.
        assertEquals(held("carts", "user_id", me).size(), bundle.getString("cart_ids").split(",").length);
    }

    @Test
    public void confirmTheOrderWithAChosenAddress() throws Exception {
        String me = signIn("13900008003").user_id;
        giveAddress(me, "8031", "顾南", true);
        giveAddress(me, "8032", "沈北", false);
        addToCart("201", "201-1", 2);
        addToCart("401", "", 1);
        CartConfirmActivity confirm = settle(cartTab());
        TextView name = view(confirm, R.id.tv_name);
        // The default address 8031 is shown first, once the confirmation's requests have answered.
        until(() -> "顾南".equals(name.getText().toString()));
        // 2 × 129.00 + 8.00 delivery, 39.90 + 6.00 delivery
        assertEquals("311.90", this.<TextView>view(confirm, R.id.text_price).getText().toString());
        // Units across both lines: 2 + 1 = 3.
        assertEquals("共3件", this.<TextView>view(confirm, R.id.text_all_num).getText().toString());

        tap(view(confirm, R.id.view11));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        // Robolectric does not start the picked screen itself, so it is built from the intent
        // captured for result.
        AddressManagerActivity addresses = Robolectric.buildActivity(AddressManagerActivity.class, pick.intent).setup().get();
        RecyclerView rows = view(addresses, R.id.recycler_addr);
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Position 1 must be laid out before findViewHolderForAdapterPosition can return its
        // holder, hence the scroll and the looper idle.
        rows.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_address));
        assertTrue(addresses.isFinishing());
        // The result is handed back by hand so the confirmation's onActivityResult runs with the
        // chosen address.
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        until(() -> "沈北".equals(name.getText().toString()));

        tap(view(confirm, R.id.text_submit));
        Intent pay = started(confirm, PayConfirmActivity.class);
        List<JsonObject> orders = held("orders", "pay_no", pay.getStringExtra("pay_no"));
        // Both lines are ordered under one pay_no, giving two order records.
        assertEquals(2, orders.size());
        for (JsonObject o : orders) {
            assertEquals(me, o.get("user_id").getAsString());
            assertEquals("8032", o.getAsJsonObject("address").get("address_id").getAsString());
            // Every order carries the picked address 8032 rather than the default, and status 20,
            // the status an unpaid order keeps in the WeChat test below.
            assertEquals(20, o.get("order_status").getAsInt());
        }
        // Submitting empties this user's stored cart.
        assertEquals(0, held("carts", "user_id", me).size());
    }

    @Test
    public void payWithWeChatLeavesTheOrderUnpaid() throws Exception {
        String me = signIn("13900008004").user_id;
        giveAddress(me, "8041", "陆川", true);
        addToCart("102", "102-1", 1);
        PayConfirmActivity pay = order();
        String payNo = pay.getIntent().getStringExtra("pay_no");
        TextView price = view(pay, R.id.text_pay_price);
        // ¥88.00 is the single 102-1 line, and the countdown reads under 30 minutes left.
        until(() -> "¥88.00".equals(price.getText().toString()));
        until(() -> this.<TextView>view(pay, R.id.text_pay_time).getText().toString().startsWith("支付剩余时间 00:29:"));

        // WeChat Pay is chosen at first: the app asks for the pay params and hands them to the SDK,
        // which finds no WeChat app here
        tap(view(pay, R.id.btn_pay));
        toast("无法打开微信支付");
        List<JsonObject> asked = held("payments", "pay_no", payNo);
        assertEquals(1, asked.size());
        // Exactly one pay request is stored, with pay_type 1 for the WeChat choice the screen
        // starts with.
        assertEquals("1", asked.get(0).get("pay_type").getAsString());

        // WeChat's answers reach the app's callback screen
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        toast("支付已取消");
        // A cancel only toasts, and the pay screen stays open.
        assertFalse(pay.isFinishing());
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        toast("支付成功");
        // Success closes the pay screen.
        assertTrue(pay.isFinishing());
        // the billing stand-in answers unpaid: the order stays unpaid
        assertEquals(20, held("orders", "pay_no", payNo).get(0).get("order_status").getAsInt());
    }
}
