/*
 * Backs the after-sale request detail screen. It loads the request, cancels it, submits a return
 * tracking number, books or cancels a pickup, reapplies, and looks up carriers and tracking. Each
 * method shows a loading indicator and calls one RequestCenter endpoint. In the callback it drops
 * the result if the view is detached, dismisses the indicator, then reports. Two response styles
 * occur: some listeners get a parsed result object and cast it, while others parse the response
 * text as JSON and read "code" and "msg". Code 1000 means success throughout, and every network
 * failure only dismisses the indicator, with no message.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.LogisticsCompanyResult;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSaleDetailsPresenter extends basePresenter<AfterSalesConstact.IApplyDetailsView> implements AfterSalesConstact.IApplyDetailsPersenter {
    @Override
    public void getApplyDetailData(String applyId) {
        getView().showLoad("",true);
        RequestCenter.getApplyDetailData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                // The response must already be a parsed ApplyHistoryResult. Its whole data object
                // goes to the view without changes.
                ApplyHistoryResult result=(ApplyHistoryResult) reasonObj;
                if (result.code==1000){
                    getView().getApplyDetailDataSucces(result.data);
                }else{
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        },applyId);
    }

    @Override
    public void cancelAfterSale(String applyId) {
        getView().showLoad("",true);
        RequestCenter.cancelAfterSale(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    // optInt returns 0 when "code" is absent, and optString returns an empty
                    // string when "msg" is absent. So a malformed but parseable body shows an
                    // empty failure toast instead of throwing.
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        //取消成功
                        getView().cancelSucces();
                    } else{
                        //取消失败
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        },applyId);
    }

    @Override
    public void logisticsNum(String applyId, String code, String number) {
        getView().showLoad("",true);
        RequestCenter.logisticsNum(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    // This local code is the response status. It shadows the method's carrier-code
                    // parameter inside this anonymous listener, so from here on code means the
                    // server result.
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        //填写成功
                        getView().logisticsNumSucces();
                    } else{
                        //填写失败
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        },applyId,code,number);
    }

    @Override
    public void submitPickupInfo(String applyId, String userName, String telephone, String address, String date, String time) {
        getView().showLoad("",true);
        RequestCenter.submitPickupInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        //申请成功
                        getView().submitPickupSucces();
                    } else{
                        //申请失败
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        }, applyId, userName, telephone, address, date, time);
    }

    @Override
    public void againApplyAfterSale(String applyId) {
        getView().showLoad("",true);
        // Reapplying goes through RequestCenter.reApplyAfterSale. It reports success through
        // submitPickupSucces, the same callback as booking a pickup, so the view reacts to both
        // the same way.
        RequestCenter.reApplyAfterSale(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        //申请成功
                        getView().submitPickupSucces();
                    } else{
                        //申请失败
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        },applyId);
    }

    @Override
    public void cancelPickup(String applyId, String id) {
        getView().showLoad("",true);
        // Cancelling a pickup sends both the request id and the pickup id. It reports through
        // cancelSucces, the callback shared with cancelAfterSale.
        RequestCenter.cancelPickup(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        //取消成功
                        getView().cancelSucces();
                    } else{
                        //取消失败
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        },applyId,id);
    }

    @Override
    public void logisticsInfo(String code, String number) {
        getView().showLoad("",true);
        RequestCenter.getLogisticsInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                // The cast sits inside a try that catches every Exception. A wrong result type or
                // a null result is only printed, because the indicator has already been dismissed.
                try {
                    LogisticsResult result=(LogisticsResult) reasonObj;
                    if (result.code==1000){
                        //获取成功
                        getView().logisticsSucces(result.data);
                    }else if (result.code==1001){
                        getView().toastInfo("未查到物流信息");
                    }else {
                        getView().toastInfo(result.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        },code,number);
    }
    @Override
    public void getLogisticsList(String passId) {
        getView().showLoad("",true);
        // The carrier list is fetched for the given passId and delivered through
        // logisticsListSucces.
        RequestCenter.getLogisticsList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                LogisticsCompanyResult result=(LogisticsCompanyResult) reasonObj;
                if (result.code==1000){
                    getView().logisticsListSucces(result.data);
                }else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        },passId);
    }

    @Override
    public void getLogisticsList2() {
        getView().showLoad("",true);

        // This variant takes no argument and reports through its own view callback,
        // logisticsList2Succes, so the view can handle the two carrier lists apart.
        RequestCenter.getLogisticsList2(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                LogisticsCompanyResult result=(LogisticsCompanyResult) reasonObj;
                if (result.code==1000){
                    getView().logisticsList2Succes(result.data);
                }else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        });
    }
}
