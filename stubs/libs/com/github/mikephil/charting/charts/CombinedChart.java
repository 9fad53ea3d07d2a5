// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.CombinedChart (not served by any Maven
// registry): draws the bars of a CombinedData and its lines over them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

/**
 * Bars and lines only; MPAndroidChart also draws scatter and candle data.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BarData barDataOf(CombinedData data) {
        return data.getBarData();
    }

    @Override
    protected LineData lineDataOf(CombinedData data) {
        return data.getLineData();
    }
}
