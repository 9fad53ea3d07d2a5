/*
 * Pairs a presenter that sends a code for a phone number with a view whose only callback is
 * initView.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface forgetPasswordContract {
    interface IForgetPasswordPersenter extends IBasePresenter {
        void handlerSendCode(String PhoneNumber);
    }
    interface IForgetPasswordView extends IBaseView {
        void initView();
    }
}
