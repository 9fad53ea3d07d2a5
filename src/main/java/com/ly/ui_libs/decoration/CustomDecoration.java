/*
 * Spaces out the rows of a linear RecyclerView list and paints one drawable into each gap.
 * getItemOffsets reserves room after every item the size of the drawable, and onDraw then paints
 * the drawable into that room for each attached child, picking the vertical or horizontal path by
 * the orientation given to the constructor. Both methods read the same drawable and orientation,
 * so the reserved gap and the painted divider keep the same size.
 */
package com.ly.ui_libs.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable as a divider after every item of a linear list. For a vertical list
 * the divider is as tall as the drawable's intrinsic height and starts marginLeft pixels in from
 * the list's left padding; for a horizontal list it is as wide as the drawable's intrinsic width.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    private final int marginLeft;

    /**
     * orientation is compared with LinearLayoutManager.VERTICAL and any other value is treated as
     * horizontal; marginLeft is in pixels and only shifts dividers in vertical lists.
     */
    public CustomDecoration(Context context, int orientation, @DrawableRes int drawableId, int marginLeft) {
        this.mDivider = ContextCompat.getDrawable(context, drawableId);
        this.mOrientation = orientation;
        this.marginLeft = marginLeft;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts under the child's bottom margin and follows translationY, so it
            // moves with the row during item animations; bottom 100, bottomMargin 8, translationY
            // 0 and a drawable 2 px tall give a divider from 108 to 110.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same as the vertical case turned sideways: the divider starts after the right margin
            // and tracks translationX, spanning the list's padded height.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item, the last included, gets this gap; it matches the size onDraw paints, so the
        // divider neither covers the next row nor leaves a blank strip.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
