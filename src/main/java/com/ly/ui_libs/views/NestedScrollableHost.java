package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrollable child that sits inside a ViewPager2 and scrolls the same way as the pager.
 * While the child can still scroll in the direction of the gesture, the pager is kept from taking
 * the gesture over; a gesture across the pager's direction is left to the parents.
 */
public class NestedScrollableHost extends FrameLayout {

    private final int touchSlop;
    private float initialX;
    private float initialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        // touchSlop is the distance a finger must move before a gesture counts as a scroll.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private ViewPager2 parentViewPager() {
        ViewParent parent = getParent();
        // Walks up past views that are not pagers. It stops at the first ViewPager2, or returns
        // null once the parent is no longer a View.
        while (parent instanceof View && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        return parent instanceof ViewPager2 ? (ViewPager2) parent : null;
    }

    /**
     * delta is the finger movement: a negative delta scrolls the content forwards.
     */
    private boolean canChildScroll(int orientation, float delta) {
        if (getChildCount() == 0) {
            return false;
        }
        // Only the first child is checked, so the host should wrap exactly one scrollable view.
        View child = getChildAt(0);
        // Example: a finger moving left gives a delta of -12 and a direction of 1, so the check is
        // whether the child can scroll further right.
        int direction = -(int) Math.signum(delta);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return child.canScrollHorizontally(direction);
        }
        return child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handleInterceptTouchEvent(e);
        // Returns the default FrameLayout result; this host only steers whether its parents may
        // intercept.
        return super.onInterceptTouchEvent(e);
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        ViewPager2 pager = parentViewPager();
        if (pager == null) {
            return;
        }
        int orientation = pager.getOrientation();
        // Nothing to hand over when the child cannot scroll the pager's way at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = e.getX();
            initialY = e.getY();
            // On touch down the parents are blocked at once, so the pager cannot claim the gesture
            // before its direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - initialX;
            float dy = e.getY() - initialY;
            boolean isPagerHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // The pager's own direction counts half, so a diagonal gesture goes to the child.
            float scaledDx = Math.abs(dx) * (isPagerHorizontal ? 0.5f : 1f);
            float scaledDy = Math.abs(dy) * (isPagerHorizontal ? 1f : 0.5f);
            // Until the finger passes the slop, the parents stay blocked as set on touch down.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // Example: with a horizontal pager, dx 10 and dy 8 scale to 5 and 8. The movement
                // counts as across the pager, so the parents decide.
                if (isPagerHorizontal == (scaledDy > scaledDx)) {
                    // Across the pager's direction: let the parents decide.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Along the pager's direction: the child scrolls while it can, then the pager.
                    getParent().requestDisallowInterceptTouchEvent(
                            canChildScroll(orientation, isPagerHorizontal ? dx : dy));
                }
            }
        }
    }
}
