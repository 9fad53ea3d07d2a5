package com.talravik.timevessel.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talravik.timevessel.ServerTestBase;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers of the personal-centre tests (J39–J48): waiting for the stand-in, views, the held state. */
abstract class MeTestBase extends ServerTestBase {

    /** Runs the main looper until the condition holds (an HTTP answer has arrived and been shown). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void waitForToast(String text) {
        try {
            waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + ", shown: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that this one started next (as the user's tap would open it), set up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static long lastTap;

    /** A user's tap: some time after the one before, as the screens drop taps within 500 ms of the last. */
    public static void tap(View v) {
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the confirm button of the dialog now showing that has one. */
    static void confirm() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View ok = shown.get(i).findViewById(com.ly.ui_libs.R.id.btn_ok);
            if (shown.get(i).isShowing() && ok != null) {
                tap(ok);
                return;
            }
        }
        throw new AssertionError("no dialog to confirm");
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static void type(View v, String text) {
        ((TextView) v).setText(text);
    }

    /** The row at position of the list, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with this id in the row at position of the list. */
    static View row(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    static JsonObject heldObject(String key) {
        return JsonParser.parseString(held(key)).getAsJsonObject();
    }

    /** Puts one entry into what the stand-in holds under key (an object keyed by id). */
    static void holdEntry(String key, String id, String json) {
        String now = held(key);
        JsonObject map = now == null || now.equals("null") ? new JsonObject() : JsonParser.parseString(now).getAsJsonObject();
        map.add(id, JsonParser.parseString(json));
        hold(key, map.toString());
    }

    /** Appends items (a JSON array's elements) to the list the stand-in holds under key. */
    static void holdMore(String key, String jsonArray) {
        com.google.gson.JsonArray list = JsonParser.parseString(held(key)).getAsJsonArray();
        list.addAll(JsonParser.parseString(jsonArray).getAsJsonArray());
        hold(key, list.toString());
    }
}
