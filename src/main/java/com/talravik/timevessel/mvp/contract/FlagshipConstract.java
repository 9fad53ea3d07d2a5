/*
 * Pages through a flagship list: getFlagshipList and RefreshData take no arguments, and the view
 * receives each batch with a total page count, or a noMoreData signal with nothing attached.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.FlagshipItem;

import java.util.List;

public class FlagshipConstract {
    public interface IaddressAddView extends IBaseView {
        void getDataSucces(List<FlagshipItem> flagshipList, int totalPage);
        void noMoreData();
    }
    public interface IaddressAddPersenter extends IBasePresenter {
        void getFlagshipList();
        void RefreshData();
    }
}
