package lib.goaltall.core.base.ui.calendarview.utils;

import java.util.Calendar;

/** Today and the "yyyy.M.d" strings the calendar takes. */
public class CalendarUtil {

    /** Today as {year, month (1-12), day}. */
    public static int[] getCurrentDate() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** "2016.1" or "2016.1.5" to {year, month, day} (day 1 when missing). */
    public static int[] strToArray(String s) {
        String[] p = s.trim().split("\\.");
        int[] r = {0, 1, 1};
        for (int i = 0; i < p.length && i < 3; i++) {
            r[i] = Integer.parseInt(p[i].trim());
        }
        return r;
    }

    /** Months from (y1, m1) to (y2, m2). */
    public static int monthsBetween(int y1, int m1, int y2, int m2) {
        return (y2 - y1) * 12 + (m2 - m1);
    }
}
