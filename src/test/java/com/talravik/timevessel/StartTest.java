/*
 * Drives the app's start from the launcher through launch(), which builds WelcomeActivity fully
 * set up and returns its controller so that a test can end its lifecycle. ServerTestBase clears
 * preferences before each test, so isfirst starts unset and the consent dialog shows. Accepting
 * stores isfirst=1; declining finishes the splash. Tests that need a later run store isfirst=1
 * before launching. After 4.5 s on the main looper, the splash starts MainActivity.
 */
package com.talravik.timevessel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The launcher starts WelcomeActivity; consent on a first run, the splash, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTestBase {

    /**
     * This is the same ACTION_MAIN intent with the launcher category that a home screen sends.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    private ActivityController<WelcomeActivity> launch() {
        return Robolectric.buildActivity(WelcomeActivity.class, LAUNCHER).setup();
    }

    @Test
    public void firstRunAsksConsentThenShowsTheMainTabs() {
        ActivityController<WelcomeActivity> splash = launch();
        WelcomeActivity welcome = splash.get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        tap(consent.findViewById(com.ly.ui_libs.R.id.btn_ok));
        // Reading with default 0 separates "accepted" (1) from "never answered" (unset).
        assertEquals(1, SPUtils.getInstance().getInt("isfirst", 0));

        // 4.5 s is the length ServerTestBase's media player gives every video.
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // the finished splash is destroyed: the main screen is started once
        splash.pause().stop().destroy();
        // Destroying the finished splash must not start a second MainActivity.
        assertNull(shadowOf(welcome).getNextStartedActivity());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // One second lets the main screen add its tab fragments.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> tabs = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            tabs.add(tab.getClass().getSimpleName() + (tab.isHidden() ? "" : " shown"));
        }
        // The list keeps the fragment manager's order, and only Home2Fragment is not hidden, so
        // the app opens on the home feed.
        assertEquals(Arrays.asList("FlagshipFragment", "GrupFragment", "CartFragment", "MeFragment",
                "Home2Fragment shown"), tabs);
    }

    @Test
    public void decliningConsentClosesTheApp() {
        WelcomeActivity welcome = launch().get();
        tap(ShadowDialog.getLatestDialog().findViewById(com.ly.ui_libs.R.id.btn_cancel));
        assertTrue(welcome.isFinishing());
        // Declining leaves isfirst unset, so the next launch asks again.
        assertEquals(0, SPUtils.getInstance().getInt("isfirst", 0));
        // The closing splash starts nothing.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void laterRunSkipsConsent() {
        SPUtils.getInstance().put("isfirst", 1);
        WelcomeActivity welcome = launch().get();
        // No dialog is created in this test, so none is the latest.
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backingOutOfTheSplashOpensNothing() {
        SPUtils.getInstance().put("isfirst", 1);
        ActivityController<WelcomeActivity> splash = launch();
        // The user backs out and the splash is destroyed before the 4.5 s have passed. The
        // splash's pending start must not fire afterwards.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /**
     * Narrows Robolectric's shadowOf to the activity shadow that the tests read started intents
     * from.
     */
    private static org.robolectric.shadows.ShadowActivity shadowOf(WelcomeActivity activity) {
        return org.robolectric.Shadows.shadowOf(activity);
    }
}
