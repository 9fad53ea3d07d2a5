/*
 * Handles the write-a-comment screen: submitting the text, three scores, the anonymity flag and
 * image URLs, and uploading picked images to OSS. Image upload takes two steps. saveImage asks the
 * server for upload settings (save path, endpoint, bucket name, image base URL), then uploadImgs
 * builds an OssUtil from them and pushes the files. The loading dialog opened in saveImage stays
 * up across both steps; it is dismissed only by the upload's callbacks or by an error in the first
 * step. Uploaded images reach the view as saveImageResult.saveImage items, each pairing a saved
 * path with its preview URL.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.model.OssAddBean;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.baselibs.utils.OssUtil;
import com.talravik.timevessel.Utils.ImgUtils;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.commentContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentPersenter extends basePresenter<commentContract.ICommentView> implements commentContract.ICommentPersenter {


    @Override
    public void attech(IBaseView iView) {
        super.attech(iView);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========","detech: 解除绑定，释放内存");
    }

    /**
     * 进行评论
     * @param recordId
     * @param goodsId
     * @param content
     * @param score1
     * @param score2
     * @param score3
     * @param isAnonymous
     * @param imageUrls
     */
    @Override
    public void handlerComment(String recordId, String goodsId, String content, String score1, String score2, String score3, String isAnonymous, String[] imageUrls) {
        getView().showLoad("",true);
        // The scores and the anonymity flag are sent as strings along with the image URL array.
        // Code 1000 shows a fixed success toast and then calls commentsucces.
        RequestCenter.saveComment(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(reasonObj.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().toastInfo("评价成功");
                        getView().commentsucces();
                    }else{
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
            }
        },recordId,goodsId,content,score1,score2,score3,isAnonymous,imageUrls);
    }

    /**
     * 上传图片
     *
     * @param orderId
     * @param imgFile
     */
    @Override
    public void saveImage(final String orderId, final List<String> imgFile) {
        getView().showLoad("",true);
        RequestCenter.fileSaveInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                // This success callback keeps the loading indicator until the upload finishes.
                if (getView()==null){
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(reasonObj.toString());
                    if (jsonObject.optInt("code")==1000){
                        // All four upload settings come from the same data object and are passed
                        // unchanged to uploadImgs, together with the order id and file list.
                        final String  savePath = jsonObject.optJSONObject("data").optString("save_path");
                        final String endpoint = jsonObject.optJSONObject("data").optString("endpoint");
                        final String bucket_name = jsonObject.optJSONObject("data").optString("bucket_name");
                        final String img_url = jsonObject.optJSONObject("data").optString("img_url");
                        uploadImgs(orderId, imgFile,savePath,endpoint,bucket_name,img_url);
                    }else{
                        // A server error here hides the loading indicator.
                        getView().dissLoad();
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
            }
        },"after_sale_image");
    }

    /**
     * 上传图片
     * @param orderId
     * @param imgFile
     * @param savePath
     * @param endpoint
     * @param bucket_name
     * @param img_url
     */
    private void uploadImgs(final String orderId, final List<String> imgFile, String savePath, String endpoint, String bucket_name, final String img_url) {
        // orderMsg tags the upload with the order, e.g. orderId "88" gives "comment_88".
        String orderMsg = "comment_" + orderId;
        //提交到OSS
        OssUtil ossUtil = new OssUtil(getView().getActivity(),img_url,savePath,endpoint,bucket_name);
        // The helper's client is built from the settings given to the constructor and set before
        // uploadImages is called.
        ossUtil.setClient(ossUtil.getOSSClient());
        ossUtil.uploadImages(imgFile, "comment_images", orderMsg, new OssUtil.OSSUploadHelperCallback() {
            @Override
            public void onSuccess(List<String> saveUrl) {
                Logger.i("-------上传成功-------" + saveUrl.get(0));
                if (getView()==null){
                    return;
                }
                final List<saveImageResult.saveImage> imgList = new ArrayList<>();
                // Each returned path becomes one item. save_url keeps the path as returned, and
                // preview_url prefixes it with img_url, e.g. base "base/" and path "a.jpg" give
                // preview "base/a.jpg".
                for (String s :saveUrl){
                    saveImageResult.saveImage image = new saveImageResult.saveImage();
                    image.preview_url = img_url + s;
                    image.save_url = s;
                    imgList.add(image);
                }

                // The SDK calls back on its own thread; the screen goes on (dialog, request) on the main one.
                getView().getActivity().runOnUiThread(() -> {
                    // The view can detach between scheduling and running this block, so it is
                    // checked again on the main thread.
                    if (getView() == null) return;
                    getView().dissLoad();
                    getView().saveImageSucces(imgList);
                });
            }

            @Override
            public void onSuccess(Map<String, String> saveUrl) {
                // Only the List<String> success callback delivers images to the view; this map
                // variant and the OssAddBean variant below just close the dialog.
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
            }

            @Override
            public void onSuccessben(List<OssAddBean> saveUrl) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                Logger.i("-------onSuccessben-------" + saveUrl.get(0).getPaths());
            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                if (getView()==null){
                    return;
                }
                // An upload failure only closes the dialog; the view gets no toast and no image
                // list.
                getView().dissLoad();
            }

            @Override
            public void onProgres(int progres) {

            }
        });
    }


    @Override
    public void ImageSelect(int requestCode, int maxSelectNum) {
        // Forwards requestCode and maxSelectNum to ImgUtils.takeMXPhoto with the view's activity;
        // nothing comes back through this presenter.
        ImgUtils.takeMXPhoto(getView().getActivity(),requestCode,maxSelectNum);
    }
}
