package com.ly.ui_libs.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for a list placed inside a scroll view: with a wrap_content height the
 * list measures every item, so all rows are shown at full size and the outer view scrolls them.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Keeps auto-measure on, so a wrap_content list is sized by measuring every item rather than
     * only the visible ones.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
