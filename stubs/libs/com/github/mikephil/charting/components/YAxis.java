// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (not served by any Maven
// registry): a value axis, on the left or right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;
    private boolean drawZeroLine = false;
    private float minWidth = 0f; // dp

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /** Smallest width, in dp, of the label column beside the chart. */
    public void setMinWidth(float widthDp) {
        minWidth = widthDp;
    }

    public float getMinWidth() {
        return minWidth;
    }
}
