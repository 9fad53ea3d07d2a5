/*
 * Confirms an order and pays for it: createOrder handles free orders with an integer pay_type, and
 * handlertlement creates paid ones. The view's wxPay and aliPay receive the payment parameters or
 * the amount with a message. handlePayInfo asks for status by order numbers, and getPayInfoSucces
 * and getPayInfoerror are its two possible outcomes, the first carrying a time as a long and a
 * status string.
 */
package com.talravik.timevessel.mvp.contract;

import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.CartConfirm;
import com.talravik.timevessel.model.PayParamInfo;

public  class CartConfirmConstract {
    public interface ICartConfirmView extends IBaseView {
        void getDataSucces(CartConfirm.CartConfirmInfo cartInfo);
        //微信支付
        void wxPay(PayParamInfo.PayParam infoEntity, String msg);
        //支付宝支付
        void aliPay(String amount,String msg);
        void getPayInfoSucces(long time,String status);
        void getPayInfoerror();
    }
    /**
     * handlertlement is overloaded: the three-argument form carries only trade type, numbers and
     * amount, and the six-argument form adds address, scene and remark.
     */
    public interface ICartConfirmPersenter extends IBasePresenter {
        //免费订单
        void createOrder(String address_id,String scene,int pay_type,String remark);
        //付费创建订单
        void handlertlement(int tradeType,String nums,String amount);
        //付费创建订单
        void handlertlement(int tradeType,String nums,String amount,String address_id,String scene,String remark);
        //支付回调
        void payOrder(String orderId,String pay_amount);
        //获取支付状态
        void handlePayInfo(String nums);
    }
}
