/*
 * Loads the profit detail for a given time value and hands the typed result to the bill view.
 * handlerData does not show the loading dialog itself but dismisses it when the reply comes. Code
 * 1000 goes to succes and any other code to a msg toast, while a network failure only dismisses.
 * The attech and detech overrides defer to basePresenter, and detech also writes a debug log.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.BillResult;
import com.talravik.timevessel.mvp.contract.billContract;

public class BillPersenter extends basePresenter<billContract.IBillView> implements billContract.IBillPersenter {
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }
    @Override
    public void handlerData(String time) {
        RequestCenter.profitDetail(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                BillResult result = (BillResult) responseObj;
                if (result.code == 1000){
                    getView().succes(result.data);
                }else {
                    getView().toastInfo(result.msg);
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, time);
    }

    @Override
    public void detech() {
        super.detech();
        // Logged only after super.detech() has released the view.
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
}
