/*
 * Pairs a presenter that takes one String code through handlerData with a view whose only callback
 * is succes.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface bindRecommenderContract {
    interface IbindRecommenderPersenter extends IBasePresenter {
        void handlerData(String code);
    }
    interface IbindRecommenderView extends IBaseView {
        void succes();
    }
}
