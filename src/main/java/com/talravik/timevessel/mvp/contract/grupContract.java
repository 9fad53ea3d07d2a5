/*
 * Declares a presenter and view for a ranked list chosen by a type key. The presenter loads type
 * abbreviations and loads rank data by a long key, with refresh and paging. It also runs a
 * countdown timer, and the view hears its end through countDownTimerFinish.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.AbbreviationResult;
import com.talravik.timevessel.model.RankListResult;

import java.util.List;

public interface grupContract {
    interface IGrupPersenter extends IBasePresenter {
        void handlerTypeList();
        void handlerData(long key);
        void refresh();
        void loadMore();
        /**
         * Takes a long duration in milliseconds, unlike the int argument of setCountDownTimer in
         * the cart, home and me contracts.
         */
        void setCountDownTimer(long millisInFuture);
        void removeCountDownTimer();
    }
    interface IGrupView extends IBaseView {
        void typeListsucces(List<AbbreviationResult.AbbreviationInfo> abbreviationList);
        /**
         * The list travels with the total page count and the isFresh flag.
         */
        void succes(List<RankListResult.RankInfo> rankList,int allPage,boolean isFresh);
        void finishLoad();
        void countDownTimerFinish();
        void initView();
    }
}
