/*
 * Item-click counterpart of the child-click debouncer, with a 1000 ms window; dropped clicks leave
 * lastClickTime unchanged.
 */
package com.talravik.timevessel.Utils;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class OnMultiItemClickListener implements OnItemClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared across all instances, so an accepted click in one list blocks clicks in any other
     * list for the next second; it starts at 0, so the first click passes.
     */
    private static long lastClickTime;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiItemClick(adapter, view, position);
        }
    }

    public abstract void onMultiItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
