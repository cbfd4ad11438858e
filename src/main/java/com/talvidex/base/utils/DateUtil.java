/*
 * Computes boundary dates from the device clock in the default time zone and locale. Each public
 * date method starts from todayMidnight and then moves the calendar back to the start of the day,
 * week or month.
 */
package com.talvidex.base.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Start dates of the current day, week and month, at local midnight.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Calendar.getInstance uses the default time zone and locale, and clearing the four fields
     * below it leaves the first instant of today.
     */
    private static Calendar todayMidnight() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static Date getTodayDate() {
        return todayMidnight().getTime();
    }

    /**
     * The week starts on the locale's first day of the week.
     */
    public static Date getCurrentWeekStartDate() {
        Calendar calendar = todayMidnight();
        // Worked example: in a locale whose weeks start on Monday (2), a Wednesday (4) gives (4 -
        // 2 + 7) % 7 = 2, so the calendar goes back two days. The + 7 keeps a day before the first
        // day non-negative: a Sunday (1) gives (1 - 2 + 7) % 7 = 6.
        int daysSinceStart = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        // Adding negative days rolls back across month and year boundaries as needed.
        calendar.add(Calendar.DAY_OF_MONTH, -daysSinceStart);
        return calendar.getTime();
    }

    public static Date getCurrentMonthStartDate() {
        Calendar calendar = todayMidnight();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * Whole hours in the given milliseconds.
     */
    public static long getHours(long millis) {
        // The result is truncated, so 5,399,999 ms (just under 1.5 h) gives 1.
        return TimeUnit.MILLISECONDS.toHours(millis);
    }
}
