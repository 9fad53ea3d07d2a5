/*
 * Loads a paged recommendation list for a goods type. The page field starts at 1 and is sent with
 * each request. It advances after a successful non-empty page, and setPage overwrites it directly.
 * Replies with code 1000 go to the view with a page number, while other codes toast the server
 * message.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.hisRecommendResult;
import com.talravik.timevessel.mvp.contract.RecylerContract;

public class RecyclerPersenter extends basePresenter<RecylerContract.IRecylerView> implements RecylerContract.IRecylerPersenter{
    private int page = 1;
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);

    }

    @Override
    public void handlerHisRecommendList(String goodType) {

        RequestCenter.hisRecommendList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().finishLoad();
                hisRecommendResult hisRecommendResult = (hisRecommendResult) responseObj;
                if (hisRecommendResult.code == 1000){
                    // page is read when the reply arrives, not when the request left, so a setPage
                    // call in between changes the number the view receives.
                    getView().succes(hisRecommendResult.data.data,page);
                    if (hisRecommendResult.data.data.size()>0){
                        // An empty page leaves the counter as is, so the next call repeats the
                        // same page.
                        page++;
                    }
                }else{
                    getView().toastInfo(hisRecommendResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().finishLoad();
            }
        },goodType,page);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }
}
