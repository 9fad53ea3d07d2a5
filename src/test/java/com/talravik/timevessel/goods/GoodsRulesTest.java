package com.talravik.timevessel.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.EmptyDataActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.HisActivity;
import com.talravik.timevessel.activity.SearchActivity;
import com.talravik.timevessel.activity.SellerInfoActivity;
import com.talravik.timevessel.activity.SellerSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/** The rules the goods jobs rest on: 4000 opens the empty page, a refused call shows its msg, empty searches are refused. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRulesTest extends GoodsTests {

    /**
     * The screen finishes itself and opens EmptyDataActivity showing the answer's msg.
     */
    static void opensEmptyPage(Consumer<Activity> starter, String msg) {
        Activity a = start(starter);
        // The empty page starts only after the answer, so the finish is awaited first.
        await(a::isFinishing);
        EmptyDataActivity empty = next(a);
        assertEquals(msg, text(empty, R.id.text_no_data));
    }

    /** Started by the screens' own starters: no list a user sees holds goods off sale, a missing shop or user. */
    @Test
    public void code4000OpensTheEmptyPageAndCloses() {
        opensEmptyPage(h -> GoodsInfoActivity.toGoodsInfoActivity(h, "303", "0"), "商品不存在或已下架"); // off sale
        opensEmptyPage(h -> SellerInfoActivity.start(h, "99"), "店铺不存在");
        opensEmptyPage(h -> HisActivity.toHisActivity(h, "999"), "用户不存在");
    }

    @Test
    public void refusedCallsShowTheirMsgAndEmptySearchesAreRefused() {
        // not signed in: collecting is refused (1002) and the heart stays as it was
        GoodsInfoActivity a = goodsFromFeed("102");
        await(() -> text(a, R.id.text_goods_name).equals("正山小种红茶 200g"));
        // Not signed in, so the call comes back refused.
        click(a, R.id.imfbtn_like);
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.home_like, GoodsDetailTest.heart(a));

        // the searches deep in their screens, opened by their starters (the search and seller page tests take the user's path to them)
        SearchActivity search = start(SearchActivity::toSearch);
        click(search, R.id.text_search);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        // An empty keyword starts no screen.
        assertNull(shadowOf(search).getNextStartedActivity());
        click(search, R.id.img_delete); // clearing the history is refused too: its msg shows and the loading dialog goes
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog shown for the call is closed after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The keyword below is only spaces, and it still counts as empty.
        SellerSearchActivity inShop = start(h -> SellerSearchActivity.start(h, "1", "", "山野茶舍"));
        ((EditText) inShop.findViewById(R.id.edtSearch)).setText("  ");
        click(inShop, R.id.imgSearch);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
