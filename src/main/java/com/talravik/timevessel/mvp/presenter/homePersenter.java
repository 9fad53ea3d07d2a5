/*
 * Presenter for the home screen that loads a paged feed and starts a location service when
 * fine-location permission is already granted. It also sends goods actions (recommendation
 * reasons, recommending, share poster, collect, spec lookup, add to cart) and a version check,
 * passing each result back to the view. Each goods action shows a loading indicator first and
 * dismisses it in both callbacks. For the feed and the goods actions, code 1000 counts as success
 * and any other code is shown as a toast of msg. Callbacks return early once the view has
 * detached, and detech also cancels the countdown.
 */
package com.talravik.timevessel.mvp.presenter;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.JsonSyntaxException;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.ly.lib_network.utils.GsonUtil;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.HomePage;
import com.talravik.timevessel.model.VersionResult;
import com.talravik.timevessel.mvp.contract.homeContract;
import com.talravik.timevessel.service.LocationService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页的Presenter
 */
public class homePersenter extends basePresenter<homeContract.IhomeView> implements homeContract.IhomePersenter {

    /**
     * Kept so removeCountDownTimer and detech can cancel the active countdown; null when none is
     * running.
     */
    private CountDownTimer timer;

    /**
     * Next feed page, starting at 1; moved forward only after a successful, non-empty page and
     * reset by handlerRefresh.
     */
    private int page = 1;

    /**
     * Public static, so these values are shared by every instance in the process rather than held
     * per presenter.
     */
    public static String adminArea = "";
    public static String subLocality = "";

    @Override
    public void attech(IBaseView view) {
        super.attech(view);
    }

    @Override
    public void handlerData() {
        Logger.i("handlerData--------------------> page:" + page);
        // When offline on the first page, no request is made. On later pages the request is still
        // sent, and its failure only ends the refresh.
        if (!hasNetwork(getView().getActivity()) && page == 1) {
            getView().showError();
            return;
        }
        RequestCenter.getHomePage(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) {
                    return;
                }
                getView().finishRefresh();
                HomePage mHomePage = (HomePage) responseObj;
                if (mHomePage.code == 1000) {
                    // The view receives the page number that was just requested, because page is
                    // incremented only afterwards.
                    getView().succes(mHomePage.data.data, page);
                    // An empty page leaves page unchanged, so the next load-more asks for the same
                    // page again.
                    if (mHomePage.data.data.size() > 0) {
                        page++;
                    }
                } else {

                    getView().toastInfo(mHomePage.msg);

                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) {
                    return;
                }
                getView().finishRefresh();
                // Only a first-page failure switches to the error state; later-page failures just
                // end the refresh.
                if (page == 1) {
                    getView().showError();

                }

            }
        }, page + "");
    }

    @Override
    public void handlerLoadingMore() {
        handlerData();
    }

    @Override
    public void handlerRefresh() {
        // Resetting before handlerData makes the refresh request page 1 and also subjects it to
        // the offline check.
        page = 1;
        handlerData();
    }

    @Override
    public void getLocationInfo() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Permission is checked but never requested here; without it the method does nothing.
        if (EasyPermissions.hasPermissions(getView().getActivity(), perms)) {
            Logger.i("--------已有权限--------");
            //启动定位服务
            //判断服务是否在运行
            if (isServiceWork(getView().getActivity(), "com.talravik.timevessel.service.LocationService")) {
                Logger.i("---------LocationService--------已运行---------");
            } else {
                Intent mIntent = new Intent(getView().getActivity(), LocationService.class);
                getView().getActivity().startService(mIntent);
            }
        }
    }

    /**
     * Returns true when any of up to 40 running services reported by ActivityManager has exactly
     * serviceName as its class name; an empty list gives false.
     */
    private Boolean isServiceWork(Context mContext, String serviceName) {
        Boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 40 entries are asked for, so a matching service past that limit would not be
        // found.
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo mList : myList) {
            String mName = mList.service.getClassName().toString();
            if (mName.equals(serviceName)) {
                isWork = true;
            }
        }
        return isWork;
    }

    @Override
    public void handleRemmmendReason(String goods_id, int position) {
        getView().showLoad("", true);

        RequestCenter.getRemmentdReason(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                // The body is handled as raw JSON text, so code, msg and data are read with optInt
                // and optString, which give 0 or an empty string for missing keys instead of
                // throwing.
                String json = responseObj.toString();
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("code") == 1000) {
                        // data holds a JSON array converted into Entity items. JSON or Gson parse
                        // errors are caught below and only printed, so the view gets no callback
                        // after its indicator was dismissed.
                        ArrayList<Entity> reasonList = (ArrayList<Entity>) GsonUtil.jsonToList(object.optString("data"), Entity.class);

                        // goods_id and position are handed back unchanged along with the parsed
                        // reasons.
                        getView().remmmendReasonSucces(reasonList, goods_id, position);
                    } else {
                        getView().toastInfo(object.optString("msg"));

                    }
                } catch (JSONException | JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        }, goods_id);
    }

    /**
     * Submits a recommendation for goods_id with a reason id, a condition and free-text
     * other_reason; on success only goods_id is returned to the view.
     */
    @Override
    public void handleRemmend(final String goods_id, String goods_recommend_reason_id, String condition, String other_reason) {
        getView().showLoad("", true);
        RequestCenter.recommendGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                String json = responseObj.toString();
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("code") == 1000) {
                        getView().remmmendSucces(goods_id);
                    } else {
                        getView().toastInfo(object.optString("msg"));

                    }
                } catch (JSONException e) {
                    // A malformed body is only printed, and the view receives neither a success
                    // call nor a toast.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        }, goods_id, goods_recommend_reason_id, condition, other_reason);
    }

    @Override
    public void sharePoster(String goodsId) {
        getView().showLoad("", true);
        RequestCenter.sharePoster(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                // Unlike the JSON handlers, the response object is cast straight to
                // sharePosterInfo, so the network layer must deliver that type for this request.
                sharePosterInfo responseResult = (sharePosterInfo) responseObj;
                if (responseResult.code == 1000) {
                    getView().sharePosterSucces(responseResult.data);
                } else {
                    getView().toastInfo(responseResult.msg);

                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        }, goodsId);
    }

    @Override
    public void handleCollect(String goodsId, String goods_spec_id, String shop_id, int position) {
        getView().showLoad("", true);
        RequestCenter.saveCollect(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                String json = responseObj.toString();
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("code") == 1000) {
                        JSONObject data = object.optJSONObject("data");
                        // is_collected comes from the server's data object; optInt yields 0 if the
                        // key is absent.
                        int is_collected = data.optInt("is_collected");
                        getView().collectSucces(is_collected, position);
                    } else {
                        getView().toastInfo(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike the other JSON handlers in this class, a parse error here also shows
                    // a toast.
                    getView().toastInfo("数据解析错误");
                }

            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        }, goodsId, goods_spec_id, shop_id);
    }

    @Override
    public void handleGoodsSpec(String goodsId, int position, String goods_spec_id, String shop_id) {

        getView().showLoad("", true);
        RequestCenter.getGoodsSpec(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                GoodsSpecInfo responseResult = (GoodsSpecInfo) responseObj;
                if (responseResult.code == 1000) {

                    // position is passed through unchanged alongside the spec data.
                    getView().goodsSpecSucces(responseResult.data, position);
                } else {
                    getView().toastInfo(responseResult.msg);

                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        }, goodsId, goods_spec_id, shop_id);
    }

    /**
     * Sends the goods, spec, shop and quantity as strings; a success passes no data to the view,
     * only addCartSucces.
     */
    @Override
    public void AddShopCart(String goodsId, String goods_spec_id, String shop_id, String goodsNum) {
        getView().showLoad("", true);
        RequestCenter.addGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                String json = responseObj.toString();
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("code") == 1000) {
                        getView().addCartSucces();
                    } else {
                        getView().toastInfo(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        }, goodsId, goods_spec_id, shop_id, goodsNum);
    }

    /**
     * 设置定时器
     */
    @Override
    public void setCountDownTimer(int millisInFuture) {
        // Ticks every second with an empty onTick, so the view is notified once, at the end.
        // Because millisInFuture is an int, the longest countdown is 2147483647 ms, about 24.8
        // days.
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (getView() == null) {
                    return;
                }
                getView().countDownTimerFinish();
            }
        }.start();
    }

    /**
     * 清除定时器
     */
    @Override
    public void removeCountDownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void checkVersion() {
        // Dots are stripped from the version name, e.g. "1.2.10" becomes "1210", and the result is
        // sent as versionCode.
        String versionCode = AppUtils.getAppVersionName().replace(".", "");
        RequestCenter.checkVersion(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                VersionResult versionResult = (VersionResult) responseObj;
                // Only code 1000 reaches the view; other codes produce no toast here.
                if (versionResult.code==1000){
                    getView().checkVersionSucces(versionResult.data);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {

                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        },versionCode);
    }

    @Override
    public void detech() {
        super.detech();
        // Cancelling here stops onFinish from firing after the view is gone; removeCountDownTimer
        // does nothing when no timer exists.
        removeCountDownTimer();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
}
