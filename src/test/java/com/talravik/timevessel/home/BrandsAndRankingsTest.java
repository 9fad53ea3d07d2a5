/*
 * Robolectric tests that open the main screen, switch to its brand-square or ranking tab through
 * the bottom bar, and wait for each fragment's lists to fill from the server. The brand test loads
 * one more page, checks the no-more footer, then taps a store and one of its goods. The ranking
 * test checks the type tabs, switches pages and steps the pager's scroll by hand until the new
 * page's list is bound. Both check the ids and a recommend_id of "0" in the intents that the taps
 * start.
 */
package com.talravik.timevessel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.SellerInfoActivity;
import com.talravik.timevessel.adapter.RankingPagerAdapter;
import com.talravik.timevessel.fragment.FlagshipFragment;
import com.talravik.timevessel.fragment.GrupFragment;
import com.talravik.timevessel.fragment.RankingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Brand square, rankings: the second and third tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class BrandsAndRankingsTest extends HomeScreens {

    private static MainActivity openTab(int tab) {
        MainActivity main = main();
        // The bar is indexed by tab number starting at 1. Slot 0 only fills the place, so
        // openTab(2) taps ll_flagship and openTab(3) taps ll_ranking.
        int[] bar = {0, R.id.ll_home, R.id.ll_flagship, R.id.ll_ranking};
        tap(homeBar(main, bar[tab]));
        return main;
    }

    @Test
    public void brandSquareListsStoresAndOpensThem() {
        MainActivity main = openTab(2);
        View square = tab(main, FlagshipFragment.class).requireView();
        RecyclerView stores = square.findViewById(R.id.recycler_flagship);
        // The first page holds 2 stores. Each expected text includes its "|" separator, so a value
        // cannot match just part of a longer one.
        await("the stores", () -> stores.getAdapter().getItemCount() == 2);
        String first = texts(row(stores, 0));
        assertTrue(first, first.contains("山野茶舍|") && first.contains("明前龙井 250g|") && first.contains("¥ 168.00|")
                && first.contains("推荐人数：1|"));

        // pulling up loads the last store, and then there is no more
        SmartRefreshLayout refresh = square.findViewById(R.id.refresh_flagship);
        // autoLoadMore starts the load a pull-up would. The one extra store brings the count to 3,
        // and the footer then shows its nothing-more text.
        refresh.autoLoadMore();
        await("the last store", () -> stores.getAdapter().getItemCount() == 3);
        // The third row may have no holder until the list scrolls to it, so the test waits for one
        // before reading its texts.
        stores.scrollToPosition(2);
        await("its row", () -> stores.findViewHolderForAdapterPosition(2) != null);
        assertTrue(texts(row(stores, 2)).contains("拾光数码|"));
        assertTrue(texts(refresh).contains(main.getString(R.string.srl_footer_nothing) + "|"));

        // the footer's closing animation scrolls the list as it runs; it ends before the user scrolls back up
        await("the footer to settle", () -> refresh.getState() == RefreshState.None);
        stores.scrollToPosition(0);
        await("the first row", () -> stores.findViewHolderForAdapterPosition(0) != null);
        tap(row(stores, 0).findViewById(R.id.ll_flagship));
        // The store's header row starts the seller screen with the store's id "1"; a goods row
        // inside it starts the goods detail with goods id "101".
        assertEquals("1", startedOf(main, SellerInfoActivity.class).getStringExtra("seller_id"));
        RecyclerView goods = row(stores, 0).findViewById(R.id.recycler_flagship_item);
        tap(row(goods, 0));
        Intent detail = startedOf(main, GoodsInfoActivity.class);
        assertEquals("101", detail.getStringExtra("goods_id"));
        assertEquals("0", detail.getStringExtra("recommend_id"));
    }

    @Test
    public void rankingsShowTheListOfEachType() {
        MainActivity main = openTab(3);
        View ranking = tab(main, GrupFragment.class).requireView();
        TabLayout types = ranking.findViewById(R.id.ranking_tab);
        // The ranking types load asynchronously; there are 3 of them, and the first page shows the
        // tea list.
        await("the ranking types", () -> types.getTabCount() == 3);
        assertEquals("茶饮", types.getTabAt(0).getText().toString());
        assertEquals("数码", types.getTabAt(2).getText().toString());

        ViewPager pager = ranking.findViewById(R.id.ranking_viewpager);
        RecyclerView tea = list(pager);
        // The tea ranking has 4 entries, and the first row shows the name, the blurb and the time
        // value in that order.
        await("the tea ranking", () -> tea.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(tea, 0)).startsWith("明前龙井 250g|豆香清爽，回甘明显|全网同等推荐时间值9860|"));
        assertTrue(texts(row(tea, 1)).startsWith("正山小种红茶 200g|"));

        tap(types.getTabAt(2).view);
        // the pager slides to the page as the screen draws its frames (the test host draws none: computeScroll is the frame's step)
        await("the digital ranking", () -> {
            // Each poll advances the scroll by one step. The wait ends only when scrollX equals
            // two page widths (page index 2) and that page's list exists with its 2 items.
            pager.computeScroll();
            return pager.getScrollX() == 2 * pager.getWidth() && list(pager) != null && list(pager).getAdapter().getItemCount() == 2;
        });
        RecyclerView digital = list(pager);
        assertTrue(texts(row(digital, 0)).startsWith("降噪蓝牙耳机|"));
        assertTrue(texts(row(digital, 1)).startsWith("氮化镓快充头 65W|"));

        // A tapped ranking row starts the goods detail with goods id "301" and recommend_id "0",
        // as the brand square does.
        tap(row(digital, 0));
        Intent detail = startedOf(main, GoodsInfoActivity.class);
        assertEquals("301", detail.getStringExtra("goods_id"));
        assertEquals("0", detail.getStringExtra("recommend_id"));
    }

    /** The list of the ranking page shown. */
    private static RecyclerView list(ViewPager pager) {
        // getItem gives the fragment for the current index. A page not yet created has no view,
        // and returning null lets the await keep polling.
        RankingFragment page = (RankingFragment) ((RankingPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView() == null ? null : page.getView().findViewById(R.id.ranking_recycler);
    }
}
