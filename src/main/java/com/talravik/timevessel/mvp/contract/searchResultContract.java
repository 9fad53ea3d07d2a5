/*
 * Pairs a presenter interface with no members of its own with a view that has succes and
 * getIntentData.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface searchResultContract {
    interface ISearchResultPersenter extends IBasePresenter {

    }
    interface ISearchResultView extends IBaseView {
        void succes(String baseInfo);
        void getIntentData();
    }
}
