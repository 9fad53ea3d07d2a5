/*
 * Presenter for the "me" screen. It loads user details and value descriptions from RequestCenter,
 * sets up a horizontal bar chart, and runs one countdown timer. getBarData turns each value entry
 * into a percentage bar and labels it with that entry's current value, while setBarChart expects a
 * label array indexed by bar position. The timer is held in a field so that removeCountDownTimer
 * and detech can cancel it, and its finish callback reports to the view only while one is
 * attached.
 */
package com.talravik.timevessel.mvp.presenter;

import android.os.CountDownTimer;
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
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.UserDetail;
import com.talravik.timevessel.model.UserDetailInfo;
import com.talravik.timevessel.model.ValueDescResult;
import com.talravik.timevessel.mvp.contract.meContract;

import java.util.ArrayList;
import java.util.List;

public class mePersenter extends basePresenter<meContract.IMeView> implements  meContract.IMePersenter{

    /**
     * At most one countdown is referenced. It is null before setCountDownTimer and after
     * removeCountDownTimer.
     */
    private CountDownTimer timer;

    @Override
    public void attech(IBaseView iView) {
        super.attech(iView);
    }


    /**
     * Fetches user details. finishLoad runs on success and on failure, but only when a view is
     * attached; code 1000 passes the data to succes.
     */
    @Override
    public void handlerData() {
        RequestCenter.getUserInfo(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                getView().finishLoad();
                UserDetail userDetail =((UserDetail)responseObj);
                if(userDetail.code==1000){
                    getView().succes(userDetail.data);
                }else{
                    getView().toastInfo(userDetail.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView()==null){
                    return;
                }
                getView().finishLoad();
                getView().toastInfo(reasonObj.getMessage());
            }
        });
    }

    /**
     * Configures the look of the chart only, not its data. Zooming, legend and description are
     * turned off, and both y axes are disabled, leaving only the x-axis labels.
     */
    @Override
    public void setBarChart(String[] states,HorizontalBarChart barChart){
        barChart.setDrawGridBackground(false);//是否显示表格颜色
        Description description=new Description();
        description.setText("");
        barChart.setDescription(description);
        barChart.setScaleEnabled(false);
        barChart.getLegend().setEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//让x轴在下面
        xAxis.setDrawGridLines(false);//将此设置为true，绘制该轴的网格线。
        xAxis.setTextSize(12f);//轴标签的文本大小
        // Granularity 1 puts labels on whole positions only, which matches the integer x values
        // that getBarData produces.
        xAxis.setGranularity(1f);//轴的间隔（避免标签重复绘制）
        xAxis.setDrawLabels(true);//轴的标签是可见
        xAxis.setDrawAxisLine(false);//绘制轴线
        xAxis.removeAllLimitLines();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value){
                // Each x position is truncated to an int and used as an index, so states must hold
                // an entry for every bar position, for example indices 0 to 4 for five bars.
                return states[(int)value];
            }
        });

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawGridLines(false);//将此设置为true，绘制该轴的网格线。
        // The right axis is fixed to the 0 to 100 range of the percentages, but the same axis is
        // disabled a few lines below.
        rightAxis.setAxisMinimum(0f);//设置起始值
        rightAxis.setAxisMaximum(100f);//设置结束值
        rightAxis.setTextSize(12f);//轴标签的文本大小
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(false);//绘制轴线
        rightAxis.removeAllLimitLines();
        YAxis y = barChart.getAxisLeft();
        y.setEnabled(false);
        y.setDrawAxisLine(false);
        y.removeAllLimitLines();

    }

    /**
     * Builds a single data set with one bar per list entry. The list must hold at least five
     * entries, because the label array reads indices 0 to 4 directly.
     */
    @Override
    public BarData getBarData(ArrayList<UserDetailInfo.valueList> valueList) {
        // The labels are stored in reverse order, so states[4] is entry 0's cur_value. This
        // matches the x position each entry receives below.
        final String[] states = {valueList.get(4).cur_value, valueList.get(3).cur_value,
                valueList.get(2).cur_value, valueList.get(1).cur_value, valueList.get(0).cur_value};
        List<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i <valueList.size(); i++) {
            UserDetailInfo.valueList mInfo = valueList.get(i);
            // Both values are parsed as ints, so a non-numeric string throws NumberFormatException
            // out of this method.
            int max = Integer.parseInt(mInfo.max_value);
            int cur = Integer.parseInt(mInfo.cur_value);
            // A max of 0 is replaced with 1, which avoids division by zero. The bar then equals
            // cur*100.
            if(max==0){
                max=1;
            }

            // Integer percentage, truncated. For example, cur 30 and max 60 gives 3000/60 = 50,
            // and cur 1 and max 3 gives 33.
            int value = (cur*100 )/max;
            // Entries are placed in reverse. With five entries, i = 0 goes to x = 4 and i = 4 goes
            // to x = 0, so the first entry ends up at the highest position.
            yVals1.add(new BarEntry(valueList.size()-1-i, value));
        }
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "");
        // Colors follow entry order. The first list entry gets bg_257C26, the middle three get
        // bg_65C466, and the fifth gets bg_56C54E.
        set1.setColors(getView().getActivity().getResources().getColor(R.color.bg_257C26),
                getView().getActivity().getResources().getColor(R.color.bg_65C466),
                getView().getActivity().getResources().getColor(R.color.bg_65C466),
                getView().getActivity().getResources().getColor(R.color.bg_65C466),
                getView().getActivity().getResources().getColor(R.color.bg_56C54E));
        set1.setValueTextColor(getView().getActivity().getResources().getColor(R.color.text_blank_111111));
        set1.setValueTextSize(10f);//显示在比例图上
        set1.setDrawIcons(false);
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                int idx = (int) barEntry.getX();
                String title = states[idx];
                return title;
            }
        });
        set1.setDrawValues(true);

        BarData data = new BarData(set1);
        data.setBarWidth(0.4f);//设置自己的比例密度
        data.setValueTextSize(10f);
        data.setDrawValues(true);
        return data;
    }

    @Override
    public void setCountDownTimer(int clock_in_day_sec) {
        // Counts down over the given duration, ticking every 1000 ms. onTick does nothing, so only
        // onFinish has an effect.
        timer = new CountDownTimer(clock_in_day_sec,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Finishing with no view attached does nothing.
                if(getView()==null){
                    return;

                }
                getView().countDownTimerFinish();
            }
        };
        timer.start();

    }

    @Override
    public void getValueDesc() {
        // The loader is dismissed on both outcomes. Failures show a fixed network-error message
        // rather than the exception text.
        getView().showLoad("",false);
        RequestCenter.getValueDesc(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                getView().finishLoad();
                ValueDescResult result =((ValueDescResult)responseObj);
                if(result.code==1000){
                    // Only value_desc from the result's data reaches the view.
                    getView().getValueDescSuccess(result.data.value_desc);
                }else{
                    getView().toastInfo(result.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView()==null){
                    return;
                }
                getView().finishLoad();
                getView().toastInfo("网络请求异常");

            }
        });
    }

    @Override
    public void removeCountDownTimer() {
        // Cancels the timer and clears the reference. Calling this again, or before any timer
        // exists, does nothing.
        if(timer != null){
            timer.cancel();
            timer =null;
        }

    }

    @Override
    public void detech() {
        super.detech();
        // Cancelling here, after super.detech, stops the countdown from outliving the view.
        removeCountDownTimer();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }


}
