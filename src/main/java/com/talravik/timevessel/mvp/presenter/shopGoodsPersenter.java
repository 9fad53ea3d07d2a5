/*
 * Loads a seller's goods list page by page, under a set of filters and sort options. The page
 * counter starts at 1 and is sent with each request; it advances only after a successful,
 * non-empty page. setPage and getPage let the view set or read the counter, for example setting it
 * to 1 before reloading with new filters.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.searchResult;
import com.talravik.timevessel.mvp.contract.shopGoodsContract;

public class shopGoodsPersenter extends basePresenter<shopGoodsContract.IshopGoodsView> implements shopGoodsContract.IshopGoodsPersenter {
    /**
     * Example: page 1 returns items, so the counter becomes 2, and the next handlerData call
     * requests page 2.
     */
    private int page = 1;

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
    public void handlerData(String id, String categoryId, String keyword, String parameter, int minPrice, int maxPrice, int sortField, int sortOrder) {
        // The categoryId and parameter arguments are sent along with the other filters.
        RequestCenter.sellerGoodsList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                getView().finishLoad();
                searchResult result = (searchResult) responseObj;
                if (result.code == 1000) {
                    // The view gets the page that was requested, read before the increment,
                    // together with last_page from the server.
                    getView().succes(result.data.data, page, result.data.last_page);
                    if (result.data.data.size() > 0) {
                        page++;
                    }
                } else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                // On failure the counter is left unchanged, so the next call requests the same
                // page again.
                if (getView() == null) return;
                getView().finishLoad();
            }
        }, id, categoryId, keyword, page, parameter, minPrice, maxPrice, sortField, sortOrder);
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public int getPage() {
        return page;
    }
}
