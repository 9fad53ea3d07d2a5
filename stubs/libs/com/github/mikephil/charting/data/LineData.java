// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData (not served by any Maven registry).
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData() {
        super();
    }
}
