/*
 * Loads the user's equity information and passes the result's data to the view. The loader is
 * shown with its second flag false. A code of 1000 counts as success, and any other code toasts
 * the server message. A transport failure toasts a fixed network-error text. The type argument is
 * not sent with the request.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.EquityInfoResult;
import com.talravik.timevessel.mvp.contract.MyStockConstract;

public class MyStockPresenter extends basePresenter<MyStockConstract.IMyStockView> implements MyStockConstract.IMyStockPersenter{

    @Override
    public void handlerData(String type) {
        getView().showLoad("",false);
        RequestCenter.equityInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                EquityInfoResult equityInfoResult = (EquityInfoResult) responseObj;
                if (equityInfoResult.code == 1000){
                    getView().succes(equityInfoResult.data);
                }else{
                    getView().toastInfo(equityInfoResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                getView().toastInfo("网络请求错误");
            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void exchange(int count) {

    }


}
