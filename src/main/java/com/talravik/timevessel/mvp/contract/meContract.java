/*
 * Declares a presenter and view for UserDetailInfo shown with an MPAndroidChart horizontal bar
 * chart. The presenter loads the data, builds BarData from its value list, configures a
 * HorizontalBarChart with axis strings, fetches value descriptions and runs a countdown timer. The
 * view receives the user info and the description list, and gets calls when the timer or a load
 * finishes.
 */
package com.talravik.timevessel.mvp.contract;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.talravik.baselibs.model.ValueDescInfo;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.UserDetailInfo;

import java.util.ArrayList;
import java.util.List;

public interface meContract {
    interface IMePersenter extends IBasePresenter {
        void handlerData();
        void setCountDownTimer(int i);
        void removeCountDownTimer();
        /**
         * Returns the built chart data directly instead of passing it through a view callback.
         */
        BarData getBarData(ArrayList<UserDetailInfo.valueList> valueList);
        /**
         * Takes the chart view itself along with the axis strings.
         */
        void setBarChart(String[] axis,HorizontalBarChart horizontalBarChart);
        void getValueDesc();
    }
    interface IMeView extends IBaseView {
        void succes(UserDetailInfo userInfo);
        void getValueDescSuccess(List<ValueDescInfo> infoList);
        void countDownTimerFinish();
        void finishLoad();
        void initView();
    }
}
