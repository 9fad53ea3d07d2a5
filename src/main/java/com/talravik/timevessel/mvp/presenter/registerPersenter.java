/*
 * Presenter for registration. It asks RequestCenter to send a verification code to a phone number
 * and, on code 1000, opens VerifyCodeActivity for that phone. No loader is shown. Any parsed reply
 * has its msg toasted, and a network failure toasts a fixed failure message.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.activity.VerifyCodeActivity;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.mvp.contract.registerContract;

import org.json.JSONException;
import org.json.JSONObject;

public class registerPersenter extends basePresenter<registerContract.IRegisterView> implements registerContract.IRegisterPersenter {
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }

    @Override
    public void handlerSendCode(final String phone) {
        // phone is final so the anonymous listener can reuse it when opening the verification
        // screen.
        RequestCenter.sendRegisterCode(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                String data=o.toString();
                // An empty body is ignored without a toast, because new JSONObject would throw on
                // it.
                if (data.isEmpty()) return;
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // msg is toasted before code is checked, so success and error replies both
                    // show it.
                    getView().toastInfo(jsonObject.optString("msg"));
                    if (jsonObject.optInt("code")==1000){
                        // Passes the same phone and the value 2 to the verification screen, using
                        // the view's activity as context.
                        VerifyCodeActivity.goVerifyCode(getView().getActivity(),phone,2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().toastInfo("验证码发送失败");
            }
        },phone);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========","detech: 解除绑定，释放内存");
    }




}
