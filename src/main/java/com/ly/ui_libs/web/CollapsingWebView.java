package com.ly.ui_libs.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * A WebView that takes part in nested scrolling, so that inside a CoordinatorLayout a vertical
 * drag on the page first collapses (or expands) the app bar above it and then scrolls the page.
 */
public class CollapsingWebView extends WebView implements NestedScrollingChild {

    private final NestedScrollingChildHelper childHelper;
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    private int lastY;
    /** How far the view itself has moved on screen during this gesture. */
    private int nestedOffsetY;

    public CollapsingWebView(Context context) {
        this(context, null);
    }

    public CollapsingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A copy, so the offsets below do not change the caller's event. It is recycled before
        // returning.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each gesture starts measuring the view's movement from zero.
            nestedOffsetY = 0;
        }
        int eventY = (int) ev.getY();
        // Shifts the copy by how far the view has moved, so the WebView sees the finger relative
        // to where the view was at the down event. Otherwise the app bar moving the view would
        // look like extra finger movement.
        event.offsetLocation(0, nestedOffsetY);
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = eventY;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive while the finger moves up, which scrolls the page down or collapses the
                // app bar.
                int deltaY = lastY - eventY;
                // The app bar takes its share first; the page only gets what is left.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // If the drag is 40 and the app bar takes 30, the page gets 10.
                    deltaY -= scrollConsumed[1];
                    event.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    // Takes the view's own movement out of lastY, so the next delta counts only
                    // the finger's movement.
                    lastY = eventY - scrollOffset[1];
                } else {
                    lastY = eventY;
                }
                int oldScrollY = getScrollY();
                result = super.onTouchEvent(event);
                // How far the page actually scrolled for this event. It can be less than deltaY at
                // either end of the page.
                int scrolledY = getScrollY() - oldScrollY;
                // What the page could not scroll goes back to the app bar (expanding it at the top).
                if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset)) {
                    // The WebView scroll position does not change here; only the view's on-screen
                    // movement is taken back into the copy and into lastY.
                    event.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastY -= scrollOffset[1];
                }
                break;
            default:
                result = super.onTouchEvent(event);
                // Every action other than down and move ends the nested scroll, extra fingers
                // going down or up included.
                stopNestedScroll();
                break;
        }
        event.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // The WebView super constructor may call this before the helper exists.
        if (childHelper != null) {
            childHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
