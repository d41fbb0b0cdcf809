package com.support.core.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers over the formats the server uses ("yyyy-MM-dd HH:mm:ss" and shorter forms).
 */
public class DateTimeUtils {

    public static final String yyyyMMDDHHmmss = "yyyy-MM-dd HH:mm:ss";
    public static final String yyyyMMDDHHmm = "yyyy-MM-dd HH:mm";
    public static final String yyyyMMDD = "yyyy-MM-dd";
    public static final String yyyyMM = "yyyy-MM";
    public static final String yearMonthDay = "yyyy年MM月dd日";

    /** The formats tried, longest first, when a text's format is not known. */
    private static final String[] KNOWN = {yyyyMMDDHHmmss, yyyyMMDDHHmm, yyyyMMDD,
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", yyyyMM};

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate() {
        return getStringDate(yyyyMMDDHHmmss);
    }

    /** Now in the given format. */
    public static String getStringDate(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    public static String converDateToString(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /** The text read in the given format (or, failing that, any known one); null if none fits. */
    public static Date converStringToDate(String text, String format) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        Date d = parse(text.trim(), format);
        return d != null ? d : parseAny(text.trim());
    }

    /** Milliseconds of the text read as converStringToDate does; 0 if it can't be read. */
    public static long converStringToLong(String text, String format) {
        Date d = converStringToDate(text, format);
        return d == null ? 0L : d.getTime();
    }

    /** A date/time text (any known format) rewritten in the given format; "" if it can't be read. */
    public static String converDateTimeByFormat(String text, String format) {
        Date d = converStringToDate(text, null);
        return d == null ? "" : converDateToString(d, format);
    }

    /**
     * Whether now lies within [start, end]. An empty bound leaves that side open; an end given
     * as a day only ("yyyy-MM-dd") takes in the whole day; a bound that can't be read gives false.
     */
    public static boolean betweenDate(String start, String end) {
        long now = System.currentTimeMillis();
        if (start != null && start.trim().length() > 0) {
            Date s = converStringToDate(start, null);
            if (s == null || now < s.getTime()) {
                return false;
            }
        }
        if (end != null && end.trim().length() > 0) {
            String e = end.trim();
            Date d = converStringToDate(e, null);
            if (d == null) {
                return false;
            }
            long endMs = d.getTime();
            if (parse(e, yyyyMMDD) != null && e.length() <= 10) {
                endMs += 24L * 60 * 60 * 1000 - 1;
            }
            if (now > endMs) {
                return false;
            }
        }
        return true;
    }

    /** The day before ("pre") or after (anything else) a "yyyy-MM-dd" day, as "yyyy-MM-dd". */
    public static String preNextDay(String day, String preOrNext) {
        Date d = converStringToDate(day, yyyyMMDD);
        if (d == null) {
            return day;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DATE, "pre".equals(preOrNext) ? -1 : 1);
        return converDateToString(c.getTime(), yyyyMMDD);
    }

    /** The whole text read in format (a trailing ".fraction" of seconds is let through). */
    private static Date parse(String text, String format) {
        if (format == null) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.CHINA);
        f.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date d = f.parse(text, pos);
        if (d == null) {
            return null;
        }
        int i = pos.getIndex();
        if (i == text.length() || (text.charAt(i) == '.' && format.endsWith("ss"))) {
            return d;
        }
        return null;
    }

    private static Date parseAny(String text) {
        for (String f : KNOWN) {
            Date d = parse(text, f);
            if (d != null) {
                return d;
            }
        }
        return null;
    }
}
