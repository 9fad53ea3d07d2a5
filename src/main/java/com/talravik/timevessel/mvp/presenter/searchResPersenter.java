/*
 * Runs paged searches for two result kinds, commodities and shops, which share one page counter
 * and the last keyword. refresh resets the page to 1 and searches with a new key. loadingMore
 * repeats the stored keyword at the current page; type 0 selects commodities and any other value
 * selects shops. Each successful response that holds at least one item advances the page, so the
 * next loadingMore asks for the following page.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.searchResult;
import com.talravik.timevessel.model.searchShopResult;
import com.talravik.timevessel.mvp.contract.searchResContract;

public class searchResPersenter extends basePresenter<searchResContract.ISearchResView> implements searchResContract.ISearchResPersenter {

    /**
     * Holds the next page to request. Only refresh resets it, and only a non-empty successful
     * response advances it. For example, refresh starts at page 1 and ten items arrive, so page
     * becomes 2; an empty page leaves it at 2.
     */
    private int page = 1;
    private String keyword;

    @Override
    public void attech(IBaseView baseView) {
        super.attech(baseView);

    }

    @Override
    public void commoditySeach(String key, int priceSortField, int order, int tag) {
        this.keyword = key;
        RequestCenter.searchList(dataListener, key, priceSortField, order, tag, page);
    }

    @Override
    public void shopSeach(String key) {
        this.keyword = key;
        RequestCenter.searchShopList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView() == null) return;
                getView().finishRefresh();
                searchShopResult result = (searchShopResult) responseObj;
                if (result.code == 1000) {
                    // The view receives the page that was just requested, read before the
                    // increment below.
                    getView().succesShop(result.data.data, page);
                    if (result.data.data.size() > 0) {
                        page++;
                    }
                } else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView() == null) return;
                getView().finishRefresh();
            }
        }, key, page);
    }

    @Override
    public void loadingMore(int type, int priceSortField, int order, int tag) {
        if (type == 0) {
            commoditySeach(keyword, priceSortField, order, tag);
        } else {
            shopSeach(keyword);
        }
    }

    @Override
    public void refresh(int type, String key, int priceSortField, int order, int tag) {
        this.page = 1;
        if (type == 0) {
            commoditySeach(key, priceSortField, order, tag);
        } else {
            shopSeach(key);
        }
    }

    /**
     * One listener instance serves every commodity request; unlike the shop path, it reports the
     * server's current_page rather than the local counter.
     */
    private DisposeDataListener dataListener = new DisposeDataListener() {
        @Override
        public void onSuccess(Object responseObj) {
            if (getView() == null) return;
            getView().finishRefresh();
            searchResult result = (searchResult) responseObj;
            if (result.code == 1000) {
                getView().succesComm(result.data.data, result.data.current_page);
                if (result.data.data.size() > 0) {
                    page++;
                }
            } else {
                getView().toastInfo(result.msg);
            }
        }

        @Override
        public void onFailure(OkHttpException reasonObj) {
            if (getView() == null) return;
            getView().finishRefresh();
        }
    };

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
}
