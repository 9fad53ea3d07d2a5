/*
 * Pages through a goods list for one temId: handlerHisRecommendList loads by temId, and setPage
 * lets the caller set the page number directly. The view receives the goods with total_page and a
 * separate finishLoad signal.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.GoodsInfo;

import java.util.List;

public interface RecylerContract {
      interface IRecylerView extends IBaseView {
        @Override
        void initView();
        void succes(List<GoodsInfo> goodsInfoEntities,int total_page);
        void finishLoad();
    }

      interface IRecylerPersenter extends IBasePresenter {
        void handlerHisRecommendList(String temId);
        void setPage(int page);
    }
}
