/*
 * Robolectric tests of the message centre (ChatListActivity), reached from MainActivity. Each test
 * first stores chat messages on the server, through the says helper or a direct sendMessage post.
 * It then opens the centre and polls with until, which idles the main looper, until the
 * RecyclerView has the expected rows. The first test checks row text, unread marks, a reload after
 * a socket push, and the intent a row tap starts. The second drives the centre's lifecycle by hand
 * through an ActivityController, so that returning from a conversation triggers a reload.
 */
package com.talravik.timevessel.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.mylibrary.R;
import com.talravik.mylibrary.activity.ChatActivity;
import com.talravik.mylibrary.activity.ChatListActivity;
import com.talravik.timevessel.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The message centre lists the stand-in's conversations of the user, with unread marks. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest extends ChatTestBase {

    @Test
    public void messageCentreListsConversationsAndFollowsTheSocket() throws Exception {
        String me = signIn("13913000001").sjc_no;
        says("S200001", me, "您的订单已发货");
        // The user's own message goes straight to the chat API as URL-encoded JSON. Its
        // conversation is row 0 and shows no unread mark.
        post("/api/v1/chat/sendMessage", "to_user_id=S200002&message_type=txt&chat_type=single&message="
                + java.net.URLEncoder.encode("{\"message\":\"书架能改尺寸吗\"}", "UTF-8"));

        // online waits until the server's chat_online record marks this chat user as 1. That way
        // the socket is connected before the push at the comment below.
        MainActivity main = online(me);
        ChatListActivity list = messageCentre(main);
        RecyclerView rows = list.findViewById(R.id.recyclerview_chat);
        // rows counts 0 while no adapter is set, so this polls through the first load.
        until(() -> rows(rows) == 2);
        // The texts helper returns "name|message". The conversation the user wrote to last is row
        // 0.
        assertEquals("木与器家居|书架能改尺寸吗", texts(rows, 0));
        assertEquals("山野茶舍|您的订单已发货", texts(rows, 1));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.img_unread).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.img_unread).getVisibility());

        // a message pushed over the socket reloads the list: the customer service's comes first
        says("KF000001", me, "您好，有什么可以帮您？");
        // The test never reloads the list. A third row can only come from the pushed message.
        until(() -> rows(rows) == 3);
        assertEquals("十间仓客服|您好，有什么可以帮您？", texts(rows, 0));

        tap(row(rows, 0).findViewById(R.id.cl_chat_item));
        // Robolectric records started activities instead of launching them, and
        // getNextStartedActivity takes the latest one.
        Intent toChat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        // The peer's chat number travels inside a Bundle extra named "bundle", under the key
        // "userNum".
        assertEquals("KF000001", toChat.getBundleExtra("bundle").getString("userNum"));
    }

    @Test
    public void anOpenedConversationIsNoLongerUnread() throws Exception {
        String me = signIn("13913000008").sjc_no;
        says("S200001", me, "新茶到了");
        // main plus runSocketService, unlike online, does not wait for the online state. The
        // message is already stored.
        MainActivity main = main();
        runSocketService();
        // The controller is kept so the test can pause, stop and restart the centre, as Android
        // does when ChatActivity covers it.
        ActivityController<ChatListActivity> centre = Robolectric.buildActivity(ChatListActivity.class,
                toMessageCentre(main)).setup();
        RecyclerView rows = centre.get().findViewById(R.id.recyclerview_chat);
        until(() -> rows(rows) == 1);
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.img_unread).getVisibility());

        // conversation returns the chat only after its history refresh has ended, which is when
        // the message counts as read.
        ChatActivity chat = conversation(centre.get(), "山野茶舍");
        centre.pause().stop();
        tap(chat.findViewById(R.id.img_back));
        // Restarting reloads the list. Without this step row 0 would keep its old unread mark.
        centre.restart().start().resume(); // back in the message centre, which reloads
        until(() -> row(rows, 0).findViewById(R.id.img_unread).getVisibility() == View.GONE);
    }

    /**
     * The result has the form "name|message" for row i, and a null row fails.
     */
    private static String texts(RecyclerView rows, int i) {
        View r = row(rows, i);
        return ((android.widget.TextView) r.findViewById(R.id.text_nike_name)).getText() + "|"
                + ((android.widget.TextView) r.findViewById(R.id.text_message)).getText();
    }
}
