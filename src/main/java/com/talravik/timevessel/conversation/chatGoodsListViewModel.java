/*
 * Pages through a supplier's goods for ChatGoodsListFragment, keeping every loaded item in one
 * LiveData list. getGoodsList requests the current page, clears the list on page 1, appends the
 * result and reposts the same list object. resetPage only rewinds the counter, so a caller resets
 * and then fetches.
 */
package com.talravik.timevessel.conversation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.model.searchResult;

import java.util.ArrayList;
import java.util.List;

public class chatGoodsListViewModel extends ViewModel {
    private MutableLiveData<List<GoodsInfo>> goodsListLiveData;
    private int page=1;

    public MutableLiveData<List<GoodsInfo>> getGoodsListLiveData() {
        // Created lazily and seeded with an empty list, which observers receive first and which
        // the success callback mutates in place.
        if (goodsListLiveData==null){
            List<GoodsInfo> goodsInfoArrayList=new ArrayList<>();
            goodsListLiveData=new MutableLiveData<>();
            goodsListLiveData.setValue(goodsInfoArrayList);
        }
        return goodsListLiveData;
    }

    public void getGoodsList(String supplier_id){
        RequestCenter.getChatGoodsList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                searchResult result= (com.talravik.timevessel.model.searchResult) responseObj;
                // Responses with any code other than 1000, and failures below, post nothing and
                // leave page unchanged.
                if (result.code==1000){
                    if (page==1){
                        getGoodsListLiveData().getValue().clear();
                    }
                    getGoodsListLiveData().getValue().addAll(result.data.data);
                    getGoodsListLiveData().postValue(getGoodsListLiveData().getValue());
                    // The page grows only after a non-empty result, so an empty result makes the
                    // next load-more request the same page again.
                    if (result.data.data.size()>0){
                        page++;
                    }
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {

            }
        },supplier_id,page);

    }

    public void resetPage(){
        page=1;
    }
}
