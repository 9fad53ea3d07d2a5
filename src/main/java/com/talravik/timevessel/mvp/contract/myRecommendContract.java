/*
 * Declares a presenter and view for a list of MyRecommendResult entries keyed by order id, with
 * delete, set and page-setting requests. The view receives the list with a page total, a remmend
 * string and a message.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.MyRecommendResult;

import java.util.List;

public interface myRecommendContract {
    interface ImyRecommendPersenter extends IBasePresenter {
        void handlerData(String orderId);
        void deleteRecommend(String orderId);
        void setRecommend(String orderId);
        /**
         * Sets the paging position directly with an int.
         */
        void setPage(int i);
    }
    interface ImyRecommendView extends IBaseView {
        void succes(List<MyRecommendResult.MyRecommendInfo> myRecommendList,int allPage,String remmend,String message);
        void setRecommendSucces();
        void deleteSucces();
        void finishLoad();
        void initView();
    }
}
