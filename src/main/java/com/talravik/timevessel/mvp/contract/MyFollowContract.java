/*
 * Pages through followed entries: the view gets each batch with total_page and a separate
 * finishLoad signal. refresh and loadMore take no arguments, and removeFollow takes an id with no
 * callback of its own.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.MyFollowListResult;

import java.util.List;

public interface MyFollowContract {
    interface IMyFollowpView extends IBaseView {
        @Override
        void initView();
        void succes(List<MyFollowListResult.FollowInfo> followInfoArrayList, int total_page);
        void finishLoad();
    }
    interface IMyFollowPersenter extends IBasePresenter {
        void handlerData();
        void removeFollow(String id);
        void refresh ();
        void loadMore();
    }
}
