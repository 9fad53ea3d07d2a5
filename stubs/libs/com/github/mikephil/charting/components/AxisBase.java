// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (not served by any Maven
// registry): range, label placement, grid and label text of one chart axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private float spaceMin = 0f;
    private ValueFormatter valueFormatter;
    private Float customMin;
    private Float customMax;

    /** The range in use, worked out by the chart from the data and the custom limits before each draw. */
    public float mAxisMinimum;
    public float mAxisMaximum;

    /**
     * Only records the limit, so mAxisMinimum changes at the next draw; MPAndroidChart sets it at
     * once.
     */
    public void setAxisMinimum(float min) {
        customMin = min;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
    }

    public boolean isAxisMinCustom() {
        return customMin != null;
    }

    public boolean isAxisMaxCustom() {
        return customMax != null;
    }

    public float getCustomMinimum() {
        return customMin;
    }

    public float getCustomMaximum() {
        return customMax;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force, exactly count labels are spread evenly from minimum to maximum; otherwise count is a hint. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /** Room below the data minimum, in axis units, when the minimum is not set by hand. */
    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    public float getSpaceMin() {
        return spaceMin;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter;
    }

    /** No caller adds limit lines; there are none to remove. */
    public void removeAllLimitLines() {
    }

    /** The label values between mAxisMinimum and mAxisMaximum. */
    public List<Float> computeLabelValues() {
        List<Float> values = new ArrayList<>();
        double min = mAxisMinimum;
        double max = mAxisMaximum;
        double range = max - min;
        if (range <= 0 || Double.isNaN(range) || Double.isInfinite(range)) {
            values.add(mAxisMinimum);
            return values;
        }
        if (forceLabels) {
            double step = range / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) {
                values.add(clean(min + step * i));
            }
            return values;
        }
        double interval = roundToSignificant(range / (labelCount - 1));
        if (granularityEnabled && interval < granularity) {
            interval = granularity;
        }
        double first = Math.ceil(min / interval) * interval;
        for (int i = 0; i < 200; i++) {
            double v = first + interval * i;
            if (v > max + interval * 1e-6) {
                break;
            }
            values.add(clean(v));
        }
        return values;
    }

    /** One significant digit, rounded: 1.2 gives 1, 3.6 gives 4, 7 gives 10. */
    private static double roundToSignificant(double value) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(value)));
        double digit = Math.round(value / magnitude);
        if (digit > 5) {
            digit = 10;
        }
        return Math.max(digit, 1) * magnitude;
    }

    /** Drops float noise such as 2.9999998 or -0.0, so formatters see the value meant. */
    private static float clean(double v) {
        double rounded = Math.round(v * 1e6) / 1e6;
        return (float) rounded + 0f;
    }
}
