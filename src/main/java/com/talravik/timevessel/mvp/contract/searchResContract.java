/*
 * Declares a presenter and view for searching goods and shops. Goods searches take type, page and
 * page size, and refresh and loadingMore also take a sort. The view receives shop or goods lists
 * with a page.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.model.searchShopResult;

import java.util.ArrayList;

public interface searchResContract {
    interface ISearchResPersenter extends IBasePresenter {
        void commoditySeach(String hitory,int type,int page,int pageSize);
        /**
         * Takes only the query, with no paging arguments.
         */
        void shopSeach(String hitory);
        void loadingMore(int type,int sort,int page,int pageSize);
        void refresh(int type,String hitory,int sort,int page,int pageSize);
    }
    interface ISearchResView extends IBaseView {
        void succesShop(ArrayList<searchShopResult.searchShopInfo> shopInfo,int page);
        void succesComm(ArrayList<GoodsInfo> commInfo,int page);
        void finishRefresh();
    }
}
