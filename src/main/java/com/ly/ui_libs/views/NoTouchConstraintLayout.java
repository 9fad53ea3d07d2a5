/*
 * Passes every touch on this layout to a bound ViewPager2, so swipes here move the pager while the
 * layout keeps the gesture for itself.
 */
package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public class NoTouchConstraintLayout extends ConstraintLayout {

    private ViewPager2 pager;

    public NoTouchConstraintLayout(Context context) {
        super(context);
    }

    public NoTouchConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pager != null)
            pager.onTouchEvent(event);
        // Returning true claims the whole gesture, even when no pager is bound.
        return true;
    }

    public void bindPager(ViewPager2 pager) {
        this.pager = pager;
    }

}
