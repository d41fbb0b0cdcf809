package com.veldalix.superschool.student.activity.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers for the booking screens and the school calendar.
 */
public class CalendarUtil {

    /**
     * Today as {year, month (1-12), day}.
     */
    public static int[] getCurrentDate() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * The max days that follow today, tomorrow first.
     */
    public static List<Calendar> getDaysOfMax(int max) {
        List<Calendar> list = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, i);
            list.add(c);
        }
        return list;
    }

    /**
     * The day as "yyyy-MM-dd"; "" for null.
     */
    public static String calenderToDate(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Whole days from the second date to the first (both read by their "yyyy-MM-dd" part);
     * 0 when either can't be read.
     */
    public static long getTwoMidDay(String endDate, String startDate) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            long end = f.parse(endDate.substring(0, 10)).getTime();
            long start = f.parse(startDate.substring(0, 10)).getTime();
            return (end - start) / (24L * 60 * 60 * 1000);
        } catch (ParseException | NullPointerException | StringIndexOutOfBoundsException e) {
            return 0;
        }
    }
}
