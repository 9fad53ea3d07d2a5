/*
 * Drives the verification-code screen for login, registration and password reset. Two methods ask
 * for a code to be sent, one through sendVerifyCode and one through sendRegisterCode. Three
 * methods then submit the entered code. Login stores the user and opens the main screen. Register
 * and forget-password verification both open the set-password screen with the user name and code,
 * tagged 1 and 2 respectively. Replies are read either as a User model or as raw JSON, and in both
 * cases code 1000 is the only value that moves to the next step.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.model.User;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.SetPasswordActivity;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.mvp.contract.verifyCodeContract;

import org.json.JSONException;
import org.json.JSONObject;

public class verifyCodePersenter extends basePresenter<verifyCodeContract.IVerifyCodeView> implements verifyCodeContract.IVerifyCodePersenter {

    @Override
    public void attech(IBaseView baseView) {
        super.attech(baseView);
    }

    @Override
    public void detech() {
        super.detech();
    }

    @Override
    public void handlerSendCode(String userName) {

        RequestCenter.sendVerifyCode(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                String reppnse = responseObj.toString();
                // An empty reply returns without any message, since parsing empty text would throw
                // JSONException.
                if (reppnse.isEmpty()) return;
                try {
                    JSONObject jsonObject = new JSONObject(reppnse);
                    // optInt with default 0 treats a missing or non-numeric code as failure, which
                    // then toasts msg.
                    if (jsonObject.optInt("code",0)==1000){
                        getView().toastInfo("验证码发送成功");
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) return;
                // Network failures show a fixed failure message rather than the exception text.
                getView().toastInfo("验证码发送失败");
            }
        },userName);
    }

    @Override
    public void handlerRegisterSendCode(String userName) {
        RequestCenter.sendRegisterCode(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                String reppnse = responseObj.toString();
                // Uses the same empty-reply and JSON handling as handlerSendCode, only against the
                // registration endpoint.
                if (reppnse.isEmpty()) return;
                try {
                    JSONObject jsonObject = new JSONObject(reppnse);
                    if (jsonObject.optInt("code",0)==1000){
                        getView().toastInfo("验证码发送成功");
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) return;
                getView().toastInfo("验证码发送失败");
            }
        },userName);
    }

    @Override
    public void handlerLogintoCode(String userName, String code) {
        // Rejects a user name that is empty or shorter than six characters before any request is
        // made and shows a toast; for example, a five-character name never reaches the server.
        if (userName.isEmpty() || userName.length() < 6) {
            getView().toastInfo("请输入正确的验证码");
            return;
        }
        // The login call sends the user name and the code, plus empty strings in the two other
        // text positions and the fixed value 2.
        RequestCenter.login(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                User user = (User) responseObj;
                // Only code 1000 stores the returned user data and then opens the main screen.
                if (user.code == 1000) {
                    UserManeger.updateUserInfo(user.data);
                    MainActivity.toMainActivity(getView().getActivity());
                } else {
                    getView().toastInfo(user.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                Log.i("TAG", "onFailure: ");
                if (getView() != null) {
                    getView().toastInfo(reasonObj.getMessage());
                }
            }
        }, userName, "", code, 2, "");
    }

    @Override
    public void handlerRegistertoCode(String userName, String code) {
        RequestCenter.verifyRegister(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                String reppnse = responseObj.toString();
                if (reppnse.isEmpty()) return;
                try {
                    JSONObject jsonObject = new JSONObject(reppnse);
                    if (jsonObject.optInt("code",0)==1000){
                        // Passing 1 here, against 2 in handlerForgetPwdtoCode, is the only
                        // difference between the two navigation calls.
                        SetPasswordActivity.goSetPassword(getView().getActivity(), userName, code,1);
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures here toast the exception message, unlike the send-code methods, which use
            // fixed text.
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) return;
                getView().toastInfo(reasonObj.getMessage());
            }
        },userName,code);
    }

    @Override
    public void handlerForgetPwdtoCode(String userName, String code) {
        RequestCenter.verifyForgetPwd(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                String reppnse = responseObj.toString();
                if (reppnse.isEmpty()) return;
                try {
                    JSONObject jsonObject = new JSONObject(reppnse);
                    if (jsonObject.optInt("code",0)==1000){
                        // Mirrors the registration check except for the endpoint and the value 2
                        // passed to the set-password screen.
                        SetPasswordActivity.goSetPassword(getView().getActivity(), userName, code,2);
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) return;
                getView().toastInfo(reasonObj.getMessage());
            }
        },userName,code);
    }


}
