package com.ly.ui_libs.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A StaggeredGridLayoutManager for a grid placed inside a scroll view: with a wrap_content height
 * the grid measures every item, so all of them are shown and the outer view scrolls them.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(Context context, int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /**
     * Returns true whatever the gap handling strategy is, so a wrap_content grid is always sized
     * by measuring its items.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
