package lib.goaltall.core.base.ui.calendarview.utils;

import java.util.Calendar;

/** Solar (Gregorian) calendar sums. */
public class SolarUtil {

    /** Day of the week of the first of a month (month 0-11): 0 = Sunday ... 6 = Saturday. */
    public static int getFirstWeekOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** Days in a month (month 1-12). */
    public static int getMonthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
