/*
 * Runs the order screens against the test server: the order list tabs reached from the Me tab,
 * both detail screens, the list's order actions, the logistics screen and the review screen. Each
 * test signs in its own number and seeds orders with addOrder into the orders JSON the server
 * holds. It opens screens by tapping Me-tab rows and reads results through list rows, the intents
 * the screens start, and the JSON afterwards. An activity started by another is only recorded, so
 * waitForStart takes its intent and the test builds the activity from it. waitUntil runs the main
 * looper and polls every 20 ms for up to 10 seconds, treating runtime exceptions as not yet, so
 * most checks wait on it instead of asserting at once.
 */
package com.talravik.timevessel.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.CommentActivity;
import com.talravik.timevessel.activity.EmptyDataActivity;
import com.talravik.timevessel.activity.LogisticDetailActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.OrderDetails2Activity;
import com.talravik.timevessel.activity.OrderDetailsActivity;
import com.talravik.timevessel.activity.OrderListActivity;
import com.talravik.timevessel.fragment.OrderListFragment;
import com.talravik.timevessel.me.MeTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The order list, an order's detail, its actions, its logistics and its review. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ServerTestBase {

    // ---- the order list ----

    @Test
    public void orderListTabsShowTheOrdersByStatusAndCountDownTheUnpaid() throws Exception {
        // Four orders, one per status the tabs split on. In these tests status 20 shows as 待支付, 21
        // as 待发货, 22 as 待收货 and 11 as 交易取消.
        String me = signIn("13900009101").user_id;
        // Pay deadline 900.5 seconds ahead, so the first countdown reading is above 890 and at
        // most 900.
        addOrder(me, 20, "pay_deadline", System.currentTimeMillis() + 900_500);
        addOrder(me, 21);
        addOrder(me, 22);
        addOrder(me, 11);
        OrderListActivity screen = orderList(1);
        RecyclerView unpaid = tab(screen, 1);
        waitUntil(() -> rows(unpaid) == 1);
        assertEquals("待支付", text(unpaid, 0, R.id.tv_order_state));
        int left = secondsLeft(text(unpaid, 0, R.id.tv_payment));
        assertTrue(left > 890 && left <= 900);
        // Idling the main looper by 3 seconds advances Robolectric's clock, and the shown
        // countdown must drop by exactly 3.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(left - 3, secondsLeft(text(unpaid, 0, R.id.tv_payment)));

        // Tab 0 is selected by tapping its TabLayout view, as the user would.
        tap(((TabLayout) screen.findViewById(R.id.tab)).getTabAt(0).view);
        RecyclerView all = tab(screen, 0);
        waitUntil(() -> rows(all) == 4);
        // Newest first, so the order added last heads the list.
        assertEquals(Arrays.asList("交易取消", "待收货", "待发货", "待支付"), column(all, R.id.tv_order_state));
    }

    /** An unpaid order whose pay deadline has passed is listed as cancelled, with its delete button. */
    @Test
    public void anUnpaidOrderPastItsPayDeadlineShowsAsCancelled() throws Exception {
        String me = signIn("13900009110").user_id;
        // Still status 20, but the deadline passed a minute ago, so the list shows it as 交易取消 with
        // delete instead of pay.
        addOrder(me, 20, "pay_deadline", System.currentTimeMillis() - 60_000);
        RecyclerView all = tab(orderList(0), 0);
        waitUntil(() -> rows(all) == 1);
        assertEquals("交易取消", text(all, 0, R.id.tv_order_state));
        assertEquals(View.VISIBLE, view(all, 0, R.id.delete_order).getVisibility());
        assertEquals(View.GONE, view(all, 0, R.id.tv_payment).getVisibility());
    }

    // ---- an order's detail ----

    @Test
    public void orderDetailShowsTheOrderOnBothScreens() throws Exception {
        String me = signIn("13900009102").user_id;
        // Deadline 600.5 seconds ahead, and an empty remark, which the detail shows as 无.
        String id = addOrder(me, 20, "pay_deadline", System.currentTimeMillis() + 600_500, "remark", "");
        OrderListActivity list = orderList(0);
        RecyclerView all = tab(list, 0);
        waitUntil(() -> rows(all) == 1);
        // Position 0 with id 0 taps the row itself. The list starts the detail screen, which
        // waitForStart picks up for the test to build.
        click(all, 0, 0);
        OrderDetails2Activity detail = Robolectric.buildActivity(OrderDetails2Activity.class, waitForStart(list)).setup().get();
        // The title text sits inside the included title layout, so it is looked up through
        // in_title.
        TextView title = detail.findViewById(R.id.in_title).findViewById(R.id.text_title);
        waitUntil(() -> title.getText().toString().equals("待支付"));
        assertEquals("收货人:买家" + me, text(detail, R.id.text_name));
        assertEquals("明前龙井 250g", text(detail, R.id.text_goods_name));
        assertEquals("TV" + id, text(detail, R.id.text_order_num));
        assertEquals("继续支付", text(detail, R.id.btn_red));
        assertEquals("取消订单", text(detail, R.id.btn_blank));
        // Matched loosely: 10分0秒 when computed at once, or 9分5x秒 if some seconds passed first.
        assertTrue(text(detail, R.id.text_tip).matches("若您在(10分0|9分5\\d)秒内尚未支付，订单将被取消"));
        // Tapping ll_manaer expands the details block, where the remark and the order number also
        // show.
        tap(detail.findViewById(R.id.ll_manaer));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_details).getVisibility());
        assertEquals("无", text(detail, R.id.edt_remarks));
        assertEquals("TV" + id, text(detail, R.id.textOrderNum1));

        // the older screen, opened from an order message in the chat
        OrderDetailsActivity older = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent("com.talravik.timevessel.orderdetails").putExtra("order_id", id).putExtra("orderId", id)).setup().get();
        waitUntil(() -> text(older, R.id.text_state).equals("等待买家付款"));
        assertEquals("订单编号：  TV" + id, text(older, R.id.order_no));
        assertEquals("168.00", text(older, R.id.tv_pay_money));
        // Cancel asks through a HintDialog, which confirm accepts. The screen's state text then
        // becomes 订单已取消.
        tap(older.findViewById(R.id.cancel_order));
        confirm();
        waitUntil(() -> text(older, R.id.text_state).equals("订单已取消"));
    }

    /** The older detail screen shows 荐品 only for a finished order, as the list and the newer detail do. */
    @Test
    public void theOlderDetailOffersRecommendingOnlyForAFinishedOrder() throws Exception {
        String me = signIn("13900009111").user_id;
        // Status 21, shown as 等待卖家发货 here: the older screen offers a refund but hides 荐品.
        String id = addOrder(me, 21);
        OrderDetailsActivity older = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent("com.talravik.timevessel.orderdetails").putExtra("order_id", id).putExtra("orderId", id)).setup().get();
        waitUntil(() -> text(older, R.id.text_state).equals("等待卖家发货"));
        assertEquals(View.VISIBLE, older.findViewById(R.id.apply_refund).getVisibility());
        assertEquals(View.GONE, older.findViewById(R.id.tv_recommend).getVisibility());
    }

    /** A detail left while 待发货 and reloaded on return after shipping offers 确认收货 again. */
    @Test
    public void aDetailReloadedAfterShippingOffersConfirmReceipt() throws Exception {
        String me = signIn("13900009112").user_id;
        String id = addOrder(me, 21);
        OrderListActivity list = orderList(0);
        RecyclerView all = tab(list, 0);
        waitUntil(() -> rows(all) == 1);
        click(all, 0, 0);
        // The controller is kept so the lifecycle can be stepped by hand later.
        ActivityController<OrderDetails2Activity> shown = Robolectric.buildActivity(OrderDetails2Activity.class, waitForStart(list)).setup();
        TextView title = shown.get().findViewById(R.id.in_title).findViewById(R.id.text_title);
        waitUntil(() -> title.getText().toString().equals("待发货"));
        // The order becomes status 22 on the server while the screen still shows 待发货. Stepping
        // pause, stop, restart and resume must reload it as 待收货.
        setStatus(id, 22);
        shown.pause().stop().restart().resume();
        waitUntil(() -> title.getText().toString().equals("待收货"));
        assertEquals("确认收货", text(shown.get(), R.id.btn_red));
        tap(shown.get().findViewById(R.id.btn_red));
        confirm();
        // Confirming receipt moves the order to status 23 on the server.
        waitUntil(() -> num(order(id), "order_status") == 23);
    }

    // ---- an order's actions ----

    @Test
    public void orderActionsChangeTheOrderAndTheListFollows() throws Exception {
        String me = signIn("13900009103").user_id;
        String unpaid = addOrder(me, 20, "pay_deadline", System.currentTimeMillis() + 900_500);
        // 864,000,000 ms is ten days, so both shipped orders have a receipt deadline ten days
        // ahead.
        String shipped = addOrder(me, 22, "receive_deadline", System.currentTimeMillis() + 864_000_000L);
        String toExtend = addOrder(me, 22, "receive_deadline", System.currentTimeMillis() + 864_000_000L);
        String cancelled = addOrder(me, 11);
        RecyclerView all = tab(orderList(0), 0);
        waitUntil(() -> rows(all) == 4); // newest first: cancelled, toExtend, shipped, unpaid

        // Rows follow that order: 3 is the unpaid order, 2 the first shipped one, 1 the one to
        // extend and 0 the cancelled one. The positions hold through the actions until the delete.
        click(all, 3, R.id.cancel_order);
        confirm();
        waitUntil(() -> text(all, 3, R.id.tv_order_state).equals("交易取消"));
        assertEquals(11, num(order(unpaid), "order_status"));

        click(all, 2, R.id.confirm_receipt);
        confirm();
        waitUntil(() -> text(all, 2, R.id.tv_order_state).equals("待评价"));
        assertEquals(23, num(order(shipped), "order_status"));

        assertEquals(View.VISIBLE, view(all, 1, R.id.extend_receipt).getVisibility());
        click(all, 1, R.id.extend_receipt);
        // Extending hides that row's extend button and sets is_extended_receipt to 1 on the
        // server.
        waitUntil(() -> view(all, 1, R.id.extend_receipt).getVisibility() == View.GONE);
        assertEquals(1, num(order(toExtend), "is_extended_receipt"));

        click(all, 0, R.id.delete_order);
        confirm();
        // The deleted order leaves the list, while the server keeps it with deleted set to 1.
        waitUntil(() -> rows(all) == 3);
        assertEquals(1, num(order(cancelled), "deleted"));
    }

    // ---- an order's logistics ----

    @Test
    public void logisticsOfAnOrderShowTheParcelsWay() throws Exception {
        String me = signIn("13900009104").user_id;
        // JsonParser accepts the unquoted keys and single quotes here, and addOrder stores the
        // result as a nested object. Its traces are newest first.
        addOrder(me, 22, "receive_deadline", System.currentTimeMillis() + 864_000_000L, "logistics", JsonParser.parseString(
                "{cp_code:'YTO',cp_name:'圆通速递',cp_logo:'/img/cp.png',logistics_no:'YT1',map_url:'',traces:["
                        + "{time:'2024-06-14 07:10:00',ftime:'2024-06-14 07:10:00',context:'到达杭州转运中心',status:'在途'},"
                        + "{time:'2024-06-13 11:30:00',ftime:'2024-06-13 11:30:00',context:'已揽收',status:'揽收'}]}"));
        OrderListActivity screen = orderList(3);
        RecyclerView toReceive = tab(screen, 3);
        waitUntil(() -> rows(toReceive) == 1);
        // The list row and the logistics screen must both show 运输中 for this parcel.
        assertEquals("运输中", text(toReceive, 0, R.id.logistics_state));
        click(toReceive, 0, R.id.view_logistics);
        Intent next = waitForStart(screen);
        // The view_logistics tap must start the logistics screen. Its intent is checked by class
        // name, then used to build it.
        assertEquals(LogisticDetailActivity.class.getName(), next.getComponent().getClassName());

        LogisticDetailActivity logistics = Robolectric.buildActivity(LogisticDetailActivity.class, next).setup().get();
        assertEquals("圆通速递  YT1", text(logistics, R.id.text_logistic));
        assertEquals("运输中", text(logistics, R.id.text_stats));
        RecyclerView traces = logistics.findViewById(R.id.rec_logistics);
        assertEquals(Arrays.asList("到达杭州转运中心", "已揽收"), column(traces, R.id.text_content));
        // The copy tap's toast is read right away, with no wait.
        tap(logistics.findViewById(R.id.text_capy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- an order's review ----

    @Test
    public void reviewOfAFinishedOrderIsStoredWithItsImageAndListedWithTheGoods() throws Exception {
        String me = signIn("13900009105").user_id;
        // Status 24 lists in tab 4. goods_id 102 ties the review to the goods comment list read at
        // the end.
        String id = addOrder(me, 24, "goods_id", "102", "reasons_name", "口感好");
        OrderListActivity screen = orderList(4);
        RecyclerView toReview = tab(screen, 4);
        waitUntil(() -> rows(toReview) == 1);
        click(toReview, 0, R.id.tv_evaluate);
        CommentActivity review = Robolectric.buildActivity(CommentActivity.class, waitForStart(screen)).setup().get();

        ((android.widget.RatingBar) review.findViewById(R.id.rating_ms)).setRating(5);
        ((android.widget.RatingBar) review.findViewById(R.id.rating_service)).setRating(4);
        ((android.widget.RatingBar) review.findViewById(R.id.rating_logistics)).setRating(3);
        ((android.widget.SeekBar) review.findViewById(R.id.seekbar_comment)).setProgress(80);
        ((TextView) review.findViewById(R.id.edit_text)).setText("    松烟香很正，回购");
        // Camera and storage permissions are granted before the image tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Drains the started-for-result queue, so the next entry read is the one the image tap
        // starts.
        while (shadowOf(review).getNextStartedActivityForResult() != null) {
            // the list's start of this screen is not the picker
        }
        tap(review.findViewById(R.id.img1));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(review).getNextStartedActivityForResult();
        // An 11-byte file in the cache dir is returned as the picked image. The server's last
        // stored object must then have size 11.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tea.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3});
        }
        shadowOf(review).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The pick counts as taken once the img2 slot shows.
        waitUntil(() -> review.findViewById(R.id.img2).getVisibility() == View.VISIBLE);

        // Submit must finish the screen, show 评价成功 and set is_comment to 1 on the order.
        tap(review.findViewById(R.id.btn_submit));
        waitUntil(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, num(order(id), "is_comment"));
        JsonObject comment = last(held("comments"));
        assertEquals(id, comment.get("order_id").getAsString());
        // The text typed with leading spaces is stored trimmed.
        assertEquals("松烟香很正，回购", comment.get("content").getAsString());
        assertEquals(80, comment.get("recommend_value").getAsInt());
        // Ratings 5, 4 and 3 are stored as the three score fields, read back as 5.0 4.0 3.0. The
        // seek bar's 80 becomes recommend_value.
        assertEquals("5.0 4.0 3.0", comment.get("goods_describe_score").getAsFloat() + " "
                + comment.get("seller_service_score").getAsFloat() + " " + comment.get("logistics_score").getAsFloat());
        String image = comment.getAsJsonArray("images").get(0).getAsString();
        assertTrue(image.startsWith(SERVER + "/timevessel/after_sale/"));
        assertEquals(11, last(held("oss_objects")).get("size").getAsInt());
        // The goods comment list for 102, page 1, is read straight from the API, and its first
        // entry must be this review.
        JsonObject listed = JsonParser.parseString(post("/api/v1/goods/commentList", "goods_id=102&page=1"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("松烟香很正，回购", listed.get("content").getAsString());
    }

    // ---- rules and error paths ----

    @Test
    public void anOrderTheServerDoesNotHoldOpensTheEmptyPage() throws Exception {
        signIn("13900009106");
        // No order 1 is held. Each detail screen must then start the empty page with the 未查询到该订单
        // tip and finish itself.
        for (Activity screen : Arrays.asList(
                Robolectric.buildActivity(OrderDetails2Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                        OrderDetails2Activity.class).putExtra("orderId", "1")).setup().get(),
                Robolectric.buildActivity(OrderDetailsActivity.class, new Intent("com.talravik.timevessel.orderdetails")
                        .putExtra("order_id", "1").putExtra("orderId", "1")).setup().get())) {
            Intent empty = waitForStart(screen);
            assertEquals(EmptyDataActivity.class.getName(), empty.getComponent().getClassName());
            assertEquals("未查询到该订单", empty.getStringExtra("tipContent"));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void refusalsAndMissingTrackingShowTheirMessages() throws Exception {
        String me = signIn("13900009107").user_id;
        // Unpaid, but with a receipt deadline too, so it still has one after being moved to
        // shipped further down.
        String unpaid = addOrder(me, 20, "pay_deadline", System.currentTimeMillis() + 900_500,
                "receive_deadline", System.currentTimeMillis() + 864_000_000L);
        addOrder(me, 22, "receive_deadline", System.currentTimeMillis() + 864_000_000L, "logistics",
                JsonParser.parseString("{cp_code:'YTO',cp_name:'圆通速递',logistics_no:'YT2',map_url:'',traces:[]}"));
        OrderListActivity list = orderList(0);
        RecyclerView all = tab(list, 0);
        waitUntil(() -> rows(all) == 2);

        // shipped, not collected yet: the detail's tracking block has no track to show
        click(all, 0, 0);
        OrderDetails2Activity detail = Robolectric.buildActivity(OrderDetails2Activity.class, waitForStart(list)).setup().get();
        waitUntil(() -> text(detail, R.id.logistics_no).equals("YT2"));
        tap(detail.findViewById(R.id.cl_logistics));
        assertEquals("该订单暂未揽收，揽收后即可查看轨迹", ShadowToast.getTextOfLatestToast());

        // paid meanwhile: the stand-in refuses to cancel, the list shows its msg
        setStatus(unpaid, 21);
        // Row 1 is the order now marked paid. The server refuses the cancel, the list shows its
        // message and the status stays 21.
        click(all, 1, R.id.cancel_order);
        confirm();
        waitUntil(() -> "订单当前不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(21, num(order(unpaid), "order_status"));

        // the older detail screen asks for the tracking of any parcel: 1001
        setStatus(unpaid, 22);
        // Only the order_id extra is passed this time.
        OrderDetailsActivity older = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent("com.talravik.timevessel.orderdetails").putExtra("order_id", unpaid)).setup().get();
        waitUntil(() -> text(older, R.id.text_state).equals("卖家已发货"));
        tap(older.findViewById(R.id.extend_logistics));
        waitUntil(() -> "未查到物流信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReviewWithoutTextOrImagesSaysSo() throws Exception {
        String me = signIn("13900009108").user_id;
        // Submitted untouched with an empty reasons_name: the stored content falls back to
        // 暂无文字评论！, with no images and recommend_value 0.
        String id = addOrder(me, 23);
        CommentActivity review = Robolectric.buildActivity(CommentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommentActivity.class).putExtra("order_id", id).putExtra("reasons_name", "")).setup().get();
        tap(review.findViewById(R.id.btn_submit));
        waitUntil(review::isFinishing);
        JsonObject comment = last(held("comments"));
        assertEquals("暂无文字评论！", comment.get("content").getAsString());
        assertEquals(0, comment.getAsJsonArray("images").size());
        assertEquals(0, comment.get("recommend_value").getAsInt());
    }

    @Test
    public void anExpiredLoginLeavesTheOrderListForTheLogin() throws Exception {
        signIn("13900009109");
        MainActivity main = MeTestBase.meTab();
        // Removing this token from the held sessions makes the server treat it as unknown. The
        // order list must then start the login action, finish, and leave the user logged out.
        JsonObject sessions = JsonParser.parseString(held("sessions")).getAsJsonObject();
        sessions.remove(UserManeger.getToken());
        hold("sessions", sessions.toString());
        OrderListActivity screen = orderList(main, 0);
        Intent login = waitForStart(screen);
        assertEquals("com.talravik.timevessel.login", login.getAction());
        assertTrue(screen.isFinishing());
        assertFalse(UserManeger.isLogin());
    }

    // ---- helpers ----

    /** Adds an order of this user to what the stand-in holds (fields as Orders.java reads them); answers its id. */
    private static String addOrder(String userId, int status, Object... fields) {
        // Ids start at 80000 and go one past the highest held order_id. With 80000 and 80001 held,
        // the next is 80002, with order_no TV80002.
        JsonArray orders = JsonParser.parseString(held("orders")).getAsJsonArray();
        long id = 80000;
        for (JsonElement o : orders) id = Math.max(id, o.getAsJsonObject().get("order_id").getAsLong() + 1);
        JsonObject o = new JsonObject();
        // Defaults come as key, value pairs, all stored as strings. goods_num and order_status
        // follow as numbers.
        String[] defaults = {"order_id", id + "", "order_no", "TV" + id, "pay_no", "P" + id, "user_id", userId,
                "seller_id", "1", "goods_id", "101", "goods_spec", "250g 罐装", "goods_price", "168.00", "freight", "0.00",
                "discount_amount", "0.00", "pay_price", "168.00", "contact_name", "买家" + userId, "contact_phone", "13900000000",
                "delivery_address", "浙江省杭州市西湖区文三路 90 号", "remark", "", "created_time", "2024-07-01 10:00:00",
                "pay_time", "", "delivery_time", "", "receiving_time", ""};
        for (int i = 0; i < defaults.length; i += 2) o.addProperty(defaults[i], defaults[i + 1]);
        o.addProperty("goods_num", 1);
        o.addProperty("order_status", status);
        // Extra fields come as key, value pairs and replace any default of the same key. A
        // JsonElement is added as is, a Number as a number, anything else as its toString. An odd
        // count throws ArrayIndexOutOfBoundsException and a non-String key throws
        // ClassCastException.
        for (int i = 0; i < fields.length; i += 2) {
            Object v = fields[i + 1];
            o.add((String) fields[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new com.google.gson.JsonPrimitive((Number) v) : new com.google.gson.JsonPrimitive(v.toString()));
        }
        orders.add(o);
        // The whole array is written back with hold, and the new id is returned as a string.
        hold("orders", orders.toString());
        return id + "";
    }

    /**
     * Parses the held orders on every call, so it sees changes the server made. An unknown id
     * fails the test.
     */
    private static JsonObject order(String id) {
        for (JsonElement o : JsonParser.parseString(held("orders")).getAsJsonArray()) {
            if (o.getAsJsonObject().get("order_id").getAsString().equals(id)) return o.getAsJsonObject();
        }
        throw new AssertionError("no order " + id);
    }

    /**
     * Sets the status of each order with that id and writes the array back. An unknown id changes
     * nothing.
     */
    private static void setStatus(String id, int status) {
        JsonArray orders = JsonParser.parseString(held("orders")).getAsJsonArray();
        for (JsonElement o : orders) {
            if (o.getAsJsonObject().get("order_id").getAsString().equals(id)) o.getAsJsonObject().addProperty("order_status", status);
        }
        hold("orders", orders.toString());
    }

    /**
     * A missing field reads as 0, so a flag never set counts as unset.
     */
    private static int num(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    /**
     * Last element of a JSON array text. An empty array throws.
     */
    private static JsonObject last(String jsonArray) {
        JsonArray a = JsonParser.parseString(jsonArray).getAsJsonArray();
        return a.get(a.size() - 1).getAsJsonObject();
    }

    /** The order list from the app's start: the Me tab, then its order row of this tab. */
    private static OrderListActivity orderList(int tab) {
        return orderList(MeTestBase.meTab(), tab);
    }

    /** The Me tab's order row of this tab (全部, 待付款, 待发货, 待收货, 待评价) taps open the order list. */
    private static OrderListActivity orderList(MainActivity main, int tab) {
        // Indexes match the list's tabs: 0 全部, 1 待付款, 2 待发货, 3 待收货, 4 待评价. Any other index throws.
        int[] row = {R.id.ll_all_order, R.id.ll_tobe_paid, R.id.ll_tobe_delivered, R.id.ll_tobe_received, R.id.ll_tobe_evaluated};
        return MeTestBase.open(main, row[tab], OrderListActivity.class).get();
    }

    private static RecyclerView tab(OrderListActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The tab's fragment is taken from the pager's adapter by position. requireView throws if
        // the fragment has no view.
        OrderListFragment tab = (OrderListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return tab.requireView().findViewById(R.id.order_list);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data list rather than its item count, which for a BaseQuickAdapter
        // can include extra views such as headers.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The view with this id (0: the row itself) in the row at position, the list scrolled to the row as the user would. */
    private static View view(RecyclerView list, int position, int id) {
        View row = row(list, position);
        return id == 0 ? row : row.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) view(list, position, id)).getText().toString();
    }

    private static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Reads each row's text in turn, each row brought into view by row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(list, i, id));
        return out;
    }

    /** A user's tap on a row's view (0: the row). */
    private static void click(RecyclerView list, int position, int id) throws InterruptedException {
        tap(view(list, position, id));
        // Idles the main looper once, so work the tap posted runs before the caller reads the
        // screen.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Confirms the HintDialog an action asks with. */
    private static void confirm() {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog back for a showing HintDialog and taps its OK.
        // With none, the index drops below 0 and the get throws.
        for (int i = shown.size() - 1; ; i--) {
            if (shown.get(i) instanceof com.ly.ui_libs.dialog.HintDialog && shown.get(i).isShowing()) {
                tap(shown.get(i).findViewById(com.ly.ui_libs.R.id.btn_ok));
                return;
            }
        }
    }

    /** "去支付  hh:mm:ss" as seconds. */
    private static int secondsLeft(String payment) {
        // For 去支付 00:14:59 this gives 0*3600 + 14*60 + 59 = 899.
        String[] t = payment.replace("去支付", "").trim().split(":");
        return Integer.parseInt(t[0]) * 3600 + Integer.parseInt(t[1]) * 60 + Integer.parseInt(t[2]);
    }

    private static Intent waitForStart(Activity screen) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the array keeps what the
        // lambda took for the caller.
        waitUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper (no time passes on it) until the condition holds, the HTTP answers arriving meanwhile. */
    private static void waitUntil(BooleanSupplier condition) {
        // The limit is ten seconds of real time, because the HTTP answers arrive from other
        // threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            try {
                if (condition.getAsBoolean()) return;
            } catch (RuntimeException notYet) {
                // a row not there yet
            }
            // The deadline is checked after the condition, so a condition that holds on the last
            // pass still succeeds.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
