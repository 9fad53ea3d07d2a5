package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list item that slides left to reveal a menu behind it, such as a delete button.
 * The first child is the menu, laid out at the right end (layout_gravity="end"); the second child
 * is the item's content, drawn over it. Dragging the content left by more than half the menu
 * width, or flinging it left, leaves it open; otherwise it springs back. Dragging it right
 * closes it again. An open item is closed when it leaves the window, so a recycled row comes back
 * closed.
 */
public class SwipeListLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private View hiddenView;
    private View itemView;
    private boolean isOpen;

    public SwipeListLayout(Context context) {
        this(context, null);
    }

    public SwipeListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children past the second are ignored. With fewer than two, itemView is null and touches
        // go to FrameLayout unchanged.
        hiddenView = getChildAt(0);
        itemView = getChildAt(1);
    }

    private int hiddenWidth() {
        // 0 before the first layout, which leaves the content no room to move.
        return hiddenView == null ? 0 : hiddenView.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new layout puts the content back at 0; an open item keeps showing its menu.
        if (isOpen && itemView != null) {
            itemView.offsetLeftAndRight(-hiddenWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (itemView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept) {
            // Once the helper takes the gesture, the list around this item must not take it back
            // for a vertical scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Once the content has moved sideways the list must not take the gesture over.
        if (itemView.getLeft() != 0) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Taking the down event is what sends the rest of the gesture here, so the helper sees the
        // moves and the release.
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs once per frame while a settle animation is running; posting another frame keeps it
        // going until the content reaches its end position.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isOpen) {
            // Stops any settle animation. requestLayout then puts the content back at 0, because
            // isOpen is now false.
            dragHelper.abort();
            isOpen = false;
            requestLayout();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the content moves; the menu stays in place under it.
            return child == itemView;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // ViewDragHelper will not start a horizontal drag over clickable children when this
            // range is 0.
            return hiddenWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps left between -menu width and 0. With a 120px menu that is -120 to 0.
            return Math.min(0, Math.max(-hiddenWidth(), left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the content from moving vertically.
            return child.getTop();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean open;
            // A fling decides before the position does. A fast flick left opens the item even from
            // a short drag.
            if (xvel < -dragHelper.getMinVelocity()) {
                open = true;
            } else if (xvel > dragHelper.getMinVelocity()) {
                open = false;
            } else {
                // With a 120px menu the threshold is -60. At -61 it opens; at -60 it springs back.
                open = releasedChild.getLeft() < -hiddenWidth() / 2;
            }
            // Set on release, before settling ends, so a layout during the animation jumps
            // straight to the end position.
            isOpen = open;
            dragHelper.settleCapturedViewAt(open ? -hiddenWidth() : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeListLayout.this);
        }
    }
}
