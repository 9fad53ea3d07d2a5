package com.talravik.timevessel.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.fragment.Home2Fragment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Small helpers of the home-area tests: the main screen as the splash opens it, and its views. */
abstract class HomeScreens extends ServerTestBase {

    /** MainActivity with this intent (main() is MainActivity as WelcomeActivity starts it). */
    static MainActivity main(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and fragments
        // exist.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** A view of MainActivity's own tab bar (outside main_frame, whose tabs have ids of the same names). */
    static View mainBar(MainActivity main, int id) {
        // main_frame holds the fragments, whose own bars reuse these ids. Skipping its subtree
        // finds MainActivity's view. With no match this throws.
        View frame = main.findViewById(R.id.main_frame);
        ViewGroup root = (ViewGroup) frame.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            View found = root.getChildAt(i) == frame ? null : root.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no view " + id + " in the main bar");
    }

    /** A view of the home feed's own tab bar. */
    static View homeBar(MainActivity main, int id) {
        return tab(main, Home2Fragment.class).requireView().findViewById(id);
    }

    /** Lets the main looper run (and the app's HTTP answers arrive) until done, at most 30 s. */
    static void await(String what, BooleanSupplier done) {
        // The deadline uses wall-clock time because HTTP answers arrive on other threads. The
        // short sleep gives them time, while the idling moves main-looper time on.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever the final answer posted.
        ShadowLooper.idleMainLooper();
    }

    /** Every text the view and its shown children show, separated by "|". */
    static String texts(View v) {
        // A view that is not VISIBLE adds nothing, and neither do its children, even visible ones.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder s = new StringBuilder();
        // The trailing "|" after each text lets tests match a whole text with contains("x|").
        if (v instanceof TextView) s.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    static Intent started(Activity from) {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    static Intent startedOf(Activity from, Class<?> target) {
        Intent next = started(from);
        while (next != null && !next.getComponent().getClassName().equals(target.getName())) next = started(from);
        if (next == null) throw new AssertionError(target.getSimpleName() + " was not started");
        return next;
    }
}
