package com.talravik.timevessel.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

/** J57: chat with a shop: history, text, goods card and order card sent, a pushed message shown and marked read. */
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
        until(() -> rows(messages) == 4);
        assertTrue(texts(row(messages, 3)).contains("有的，今天发货"));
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
        withOrder.findViewById(R.id.text_send_order).performClick();
        until(() -> held("chat_messages").contains("\"orderNo\":\"TV202501010001\""));
        assertEquals(5, rows(withOrder.findViewById(R.id.MessageRecycler)));
    }
}
