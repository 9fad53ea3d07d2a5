// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData (not served by any Maven registry):
// bar data sets and the bar width, in x-axis units.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(BarDataSet... sets) {
        super(sets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
