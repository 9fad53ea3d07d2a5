/*
 * Robolectric tests of the user's chat flows against the local server at SERVER. Each test signs
 * in, calls says to add shop messages, opens a conversation from the message centre, and drives
 * the screen by setting text and tapping views. Each then checks both the rows shown and what
 * reaches the stored chat_messages. Pickers for photos, goods and orders are built as real
 * activities from the intents the chat starts, and their result intents are fed back with
 * receiveResult. Races between pushed messages, history pages and sends are staged inside
 * whileTheServerIsSlow.
 */
package com.talravik.timevessel.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talravik.baselibs.model.User;
import com.talravik.mylibrary.R;
import com.talravik.mylibrary.activity.ChatActivity;
import com.talravik.mylibrary.activity.ChatListActivity;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.PhotoActivity;
import com.talravik.timevessel.conversation.ChatGoodsActivity;
import com.talravik.timevessel.conversation.ChatOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

/** Chat with a shop: history, text, photo, goods card and order card sent, a pushed message shown and marked read. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ChatTestBase {

    @Test
    public void chatWithAShop() throws Exception {
        String me = signIn("13913000002").sjc_no;
        // The shop's message exists before the chat opens, so the history holds exactly one row.
        says("S200001", me, "欢迎光临山野茶舍");
        MainActivity main = online(me);

        ChatActivity chat = conversation(messageCentre(main), "山野茶舍");
        RecyclerView messages = chat.findViewById(R.id.MessageRecycler);
        until(() -> rows(messages) == 1);
        assertTrue(texts(row(messages, 0)).contains("欢迎光临山野茶舍"));

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("龙井有现货吗");
        tap(chat.findViewById(R.id.btn_send));
        until(() -> held("chat_messages").contains("龙井有现货吗"));
        // the shop's words on the left, the user's on the right
        assertTrue(left(row(messages, 0).findViewById(R.id.bubble)) < left(row(messages, 1).findViewById(R.id.bubble)));

        // a photo from the picker: uploaded to the bucket, then sent with its address
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(chat.findViewById(R.id.btn_more));
        tap(chat.findViewById(R.id.ll_photo));
        // The picker is never run. Its result is fed back below with receiveResult carrying a file
        // Uri.
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        File photo = new File(chat.getCacheDir(), "tea-leaves.png");
        // The photo's bytes come from the server's image route at 320 by 240, so the later
        // download can be compared byte for byte.
        Files.write(photo.toPath(), get(SERVER + "/img/tea-leaves.png?w=320&h=240"));
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The stored message must carry an img_url under the chat upload path.
        until(() -> held("chat_messages").contains("\"img_url\":\"" + SERVER + "/timevessel/chat/"));
        String sent = held("chat_messages");
        int at = sent.indexOf(SERVER + "/timevessel/chat/");
        // Cuts the address from its start up to the closing quote of its JSON string.
        String url = sent.substring(at, sent.indexOf('"', at));
        // Downloading that address must return exactly the bytes that were picked.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(url));
        // Row 2 is the photo, after the welcome (0) and the text (1). Once it is sent, its
        // progress bar is hidden and msg_status is invisible.
        until(() -> row(messages, 2).findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, row(messages, 2).findViewById(R.id.msg_status).getVisibility());

        // the picture tapped opens large
        tap(row(messages, 2).findViewById(R.id.bubble));
        Intent toPhoto = shadowOf(chat).getNextStartedActivity();
        // The viewer is opened by action, with the image list in a bundle extra. 1/1 is its
        // counter for a single image.
        assertEquals("com.talravik.timevessel.photo", toPhoto.getAction());
        assertEquals(url, toPhoto.getBundleExtra("bundle").getStringArrayList("imgs").get(0));
        Activity large = Robolectric.buildActivity(PhotoActivity.class, toPhoto).setup().get();
        assertEquals("1/1", ((TextView) large.findViewById(com.talravik.timevessel.R.id.tv_num)).getText().toString());

        // a goods card from the seller's goods
        tap(chat.findViewById(R.id.btn_more));
        tap(chat.findViewById(R.id.ll_goods));
        Intent toGoods = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The goods picker is built from a copy of the started intent, and its result intent is
        // passed back to the chat.
        Activity goods = Robolectric.buildActivity(ChatGoodsActivity.class, new Intent(toGoods)).setup().get();
        RecyclerView goodsList = goods.findViewById(R.id.recycler_goods);
        until(() -> rows(goodsList) > 0);
        tap(row(goodsList, 0).findViewById(R.id.text_send));
        shadowOf(chat).receiveResult(toGoods, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        until(() -> held("chat_messages").contains("\"goods_name\":\"明前龙井 250g\""));

        // the shop answers over the socket: shown at once and marked read
        says("S200001", me, "有的，今天发货");
        // Row 4 is the pushed reply, after the welcome, text, photo and goods card.
        until(() -> rows(messages) == 5);
        assertTrue(texts(row(messages, 4)).contains("有的，今天发货"));
        // The reply's stored record must have read set to 1, so the open chat marked it read.
        until(() -> held("chat_messages").matches(".*有的，今天发货\"},\"message_type\":\"txt\",\"created_time\":\\d+,\"read\":1.*"));

        // an order card brought by the order detail's contact button
        ChatOrderInfo order = new ChatOrderInfo();
        order.orderId = "9001";
        order.orderNo = "TV202501010001";
        order.goodsName = "明前龙井 250g";
        order.goodsNum = "1";
        order.goodsPrice = "168.00";
        order.createdTime = "2025-01-01 10:00";
        order.goodsTmg = SERVER + "/img/goods-101.png?w=300&h=300";
        order.chatUseerName = "山野茶舍";
        // The card goes in through toChatDetail's order overload instead of a title string.
        chatManager.getInstance().toChatDetail(main, "S200001", 0, order);
        ChatActivity withOrder = next(main, ChatActivity.class);
        RecyclerView shown = withOrder.findViewById(R.id.MessageRecycler);
        // The five earlier rows must be loaded before sending, and the card then adds a sixth.
        until(() -> rows(shown) == 5); // the history has loaded
        tap(withOrder.findViewById(R.id.text_send_order));
        until(() -> held("chat_messages").contains("\"orderNo\":\"TV202501010001\""));
        assertEquals(6, rows(shown));
    }

    /** From customer service: an order of the user's, picked from the order list, is sent as a card. */
    @Test
    public void anOrderPickedShowsItsGoods() throws Exception {
        User.UserInfo user = signIn("13913000009");
        // an order as seed.json holds them (goods named by goods_id), now this user's
        JsonArray orders = JsonParser.parseString(held("orders")).getAsJsonArray();
        // Order 7003 is copied under a new id and number and given to this user, so the picker
        // lists exactly one order.
        for (int i = 0; i < orders.size(); i++) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (o.get("order_id").getAsString().equals("7003")) {
                JsonObject mine = o.deepCopy();
                mine.addProperty("order_id", "7909");
                mine.addProperty("order_no", "TV202501090009");
                mine.addProperty("user_id", user.user_id);
                orders.add(mine);
                break;
            }
        }
        hold("orders", orders.toString());
        says("KF000001", user.sjc_no, "您好，请问有什么可以帮您？");
        MainActivity main = main();
        runSocketService();

        ChatActivity chat = conversation(messageCentre(main), "十间仓客服");
        tap(chat.findViewById(R.id.btn_more));
        // The customer-service chat hides the goods option, leaving only orders to send.
        assertEquals(View.GONE, chat.findViewById(R.id.ll_goods).getVisibility());
        tap(chat.findViewById(R.id.ll_order));
        Intent toOrders = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals("com.talravik.timevessel.chatorder", toOrders.getAction());
        Activity picker = Robolectric.buildActivity(ChatOrderActivity.class, new Intent(toOrders)).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyler_order);
        until(() -> rows(list) == 1);
        // The row's texts are joined in view order. 129.00 times 2 is 258.00, and with 8.00
        // freight the total is 266.00.
        assertEquals("订单号：TV202501090009|胡桃木餐盘 两只装|¥129.00|x2|合计: ¥266.00    运费: ¥8.00|发送",
                String.join("|", texts(row(list, 0))));
        tap(row(list, 0).findViewById(R.id.text_send));
        shadowOf(chat).receiveResult(toOrders, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        until(() -> held("chat_messages").contains("\"goodsName\":\"胡桃木餐盘 两只装\""));
    }

    /** A chat opened again shows the newest messages, the user's own last one too. */
    @Test
    public void aReopenedChatShowsItsNewestMessages() throws Exception {
        String me = signIn("13913000007").sjc_no;
        MainActivity main = online(me);
        // The shop's message arrives after online, while no chat is open.
        says("S200001", me, "新到的白茶要看看吗");
        ChatListActivity centre = messageCentre(main);
        ChatActivity chat = conversation(centre, "山野茶舍");
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("好的，发我看看");
        tap(chat.findViewById(R.id.btn_send));
        until(() -> held("chat_messages").contains("好的，发我看看"));
        tap(chat.findViewById(R.id.img_back));

        ChatActivity again = conversation(centre, "山野茶舍");
        RecyclerView messages = again.findViewById(R.id.MessageRecycler);
        // Two rows with no wait: the shop's message and the user's reply, newest last.
        assertEquals(2, rows(messages));
        assertTrue(texts(row(messages, 1)).contains("好的，发我看看"));
    }

    /** A shop's message that comes while the chat's history is on its way is shown at once, then once in the history. */
    @Test
    public void aMessageDuringTheHistorysLoadIsShownOnce() throws Exception {
        String me = signIn("13913000010").sjc_no;
        says("S200001", me, "您好，在的");
        MainActivity main = online(me);
        ChatListActivity centre = messageCentre(main);
        RecyclerView list = centre.findViewById(R.id.recyclerview_chat);
        until(() -> rows(list) == 1);
        tap(row(list, 0).findViewById(R.id.cl_chat_item));
        // A one-element array lets the lambda assign the activity it opens.
        ChatActivity[] chat = new ChatActivity[1];
        whileTheServerIsSlow(() -> {
            chat[0] = next(centre, ChatActivity.class);
            says("S200001", me, "新到的白茶要看看吗");
            // While the server is slow, the pushed message is the only row, because the history
            // has not yet arrived.
            until(() -> rows(chat[0].findViewById(R.id.MessageRecycler)) == 1);
        });
        RecyclerView messages = chat[0].findViewById(R.id.MessageRecycler);
        SwipeRefreshLayout history = chat[0].findViewById(R.id.MessageRefresh);
        until(() -> !history.isRefreshing());
        // After the history loads there are two rows, not three: the pushed message appears once,
        // after the older one.
        assertEquals(2, rows(messages));
        assertTrue(texts(row(messages, 0)).contains("您好，在的"));
        assertTrue(texts(row(messages, 1)).contains("新到的白茶要看看吗"));
    }

    /** A text sent while the older history pulled down comes in is marked sent on its own row. */
    @Test
    public void aMessageSentWhileOlderHistoryComesInIsMarkedOnItsOwnRow() throws Exception {
        String me = signIn("13913000013").sjc_no;
        // Sixteen shop messages. The first page shows fifteen, which leaves one for the pull.
        for (int i = 1; i <= 16; i++) says("S200001", me, "第" + i + "条");
        ChatActivity chat = conversation(messageCentre(online(me)), "山野茶舍");
        RecyclerView messages = chat.findViewById(R.id.MessageRecycler);
        assertEquals(15, rows(messages)); // the newest page
        // The refresh listener is read from SwipeRefreshLayout's private mListener field, so a
        // pull can be fired without a gesture.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) pulled.get(chat.findViewById(R.id.MessageRefresh));
        whileTheServerIsSlow(() -> {
            pull.onRefresh(); // the user pulls the list down for older messages
            ShadowLooper.idleMainLooper();
        });
        long end = System.currentTimeMillis() + 10_000; // the older page has come and waits for the screen
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) Thread.sleep(10);
        whileTheServerIsSlow(() -> {
            ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("还有货吗");
            // The click is made while the older page still waits in the looper's queue.
            chat.findViewById(R.id.btn_send).performClick(); // the tap comes before the older page is shown
            // 15 shown rows plus 1 older row plus the sent text make 17.
            until(() -> rows(messages) == 17);
        });
        until(() -> held("chat_messages").contains("还有货吗"));
        until(() -> row(messages, 16).findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        // Row 16 is the sent text with its status cleared, and row 15 holds the newest shop
        // message, so the sent mark landed on its own row despite the insert above it.
        assertEquals(View.INVISIBLE, row(messages, 16).findViewById(R.id.msg_status).getVisibility());
        assertTrue(texts(row(messages, 15)).contains("第16条"));
    }

    /** The goods picker recreated (turned, or restored by the system) shows one list of the shop's goods. */
    @Test
    public void theGoodsPickerRecreatedKeepsOneList() throws Exception {
        signIn("13913000011");
        MainActivity main = main();
        runSocketService();
        chatManager.getInstance().toChatDetail(main, "S200001", 0, "山野茶舍");
        ChatActivity chat = next(main, ChatActivity.class);
        until(() -> !((SwipeRefreshLayout) chat.findViewById(R.id.MessageRefresh)).isRefreshing());
        tap(chat.findViewById(R.id.btn_more));
        tap(chat.findViewById(R.id.ll_goods));
        ActivityController<ChatGoodsActivity> goods = Robolectric.buildActivity(ChatGoodsActivity.class,
                shadowOf(chat).getNextStartedActivityForResult().intent).setup().recreate();
        until(() -> rows(goods.get().findViewById(R.id.recycler_goods)) > 0);
        // One fragment after recreation: the restored fragment was not added a second time.
        assertEquals(1, goods.get().getSupportFragmentManager().getFragments().size());
    }

    /**
     * The view's x position in its window, taken from getLocationInWindow.
     */
    private static int left(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0];
    }

    /**
     * Reads the whole response body of a URL. It fetches both the test image and the uploaded
     * copy.
     */
    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
