/*
 * Passes touches to a bound ViewPager2 and still treats a short, nearly still tap as a click on
 * this layout. The down event records position and time. The up event compares against them, so
 * the gesture must begin with ACTION_DOWN here. With no pager bound it handles nothing.
 */
package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

public class NoTouchLinearLayout extends LinearLayoutCompat {

    private ViewPager2 pager;

    public NoTouchLinearLayout(Context context) {
        super(context);
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();    // 获得最小的距离
    }

    public NoTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();    // 获得最小的距离
    }


    /**
     * Taps of this many milliseconds or longer do not count as clicks.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private long Click_Down_Time = 0;
    private int mScaledTouchSlop;
    private int mStartX;
    private int mStartY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here lets the parent handle the touch.
        if (pager == null)
            return false;
        pager.onTouchEvent(event);

        int x, y;
        long curTime;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                Click_Down_Time = System.currentTimeMillis();
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                x = (int) event.getX();
                y = (int) event.getY();
                curTime = System.currentTimeMillis();
                // Example: slop 8, down at (100,100), up at (105,103) after 200 ms gives moves of
                // 5 and 3 under 8 and a time under 500, so the click fires. Moving 8 px or more on
                // either axis cancels it.
                if (Math.abs(x - mStartX) < mScaledTouchSlop && Math.abs(y - mStartY) < mScaledTouchSlop && Math.abs(curTime - Click_Down_Time) < MIN_CLICK_DELAY_TIME) {   // 判断是否移动
                    performClick();    // 触发OnClickListener
                }
                return false;
        }
        return false;
    }

    public void bindPager(ViewPager2 pager) {
        this.pager = pager;
    }

    public void unBindPager() {
        pager = null;
    }

}
