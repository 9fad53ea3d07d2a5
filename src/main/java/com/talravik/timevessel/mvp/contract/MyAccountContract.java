/*
 * Loads a one-shot account page: handlerData takes no arguments, and the view's succes receives a
 * single WithdrawInfo.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.WithdrawInfo;

public interface MyAccountContract {
      interface IAccountView extends IBaseView {
        void succes(WithdrawInfo withdrawInfo);
    }
      interface IAccountPersenter extends IBasePresenter {
        void handlerData();
    }
}
