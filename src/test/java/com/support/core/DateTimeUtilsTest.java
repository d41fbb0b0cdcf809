/*
 * Checks DateTimeUtils against the clock and against fixed dates. betweenDate is tested over
 * windows built around now, and converStringToLong over the hour span of a two-day range.
 * preNextDay is tested stepping across a leap day, and converDateTimeByFormat by reformatting a
 * timestamp.
 */
package com.support.core;

import com.support.core.utils.DateTimeUtils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The date rules screens use: open windows (betweenDate), leave day spans, day paging. */
public class DateTimeUtilsTest {

    /**
     * Formats now plus offsetMs in the given pattern, so each window moves with the clock and the
     * test holds on any day.
     */
    private static String at(long offsetMs, String fmt) {
        return new SimpleDateFormat(fmt).format(new Date(System.currentTimeMillis() + offsetMs));
    }

    @Test
    public void betweenDateIsTrueOnlyInsideTheWindow() {
        // One hour in ms: [-h, +h] contains now, [-2h, -h] lies before it, [h, 2h] after it.
        long h = 3600_000L;
        String f = DateTimeUtils.yyyyMMDDHHmmss;
        assertTrue(DateTimeUtils.betweenDate(at(-h, f), at(h, f)));
        assertFalse(DateTimeUtils.betweenDate(at(-2 * h, f), at(-h, f)));
        assertFalse(DateTimeUtils.betweenDate(at(h, f), at(2 * h, f)));
        // an end given as a day takes in the whole of today; an empty start is open
        assertTrue(DateTimeUtils.betweenDate("", at(0, DateTimeUtils.yyyyMMDD)));
        // An unparseable start gives false rather than an exception.
        assertFalse(DateTimeUtils.betweenDate("not a date", at(h, f)));
    }

    @Test
    public void leaveSpanAndDayPaging() {
        long start = DateTimeUtils.converStringToLong("2024-02-28 00:00:00", DateTimeUtils.yyyyMMDDHHmmss);
        long end = DateTimeUtils.converStringToLong("2024-02-29 23:59:59", DateTimeUtils.yyyyMMDDHHmmss);
        // 28 Feb 00:00:00 to 29 Feb 23:59:59 is 47 h 59 min 59 s; integer division truncates it to
        // 47.
        assertEquals(47, (end - start) / 3600_000L);
        // A string that doesn't match the pattern yields 0 instead of throwing.
        assertEquals(0, DateTimeUtils.converStringToLong(" 23:59:59", DateTimeUtils.yyyyMMDDHHmmss));
        // 2024 is a leap year, so the day after 29 Feb is 1 Mar and the day before 1 Mar is 29
        // Feb.
        assertEquals("2024-03-01", DateTimeUtils.preNextDay("2024-02-29", "next"));
        assertEquals("2024-02-29", DateTimeUtils.preNextDay("2024-03-01", "pre"));
        assertEquals("2024年09月01日", DateTimeUtils.converDateTimeByFormat("2024-09-01 08:30:00", DateTimeUtils.yearMonthDay));
    }
}
