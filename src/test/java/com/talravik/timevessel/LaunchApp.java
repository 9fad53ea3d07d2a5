/*
 * Runs the app's launch path outside the test suite and reports it on the console. main hands the
 * single launch test to JUnit so that the Robolectric runner of the class annotation builds the
 * sandbox, then exits with 0 or 1. launch starts WelcomeActivity from a launcher intent and
 * accepts the consent dialog if one shows. It then advances the main looper past the splash and
 * builds whatever activity the splash started, with that same intent. Finally it prints the
 * visible view tree through dump and idName and writes a PNG of the window.
 */
package com.talravik.timevessel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talravik.timevessel.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): does the host's part. It starts the server stand-in, launches
 * WelcomeActivity as the launcher intent would, prints what the screen shows, lets the user accept
 * the consent dialog of a first run, waits out the splash, and prints and photographs the screen
 * that follows (target/screenshots/). Robolectric has no entry point outside JUnit, so main()
 * drives JUnit itself; surefire's default includes don't match this name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends ServerTestBase {

    public static void main(String[] args) {
        // Request.method restricts the run to launch alone.
        Result result = new JUnitCore().run(Request.method(LaunchApp.class, "launch"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The exit status lets a shell tell a passing launch from a failing one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        System.out.println("server stand-in at " + SERVER);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        // This is null when no dialog was created, as on a later run, and then the consent step is
        // skipped.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("== consent dialog");
            dump(consent.getWindow().getDecorView(), "  ");
            tap(consent.findViewById(com.ly.ui_libs.R.id.btn_ok));
            System.out.println("(accepted)");
        }
        // This runs a little past the 4.5 s that ServerTestBase gives every video, so the splash
        // has had time to start the next screen.
        ShadowLooper.idleMainLooper(4600, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        // If the splash started nothing, there is no screen to show, so the launch fails here.
        if (next == null) {
            throw new AssertionError("the splash started no activity");
        }
        // The class is taken from the started intent, so whichever screen the splash chose is
        // built, with the very intent it was given.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Two more seconds let posted and delayed work on the new screen run before it is printed.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("== " + main.getClass().getSimpleName());
        View root = main.getWindow().getDecorView();
        dump(root, "  ");
        // The decor view has its laid-out size after setup. The class's NATIVE graphics mode makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/launch.png");
        // Creates target/screenshots on the first run.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up; View.NO_ID is -1.
        String id = v.getId() > 0 ? " #" + idName(v) : "";
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0
                ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * For an id that is not in the resources, such as one made at runtime, getResourceEntryName
     * throws Resources.NotFoundException, and the bare number is printed instead.
     */
    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }
}
