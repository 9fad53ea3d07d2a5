/*
 * Presenter that requests withdrawal information and passes the parsed WithdrawResult to the
 * account view: its data on code 1000, or its msg as a toast otherwise. No loader is opened here,
 * yet every reply that finds a view calls dissLoad. Replies that arrive after the view is detached
 * are ignored through the null checks.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.WithdrawResult;
import com.talravik.timevessel.mvp.contract.MyAccountContract;

public class MyAccountPersenter extends basePresenter<MyAccountContract.IAccountView> implements MyAccountContract.IAccountPersenter {
    @Override
    public void handlerData() {
        RequestCenter.withdrawInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                WithdrawResult withdrawResult = (WithdrawResult)object;
                if (withdrawResult.code == 1000) {
                    getView().succes(withdrawResult.data);
                }else {
                    getView().toastInfo(withdrawResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException error) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        });
    }
}
