/*
 * Declares, as public interfaces nested in a class, a presenter and view for an order list and its
 * detail. The presenter pages orders by state and key. It deletes and cancels orders, confirms and
 * extends receipt, and offers hint dialogs for delete, cancel and receipt. It also fetches detail,
 * apply history and logistics, handles recommendations and share posters, and copies text. Most
 * presenter actions have a view callback of their own, and finishLoad ends a load.
 */
package com.talravik.timevessel.mvp.contract;

import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.model.OrderDetail;
import com.talravik.timevessel.model.OrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A class rather than an interface, so the nested interfaces need their public modifier to be
 * visible outside the package.
 */
public class orderListConstract {
    public interface IorderListPersenter extends IBasePresenter{
        void handlertData(String state,String key);
        void handleRemmend(String goodsId,String type,String content,String shopId);
        void handleRemmmendReason(String goodsId,int position);
        void loadMore();
        void refresh();
        void deleteOrder(String orderId);
        /**
         * These three dialog methods have no view callback of their own.
         */
        void showDeletHintDialog(String orederId);
        void showCancelHintDialog(String orderId);
        void showReceiptHintDialog(String orderId);
        /**
         * getApplyDetailSucces also carries an int type alongside the result.
         */
        void getApplyDetailData(String OrderId,int type);
        void handleDetail(String orderId);
        void cancelOrder(String orderId);
        void confirmReceipt(String orderId);
        void extendReceipt(String orderId);
        /**
         * logisticsSucces also receives a String type together with the logistics info.
         */
        void logisticsInfo(String type,String orderNo,String shipNo);
        /**
         * Returns a boolean directly rather than reporting through the view.
         */
        boolean copyStr(String body);
        void sharePoster(String goodsId);
    }
    public interface IorderListView extends IBaseView{
        void getDetailSucces(OrderDetail.OrderDetailInfo info);
        void getApplyDetailSucces(ApplyHistoryResult.HistoryResult result,int type);
        void getDataSucces(int allPage, List<OrderInfo> orderList);
        void remmmendSucces(String message);
        void remmmendReasonSucces(ArrayList<Entity> reasons, String goodsId,int position);
        void deleteSucces();
        void logisticsSucces(LogisticsResult.logisticsInfo info,String type);
        void cancelSucces();
        void receiptSucces();
        void extendReceiptSucces();
        void sharePosterSucces(sharePosterInfo.poster poster);
        void finishLoad();
    }
}
