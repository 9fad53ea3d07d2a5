package com.talravik.timevessel.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.PayConfirmActivity;
import com.talravik.timevessel.databinding.ItemCartChildBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules J22-J25 rest on: what can't be bought or paid is refused, with the server's msg. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CartRulesTest extends CartTestBase {

    @Test
    public void theCartRefusesWhatCannotBeBought() throws Exception {
        String me = signIn("13900008011").user_id;
        // a goods with specs needs one chosen
        Dialog dialog = specDialog("101");
        dialog.findViewById(com.ly.ui_libs.R.id.text_add_cart).performClick();
        toast("请选择规格");
        assertEquals(0, held("carts", "user_id", me).size());

        // the whole stock is in the cart: one more is refused with the server's msg
        addToCart("202", "202-1", 12);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        view(main, R.id.ll_shopping_cart).performClick();
        ExpandableListView list = view(main, R.id.cart_exlist);
        until(() -> list.getChildCount() == 2);
        ((ItemCartChildBinding) list.getChildAt(1).getTag()).tvAdd.performClick();
        toast("库存不足");
        assertEquals("12", ((ItemCartChildBinding) list.getChildAt(1).getTag()).textNum.getText().toString());
        assertEquals(12, held("carts", "user_id", me).get(0).get("goods_num").getAsInt());

        // nothing chosen: nothing to settle
        view(main, R.id.btn_next).performClick();
        toast("请选择要购买的商品");
    }

    @Test
    public void ordersNeedAnAddressAndOnlyUnpaidOrdersArePaid() throws Exception {
        String me = signIn("13900008012").user_id;
        addToCart("302", "302-1", 1);
        CartConfirmActivity confirm = Robolectric.buildActivity(CartConfirmActivity.class,
                CartJobsTest.cartIntent(me)).setup().get();
        until(() -> this.<TextView>view(confirm, R.id.text_all_num).getText().toString().equals("共1件"));
        assertEquals(View.VISIBLE, view(confirm, R.id.text_add_address).getVisibility());
        view(confirm, R.id.text_submit).performClick();
        toast("请选择收货地址");
        assertEquals(1, held("carts", "user_id", me).size());

        // an order the test itself marks paid: PAY_INFO answers 1004 and the pay screen closes
        giveAddress(me, "8121", "许安", true);
        String payNo = CartJobsTest.order(me);
        JsonArray orders = JsonParser.parseString(held("orders")).getAsJsonArray();
        for (JsonElement o : orders) {
            JsonObject order = o.getAsJsonObject();
            if (order.has("pay_no") && order.get("pay_no").getAsString().equals(payNo)) order.addProperty("order_status", 21);
        }
        hold("orders", orders.toString());
        PayConfirmActivity pay = Robolectric.buildActivity(PayConfirmActivity.class, payIntent(payNo)).setup().get();
        toast("订单已失效，无法支付");
        assertTrue(pay.isFinishing());

        // logged out: the server's msg is shown
        UserManeger.logOut();
        Robolectric.buildActivity(PayConfirmActivity.class, payIntent(payNo)).setup();
        toast("请先登录");
    }
}
