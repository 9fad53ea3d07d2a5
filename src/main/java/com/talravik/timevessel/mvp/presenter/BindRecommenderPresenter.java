/*
 * Binds the current user to a recommender id through RequestCenter and reports the result to the
 * attached view. The listener parses the raw response text as JSON. Only code 1000 stores the id
 * through UserManeger and tells the view it succeeded. Any other code shows the server's msg, and
 * a transport failure shows a fixed error toast.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.mvp.contract.bindRecommenderContract;

import org.json.JSONException;
import org.json.JSONObject;

public class BindRecommenderPresenter extends basePresenter<bindRecommenderContract.IbindRecommenderView> implements bindRecommenderContract.IbindRecommenderPersenter {

    @Override
    public void handlerData(final String id) {
        RequestCenter.bindRecommendUser(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                // The view may have been detached by the time the response arrives, so both
                // callbacks return before touching it when it is null.
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(reasonObj.toString());
                    if (jsonObject.optInt("code")==1000){
                        // The id is stored only after the server answers 1000, so a rejected bind
                        // never calls setRecommendUser.
                        UserManeger.setRecommendUser(id);
                        getView().succes();
                    }else{
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                getView().toastInfo("请求错误");
            }
        },id);
    }
}
