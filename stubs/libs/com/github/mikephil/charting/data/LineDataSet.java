// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (not served by any Maven
// registry): the points of one line, with its width and circle style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    /**
     * MPAndroidChart defaults to 2.5 dp lines and 8 dp circles.
     */
    private float lineWidth = 1f;      // dp
    private float circleRadius = 4f;   // dp
    private int circleColor = Color.rgb(140, 234, 255);
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float widthDp) {
        lineWidth = widthDp;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleRadius(float radiusDp) {
        circleRadius = radiusDp;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }
}
