/*
 * Pages through collected goods and allows spec lookup, adding to cart and removing a collection.
 * handleGoodsSpec takes a list position that goodsSpecSucces hands back, so the spec can be
 * matched to the row that asked for it. refresh and loadMore take no arguments, and reMoveCollect
 * has no dedicated callback.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.CollectGoodsResult;
import com.talravik.timevessel.model.GoodsSpecInfo;

import java.util.List;

public interface MyCollectContract {
    interface IMyCollectView extends IBaseView {
        @Override
        void initView();
        void succes(List<CollectGoodsResult.CollectGoods> collectGoodslist, int totalPage);
        // 获取商品规格
        void goodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec goodsSpec,int position);
        //加入购物车成功
        void addCartSucces();
        //加载Loadmore
        void finishLoad();
    }
    interface IMyCollectPersenter extends IBasePresenter {
        void handlerData();
        // 获取商品规格
        void handleGoodsSpec(String goodsId,int position);
        //加入购物车
        void AddShopCart(String goodsId,String typeId,String specId, String count);
        //刷新
        void refresh();
        //加载更多
        void loadMore();
        //取消收藏
        void reMoveCollect(String id);
    }
}
