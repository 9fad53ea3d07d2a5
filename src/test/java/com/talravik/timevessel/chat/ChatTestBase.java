package com.talravik.timevessel.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.mylibrary.service.ImSocketService;
import com.talravik.timevessel.ServerTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the chat tests (J56-J58). */
abstract class ChatTestBase extends ServerTestBase {

    /** The shop's (or customer service's) chat app, which the stand-in stands in for, sends a text. */
    static void says(String from, String to, String text) {
        standIn("chatSend", from, to, "txt", "{\"message\":\"" + text + "\"}");
    }

    /**
     * The system's part: runs the socket service the app asked for (MainActivity.loginToIM →
     * chatManager.connect), as Android would start it.
     */
    static ServiceController<ImSocketService> runSocketService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return Robolectric.buildService(ImSocketService.class, started).create().startCommand(0, 1);
    }

    /** Idles the main looper (with the clock moving on) until the condition holds, 10 s at most. */
    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Row i of the list as the list shows it (bound by its adapter, whether scrolled into view or not). */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String screen(Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    static Object standIn(String method, String... args) {
        try {
            Class<?> standIn = Class.forName("standin.StandIn", true, org.junit.Test.class.getClassLoader());
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            return standIn.getMethod(method, types).invoke(null, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("server stand-in: " + method, e);
        }
    }
}
