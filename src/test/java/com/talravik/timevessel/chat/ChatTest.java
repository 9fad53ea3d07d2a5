package com.talravik.timevessel.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talravik.mylibrary.R;
import com.talravik.mylibrary.activity.ChatActivity;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.conversation.ChatGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** J57: chat with a shop: history, text, photo, goods card and order card sent, a pushed message shown and marked read. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ChatTestBase {

    @Test
    public void chatWithAShop() throws Exception {
        String me = signIn("13913000002").sjc_no;
        says("S200001", me, "欢迎光临山野茶舍");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runSocketService();
        until(() -> held("chat_online").contains("\"" + me + "\":1"));

        // the goods detail's chat button
        chatManager.getInstance().toChatDetail(main, "S200001", 0, "山野茶舍");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView messages = chat.findViewById(R.id.MessageRecycler);
        until(() -> rows(messages) == 1);
        assertTrue(texts(row(messages, 0)).contains("欢迎光临山野茶舍"));

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("龙井有现货吗");
        chat.findViewById(R.id.btn_send).performClick();
        until(() -> held("chat_messages").contains("龙井有现货吗"));

        // a photo from the picker: uploaded to the bucket, then sent with its address
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(R.id.ll_photo).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        File photo = new File(chat.getCacheDir(), "tea-leaves.png");
        Files.write(photo.toPath(), get(SERVER + "/img/tea-leaves.png?w=320&h=240"));
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        until(() -> held("chat_messages").contains("\"img_url\":\"" + SERVER + "/timevessel/chat/"));
        String sent = held("chat_messages");
        int at = sent.indexOf(SERVER + "/timevessel/chat/");
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(sent.substring(at, sent.indexOf('"', at))));
        until(() -> row(messages, 2).findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, row(messages, 2).findViewById(R.id.msg_status).getVisibility());

        // a goods card from the seller's goods
        chat.findViewById(R.id.ll_goods).performClick();
        Intent toGoods = shadowOf(chat).getNextStartedActivityForResult().intent;
        Activity goods = Robolectric.buildActivity(ChatGoodsActivity.class, new Intent(toGoods)).setup().get();
        RecyclerView goodsList = goods.findViewById(R.id.recycler_goods);
        until(() -> goodsList.getChildCount() > 0);
        goodsList.getChildAt(0).findViewById(R.id.text_send).performClick(); // BaseQuickAdapter's child clicks need a laid-out row
        shadowOf(chat).receiveResult(toGoods, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        until(() -> held("chat_messages").contains("\"goods_name\":\"明前龙井 250g\""));

        // the shop answers over the socket: shown at once and marked read
        says("S200001", me, "有的，今天发货");
        until(() -> rows(messages) == 5);
        assertTrue(texts(row(messages, 4)).contains("有的，今天发货"));
        until(() -> held("chat_messages").matches(".*有的，今天发货\"},\"message_type\":\"txt\",\"created_time\":\\d+,\"read\":1.*"));

        // an order card brought from the order detail
        ChatOrderInfo order = new ChatOrderInfo();
        order.orderId = "9001";
        order.orderNo = "TV202501010001";
        order.goodsName = "明前龙井 250g";
        order.goodsNum = "1";
        order.goodsPrice = "168.00";
        order.createdTime = "2025-01-01 10:00";
        order.goodsTmg = SERVER + "/img/goods-101.png?w=300&h=300";
        order.chatUseerName = "山野茶舍";
        chatManager.getInstance().toChatDetail(main, "S200001", 0, order);
        ChatActivity withOrder = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SwipeRefreshLayout history = withOrder.findViewById(R.id.MessageRefresh);
        until(() -> !history.isRefreshing()); // the history has loaded
        withOrder.findViewById(R.id.text_send_order).performClick();
        until(() -> held("chat_messages").contains("\"orderNo\":\"TV202501010001\""));
        assertEquals(6, rows(withOrder.findViewById(R.id.MessageRecycler)));
    }

    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
