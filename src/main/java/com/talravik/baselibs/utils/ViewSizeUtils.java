/*
 * Scales sizes taken from a 414-unit-wide design to the current app screen width in pixels, and
 * clips views to rounded corners. For example, on a 1080 px wide screen a design width of 100
 * becomes 1080 * 100 / 414, which is 260 px.
 */
package com.talravik.baselibs.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class ViewSizeUtils {

    /**
     * Float division keeps the fraction (16 on a 1080 px screen gives 41.74 px). The value is
     * converted to sp because TextView.setTextSize(float) takes sp.
     */
    public static void setTextSize(int width, TextView textView) {
        Float a = (ScreenUtils.getAppScreenWidth() * width / (float) 414);
        textView.setTextSize(SizeUtils.px2sp(a));
    }

    public static void setSquareViewSizeInConstraint(int width, View view) {
        // Multiplying before the integer division keeps precision, and the remainder is dropped:
        // 108000 / 414 = 260.
        int newWidth = ScreenUtils.getAppScreenWidth() * width / 414;
        // The cast throws ClassCastException unless the view sits in a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newWidth;
        // Setting the params again is what makes the view request a new layout with the changed
        // size.
        view.setLayoutParams(layoutParams);
    }

    public static void setSquareViewSizeInLinear(int width, View view) {
        int newWidth = ScreenUtils.getAppScreenWidth() * width / 414;
        // Same scaling as above; here the view's parent must be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newWidth;
        view.setLayoutParams(layoutParams);
    }

    /**
     * The outline is computed from the view's current width and height each time it is requested,
     * so the rounding follows later resizes. radius is in pixels.
     */
    public static void setBgRadius(View view, int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        radius);
            }
        });
        // Without this the outline only shapes shadows; clipping is what cuts the drawn content to
        // the rounded corners.
        view.setClipToOutline(true);
    }
}
