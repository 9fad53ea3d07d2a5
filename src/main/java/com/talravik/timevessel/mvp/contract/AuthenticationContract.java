/*
 * Pairs an identity check screen with its presenter: sendCode requests a verification code for a
 * mobile number, and authentication submits the name, ID card, phone and that code, with the
 * result coming back as an int verifyStatus.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface AuthenticationContract {
    interface IAuthenticationView extends IBaseView {
        void succes(int verifyStatus);
        void sendCodeSucces();
    }
    interface IAuthenticationPersenter extends IBasePresenter {
        void authentication(String name,String idCard,String phone,String code);
        //发送验证码
        void sendCode(String mobile);

    }
}
