/*
 * Runs real-name verification. sendCode asks the server to send a captcha to phone, and
 * authentication then submits the phone, name, ID number and that captcha. Both show the loading
 * dialog and parse the reply text as JSON. Both toast the reply's msg whatever the code, and move
 * on only when the code is 1000. A successful verification also records the phone and a real-name
 * flag of 1 in UserManeger before telling the view, while a network failure dismisses the dialog
 * and toasts a fixed message.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.mvp.contract.AuthenticationContract;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationPresenter extends basePresenter<AuthenticationContract.IAuthenticationView> implements AuthenticationContract.IAuthenticationPersenter {
    @Override
    public void sendCode(final String phone) {
        // Passes false as the second argument, where the after-sale presenters pass true.
        getView().showLoad("", false);
        RequestCenter.sendRealNameCaptcha(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                String rst = responseObj.toString();
                // An empty reply stops here after the dialog is closed, with no toast and no
                // success call.
                if (rst.isEmpty())return;
                try {
                    JSONObject jsonObject = new JSONObject(rst);
                    // The msg is toasted before the code is checked, so both acceptance and
                    // rejection show the server's text.
                    getView().toastInfo(jsonObject.optString("msg"));
                    if (jsonObject.optInt("code") == 1000){
                        getView().sendCodeSucces();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
                // A failed captcha request shows a fixed failure text instead of a server message.
                getView().toastInfo("发送验证码失败");
            }
        }, phone);
    }

    @Override
    public void authentication(final String phone, String realName, String idCard, String code) {
        getView().showLoad("", false);
        RequestCenter.realNameIdentity(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                String rst = responseObj.toString();
                if (rst.isEmpty())return;
                try {
                    JSONObject jsonObject = new JSONObject(rst);
                    getView().toastInfo(jsonObject.optString("msg"));
                    if (jsonObject.optInt("code") == 1000){
                        // Local user state changes only after the server accepts, so a rejected
                        // attempt leaves the stored mobile and real-name flag as they were.
                        UserManeger.setMobile(phone);
                        UserManeger.setIsRealName(1);
                        // The view receives the success code 1000 as its argument.
                        getView().succes(1000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
                getView().toastInfo("认证失败");
            }
        }, phone, realName, idCard, code);
    }
}
