/*
 * Backs the goods detail page. The view exposes its intent data and parent Fragment, receives the
 * goods detail, and gets a callback per action: collecting, commenting, friend recommendation,
 * adding to cart, spec lookup and the share poster. The presenter also prepares display content:
 * initChart, getBarData, getLineData and setAxisXBottom work on a CombinedChart fed from a list of
 * Histogram entries, and setHtmlText takes an HTML string together with the NoScrollWebView that
 * shows it.
 */
package com.talravik.timevessel.mvp.contract;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.ly.ui_libs.web.NoScrollWebView;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.GoodsDetail;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.Histogram;

import java.util.ArrayList;
import java.util.List;

public interface GoodsDetailsContract {

    /**
     * Besides callbacks, this view offers two calls the other side can make, getIntentData and
     * getvParentFragment, to reach the screen's input and its Fragment.
     */
    interface IGoodsDetailsView extends IBaseView {
        void getIntentData();
        Fragment getvParentFragment();
        void succes(GoodsDetail.GoodsDetailInfo goodsInfoEntity);
        //收藏成功
        void collectSucces(int type);
        //上传评论成功
        void  beCommentSucces();
        //获取评论列表成功
        void  finishLoad();
        //获取好友推荐理由
        void remmmendReasonSucces(ArrayList<Entity> reasonList, String remark);
        //好友推荐成功
        void remmmendSucces(String temRemark);
        //添加购物车成功
        void AddCartSucces(String msg);
        //获取商品规格成功
        void GoodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec goodsSpec);
        //获取分享海报成功
        void sharePosterSucces(sharePosterInfo.poster posterInfo);

    }
    /**
     * handlerData takes the goods id with temType, resource and scene strings, and handleCollect
     * reuses the id and resource together with a user_id.
     */
    interface IGoodsDetailsPersenter extends IBasePresenter {
        void handlerData(String id,String temType,String resource,String scene);
        //收藏/取消收藏
        void handleCollect(String id,String resource,String user_id);
        //上传评论
        void beComment(String conten,String goods_id);
        //获取推荐原因
        void handleRemmmendReason(String goodsId);
        //推荐好友
        void handleRemmend(String goods_id,String user_id,String name, String photo);
        //加入购物车
        void AddShopCart(String goods_id,String type,String select_spec,String num);
        //获取商品规格
        void handleGoodsSpec(String goods_id,String type,String num);
        //获取分享海报
        void sharePoster(String goodsId);
        /**
         * Returns BarData while getLineData returns LineData for the same Histogram list, the two
         * data kinds a CombinedChart can draw on one chart.
         */
        BarData getBarData(List<Histogram> labels, CombinedChart mCombinedChart);
        void setAxisXBottom(List<Histogram> labels, CombinedChart mCombinedChart);
        void setHtmlText(String htmlStr, NoScrollWebView webView);
        void initChart(CombinedChart mCombinedChart);
        LineData getLineData(List<Histogram> labels);

    }
}
