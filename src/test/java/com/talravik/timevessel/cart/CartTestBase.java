package com.talravik.timevessel.cart;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.CartConfirmActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.PayConfirmActivity;
import com.talravik.timevessel.databinding.ItemCartChildBinding;
import com.talravik.timevessel.fragment.Home2Fragment;
import com.talravik.timevessel.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Helpers of the cart, order and payment tests. */
abstract class CartTestBase extends ServerTestBase {

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive on it). */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Each round idles the looper 20 ms and sleeps 20 ms so HTTP threads can answer; 250
        // rounds cap the wait near 5 s of each.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // One last idle runs what the final round posted before the verdict.
        ShadowLooper.idleMainLooper();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Waits for a toast with this text. */
    static void toast(String text) throws InterruptedException {
        // Only the latest toast is compared, so a later toast with other text hides this one.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts one of this class; its intent. */
    static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            // Drains the started-activity queue until one of this class appears; the other intents
            // taken on the way are used up.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The screen's own view with this id (rows of lists, which reuse ids, are left out). */
    static <T extends View> T view(Activity a, int id) {
        return find(a.getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, int id) {
        if (v.getId() == id) return (T) v;
        // List and recycler rows are not searched: their rows reuse ids and would shadow the
        // screen's own view.
        if (!(v instanceof ViewGroup) || v instanceof AdapterView || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The objects the stand-in holds under key whose field equals value. */
    static List<JsonObject> held(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        // held(key) must be a JSON array. Fields are compared as strings, so a number matches its
        // text.
        for (JsonElement e : JsonParser.parseString(held(key)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    /** Puts a line into the signed-in user's cart as the spec dialog does. */
    static void addToCart(String goodsId, String specNo, int number) throws Exception {
        // spec_no is sent even when empty, for goods without specs.
        post("/api/v1/cart/actionAddGoods", "goods_id=" + goodsId + "&spec_no=" + specNo + "&number=" + number
                + "&recommend_id=0");
    }

    /** Opens the goods detail from the home feed as the user does and taps its cart button: the spec dialog. */
    static Dialog specDialog(String goodsId) throws InterruptedException {
        GoodsInfoActivity detail = com.talravik.timevessel.goods.GoodsTests.goodsFromFeed(goodsId);
        until(() -> {
            tap(view(detail, R.id.imfbtn_shop_card)); // nothing opens until the goods' specs have come
            Dialog latest = ShadowDialog.getLatestDialog(); // the spec dialog, not the loading one
            // pop_norms_flow tells the spec dialog from any other dialog showing.
            return latest != null && latest.isShowing() && latest.findViewById(com.ly.ui_libs.R.id.pop_norms_flow) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The main screen with 购物车 tapped in the home tab's bar. */
    static MainActivity openCart() {
        MainActivity main = main();
        tap(tab(main, Home2Fragment.class).requireView().findViewById(R.id.ll_shopping_cart));
        // Runs the tab switch's posted work so the cart views exist.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * The cart tab opened, once the cart has loaded. Its first showing loads it twice (onResume and
     * onHiddenChanged), and each answer drops the selection: it waits till every request is answered.
     */
    static MainActivity cartTab() throws InterruptedException {
        MainActivity main = openCart();
        ExpandableListView list = view(main, R.id.cart_exlist);
        // Waits for the first answer; answersShown then waits out the second, whose reload would
        // clear a selection made now.
        until(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        answersShown();
        return main;
    }

    /** The cart row at this position of the list as shown (groups and their goods), scrolled into view. */
    static View row(ExpandableListView list, int position) {
        // setSelection scrolls the position into view. getChildAt counts only visible children,
        // e.g. first visible 3 and position 5 give child 2.
        list.setSelection(position);
        ShadowLooper.idleMainLooper();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static ItemCartChildBinding goodsRow(ExpandableListView list, int position) {
        // The child binding is kept in the row's tag; a group row's tag fails this cast.
        return (ItemCartChildBinding) row(list, position).getTag();
    }

    /** 全选 and 去结算 in the cart: the order confirmation it opens, created. */
    static CartConfirmActivity settle(MainActivity main) throws InterruptedException {
        tap(view(main, R.id.cb_all));
        tap(view(main, R.id.btn_next));
        // The start is only recorded, so the confirm screen is built from the recorded intent.
        return Robolectric.buildActivity(CartConfirmActivity.class, started(main, CartConfirmActivity.class)).setup().get();
    }

    /** The whole cart ordered to the default address: the pay screen it opens, created. */
    static PayConfirmActivity order() throws InterruptedException {
        CartConfirmActivity confirm = settle(cartTab());
        TextView name = view(confirm, R.id.tv_name);
        // The default address has loaded once its contact name shows; submitting earlier is
        // refused for no address.
        until(() -> name.getText().length() > 0);
        tap(view(confirm, R.id.text_submit));
        return Robolectric.buildActivity(PayConfirmActivity.class, started(confirm, PayConfirmActivity.class)).setup().get();
    }

    /** WeChat answering a payment: it starts the app's pay callback screen as the SDK's channel does. */
    static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.talravik.timevessel";
        args.targetClassName = "com.talravik.timevessel.wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        // send must resolve the callback screen; the intent it starts is then built into
        // WXPayEntryActivity.
        assertTrue(MMessageActV2.send(app, args));
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    static Intent payIntent(String payNo) {
        return new Intent().setClassName("com.talravik.timevessel", "com.talravik.timevessel.activity.PayConfirmActivity")
                .putExtra("pay_no", payNo);
    }

    /** Gives the user an address in Shanghai (as the address screens would have saved it). */
    static void giveAddress(String userId, String id, String name, boolean isDefault) {
        com.google.gson.JsonArray all = JsonParser.parseString(held("addresses")).getAsJsonArray();
        JsonObject a = new JsonObject();
        a.addProperty("address_id", id);
        a.addProperty("user_id", userId);
        a.addProperty("contact_name", name);
        a.addProperty("contact_phone", "13700000000");
        // Codes go with their names; is_default is held as the text "1" or "0".
        a.addProperty("province_code", "310000");
        a.addProperty("province_name", "上海市");
        a.addProperty("city_code", "310100");
        a.addProperty("city_name", "上海市");
        a.addProperty("area_code", "310104");
        a.addProperty("area_name", "徐汇区");
        a.addProperty("detail_address", name + "路" + id + "号");
        a.addProperty("is_default", isDefault ? "1" : "0");
        all.add(a);
        hold("addresses", all.toString());
    }
}
