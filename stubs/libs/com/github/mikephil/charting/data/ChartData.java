// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData (not served by any Maven registry):
// the data sets one kind of chart draws.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets = new ArrayList<>();

    @SafeVarargs
    protected ChartData(T... sets) {
        for (T set : sets) {
            dataSets.add(set);
        }
    }

    public void addDataSet(T set) {
        dataSets.add(set);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Sets the flag on every data set added so far. */
    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    /** Sets the value text size (dp) on every data set added so far. */
    public void setValueTextSize(float sizeDp) {
        for (T set : dataSets) {
            set.setValueTextSize(sizeDp);
        }
    }
}
