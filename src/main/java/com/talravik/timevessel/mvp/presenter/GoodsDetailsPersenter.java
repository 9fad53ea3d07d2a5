/*
 * Presenter for a goods detail screen. Each request method calls a RequestCenter endpoint with an
 * anonymous DisposeDataListener, and all except handlerData first show a loader on the view. When
 * a reply arrives, the callback checks that a view is still attached, closes the loader, and
 * routes the result. A code of 1000 goes to the matching success callback, and other codes mostly
 * show the server's msg as a toast. Network failures only close the loader. The presenter also
 * styles HTML into a WebView and sets up a CombinedChart, where bars (time_value, left axis) and a
 * line (num, right axis) share x positions 0..n-1 taken from the same Histogram list.
 */
package com.talravik.timevessel.mvp.presenter;

import android.graphics.Color;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.JsonSyntaxException;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.ly.lib_network.utils.GsonUtil;
import com.ly.ui_libs.entity.Entity;
import com.ly.ui_libs.entity.sharePosterInfo;
import com.ly.ui_libs.web.NoScrollWebView;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.EmptyDataActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.fragment.HomeGrupFragment;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.GoodsDetail;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.Histogram;
import com.talravik.timevessel.mvp.contract.GoodsDetailsContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callbacks can run after detech, so every onSuccess and onFailure tests getView() for null before
 * using it. The methods that start requests call getView().showLoad directly, so they must only be
 * called while a view is attached.
 */
public class GoodsDetailsPersenter extends basePresenter<GoodsDetailsContract.IGoodsDetailsView> implements GoodsDetailsContract.IGoodsDetailsPersenter {

    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }

    @Override
    public void handlerData(String goodsid,String userId,String address_name,String city_name) {
        Logger.i("address_name=="+address_name+"----city_name=="+city_name);
        RequestCenter.getGoodsDetail(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                if (getView() == null) {
                    return;
                }
                getView().finishLoad();
                // The listener delivers an already-parsed GoodsDetail here, unlike AddShopCart,
                // which parses raw JSON text itself.
                GoodsDetail detail = (GoodsDetail)object;
                if (detail.code==1000){
                    getView().succes(detail.data);
                }else if (detail.code==4000){
                    if (getView().getActivity() instanceof GoodsInfoActivity)
                    {
                        EmptyDataActivity.Companion.toEmptyData(getView().getActivity(),detail.msg);
                    }
                    // The empty-data page is started before this step, so it is already on its way
                    // when the current screen goes back home or finishes.
                    if (getView().getvParentFragment() instanceof HomeGrupFragment){
                        ((HomeGrupFragment)getView().getvParentFragment()).backToHome();
                    }else {
                        getView().getActivity().finish();
                    }

                }else {
                    getView().toastInfo(detail.msg);
                }


            }

            @Override
            public void onFailure(OkHttpException error) {
                if (getView() == null) {
                    return;
                }
                // A failure gives no toast; the view only leaves its loading state.
                getView().finishLoad();
            }
        },goodsid,userId,address_name,city_name);
    }

    /**
     * Wraps the description HTML in a page whose style makes every img fill the width with
     * proportional height. It gives the body 15px left, right and top margins and a 45px font,
     * then loads the page with no base URL. Reassigning the parameter leaves the caller's string
     * untouched, since Java strings are immutable.
     */
    @Override
    public void setHtmlText(String horml, NoScrollWebView goodsDesc) {
        // Tapped links open inside this same WebView rather than being passed to another app;
        // returning true tells WebView that the URL was handled here.
        goodsDesc.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });

        //商品详情样式处理
        horml = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}" +
                        "body {margin-right:15px;margin-left:15px;"+
                        "margin-top:15px;"+
                        "font-size:45px;"+
                        "}" +
                        "</style>" +
                        "</header>" +
                        horml +
                "</body></html>";


        // loadDataWithBaseURL takes the markup as-is, so characters such as '#' or '%' are not
        // treated as URL encoding.
        goodsDesc.loadDataWithBaseURL(null, horml, "text/html", "UTF-8", null);

    }

    /**
     * Adds goodsNum units of goodsId with spec goodsSpec to the user's cart. The reply is raw text
     * parsed here; on code 1000 the view receives data.cart_num as a string. A malformed reply is
     * only printed, with the loader already closed.
     */
    @Override
    public void AddShopCart(String goodsId,String userId,String goodsNum,String goodsSpec) {
        getView().showLoad("", true);
        RequestCenter.addGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                String h = object.toString();
                try {
                    JSONObject jsonObject = new JSONObject(h);
                    if (jsonObject.optInt("code")==1000){
                        getView().AddCartSucces(jsonObject.optJSONObject("data").optString("cart_num"));
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(OkHttpException error) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        },goodsId,userId,goodsNum,goodsSpec);
    }

    /**
     * Fetches the spec options of a goods within a goods group. The reply is a parsed
     * GoodsSpecInfo, and its data goes to GoodsSpecSucces on code 1000.
     */
    @Override
    public void handleGoodsSpec(String goodsId, String userId,String goodsGroupId) {
        getView().showLoad("", true);
        RequestCenter.getGoodsSpec(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                GoodsSpecInfo goodsSpecInfo = (GoodsSpecInfo)object;
                if (goodsSpecInfo.code==1000){
                    getView().GoodsSpecSucces(goodsSpecInfo.data);
                }else {
                    getView().toastInfo(goodsSpecInfo.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException error) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        },goodsId,userId,goodsGroupId);
    }

    /**
     * Fetches recommendation reasons. The data field is itself JSON text, which GsonUtil turns
     * into a list of Entity. goods_id is handed back with the list so the view can match the reply
     * to its goods.
     */
    @Override
    public void handleRemmmendReason(String goods_id) {
        getView().showLoad("", true);
        RequestCenter.getRemmentdReason(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());

                    if (jsonObject.optInt("code")==1000){
                        ArrayList<Entity> entities = (ArrayList<Entity>)GsonUtil.jsonToList(jsonObject.optString("data"), Entity.class);
                        getView().remmmendReasonSucces(entities,goods_id);
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException | JsonSyntaxException e) {
                    // Both org.json and Gson syntax errors land here. The view gets no message,
                    // and its loader has already been dismissed.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(OkHttpException error) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        },goods_id);


    }

    /**
     * Sends a recommendation with the given content and hideAge flag, passed to the server as they
     * are. On success the view only gets goods_id back.
     */
    @Override
    public void handleRemmend(String goods_id,String userId,String content,String hideAge) {
        getView().showLoad("", true);
        RequestCenter.recommendGoods(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());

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
            public void onFailure(OkHttpException error) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        },goods_id,userId,content,hideAge);
    }

    /**
     * Sends a collect request of the given type. On code 1000 the view gets data.is_collected
     * through optInt, which yields 0 when the key is absent. Unlike the other handlers, a parse
     * error here also shows a toast.
     */
    @Override
    public void handleCollect(String goodsId, String userId,String type) {
        getView().showLoad("", true);
        RequestCenter.saveCollect(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                String s = object.toString();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 1000) {

                        getView().collectSucces(jsonObject.optJSONObject("data").optInt("is_collected"));

                    } else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getView().toastInfo("数据解析错误");
                }

            }

            @Override
            public void onFailure(OkHttpException error) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        },goodsId,userId,type);
    }

    /**
     * Requests poster data for sharing a goods. The reply is a parsed sharePosterInfo whose data
     * goes to sharePosterSucces on code 1000.
     */
    @Override
    public void sharePoster(String goodsId) {
        getView().showLoad("", true);
        RequestCenter.sharePoster(new DisposeDataListener() {
            @Override
            public void onSuccess(Object object) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                sharePosterInfo posterInfo = (sharePosterInfo)object;
                if (posterInfo.code == 1000) {
                    getView().sharePosterSucces(posterInfo.data);
                } else {
                    getView().toastInfo(posterInfo.msg);
                }


            }

            @Override
            public void onFailure(OkHttpException error) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        },goodsId);
    }

    /**
     * Sets up a draggable chart with no zoom, description, legend or border. The right axis
     * carries the line from getLineData: it starts at 0, shows exactly 6 labels, and prints values
     * truncated to int, so 12.7 shows as "12". The left axis carries the bars from getBarData: it
     * also starts at 0 with exactly 6 labels and keeps horizontal grid lines, while the right axis
     * draws none.
     */
    @Override
    public void initChart(CombinedChart goodsChart) {
        goodsChart.getDescription().setEnabled(false);
        goodsChart.setBackgroundColor(Color.WHITE);
        goodsChart.setDrawGridBackground(false);
        goodsChart.setDrawBarShadow(false);
        goodsChart.setHighlightFullBarEnabled(false);
        //禁止绘制图表边框的线
        goodsChart.setDrawBorders(false);
        goodsChart.setPinchZoom(false); //禁止捏拉缩放
        goodsChart.setDragEnabled(true);        //允许拖动
        goodsChart.setScaleEnabled(false);


        //是否显示图标标识
        Legend mLegend = goodsChart.getLegend();
        mLegend.setEnabled(false);


        goodsChart.getAxisRight().setAxisMinimum(0);
        goodsChart.getAxisRight().setMinWidth(1);
        goodsChart.getAxisRight().setLabelCount(6, true);
        // 不绘制0线
        goodsChart.getAxisRight().setDrawZeroLine(false);
        // 设置y轴的最小间距
        goodsChart.getAxisRight().setSpaceMin(1);
        // 设置y轴的代表值
        goodsChart.getAxisRight().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });


        goodsChart.getAxisLeft().setLabelCount(6,true);
        goodsChart.getAxisLeft().setAxisMinimum(0);
        goodsChart.getAxisLeft().setDrawZeroLine(false);

        XAxis xAxis = goodsChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // only intervals of 1
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(false);

        goodsChart.getAxisLeft().setDrawGridLines(true);
        goodsChart.getAxisRight().setDrawGridLines(false);
    }

    /**
     * Labels each x position with the key of the Histogram at that index, matching getLineData and
     * getBarData, which put item i at x = i. An index outside the list throws inside the formatter
     * and is caught, giving an empty label. The label count is one less than the list size and not
     * forced, so 7 items ask for about 6 labels.
     */
    @Override
    public void setAxisXBottom(List<Histogram> lists,CombinedChart chart) {

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    return lists.get((int)value).key+"";
                }catch (Exception e){
                    e.printStackTrace();
                    return "";
                }
            }
        });
        xAxis.setLabelCount(lists.size()-1,false);
    }

    /**
     * Builds one green line set of num values at x = 0..n-1, bound to the right axis, 2px wide,
     * with no point circles and no value text. The color is read through the view's activity, so a
     * view must be attached.
     */
    @Override
    public LineData getLineData(List<Histogram> lists) {
        int colorHistogramGreen = ContextCompat.getColor(getView().getActivity(), R.color.bg_65C466);
        LineData lineData = new LineData();
        List<Entry> entries = new ArrayList<>();
        for (int i=0;i<lists.size();i++){
            entries.add(new Entry(i,lists.get(i).num));
        }

        LineDataSet lineDataSet = new LineDataSet(entries,"人数");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setColor(colorHistogramGreen);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(colorHistogramGreen);
        lineData.addDataSet(lineDataSet);
        lineData.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        return lineData;
    }

    /**
     * Builds one blue bar set of time_value at x = 0..n-1 on the left axis, 0.4 wide, with no
     * value text. It also changes the chart itself: the x range is widened by half a unit on each
     * side so the first and last bars are not cut at the edges. For example, 7 entries give a
     * range of -0.5 to 6.5.
     */
    @Override
    public BarData getBarData(List<Histogram> lists,CombinedChart goodsChart) {
        int colorHistogramBlue = ContextCompat.getColor(getView().getActivity(), R.color.text_blue_3478f6);
        BarData barData = new BarData();
        List<BarEntry> entries = new ArrayList<>();
        for (int i=0;i<lists.size();i++){
            entries.add(new BarEntry(i,lists.get(i).time_value));
        }
        BarDataSet barDataSet = new BarDataSet(entries,"十间值");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setColor(colorHistogramBlue);
        barDataSet.setValueTextSize(10f);
        barData.addDataSet(barDataSet);
        barData.setBarWidth(0.4f);
        barData.setDrawValues(false);

        goodsChart.getXAxis().setAxisMinimum(-0.5f);
        goodsChart.getXAxis().setAxisMaximum(entries.size() - 0.5f);

        return barData;
    }

    /**
     * Submits commentContent for goodsId. On code 1000 the view is told first, then a fixed
     * success toast is shown; other codes show the server msg.
     */
    @Override
    public void beComment(String goodsId, String commentContent) {
        getView().showLoad("", true);

        RequestCenter.beComment(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    if (jsonObject.optInt("code")==1000){
                        getView().beCommentSucces();
                        getView().toastInfo("评价成功！");
                    }else {
                        getView().toastInfo(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        },goodsId,commentContent);
    }

    /**
     * Runs the base detach first, then writes a debug log.
     */
    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
}
