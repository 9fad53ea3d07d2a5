/*
 * Declares a presenter that sets a password from a phone number, code and password, and registers
 * with a nickname, birth and sex. Its view has a String succes callback and getIntentData.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface setPasswordContract {
    interface IetPasswordPersenter extends IBasePresenter {
        void handlerSetPWD(String PhoneNumber,String verCode,String passWord);
        void handlerRegister(String nickName,String birth,String sex);
    }
    interface ISetPasswordView extends IBaseView {
        void succes(String bean);
        void getIntentData();
    }
}
