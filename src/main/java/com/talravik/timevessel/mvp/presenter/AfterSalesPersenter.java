/*
 * Drives the after-sale screen. It loads the order's goods, the refund reasons and the goods
 * specs, submits, edits and escalates after-sale requests, and uploads evidence images. Most
 * requests show the view's loading dialog. Their callbacks return early when no view is attached,
 * dismiss the dialog, and route a reply whose code is 1000 to a success method; any other reply
 * has its msg shown as a toast. Image upload takes two steps: saveImage fetches storage settings
 * from the server, then uploadImgs sends the files through OssUtil and hands the resulting paths
 * back on the main thread.
 */
package com.talravik.timevessel.mvp.presenter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.model.OssAddBean;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.baselibs.utils.OssUtil;
import com.talravik.timevessel.Utils.ImgUtils;
import com.talravik.timevessel.databinding.InOrderGoodsBinding;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.AfterSalesResult;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.RefundReason;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no fields of its own. The view comes from basePresenter through getView(), which can be
 * null when no screen is attached, hence the checks at the top of the callbacks.
 */
public class AfterSalesPersenter extends basePresenter<AfterSalesConstact.IAfterSalesView> implements AfterSalesConstact.IAfterSalesPersenter {
    @Override
    public void handlerData(String order_id) {
        // Fetches the after-sale info for order_id. Unlike the other requests here, this one does
        // not call showLoad itself but still dismisses the dialog on reply, so any dialog shown
        // before the call closes when the reply arrives.
        RequestCenter.applyOrderInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                AfterSalesResult result = (AfterSalesResult) responseObj;
                // 1000 is the success code in every presenter here; any other code brings a
                // message in msg that is shown instead.
                if (result.code == 1000){
                    getView().getDataSucces(result.data);
                }else {
                    getView().toastInfo(result.msg);
                }
            }
            // A network failure only closes the dialog, with no toast, so the screen stays as it
            // was.
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, order_id);
    }

    @Override
    public void handlerReason() {
        getView().showLoad("", true);
        // Loads the refund reasons; on success the view gets result.data.list, the inner list, not
        // the data object.
        RequestCenter.refundReasons(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                RefundReason result = (RefundReason) responseObj;
                if (result.code == 1000){
                    getView().getReasonSucces(result.data.list);
                }else {
                    getView().toastInfo(result.msg);
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        });
    }

    @Override
    public void setGoodsInfo(InOrderGoodsBinding binding, AfterSalesResult.GoodsInfo info) {
        // Loads the thumbnail with corners rounded by a radius of 10.
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoodsThumb, info.thumb_image, 10);
        binding.tvGoodsName.setText(info.goods_name);
        binding.tvSpec.setText(info.goods_spec);
        // A quantity of 2 is shown as "x2".
        binding.tvGoodsNum.setText("x" + info.goods_num);

        // For "128.50", dot is 3, so "128" is drawn at 19dp and ".50" at 10dp; the true flag makes
        // both sizes dip units.
        SpannableString spannableString = new SpannableString(info.goods_price);
        // A price without a '.' is drawn whole at 19dp.
        int dot = info.goods_price.contains(".") ? info.goods_price.indexOf('.') : info.goods_price.length();
        spannableString.setSpan(new AbsoluteSizeSpan(19,true),0,dot, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(10,true), dot, info.goods_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrice.setText(spannableString);
    }

    @Override
    public void handleGoodsSpec(String goods_id) {
        getView().showLoad("", true);
        // Requests the spec options for goods_id along with the adminArea and subLocality values
        // read from homePersenter, so the reply follows whatever region those hold at call time.
        RequestCenter.getGoodsSpec(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                GoodsSpecInfo result = (GoodsSpecInfo) responseObj;
                if (result.code == 1000){
                    getView().goodsSpecSucces(result.data);
                }else {
                    getView().toastInfo(result.msg);
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, goods_id, homePersenter.adminArea, homePersenter.subLocality);
    }

    @Override
    public void handleApplyAfterSale(String order_id, String goods_id, String refund_type, String reason_id, List<String> images, String reason, String refund_fee, String phone) {
        getView().showLoad("", true);
        // Submits a new after-sale request. The reply is read as raw JSON, and on code 1000 the
        // new request's return_id from data is passed to the view.
        RequestCenter.applyAftersale(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseObj.toString());
                    if (jsonObject.optInt("code") == 1000) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        getView().ApplyAfterSaleSucces(data.optString("return_id"));
                    } else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only printed: the dialog is already closed
                    // and the view gets neither a success call nor a toast.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, order_id, goods_id, refund_type, reason_id, images, reason, refund_fee, phone);
    }

    @Override
    public void updateApplyInfo(String return_id, String refund_type, String reason_id, String refund_fee, List<String> images, String reason, String phone, String time) {
        getView().showLoad("", true);
        // Edits the existing request return_id; on success the view gets back the same return_id
        // that was passed in, not a value from the reply.
        RequestCenter.updateApplyInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseObj.toString());
                    if (jsonObject.optInt("code") == 1000) {
                        getView().updateApplyInfoSucces(return_id);
                    } else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, return_id, refund_type, reason_id, refund_fee, images, reason, phone, time);
    }

    @Override
    public void applyPlatform(final String return_id, final String context, final List<saveImageResult.saveImage> images) {
        getView().showLoad("", true);
        // Escalates request return_id to the platform with the text in context and images already
        // uploaded; the success call receives data.return_id from the reply.
        RequestCenter.applyPlatform(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                getView().dissLoad();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseObj.toString());
                    if (jsonObject.optInt("code") == 1000) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        getView().applyPlatformSucces(data.optString("return_id"));
                    } else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, return_id, context, images);
    }

    @Override
    public void saveImage(String src, String order_id, List<String> imgPaths) {
        getView().showLoad("", true);
        // First upload step: asks the server for storage settings, always under the fixed type
        // "after_sale_image", whatever src is.
        RequestCenter.fileSaveInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (null == getView()) return;
                // This callback does not dismiss the loading dialog on success, because
                // uploadImgs still needs the view and dismisses the dialog when it finishes.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseObj.toString());
                    if (jsonObject.optInt("code") == 1000) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // save_path, endpoint and bucket_name configure OssUtil, and img_url is
                        // also used later as the prefix for preview URLs.
                        String save_path = data.optString("save_path");
                        String endpoint = data.optString("endpoint");
                        String bucket_name = data.optString("bucket_name");
                        String img_url = data.optString("img_url");
                        uploadImgs(src, order_id, imgPaths, save_path, endpoint, bucket_name, img_url);
                    } else {
                        // On an error code the dialog has to be closed here, because uploadImgs
                        // will not run to close it.
                        getView().dissLoad();
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        }, "after_sale_image");
    }

    /**
     * Second upload step: sends imgPaths with the settings from saveImage and turns the returned
     * storage paths into saveImage entries for the view.
     */
    private void uploadImgs(String src, String order_id, List<String> imgPaths, String save_path, String endpoint, String bucket_name, String img_url) {
        String src_dir = "";
        // src picks the folder: with order_id "88", "after_sale_image" gives "after_88",
        // "platform_intervene_image" gives "platform_88", and any other src keeps the initial
        // value.
        if (src.equals("after_sale_image")){
            src_dir = "after_" + order_id;
        }else if (src.equals("platform_intervene_image")){
            src_dir = "platform_" + order_id;
        }

        // getView() is dereferenced here without a null check; saveImage's callback checks it first.
        OssUtil loader = new OssUtil(getView().getActivity(),img_url,save_path,endpoint,bucket_name);
        // The client is built from the settings given to the constructor and installed on the
        // loader before uploadImages runs.
        loader.setClient(loader.getOSSClient());
        loader.uploadImages(imgPaths, src, src_dir, new OssUtil.OSSUploadHelperCallback() {
            @Override
            public void onProgres(int progress) { }
            @Override
            public void onSuccess(List<String> ossUrls) {
                Logger.i("-------上传成功-------"+ossUrls.get(0));
                if (null == getView()) return;
                getView().dissLoad();
                List<saveImageResult.saveImage> list = new ArrayList<>();
                for (String url : ossUrls){
                    saveImageResult.saveImage image = new saveImageResult.saveImage();
                    // preview_url is img_url followed by the path, so prefix "P/" and path "a.jpg"
                    // give "P/a.jpg"; save_url keeps the bare path.
                    image.preview_url = img_url + url;
                    image.save_url = url;
                    list.add(image);
                }
                // The SDK calls back on its own thread; the screen goes on (dialog, request) on the main one.
                getView().getActivity().runOnUiThread(() -> {
                    // The view is checked again because it may have detached between posting this
                    // task and running it.
                    if (null != getView()) getView().saveImageSucces(list);
                });
            }
            @Override
            public void onSuccess(Map<String, String> map) {
                if (null == getView()) return;
                getView().dissLoad();
            }
            @Override
            public void onSuccessben(List<OssAddBean> ossAddBeans) {
                if (null == getView()) return;
                getView().dissLoad();
                Logger.i("-------onSuccessben-------"+ossAddBeans.get(0).getPaths());
            }

            @Override
            public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                if (null == getView()) return;
                getView().dissLoad();
            }
        });
    }

    @Override
    public void ImageSelect(int maxCount, int requestCode) {
        // Opens the multi-photo picker on the view's activity, passing maxCount and requestCode
        // through unchanged.
        ImgUtils.takeMXPhoto(getView().getActivity(), maxCount, requestCode);
    }
}
