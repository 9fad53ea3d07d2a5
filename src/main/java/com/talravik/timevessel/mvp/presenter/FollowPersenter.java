/*
 * Pages through the list of followed sellers and lets the user unfollow one. handlerData requests
 * the page held in page and captures it as requestPage so a response can be matched to its
 * request. loadMore calls handlerData directly, while refresh first resets page to 1. removeFollow
 * sends the unfollow through saveCollect and, on success, reloads from the first page.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.MyFollowListResult;
import com.talravik.timevessel.mvp.contract.MyFollowContract;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowPersenter extends basePresenter<MyFollowContract.IMyFollowpView> implements MyFollowContract.IMyFollowPersenter{
    private int page=1;

    @Override
    public void attech(IBaseView view) {
        super.attech(view);

    }

    @Override
    public void handlerData() {
        // Offline on the first page shows the error state without sending a request; offline on
        // later pages still sends it. getView() is called here without a null check, so the view
        // must be attached.
        if (!hasNetwork(getView().getActivity()) && page==1) {
            getView().showError();
            return;
        }
        final int requestPage=page;
        RequestCenter.followSeller(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView() == null){
                    return;
                }
                // A response for a page other than the current one belongs to an older request.
                if(requestPage!=page){
                    return;
                }
                getView().finishLoad();
                MyFollowListResult result=(MyFollowListResult)responseObj;
                if(result.code==1000){
                    getView().succes(result.data.data,requestPage);
                    // page advances only when the returned page has items, so an empty page leaves
                    // page unchanged and the next loadMore asks for the same page again.
                    if(result.data.data.size()>0){
                        page++;
                    }
                }else{
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView() == null){
                    return;
                }
                getView().finishLoad();
                // This checks the shared page, not requestPage; once page 1 has succeeded page is
                // 2, so later failures show no error state.
                if(page==1){
                    getView().showError();
                }

            }
        },requestPage);
    }

    @Override
    public void removeFollow(String sellerId) {
        getView().showLoad("",true);
        RequestCenter.saveCollect(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView() == null){
                    return;
                }
                getView().finishLoad();
                String result=responseObj.toString();
                try {
                    JSONObject object=new JSONObject(result);
                    if(object.optInt("code")==1000){
                        getView().toastInfo("取消关注成功");
                        // refresh leads to handlerData, which shows no loader itself, so one is
                        // shown here and ended by finishLoad in the followSeller callback.
                        getView().showLoad("",true);
                        refresh();
                    }else{
                        getView().toastInfo(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView() == null){
                    return;
                }
                // A failed unfollow only ends the loading indicator, with no message.
                getView().finishLoad();
            }
        },
                "2",sellerId,"0");

    }

    @Override
    public void loadMore() {
        handlerData();
    }

    @Override
    public void refresh() {
        page=1;
        handlerData();
    }



    @Override
    public void detech() {
        super.detech();
        Log.d("==========","detech: 解除绑定，释放内存");
    }
}
