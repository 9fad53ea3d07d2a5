package com.talravik.baselibs.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public class TimeUtils {

    /**
     * True when a lies before b.
     */
    public static boolean beforeCalendar(Date a, Date b) {
        // Equal instants give false.
        return a.before(b);
    }

    /**
     * Month (1 to 12) of the day daysAhead days from today.
     */
    public static String getOldDate_Month(int daysAhead) {
        // Calendar.MONTH counts from 0, so January is 0 and the +1 gives 1.
        return String.valueOf(dayFromToday(daysAhead).get(Calendar.MONTH) + 1);
    }

    /**
     * Day of month of the day daysAhead days from today.
     */
    public static String getOldDate_Day(int daysAhead) {
        return String.valueOf(dayFromToday(daysAhead).get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Milliseconds since the epoch as local time "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDate(long timeMillis) {
        // A new formatter on each call, since SimpleDateFormat instances must not be shared
        // between threads; uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMillis));
    }

    private static Calendar dayFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        // add() carries into month and year: 3 days after 30 December gives 2 January; negative
        // days go back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }
}
