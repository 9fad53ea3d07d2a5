/*
 * Robolectric tests that walk a signed-in or anonymous user through the seller page, the in-shop
 * search, the global search with its history and hot words, and another user's profile page. Each
 * test reaches its first screen the way a user does, through `goodsFromFeed` or `search`. It then
 * builds each later screen from the intent the previous one started, using `next` or `opened`.
 * `await` lets the app's asynchronous answers fill the views before the assertions run. Taps whose
 * target screen is not needed are checked only through the intent `started` returns, and that
 * screen is never created.
 */
package com.talravik.timevessel.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.baselibs.model.User;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.CommentDetailActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.HisActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.SearchActivity;
import com.talravik.timevessel.activity.SearchResultActivity;
import com.talravik.timevessel.activity.SellerInfoActivity;
import com.talravik.timevessel.activity.SellerSearchActivity;
import com.talravik.timevessel.adapter.SearchCommAdapter;
import com.talravik.timevessel.adapter.SearchHotAdapter;
import com.talravik.timevessel.adapter.SearchShopAdapter;
import com.talravik.timevessel.model.GoodsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The seller page, search, another user's page. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest extends GoodsTests {

    @Test
    public void sellerPageFollowAndSearchInside() throws Exception {
        // The returned user's `user_id` is needed later to find this user's own follow and
        // search-history records in the held data.
        User.UserInfo me = signIn("13900070019");
        GoodsInfoActivity goods = goodsFromFeed("101");
        // The shop name fills in only after the goods answer arrives, so the tap waits for it and
        // would otherwise hit an empty label.
        await(() -> text(goods, R.id.text_shop_name).equals("山野茶舍"));
        click(goods, R.id.text_shop_name);
        // `next` builds whatever the last started intent names, so the shop-name tap must have
        // started the seller page or this cast fails.
        SellerInfoActivity a = next(goods);
        await(() -> text(a, R.id.sellerName).equals("山野茶舍"));
        // `count` is the adapter's item count, or 0 while no adapter is set, so a list that never
        // loaded fails here rather than throwing.
        assertEquals(2, count(a.findViewById(R.id.recyclerSeller))); // 绿茶, 红茶
        assertEquals("关注", text(a, R.id.textFollow));
        click(a, R.id.textFollow);
        await(() -> text(a, R.id.textFollow).equals("已关注"));
        // The follow is stored as a collect of type "2" whose `object_id` is the seller id "1".
        // The match stops before the closing brace, so fields stored after `object_id` do not
        // break it.
        assertTrue(held("collects").contains("{\"user_id\":\"" + me.user_id + "\",\"type\":\"2\",\"object_id\":\"1\""));

        click(a, R.id.imgSearch);
        SellerSearchActivity search = next(a);
        assertEquals("山野茶舍", text(search, R.id.sellerName));
        ((EditText) search.findViewById(R.id.edtSearch)).setText("小种");
        click(search, R.id.imgSearch);
        // Of the shop's two goods only the black tea matches "小种", so exactly one result is
        // expected.
        await(() -> count(search.findViewById(R.id.recyclerGoods)) == 1);
        assertEquals("以下是本店内针对 \"小种\" 的搜索结果", text(search, R.id.textTip));
        click(search, R.id.imageBack);
        // `isFinishing` is true at once because the back tap finishes the activity synchronously.
        assertTrue(search.isFinishing());
        click(a, R.id.imageBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchFromHistoryAndHotWordsToSortedGoodsAndShops() throws Exception {
        User.UserInfo me = signIn("13900070020");
        MainActivity main = main();
        SearchActivity a = search(main);
        // The hot words are loaded before typing, so the search page has finished its first
        // requests when the query is sent.
        await(() -> count(a.findViewById(R.id.hot_recycler)) > 0);
        ((EditText) a.findViewById(R.id.edit_search)).setText("茶");
        click(a, R.id.text_search);
        SearchResultActivity result = next(a);
        // The goods tab is fragment 0 and the shops tab is fragment 1; both views are taken now,
        // so both fragments must already have created their views.
        List<Fragment> tabs = result.getSupportFragmentManager().getFragments();
        View goodsTab = tabs.get(0).getView(), shopsTab = tabs.get(1).getView();
        RecyclerView goods = goodsTab.findViewById(R.id.search_recycler);
        // `names` returns adapter order, so this checks the default ordering as well as which
        // goods match "茶".
        await(() -> names(goods).equals(List.of("明前龙井 250g", "正山小种红茶 200g")));
        assertEquals("山野茶舍", text(goodsTab, R.id.text_shop_name)); // the first shop as header card
        assertTrue(held("search_history").contains("{\"user_id\":\"" + me.user_id + "\",\"keyword\":\"茶\"}"));

        // Ascending price swaps the two goods, putting the black tea first and the 250 g green tea
        // at row 1.
        tap(goodsTab.findViewById(R.id.ll_price)); // price, ascending
        await(() -> names(goods).equals(List.of("正山小种红茶 200g", "明前龙井 250g")));
        // Row 1 after sorting is the green tea, goods "101", and `started` reads its intent
        // without opening the detail screen.
        tap(row(goods, 1));
        assertEquals("101", started(result).getStringExtra("goods_id"));

        click(result, R.id.text_shop);
        RecyclerView shops = shopsTab.findViewById(R.id.search_recycler);
        // The shop list loads only after its tab is chosen, so its size is awaited instead of read
        // at once.
        await(() -> ((SearchShopAdapter) shops.getAdapter()).getData().size() == 1);
        assertEquals("山野茶舍", ((SearchShopAdapter) shops.getAdapter()).getData().get(0).name);
        // The go-shop button passes the same seller id "1" that the follow stored as `object_id`.
        tap(row(shops, 0).findViewById(R.id.text_go_shop));
        assertEquals("1", started(result).getStringExtra("seller_id"));

        // `search` taps the ranking entry only while the home tab is visible, so it works
        // whichever tab the first search left shown.
        SearchActivity again = search(main); // the keyword is in the history now
        ViewGroup history = again.findViewById(R.id.history_flow);
        // The history flow holds one chip per stored keyword; one search so far gives one chip.
        await(() -> history.getChildCount() == 1);
        assertEquals("茶", ((TextView) history.getChildAt(0)).getText().toString());
        tap(history.getChildAt(0));
        assertEquals("茶", started(again).getStringExtra("searchStr"));
        RecyclerView hotWords = again.findViewById(R.id.hot_recycler);
        // The word heading the hot list is read from the adapter, so the test does not depend on
        // which words are hot.
        String word = ((SearchHotAdapter) hotWords.getAdapter()).getData().get(0).keyword; // the most searched
        tap(row(hotWords, 0));
        assertEquals(word, started(again).getStringExtra("searchStr"));
    }

    /**
     * Goods names in the adapter's current order, used to check both the content and the sort
     * order of the results.
     */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (GoodsInfo g : ((SearchCommAdapter) list.getAdapter()).getData()) names.add(g.goods_name);
        return names;
    }

    @Test
    public void anotherUsersPageShowsProfileRecommendsAndFirstComments() {
        // No sign-in is needed here: the recommender's page and its lists load for an anonymous
        // viewer.
        GoodsInfoActivity goods = goodsFromFeed("101");
        await(() -> text(goods, R.id.recommend_name).equals("林夏"));
        click(goods, R.id.recommend_name);
        HisActivity a = next(goods);
        await(() -> text(a, R.id.text_ninkname).equals("林夏"));
        assertEquals("十间仓ID:TV100001", text(a, R.id.text_user_id));
        RecyclerView recommends = a.findViewById(R.id.his_recomment_rec), comments = a.findViewById(R.id.his_comment);
        // Row 1 of the recommends is the lamp, goods "202", which the tap below must pass on.
        assertEquals(2, count(recommends)); // 明前龙井, 和纸台灯
        assertEquals(1, count(comments));
        tap(row(recommends, 1));
        assertEquals("202", started(a).getStringExtra("goods_id"));
        tap(row(comments, 0));
        // Only the target class of the comment tap is checked, so the comment detail screen is
        // never created.
        assertEquals(CommentDetailActivity.class.getName(), started(a).getComponent().getClassName());
    }
}
