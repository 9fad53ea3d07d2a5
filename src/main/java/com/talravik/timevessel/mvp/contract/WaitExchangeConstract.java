/*
 * Loads pending exchange data as WaitExchangeInfo and runs two kinds of exchange:
 * exchangeRankEquity with a string amount and type, and exchangeStocks with an int count and type.
 * The view has one exchangeSucces callback carrying a message and an int type.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.WaitExchangeInfo;

public interface WaitExchangeConstract {
    interface  IWaitExchangeView extends IBaseView {
        void succes(WaitExchangeInfo waitExchangeInfo);
        void exchangeSucces(String msg,int type);
    }
    interface  IWaitExchangePersenter extends IBasePresenter {
        void handlerData();
        void exchangeRankEquity(String exchag_amount, String type);
        void exchangeStocks(int num,int type);
    }
}
