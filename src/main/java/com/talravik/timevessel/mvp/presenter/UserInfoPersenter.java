/*
 * Presenter for a user profile screen. It sends avatar, nickname and imprint changes to the server
 * through RequestCenter and reports each outcome to the attached view. Request methods open a
 * loading dialog and pass a DisposeDataListener to RequestCenter. Their callbacks drop the result
 * if no view is attached, treat a "code" of 1000 as success, and otherwise toast the server's
 * "msg". Pictures go up in two steps: fileSaveInfo fetches storage settings from the server, then
 * uploadImgs sends the local files through OssUtil and returns saveImage records, the type that
 * edtHeadImg and updateImprint take.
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
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.UserImprint;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.UserInfoContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPersenter extends basePresenter<UserInfoContract.IUserInfoView> implements UserInfoContract.IUserInfoPersenter {

    /**
     * Only delegates to the base presenter; attaching adds no state of its own.
     */
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }

    @Override
    public void detech() {
        // Detaching is left to the base presenter; the log only marks that it happened.
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }


    /**
     * 修改或上传头像
     */
    @Override
    public void edtHeadImg(saveImageResult.saveImage Imginfo) {
        // Only save_url is sent to the server, while preview_url stays in the closure and is what
        // the view receives on success, so the screen gets a displayable address rather than the
        // stored path.
        getView().showLoad("", true);
        RequestCenter.updateHeadimg(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // If no view is attached by the time the reply arrives, the result is dropped
                // without touching the screen.
                if (getView() == null)
                    return;
                // The dialog is closed before parsing, so it goes away even when the body is not
                // valid JSON.
                getView().dissLoad();
                JSONObject obj;
                try {
                    obj = new JSONObject(responseObj.toString());
                    // optInt yields 0 for a missing or non-numeric code, so a reply like
                    // {"msg":"x"} takes the else branch and toasts x.
                    int code = obj.optInt("code");
                    if (code == 1000) {
                        getView().edtHeadSucces(Imginfo.preview_url);
                    } else {
                        getView().toastInfo(obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed body is only printed; the view gets no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                // A network failure only closes the dialog; no message reaches the user.
                getView().dissLoad();
            }
        },Imginfo.save_url);
    }

    /**
     * 修改昵称
     * @param name
     */
    @Override
    public void edtNinkName(final String name) {
        // Precondition: name is not null. An empty name is rejected locally with a toast and no
        // request is sent; a name of only spaces passes this check.
        if (name.isEmpty()){
            getView().toastInfo("请输入昵称");
            return;
        }
        getView().showLoad("", true);
        RequestCenter.updateNickname(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                JSONObject obj;
                try {
                    obj = new JSONObject(responseObj.toString());
                    int code = obj.optInt("code");
                    if (code == 1000) {
                        // Nothing in the reply is read beyond code and msg, so the view is given
                        // the name that was sent.
                        getView().edtNinkNameSucces(name);
                    } else {
                        getView().toastInfo(obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        },name);
    }

    /**
     * 上传图片到服务器
     *
     * @param imgPath
     */
    @Override
    public void uploadImg(String imgPath) {
        getView().showLoad("", true);
        RequestCenter.updateImprintImg(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                // The cast requires RequestCenter.updateImprintImg to deliver an already parsed
                // saveImageResult, not a raw string; any other type throws ClassCastException.
                saveImageResult result = (saveImageResult) responseObj;
                // Only a failing code reaches the view, as a toast; on code 1000 the dialog is
                // closed and the result goes no further.
                if (result.code != 1000) {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        }, imgPath);
    }

    /**
     * 上传十间印记
     *
     * @param Imginfo
     */
    @Override
    public void updateImprint(saveImageResult.saveImage Imginfo) {
        getView().showLoad("", true);
        RequestCenter.updateImprint(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                JSONObject obj;
                try {
                    obj = new JSONObject(responseObj.toString());
                    int code = obj.optInt("code");
                    if (code == 1000) {
                        getView().toastInfo("上传十间印记成功");
                        // On success the view gets a UserImprint built from the server-assigned
                        // imprint_id and the locally known preview_url, after a fixed success
                        // toast.
                        String imprint_id = obj.optJSONObject("data").optString("imprint_id");
                        UserImprint imprint = new UserImprint();
                        imprint.imprint_id = imprint_id;
                        imprint.image = Imginfo.preview_url;
                        getView().updateImprintSucces(imprint);
                    } else {
                        getView().toastInfo(obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        }, Imginfo.save_url);
    }

    /**
     * 删除十间印迹
     *
     * @param imprint_id
     * @param position
     */
    @Override
    public void deletImprint(String imprint_id, int position) {
        // position is not sent to the server; it rides in the closure so deletImprintSucces can
        // tell the view which entry was removed.
        getView().showLoad("", true);
        RequestCenter.deleteImprint(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                JSONObject obj;
                try {
                    obj = new JSONObject(responseObj.toString());
                    int code = obj.optInt("code");
                    if (code == 1000) {
                        getView().deletImprintSucces(position);
                    } else {
                        getView().toastInfo(obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        }, imprint_id);
    }

    /**
     *   src :  user_header_image  用户头像   user_mark_image  时间印记
     * @param src
     * @param pics
     */
    @Override
    public void fileSaveInfo(String src,List<String> pics) {
        // src names the upload kind (user_header_image or user_mark_image, per the method's doc).
        // It is sent to the server here, then reused by uploadImgs for the folder prefix and
        // handed back to the view.
        getView().showLoad("", true);
        RequestCenter.fileSaveInfo(new DisposeDataListener() {
            // On a parse error the loading dialog is not closed here.
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                JSONObject obj;
                try {
                    obj = new JSONObject(responseObj.toString());
                    int code = obj.optInt("code");
                    // On success the dialog is left open: uploadImgs carries on the same loading
                    // state and its callbacks close it.
                    if (code == 1000) {
                        // save_path, endpoint and bucket_name configure the OssUtil client, and
                        // img_url becomes the prefix for the preview URLs built after upload.
                        String save_path = obj.optJSONObject("data").optString("save_path");
                        String endpoint = obj.optJSONObject("data").optString("endpoint");
                        String bucket_name = obj.optJSONObject("data").optString("bucket_name");
                        String simg_urlrc = obj.optJSONObject("data").optString("img_url");
                        uploadImgs(src,pics, save_path, endpoint, bucket_name,simg_urlrc);
                        return;
                    } else {
                        getView().dissLoad();
                        getView().toastInfo(obj.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                getView().dissLoad();
            }
        },src);
    }

    @Override
    public void bindPhone(String nume) {

    }

    /**
     * dir is the upload folder prefix: header_ or time_ followed by the user's sjc_no, so src
     * user_mark_image with sjc_no 42 gives time_42. Any other src leaves dir empty, and src must
     * not be null since equals is called on it.
     */
    private void uploadImgs(String src,List<String> pics,String save_path, String endpoint, String bucket_name,String simg_urlrc) {
        String dir = "";
        if (src.equals("user_header_image")){
            dir = "header_"+ UserManeger.getUserinfo().sjc_no;
        }else if (src.equals("user_mark_image")){
            dir = "time_"+ UserManeger.getUserinfo().sjc_no;
        }
        // getView() is used without a null check here; fileSaveInfo's callback checks it first.
        OssUtil ossUtil = new OssUtil(getView().getActivity(), simg_urlrc, save_path, endpoint, bucket_name);
        // The client is created by the helper and installed on it before uploadImages starts.
        ossUtil.setClient(ossUtil.getOSSClient());
        ossUtil.uploadImages(pics,src, dir, new OssUtil.OSSUploadHelperCallback() {

            @Override
            public void onSuccess(List<String> paths) {

                // The first path is logged before the view check, so at least one path is
                // expected.
                Logger.i("-------上传成功-------" + paths.get(0));
                if (getView() == null) return;
                List<saveImageResult.saveImage> result = new ArrayList<>();
                // Each stored path becomes a saveImage: save_url keeps the path and preview_url
                // prepends img_url, so prefix p/ and path a.jpg give p/a.jpg.
                for (String st : paths) {
                    saveImageResult.saveImage res = new saveImageResult.saveImage();
                    res.preview_url=simg_urlrc+st;
                    res.save_url=st;
                    result.add(res);
                }
                // src is passed back so the view can tell a header upload from an imprint upload. The
                // SDK calls back on its own thread; the screen goes on on the main one.
                getView().getActivity().runOnUiThread(() -> {
                    // The view is checked again inside the posted task because it can detach
                    // between posting and running.
                    if (getView() == null) return;
                    getView().dissLoad();
                    getView().uploadImgSucces(src, result);
                });
            }


            @Override
            public void onSuccess(Map<String, String> map) {
                // This map-based success callback only closes the dialog; its data is not used.
                if (getView() == null)
                    return;
                getView().dissLoad();
            }

            // Progress is ignored; the dialog shows no percentage.
            @Override
            public void onProgres(int precent) {
            }

            @Override
            public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                // An OSS client or service error only closes the dialog, with no message to the
                // user.
                if (getView() == null)
                    return;
                getView().dissLoad();
            }

            @Override
            public void onSuccessben(List<OssAddBean> beans) {
                if (getView() == null)
                    return;
                // The bean-based callback closes the dialog and logs the first bean's paths, so
                // beans must not be empty.
                getView().dissLoad();
                Logger.i("-------onSuccessben-------" + beans.get(0).getPaths());
            }
        });
    }

}
