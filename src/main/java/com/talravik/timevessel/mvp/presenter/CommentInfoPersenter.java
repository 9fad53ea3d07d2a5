/*
 * Backs a goods comment screen: loading one comment's detail, paging through a goods item's
 * comment list, sending like or dislike evaluations and styling the rating chart. The list methods
 * share two fields, page and goods_id. handlerCommentList stores the goods id and requests the
 * current page. listRefresh resets page to 1 first, and listLoadMore reuses whatever page the last
 * successful load left. Code 1000 means success, other codes surface msg as a toast, and every
 * network callback returns early once the view has detached.
 */
package com.talravik.timevessel.mvp.presenter;

import android.graphics.Color;
import android.util.Log;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.CommentDetail;
import com.talravik.timevessel.model.CommentListResult;
import com.talravik.timevessel.mvp.contract.commentInfoContract;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentInfoPersenter extends basePresenter<commentInfoContract.IcommentInfoView> implements commentInfoContract.IcommentInfoPersenter {

    /**
     * Next page to request, counted from 1. It advances only after a successful load that returned
     * at least one item, and only listRefresh sets it back to 1.
     */
    private int page = 1;

    /**
     * Remembered from the last handlerCommentList call so refresh and load-more can reuse it; it
     * stays null until that first call.
     */
    private String goods_id;

    @Override
    public void attech(IBaseView iView) {
        super.attech(iView);
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========","detech: 解除绑定，释放内存");
    }

    @Override
    public void handlerCommentDetail(String id) {
        getView().showLoad("",true);
        RequestCenter.commentDetail(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                CommentDetail commentDetail  = (CommentDetail) reasonObj;
                if (commentDetail.code==1000){
                    getView().commentDetailSucces(commentDetail.data);
                }else{
                   getView().toastInfo(commentDetail.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
            }
        },id);
    }

    /**
     * 获取评论列表
     * @param goods_id
     */
    @Override
    public void handlerCommentList(String goods_id) {
        this.goods_id = goods_id;
        // Without a network, only the first page shows the error state and skips the request. On
        // later pages the request still goes out, and its failure callback just stops the loading
        // animation.
        if (!hasNetwork(getView().getActivity()) && page==1 ) {
            getView().showError();
            return;
        }
        RequestCenter.commentList(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().finishLoad();
                CommentListResult listResult = (CommentListResult) reasonObj;
                if (listResult.code == 1000) {
                    // The view gets the page number of the data just loaded, before the increment
                    // below, together with last_page from the response.
                    getView().commentListSucces(listResult.data,page,listResult.data.last_page);
                    // An empty result leaves page unchanged. For example, after page 2 returns 10
                    // items page becomes 3; if page 3 comes back empty, the next load-more asks
                    // for page 3 again.
                    if (listResult.data.data.size()>0){
                        page++;
                    }
                } else {
                    getView().toastInfo(listResult.msg);
                }
            }
            @Override
            public void onFailure(OkHttpException reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().finishLoad();
                // Only a failed first page shows the error state; failures on later pages just
                // stop the loading animation.
                if (page==1){
                    getView().showError();
                }
            }
        }, goods_id, page);
    }

    /**
     * 点赞or点踩
     * @param position
     * @param comment_id
     * @param evaluate_value
     */
    @Override
    public void handleBeComment(final int position,final String comment_id, String evaluate_value) {
        getView().showLoad("",true);
        RequestCenter.beComment(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                // This finishes the list loading animation and then dismisses the dialog shown
                // above.
                getView().finishLoad();
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(reasonObj.toString());
                    if (jsonObject.optInt("code")==1000){
                        // The server's is_comment value from data is passed back with the row
                        // position; the evaluate_value that was sent is not reported.
                        int beComment = jsonObject.optJSONObject("data").optInt("is_comment");
                        getView().handleBeCommentSucces(position,beComment);
                    }else {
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
                getView().finishLoad();
                getView().dissLoad();
            }
        }, comment_id,evaluate_value);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void listRefresh() {
        page = 1;
        handlerCommentList(goods_id);
    }

    /**
     * 上拉加载
     */
    @Override
    public void listLoadMore() {
        handlerCommentList(goods_id);
    }

    /**
     * 初始化图表
     * @param mChart
     */
    @Override
    public void initChart(CombinedChart mChart) {
        mChart.getDescription().setEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);
        mChart.setDrawBorders(false);//是否在折线图上添加边框(边框线)。

        mChart.setPinchZoom(false);//如果设置为true，拖动缩放可以同时在x轴和y轴
        mChart.setDragEnabled(true);//是否可以拖动
        mChart.setScaleEnabled(false);// 是否可以缩放 x和y轴, 默认是true

        mChart.getLegend().setEnabled(false);   // Hide the legend
        YAxis rightAxis = mChart.getAxisRight();
        // Both axes start at zero. The right axis asks for six labels but blanks non-integer ones
        // through the formatter below.
        rightAxis.setAxisMinimum(0f);
        rightAxis.setLabelCount(6);
        // Only whole numbers get a label on the right axis
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String s= value+"";
                // Example: 3.0 becomes "3.0", the part after the dot is "0", so the label is "3".
                // For 2.5 the part after the dot is "5", which is non-zero, so the label is empty.
                return Integer.parseInt(s.substring(s.indexOf(".")+1,s.length()))==0?s.substring(0,s.indexOf(".")):"";
            }
        });


        YAxis leftAxis = mChart.getAxisLeft();
        // Passing true forces exactly six evenly spaced labels on the left axis, unlike the right
        // axis.
        leftAxis.setLabelCount(6,true);
        leftAxis.setAxisMinimum(0f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x-axis steps at whole units even while the chart is dragged.
        xAxis.setGranularity(1f);

        rightAxis.setDrawGridLines(false);
        //设置X轴方向不显示
        xAxis.setDrawGridLines(false);
        //是否显示y轴方向坐标线
        leftAxis.setDrawGridLines(true);
    }

    @Override
    public void beComment(final int position, String commentId, final String evaluate_value) {
        getView().showLoad("",true);
        RequestCenter.beComment(new DisposeDataListener() {
            @Override
            public void onSuccess(Object reasonObj) {
                if (getView()==null){
                    return;
                }
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(reasonObj.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().beCommentSucces(position, Integer.parseInt(evaluate_value));
                        getView().toastInfo("评价成功！");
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
                // Failure closes the dialog without a toast and leaves the row as reported before.
                getView().dissLoad();
            }
        },commentId,evaluate_value);
    }
}
