/*
 * Declares a presenter and view for signing in. The presenter offers password and code logins,
 * several other login routes, sending codes, binding a phone and loading protocol text. The view
 * has callbacks for a sent code, a bound phone, an id string and the protocol.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;

public interface loginContract {
    interface ILoginPersenter extends IBasePresenter {
        void handleLogin(String PhoneNumber,String passWord);
        void handlerLogintoCode(String PhoneNumber,String passWord);
        void handlerLogintoJpush(String PhoneNumber);
        void handlerLogintoWX(String PhoneNumber);
        void handleSendCode(String PhoneNumber);
        void handleBindPhoneSendCode(String PhoneNumber);
        void handleBindPhone(String PhoneNumber,String passWord);
        /**
         * StartAuthPage and weiBoLogin take no arguments.
         */
        void StartAuthPage();
        void weiBoLogin();
        void handleProtocol();
    }
    interface ILoginView extends IBaseView {
        void SendCodesucces();
        void bindPhonesucces();
        void WxAppSecretsucces(String ID);
        /**
         * Receives the result of handleProtocol as an introduce string and a content string.
         */
        void protocolSucces(String introduce,String content);
    }
}
