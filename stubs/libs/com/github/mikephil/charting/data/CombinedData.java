// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.CombinedData (not served by any Maven
// registry): the line data and bar data a CombinedChart draws over each other.
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;
    private BarData barData;

    public CombinedData() {
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }
}
