/*
 * Loads a page of data for a date string and delivers it as HisPageResult.HisPageInfo. The
 * presenter also builds BarData from ValueList entries and applies string labels to a
 * HorizontalBarChart.
 */
package com.talravik.timevessel.mvp.contract;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.talravik.baselibs.mvp.IBasePresenter;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.timevessel.model.HisPageResult;

import java.util.List;

public interface HisContract {
     interface IHisView extends IBaseView {
        @Override
        void initView();
        void succes(HisPageResult.HisPageInfo hisPageInfo);
    }
     interface IHisPersenter extends IBasePresenter {
        void handlerData(String date);
        BarData getBarData(List<HisPageResult.ValueList> labels);
        /**
         * Labels arrive here as a String array, while getBarData takes the ValueList entries
         * themselves.
         */
        void setBarChart(String[] labels, HorizontalBarChart mBarChart);
    }
}
