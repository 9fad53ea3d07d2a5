/*
 * Loads a seller's goods in one category page by page and calls finishLoad on the view when a
 * response or a failure arrives. handlerDataList stores seller_id and category_id so that refresh
 * and loadMore can repeat the query without arguments. refresh restarts from page 1, while
 * loadMore asks for the current page.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.searchResult;
import com.talravik.timevessel.mvp.contract.TypeGoodsContract;

public class TypeGoodslPersenter extends basePresenter<TypeGoodsContract.ItypeGoodsView> implements TypeGoodsContract.ItypeGoodsPersenter {
    private int page=1;
    private String seller_id;//商家ID
    private String category_id;//类别ID
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
    @Override
    public void handlerDataList(String seller_id, String category_id) {
        this.seller_id=seller_id;
        this.category_id=category_id;
        RequestCenter.goodsist(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().finishLoad();
                searchResult resultData =(searchResult) o;
                if (resultData.code==1000){
                    // The view gets the page just requested, before the increment. Example: page 2
                    // returns 10 items, so the view gets 2 and page becomes 3; an empty list
                    // leaves page unchanged, so the next loadMore asks for it again.
                    getView().getDatasucces(resultData.data.data,page);
                    if(resultData.data.data.size()>0){
                        page++;
                    }
                }else {
                    getView().toastInfo(resultData.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().finishLoad();
            }
        },seller_id, category_id,   "",page, "", 0, 0, 1, 0);
    }

    @Override
    public void refresh() {
        page=1;
        handlerDataList(seller_id,category_id);
    }

    @Override
    public void loadMore() {
        handlerDataList(seller_id,category_id);
    }


}
