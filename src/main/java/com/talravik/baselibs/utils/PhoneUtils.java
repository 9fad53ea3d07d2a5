/*
 * Reports whether a SIM is present by reading the subscriber ID through TelephonyManager, printing
 * the outcome to standard output.
 */
package com.talravik.baselibs.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 手机工具类
 */
public class PhoneUtils {

    /**
     *
     * 读取SIM卡信息
     * 手机SIM卡信息:
     * android.permission.READ_PHONE_STATE
     *
     */
    public static boolean readSIMCard(Context context) {
        boolean sim = false;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = telephonyManager.getSubscriberId();
        System.out.println("取出IMSI");
        // A null or empty subscriber ID, for example with no card inserted or the card
        // unavailable, counts as no SIM.
        if (imsi != null && imsi.length() > 0) {
            System.out.println("有SIM卡");
            sim = true;
        } else {
            sim = false;
            System.out.println("请确认sim卡是否插入或者sim卡暂时不可用！");
        }
        return sim;
    }
}
