/*
 * Debounces adapter child-view clicks: a click reaches onMultiItemCjildClick only if at least 500
 * ms have passed since the last accepted one.
 */
package com.talravik.timevessel.Utils;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public abstract class OnMultiItemChildClickListener implements OnItemChildClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so the window is shared by every instance; e.g. with a click accepted at t=1000, one
     * at 1400 is dropped and one at 1500 passes.
     */
    private static long lastClickTime;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiItemCjildClick(adapter, view, position);
        }
    }

    public abstract void onMultiItemCjildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
