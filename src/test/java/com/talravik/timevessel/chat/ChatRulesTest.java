/*
 * Robolectric tests of the chat screens' refusals and of the socket services' lifecycle. Screens
 * are built with Robolectric from the intents that chatManager or the tests start, and each test
 * waits with until on a toast or on stored data. The last two tests drive ImSocketService and
 * ImShopSocketService through a ServiceController. One checks that the user's online flag drops
 * when the service is destroyed. The other points chatManager.url at a local port that accepts and
 * closes connections, and counts the attempts across the five-second retry.
 */
package com.talravik.timevessel.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talravik.mylibrary.R;
import com.talravik.mylibrary.activity.ChatActivity;
import com.talravik.mylibrary.activity.ChatListActivity;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.service.ImShopSocketService;
import com.talravik.mylibrary.service.ImSocketService;
import com.talravik.timevessel.activity.ComplaintActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.OpinionFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The rules the chat jobs rest on: refusals show the stand-in's msg, empty input is refused, a lost session is told. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest extends ChatTestBase {

    @Test
    public void refusedMessagesShowTheServersWordAndAreMarkedFailed() throws Exception {
        String me = signIn("13913000004").sjc_no;
        MainActivity main = main();
        runSocketService();

        chatManager.getInstance().toChatDetail(main, "S999999", 0, "不存在的店");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        until(() -> "会话对象不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        chatManager.getInstance().toChatDetail(main, "S200001", 0, "山野茶舍");
        ChatActivity shop = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SwipeRefreshLayout history = shop.findViewById(R.id.MessageRefresh);
        // The history is allowed to finish first, so the single row counted below is the one the
        // send produced.
        until(() -> !history.isRefreshing()); // the history has loaded
        ((EditText) shop.findViewById(R.id.et_sendmessage)).setText("   "); // only spaces
        tap(shop.findViewById(R.id.btn_send));
        RecyclerView rows = shop.findViewById(R.id.MessageRecycler);
        until(() -> "消息不能为空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // One row appears with its msg_status visible, and the stored messages contain nothing
        // under this user's sjc_no.
        until(() -> rows(rows) == 1 && row(rows, 0).findViewById(R.id.msg_status).getVisibility() == View.VISIBLE);
        assertFalse(held("chat_messages").contains(me));
    }

    @Test
    public void emptyComplaintOrFeedbackIsNotSent() throws Exception {
        signIn("13913000005");
        Activity feedback = Robolectric.buildActivity(OpinionFeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(com.talravik.timevessel.R.id.edtOpinion)).setText("   ");
        tap(feedback.findViewById(com.talravik.timevessel.R.id.btnSubmit));
        assertEquals("请输入意见与反馈", ShadowToast.getTextOfLatestToast());

        Activity complaint = Robolectric.buildActivity(ComplaintActivity.class,
                new android.content.Intent().putExtra("conversationId", "S200003")).setup().get();
        // Waits for the four complaint reasons to load, then taps submit with none chosen.
        until(() -> rows(ChatMoreTest.find(complaint.getWindow().getDecorView(), RecyclerView.class)) == 4);
        tap(ChatMoreTest.find(complaint.getWindow().getDecorView(), android.widget.Button.class));
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        // The stored complaints gain no entry carrying seller_id 3.
        assertFalse(held("complaints").contains("\"seller_id\":\"3\""));
    }

    @Test
    public void aLostSessionIsTold() throws Exception {
        signIn("13913000006");
        com.google.gson.JsonObject sessions = com.google.gson.JsonParser.parseString(held("sessions")).getAsJsonObject();
        sessions.remove(com.talravik.baselibs.utils.UserManeger.getToken()); // the session ended on the server
        hold("sessions", sessions.toString());
        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        until(() -> "请先登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The list shows its empty view when its request is refused.
        assertEquals(View.VISIBLE, list.findViewById(R.id.in_empty).getVisibility());
    }

    /** The chat's socket service stopped (by the app or the system) leaves the chat: the user is offline. */
    @Test
    public void aStoppedSocketServiceLeavesTheChat() throws Exception {
        String me = signIn("13913000012").sjc_no;
        main();
        ServiceController<ImSocketService> service = runSocketService();
        // Waits for the bind frame sent on open to set this user's chat_online entry to 1.
        until(() -> held("chat_online").contains("\"" + me + "\":1"));
        // destroy runs onDestroy, which cancels the socket, and the user's entry then turns to 0.
        service.destroy();
        until(() -> held("chat_online").contains("\"" + me + "\":0"));
    }

    /** A chat server that refuses the socket is tried again after a pause, not in a tight loop; both sides' services. */
    @Test
    public void aRefusedSocketIsTriedAgainAfterAPause() throws Exception {
        String url = chatManager.url;
        // Port 0 picks a free port, and the loopback address keeps connections local.
        try (ServerSocket refusing = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            AtomicInteger tries = new AtomicInteger();
            new Thread(() -> {
                try {
                    while (true) {
                        // Each connection is accepted and closed at once, so the WebSocket
                        // handshake fails and the service's onFailure runs. Each accepted
                        // connection counts as one try.
                        refusing.accept().close();
                        tries.incrementAndGet();
                    }
                } catch (IOException closed) {
                    // the test is over
                }
            }).start();
            chatManager.url = "ws://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + refusing.getLocalPort();
            // The same steps run for both services, with the counter reset between them.
            for (Class<? extends Service> side : List.of(ImSocketService.class, ImShopSocketService.class)) {
                tries.set(0);
                ServiceController<? extends Service> service = Robolectric.buildService(side).create().startCommand(0, 1);
                Thread.sleep(1000);
                // After one second only the first attempt has happened, because the retry waits
                // five seconds.
                assertEquals(1, tries.get());
                // Moves the main looper's clock ahead five seconds, which releases the delay in
                // the retry coroutine on MainScope.
                ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
                until(() -> tries.get() == 2);
                // Destroying sets stopped, so no further retry connects and the next service's
                // count starts from zero.
                service.destroy();
            }
        } finally {
            // Restored so that later tests use the usual chat url.
            chatManager.url = url;
        }
    }
}
