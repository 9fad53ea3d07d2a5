/*
 * Drives the platform-intervention screen for one after-sale request. It loads the request's
 * detail, escalates the request to the platform, cancels it, adds supplementary reasons and
 * uploads images. Each action shows the loading dialog. Its callback returns when no view is
 * attached; otherwise it dismisses the dialog and either calls the matching success method or
 * toasts the reply's msg. The detail and image replies arrive as typed model objects, while the
 * other three are parsed from their text as JSON, and only their code and msg are read. Unlike the
 * after-sale presenter, this one uploads images in a single server request instead of through
 * object storage.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.Utils.ImgUtils;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state; every method is one request whose result is reported back through getView().
 */
public class ApplyPlatformPresenter extends basePresenter<AfterSalesConstact.IPlatformView> implements AfterSalesConstact.IPlatformPersenter {
    @Override
    public void getApplyDetailData(final String return_id) {
        getView().showLoad("", true);
        // Loads the history detail for return_id; a 1000 reply passes result.data to the view as
        // is.
        RequestCenter.getApplyDetailData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                ApplyHistoryResult result = (ApplyHistoryResult) responseObj;
                if (result.code == 1000){
                    getView().getApplyDetailDataSucces(result.data);
                }else {
                    getView().toastInfo(result.msg);
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, return_id);
    }

    @Override
    public void applyPlatform(final String return_id, String context, List<saveImageResult.saveImage> images) {
        getView().showLoad("", true);
        // Uses the same server call as the after-sale presenter's applyPlatform, but here success
        // notifies the view without reading any return_id from the reply.
        RequestCenter.applyPlatform(new DisposeDataListener() {
            @Override
            public void onSuccess(Object result) {
                if (null == getView()) return;
                getView().dissLoad();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result.toString());
                    if (jsonObject.optInt("code") == 1000) {
                        getView().applyPlatformSucces();
                    } else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // Unparseable replies are only printed; the dialog is already closed and the
                    // view receives nothing else.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reason) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, return_id, context, images);
    }

    @Override
    public void cancelPlatform(final String return_id) {
        getView().showLoad("", true);
        // Sends return_id to RequestCenter.cancelAfterSale; the reply's code alone decides between
        // cancelSucces and a toast.
        RequestCenter.cancelAfterSale(new DisposeDataListener() {
            @Override
            public void onSuccess(Object result) {
                if (null == getView()) return;
                getView().dissLoad();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result.toString());
                    if (jsonObject.optInt("code") == 1000) {
                        getView().cancelSucces();
                    } else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reason) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, return_id);
    }

    @Override
    public void complementReason(final String return_id, String context, final List<saveImageResult.saveImage> images) {
        getView().showLoad("", true);
        // Adds the text in context and the images to request return_id; as with cancel, the reply
        // supplies only its code and msg.
        RequestCenter.complementReason(new DisposeDataListener() {
            @Override
            public void onSuccess(Object result) {
                if (null == getView()) return;
                getView().dissLoad();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result.toString());
                    if (jsonObject.optInt("code") == 1000) {
                        getView().complementReasonSucces();
                    } else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reason) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, return_id, context, images);
    }

    @Override
    public void ImageSelect(int maxCount, int requestCode) {
        // Opens the multi-photo picker on the view's activity with maxCount and requestCode
        // unchanged.
        ImgUtils.takeMXPhoto(getView().getActivity(), maxCount, requestCode);
    }

    @Override
    public void saveImage(List<String> imgPaths) {
        getView().showLoad("", true);
        // Uploads the local files in imgPaths in one request under the type "user_image"; the
        // typed reply's data goes straight to saveImageSucces.
        RequestCenter.uploadImagePath(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                saveImageResult result = (saveImageResult) responseObj;
                if (result.code == 1000){
                    getView().saveImageSucces(result.data);
                }else {
                    getView().toastInfo(result.msg);
                }
            }
            @Override
            public void onFailure(OkHttpException reason) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, imgPaths, "user_image");
    }
}
