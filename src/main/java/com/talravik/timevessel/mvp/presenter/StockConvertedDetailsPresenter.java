/*
 * Loads the equity-conversion history for a given type and passes the list to the view together
 * with the page number it was requested for. refresh repeats the last query from page 1.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.StockExchangeResult;
import com.talravik.timevessel.mvp.contract.MyStockConstract;

/**
 * Describe:权益转换详情
 */
public class StockConvertedDetailsPresenter extends basePresenter<MyStockConstract.IStockConvertedDetailsView> implements MyStockConstract.IStockConvertedPersenter {
    /**
     * Stays at 1 in this class: nothing here increments it, and refresh sets it back to 1.
     */
    private int page=1;
    /**
     * Remembers the last type passed to handlerData so refresh can reissue the same query without
     * arguments; it starts at 0, so a refresh before any handlerData call asks for type 0.
     */
    private int type=0;

    @Override
    public void handlerData(int type) {
        this.type=type;
        RequestCenter.stockExchangeList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                StockExchangeResult stockExchangeResult =(StockExchangeResult) o;
                if(stockExchangeResult.code==1000){
                    // The page handed to handlerSucces is the field's current value, which in this
                    // class is always 1.
                    getView().handlerSucces(stockExchangeResult.data.exchange_list,page);
                }else {
                    getView().toastError(stockExchangeResult.msg);
                }

            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                getView().toastError("请求错误");
            }
        },type,page);
    }

    @Override
    public void refresh() {
        page=1;
        handlerData(type);
    }
}
