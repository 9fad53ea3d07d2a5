/*
 * Backs the address list screen. It fetches the stored addresses, deletes one or several, and
 * marks one as the default, each through a RequestCenter call with a DisposeDataListener. Every
 * callback returns early if the view has been detached, then dismisses the loading indicator
 * before it reports. Code 1000 means success. Other codes show the server's msg, and network
 * failures show the exception message, both through toastInfo. After a delete or a default change,
 * the presenter tells the view through deleteSucces or setDefaultSucces and does not fetch the
 * list again itself.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.AddressInfo;
import com.talravik.timevessel.model.AddressResult;
import com.talravik.timevessel.mvp.contract.addressManagerConstract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressManagerPersenter extends basePresenter<addressManagerConstract.IAddressManagerView> implements addressManagerConstract.IAddressManagerPersenter {
    @Override
    public void handlertAddresssList() {
        getView().showLoad("",true);
        // The list is requested through RequestCenter.deletedGoods. Its result is cast to this
        // app's own model AddressResult, so that call must deliver that parsed type.
        RequestCenter.deletedGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                AddressResult result=(AddressResult) reasonObj;
                if (result.code==1000){
                    // Only result.data.list is passed on. The view receives the list alone, with
                    // no paging or type argument.
                    getView().getAddressSucces(result.data.list);
                }else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                // On a network failure the user sees the OkHttpException's own message, not a
                // fixed text.
                getView().toastInfo(reasonObj.getMessage());
            }
        });
    }

    @Override
    public void deleteAddress(String addressId) {
        getView().showLoad("",true);
        RequestCenter.deleteAddress(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                try {
                    // The delete response is parsed as raw JSON. A missing "code" reads as 0 and a
                    // missing "msg" reads as an empty string, so an unexpected body ends in the
                    // failure toast.
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        //删除成功
                        getView().deleteSucces();
                    } else{
                        //删除失败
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
                getView().toastInfo(reasonObj.getMessage());
            }
        }, addressId);
    }

    @Override
    public void batchDeleteAddress(List<AddressInfo> addressIdList) {
        getView().showLoad("",true);
        // Only the address_id of each AddressInfo is sent. Order and duplicates are kept as given.
        // An empty input list still sends a request with an empty id list.
        List<String> deleteList=new ArrayList<>();
        for (AddressInfo addressInfo:addressIdList){
            deleteList.add(addressInfo.address_id);
        }
        RequestCenter.batchDeleteAddress(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        //删除成功
                        getView().deleteSucces();
                    } else{
                        //删除失败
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
                getView().toastInfo(reasonObj.getMessage());
            }
        }, deleteList);
    }

    @Override
    public void setDefault(String addressId) {
        // Unlike the other calls here, this one does not call showLoad before the request,
        // although both callbacks still call dissLoad.
        RequestCenter.setDefault(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        //设置成功
                        getView().setDefaultSucces();
                    } else{
                        //设置失败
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
                getView().toastInfo(reasonObj.getMessage());
            }
        }, addressId);
    }
}
