/*
 * Drives a seller sign-up screen through six server calls: it loads the category and seller-level
 * lists, uploads licence images, sends a verification code, registers an account and submits the
 * shop details. Each public method shows a loading indicator and hands a DisposeDataListener to
 * RequestCenter. When the callback arrives, it returns early if the view is gone; otherwise it
 * hides the indicator and forwards the outcome. A response code of 1000 counts as success, and any
 * other code sends the server's msg to the view. The list and image calls get typed result
 * objects, while the code, registration and submission calls parse the raw response as JSON.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.PlatformCategoryResult;
import com.talravik.timevessel.model.SellerLevelResult;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.SellerJoinContract;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：商家加入（入驻）
 */
public class SellerJoinPersenter extends basePresenter<SellerJoinContract.ISellerJoinView> implements SellerJoinContract.ISellerJoinPersenter {


    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }

    @Override
    public void getClassfyList() {
        getView().showLoad("", false);
        RequestCenter.getClassfyList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                // Callbacks can arrive after the screen is gone, and this null check keeps them
                // from touching a missing view; the same guard opens every callback in this file.
                if (getView() == null)
                    return;
                getView().dissLoad();
                PlatformCategoryResult categoryResult =(PlatformCategoryResult) o;
                // Only code 1000 delivers category_list; for any other code the indicator is
                // already hidden and the server message is shown as a toast.
                if (categoryResult.code==1000){
                 getView().getClassfySucces(categoryResult.data.category_list);
                }else {
                    getView().toastInfo(categoryResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                // A network failure only hides the indicator; the view gets no message, so the
                // user sees no error text for this call.
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        });
    }

    @Override
    public void getSellerLevelList() {
        getView().showLoad("",false);
        RequestCenter.getSellerLevel(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                SellerLevelResult LevelResult =(SellerLevelResult) o;
                // Follows the same success rule as the category list: code 1000 passes
                // seller_level_list, and anything else toasts msg.
                if (LevelResult.code==1000){
                    getView().getSellerLeveSucces(LevelResult.data.seller_level_list);
                }else {
                    getView().toastInfo(LevelResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        });
    }

    @Override
    public void updateImg(List<String> filePath) {
        getView().showLoad("",false);
        RequestCenter.uploadImagePath(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                saveImageResult imageResult = (saveImageResult) o;
                if (imageResult.code == 1000) {
                    getView().updateImgSucces(imageResult.data);
                } else {
                    getView().toastInfo(imageResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        }, filePath, "seller_image");
    }

    @Override
    public void sendCode(String phone) {
        getView().showLoad("", false);
        RequestCenter.sendMerchantsCode(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                try {
                    // The response object is turned into text and parsed again here. A body that
                    // is not valid JSON goes to the catch below, which only prints the stack
                    // trace, so the view gets no callback after the indicator is hidden.
                    JSONObject  jsonObject= new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().sendCodeSucces();
                    }else {
                        // Unlike the list calls, server rejections here go through showError
                        // rather than toastInfo.
                        getView().showError(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        },phone);
    }

    @Override
    public void registSeller(String phone, String password, String code,String agency_id) {
        getView().showLoad("", false);
        RequestCenter.registSeller(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject  jsonObject= new JSONObject(o.toString());
                    // On success, seller_url is read from the nested data object and passed to
                    // saveSucces.
                    if (jsonObject.optInt("code")==1000){
                        JSONObject data = jsonObject.optJSONObject("data");
                        //商家登录url
                        String seller_url = data.optString("seller_url");
                        getView().saveSucces(seller_url);
                    }else {
                        getView().showError(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        },phone,password,code,agency_id);
    }

    @Override
    public void saveData(String category_id, String seller_phone, String seller_code, String shop_name, String shopkeeper_name, String seller_address, List<String> business_licence, String agency_id) {
        getView().showLoad("", false);
        RequestCenter.merchantsin(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject  jsonObject= new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        // Reuses saveSucces with an empty string, whereas registSeller passes
                        // seller_url, so the view gets "" after a shop submission.
                        getView().saveSucces("");
                    }else {
                        // Rejections here are toasted through toastInfo, not showError as in
                        // sendCode and registSeller.
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        },category_id, seller_phone, seller_code, shop_name, shopkeeper_name,  seller_address,business_licence, agency_id);
    }

}
