/*
 * Robolectric tests of the home feed inside MainActivity. They page through the ViewPager2 with
 * fake drags, pull it with raw touch events to load more and to reload, play the video on a video
 * page, follow the location permission into LocationService's region names, and retry after an
 * offline start. `swipe`, `pull` and `showsItsRecommender` drive and check the pager. Each check
 * reads the pager's internal RecyclerView rows through `pages` and flattens their text with
 * `texts`. `RECOMMENDED_BY` must list the seeded feed in position order. The feed and location
 * tests restore the held feed and `homePersenter`'s static fields in `finally` blocks, so later
 * tests start from the seeded state.
 */
package com.talravik.timevessel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.fragment.Home2Fragment;
import com.talravik.timevessel.mvp.presenter.homePersenter;
import com.talravik.timevessel.service.LocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.player.VideoView;

/** The home feed, its video page, and the region names the location service gives. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends HomeScreens {

    /**
     * The pager lives in Home2Fragment's view, so the fragment's view must already be created when
     * this is called.
     */
    private static ViewPager2 pager(MainActivity main) {
        return tab(main, Home2Fragment.class).requireView().findViewById(R.id.home_pager2);
    }

    /**
     * ViewPager2's only child is its internal RecyclerView, whose rows are the feed pages that
     * `row` looks up.
     */
    private static RecyclerView pages(ViewPager2 pager) {
        return (RecyclerView) pager.getChildAt(0);
    }

    /** The user swipes the feed one page on (1) or back (-1). */
    private static void swipe(ViewPager2 pager, int pages) {
        // A positive `pages` drags by negative offsets, pulling the content up to the next page,
        // and -1 drags it back. Ten steps of height/15 move two thirds of the height; with a
        // height of 1500 that is 100 px a step and 1000 px in all, past the halfway point, so the
        // pager settles on the adjacent page.
        int from = pager.getCurrentItem();
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pages * pager.getHeight() / 15f);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        pager.endFakeDrag();
        // Both conditions are awaited: the current item changes before the settle animation ends,
        // and assertions on a still-scrolling page could read a half-bound view.
        await("the next page", () -> pager.getCurrentItem() == from + pages && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        // The extra second lets work posted after the pager settles run before the page is
        // inspected.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A finger on the feed's page dragging it dy px (downwards if positive) and letting go. */
    private static void pull(ViewPager2 pager, int dy) {
        // Pending settling and loading are run first, so the drag starts on a still page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        float x = at[0] + pager.getWidth() / 2f;
        // Starting at centre minus dy/2 keeps the gesture centred on the pager: with a height of
        // 1000 and dy = -500, it starts 250 px below the centre and ends 250 px above it.
        float y = at[1] + pager.getHeight() / 2f - dy / 2f;
        View window = pager.getRootView();
        // Every event of one gesture shares this down time, as MotionEvent needs for a single
        // continuous touch.
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves of dy/20 each, a 16 ms frame apart, make the drag look like a finger rather
        // than a jump.
        for (int i = 1; i <= 20; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        // The finger lifts at the full offset, so the release happens at the furthest point of the
        // pull.
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Who recommends each goods of the seeded feed, by position ("": nobody). */
    private static final String[] RECOMMENDED_BY = {"林夏", "周屿", "", "林夏", "", "", ""};

    /** The page shown shows its own goods' recommender (推荐信息, "@name" and the values), or none at all. */
    private static void showsItsRecommender(ViewPager2 pager) {
        int at = pager.getCurrentItem();
        String shown = texts(row(pages(pager), at));
        // An empty entry means no recommender: neither the label, any "@" name nor either
        // recommendation value may appear, even on a reused page view.
        if (RECOMMENDED_BY[at].isEmpty()) {
            assertFalse(at + ": " + shown, shown.contains("推荐信息|") || shown.contains("@") || shown.contains("推荐力度")
                    || shown.contains("全网同等推荐时间值"));
        } else {
            // The "|" after the name makes it a whole-text match, since `texts` ends every text
            // with "|".
            assertTrue(at + ": " + shown, shown.contains("推荐信息|") && shown.contains("@" + RECOMMENDED_BY[at] + "|"));
        }
    }

    @Test
    public void feedPagesOnAndPlaysItsVideo() {
        MainActivity main = main();
        ViewPager2 pager = pager(main);
        // The first feed page holds four goods.
        await("the first feed page", () -> pager.getAdapter().getItemCount() == 4);
        String first = texts(row(pages(pager), 0));
        for (String shown : new String[]{"明前龙井 250g", "¥ 168.00", "@林夏", "推荐力度80", "品质出众", "推荐权威度86", "山野茶舍"}) {
            assertTrue(first, first.contains(shown + "|"));
        }

        // the user swipes up page by page: within four items of the end the next page is loaded;
        // each page shows the recommender of its own goods, or none, also on a page view reused
        swipe(pager, 1);
        // The swipe lands on position 1 of 4, close enough to the end that the next page is
        // requested, so the count grows to 7.
        await("the second feed page", () -> pager.getAdapter().getItemCount() == 7);
        showsItsRecommender(pager);
        // Position 6 is the last item of the two loaded pages.
        while (pager.getCurrentItem() < 6) {
            swipe(pager, 1);
            showsItsRecommender(pager);
        }
        View video = row(pages(pager), 6);
        assertTrue(texts(video).contains("黑巧生巧 16粒|"));
        // The video player is added as the first child of the page's `container`.
        View player = ((ViewGroup) video.findViewById(R.id.container)).getChildAt(0);
        assertTrue(player instanceof VideoView);
        await("the video plays", ((VideoView) player)::isPlaying);
        // While the video plays, the banner image and the play button are hidden.
        assertEquals(View.GONE, video.findViewById(R.id.item_banner).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.play_btn).getVisibility());

        tap(video.findViewById(R.id.ll_goods_info));
        // `startedOf` skips any other intents the main screen started before this one.
        Intent goods = startedOf(main, GoodsInfoActivity.class);
        assertEquals("402", goods.getStringExtra("goods_id"));
        // Position 6 has no recommender in `RECOMMENDED_BY`, so the passed `recommend_id` is "0".
        assertEquals("0", goods.getStringExtra("recommend_id"));

        // Swiping back to the top checks again that each rebound page shows its own recommender.
        while (pager.getCurrentItem() > 0) {
            swipe(pager, -1);
            showsItsRecommender(pager);
        }
    }

    @Test
    public void feedPulledUpAtItsEndLoadsMoreAndDownAtItsTopReloads() {
        // The seeded feed is saved here and put back in `finally`, so the other tests see it
        // unchanged.
        String seeded = held("home_feed");
        // With one held goods the first load gives a one-item feed, so the pager is already at its
        // end.
        hold("home_feed", "[{\"goods_id\":\"102\",\"recommend_id\":\"0\"}]");
        try {
            MainActivity main = main();
            ViewPager2 pager = pager(main);
            await("the feed", () -> pager.getAdapter().getItemCount() == 1);

            // a new recommended goods heads the feed: pulled up at its end, the feed loads its next page
            hold("home_feed", "[{\"goods_id\":\"101\",\"recommend_id\":\"501\"},{\"goods_id\":\"102\",\"recommend_id\":\"0\"},"
                    + "{\"goods_id\":\"301\",\"recommend_id\":\"502\"},{\"goods_id\":\"202\",\"recommend_id\":\"503\"},"
                    + "{\"goods_id\":\"201\",\"recommend_id\":\"0\"}]");
            // A negative dy drags upward, which at the feed's end asks for more.
            pull(pager, -pager.getHeight() / 2);
            // The feed grows from 1 to 2, so the loaded page is appended to what is shown and does
            // not replace it.
            await("the next feed page", () -> pager.getAdapter().getItemCount() == 2);

            // pulled down at its top, it loads again from the first page, the page shown with its recommender
            pull(pager, pager.getHeight() / 2);
            // Pulling down at the top reloads from the first page: four of the five held goods,
            // with the newly recommended "101" at the top.
            await("the reloaded feed", () -> pager.getAdapter().getItemCount() == 4);
            String top = texts(row(pages(pager), 0));
            assertTrue(top, top.contains("明前龙井 250g|") && top.contains("推荐信息|") && top.contains("@林夏|"));
        } finally {
            hold("home_feed", seeded);
        }
    }

    /** The device's geocoder: the position lies in Hangzhou. */
    @Implements(Geocoder.class)
    public static class HangzhouGeocoder {
        /**
         * Any coordinates resolve to one fixed address, so the test does not depend on a real
         * geocoder.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("浙江省");
            address.setLocality("杭州市");
            address.setSubLocality("西湖区");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = HangzhouGeocoder.class)
    public void grantedLocationGivesTheRegionNames() throws Exception {
        signIn("13900000501");
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.16);
        // The enabled network provider and its last known location give the location service a
        // position to read without waiting for updates.
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Shadows.shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        try {
            MainActivity main = main();
            // Running the looper 1100 ms lets a permission request posted with a delay of up to
            // that long be made before it is read.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
            assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

            // the user allows it
            Shadows.shadowOf(app).grantPermissions(asked.requestedPermissions);
            // One grant result per requested permission, all granted, matching the arrays Android
            // passes back.
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // The result is delivered by hand because the shadow only records the request and
            // never answers it.
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

            // Other services may have been started first, so the recorded starts are walked until
            // LocationService turns up.
            Intent service = Shadows.shadowOf(app).getNextStartedService();
            while (service != null && !service.getComponent().getClassName().equals(LocationService.class.getName())) {
                service = Shadows.shadowOf(app).getNextStartedService();
            }
            assertNotNull("the location service was not started", service);
            // Robolectric only records started services, so LocationService is created and given
            // its start command here.
            Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
            // The region names arrive asynchronously into `homePersenter`'s static fields, which
            // stay empty until then.
            await("the region names", () -> !homePersenter.adminArea.isEmpty());
            assertEquals("浙江省", homePersenter.adminArea);
            assertEquals("杭州市", homePersenter.subLocality);
        } finally {
            // The static fields outlive this test, so they are reset even when an assertion fails.
            homePersenter.adminArea = "";
            homePersenter.subLocality = "";
        }
    }

    @Test
    public void offlineStartShowsRetryThatLoadsTheFeed() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager net = Shadows.shadowOf(connectivity);
        // The current network is kept so it can be restored before the retry; a null active
        // network makes the app see itself offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        net.setActiveNetworkInfo(null);
        MainActivity main = main();
        View home = tab(main, Home2Fragment.class).requireView();
        View error = home.findViewById(R.id.in_error);
        // A second of looper time lets the failed start show the error view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(0, pager(main).getAdapter().getItemCount());

        // The network comes back before the retry tap, so the retry's load can succeed.
        net.setActiveNetworkInfo(online);
        tap(error.findViewById(R.id.btn_load));
        await("the feed", () -> pager(main).getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, error.getVisibility());
        // A non-empty name on the first page shows that the retry bound real goods into the pages,
        // not just that the count changed.
        assertTrue(((TextView) row(pages(pager(main)), 0).findViewById(R.id.text_goods_name)).getText().length() > 0);
    }
}
