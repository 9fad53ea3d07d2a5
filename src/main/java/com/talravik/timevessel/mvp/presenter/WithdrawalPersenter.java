/*
 * Presenter for a withdrawal screen that loads bank cards and bind info, submits a withdrawal
 * request and performs bindWx with a code. Callbacks drop the result when no view is attached.
 * Bank card and bind info replies arrive as parsed result objects and the other two as JSON text.
 * In all four, a code of 1000 means success, and any other code has its msg toasted.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.BankCardListResult;
import com.talravik.timevessel.model.BindInfoResult;
import com.talravik.timevessel.mvp.contract.WithdrawalContract;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalPersenter extends basePresenter<WithdrawalContract.IWithdrawalView> implements WithdrawalContract.IWithdrawalPersenter{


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
    public void handlerBankCardList() {
        // Unlike handlerBindInfo, no loading dialog is opened before this request, though both
        // callbacks still call dissLoad.
        RequestCenter.getCardList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                // The cast requires RequestCenter.getCardList to deliver a parsed
                // BankCardListResult; on code 1000 the list is read from result.data.
                BankCardListResult result = (BankCardListResult) responseObj;
                if (result.code==1000){

                    getView().bankCardListSucces(result.data.list);
                }else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();

            }
        });
    }

    @Override
    public void handlerBindInfo() {
        getView().showLoad("", true);
        RequestCenter.getBindInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                // Same pattern with BindInfoResult, but here the whole data object goes to the
                // view.
                BindInfoResult result = (BindInfoResult) responseObj;
                if (result.code==1000){

                    getView().bindInfoSucces(result.data);
                }else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        });
    }

    @Override
    public void handlerApplyWithdrawal(String code, String price) {
        getView().showLoad("", true);
        // RequestCenter.applyWithdrawal takes price before code, the reverse of this method's
        // parameters; keep the order matched when changing either side.
        RequestCenter.applyWithdrawal(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                JSONObject obj;
                try {
                    obj = new JSONObject(responseObj.toString());
                    // Named msgCode so it does not shadow the code parameter sent with the
                    // request.
                    int msgCode = obj.optInt("code");
                    if (msgCode == 1000) {
                        getView().ApplyWithdrawalSucces();
                    } else {
                        getView().toastInfo(obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();

            }
        },price,code);
    }

    @Override
    public void handlerBindtoWX(String code) {
        // No loading dialog is opened here, so neither callback calls dissLoad.
        RequestCenter.bindWx(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                JSONObject obj;
                try {
                    obj = new JSONObject(responseObj.toString());
                    int msgCode = obj.optInt("code");
                    if (msgCode == 1000) {
                        // The view is told first, then a fixed confirmation toast follows.
                        getView().bindWxSucces();
                        getView().toastInfo("绑定成功");
                    } else {
                        getView().toastInfo(obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                Log.i("TAG", "onFailure: ");
                if (getView()==null)return;
                // Unlike the other requests, a failure here shows the exception's message to the
                // user.
                getView().toastInfo(reasonObj.getMessage());
            }
        },code);
    }
}
