/*
 * Presenter for a history page that fetches the page data and draws rows of ValueList as a
 * horizontal bar chart. handlerData routes a parsed HisPageResult: code 1000 goes to the view,
 * code 4000 opens an empty-data page and closes the activity, and any other code becomes a toast.
 * setBarChart configures the axes with category labels supplied by the caller. getBarData turns
 * each row into a percentage of its maximum and labels each bar with its raw cur_value.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.EmptyDataActivity;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.HisPageResult;
import com.talravik.timevessel.mvp.contract.HisContract;

import java.util.ArrayList;
import java.util.List;

public class HisPersenter extends basePresenter<HisContract.IHisView> implements HisContract.IHisPersenter {
    @Override
    public void attech(IBaseView iBaseView) {
        super.attech(iBaseView);
    }

    /**
     * is_details_show is passed to the request unchanged. A loader is opened before the call and
     * closed on every reply that finds a view.
     */
    @Override
    public void handlerData(String is_details_show) {
        getView().showLoad("", true);
        RequestCenter.hisHomePage(new DisposeDataListener() {
            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
                HisPageResult result = (HisPageResult)o;
                if (result.code == 1000) {
                    getView().succes(result.data);
                }else if (result.code == 4000){
                    // The empty-data page is started before finish(), so it is shown as the
                    // history activity closes.
                    EmptyDataActivity.Companion.toEmptyData(getView().getActivity(),result.msg);
                    getView().getActivity().finish();
                }else {
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (getView() == null) {
                    return;
                }
                getView().dissLoad();
            }
        },is_details_show);
    }

    /**
     * Category positions are labelled as label[index], so label needs an entry for every
     * whole-number x the chart draws; granularity 1 keeps those positions on whole numbers. The
     * right axis gets a 0–100 range, and both value axes are then hidden, so only category labels
     * and bars appear.
     */
    @Override
    public void setBarChart(String[] label, HorizontalBarChart mChart) {
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);
        Description description = new Description();
        description.setText("");
        mChart.setDescription(description);
        mChart.getLegend().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(12f);
        xAxis.setLabelCount(5);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.removeAllLimitLines();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return label[(int) value];
            }
        });

        YAxis axisRight = mChart.getAxisRight();
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0);
        axisRight.setAxisMaximum(100f);
        axisRight.setTextSize(12f);
        axisRight.setEnabled(false);        //右侧Y轴不显示
        axisRight.setDrawAxisLine(false);   //不绘制Y轴的轴线
        axisRight.removeAllLimitLines();

        YAxis axisLeft = mChart.getAxisLeft();
        axisLeft.setEnabled(false);        //左侧Y轴不显示
        axisLeft.setDrawAxisLine(false);   //不绘制Y轴的轴线
        axisLeft.removeAllLimitLines();
    }

    /**
     * Expects at least five rows, since the label array reads indices 4 down to 0. Row i is placed
     * at x = size-1-i; with five rows, row 0 lands at x = 4, and its label values[4] is row 0's
     * cur_value. cur_value and max_value must be integer strings, or parseInt throws.
     */
    @Override
    public BarData getBarData(List<HisPageResult.ValueList> valueList) {
        final String[] values = new String[]{
                valueList.get(4).cur_value,valueList.get(3).cur_value,valueList.get(2).cur_value,
                valueList.get(1).cur_value,valueList.get(0).cur_value};
        List<BarEntry> entries = new ArrayList<>();
        for (int i=0;i<valueList.size();i++){
            HisPageResult.ValueList value = valueList.get(i);
            int maxValue = Integer.parseInt(value.max_value);
            int curValue = Integer.parseInt(value.cur_value);
            if (maxValue==0){
                maxValue = 1;
            }
            // Integer division happens before the result becomes a float: cur 37 and max 120 give
            // 3700/120 = 30, not 30.83. A max of 0 was replaced by 1 above, so that case yields
            // cur*100.
            float percent = (curValue*100)/maxValue;
            entries.add(new BarEntry(valueList.size()-1-i,percent));
        }

        BarDataSet dataSet = new BarDataSet(entries,"");
        // Colors are given by entry order: the first entry (row 0) gets bg_257C26, the middle
        // three get bg_65C466, and the fifth gets bg_56C54E.
        dataSet.setColors(getView().getActivity().getResources().getColor(R.color.bg_257C26),
                getView().getActivity().getResources().getColor(R.color.bg_65C466),
                getView().getActivity().getResources().getColor(R.color.bg_65C466),
                getView().getActivity().getResources().getColor(R.color.bg_65C466),
                getView().getActivity().getResources().getColor(R.color.bg_56C54E));

        dataSet.setValueTextColor(getView().getActivity().getResources().getColor(R.color.text_blank_111111));
        dataSet.setValueTextSize(12f);
        dataSet.setDrawIcons(false);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                // getX() returns the position set above, so indexing the reversed values array
                // brings each bar back to its own row's cur_value.
                return values[(int)barEntry.getX()];
            }
        });

        BarData barData = new BarData(dataSet);
        barData.setBarWidth(0.4f);
        return barData;
    }

    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }
}
