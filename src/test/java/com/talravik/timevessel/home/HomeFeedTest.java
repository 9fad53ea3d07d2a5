package com.talravik.timevessel.home;

import static org.junit.Assert.assertEquals;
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

/** J12: the home feed, its video page, and the region names the location service gives. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends HomeScreens {

    private static ViewPager2 pager(MainActivity main) {
        return tab(main, Home2Fragment.class).requireView().findViewById(R.id.home_pager2);
    }

    private static RecyclerView pages(ViewPager2 pager) {
        return (RecyclerView) pager.getChildAt(0);
    }

    private static void swipeUp(ViewPager2 pager) {
        int from = pager.getCurrentItem();
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pager.getHeight() / 15f);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        pager.endFakeDrag();
        await("the next page", () -> pager.getCurrentItem() == from + 1 && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void feedPagesOnAndPlaysItsVideo() {
        MainActivity main = main();
        ViewPager2 pager = pager(main);
        await("the first feed page", () -> pager.getAdapter().getItemCount() == 4);
        String first = texts(row(pages(pager), 0));
        for (String shown : new String[]{"明前龙井 250g", "¥ 168.00", "@林夏", "推荐力度80", "品质出众", "推荐权威度86", "山野茶舍"}) {
            assertTrue(first, first.contains(shown + "|"));
        }

        // the user swipes up page by page: within four items of the end the next page is loaded
        swipeUp(pager);
        await("the second feed page", () -> pager.getAdapter().getItemCount() == 7);
        while (pager.getCurrentItem() < 6) swipeUp(pager);
        View video = row(pages(pager), 6);
        assertTrue(texts(video).contains("黑巧生巧 16粒|"));
        View player = ((ViewGroup) video.findViewById(R.id.container)).getChildAt(0);
        assertTrue(player instanceof VideoView);
        await("the video plays", ((VideoView) player)::isPlaying);
        assertEquals(View.GONE, video.findViewById(R.id.item_banner).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.play_btn).getVisibility());

        video.findViewById(R.id.ll_goods_info).performClick();
        Intent goods = startedOf(main, GoodsInfoActivity.class);
        assertEquals("402", goods.getStringExtra("goods_id"));
        assertEquals("0", goods.getStringExtra("recommend_id"));
    }

    /** The device's geocoder: the position lies in Hangzhou. */
    @Implements(Geocoder.class)
    public static class HangzhouGeocoder {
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
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Shadows.shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        try {
            MainActivity main = main();
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
            assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

            // the user allows it
            Shadows.shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

            Intent service = Shadows.shadowOf(app).getNextStartedService();
            while (service != null && !service.getComponent().getClassName().equals(LocationService.class.getName())) {
                service = Shadows.shadowOf(app).getNextStartedService();
            }
            assertNotNull("the location service was not started", service);
            Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
            await("the region names", () -> !homePersenter.adminArea.isEmpty());
            assertEquals("浙江省", homePersenter.adminArea);
            assertEquals("杭州市", homePersenter.subLocality);
        } finally {
            homePersenter.adminArea = "";
            homePersenter.subLocality = "";
        }
    }

    @Test
    public void offlineStartShowsRetryThatLoadsTheFeed() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager net = Shadows.shadowOf(connectivity);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        net.setActiveNetworkInfo(null);
        MainActivity main = main();
        View home = tab(main, Home2Fragment.class).requireView();
        View error = home.findViewById(R.id.in_error);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(0, pager(main).getAdapter().getItemCount());

        net.setActiveNetworkInfo(online);
        error.findViewById(R.id.btn_load).performClick();
        await("the feed", () -> pager(main).getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, error.getVisibility());
        assertTrue(((TextView) row(pages(pager(main)), 0).findViewById(R.id.text_goods_name)).getText().length() > 0);
    }
}
