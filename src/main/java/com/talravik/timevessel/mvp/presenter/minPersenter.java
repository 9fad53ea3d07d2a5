/*
 * Presenter for the main screen. It requests user information through RequestCenter and reports
 * server or network errors to the view as toasts. Each callback returns early when no view is
 * attached, and detech logs after calling the base detach.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.UserDetail;
import com.talravik.timevessel.mvp.contract.mainContract;

import org.json.JSONException;
import org.json.JSONObject;

public class minPersenter extends basePresenter<mainContract.IMainView> implements mainContract.IMainPersenter {



    @Override
    public void handlerData() {

    }

    @Override
    public void attech(IBaseView iView) {
        super.attech(iView);
    }



    /**
     * Refreshes user info for its side effects only. A successful code 1000 reaches the view as
     * nothing, and only a non-1000 msg or a failure message is shown.
     */
    @Override
    public void getUserInfo() {
        RequestCenter.getUserInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                UserDetail userDetail =((UserDetail)responseObj);
                if(userDetail.code!=1000){
                    getView().toastInfo(userDetail.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView()==null){
                    return;
                }
                getView().toastInfo(reasonObj.getMessage());
            }
        });

    }

    @Override
    public void getUserInfoForRongYun(String userId) {
        // Sends userId to a separate user-info endpoint and parses the reply as raw JSON rather
        // than as a typed model.
        RequestCenter.getUserInfoForRongyun(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                try {
                    JSONObject  object = new JSONObject(responseObj.toString());
                    if(object.optInt("code")==1000){

                        JSONObject mObj =object.optJSONObject("data");

                    }else{
                        // A non-1000 code shows the server's msg. A missing code reads as 0, so it
                        // also lands here.
                        getView().toastInfo(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged and shows nothing to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView()==null){
                    return;
                }
                getView().toastInfo(reasonObj.getMessage());
            }
        },userId);

    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }


}
