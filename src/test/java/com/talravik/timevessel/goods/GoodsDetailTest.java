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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ly.ui_libs.dialog.HintTextDialog;
import com.talravik.baselibs.model.User;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.CommentDetailActivity;
import com.talravik.timevessel.activity.CommentListActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** J15 goods detail, J16 comments, J17 collect, J18 recommend and J18b the share poster. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends GoodsTests {

    static GoodsInfoActivity detail(String goodsId, String recommendId, String name) {
        GoodsInfoActivity a = start(h -> GoodsInfoActivity.toGoodsInfoActivity(h, goodsId, recommendId));
        await(() -> text(a, R.id.text_goods_name).equals(name));
        return a;
    }

    @Test
    public void j15DetailShowsGoodsSpecsCommentRecommenderAndPhotos() {
        GoodsInfoActivity a = detail("101", "501", "明前龙井 250g");
        assertEquals("¥168.00元", text(a, R.id.text_price));
        assertEquals("山野茶舍", text(a, R.id.text_shop_name));
        assertEquals("林夏", text(a, R.id.recommend_name));
        assertEquals("品质出众", text(a, R.id.text_recommend_reason));
        assertEquals("80% 推荐力度", text(a, R.id.text_recommend_strength));
        assertEquals("@周屿", text(a, R.id.comment_user_name));
        assertEquals("汤色清亮，豆香很足，第二泡最好喝。", text(a, R.id.text_comment_content));
        assertEquals("正品保障\n48小时发货\n7天无理由退换", text(a, R.id.text_ensure));
        // GOODS_SPEC answered too: the spec dialog of the buy buttons is built from it (J22 opens it)
        await(() -> field(a.getSupportFragmentManager().findFragmentById(R.id.framelayout), "paramDialog") != null);

        click(a, R.id.img_comment_1);
        PhotoActivity photo = next(a);
        assertEquals("1/2", text(photo, R.id.tv_num));
    }

    @Test
    public void j16CommentsListDetailAndRatingIsStored() throws Exception {
        User.UserInfo me = signIn("13900070016");
        CommentListActivity list = start(h -> CommentListActivity.toCommentList(h, "101"));
        RecyclerView rows = list.findViewById(R.id.comment_rec);
        await(() -> count(rows) == 2);
        row(rows, 0).findViewById(R.id.text_comment_fen).performClick();
        PopupWindow rate = popup();
        ((SeekBar) rate.getContentView().findViewById(com.ly.ui_libs.R.id.seekbar_recommend)).setProgress(70);
        rate.getContentView().findViewById(com.ly.ui_libs.R.id.btn_recommend).performClick();
        await(() -> held("comment_ratings").contains(
                "{\"comment_id\":\"701\",\"user_id\":\"" + me.user_id + "\",\"evaluate_value\":70"));
        assertEquals("评价成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.text_comment_fen).getVisibility());

        row(rows, 0).performClick();
        CommentDetailActivity detail = next(list);
        await(() -> text(detail, R.id.tv_conetnt).equals("汤色清亮，豆香很足，第二泡最好喝。"));
        assertEquals("150", text(detail, R.id.tv_score)); // 80 + 70
        assertEquals(View.GONE, detail.findViewById(R.id.text_comment_fen).getVisibility());
    }

    @Test
    public void j17HeartFollowsTheCollection() throws Exception {
        User.UserInfo me = signIn("13900070017");
        GoodsInfoActivity a = detail("102", "0", "正山小种红茶 200g");
        String mine = "{\"user_id\":\"" + me.user_id + "\",\"type\":\"1\",\"object_id\":\"102\"";
        assertEquals(R.mipmap.home_like, heart(a));
        click(a, R.id.imfbtn_like);
        await(() -> held("collects").contains(mine));
        await(() -> heart(a) == R.mipmap.home_like_yes);
        click(a, R.id.imfbtn_like);
        await(() -> !held("collects").contains(mine) && heart(a) == R.mipmap.home_like);
    }

    private final List<Object> heard = new ArrayList<>();

    @Subscribe
    public void hear(Object event) {
        heard.add(event);
    }

    static int heart(GoodsInfoActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.imfbtn_like)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void j18RecommendIsStoredThenThePosterIsSharedAndSaved() throws Exception {
        User.UserInfo me = signIn("13900070018");
        GoodsInfoActivity a = detail("201", "0", "胡桃木餐盘 两只装");
        click(a, R.id.imfbtn_recommend);
        await(() -> popup() != null && popup().isShowing());
        View pop = popup().getContentView();
        RecyclerView reasons = pop.findViewById(com.ly.ui_libs.R.id.pop_recommend_recycler);
        assertEquals(5, count(reasons)); // four reasons and "其他"
        row(reasons, 2).performClick(); // 颜值高
        ((SeekBar) pop.findViewById(com.ly.ui_libs.R.id.seekbar_recommend)).setProgress(40);
        pop.findViewById(com.ly.ui_libs.R.id.btn_recommend).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof HintTextDialog);
        assertTrue(held("recommends").contains("\"user_id\":\"" + me.user_id
                + "\",\"goods_id\":\"201\",\"status\":1,\"success_num\":0,\"recommend_rate\":90,\"recommend_type\":\"3\""));

        // J18b: share it: the poster shows the goods, the rate and the QR code
        ShadowDialog.getLatestDialog().findViewById(com.ly.ui_libs.R.id.text_sub).performClick();
        await(() -> popup().getContentView().findViewById(com.ly.ui_libs.R.id.text_share_name) != null
                && text(popup().getContentView(), com.ly.ui_libs.R.id.text_share_name).contains("90%"));
        View poster = popup().getContentView();
        assertEquals("胡桃木餐盘 两只装", text(poster, com.ly.ui_libs.R.id.textGoodsName));
        assertNotNull(((ImageView) poster.findViewById(com.ly.ui_libs.R.id.img_QR_code)).getDrawable());
        poster.findViewById(com.ly.ui_libs.R.id.img_share_wx).performClick(); // the first share makes the fragment's ShareUtils
        List<BaseReq> sent = weChatRequests(field(a.getSupportFragmentManager().findFragmentById(R.id.framelayout), "shareUtils"));
        poster.findViewById(com.ly.ui_libs.R.id.img_share_wx).performClick();
        poster.findViewById(com.ly.ui_libs.R.id.img_share_pyq).performClick();
        assertEquals(2, sent.size());
        View drawn = poster.findViewById(com.ly.ui_libs.R.id.ll_poster);
        for (int i = 0; i < 2; i++) {
            SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(i);
            assertEquals(i == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, req.scene);
            assertTrue(req.checkArgs()); // the SDK's own checks before WeChat gets it (image and thumbnail sizes)
            byte[] image = ((WXImageObject) req.message.mediaObject).imageData;
            Bitmap shared = BitmapFactory.decodeByteArray(image, 0, image.length);
            assertEquals(drawn.getWidth(), shared.getWidth()); // the poster as drawn
            assertEquals(drawn.getHeight(), shared.getHeight());
            assertEquals(150, BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length).getWidth());
        }
        // WeChat's answer to a share comes back to WXEntryActivity, which closes and tells no screen
        EventBus.getDefault().register(this);
        SendMessageToWX.Resp answer = new SendMessageToWX.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(weChatAnswer(answer).isFinishing());
        EventBus.getDefault().unregister(this);
        assertTrue(heard.isEmpty());
        assertFalse(a.isFinishing());

        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), saved);
        poster.findViewById(com.ly.ui_libs.R.id.img_share_bd).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(saved.size() > 0);
        assertEquals((byte) 0xFF, saved.toByteArray()[0]); // a JPEG
    }
}
