/*
 * Runs the paged list of collected goods and its item actions: removing an entry, loading a goods
 * item's spec, and adding it to the cart. handlerData fetches the page held in the page field.
 * refresh resets that field to 1, while loadMore reuses its current value, and a successful
 * non-empty page advances it. A successful removal triggers a refresh and posts a
 * CollectChangeEvent with the goods id and new collected state on the default EventBus. Callbacks
 * return early if the view has detached and treat code 1000 as success.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.event.CollectChangeEvent;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.CollectGoodsResult;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.mvp.contract.MyCollectContract;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCollectPersenter extends basePresenter<MyCollectContract.IMyCollectView> implements MyCollectContract.IMyCollectPersenter{
    /**
     * Next page to request, starting at 1; advanced only by a successful page with items and reset
     * by refresh.
     */
    private int page = 1;
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);

    }

    @Override
    public void handlerData() {
        // Without network only the first page shows the error view; a later page still sends its
        // request.
        if ( !hasNetwork(getView().getActivity()) && page==1){
            getView().showError();
            return;
        }
        // requestPage snapshots the field so callbacks can compare it after refresh may have reset
        // it. Example: loadMore sends page 3, refresh then sets page to 1, and the late page-3
        // reply sees 3 != 1 and is dropped.
        final int requestPage = page;
        RequestCenter.collectGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                // A response for a page other than the current one belongs to an older request.
                if (requestPage != page){return;}
                getView().finishLoad();
                CollectGoodsResult goodsResult = (CollectGoodsResult) responseObj;
                if (goodsResult.code == 1000){
                    getView().succes(goodsResult.data.data,requestPage);
                    // An empty page leaves page unchanged. For example, if page 2 returns 0 items,
                    // the next loadMore asks for page 2 again.
                    if (goodsResult.data.data.size()>0){
                        page++;
                    }
                }else{
                    getView().toastInfo(goodsResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().finishLoad();
                // Failure shows the error view only while page is 1; later pages just stop the
                // loading indicator.
                if (page==1){
                    getView().showError();
                }
            }
        },requestPage);
    }

    @Override
    public void reMoveCollect(final String id) {
        getView().showLoad("",true);
        // The arguments "1", id and "0" are passed as they stand; SellerInfoPresenter sends the
        // same request with "2" first.
        RequestCenter.saveCollect(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().finishLoad();
                String responseStr = responseObj.toString();
                try {
                    JSONObject object = new JSONObject(responseStr);
                    if (object.optInt("code")==1000){
                        // The loader is shown again before refresh resets page to 1 and reloads
                        // the list.
                        getView().showLoad("", true);
                        refresh();
                        CollectChangeEvent collectChangeEvent = new CollectChangeEvent();
                        collectChangeEvent.goods_id = id;
                        // The is_collected value from the reply's data becomes the event's state,
                        // and the event is posted with the goods id to EventBus subscribers.
                        collectChangeEvent.isCollect = object.optJSONObject("data").optInt("is_collected");
                        EventBus.getDefault().post(collectChangeEvent);
                    }else{
                        getView().toastInfo(object.optString("msg"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().finishLoad();
            }
        },"1",id,"0");
    }

    @Override
    public void handleGoodsSpec(final String id,final int position) {
        getView().showLoad("", true);
        RequestCenter.getGoodsSpec(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if (getView()==null){return;}
                getView().dissLoad();
                GoodsSpecInfo goodsSpecInfo = (GoodsSpecInfo) responseObj;
                if (goodsSpecInfo.code == 1000){
                    getView().goodsSpecSucces(goodsSpecInfo.data,position);
                }else{
                    getView().toastInfo(goodsSpecInfo.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().dissLoad();
            }
        },id,homePersenter.adminArea,homePersenter.subLocality);
    }

    @Override
    public void AddShopCart(String goodsId, String sepaId, String count, String shopId) {
        getView().showLoad("", true);
        RequestCenter.addGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                    if (getView()==null){return;}
                    getView().dissLoad();
                    String responseStr = responseObj.toString();

                try {
                    JSONObject object = new JSONObject(responseStr);
                    if (object.optInt("code")==1000){
                        getView().addCartSucces();
                    }else{
                        getView().toastInfo(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){return;}
                getView().dissLoad();
            }
        },goodsId,sepaId,count,shopId);
    }


    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }

    @Override
    public void loadMore() {
        // Reuses handlerData with the page field as the last successful load left it.
        handlerData();
    }

    @Override
    public void refresh() {
        // Resetting first also makes any reply still pending for an older page fail the
        // requestPage check and be dropped.
        page = 1;
        handlerData();
    }

}
