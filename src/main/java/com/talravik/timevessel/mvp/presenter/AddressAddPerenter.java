/*
 * Backs the add-or-edit address screen. It loads a country's region list, and it saves a new
 * address or updates an existing one through RequestCenter. Results go back to the attached view
 * through the addressAddConstract view methods. Each request passes an anonymous
 * DisposeDataListener, and most callbacks check getView() for null first, so a response that
 * arrives after the view is detached is dropped. A response code of 1000 means success. Save and
 * edit both report success through the same view callback, saveAddressSucces.
 */
package com.talravik.timevessel.mvp.presenter;

import com.hjq.toast.ToastUtils;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.model.AddressResult;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.mvp.contract.addressAddConstract;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressAddPerenter extends basePresenter<addressAddConstract.IaddressAddView> implements addressAddConstract.IaddressAddPersenter {
    @Override
    public void getAddress(String country,int type) {
        // No loading indicator is shown before this request. The success callback casts the
        // response to the baselibs AddressResult, so any other delivered object would throw a
        // ClassCastException.
        RequestCenter.regionList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                AddressResult result=(AddressResult) reasonObj;
                // The type argument is passed back unchanged with the list, so the view can match
                // the result to the request that asked for it.
                if (result.code==1000){
                    // The null check comes only after the code check. A failing code still shows a
                    // toast through ToastUtils, which needs no view, even when the view is
                    // detached.
                    if (getView()==null)
                        return;
                    getView().getAddressSucces(result.data.list,type);
                }else {
                    ToastUtils.show(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                    if (getView()==null)
                        return;
                    getView().dissLoad();
                    ToastUtils.show("请求错误");
            }
        },country);
    }

    @Override
    public void addAddress(String name, String contact, String country, String province, String city,String detailAddress,String postcode) {
        // getView() is used here without a null check, so this must be called while a view is
        // attached. Both callbacks dismiss the indicator shown here unless the view has gone.
        getView().showLoad("",true);
        RequestCenter.saveAddress(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                try {
                    // Here the response is handled as raw JSON text. optInt yields 0 when "code"
                    // is missing, so a missing code takes the failure branch. A parse error is
                    // only printed, and the indicator has already been dismissed.
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        //保存成功
                        getView().saveAddressSucces();
                    } else{
                        //保存失败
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
        }, name, contact, country, province, city, detailAddress, postcode);
}

    @Override
    public void editAddress(String addressId,String name, String contact, String country, String province, String city,String detailAddress,String postcode) {
        // Works like addAddress, but it sends addressId first so the server updates an existing
        // entry. Success is reported through saveAddressSucces as well.
        getView().showLoad("",true);
        RequestCenter.editAddress(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        //修改成功
                        getView().saveAddressSucces();
                    } else{
                        //修改失败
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
        }, addressId,name, contact, country, province, city, detailAddress, postcode);
    }
}
