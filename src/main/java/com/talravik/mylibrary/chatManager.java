/*
 * Provides a process-wide entry point to the chat library. Connection settings (chat_type, url,
 * BASE_URL, KF_CHAT_NO) are public static fields shared by all callers. connect records the API
 * base and chat type and starts one of two socket services. Messages are then sent and the socket
 * closed through the static webSocket held by ImSocketService. The toChatList and toChatDetail
 * helpers only build arguments and start the chat screens.
 */
package com.talravik.mylibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talravik.baselibs.utils.ServerOrigin;
import com.talravik.mylibrary.activity.ChatActivity;
import com.talravik.mylibrary.activity.ChatListActivity;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.mylibrary.entity.MessageInfo;
import com.talravik.mylibrary.service.ImShopSocketService;
import com.talravik.mylibrary.service.ImSocketService;

import kotlinx.coroutines.flow.MutableSharedFlow;

public class chatManager {

    private chatManager() {
    }

    /**
     * The holder class is initialized by the JVM on the first getInstance call, so the single
     * manager is created lazily and once without explicit locking.
     */
    private static class chatManagerInstance {
        private static chatManager manager = new chatManager();
    }

    public static chatManager getInstance() {
        return chatManagerInstance.manager;
    }

    /**
     * Static even though connect assigns it through this, so every caller sees the value from the
     * latest connect.
     */
    public static int chat_type;
    public static String url = ServerOrigin.apply("ws://203.0.113.10:2345");
    public static String BASE_URL = ServerOrigin.apply("https://api.dev.example/api/v1/");
    public static String KF_CHAT_NO = "";
    public static MutableSharedFlow<MessageInfo> messageInfoFlow;

    /**
     * A chat_type of 0 starts ImSocketService and any other value starts ImShopSocketService;
     * BASE_URL is replaced before the service starts.
     */
    public void connect(Activity activity, String baseUrl, int chat_type) {
        BASE_URL = ServerOrigin.apply(baseUrl);
        this.chat_type = chat_type;
        Intent intent;
        if (chat_type == 0) {
            intent = new Intent(activity, ImSocketService.class);
        } else {
            intent = new Intent(activity, ImShopSocketService.class);
        }
        activity.startService(intent);
    }

    public void sendMessage(String message) {
        ImSocketService.webSocket.send(message);
    }

    public void closeSocket(String text) {
        // 1001 is the WebSocket "going away" close code; cancel follows to drop the connection
        // without waiting for the close handshake.
        ImSocketService.webSocket.close(1001, "close");
        ImSocketService.webSocket.cancel();
    }

    /*关闭ImSocketService服务*/
    public void stopChatServer(Activity activity) {
        activity.stopService(new Intent(activity, ImSocketService.class));
    }

    /*跳转聊天列表*/
    public void toChatList(Activity activity) {
        ChatListActivity.Companion.toChatListActivity(activity);
    }

    /*跳转聊天详情*/
    public void toChatDetail(Activity activity, String userNum, int chatType, String titles) {
        Bundle bundle = new Bundle();
        bundle.putString("userNum", userNum);
        bundle.putInt("chatType", chatType);
        bundle.putString("title", titles);
        ChatActivity.Companion.toChatActivity(activity, bundle);
    }

    /*跳转聊天详情，附带订单信息*/
    public void toChatDetail(Activity activity, String userNum, int chatType, ChatOrderInfo orderInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("userNum", userNum);
        bundle.putInt("chatType", chatType);
        bundle.putSerializable("orderInfo", orderInfo);
        ChatActivity.Companion.toChatActivity(activity, bundle);
    }

}
