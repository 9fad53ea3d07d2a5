/*
 * Fetches the list of seller levels for the view and submits a seller application form. Both
 * requests show a loader with its second flag false and hide it in every callback that finds the
 * view still attached. The level list reports server errors by toast. The submit path reports them
 * through showErrorMsg, including a fixed text when the reply cannot be parsed, and a transport
 * failure toasts a fixed request-error text. Code 1000 is the only success value.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.SellerLevelResult;
import com.talravik.timevessel.mvp.contract.SellerJoinContract;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerJoin3Persenter extends basePresenter<SellerJoinContract.ISellerJoin3View> implements SellerJoinContract.ISellerJoin3Persenter {

    @Override
    public void getSellerLevelList(){
        getView().showLoad("", false);
        RequestCenter.getSellerLevel(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                SellerLevelResult sellerLevelResult = (SellerLevelResult) responseObj;
                if (sellerLevelResult.code ==1000){
                    // Only seller_level_list inside data is handed to the view.
                    getView().getSellerLeveSucces(sellerLevelResult.data.seller_level_list);
                }else{
                    getView().toastInfo(sellerLevelResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                // A transport failure on the level list only hides the loader; nothing is shown to
                // the user.
                getView().dissLoad();
            }
        });
    }

    @Override
    public void applySeller(String shopName,  String sellerLevelId,String contact, String phone,
                            String pro, String city,
                            String district, String address) {
        getView().showLoad("", false);
        RequestCenter.applySeller(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                try {
                    // The reply is parsed from its toString() text; a missing code gives 0 from
                    // optInt and takes the error branch.
                    JSONObject dataObj = new JSONObject(responseObj.toString());
                    if (dataObj.optInt("code") == 1000){
                        getView().applySellerSucces();
                    }else{
                        getView().showErrorMsg(dataObj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error here is also shown to the user through showErrorMsg, not only
                    // logged.
                    getView().showErrorMsg("数据解析错误");
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                getView().toastInfo("请求异常");
            }
        }, shopName, sellerLevelId,contact, phone, pro, city, district, address);
    }
}
