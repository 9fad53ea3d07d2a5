/*
 * Searches one seller's goods by keyword and reports whether anything matched, along with the
 * goods list; on a server error or a network failure it shows a toast instead.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.SellerSearchResult;
import com.talravik.timevessel.mvp.contract.shopGoodsContract;

public class SellerSearchPresenter extends basePresenter<shopGoodsContract.ISellerSearchView> implements  shopGoodsContract.ISellerSearchPersenter {
    @Override
    public void search(String keywords, String seller_id) {
        RequestCenter.sellerSearchGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                SellerSearchResult result = (SellerSearchResult) o;
                    if (result.code==1000){
                        // Code 1000 forwards the result's has_result flag and goods_list
                        // unchanged; any other code toasts msg.
                        getView().searchSucces(result.data.has_result,result.data.goods_list);
                    }else{
                        getView().toastError(result.msg);
                    }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                // Failures show a fixed message rather than anything taken from the exception.
                getView().toastError("网络请求错误");
            }
        },keywords,seller_id);
    }
}
