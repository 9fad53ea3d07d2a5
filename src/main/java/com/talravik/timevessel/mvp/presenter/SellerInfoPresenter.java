/*
 * Loads a shop's details and sends a collect request for that shop. handlerData passes the data to
 * the view on code 1000. On code 4000 it opens the empty-data screen with the server message and
 * finishes the current activity. Any other code toasts the message. handlerSaveCollect sends the
 * shop id and passes the reply's is_collected value to the view.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.activity.EmptyDataActivity;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.SellerDetailsResult;
import com.talravik.timevessel.mvp.contract.shopGoodsContract;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerInfoPresenter extends basePresenter<shopGoodsContract.ISellerInfoView> implements shopGoodsContract.ISellerInfoPersenter{

    @Override
    public void handlerData(String id) {

        RequestCenter.sellerDetailV2(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                SellerDetailsResult sellerDetailsResult = (SellerDetailsResult) responseObj;
                if (sellerDetailsResult.code == 1000){
                    getView().shopDatasucces(sellerDetailsResult.data);
                }else if(sellerDetailsResult.code == 4000){
                    // toEmptyData is called with the activity before finish() closes it, so the
                    // activity is still usable when the new screen is started.
                    EmptyDataActivity.Companion.toEmptyData(getView().getActivity(),sellerDetailsResult.msg);
                    getView().getActivity().finish();
                }else{
                    getView().toastInfo(sellerDetailsResult.msg);
                }

            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().dissLoad();
            }
        },id);
    }

    @Override
    public void handlerSaveCollect(String id) {
        getView().showLoad("", true);
        RequestCenter.saveCollect(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                String responseStr = responseObj.toString();
                try {
                    JSONObject object = new JSONObject(responseStr);
                    if (object.optInt("code")==1000){
                        // getInt, unlike optInt, throws JSONException when is_collected is missing
                        // or not a number; that lands in the catch below, which only logs it.
                        getView().SaveCollectSucces(object.optJSONObject("data").getInt("is_collected"));
                    }else{
                        getView().toastInfo(object.optString("msg"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().dissLoad();
            }
        },"2",id,"0");
    }
}
