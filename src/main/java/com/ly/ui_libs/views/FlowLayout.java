/*
 * Runs the same line-wrapping pass twice: onMeasure uses it to size the layout from its children,
 * and onLayout repeats it with the final width to place them. Each pass tracks the current line's
 * used width and tallest child, opens a new line when the next child overflows, and stops once
 * maxLine lines are used. The layout-params overrides give every child MarginLayoutParams, which
 * both passes cast to.
 */
package com.ly.ui_libs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when the next child does not fit.
 * Child margins are kept. With setMaxLine(n) only the first n lines are shown; children that
 * would fall on later lines are not laid out.
 */
public class FlowLayout extends ViewGroup {

    /**
     * The cap is compared for equality with a line count that starts at 1, so a value below 1
     * leaves the lines uncapped.
     */
    private int maxLine = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child stays on one line; otherwise the content width excludes
        // padding.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lines = 1;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // widthUsed 0 lets each child be as wide as the whole content width, with its margins
            // and this layout's padding subtracted.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 keeps a child wider than the line from leaving an empty line before
            // it. With 300 px available and children 120, 120 and 120 wide and 40, 50 and 30 tall,
            // the third wraps: width 240, height 50 + 30 = 80; with maxLine 1 the loop breaks
            // there and the height is 50.
            if (lineWidth > 0 && lineWidth + childWidth > available) {
                if (lines == maxLine) {
                    break;
                }
                lines++;
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        // Adds the last line, which the loop never closes.
        totalHeight += lineHeight;
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int lines = 1;
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure; once full is set it stays set, so every later child is
            // hidden, even one narrow enough to fit.
            if (!full && x > 0 && x + childWidth > available) {
                if (lines == maxLine) {
                    full = true;
                } else {
                    lines++;
                    y += lineHeight;
                    x = 0;
                    lineHeight = 0;
                }
            }
            if (full) {
                // Past the last allowed line: the child takes no space and is not seen.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
