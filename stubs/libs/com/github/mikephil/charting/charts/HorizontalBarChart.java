// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.HorizontalBarChart (not served by any
// Maven registry): bars lying sideways, x running upward on the left, values running to the right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;

public class HorizontalBarChart extends BarLineChartBase<BarData> {

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BarData barDataOf(BarData data) {
        return data;
    }

    @Override
    protected LineData lineDataOf(BarData data) {
        return null;
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
