/*
 * Presenter for the payment result screen. handlertData shows a loader and asks RequestCenter for
 * the goods tied to an order id. On code 1000 it hands data.data.goods_list to the view; otherwise
 * it toasts the server msg. Both callbacks return early when getView() is null, and a failure only
 * hides the loader.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.SuccessGoodsResult;
import com.talravik.timevessel.mvp.contract.payResultConstract;

public class payResultPersenter extends basePresenter<payResultConstract.IpayResultView> implements payResultConstract.IpayResultPersenter {
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========","detech: 解除绑定，释放内存");
    }

    @Override
    public void handlertData(String order_id) {
        // getView() is used without a null check, so a view must be attached when this is called.
        getView().showLoad("",true);
        RequestCenter.successGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                getView().dissLoad();
                // The listener delivers a typed SuccessGoodsResult, which is cast directly rather
                // than parsed as JSON.
                SuccessGoodsResult data= (SuccessGoodsResult) o;
                if (data.code==1000){
                    getView().getDataSucces(data.data.goods_list);
                }else {
                    getView().toastInfo(data.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().dissLoad();
            }
        },order_id);
    }
}
