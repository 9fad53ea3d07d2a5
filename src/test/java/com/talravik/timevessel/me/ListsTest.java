/*
 * Checks the three lists reached from the Me tab (collected goods, followed sellers and
 * recommendations) against entries put into the held data. It also checks that deleting or
 * toggling from a row changes both the list and what is held. Entries are added either by request
 * through collect or by writing straight into the held lists, and the recommendation test restores
 * its held list in a finally block. Rows of the first two lists are deleted after swipeOpen
 * reveals the menu behind them.
 */
package com.talravik.timevessel.me;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.MyCollectActivity;
import com.talravik.timevessel.activity.MyFollowActivity;
import com.talravik.timevessel.activity.MyRecommendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My collection, my follows, my recommendations: the lists of what the user stored. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends MeTestBase {

    /** Collects (type 1 goods, 2 seller) as the goods and seller screens store them. */
    private static void collect(String type, String id) throws Exception {
        // Posts the same save request the goods and seller screens send; type 1 collects goods,
        // type 2 follows a seller.
        post("/api/v1/user/saveCollect", "type=" + type + "&object_id=" + id + "&user_id=0");
    }

    @Test
    public void myCollectionListsTheCollectedGoodsAndRemovesOne() throws Exception {
        String me = signIn("13911000021").user_id;
        collect("1", "101");
        // 303 went off sale after the user had collected it
        JsonArray collects = JsonParser.parseString(held("collects")).getAsJsonArray();
        collects.add(JsonParser.parseString("{\"user_id\":\"" + me + "\",\"type\":\"1\",\"object_id\":\"303\"}"));
        hold("collects", collects.toString());
        MyCollectActivity screen = open(meTab(), R.id.ll_my_collect, MyCollectActivity.class).get();
        RecyclerView list = screen.findViewById(R.id.recycler_collect);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The off-sale goods is row 0, with its name marked and text_invalid shown.
        assertEquals("有线耳机（已下架）", text(row(list, 0, R.id.text_goods_name)));
        assertEquals(View.VISIBLE, row(list, 0, R.id.text_invalid).getVisibility());
        assertEquals("明前龙井 250g", text(row(list, 1, R.id.text_goods_name)));
        assertEquals("168.00", text(row(list, 1, R.id.text_goods_price)));
        assertEquals("1人收藏", text(row(list, 1, R.id.text_collect_num)));

        // The delete button sits behind the row and becomes reachable only after the swipe.
        swipeOpen(row(list, 0));
        tap(row(list, 0, R.id.tv_delete));
        confirm();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("明前龙井 250g", text(row(list, 0, R.id.text_goods_name)));
        // The removal is stored: no entry of this user for goods 303 remains held.
        assertFalse(held("collects").contains("\"user_id\":\"" + me + "\",\"type\":\"1\",\"object_id\":\"303\""));
    }

    @Test
    public void myFollowsListTheSellersWithTheirGoodsAndUnfollow() throws Exception {
        String me = signIn("13911000022").user_id;
        collect("2", "3");
        MyFollowActivity screen = open(meTab(), R.id.ll_my_follow, MyFollowActivity.class).get();
        RecyclerView list = screen.findViewById(R.id.recycler_follow);
        waitFor(() -> row(list, 0, R.id.text_hop_name) != null);
        assertEquals("拾光数码", text(row(list, 0, R.id.text_hop_name)));
        assertEquals("1人收藏", text(row(list, 0, R.id.follow_num)));
        // Two of the followed seller's goods prices appear on its row.
        assertEquals("¥ 399.00", text(row(list, 0, R.id.text_price_1)));
        assertEquals("¥ 109.00", text(row(list, 0, R.id.text_price_2)));

        swipeOpen(row(list, 0));
        tap(row(list, 0, R.id.tv_delete));
        waitForToast("取消关注成功");
        // With no follows left the list shows its empty view, which has no text_hop_name, so row
        // returns null.
        waitFor(() -> row(list, 0, R.id.text_hop_name) == null); // the empty view
        assertFalse(held("collects").contains("\"user_id\":\"" + me + "\",\"type\":\"2\""));
    }

    @Test
    public void myRecommendationsByStateStartStopAndDelete() throws Exception {
        String me = signIn("13911000023").user_id;
        // The held list is kept so the finally block can put it back for the tests that read it.
        String before = held("recommends");
        try {
            // 601 is active (status 1) with 3 successes and no reason text; 602 is stopped (status
            // 2) and carries a reason.
            holdMore("recommends", "[{\"recommend_id\":\"601\",\"user_id\":\"" + me + "\",\"goods_id\":\"102\",\"recommend_rate\":60,"
                    + "\"recommend_type\":\"1\",\"text\":\"\",\"status\":1,\"success_num\":3},"
                    + "{\"recommend_id\":\"602\",\"user_id\":\"" + me + "\",\"goods_id\":\"401\",\"recommend_rate\":50,"
                    + "\"recommend_type\":\"0\",\"text\":\"配茶正好\",\"status\":2,\"success_num\":0}]");
            MyRecommendActivity screen = open(meTab(), R.id.ll_my_recommend, MyRecommendActivity.class).get();
            View all = tab(screen, 0), active = tab(screen, 1), stopped = tab(screen, 2);
            RecyclerView list = all.findViewById(R.id.recycler_recommend);
            waitFor(() -> list.getAdapter().getItemCount() == 2 && text(all.findViewById(R.id.tv_recommend_num)).equals("推荐产品：2"));
            // The active and stopped tabs each hold one of the two recommendations.
            waitFor(() -> count(active) == 1 && count(stopped) == 1);
            assertEquals("成功推荐：3", text(all.findViewById(R.id.recommend_success_num)));
            assertEquals("桂花绿豆糕 12枚", text(row(list, 0, R.id.text_goods_name)));
            // Row 0 is recommendation 602, the stopped one with the reason text.
            assertEquals("停止推荐", text(row(list, 0, R.id.text_recommend_state)));
            assertEquals("配茶正好", text(row(list, 0, R.id.text_reasons_name)));
            assertEquals("正山小种红茶 200g", text(row(list, 1, R.id.text_goods_name)));
            assertEquals("8%", text(row(list, 1, R.id.text_commission)));
            // A rate of 60 is shown with one decimal, as "60.0%".
            assertEquals("60.0%", text(row(list, 1, R.id.text_recommend_rate)));

            // Starting 602 changes its state label, and the held check below expects its status to
            // become 1.
            tap(row(list, 0, R.id.text_set_recommend)); // 开始推荐
            waitFor(() -> text(row(list, 0, R.id.text_recommend_state)).equals("正在推荐"));
            // Row 1 is 601, which the confirmation deletes.
            tap(row(list, 1, R.id.text_delete));
            confirm();
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals("推荐产品：1", text(all.findViewById(R.id.tv_recommend_num)));
            assertTrue(held("recommends").contains("{\"recommend_id\":\"602\",\"user_id\":\"" + me + "\",\"goods_id\":\"401\",\"recommend_rate\":50,\"recommend_type\":\"0\",\"text\":\"配茶正好\",\"status\":1"));
            assertFalse(held("recommends").contains("\"recommend_id\":\"601\""));
        } finally {
            hold("recommends", before);
        }
    }

    private static View tab(MyRecommendActivity screen, int index) {
        // Relies on the manager listing the three tab fragments in tab order: 0 all, 1 active, 2
        // stopped; getView is null for a fragment whose view was never created.
        Fragment f = screen.getSupportFragmentManager().getFragments().get(index);
        return f.getView();
    }

    private static int count(View tab) {
        // Counts the adapter's data rather than getItemCount, because BaseQuickAdapter also counts
        // a header or empty view as an item.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.findViewById(R.id.recycler_recommend)).getAdapter()).getData().size();
    }
}
