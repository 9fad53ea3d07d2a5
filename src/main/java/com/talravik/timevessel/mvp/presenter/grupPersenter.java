/*
 * Presenter that loads a paged ranking list for a chosen type and a list of abbreviation entries,
 * and runs a one-shot countdown that tells the view when it ends. The fields page and type are
 * shared by handlerData, loadMore and refresh. handlerData resets page when the type changes,
 * requests that page, and moves page forward after a successful response while pages remain. Each
 * network callback returns early when the view has been detached.
 */
package com.talravik.timevessel.mvp.presenter;

import android.os.CountDownTimer;
import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.AbbreviationResult;
import com.talravik.timevessel.model.RankListResult;
import com.talravik.timevessel.mvp.contract.grupContract;

public class grupPersenter extends basePresenter<grupContract.IGrupView> implements grupContract.IGrupPersenter {

    /**
     * Held so removeCountDownTimer can cancel the running countdown; null when none is active.
     */
    private CountDownTimer timer;
    /**
     * Next page to request, starting at 1; moved forward only after a successful ranking response,
     * and reset by refresh or a type change.
     */
    private int page = 1;
    /**
     * Type of the last ranking request, reused by loadMore and refresh; starts at 0.
     */
    private long type;

    @Override
    public void attech(IBaseView view) {
        super.attech(view);
    }

    @Override
    public void handlerData(long type) {
        // Switching type restarts paging, e.g. page 3 of type 5 followed by a request for type 7
        // asks for page 1.
        if (this.type != type) {
            page = 1;
        }
        this.type = type;
        RequestCenter.getRankList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) {
                    return;
                }
                getView().finishLoad();
                RankListResult mRankListResult = (RankListResult) responseObj;
                if (mRankListResult.code == 1000) {
                    // The last-page flag is computed before page advances, so with page 4 and
                    // last_page 4 the view is told no further pages exist.
                    getView().succes(mRankListResult.data.data, page,page >= mRankListResult.data.last_page);
                    // page stops at last_page, so loadMore after the final page requests that page
                    // again instead of one beyond it.
                    if (page < mRankListResult.data.last_page) {
                        page++;
                    }
                } else {
                    getView().toastInfo(mRankListResult.msg);
                }

            }

            @Override
            public void onFailure(OkHttpException reasonObj) {

                if (getView() == null) {
                    return;
                }
                getView().finishLoad();

            }
        }, type, page);

    }

    @Override
    public void handlerTypeList() {
        getView().showLoad("", true);
        // The error state is shown only when offline while page is still 1; otherwise the request
        // is sent regardless of connectivity.
        if (!hasNetwork(getView().getActivity())&&page==1) {
            getView().showError();

            return;
        }
        RequestCenter.getAbbreviationList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                AbbreviationResult mResult = (AbbreviationResult) responseObj;
                if (mResult.code == 1000) {
                    getView().typeListsucces(mResult.data.list);
                } else {
                    getView().toastInfo(mResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {

                if (getView() == null) {
                    return;
                }
                getView().dissLoad();

            }
        });
    }

    /**
     * 设置定时器
     * @param millisInFuture 设置自定义的时间间隔
     */
    @Override
    public void setCountDownTimer(long millisInFuture) {
        // Ticks every second, but onTick is empty, so the view is notified once, after
        // millisInFuture has elapsed.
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
    public void loadMore() {
        handlerData(type);
    }

    @Override
    public void refresh() {
        // Forces the first page even when type is unchanged, since handlerData resets page only on
        // a type change.
        page = 1;
        handlerData(type);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
}
