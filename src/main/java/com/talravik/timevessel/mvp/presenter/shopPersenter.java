/*
 * Loads a shop's details and toggles its collected state. handlerShopData shows a loader and
 * fetches the seller detail. It then does one of three things: hands the data to the view, opens
 * the empty-data screen and finishes the current activity for code 4000, or toasts the message for
 * any other code. handlerSaveCollect posts a collect request for the shop and passes the resulting
 * is_collected value back to the view. On failure, both methods only dismiss the loader.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.activity.EmptyDataActivity;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.sellerDetailResult;
import com.talravik.timevessel.mvp.contract.shopContract;

import org.json.JSONException;
import org.json.JSONObject;

public class shopPersenter extends basePresenter<shopContract.IShopView> implements shopContract.IShopPersenter {
    @Override
    public void attech(IBaseView baseView) {
        super.attech(baseView);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }

    @Override
    public void handlerShopData(String shopId) {
        // The loader is shown before the request is sent, so it covers the whole round trip until
        // either callback dismisses it.
        getView().showLoad("", true);
        RequestCenter.sellerDetail(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                getView().dissLoad();
                sellerDetailResult result = (sellerDetailResult) responseObj;
                if (result.code == 1000) {
                    getView().shopDatasucces(result.data);
                } else if (result.code == 4000) {
                    // Code 4000 replaces the shop screen: the empty-data screen is started with
                    // the server message, and the current activity is finished so it is removed
                    // from the back stack.
                    EmptyDataActivity.Companion.toEmptyData(getView().getActivity(), result.msg);
                    getView().getActivity().finish();
                } else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) return;
                getView().dissLoad();

            }
        }, shopId);
    }


    @Override
    public void handlerSaveCollect(String shopId) {
        getView().showLoad("", true);
        RequestCenter.saveCollect(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                getView().dissLoad();
                // The collect reply is read as raw JSON. getInt throws JSONException when
                // is_collected is missing; the catch below logs it, and the view receives no
                // result.
                String result = responseObj.toString();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("code")==1000){
                        JSONObject data=jsonObject.optJSONObject("data");
                        getView().SaveCollectSucces(data.getInt("is_collected"));
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) return;
                getView().dissLoad();

            }
        }, "2", shopId, "0");
    }
}
