package com.talravik.baselibs.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Screen sizes and dp to pixel conversion.
 */
public class DisplayUtil {

    /**
     * dp to pixels, rounded: 10dp at density 3 gives 30.
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds: 1.5dp at density 2.75 is 4.125, giving 4; 2dp is 5.5,
        // giving 6.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same as dip2px; takes an int so that Kotlin callers can pass Int values.
     */
    public static int dp2px(Context context, int dp) {
        return dip2px(context, dp);
    }

    /**
     * Height of the system status bar in pixels, 0 when the system does not name one.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such system dimension exists.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getWindowsWidth(Activity activity) {
        // Pixels of the current configuration, so width and height swap on rotation.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowsHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
