/*
 * Presenter for order screens. It loads a paged, filtered order list and order details, fetches
 * recommendation reasons, recommends goods, fetches share posters, performs cancel, delete, extend
 * and confirm-receipt actions, loads logistics and after-sale apply details, and copies text to
 * the clipboard. Each request goes to RequestCenter with a DisposeDataListener; callbacks return
 * early when getView() is null, then hide the loader and treat code 1000 as success or otherwise
 * toast the server msg. The fields page, keywords and order_status hold the last list query so
 * that refresh and loadMore can repeat it; until handlertData has run once, those repeats send
 * null filters. The dialog helpers send their request only after the confirm button is clicked.
 */
package com.talravik.timevessel.mvp.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.ly.lib_network.utils.GsonUtil;
import com.ly.ui_libs.dialog.HintDialog;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.activity.EmptyDataActivity;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.LogisticsResult;
import com.talravik.timevessel.model.OrderDetail;
import com.talravik.timevessel.model.OrderListResult;
import com.talravik.timevessel.mvp.contract.orderListConstract;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class orderListPersenter extends basePresenter<orderListConstract.IorderListView> implements orderListConstract.IorderListPersenter {
    /**
     * Next list page to request, starting at 1. refresh resets it, and a successful non-empty page
     * advances it.
     */
    private int page=1;
    /**
     * Last filter passed to handlertData, reused by refresh and loadMore.
     */
    private String keywords;
    private String order_status;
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
    public void handlertData(String keywords,String order_status) {
        // The filter is stored before the offline check, so a later refresh or loadMore repeats it
        // even when this call returns early.
        this.keywords=keywords;
        this.order_status=order_status;
        // Offline blocks only the first page; later pages still send the request. getView() is
        // used without a null check, so a view must be attached.
        if (hasNetwork(getView().getActivity())==false&&page==1){
            getView().showError();
            return;
        }
        // Records the page that was sent. If refresh resets page to 1 while page 3 is in flight,
        // the late page-3 reply fails the check below and is dropped.
        final int requestPage=page;
        RequestCenter.getOrderList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                // A response for a page other than the current one belongs to an older request.
                if (requestPage!=page) return;
                getView().finishLoad();
                OrderListResult data= (OrderListResult) o;
                if (data.code==1000){
                    getView().getDataSucces(requestPage,data.data.data);
                    // An empty page leaves page unchanged, so loadMore asks for it again. After
                    // pages 1 and 2 both return items, page is 3.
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
                // Uses the current page, so the error screen shows only when no later page has
                // been reached.
                if (page==1){
                    getView().showError();
                }
            }
        },order_status,keywords,requestPage);
    }

    @Override
    public void handleDetail(String order_id) {
        getView().showLoad("",true);
        RequestCenter.orderDetail(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                getView().finishLoad();
                OrderDetail detail= (OrderDetail) o;
                if (detail.code==1000){
                    getView().getDetailSucces(detail.data);
                }else if (detail.code==4000){
                    EmptyDataActivity.Companion.toEmptyData(getView().getActivity(),"未查询到该订单");
                    getView().getActivity().finish();
                }else {
                    getView().toastInfo(detail.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().finishLoad();
            }
        },order_id);
    }

    /**
     * 获取推荐原因
     */
    @Override
    public void handleRemmmendReason(String goods_id,int position) {
        getView().showLoad("",true);
        RequestCenter.getRemmentdReason(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                getView().dissLoad();

                try {
                    JSONObject jsonObject=new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        // The data field is read as a string and converted by GsonUtil into Entity
                        // objects. goods_id and position are passed back unchanged so the view can
                        // match the reasons to the item that asked for them.
                        ArrayList<Entity> entities= (ArrayList<Entity>) GsonUtil.jsonToList(jsonObject.optString("data"),Entity.class);
                        getView().remmmendReasonSucces(entities,goods_id,position);
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().dissLoad();
            }
        },goods_id);
    }

    /**
     * 推荐
     */
    @Override
    public void handleRemmend(String goods_id, String reason_content, String reason_id, String remark) {
        getView().showLoad("",false);

        // Sends the chosen reason id and content together with the free-text remark. Success
        // reports goods_id back to the view.
        RequestCenter.recommendGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                getView().dissLoad();

                try {
                    JSONObject jsonObject=new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().remmmendSucces(goods_id);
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
                getView().dissLoad();
            }
        },goods_id,reason_content,reason_id,remark);
    }

    @Override
    public void sharePoster(String order_id) {
        getView().showLoad("",false);
        RequestCenter.sharePoster(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                getView().dissLoad();
                // The listener delivers a typed sharePosterInfo here, so the reply is cast rather
                // than parsed as JSON.
                sharePosterInfo info= (sharePosterInfo) o;
                if (info.code==1000){
                    getView().sharePosterSucces(info.data);
                }else {
                    getView().toastInfo(info.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().dissLoad();
            }
        },order_id);
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelOrder(String order_id) {
        getView().showLoad("",false);
        RequestCenter.cancelOrder(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                // On code 1000 this callback does not hide the loader itself. Only the non-1000
                // branch and onFailure call dissLoad; delete and extend follow the same pattern.
                if (getView()==null) return;
                try {
                    JSONObject jsonObject=new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().cancelSucces();
                    }else {
                        getView().dissLoad();
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().dissLoad();
            }
        },order_id);
    }

    @Override
    public void deleteOrder(String order_id) {
        getView().showLoad("",true);
        RequestCenter.deleteOrder(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                try {
                    JSONObject jsonObject=new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        // Same branching as cancelOrder: dissLoad runs only when the code is not
                        // 1000.
                        getView().deleteSucces();
                    }else {
                        getView().dissLoad();
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().dissLoad();
            }
        },order_id);
    }

    /**
     * 延长收货
     */
    @Override
    public void extendReceipt(String order_id) {
        getView().showLoad("",true);
        RequestCenter.extendedReceipt(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                try {
                    JSONObject jsonObject=new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        // Code 1000 reports extendReceiptSucces without dismissing the loader
                        // here.
                        getView().extendReceiptSucces();
                    }else {
                        getView().dissLoad();
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().dissLoad();
            }
        },order_id);

    }

    @Override
    public void confirmReceipt(String order_id) {
        getView().showLoad("",true);
        RequestCenter.confirmReceipt(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                // Unlike cancel, delete and extend, this flow hides the loader before parsing the
                // reply.
                getView().dissLoad();
                try {
                    JSONObject jsonObject=new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().receiptSucces();
                    }else {
                        getView().dissLoad();
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().dissLoad();
            }
        },order_id);
    }

    @Override
    public void showDeletHintDialog(String order_id) {
        // The dialog is built on the view's activity. The delete request runs only from the
        // confirm handler, after the dialog is dismissed.
        HintDialog hintDialog=new HintDialog(getView().getActivity());

        // Warns that the order will no longer be listed once it is deleted.
        hintDialog.setHintText("删除订单后，将不再展示该订单！");
        hintDialog.setTitle("确定删除订单?");
        hintDialog.setOnConfirmClick(view -> {
            hintDialog.dismiss();
            deleteOrder(order_id);
        });
        hintDialog.show();
    }

    @Override
    public void showCancelHintDialog(String order_id) {
        HintDialog hintDialog=new HintDialog(getView().getActivity());
        hintDialog.setTitle("确定取消订单?");
        // Warns that a cancelled unpaid order cannot be restored.
        hintDialog.setHintText("取消支付后，订单无法恢复！");
        hintDialog.setOnConfirmClick(view -> {
            hintDialog.dismiss();
            cancelOrder(order_id);
        });
        hintDialog.show();
    }

    @Override
    public void showReceiptHintDialog(String order_id) {

        HintDialog hintDialog=new HintDialog(getView().getActivity());
        hintDialog.setTitle("确认收到货了吗?");
        // Asks the user to confirm receipt only after checking that the goods are correct.
        hintDialog.setHintText("为保障你的售后权益，请收到商品确认无误后再确认收货！");
        hintDialog.setOnConfirmClick(view -> {
            hintDialog.dismiss();
            confirmReceipt(order_id);
        });
        hintDialog.show();
    }

    @Override
    public void logisticsInfo(String price, String goodsjson, String thumb_image) {
        getView().showLoad("",true);
        // Only price and goodsjson are sent. thumb_image is not part of the request and is handed
        // to the view together with the result.
        RequestCenter.getLogisticsInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                getView().dissLoad();
                try {
                    LogisticsResult result= (LogisticsResult) o;
                    if (result.code==1000){
                        getView().logisticsSucces(result.data,thumb_image);
                    }else if (result.code==1001){
                        getView().toastInfo("未查到物流信息");
                    }else {
                        getView().toastInfo(result.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().dissLoad();
            }
        },price,goodsjson);
    }

    @Override
    public void getApplyDetailData(String id,int custom_status) {
        getView().showLoad("",true);
        // custom_status is not sent; it is passed through to getApplyDetailSucces along with the
        // reply.
        RequestCenter.getApplyDetailData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView()==null) return;
                getView().dissLoad();
                ApplyHistoryResult data= (ApplyHistoryResult) o;
                if (data.code==1000){
                    getView().getApplyDetailSucces(data.data,custom_status);
                }else {
                    getView().toastInfo(data.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException event) {
                if (getView()==null) return;
                getView().dissLoad();
            }
        },id);
    }

    @Override
    public boolean copyStr(String str) {
        try {
            // Any exception raised while getting the clipboard service or setting the clip makes
            // the method return false. "Label" is the clip's description label.
            ClipboardManager manager= (ClipboardManager) getView().getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setPrimaryClip(ClipData.newPlainText("Label",str));
           return true;
        }catch (Exception e){
            return false;
        }

    }

    @Override
    public void refresh() {
        // Restarts at page 1 with the stored filter. handlertData then drops any in-flight reply
        // for an older page.
        page=1;
        handlertData(keywords,order_status);
    }

    @Override
    public void loadMore() {
        // Requests the stored page, which already points past the last non-empty page received.
        handlertData(keywords,order_status);
    }
}
