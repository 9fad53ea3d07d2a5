/*
 * Presenter for a paged recommendation list and for setting or deleting a single recommendation.
 * Each method sends a request through RequestCenter with a DisposeDataListener, and the listener's
 * callbacks report back to the attached view. The only state is page: handlerData sends the
 * current page and advances it only after a successful non-empty reply, and setPage lets the view
 * reset it, for example to 1. Every callback checks getView() for null before using the view.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.MyRecommendResult;
import com.talravik.timevessel.mvp.contract.myRecommendContract;

import org.json.JSONException;
import org.json.JSONObject;

public class myRecommendPersenter extends basePresenter<myRecommendContract.ImyRecommendView> implements myRecommendContract.ImyRecommendPersenter {

    /**
     * Next list page to request, starting at 1. handlerData and its callbacks read it, handlerData
     * advances it on success, and setPage overwrites it.
     */
    private int page=1;
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========","detech: 解除绑定，释放内存");
    }


    /**
     * 请求网络
     */
    @Override
    public void handlerData(String keywords) {
        // Offline is reported as an error only while on the first page; later pages still send the
        // request and fail quietly in onFailure. getView() is used here without a null check, so a
        // view must be attached.
        if (hasNetwork(getView().getActivity())==false&&page==1){
            getView().showError();
            return;
        }

        // Records the page that was sent so the callbacks can detect a stale reply. If setPage(1)
        // runs while page 3 is in flight, requestPage 3 no longer equals page 1 and the reply is
        // dropped.
        final int requestPage=page;
        RequestCenter.myRecommendList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                // A response for a page other than the current one belongs to an older request.
                if (requestPage!=page) return;
                getView().finishLoad();
                MyRecommendResult data= (MyRecommendResult) o;
                // Code 1000 is the only success code handled here; any other code shows the
                // server's msg.
                if (data.code==1000){
                    getView().succes(data.data.data,requestPage,data.data.total_success_num,data.data.recommends_total);
                    // An empty page leaves page unchanged, so the next call asks for the same page
                    // again. For example, pages 1 and 2 with items leave page at 3.
                    if (data.data.data.size()>0){
                        page++;
                    }
                }else {
                    getView().toastInfo(data.msg);
                }

            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().finishLoad();
                // Checks the current page, not requestPage, so the error screen appears only while
                // no page beyond the first has been loaded.
                if (page==1){
                    getView().showError();
                }

            }
        },keywords,requestPage);
    }

    @Override
    public void setRecommend(String goods_id) {
        getView().showLoad("",true);
        RequestCenter.setRecommend(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                getView().finishLoad();
                try {
                    // The raw reply is parsed by hand. optInt returns 0 when code is absent, which
                    // falls to the msg branch, and optString returns an empty string for a missing
                    // msg.
                    JSONObject jsonObject=new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().setRecommendSucces();
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged; the loader was already finished
                    // above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().finishLoad();
            }
        },goods_id);
    }

    @Override
    public void deleteRecommend(String goods_id) {
        getView().showLoad("",true);
        // Same flow as setRecommend, except that code 1000 calls deleteSucces.
        RequestCenter.deleteRecommend(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                getView().finishLoad();
                try {
                    JSONObject jsonObject=new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().deleteSucces();
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().finishLoad();
            }
        },goods_id);
    }

    @Override
    public void setPage(int page) {
        this.page=page;
    }

}
