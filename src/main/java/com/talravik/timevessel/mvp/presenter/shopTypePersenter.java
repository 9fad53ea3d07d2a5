/*
 * Fetches a shop's category list for the view and shows a loader for the duration of the request.
 * Code 1000 passes category_list to the view, other codes toast the server message, and a network
 * failure only dismisses the loader.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.SellerCategoryResult;
import com.talravik.timevessel.mvp.contract.shopTypeContract;

public class shopTypePersenter extends basePresenter<shopTypeContract.IshopTypeView> implements shopTypeContract.IshopTypePersenter {
    @Override
    public void attech(IBaseView baseView) {
        super.attech(baseView);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }

    @Override
    public void handlerData(String shopId) {
        getView().showLoad("", true);
        RequestCenter.sellerCategory(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // A response that arrives with no attached view is dropped before the loader is
                // touched.
                if (getView() == null) return;
                getView().dissLoad();
                // The cast throws ClassCastException if the request layer delivers any other type.
                SellerCategoryResult result = (SellerCategoryResult) responseObj;
                if (result.code == 1000) {
                    getView().succes(result.data.category_list);
                } else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) return;
                getView().dissLoad();

            }
        }, shopId);
    }
}
