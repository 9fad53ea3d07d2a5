/*
 * Declares a presenter and view for search history. The presenter loads and deletes history and
 * fills a FlowLayout with entries wired to a click listener. The view receives the loaded
 * searchHistoryInfo.
 */
package com.talravik.timevessel.mvp.contract;

import android.view.View;

import com.ly.ui_libs.views.FlowLayout;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.searchHistoryInfo;

import java.util.ArrayList;

public interface searchContract {
    interface ISearchPersenter extends IBasePresenter {
        void handlerData();
        /**
         * Takes the layout and the listener, so the presenter works on view objects directly.
         */
        void setHitory(ArrayList<searchHistoryInfo.searchList> List, FlowLayout mFlowLayout,View.OnClickListener onClickListener);
        void deleteHitory();
    }
    interface ISearchView extends IBaseView {
        void succes(searchHistoryInfo.searchInfo searchInfo);
    }
}
