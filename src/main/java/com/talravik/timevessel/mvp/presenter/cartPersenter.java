/*
 * Presenter for a cart screen that loads valid and invalid cart items, changes item quantities,
 * deletes items, keeps a management flag and runs a one-shot countdown timer. state and timer are
 * the shared fields. changeState flips state between 0 and 1, and a successful delete resets it to
 * 0 and reloads the cart through refresh. Both announce the change with managerStateChanged.
 * detech cancels any running timer so its finish callback cannot reach a detached view.
 */
package com.talravik.timevessel.mvp.presenter;

import android.os.CountDownTimer;
import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.CartInfo;
import com.talravik.timevessel.model.CartInvalidInfo;
import com.talravik.timevessel.mvp.contract.cartContract;

import org.json.JSONException;
import org.json.JSONObject;

public class cartPersenter extends basePresenter<cartContract.ICartView> implements cartContract.ICartPersenter{

    /**
     * Holds the running countdown so removeCountDownTimer and detech can cancel it; null when none
     * is running.
     */
    private CountDownTimer timer;
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }

    /**
     * Management flag, 0 or 1; only changeState and a successful delete assign it.
     */
    private int state=0;

    /**
     * 获取购物车商品
     */
    @Override
    public void handlerData() {
        // When offline, the view shows its error state and no request is made. getView is used
        // here without a check, so a view must be attached.
        if (!hasNetwork(getView().getActivity())) {
            getView().showError();
            return;
        }
        RequestCenter.getCartList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                // loaded is called before the code check, so the loading state ends for both
                // outcomes.
                getView().loaded();
                CartInfo result = (CartInfo)responseObj;
                if (result.code==1000){
                    getView().succes(result.data);
                }else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                getView().loaded();
                getView().showError();
            }
        });
    }

    /**
     *获取购物车无效商品
     */
    @Override
    public void getCartInvalidGoods() {
        // There is no network check here, and a failure only ends loading without showing an
        // error.
        RequestCenter.getCartInvalidGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                getView().loaded();
                CartInvalidInfo result = (CartInvalidInfo)responseObj;
                if (result.code==1000){
                    getView().getCartInvalidSucces(result.data);
                }else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null)
                    return;
                getView().loaded();
            }
        });
    }

    /**
     * 修改购物车商品数量
     * @param number
     * @param specification_id
     * @param groupPosition
     * @param position
     */
    @Override
    public void handlerGoodsNumber(final int number, String specification_id, final int groupPosition, final int position) {
        // Only number and specification_id go to the server. groupPosition and position ride in
        // the closure, so a change to 3 for group 0, position 2 ends in goodsNumberSucces(0, 2,
        // 3).
        RequestCenter.setGoodsNumber(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                getView().loaded();
                JSONObject obj;
                try {
                    obj = new JSONObject(responseObj.toString());
                    int msgCode = obj.optInt("code");
                    if (msgCode == 1000) {
                        getView().goodsNumberSucces(groupPosition, position, number);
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
                getView().loaded();
            }
        }, number, specification_id);
    }



    /**
     * 删除商品
     */
    @Override
    public void deletedGoods(String specification_id) {
        getView().showLoad("", true);
        RequestCenter.deletedGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null)
                    return;
                JSONObject obj;
                try {
                    obj = new JSONObject(responseObj.toString());
                    int msgCode = obj.optInt("code");
                    if (msgCode == 1000) {
                        // The dialog is not closed directly on success: refresh reloads through
                        // handlerData, whose callback calls loaded. When offline, that reload
                        // shows the error state instead.
                        refresh();
                        // Management mode ends after a delete, and the view is told so.
                        state=0;
                        getView().managerStateChanged();
                    } else {
                        getView().loaded();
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
                getView().loaded();
            }
        },specification_id);
    }

    /**
     * 获取当前购物车管理状态
     * @return
     */
    @Override
    public int getState() {
        return state;
    }

    /**
     * 切换购物车管理状态
     */
    @Override
    public void changeState() {
        // Any value other than 1 becomes 1, so state stays 0 or 1.
        if (state == 1) {
            state = 0;
        } else {
            state = 1;
        }
        getView().managerStateChanged();
    }

    /**
     * 开启计时器时间为毫秒
     * @param time
     */
    @Override
    public void setCountDownTimer(int time) {
        // time is the total in milliseconds, with a tick every 1000 ms; onTick is empty, so only
        // onFinish matters. Each call replaces timer, so removeCountDownTimer cancels only the
        // latest one.
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                if (getView() == null)
                    return;
                getView().countDownTimerFinish();
            }
        };
        timer.start();
    }

    /**
     * 清除计时器
     */
    @Override
    public void removeCountDownTimer() {
        // Null-safe and resets the field, so it may be called repeatedly, as detech does.
        if (timer!=null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        handlerData();
    }

    @Override
    public void detech() {
        super.detech();
        // Cancelling here stops onFinish from firing after detach.
        removeCountDownTimer();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
}
