/*
 * Declares a presenter that checks a code for login, forgotten password or registration, each by
 * phone number and code. It sends codes through two methods, one of them named for registration.
 * Its view only has getTntentData.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface verifyCodeContract {
    interface IVerifyCodePersenter extends IBasePresenter {
        void handlerLogintoCode(String phoneNumber,String code);
        void handlerForgetPwdtoCode(String phoneNumber,String code);
        void handlerRegistertoCode(String phoneNumber,String code);
        void handlerSendCode(String phoneNumber);
        void handlerRegisterSendCode(String phoneNumber);
    }
    interface IVerifyCodeView extends IBaseView {
        void getTntentData();
    }
}
