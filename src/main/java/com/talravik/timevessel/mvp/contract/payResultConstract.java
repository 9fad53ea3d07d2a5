/*
 * Declares, as public interfaces nested in a class, a presenter that loads data for an order id
 * and a view that receives a GoodsInfo list.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.GoodsInfo;

import java.util.List;

public class payResultConstract {
    public interface IpayResultPersenter extends IBasePresenter{
        void handlertData(String orderId);
    }
    public interface IpayResultView extends IBaseView{
        void getDataSucces(List<GoodsInfo> dataList);
    }
}
