/*
 * Groups the stock and equity screens. My-stock loads by a String type, refreshes and exchanges by
 * an int requestType, and delivers an EquityInfo. The details view has separate callbacks for the
 * indirect, recommend and consumption detail kinds. The explain page delivers ValueDescInfo
 * entries, and the converted-details list loads by an int type with a total page count.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.model.ValueDescInfo;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.EquityInfo;
import com.talravik.timevessel.model.StockExchangeResult;
import com.talravik.timevessel.model.StocksConsumeInfo;
import com.talravik.timevessel.model.StocksIndirectInfo;
import com.talravik.timevessel.model.StocksRecommendInfo;

import java.util.List;

public class MyStockConstract {
    public interface IMyStockView extends IBaseView {
        void succes(EquityInfo equityInfo);
    }

    /**
     * exchange takes an int requestType, which IStocksDetailsView.exchangeSucces hands back so the
     * caller can tell which exchange finished.
     */
    public interface IMyStockPersenter extends IBasePresenter {
        void handlerData(String type);

        void refresh();
        void exchange(int requestType);
    }

    public interface IStocksDetailsView extends IBaseView {
        void indirectSucces(StocksIndirectInfo indirectInfo);
        void recommendSucces(StocksRecommendInfo recommendInfo);
        void consumptionSucces(StocksConsumeInfo consumeInfo);
        void  exchangeSucces(int requestType);
    }

    public interface IStockExplainView extends IBaseView {
        void succes(List<ValueDescInfo> valueDescEntitys);
    }

    public interface IStockExplainPersenter extends IBasePresenter {
        void handlerData();
    }

    public interface IStockConvertedDetailsView extends IBaseView {
        void handlerSucces(StockExchangeResult.StockExchangeList exchangeList, int totalPage);
    }
    /**
     * handlerData takes an int type here, whereas IMyStockPersenter.handlerData takes its type as
     * a String.
     */
    public interface IStockConvertedPersenter extends IBasePresenter {
        void handlerData(int type);
        void refresh();
    }
}
