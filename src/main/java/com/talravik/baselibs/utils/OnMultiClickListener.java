/*
 * Forwards clicks to onMultiClick, dropping any click within 500 ms of the last accepted one.
 */
package com.talravik.baselibs.utils;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * Static, so all listeners share one interval.
     */
    private static long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View view);

}
