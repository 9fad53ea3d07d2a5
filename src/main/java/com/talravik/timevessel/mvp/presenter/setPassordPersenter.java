/*
 * Handles the final step of two account flows once a verification code is known. handlerSetPWD
 * submits a new password and, on success, sends the user to the login screen. handlerRegister
 * creates the account, stores the returned user data through UserManeger and opens the main
 * screen. When the server reports an error, its msg is shown as a toast, and each callback skips
 * the view when none is attached.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.model.User;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.mvp.contract.setPasswordContract;

import org.json.JSONException;
import org.json.JSONObject;

public class setPassordPersenter extends basePresenter<setPasswordContract.ISetPasswordView> implements setPasswordContract.IetPasswordPersenter {
    @Override
    public void attech(IBaseView baseView) {
        super.attech(baseView);
    }

    @Override
    public void handlerSetPWD(String userName, String password, String code) {

        RequestCenter.setPwd(new DisposeDataListener() {

            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                String reppnse = responseObj.toString();
                try {
                    // The set-password reply is parsed from its text. optInt defaults code to 0,
                    // so a missing code takes the failure branch, and optString returns an empty
                    // string when msg is absent.
                    JSONObject jsonObject = new JSONObject(reppnse);
                    if (jsonObject.optInt("code", 0) == 1000) {
                        LoginActivity.toLogin(getView().getActivity());
                    } else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                // Failures only toast the exception message; nothing is navigated.
                if (getView() != null) {
                    getView().toastInfo(reasonObj.getMessage());
                }
            }
        }, userName, password, code);

    }

    @Override
    public void handlerRegister(String userName, String password, String code) {
        RequestCenter.register(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                User user = (User) responseObj;
                // Only code 1000 stores the returned data and navigates; other codes leave the
                // stored user info untouched.
                if (user.code == 1000) {
                    UserManeger.updateUserInfo(user.data);
                    MainActivity.toMainActivity(getView().getActivity());
                } else {
                    getView().toastInfo(user.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() != null) {
                    getView().toastInfo(reasonObj.getMessage());
                }
            }
        }, userName, password, code);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }

}
