// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (PhilJay MPAndroidChart,
// not served by any Maven registry). Turns axis values and bar values into the text the chart draws.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

public abstract class ValueFormatter {

    /** Text for an axis label or a point value. Whole numbers print without decimals, others with one. */
    public String getFormattedValue(float value) {
        // MPAndroidChart prints String.valueOf(value), so "3.0" rather than "3".
        if (value == Math.rint(value) && Math.abs(value) < 1e9f) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }

    /** Text drawn at the end of a bar. */
    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
