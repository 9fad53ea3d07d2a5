/*
 * Loads bills for a date passed as a string, and the view's succes receives the result as a
 * BillResult.BillList.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.BillResult;

public interface billContract {
      interface IBillView extends IBaseView {
        void succes(BillResult.BillList billList);
    }
      interface IBillPersenter extends IBasePresenter {
        void handlerData(String date);
    }
}
