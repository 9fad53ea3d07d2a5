/*
 * Sends a name and account pair to bind through RequestCenter.bindAlpply and reports the outcome
 * to the bind view. The loading dialog is shown before the request and dismissed in both callbacks
 * once a view is confirmed attached. A reply parsed as JSON with code 1000 calls succes, any other
 * code toasts its msg, and a network failure only dismisses. The attach and detach overrides defer
 * to basePresenter, with detech also writing a debug log.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.mvp.contract.bindAlpplyContract;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAlpplyPersenter extends basePresenter<bindAlpplyContract.IBindAlpplyView> implements bindAlpplyContract.IBindAlpplyPersenter {
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }
    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
    @Override
    public void handlerData(String name, String account) {
        // Shows the dialog before sending, so each callback below must close it.
        getView().showLoad("", true);
        RequestCenter.bindAlpply(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(responseObj.toString());
                    if (jsonObject.optInt("code") == 1000){
                        getView().succes();
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that fails to parse is only printed, leaving the view with no
                    // message or success call.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, name, account);
    }
}
