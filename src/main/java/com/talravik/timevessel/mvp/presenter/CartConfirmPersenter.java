/*
 * Drives the checkout steps of the cart-confirm screen: fetching the settlement summary, creating
 * an order, reading the payment countdown and amount, and requesting payment parameters. Each
 * method except the six-argument settlement call shows a loading dialog and fires one
 * RequestCenter call. Its listener hides the dialog, after first returning early if the view has
 * detached. Settlement and payment responses are cast to typed models (CartConfirm, PayParamInfo),
 * while order creation and pay info are parsed from raw JSON text; code 1000 means success
 * everywhere. A created order hands its pay_no to PayConfirmActivity rather than back to this
 * view.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.activity.PayConfirmActivity;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.CartConfirm;
import com.talravik.timevessel.model.PayParamInfo;
import com.talravik.timevessel.mvp.contract.CartConfirmConstract;

import org.json.JSONException;
import org.json.JSONObject;

public class CartConfirmPersenter extends basePresenter<CartConfirmConstract.ICartConfirmView> implements CartConfirmConstract.ICartConfirmPersenter {

    @Override
    public void handlertlement(int source, String cartIds, String type, String address, String coupon, String invoice) {
        RequestCenter.settlementInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                // The listener object is cast straight to CartConfirm, so this path depends on the
                // request handing back that model rather than raw text.
                CartConfirm cartConfirm = (CartConfirm) reasonObj;
                if (cartConfirm.code==1000){
                    getView().getDataSucces(cartConfirm.data);
                }else{
                    getView().toastInfo(cartConfirm.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                // A network failure here only hides the dialog; the user gets no toast.
                getView().dissLoad();
            }
        },source,cartIds,type,address,coupon,invoice);
    }

    /**
     * 结算
     * @param source
     * @param cartIds
     */
    @Override
    public void handlertlement(int source, String cartIds,String address) {
        getView().showLoad("",true);
        RequestCenter.settlementInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                CartConfirm cartConfirm = (CartConfirm) reasonObj;
                if (cartConfirm.code==1000){
                    getView().getDataSucces(cartConfirm.data);
                }else{
                    getView().toastInfo(cartConfirm.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                // As in the other overload, a failed settlement closes the dialog silently, unlike
                // createOrder and payOrder, which show the exception message.
                getView().dissLoad();
            }
        },source,cartIds,address);
    }

    /**
     * 获取订单倒计时时间与支付金额
     * @param orderId
     */
    @Override
    public void handlePayInfo(String orderId) {
        getView().showLoad("",true);
        RequestCenter.getPayInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(reasonObj.toString());
                    // Codes are checked in order. 1000 reads expired_time and pay_price from data
                    // and passes both on. 1004 goes to getPayInfoerror instead of a toast. Any
                    // other code shows msg.
                    if (jsonObject.optInt("code")==1000){
                        JSONObject data = jsonObject.optJSONObject("data");
                        // optLong gives 0 when expired_time is absent, so the view would receive a
                        // zero end time rather than an exception.
                        long endTime = data.optLong("expired_time");
                        String price = data.optString("pay_price");
                        getView().getPayInfoSucces(endTime,price);
                    }else if (jsonObject.optInt("code")==1004){
                        getView().getPayInfoerror();
                    }else{
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
            }
        },orderId);
    }

    /**
     * 生成订单
     */
    @Override
    public void createOrder(String address_id,String cart_ids,int source,String remark) {
        getView().showLoad("",true);
        RequestCenter.createOrder(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(reasonObj.toString());
                    if (jsonObject.optInt("code")==1000){
                        JSONObject data = jsonObject.optJSONObject("data");
                        // The new order is not returned to this screen. PayConfirmActivity is
                        // started from the view's activity with data's pay_no, e.g. data
                        // {"pay_no":"P1"} opens the pay-confirm screen for "P1".
                        PayConfirmActivity.toPayConfirmActivity(getView().getActivity(),data.optString("pay_no"));
                    }else{
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                // Unlike the settlement calls, a failed order creation shows the exception's
                // message to the user.
                getView().toastInfo(reasonObj.getMessage());
            }
        },address_id,cart_ids,source,remark);
    }

    /**
     * 去支付
     * @param pay_type
     */
    @Override
    public void payOrder(final String pay_type,String orderId) {
        getView().showLoad("",true);
        RequestCenter.payOrder(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                PayParamInfo paramInfo = (PayParamInfo) reasonObj;
                if (paramInfo.code==1000){
                    // pay_type decides what the view receives. "1" passes the whole pay_params
                    // object plus order_no to wxPay. "2" passes only pay_params.sign plus order_no
                    // to aliPay. Any other value does nothing beyond hiding the dialog.
                    if (pay_type.equals("1")){//微信支付
                        getView().wxPay(paramInfo.data.pay_params,paramInfo.data.order_no);
                    }else if (pay_type.equals("2")){//支付宝支付
                        getView().aliPay(paramInfo.data.pay_params.sign,paramInfo.data.order_no);
                    }

                }else{
                    getView().toastInfo(paramInfo.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                getView().toastInfo(reasonObj.getMessage());
            }
        },pay_type,orderId);
    }
}
