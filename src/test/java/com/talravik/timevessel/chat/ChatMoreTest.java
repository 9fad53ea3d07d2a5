/*
 * Tests the "more" screen (ChatMoreActivity) opened from a chat's title-right button. The same
 * cl_complaint row opens ComplaintActivity for a shop conversation and OpinionFeedbackActivity for
 * the customer-service one. Results are checked in the server's stored "complaints" and
 * "feedbacks" records. openMore turns the chat's action-only intent into a built ChatMoreActivity.
 * find does a depth-first search for the first view of a type, for screens whose ids the test does
 * not reference.
 */
package com.talravik.timevessel.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.mylibrary.activity.ChatActivity;
import com.talravik.mylibrary.activity.ChatListActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.ChatMoreActivity;
import com.talravik.timevessel.activity.ComplaintActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.OpinionFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat's "more" screen: the other party, a complaint about the shop, feedback to customer service. */
@RunWith(RobolectricTestRunner.class)
public class ChatMoreTest extends ChatTestBase {

    @Test
    public void complainAboutAShopAndSendFeedback() throws Exception {
        String me = signIn("13913000003").sjc_no;
        says("S200002", me, "欢迎光临木与器家居");
        says("KF000001", me, "您好，十间仓客服为您服务");
        MainActivity main = main();
        // The socket service is run without waiting for the online state, because both messages
        // are already stored.
        runSocketService();
        ChatListActivity centre = messageCentre(main);

        ChatMoreActivity more = openMore(conversation(centre, "木与器家居"));
        // The name arrives asynchronously, so the test polls instead of asserting at once.
        until(() -> ((TextView) more.findViewById(R.id.text_name)).getText().toString().equals("木与器家居"));
        assertEquals("投诉", ((TextView) more.findViewById(R.id.text_complaint)).getText().toString());
        tap(more.findViewById(R.id.cl_complaint));
        Activity complaint = next(more, ComplaintActivity.class);
        // The first RecyclerView under the decor view, found depth-first, is the reasons list.
        RecyclerView reasons = find(complaint.getWindow().getDecorView(), RecyclerView.class);
        until(() -> rows(reasons) == 4);
        // screen joins the visible texts with "|". Passing it as the message shows the whole
        // screen if the check fails.
        assertTrue(screen(complaint), screen(complaint).contains("服务态度差|发货太慢"));
        tap(row(reasons, 1));
        // Ticking rows 1 and 2 is stored as reason ids "2" and "3", in that order, per the
        // assertion below.
        tap(row(reasons, 2));
        // The first Button in the tree is taken as the submit button.
        tap(find(complaint.getWindow().getDecorView(), android.widget.Button.class));
        until(complaint::isFinishing);
        // The stored complaint must hold the seller id followed by both reason ids.
        assertTrue(held("complaints"), held("complaints").contains("\"seller_id\":\"2\",\"reason_ids\":[\"2\",\"3\"]"));

        ChatMoreActivity service = openMore(conversation(centre, "十间仓客服"));
        until(() -> ((TextView) service.findViewById(R.id.text_name)).getText().toString().equals("十间仓客服"));
        // The same row id opens the feedback screen when the peer is customer service.
        tap(service.findViewById(R.id.cl_complaint));
        Activity feedback = next(service, OpinionFeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.edtOpinion)).setText("希望增加夜间模式");
        tap(feedback.findViewById(R.id.btnSubmit));
        until(feedback::isFinishing);
        // The typed text must reach the server's feedback record unchanged.
        assertTrue(held("feedbacks"), held("feedbacks").contains("希望增加夜间模式"));
    }

    /** The chat's title-right button. */
    static ChatMoreActivity openMore(ChatActivity chat) {
        // The button lives in the library's ChatActivity layout, hence the library's R.
        tap(chat.findViewById(com.talravik.mylibrary.R.id.title_right));
        Intent toMore = shadowOf(chat).getNextStartedActivity();
        // The intent names only an action, so the test builds ChatMoreActivity itself from a copy
        // of the intent.
        assertEquals("com.talravik.timevessel.chatmore", toMore.getAction());
        return Robolectric.buildActivity(ChatMoreActivity.class, new Intent(toMore)).setup().get();
    }

    /**
     * Pre-order search that checks v itself before its children and returns the first match. It
     * returns null when no view of that type exists.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
