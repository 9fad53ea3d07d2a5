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
import com.talravik.mylibrary.chatManager;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.ChatMoreActivity;
import com.talravik.timevessel.activity.ComplaintActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.OpinionFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J58: the chat's "more" screen: the other party, a complaint about the shop, feedback to customer service. */
@RunWith(RobolectricTestRunner.class)
public class ChatMoreTest extends ChatTestBase {

    @Test
    public void complainAboutAShopAndSendFeedback() throws Exception {
        signIn("13913000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runSocketService();

        ChatMoreActivity more = openMore(main, "S200002", 0, "木与器家居");
        until(() -> ((TextView) more.findViewById(R.id.text_name)).getText().toString().equals("木与器家居"));
        assertEquals("投诉", ((TextView) more.findViewById(R.id.text_complaint)).getText().toString());
        more.findViewById(R.id.cl_complaint).performClick();
        Intent toComplaint = shadowOf(more).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), toComplaint.getComponent().getClassName());
        Activity complaint = Robolectric.buildActivity(ComplaintActivity.class, toComplaint).setup().get();
        RecyclerView reasons = find(complaint.getWindow().getDecorView(), RecyclerView.class);
        until(() -> reasons.getChildCount() == 4);
        assertTrue(screen(complaint), screen(complaint).contains("服务态度差|发货太慢"));
        reasons.getChildAt(1).performClick();
        reasons.getChildAt(2).performClick();
        find(complaint.getWindow().getDecorView(), android.widget.Button.class).performClick();
        until(complaint::isFinishing);
        assertTrue(held("complaints"), held("complaints").contains("\"seller_id\":\"2\",\"reason_ids\":[\"2\",\"3\"]"));

        ChatMoreActivity service = openMore(main, "KF000001", 1, "十间仓客服");
        until(() -> ((TextView) service.findViewById(R.id.text_name)).getText().toString().equals("十间仓客服"));
        service.findViewById(R.id.cl_complaint).performClick();
        Intent toFeedback = shadowOf(service).getNextStartedActivity();
        Activity feedback = Robolectric.buildActivity(OpinionFeedbackActivity.class, toFeedback).setup().get();
        ((EditText) feedback.findViewById(R.id.edtOpinion)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.btnSubmit).performClick();
        until(feedback::isFinishing);
        assertTrue(held("feedbacks"), held("feedbacks").contains("希望增加夜间模式"));
    }

    /** The chat as the app opens it, then its title-right button. */
    static ChatMoreActivity openMore(Activity from, String chatNo, int chatType, String title) {
        chatManager.getInstance().toChatDetail(from, chatNo, chatType, title);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        chat.findViewById(com.talravik.mylibrary.R.id.title_right).performClick();
        Intent toMore = shadowOf(chat).getNextStartedActivity();
        assertEquals("com.talravik.timevessel.chatmore", toMore.getAction());
        return Robolectric.buildActivity(ChatMoreActivity.class, new Intent(toMore)).setup().get();
    }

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
