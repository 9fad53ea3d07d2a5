/*
 * Presenter for the forgotten-password flow. handlerSendCode asks the server to send a code to the
 * phone and, on a reply code of 1000, toasts and opens VerifyCodeActivity with that phone and the
 * value 3.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.activity.VerifyCodeActivity;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.mvp.contract.forgetPasswordContract;

import org.json.JSONException;
import org.json.JSONObject;

public class forgetPasswordPersenter extends basePresenter<forgetPasswordContract.IForgetPasswordView> implements forgetPasswordContract.IForgetPasswordPersenter {


    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }

    /**
     * 发送忘记密码验证码
     * @param phone
     */
    @Override
    public void handlerSendCode(final String phone) {
        RequestCenter.sendForgetPwdCode(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                JSONObject response = null;
                String str = responseObj.toString();
                // An empty body ends the callback silently. optInt's default of 0 sends a reply
                // without a code to the msg toast.
                if (str.isEmpty()) return;
                try{
                    response = new JSONObject(str);
                    if (response.optInt("code", 0) == 1000) {
                        getView().toastInfo("验证码发送成功");
                        // The activity comes from the attached view, and the phone number is
                        // carried over to the verification screen.
                        VerifyCodeActivity.goVerifyCode(getView().getActivity(), phone, 3);
                    } else {
                        getView().toastInfo(response.optString("msg"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            // Failures are ignored, with no toast and no log.
            @Override
            public void onFailure(OkHttpException reasonObj) {
            }
        },phone);
    }


    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
}
