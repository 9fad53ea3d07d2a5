package com.talravik.baselibs.utils;

import android.util.Log;

/**
 * @Description: 点击过快工具类
 */
public class ClickUtils {

    /**
     * Static state shared across the whole app, so calls from any screen affect each other.
     */
    private static long lastClickTime;
    private static int lastButtonId = -1;
    private static long DIFF = 500;


    /**
     * 判断是否 点击过快
     * 默认 500MS 若2次时间间隔<500 认定为点击过快
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    /**
     * 判断 点击按钮是否 点击过快
     * 默认 500MS 若2次时间间隔<500 认定为点击过快
     *
     * @param buttonId 按钮ID
     */

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    // 当在 diff 毫秒内 相同id 被 点击 则为true
    // 当 2次点击 id不同 则为false
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        Log.v("isFastDoubleClick", "buttonId:" + buttonId + "----diff:" + diff);
        // lastClickTime > 0 lets the very first call pass; a different id always passes and
        // becomes the new reference.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            Log.v("isFastDoubleClick", "短时间内按钮多次触发");
            return true;
        }
        // Blocked clicks leave the time unchanged, so the window runs from the last accepted click
        // and repeated taps do not extend it.
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
