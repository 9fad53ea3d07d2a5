/*
 * Drives a screen that shows pending exchange details and lets the user exchange equity of four
 * kinds. handlerData fetches the details and hands them to the view. exchangeStocks routes a tab
 * position to one of three private request methods, and exchangeRankEquity handles the fourth
 * kind. Each request shows a loader first, and each callback returns early if the view is gone,
 * then dismisses the loader before reporting. Success is reported through exchangeSucces with a
 * type index from 0 to 3, so the view can tell which kind finished.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.WaitExchangeResult;
import com.talravik.timevessel.mvp.contract.WaitExchangeConstract;

import org.json.JSONException;
import org.json.JSONObject;

public class EquityPresenter extends basePresenter<WaitExchangeConstract.IWaitExchangeView> implements WaitExchangeConstract.IWaitExchangePersenter {
    @Override
    public void handlerData() {
        // The loader shown here is dismissed in both callbacks, so every finished request clears
        // it.
        getView().showLoad("",false);
        RequestCenter.waitExchangeDetail(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // Callbacks can arrive after the view has detached, so a missing view ends the
                // callback before any view call.
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                // The cast expects the listener to receive a WaitExchangeResult; any other type
                // would throw ClassCastException.
                WaitExchangeResult result = (WaitExchangeResult) responseObj;
                // Only code 1000 counts as success; any other code shows the server's msg instead
                // of data.
                if (result.code==1000){
                    getView().succes(result.data);
                }else{
                    getView().toastInfo(result.msg);
                }

            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView() == null){
                    return;
                }
                // On network failure a fixed message is shown and the loader is dismissed, the
                // reverse of the order used on success.
                getView().toastInfo("获取待兑换信息失败");
                getView().dissLoad();
            }
        });

    }

    @Override
    public void exchangeStocks(int clickPostion, int clickNum) {
        // Positions 0 and 1 have their own calls, and every other value, including negatives,
        // falls to the indirect exchange; for example, clickPostion 5 calls
        // exchangeIndirectEquity.
        if (clickPostion==0){//推荐股
            exchangeRecommendEquity(clickNum);
        }else if(clickPostion==1){//消费股
            exchangeConsumeEquity(clickNum);

        }else{//间接消费股
            exchangeIndirectEquity(clickNum);
        }
    }

    /**
     * 推荐股兑换
     * @param clickNum
     */
    private void exchangeRecommendEquity(int clickNum) {
        // clickNum is not sent with the request; it is only returned to the view as a string with
        // type 0, so 3 becomes "3".
        getView().showLoad("",false);
        RequestCenter.exchangeRecommendEquity(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                JSONObject object = null;
                try {
                    // The response is parsed from its toString text rather than cast, so a
                    // JSONException only prints the stack trace, and the loader is already
                    // dismissed.
                    object = new JSONObject(responseObj.toString());
                    // optInt yields 0 when "code" is missing or not numeric, so such responses
                    // take the else branch.
                    if (object.optInt("code")==1000){
                        getView().exchangeSucces(clickNum+"",0);
                    }else{
                        // optString yields an empty string when "msg" is absent.
                        getView().toastSuccess(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                getView().toastError("网络请求错误");
            }
        });
    }



    /**
     * 直接消费股兑换
     * @param clickNum
     */
    private void exchangeConsumeEquity(int clickNum) {
        // Same flow as the recommend exchange, but success reports type 1.
        getView().showLoad("",false);
        RequestCenter.exchangeConsumeEquity(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                JSONObject object = null;
                try {
                    object = new JSONObject(responseObj.toString());
                    if (object.optInt("code")==1000){
                        getView().exchangeSucces(clickNum+"",1);
                    }else{
                        getView().toastSuccess(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                getView().toastError("网络请求错误");
            }
        });
    }



    /**
     * 间接股兑换
     * @param clickNum
     */
    private void exchangeIndirectEquity(int clickNum) {
        // Same flow again, with success reporting type 2.
        getView().showLoad("",false);
        RequestCenter.exchangeIndirectEquity(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                JSONObject object = null;
                try {
                    object = new JSONObject(responseObj.toString());
                    if (object.optInt("code")==1000){
                        getView().exchangeSucces(clickNum+"",2);
                    }else{
                        getView().toastSuccess(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                getView().toastError("网络请求错误");
            }
        });
    }







    @Override
    public void exchangeRankEquity(String rank, String code) {
        getView().showLoad("",false);
        // Only code is sent with the request; rank is used only when reporting success to the
        // view, with type 3.
        RequestCenter.exchangeRankEquity(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                JSONObject object = null;
                try {
                    object = new JSONObject(responseObj.toString());
                    if (object.optInt("code")==1000){
                        getView().exchangeSucces(rank,3);
                    }else{
                        getView().toastSuccess(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                getView().toastError("网络请求错误");
            }
        },code);
    }
}
