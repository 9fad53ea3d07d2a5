/*
 * Robolectric tests of the goods detail screen (GoodsInfoActivity) and what it opens, against the
 * server's seeded data. They cover the shown fields, the bottom popups, the photo viewer and the
 * spec dialog. They also cover the comment list with rating, the collect heart, the recommend
 * popup and the share poster with its WeChat requests and saving, plus a check of pictures in
 * recycled comment rows. Tests that change the seeded "recommends" or "comments" records restore
 * them in a finally block with hold, so later tests see the seed. The heard list, filled by hear
 * while the test is registered with EventBus, shows whether a WeChat answer posts any event.
 */
package com.talravik.timevessel.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ly.ui_libs.dialog.GoodsSelectParamDialog;
import com.ly.ui_libs.dialog.HintTextDialog;
import com.talravik.baselibs.model.User;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.CommentDetailActivity;
import com.talravik.timevessel.activity.CommentListActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.PhotoActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Goods detail, comments, collect, recommend and the share poster. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends GoodsTests {

    /** The goods detail reached from the home feed (GoodsTests.goodsFromFeed), once it shows the goods' name. */
    static GoodsInfoActivity detail(String goodsId, String name) {
        GoodsInfoActivity a = goodsFromFeed(goodsId);
        // Polling on the name ensures the goods data has loaded before any field is read.
        await(() -> text(a, R.id.text_goods_name).equals(name));
        return a;
    }

    @Test
    public void detailShowsGoodsSpecsCommentRecommenderAndPhotos() {
        GoodsInfoActivity a = detail("101", "明前龙井 250g");
        assertEquals("¥168.00元", text(a, R.id.text_price));
        assertEquals("山野茶舍", text(a, R.id.text_shop_name));
        assertEquals("林夏", text(a, R.id.recommend_name));
        assertEquals("品质出众", text(a, R.id.text_recommend_reason));
        assertEquals("80% 推荐力度", text(a, R.id.text_recommend_strength));
        assertEquals("@周屿", text(a, R.id.comment_user_name));
        assertEquals("汤色清亮，豆香很足，第二泡最好喝。", text(a, R.id.text_comment_content));
        // The guarantees are shown as one text, joined by line breaks.
        assertEquals("正品保障\n48小时发货\n7天无理由退换", text(a, R.id.text_ensure));

        // the guarantees and the parameters open in the bottom window, each closed by its mark
        click(a, R.id.text_ensure);
        View window = popup().getContentView();
        // The guarantees popup lists three rows. The parameters popup reuses the same recycler id
        // with two rows.
        assertEquals(3, count(window.findViewById(com.ly.ui_libs.R.id.ensure_recycler)));
        tap(window.findViewById(com.ly.ui_libs.R.id.img_close));
        assertFalse(popup().isShowing());
        click(a, R.id.btn_param);
        assertEquals(2, count(popup().getContentView().findViewById(com.ly.ui_libs.R.id.ensure_recycler)));
        tap(popup().getContentView().findViewById(com.ly.ui_libs.R.id.img_close));

        click(a, R.id.img_comment_1);
        // The comment's first picture opens the photo viewer at "1/2", the first of two.
        PhotoActivity photo = next(a);
        assertEquals("1/2", text(photo, R.id.tv_num));

        // GOODS_SPEC answered too: the buy bar opens the spec dialog built from it (the cart test goes on from there)
        await(() -> field(a.getSupportFragmentManager().findFragmentById(R.id.framelayout), "paramDialog") != null);
        click(a, R.id.btn_shop);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoodsSelectParamDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().onBackPressed(); // closed by the back key
        click(a, R.id.img_goods_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void commentsListDetailAndRatingIsStored() throws Exception {
        User.UserInfo me = signIn("13900070016");
        GoodsInfoActivity goods = detail("101", "明前龙井 250g");
        click(goods, R.id.comment_all);
        CommentListActivity list = next(goods);
        RecyclerView rows = list.findViewById(R.id.comment_rec);
        await(() -> count(rows) == 2);
        tap(row(rows, 0).findViewById(R.id.text_comment_fen));
        PopupWindow rate = popup();
        ((SeekBar) rate.getContentView().findViewById(com.ly.ui_libs.R.id.seekbar_recommend)).setProgress(70);
        tap(rate.getContentView().findViewById(com.ly.ui_libs.R.id.btn_recommend));
        // The stored rating ties comment 701 to this user with the value 70.
        await(() -> held("comment_ratings").contains(
                "{\"comment_id\":\"701\",\"user_id\":\"" + me.user_id + "\",\"evaluate_value\":70"));
        answersShown(); // the stand-in holds the rating before the app has its answer
        assertEquals("评价成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.text_comment_fen).getVisibility());
        // The row shows "150.0" while the detail screen shows "150". Both come from the earlier
        // score plus the new rating.
        assertEquals("150.0", text(row(rows, 0), R.id.text_score)); // the row shows its new score at once

        tap(row(rows, 0));
        CommentDetailActivity detail = next(list);
        // The detail screen loads its content asynchronously.
        await(() -> text(detail, R.id.tv_conetnt).equals("汤色清亮，豆香很足，第二泡最好喝。"));
        assertEquals("150", text(detail, R.id.tv_score)); // 80 + 70
        // The rate button stays hidden on the detail screen once the comment is rated.
        assertEquals(View.GONE, detail.findViewById(R.id.text_comment_fen).getVisibility());
    }

    @Test
    public void heartFollowsTheCollection() throws Exception {
        User.UserInfo me = signIn("13900070017");
        GoodsInfoActivity a = detail("102", "正山小种红茶 200g");
        // The prefix lacks a closing brace, so the record may have further fields. Type "1" with
        // object_id 102 marks this goods item as collected.
        String mine = "{\"user_id\":\"" + me.user_id + "\",\"type\":\"1\",\"object_id\":\"102\"";
        // heart gives the resource id the drawable was created from, so the icon is compared by
        // resource.
        assertEquals(R.mipmap.home_like, heart(a));
        click(a, R.id.imfbtn_like);
        await(() -> held("collects").contains(mine));
        await(() -> heart(a) == R.mipmap.home_like_yes);
        click(a, R.id.imfbtn_like);
        // A second click must both remove the record and restore the empty heart.
        await(() -> !held("collects").contains(mine) && heart(a) == R.mipmap.home_like);
    }

    /**
     * Events received while this test object is registered with EventBus.
     */
    private final List<Object> heard = new ArrayList<>();

    /**
     * Subscribes to every event type, so any post at all ends up in heard.
     */
    @Subscribe
    public void hear(Object event) {
        heard.add(event);
    }

    static int heart(GoodsInfoActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.imfbtn_like)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recommendIsStoredThenThePosterIsSharedAndSaved() throws Exception {
        User.UserInfo me = signIn("13900070018");
        GoodsInfoActivity a = detail("201", "胡桃木餐盘 两只装");
        click(a, R.id.imfbtn_recommend);
        await(() -> popup() != null && popup().isShowing());
        View pop = popup().getContentView();
        RecyclerView reasons = pop.findViewById(com.ly.ui_libs.R.id.pop_recommend_recycler);
        assertEquals(5, count(reasons)); // four reasons and "其他"
        tap(row(reasons, 2)); // 颜值高
        ((SeekBar) pop.findViewById(com.ly.ui_libs.R.id.seekbar_recommend)).setProgress(40);
        tap(pop.findViewById(com.ly.ui_libs.R.id.btn_recommend));
        // The hint dialog appears only after the recommendation has been accepted.
        await(() -> ShadowDialog.getLatestDialog() instanceof HintTextDialog);
        assertTrue(held("recommends").contains("\"user_id\":\"" + me.user_id
                + "\",\"goods_id\":\"201\",\"status\":1,\"success_num\":0,\"recommend_rate\":90,\"recommend_type\":\"3\""));

        // share it: the poster shows the goods, the rate and the QR code
        tap(ShadowDialog.getLatestDialog().findViewById(com.ly.ui_libs.R.id.text_sub));
        // The poster is ready once its name text exists and includes the rate "90%".
        await(() -> popup().getContentView().findViewById(com.ly.ui_libs.R.id.text_share_name) != null
                && text(popup().getContentView(), com.ly.ui_libs.R.id.text_share_name).contains("90%"));
        View poster = popup().getContentView();
        assertEquals("胡桃木餐盘 两只装", text(poster, com.ly.ui_libs.R.id.textGoodsName));
        assertNotNull(((ImageView) poster.findViewById(com.ly.ui_libs.R.id.img_QR_code)).getDrawable());
        tap(poster.findViewById(com.ly.ui_libs.R.id.img_share_wx)); // the first share makes the fragment's ShareUtils
        // The request list comes through the fragment's shareUtils, which the first tap creates.
        // The count below covers only the two later taps.
        List<BaseReq> sent = weChatRequests(field(a.getSupportFragmentManager().findFragmentById(R.id.framelayout), "shareUtils"));
        tap(poster.findViewById(com.ly.ui_libs.R.id.img_share_wx));
        tap(poster.findViewById(com.ly.ui_libs.R.id.img_share_pyq));
        assertEquals(2, sent.size());
        View drawn = poster.findViewById(com.ly.ui_libs.R.id.ll_poster);
        for (int i = 0; i < 2; i++) {
            SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(i);
            // Request 0 goes to a chat session and request 1 to the timeline, matching the two
            // buttons.
            assertEquals(i == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, req.scene);
            assertTrue(req.checkArgs()); // the SDK's own checks before WeChat gets it (image and thumbnail sizes)
            byte[] image = ((WXImageObject) req.message.mediaObject).imageData;
            Bitmap shared = BitmapFactory.decodeByteArray(image, 0, image.length);
            // The shared image decodes to the poster view's own width and height.
            assertEquals(drawn.getWidth(), shared.getWidth()); // the poster as drawn
            assertEquals(drawn.getHeight(), shared.getHeight());
            // The thumbnail is scaled to a width of 150.
            assertEquals(150, BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length).getWidth());
        }
        // WeChat's answer to a share comes back to WXEntryActivity, which closes and tells no screen
        EventBus.getDefault().register(this);
        SendMessageToWX.Resp answer = new SendMessageToWX.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        // The answer activity finishes by itself; the checks below show it posts nothing and
        // leaves the goods screen open.
        assertTrue(weChatAnswer(answer).isFinishing());
        EventBus.getDefault().unregister(this);
        assertTrue(heard.isEmpty());
        assertFalse(a.isFinishing());

        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Robolectric routes writes to this media URI into saved, so the saved image can be read
        // back.
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), saved);
        tap(poster.findViewById(com.ly.ui_libs.R.id.img_share_bd));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(saved.size() > 0);
        // A JPEG starts with the bytes 0xFF 0xD8.
        assertEquals((byte) 0xFF, saved.toByteArray()[0]); // a JPEG
    }

    @Test
    public void thePopupKeepsNoReasonOfAnEarlierShowing() throws Exception {
        signIn("13900070118");
        GoodsInfoActivity a = detail("202", "和纸台灯");
        click(a, R.id.imfbtn_recommend);
        await(() -> popup() != null && popup().isShowing());
        View pop = popup().getContentView();
        RecyclerView reasons = pop.findViewById(com.ly.ui_libs.R.id.pop_recommend_recycler);
        tap(row(reasons, 2)); // 颜值高, then closed without recommending
        tap(pop.findViewById(com.ly.ui_libs.R.id.imgt_close));
        // A snapshot taken so the last assertion can prove that nothing was stored.
        String before = held("recommends");

        click(a, R.id.imfbtn_recommend); // shown again: no reason ticked, so none is sent
        await(() -> popup().isShowing());
        // The same popup content is reused, and every reason checkbox must be cleared.
        for (int i = 0; i < count(reasons); i++) {
            assertFalse(((CheckBox) row(reasons, i).findViewById(com.ly.ui_libs.R.id.item_pop_check)).isChecked());
        }
        tap(pop.findViewById(com.ly.ui_libs.R.id.btn_recommend));
        // With no reason ticked, submitting shows a toast and keeps the popup open.
        assertEquals("请选择推荐理由", ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());
        assertEquals(before, held("recommends"));
    }

    @Test
    public void fromTheFeedThePopupTicksAndSendsTheGoodsOwnReason() throws Exception {
        User.UserInfo me = signIn("13900070218");
        // The seed is saved so the finally block can restore the feed's recommenders.
        String seeded = held("recommends");
        try {
            MainActivity main = main();
            ViewPager2 feed = main.findViewById(R.id.home_pager2);
            await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
            // The feed pager's first child holds a RecyclerView, and row 0 is the goods item
            // tapped here.
            tap(row((RecyclerView) feed.getChildAt(0), 0).findViewById(R.id.imgRecommend)); // 明前龙井, recommended as 品质出众 (id 2)
            await(() -> popup() != null && popup().isShowing());
            View pop = popup().getContentView();
            RecyclerView reasons = pop.findViewById(com.ly.ui_libs.R.id.pop_recommend_recycler);
            // Opened from the feed, the popup pre-ticks the goods' own reason at row 1.
            assertEquals("品质出众", text(row(reasons, 1), com.ly.ui_libs.R.id.item_pop_name));
            assertTrue(((CheckBox) row(reasons, 1).findViewById(com.ly.ui_libs.R.id.item_pop_check)).isChecked());
            tap(pop.findViewById(com.ly.ui_libs.R.id.btn_recommend));
            await(() -> held("recommends").contains("\"user_id\":\"" + me.user_id + "\",\"goods_id\":\"101\""));
            // The stored record uses recommend_type "2", the ticked reason, with rate 80.
            assertTrue(held("recommends").contains("\"user_id\":\"" + me.user_id
                    + "\",\"goods_id\":\"101\",\"status\":1,\"success_num\":0,\"recommend_rate\":80,\"recommend_type\":\"2\""));
        } finally {
            hold("recommends", seeded); // the feed's goods keep the recommenders the other tests expect
        }
    }

    @Test
    public void scrolledRowsShowOnlyTheirOwnPictures() {
        String seeded = held("comments");
        // The ten new comments are appended to the seeded ones and written back with hold.
        JsonArray comments = JsonParser.parseString(seeded).getAsJsonArray();
        for (int i = 0; i < 10; i++) { // six newer comments with four pictures, then four without
            JsonObject c = new JsonObject();
            // Comment ids run from "790" to "799", one per i.
            c.addProperty("comment_id", "79" + i);
            c.addProperty("goods_id", "202");
            c.addProperty("user_id", "2");
            c.addProperty("order_id", "99" + i);
            c.addProperty("content", "第" + i + "条");
            JsonArray images = new JsonArray();
            // The loop tests i, not k, so rows 0 to 5 get four pictures each and rows 6 to 9 an
            // empty array. For example, i = 3 adds c30 to c33, and i = 7 adds none.
            for (int k = 0; i < 6 && k < 4; k++) images.add("/img/c" + i + k + ".png?w=200&h=200");
            c.add("images", images);
            c.addProperty("comment_score", "4.0");
            c.addProperty("is_first", 0);
            // created_time falls as i rises, so i = 0 is the newest comment.
            c.addProperty("created_time", "2024-07-" + (20 - i) + " 10:00:00");
            comments.add(c);
        }
        hold("comments", comments.toString());
        try {
            GoodsInfoActivity goods = goodsFromFeed("202");
            await(() -> text(goods, R.id.text_goods_name).equals("和纸台灯"));
            click(goods, R.id.comment_all);
            CommentListActivity list = next(goods);
            RecyclerView rows = list.findViewById(R.id.comment_rec);
            await(() -> count(rows) == 10);
            ShadowLooper.idleMainLooper();
            // Scrolling down in 200-pixel steps to the end makes the upper rows' holders be
            // recycled for the lower ones.
            while (rows.canScrollVertically(1)) { // the user scrolls down the list
                rows.scrollBy(0, 200);
                ShadowLooper.idleMainLooper();
            }
            int seen = 0;
            // Positions 4 and 5 expect four pictures and 6 to 9 expect none. Positions without a
            // holder are off-screen and skipped.
            for (int i = 4; i < 10; i++) {
                RecyclerView.ViewHolder shown = rows.findViewHolderForAdapterPosition(i);
                if (shown == null) continue;
                seen++;
                int pictures = 0;
                for (int slot : new int[]{R.id.img_comment_1, R.id.img_comment_2, R.id.img_comment_3, R.id.img_comment_4}) {
                    if (shown.itemView.findViewById(slot).isShown()) pictures++;
                }
                // The row's text is the failure message, and the expected count is 4 for i below
                // 6, else 0.
                assertEquals("第" + i + "条", i < 6 ? 4 : 0, pictures);
            }
            // At least three rows were checked, and the last row is on screen.
            assertTrue(seen >= 3 && rows.findViewHolderForAdapterPosition(9) != null);
        } finally {
            hold("comments", seeded);
        }
    }
}
