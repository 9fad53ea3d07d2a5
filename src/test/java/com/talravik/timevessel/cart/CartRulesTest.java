/*
 * Checks the refusals around the cart flows: no spec chosen, stock used up, nothing selected,
 * logged out, goods outside a seller's delivery area, a missing address and an order no longer
 * payable. Where the server decides, each case waits for its msg as a toast. It then confirms
 * through held() that the stored carts or orders are as the refusal leaves them. Some cases edit
 * stored records directly with hold() to set up a state before the screens read it: a sold-out
 * cart line, a moved address or an order marked paid.
 */
package com.talravik.timevessel.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.CartConfirmActivity;
import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.PayConfirmActivity;
import com.talravik.timevessel.databinding.ItemCartConfirmChildBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The rules the cart jobs rest on: what can't be bought or paid is refused, with the server's msg. */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest extends CartTestBase {

    @Test
    public void theCartRefusesWhatCannotBeBought() throws Exception {
        String me = signIn("13900008011").user_id;
        // a goods with specs needs one chosen
        Dialog dialog = specDialog("101");
        // With no spec chosen the add is refused with a toast, and no cart line is stored.
        tap(dialog.findViewById(com.ly.ui_libs.R.id.text_add_cart));
        toast("请选择规格");
        assertEquals(0, held("carts", "user_id", me).size());

        // the whole stock is in the cart: one more is refused with the server's msg
        addToCart("202", "202-1", 12);
        MainActivity main = cartTab();
        ExpandableListView list = view(main, R.id.cart_exlist);
        // Row 1 is the 202 line under its seller group at row 0.
        tap(goodsRow(list, 1).tvAdd);
        toast("库存不足");
        // The refusal leaves both the shown count and the stored goods_num at 12.
        assertEquals("12", goodsRow(list, 1).textNum.getText().toString());
        assertEquals(12, held("carts", "user_id", me).get(0).get("goods_num").getAsInt());

        // nothing chosen: nothing to settle
        tap(view(main, R.id.btn_next));
        // cartTab() waits out both cart loads, each of which drops the selection, so nothing is
        // chosen here.
        toast("请选择要购买的商品");
    }

    @Test
    public void loggedOutTheCartAsksToLogIn() throws Exception {
        // Without signIn the cart tab opens in its logged-out state, with a prompt instead of
        // lines.
        MainActivity main = openCart();
        assertEquals("开启你的购物车！", this.<TextView>view(main, R.id.textTip).getText().toString());
        tap(view(main, R.id.textGoStroll));
        // The prompt's button leads to the login screen, and started() fails the test if it never
        // starts.
        started(main, LoginActivity.class);
    }

    @Test
    public void selectAllLeavesWhatCannotBeBoughtAndTheTotalIsMoney() throws Exception {
        String me = signIn("13900008013").user_id;
        addToCart("401", "", 3);
        // a spec sold out since it was added: the cart shows it under 以下商品无法购买
        JsonArray carts = JsonParser.parseString(held("carts")).getAsJsonArray();
        // The line is written straight into the stored carts with a spec that can no longer be
        // bought, so the cart must sort it out on loading.
        carts.add(JsonParser.parseString("{\"id\":\"90131\",\"user_id\":\"" + me
                + "\",\"goods_id\":\"101\",\"spec_no\":\"101-2\",\"goods_num\":1,\"recommend_id\":\"0\"}"));
        hold("carts", carts.toString());
        MainActivity main = cartTab();
        ExpandableListView list = view(main, R.id.cart_exlist);
        // Two groups: the 401 seller and the section of lines that can't be bought.
        until(() -> list.getExpandableListAdapter().getGroupCount() == 2);

        // Select all picks only the buyable 401 line, so the count is 1.
        tap(view(main, R.id.cb_all));
        assertEquals("去结算（1）", this.<TextView>view(main, R.id.btn_next).getText().toString());
        assertEquals("119.70", this.<TextView>view(main, R.id.text_price).getText().toString()); // 3 × 39.90
        tap(view(main, R.id.btn_next));
        Bundle bundle = started(main, CartConfirmActivity.class).getBundleExtra("bundle");
        String line = held("carts", "user_id", me).stream().filter(c -> c.get("goods_id").getAsString().equals("401"))
                .findFirst().get().get("id").getAsString();
        // A single chosen line gives a single id with no comma.
        assertEquals(line, bundle.getString("cart_ids"));
    }

    @Test
    public void goodsOutsideTheSellersDeliveryAreasAreNotOrdered() throws Exception {
        String me = signIn("13900008014").user_id;
        // 小巷烘焙 delivers to 浙江省, 上海市 and 江苏省 only
        giveAddress(me, "8141", "黎远", true);
        addToCart("102", "102-1", 1);
        addToCart("401", "", 1);
        // Both goods reach Shanghai, so at first both are counted: 共2件.
        CartConfirmActivity confirm = settle(cartTab());
        TextView count = view(confirm, R.id.text_all_num);
        until(() -> "共2件".equals(count.getText().toString()));

        // meanwhile the address is moved to 广东省 (on the address screens): the order is refused
        JsonArray addresses = JsonParser.parseString(held("addresses")).getAsJsonArray();
        for (JsonElement a : addresses) {
            if (a.getAsJsonObject().get("address_id").getAsString().equals("8141")) {
                // The address keeps its id 8141, so the confirmation's choice stays the same while
                // its province changes under it.
                a.getAsJsonObject().addProperty("province_name", "广东省");
                a.getAsJsonObject().addProperty("city_name", "深圳市");
            }
        }
        hold("addresses", addresses.toString());
        tap(view(confirm, R.id.text_submit));
        // The server names the goods outside the area, and no order is stored.
        toast("桂花绿豆糕 12枚该区域不在配送范围");
        assertEquals(0, held("orders", "user_id", me).size());

        // settled again: the cakes can't be bought there and the rest is ordered
        CartConfirmActivity again = settle(cartTab());
        TextView left = view(again, R.id.text_all_num);
        // The cakes no longer count: 共1件 and 88.00, the tea alone.
        until(() -> "共1件".equals(left.getText().toString()));
        assertEquals("88.00", this.<TextView>view(again, R.id.text_price).getText().toString());
        ExpandableListView list = view(again, R.id.expand_list);
        assertEquals(View.GONE, confirmRow(list, "正山小种红茶 200g").imgProhibit.getVisibility());
        // The undeliverable line stays listed but is marked with imgProhibit.
        assertEquals(View.VISIBLE, confirmRow(list, "桂花绿豆糕 12枚").imgProhibit.getVisibility());
        tap(view(again, R.id.text_submit));
        String payNo = started(again, PayConfirmActivity.class).getStringExtra("pay_no");
        List<JsonObject> orders = held("orders", "pay_no", payNo);
        assertEquals(1, orders.size());
        assertEquals("102", orders.get(0).get("goods_id").getAsString());
        // The ordered tea leaves the cart, while the cake line stays in it.
        assertEquals("401", held("carts", "user_id", me).get(0).get("goods_id").getAsString());
    }

    /**
     * Walks the flattened list position by position, scrolling each into view through row(), and
     * returns the goods row whose name text matches. Group rows carry another binding type and
     * fail the instanceof. A name absent from the list fails the test with AssertionError rather
     * than returning null.
     */
    private static ItemCartConfirmChildBinding confirmRow(ExpandableListView list, String goodsName) {
        for (int i = 0; i < list.getCount(); i++) {
            Object row = row(list, i).getTag();
            if (row instanceof ItemCartConfirmChildBinding
                    && ((ItemCartConfirmChildBinding) row).textContent.getText().toString().equals(goodsName)) {
                return (ItemCartConfirmChildBinding) row;
            }
        }
        throw new AssertionError("no row of " + goodsName);
    }

    @Test
    public void ordersNeedAnAddressAndOnlyUnpaidOrdersArePaid() throws Exception {
        String me = signIn("13900008012").user_id;
        addToCart("302", "302-1", 1);
        CartConfirmActivity confirm = settle(cartTab());
        until(() -> this.<TextView>view(confirm, R.id.text_all_num).getText().toString().equals("共1件"));
        // With no address stored, the confirmation shows the add-address prompt.
        assertEquals(View.VISIBLE, view(confirm, R.id.text_add_address).getVisibility());
        tap(view(confirm, R.id.text_submit));
        toast("请选择收货地址");
        // The refused submit keeps the cart line.
        assertEquals(1, held("carts", "user_id", me).size());

        // an order the test itself marks paid: PAY_INFO answers 1004 and the pay screen closes
        giveAddress(me, "8121", "许安", true);
        PayConfirmActivity paying = order();
        String payNo = paying.getIntent().getStringExtra("pay_no");
        JsonArray orders = JsonParser.parseString(held("orders")).getAsJsonArray();
        for (JsonElement o : orders) {
            JsonObject order = o.getAsJsonObject();
            // Only records whose pay_no matches this payment are set to 21, and every other order
            // is left unchanged.
            if (order.has("pay_no") && order.get("pay_no").getAsString().equals(payNo)) order.addProperty("order_status", 21);
        }
        hold("orders", orders.toString());
        // A second pay screen is opened on the same pay_no through payIntent, and it now loads an
        // order that is no longer unpaid.
        PayConfirmActivity pay = Robolectric.buildActivity(PayConfirmActivity.class, payIntent(payNo)).setup().get();
        toast("订单已失效，无法支付");
        // The pay screen closes itself after that message.
        assertTrue(pay.isFinishing());

        // logged out: the server's msg is shown
        UserManeger.logOut();
        // Signed out, the same pay intent gets the server's login msg.
        Robolectric.buildActivity(PayConfirmActivity.class, payIntent(payNo)).setup();
        toast("请先登录");
    }
}
