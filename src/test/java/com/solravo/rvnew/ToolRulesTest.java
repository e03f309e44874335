/*
 * Plain JUnit tests that run without the app test base. They pin the behaviour of the date-span,
 * weekday, month-end, distance and fast-click helpers.
 */
package com.solravo.rvnew;

import com.bg.baseutillib.tool.FastClickUtil;
import com.bg.baseutillib.tool.TimeUtil;
import com.solravo.rvnew.utils.DisTance;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ToolRulesTest {

    /**
     * One day in milliseconds. The L suffix makes the multiplication and later sums with it use
     * long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static Date date(String text) throws Exception {
        // Parses in the default time zone, at midnight of the given day.
        return new SimpleDateFormat("yyyy-MM-dd").parse(text);
    }

    @Test
    public void timeSpansWeeksAndMonthEnds() throws Exception {
        Date start = date("2026-12-01");
        // A span of 30 days and 2 hours shows only days at precision 1 and adds the hours at
        // precision 2. With the arguments reversed it gives the same text, and equal dates give 0
        // days.
        assertEquals("30天", TimeUtil.getFitTimeSpan(start, new Date(start.getTime() + 30 * DAY + 2 * 3600000L), 1));
        assertEquals("30天2时", TimeUtil.getFitTimeSpan(new Date(start.getTime() + 30 * DAY + 2 * 3600000L), start, 2));
        assertEquals("0天", TimeUtil.getFitTimeSpan(start, start, 1));
        // 2026-12-13 falls on a Sunday and the next day on a Monday.
        assertEquals("日", TimeUtil.getWeeks(date("2026-12-13")));
        assertEquals("一", TimeUtil.getWeeks(date("2026-12-14")));
        assertEquals(14, TimeUtil.getDay(date("2026-12-14")));
        assertEquals("2024-02-01", TimeUtil.getFirstDayOfMonth(2024, 2));
        // 2024 is a leap year, so February ends on the 29th; in 2023 it ends on the 28th.
        assertEquals("2024-02-29", TimeUtil.getLastDayOfMonth(2024, 2));
        assertEquals("2023-02-28", TimeUtil.getLastDayOfMonth(2023, 2));
        assertEquals("2026-12-31", TimeUtil.getLastDayOfMonth(2026, 12));
    }

    @Test
    public void distancesInMetresThenKilometres() {
        // Below one kilometre the distance is given in metres with one decimal, above it in km
        // with two. A 0.001 degree step in latitude gives 111.0m, and a 0.01 step gives 1.11km.
        assertEquals("0.0m", DisTance.GetDistance(116.48, 39.99, 116.48, 39.99));
        assertEquals("111.0m", DisTance.GetDistance(116.48, 39.99, 116.48, 39.991));
        assertEquals("1.11km", DisTance.GetDistance(116.48, 39.99, 116.48, 40.0));
    }

    @Test
    public void aSecondClickWithinHalfASecondIsFast() throws Exception {
        // Sleeping 600 ms puts any earlier click outside the 500 ms window. The call right after a
        // non-fast call is then fast, and the same holds for a 1000 ms window.
        Thread.sleep(600);
        assertFalse(FastClickUtil.isFastClick());
        assertTrue(FastClickUtil.isFastClick());
        Thread.sleep(600);
        assertFalse(FastClickUtil.isFastClick());
        assertTrue(FastClickUtil.isFastClick(1000));
    }
}
