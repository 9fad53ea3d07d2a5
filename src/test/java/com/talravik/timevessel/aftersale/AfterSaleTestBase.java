package com.talravik.timevessel.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.AfterSale.AfterSaleListActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.OrderListActivity;
import com.talravik.timevessel.fragment.OrderListFragment;
import com.talravik.timevessel.me.MeTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Shared steps of the after-sale tests: orders and applications in the stand-in, screens. */
abstract class AfterSaleTestBase extends ServerTestBase {

    /**
     * Gives the user an order of two "明前龙井 250g" (seller 1) in this order_status; answers its id.
     * It holds what the seeded orders hold (the goods named by goods_id) and the delivery address
     * as createOrder stores it.
     */
    static String orderOf(String userId, int status) {
        // A store with no orders array starts from an empty one.
        JsonElement held = JsonParser.parseString(held("orders"));
        JsonArray orders = held.isJsonArray() ? held.getAsJsonArray() : new JsonArray();
        // New ids run from 88001; only five-digit ids starting 88 count toward the maximum, so
        // seeded orders with other ids are never reused.
        int id = 88000;
        for (JsonElement o : orders) {
            String oid = o.getAsJsonObject().get("order_id").getAsString();
            if (oid.matches("88\\d{3}")) id = Math.max(id, Integer.parseInt(oid));
        }
        String orderId = String.valueOf(id + 1);
        // pay_price 336.00 is goods_num 2 × goods_price 168.00 plus freight 0.00; address_id is
        // "7" followed by the order id, unique per order.
        orders.add(JsonParser.parseString("{\"order_id\":\"" + orderId + "\",\"order_no\":\"TV20240501" + orderId
                + "\",\"user_id\":\"" + userId + "\",\"order_status\":" + status + ",\"seller_id\":\"1\","
                + "\"goods_id\":\"101\",\"spec_no\":\"101-1\",\"goods_spec\":\"250g 罐装\","
                + "\"goods_num\":2,\"goods_price\":\"168.00\",\"freight\":\"0.00\",\"pay_price\":\"336.00\","
                + "\"created_time\":\"2024-05-01 10:00:00\",\"pay_time\":\"2024-05-01 10:01:00\","
                + "\"receiving_time\":\"2024-05-04 09:00:00\",\"contact_name\":\"林夏\",\"contact_phone\":\"13800000001\","
                + "\"delivery_address\":\"浙江省杭州市西湖区文三路 1 号\",\"remark\":\"\",\"address\":{\"address_id\":\"7" + orderId
                + "\",\"contact_name\":\"林夏\",\"contact_phone\":\"13800000001\",\"province_code\":\"330000\","
                + "\"province_name\":\"浙江省\",\"city_code\":\"330100\",\"city_name\":\"杭州市\",\"area_code\":\"330106\","
                + "\"area_name\":\"西湖区\",\"detail_address\":\"文三路 1 号\",\"is_default\":\"1\"},"
                + "\"is_comment\":0,\"customer_rights_list\":[]}"));
        // The whole array is written back; the new order is only visible once this store
        // completes.
        hold("orders", orders.toString());
        return orderId;
    }

    static JsonObject heldOrder(String orderId) {
        return find(held("orders"), "order_id", orderId);
    }

    static JsonObject application(String returnId) {
        return find(held("aftersales"), "return_id", returnId);
    }

    /** The seller's or platform's part: changes the held application (e.g. approves it). */
    static void decide(String returnId, Consumer<JsonObject> change) {
        // Every held application with this id is changed, then the whole array is stored again.
        JsonArray all = JsonParser.parseString(held("aftersales")).getAsJsonArray();
        for (JsonElement a : all) {
            if (a.getAsJsonObject().get("return_id").getAsString().equals(returnId)) change.accept(a.getAsJsonObject());
        }
        hold("aftersales", all.toString());
    }

    /** Applies for an after-sale of this type as the app does; answers the return_id. */
    static String applied(String orderId, int type) throws IOException {
        // Type 3 sends amount 0 and spec 101-1; the other types send 50 with no spec. Reason 3 and
        // one piece in every case.
        String answer = post("/api/v1/afterSale/applyAfterSale", "order_id=" + orderId + "&return_type=" + type
                + "&return_reason=3&returns_amount=" + (type == 3 ? "0" : "50") + "&return_explain=&goods_spec="
                + (type == 3 ? "101-1" : "") + "&goods_num=1");
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("return_id").getAsString();
    }

    private static JsonObject find(String json, String key, String value) {
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        // No match answers null, and so do the lookups built on this.
        return null;
    }

    // ---- screens ----

    /** The intent a screen's own starter makes (called with a plain host activity). */
    static Intent intentOf(Consumer<Activity> starter) {
        // The starter only records its intent on the plain host; no screen of the app is opened
        // here.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // A starter that started nothing fails here rather than later with a null intent.
        assertNotNull(intent);
        return intent;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that this one started next (as the user's tap opened it), set up. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = next(from);
        assertOpens(screen, intent);
        return open(screen, intent);
    }

    /** The app from its start, on the Me tab, the user's data loaded (the personal centre's rows lead on). */
    static MainActivity meTab() {
        return MeTestBase.meTab();
    }

    /** The Me tab's order row of this tab (全部, 待付款, 待发货, 待收货, 待评价) taps open the order list; its list, once it shows rows. */
    static RecyclerView orderList(MainActivity main, int tab, int rows) {
        // The tab index picks both the Me tab row and the order list's pager page: 0 全部 to 4 待评价.
        int[] row = {R.id.ll_all_order, R.id.ll_tobe_paid, R.id.ll_tobe_delivered, R.id.ll_tobe_received, R.id.ll_tobe_evaluated};
        OrderListActivity screen = MeTestBase.open(main, row[tab], OrderListActivity.class).get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        OrderListFragment page = (OrderListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        RecyclerView list = page.requireView().findViewById(R.id.order_list);
        // Counts the adapter's data, since the empty view also shows as a row while the answer is
        // pending.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows); // not the empty view's row
        return list;
    }

    /** The Me tab's "售后" row taps open the after-sale list; its list, once it shows rows. */
    static RecyclerView afterSaleList(MainActivity main, int rows) {
        AfterSaleListActivity screen = MeTestBase.open(main, R.id.ll_after_sales, AfterSaleListActivity.class).get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows); // not the empty view's row
        return list;
    }

    /** The user's tap on a view of a list's row (0: the row itself), the row scrolled into the list first. */
    static void tapRow(RecyclerView list, int position, int id) throws InterruptedException {
        View row = row(list, position);
        // Id 0 taps the row's own view instead of a child.
        tap(id == 0 ? row : row.findViewById(id));
    }

    /** The screen that the screen showing this view started, once it has (the answer it waited for arrived). */
    static Intent started(View shown) {
        android.content.Context c = shown.getContext();
        while (!(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        Activity screen = (Activity) c;
        // Waits for the start without taking it off the queue, then takes it with next().
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen);
    }

    /** Lets the looper run until the condition holds (the HTTP answers arrive on other threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The latest toast is in the message because a refusal usually shows as one.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // The main looper runs each pass so answers posted from HTTP threads are delivered.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more run after the condition holds, so work posted by that same step runs too.
        ShadowLooper.idleMainLooper();
    }

    /** The row view at this position of a list, scrolled to as the user would, once the list holds it. */
    protected static View row(RecyclerView list, int position) {
        // The list may still be laying out; waits until the row's view exists.
        await(() -> ServerTestBase.row(list, position) != null);
        return ServerTestBase.row(list, position);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row of the showing popup's list that shows this text. */
    static void pick(int listId, String text) {
        PopupWindow popup = popup();
        RecyclerView list = popup.getContentView().findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i);
            // Matches any TextView in the row's tree with exactly this text.
            if (shows(item, text)) {
                View target = item.findViewById(com.ly.ui_libs.R.id.item_text);
                // Taps the row's item_text if it has one, the row itself otherwise.
                tap(target != null ? target : item);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * The user taps the picture of the image grid's add cell and picks a photo in the picker it
     * opened; answers the photo's bytes once the grid shows it.
     */
    static byte[] pickPhoto(Activity screen, String name) throws IOException {
        // Granted first, so tapping the add cell opens the picker, not a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = screen.findViewById(R.id.rec_img);
        int cells = grid.getAdapter().getItemCount();
        // Drains starts for result queued earlier, so the one taken below is the picker.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // what opened before is not the picker
        }
        tap(row(grid, 0).findViewById(R.id.item_img));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker opened", picker);
        // Robolectric also records the start among plain starts; taking it here keeps started()
        // and next() from seeing the picker.
        shadowOf(screen).getNextStartedActivity(); // the same start, taken off the starts that started() waits for
        File photo = new File(screen.getCacheDir(), name + ".png");
        // The photo's bytes are fetched from the server at 320×240 and written to the cache dir.
        try (InputStream in = new URL(SERVER + "/img/" + name + ".png?w=320&h=240").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        // Hands the result to the screen by hand, as the picker would on RESULT_OK.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One more cell than before the pick.
        await(() -> grid.getAdapter().getItemCount() == cells + 1);
        return Files.readAllBytes(photo.toPath());
    }

    /** The object the bucket holds under this key. */
    static byte[] uploaded(String key) throws IOException {
        try (InputStream in = new URL(SERVER + "/timevessel/" + key).openStream()) {
            return in.readAllBytes();
        }
    }

    static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull("nothing started", intent);
        // Compared by class name of the intent's component, so an implicit intent fails here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}
