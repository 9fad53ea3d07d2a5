/*
 * Loads a paged flagship list, keeping in page the next page to request. getFlagshipList sends the
 * current page. On success it gives the items and that page number to the view, then advances page
 * until the server's last_page is reached, where it tells the view there is no more data.
 * RefreshData resets page to 1 before loading again.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.FlagshipResult;
import com.talravik.timevessel.mvp.contract.FlagshipConstract;

public class FlagshipPresenter extends basePresenter<FlagshipConstract.IaddressAddView> implements FlagshipConstract.IaddressAddPersenter{

    int page=1;

    @Override
    public void getFlagshipList() {
        RequestCenter.getFlagshipList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                FlagshipResult result=(FlagshipResult)responseObj;
                if(result.code==1000){
                    getView().getDataSucces(result.data.data,page);
                    // With last_page 3, loading pages 1 and 2 advances page. Loading page 3 keeps
                    // page at 3 and calls noMoreData, so another call fetches page 3 again.
                    if(page<result.data.last_page){
                        page++;
                    }else{
                        getView().noMoreData();
                    }



                }else{
                    getView().toastError(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView() == null){
                    return;
                }
                getView().dissLoad();
                getView().toastError("网络请求错误！");

            }
        },page);
    }

    @Override
    public void RefreshData() {
        page=1;
        getFlagshipList();
    }
}
