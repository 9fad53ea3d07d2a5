/*
 * Pages through three kinds of equity detail records, chosen by a string type, and converts each
 * kind through its own exchange call, chosen by an int type. One page field and one type field
 * serve all three list loaders, so an instance tracks one list at a time. Each loader records the
 * page it asked for and drops a success response if page has changed since. It advances page only
 * while the server reports more pages. refresh sets page back to 1 and repeats the last type.
 */
package com.talravik.timevessel.mvp.presenter;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.StocksConsumeResult;
import com.talravik.timevessel.model.StocksIndirectResult;
import com.talravik.timevessel.model.StocksRecommendResult;
import com.talravik.timevessel.mvp.contract.MyStockConstract;

import org.json.JSONException;
import org.json.JSONObject;

public class StocksDetailsPresenter extends basePresenter<MyStockConstract.IStocksDetailsView> implements MyStockConstract.IMyStockPersenter {
    /**
     * Next page to request: it starts at 1, goes up after a successful list response that has more
     * pages, and refresh sets it back to 1.
     */
    private int page=1;
    /**
     * "0" selects recommendation records, "1" direct consumption, and any other value indirect
     * records; the initial "" sends a refresh made before any handlerData call to the indirect
     * loader.
     */
    private String type="";
    @Override
    public void handlerData(String type) {
        this.type=type;
        // equals is called on the argument, so a null type throws NullPointerException; every
        // value other than "0" and "1", "" included, goes to getPassiveData.
        if (type.equals("0")){
            getRecommenderData();
        }else if (type.equals("1")){
            getConsumptionData();
        }else {
            getPassiveData();
        }
    }
    //获取推荐数据
    private void getRecommenderData(){
        // A final local keeps the requested page so the callback can compare it with the live
        // field. Example: a request for page 3 is in flight, refresh sets page to 1, and the page
        // 3 response arrives and is dropped because 3 != 1.
        final int requestPage=page;
        RequestCenter.stocksRecommendDetail(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                // A response for a page other than the current one belongs to an older request.
                if (requestPage!=page)
                    return;
                getView().dissLoad();
                StocksRecommendResult recommendResult =(StocksRecommendResult) o;
                if (recommendResult.code==1000){
                    // With current_page 2 and last_page 3, page goes from 2 to 3. When
                    // current_page equals last_page, page stays, so the next load asks for the
                    // last page again.
                    if(recommendResult.data.last_page>recommendResult.data.current_page){
                        page++;
                    }
                    // The whole data object goes to the view, paging fields included.
                    getView().recommendSucces(recommendResult.data);
                }else {
                    getView().toastError(recommendResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                // Failures skip the requestPage check, so any failure hides the indicator and
                // toasts a fixed message.
                if (getView() == null)
                    return;
                getView().dissLoad();
                getView().toastError("网络请求错误");
            }
        },requestPage);
    }
    //直接消费数据
    private void getConsumptionData(){
        // Uses the same capture-and-compare scheme as getRecommenderData, applied to direct
        // consumption records.
        final int requestPage=page;
        RequestCenter.stocksConsumeDetailDetail(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                // A response for a page other than the current one belongs to an older request.
                if (requestPage!=page)
                    return;
                getView().dissLoad();
                StocksConsumeResult consumeResult =(StocksConsumeResult) o;
                if (consumeResult.code==1000){
                    // Same paging rule: page grows only while last_page is greater than
                    // current_page.
                    if(consumeResult.data.last_page>consumeResult.data.current_page){
                        page++;
                    }
                    getView().consumptionSucces(consumeResult.data);
                }else {
                    getView().toastError(consumeResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                getView().toastError("网络请求错误");
            }
        },requestPage);
    }
    //间接推荐数据
    private void getPassiveData(){
        // Indirect records follow the same stale-response and paging rules.
        final int requestPage=page;
        RequestCenter.stocksIndirectDetailDetail(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                // A response for a page other than the current one belongs to an older request.
                if (requestPage!=page)
                    return;
                getView().dissLoad();
                StocksIndirectResult indirectResult =(StocksIndirectResult) o;
                if (indirectResult.code==1000){
                    if(indirectResult.data.last_page>indirectResult.data.current_page){
                        page++;
                    }
                    getView().indirectSucces(indirectResult.data);
                }else {
                    getView().toastError(indirectResult.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                getView().toastError("网络请求错误");
            }
        },requestPage);
    }

    @Override
    public void refresh() {
        page=1;
        handlerData(type);
    }

    @Override
    public void exchange(int type) {
        if (type==0){//推荐股权转换
            exchangeRecommendEquity();
        }else if (type==1){//直接消费
            exchangeConsumeEquity();
        }else {//间接推荐
            exchangeIndirectEquity();
        }
    }
    //推荐
    private void exchangeRecommendEquity(){
        getView().showLoad("",false);
        RequestCenter.exchangeRecommendEquity(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                try {
                    // The raw response is parsed again as JSON; a parse failure only prints the
                    // stack trace, after the indicator is already hidden.
                    JSONObject  jsonObject= new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        // The index passed to exchangeSucces matches the branch taken in exchange
                        // (0 here, 1 for consumption, 2 for indirect), so the view can tell which
                        // conversion finished.
                        getView().exchangeSucces(0);
                    }else {
                        getView().toastSuccess(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                getView().toastError("网络请求错误");
            }
        });
    }
    //直接消费
    private void exchangeConsumeEquity(){
        getView().showLoad("",false);
        RequestCenter.exchangeConsumeEquity(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject  jsonObject= new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().exchangeSucces(1);
                    }else {
                        getView().toastSuccess(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                getView().toastError("网络请求错误");
            }
        });
    }

    //间推
    private void exchangeIndirectEquity(){
        getView().showLoad("",false);
        RequestCenter.exchangeIndirectEquity(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                try {
                    JSONObject  jsonObject= new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().exchangeSucces(2);
                    }else {
                        getView().toastSuccess(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null)
                    return;
                getView().dissLoad();
                getView().toastError("网络请求错误");
            }
        });
    }

}
