/*
 * Backs the paged after-sale order list. It loads pages through RequestCenter.getOrderList,
 * fetches one request's details for a list row, and deletes an order after the user confirms in a
 * dialog. The page field is shared state. Refresh resets it to 1 and then loads, LoadMore loads
 * whatever page it holds, and a successful non-empty page moves it forward by one. Each list
 * request captures its page number, so a response for a page other than the current one is
 * discarded. attech and detech pass through to the base class, and detech also writes a debug log.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.ly.ui_libs.dialog.HintDialog;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.OrderListResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSaleListPersenter extends basePresenter<AfterSalesConstact.IAfterSaleListView> implements AfterSalesConstact.IAfterSaleListPersenter {
    /**
     * The next page to request, starting at 1. It advances only after a successful non-empty page,
     * so after an empty page the next LoadMore asks for that same page again.
     */
    private int page=1;
    @Override
    public void attech(IBaseView baseView) {
        super.attech(baseView);

    }
    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }

    @Override
    public void getAfterSaleList() {
        // The page number is captured before the request. For example, if Refresh sets page to 1
        // while a page-3 request is still pending, that late response has requestPage 3, which is
        // not 1, so it is ignored.
        final int requestPage=page;
        RequestCenter.getOrderList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                // A response for a page other than the current one belongs to an older request.
                if (requestPage!=page)
                    return;
                // List requests never call showLoad. They end the view's list-loading state with
                // finishLoad instead of dissLoad.
                getView().finishLoad();
                OrderListResult result=(OrderListResult) reasonObj;
                if (result.code==1000){
                    // The view gets the page number together with the items from result.data.data.
                    getView().getAfterSaleListSucces(requestPage,result.data.data);
                    if (result.data.data.size()>0)
                        page++;
                }else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().finishLoad();
                // This compares the current page, not requestPage. The error view appears only
                // while nothing has been paged past page 1. A failure on a later page just ends
                // the loading state.
                if (page==1)
                    getView().showError();
            }
        },"30","",requestPage);
    }

    @Override
    public void getApplyDetailData(String applyId,int position) {
        // This uses the dialog-style indicator and passes position through, so the view can attach
        // the details to the right row.
        getView().showLoad("",true);
        RequestCenter.getApplyDetailData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
                ApplyHistoryResult result=(ApplyHistoryResult) reasonObj;
                if (result.code==1000){
                    getView().getApplyDetailSucces(result.data,position);
                }else{
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        },applyId);
    }
    @Override
    public void showDeletHintDialog(String orderId) {
        // The dialog is built on the view's activity, so a view must be attached. Confirming
        // dismisses the dialog first and then starts the delete.
        HintDialog hintDialog=new HintDialog(getView().getActivity());
        hintDialog.setHintText("删除订单后，将不再展示该订单！");
        hintDialog.setTitle("确定删除订单?");
        hintDialog.setOnConfirmClick(v -> {
            hintDialog.dismiss();
            deleteOrder(orderId);
        });
        hintDialog.show();
    }

    /**
     * On success this calls deleteSucces without dissLoad. The indicator is dismissed here only on
     * a failure code or a network failure.
     */
    public void deleteOrder(String orderId) {
        getView().showLoad("",true);
        RequestCenter.deleteOrder(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null)
                    return;
                try {
                    JSONObject jsonObject=new JSONObject(reasonObj.toString());
                    int code=jsonObject.optInt("code");
                    if (code==1000){
                        getView().deleteSucces();
                    } else{
                        getView().dissLoad();
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null)
                    return;
                getView().dissLoad();
            }
        },orderId);
    }
    @Override
    public void Refresh() {
        // page is reset before loading, so the request captures page 1 and any pending response
        // for an older page is discarded.
        page=1;
        getAfterSaleList();
    }

    @Override
    public void LoadMore() {
        // No reset is done, so this requests the page already advanced past the last non-empty
        // page received.
        getAfterSaleList();
    }

}
