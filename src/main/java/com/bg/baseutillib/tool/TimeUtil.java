/*
 * Date helpers: a compact span text built from day, hour, minute and second units, the day of the
 * month, a one-character weekday, and yyyy-MM-dd strings for the first and last day of a month,
 * either current or given. Calendar counts months 0 to 11, so each month method converts from the
 * 1 to 12 its callers use.
 */
package com.bg.baseutillib.tool;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Largest unit first, kept in step with UNIT_NAMES; the loop walks both arrays with the same
     * index.
     */
    private static final long[] UNIT_MILLIS = {24 * 60 * 60 * 1000L, 60 * 60 * 1000L, 60 * 1000L, 1000L};
    private static final String[] UNIT_NAMES = {"天", "时", "分", "秒"};
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The span between two dates in its largest units, precision of them (1 to 4): 30 days and 2
     * hours is "30天" at precision 1 and "30天2时" at precision 2; no span is "0" in the unit of the
     * last place asked for ("0天" at precision 1).
     */
    public static String getFitTimeSpan(Date date1, Date date2, int precision) {
        long span = Math.abs(date2.getTime() - date1.getTime());
        // Precision out of range is clamped: 0 becomes 1, and 9 becomes 4.
        precision = Math.min(Math.max(precision, 1), UNIT_MILLIS.length);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < UNIT_MILLIS.length && precision > 0; i++) {
            // Units larger than what is left are skipped without spending precision: 2 hours 30
            // seconds at precision 2 gives 2时30秒, with the zero minutes left out. Time below one
            // second is dropped.
            if (span >= UNIT_MILLIS[i]) {
                long mode = span / UNIT_MILLIS[i];
                span -= mode * UNIT_MILLIS[i];
                sb.append(mode).append(UNIT_NAMES[i]);
                precision--;
            }
        }
        // When nothing was appended, precision still holds the clamped value, so its last unit
        // names the zero; a span under one second also ends up here.
        return sb.length() == 0 ? "0" + UNIT_NAMES[precision - 1] : sb.toString();
    }

    /** Day of the month. */
    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** 一 to 日 for Monday to Sunday. */
    public static String getWeeks(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes WEEKS,
        // whose entry 0 is Sunday.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getCurrentStartDate() {
        Calendar calendar = Calendar.getInstance();
        return getFirstDayOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    public static String getCurrentEndDate() {
        Calendar calendar = Calendar.getInstance();
        return getLastDayOfMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    /** month 1 to 12; yyyy-MM-dd. */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so only year, month and day are set.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return format(calendar.getTime());
    }

    /** month 1 to 12; yyyy-MM-dd. */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // getActualMaximum gives the month's real length, for example 29 for a leap-year February
        // and 31 for December.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime());
    }

    private static String format(Date date) {
        // A new formatter is made on each call, so no formatter is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }
}
