/*
 * Pairs a presenter that sends a code for a phone number with a view whose succes callback takes a
 * String.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface registerContract {
    interface IRegisterPersenter extends IBasePresenter {
        void handlerSendCode(String phoneNumber);
    }
    interface IRegisterView extends IBaseView {
        void succes(String base);
    }
}
