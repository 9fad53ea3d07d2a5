/*
 * Declares a presenter and view for a paged list of HomePage items. The presenter handles loading,
 * refresh and paging, a countdown timer, location and version checks, recommend reasons and
 * recommending, collecting, goods spec lookup, adding to the shopping cart and share posters.
 * Three presenter requests, handleRemmmendReason, handleCollect and handleGoodsSpec, carry an int
 * position, and their view callbacks carry a position too. The view also returns its current list
 * through getHomePageList.
 */
package com.talravik.timevessel.mvp.contract;

import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.VersionInfo;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.HomePage;

import java.util.ArrayList;

public interface homeContract {
    interface IhomePersenter extends IBasePresenter {
        void handlerData();
        void handlerRefresh();
        void handlerLoadingMore();
        void removeCountDownTimer();
        void setCountDownTimer(int i);
        void getLocationInfo();
        void checkVersion();
        void handleRemmmendReason(String itemId, int position);
        /**
         * Takes no position, and remmmendSucces reports only a String result.
         */
        void handleRemmend(String shopId,String itemId,String type,String reason);
        void handleCollect(String itemId,String type,String shopId,int position);
        void handleGoodsSpec(String itemId,int position,String value,String type);
        /**
         * All four arguments are Strings, including count.
         */
        void AddShopCart(String distrStoreId,String goodsSkuId,String count,String id);
        void sharePoster(String goodsId);
    }
    interface IhomeView extends IBaseView {
        void succes(ArrayList<HomePage.HomePageItem> homeList,int allPage);
        void finishRefresh();
        void countDownTimerFinish();
        void initView();
        void checkVersionSucces(VersionInfo versionInfo);
        void remmmendReasonSucces(ArrayList<Entity> reasons, String goodsId, int position);
        void remmmendSucces(String result);
        void collectSucces(int state,int position);
        void goodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec specInfo,int position);
        void addCartSucces();
        void sharePosterSucces(sharePosterInfo.poster poster);
        /**
         * The only view member here that returns data, so the current list can be read back from
         * the view.
         */
        ArrayList<HomePage.HomePageItem> getHomePageList();
    }
}
