package com.ly.ui_libs.transform;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks and fades the pages as they leave the centre, in a horizontal or a vertical ViewPager2.
 * A page fully on screen has scale 1 and alpha 1; one a full page away has scale 0.85 and
 * alpha 0.5, and pages further away are hidden.
 */
public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Only alpha is set here. Scale and translation keep the values from the last time the
        // page was within one page of the centre.
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        // Example: position 0.1 gives scale 0.9. Any position of 0.15 or more away from the centre
        // gives the floor of 0.85.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        // Moves the shrunken page back towards the centre so the gap between pages stays small.
        float vertMargin = page.getHeight() * (1 - scaleFactor) / 2;
        float horzMargin = page.getWidth() * (1 - scaleFactor) / 2;
        if (isVertical(page)) {
            // The sign follows position: a page before the centre is pushed forwards, and one
            // after it is pushed back.
            page.setTranslationY(position < 0 ? vertMargin - horzMargin / 2 : -vertMargin + horzMargin / 2);
        } else {
            page.setTranslationX(position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2);
        }
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
        // Maps scale 0.85..1 onto alpha 0.5..1. Scale 0.9 gives 0.5 + 0.05 / 0.15 * 0.5, about
        // 0.67.
        page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }

    /**
     * ViewPager2 lays its pages out in an inner RecyclerView, whose layout manager has the
     * pager's orientation.
     */
    private boolean isVertical(View page) {
        ViewParent parent = page.getParent();
        if (parent instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) parent).getLayoutManager();
            return lm instanceof LinearLayoutManager
                    && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        }
        return false;
    }
}
