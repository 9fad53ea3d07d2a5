/*
 * Groups three presenter and view pairs around one shop: seller info with collecting, a paged and
 * filtered goods list, and a keyword search within the shop. Every view here declares initView.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.model.SellerDetailInfo;

import java.util.ArrayList;
import java.util.List;

public interface shopGoodsContract {
    /**
     * Has the same collect request as shopContract but delivers SellerDetailInfo instead of
     * sellerDetailResult data.
     */
    interface ISellerInfoPersenter extends IBasePresenter {
        void handlerData(String shopId);
        void handlerSaveCollect(String shopId);
    }
    interface ISellerInfoView extends IBaseView {
        void shopDatasucces(SellerDetailInfo sellerDetail);
        void SaveCollectSucces(int state);
        void initView();
    }
    interface IshopGoodsPersenter extends IBasePresenter {
        /**
         * getPage and setPage expose the paging position next to the pageNum argument of
         * handlerData.
         */
        int getPage();
        void setPage(int i);
        /**
         * Takes every filter at once: shop, type id, shopkeeper, keyword, type and sort codes,
         * plus page number and size.
         */
        void handlerData(String shopId,String typeId,String ShopkeeperId,String keyWord,int type,int sort,int pageNum,int pageSize);
    }
    interface IshopGoodsView extends IBaseView {
        void succes(ArrayList<GoodsInfo> goodsList,int allPage,int current);
        void finishLoad();
        void initView();
    }
    interface ISellerSearchPersenter extends IBasePresenter {
        void search(String shopId,String keyWord);
    }
    interface ISellerSearchView extends IBaseView {
        /**
         * The search result comes with a current value and a plain List, not the ArrayList used by
         * succes.
         */
        void searchSucces(int current,List<GoodsInfo> infoList);
        void initView();
    }
}
