/*
 * Loads the user's normal orders page by page into one LiveData list. Each successful call clears
 * the list when on page 1, appends the returned orders and reposts the same list. reSetPage
 * restarts from page 1 and fetches at once, and failures or non-1000 codes only raise a toast.
 */
package com.talravik.timevessel.conversation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hjq.toast.ToastUtils;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.OrderNormalList;

import java.util.ArrayList;
import java.util.List;

public class ChatOrderViewModle extends ViewModel {
    private MutableLiveData<List<OrderNormalList.OrderInfo>> chatOrderMutableLiveData;

    public MutableLiveData<List<OrderNormalList.OrderInfo>> getChatOrderMutableLiveData() {
        // Seeded with an empty list so the success callback can read and mutate getValue() without
        // a null check.
        if (chatOrderMutableLiveData == null) {
            chatOrderMutableLiveData = new MutableLiveData<>();
            chatOrderMutableLiveData.setValue(new ArrayList<>());

        }
        return chatOrderMutableLiveData;
    }

    private int page = 1;

    public void handlertData() {
        RequestCenter.getNormalOrderList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                OrderNormalList orderNormalList = (OrderNormalList) responseObj;
                if (orderNormalList.code == 1000) {
                    List<OrderNormalList.OrderInfo> list = getChatOrderMutableLiveData().getValue();
                    // The page advances only after a non-empty result, so an empty page leaves it
                    // unchanged and the next call asks for that page again. For example, pages 1
                    // and 2 with data bring page to 3, and an empty page 3 keeps it at 3.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(orderNormalList.data.data);
                    // postValue delivers the update on the main thread, whatever thread runs this
                    // callback.
                    getChatOrderMutableLiveData().postValue(list);
                    if (orderNormalList.data.data.size() > 0) {
                        page++;
                    }
                } else {
                    ToastUtils.show(orderNormalList.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                ToastUtils.show("请求错误！");
            }
        }, page);
    }

    /**
     * Unlike chatGoodsListViewModel.resetPage, this also starts the request, so a caller needs no
     * separate fetch.
     */
    public void reSetPage(){
        page=1;
        handlertData();
    }
}
