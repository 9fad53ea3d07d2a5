package com.talravik.timevessel.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.fragment.Home2Fragment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers of the personal-centre tests: waiting for the stand-in, views, the held state. */
public abstract class MeTestBase extends ServerTestBase {

    /** Runs the main looper until the condition holds (an HTTP answer has arrived and been shown). */
    static void waitFor(BooleanSupplier condition) {
        // 15 seconds in all; on timeout the AssertionError fails the test.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // Idling first runs what an answer has posted to the main thread, so the condition
            // sees its result.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // The short sleep lets the HTTP threads deliver between rounds.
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
            // Rethrown with the toast actually shown, which the bare timeout does not say.
            throw new AssertionError("expected toast " + text + ", shown: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that this one started next (as the user's tap would open it), set up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the started intent, so a second call gets the one after it.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // A missing or different activity fails here, not as a null further on.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A user's tap (ServerTestBase.tap: into the window, shown, big enough), the screen then idle. */
    public static void tap(View v) {
        ServerTestBase.tap(v);
        // Runs what the click posted before the caller's next check.
        ShadowLooper.idleMainLooper();
    }

    /** The app from its start, on the Me tab (MainActivity's fifth tab) with the user's data loaded (when signed in). */
    public static MainActivity meTab() {
        MainActivity main = main();
        // the app starts on the home tab, whose own bar (Home2Fragment's) holds the Me tab
        tap(tab(main, Home2Fragment.class).requireView().findViewById(R.id.ll_me));
        // Signed out, the wait ends at once; signed in, it ends when the user id text is filled.
        waitFor(() -> !UserManeger.isLogin() || !text(main.findViewById(R.id.text_user_id)).isEmpty());
        return main;
    }

    /** Taps the view of the Me tab that opens the screen, and answers that screen (started as the tap starts it). */
    public static <T extends Activity> ActivityController<T> open(MainActivity main, int row, Class<T> type) {
        tap(main.findViewById(row));
        // Consumes the started intent, as next does.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // Answers the controller, not the activity, so a test can pause, stop or destroy the
        // screen itself.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A finger's swipe to the left over the row (a SwipeListLayout), which opens the menu behind it. */
    static void swipeOpen(View row) {
        long at = SystemClock.uptimeMillis();
        // Starts 10 px inside the right edge at half height; with width 1080, x is 1070 and each
        // of the 10 moves steps 107 px left, the last reaching 0.
        float y = row.getHeight() / 2f, x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            row.dispatchTouchEvent(MotionEvent.obtain(at, at + step * 16, MotionEvent.ACTION_MOVE, x - step * x / 10, y, 0));
        }
        // Released at x 10, 200 ms after the press.
        row.dispatchTouchEvent(MotionEvent.obtain(at, at + 200, MotionEvent.ACTION_UP, 10, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the confirm button of the dialog now showing that has one. */
    static void confirm() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, and only a dialog still showing counts, since dismissed ones stay in the
        // shown list.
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

    /** The view with this id in the row at position of the list. */
    static View row(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // Null when no row is laid out at that position, which waits can poll for.
        return row == null ? null : row.findViewById(id);
    }

    static JsonObject heldObject(String key) {
        return JsonParser.parseString(held(key)).getAsJsonObject();
    }

    /** Puts one entry into what the stand-in holds under key (an object keyed by id). */
    static void holdEntry(String key, String id, String json) {
        String now = held(key);
        // Nothing held, or JSON null, starts an empty object.
        JsonObject map = now == null || now.equals("null") ? new JsonObject() : JsonParser.parseString(now).getAsJsonObject();
        // An existing entry under the same id is replaced.
        map.add(id, JsonParser.parseString(json));
        hold(key, map.toString());
    }

    /** Appends items (a JSON array's elements) to the list the stand-in holds under key. */
    static void holdMore(String key, String jsonArray) {
        // The held value must already be a JSON array.
        com.google.gson.JsonArray list = JsonParser.parseString(held(key)).getAsJsonArray();
        list.addAll(JsonParser.parseString(jsonArray).getAsJsonArray());
        hold(key, list.toString());
    }
}
