/*
 * Declares a presenter that loads sellerDetailResult data and saves a collect by shop id. Its view
 * gets the detail, an int collect state and initView.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.sellerDetailResult;

public interface shopContract {
    interface IShopPersenter extends IBasePresenter {
        void handlerShopData(String shopId);
        void handlerSaveCollect(String shopId);
    }
    interface IShopView extends IBaseView {
        void shopDatasucces(sellerDetailResult.sellerDetail sellerDetail);
        void SaveCollectSucces(int state);
        void initView();
    }
}
