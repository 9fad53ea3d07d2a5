/*
 * Fetches the equity explanation text once while a loading indicator shows. On code 1000 it passes
 * value_desc to the view; otherwise it toasts the server message.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.ValueDescResult;
import com.talravik.timevessel.mvp.contract.MyStockConstract;

public class StockExplainPersente extends basePresenter<MyStockConstract.IStockExplainView> implements MyStockConstract.IStockExplainPersenter {
    @Override
    public void handlerData() {
        getView().showLoad("",false);
        RequestCenter.getEquityDesc(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                ValueDescResult result=(ValueDescResult) o;
                if (result.code==1000){
                    // value_desc is passed on as received, with no check for null or empty.
                    getView().succes(result.data.value_desc);
                }else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                // After a network failure it hides the indicator and toasts a fixed message, so
                // the user sees an error even though there is no server msg.
                getView().toastInfo("网络请求异常");
            }
        });
    }
}
