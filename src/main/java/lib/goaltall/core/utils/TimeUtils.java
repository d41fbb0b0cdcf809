package lib.goaltall.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date comparisons on the texts the servers send.
 */
public class TimeUtils {

    /** Compares two dates "yyyy-MM-dd": 1 when d1 is later, -1 when earlier, 0 when equal or unreadable. */
    public static int compare_date(String d1, String d2) {
        return compare(d1, d2);
    }

    /**
     * Compares two times ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"): 1 when t1 is
     * later, -1 when earlier, 0 when equal or unreadable.
     */
    public static int compare_date_Time(String t1, String t2) {
        return compare(t1, t2);
    }

    /** The number of days of a month (1-12) of a year. */
    public static int getMonthLastDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int compare(String a, String b) {
        Date da = parse(a);
        Date db = parse(b);
        if (da == null || db == null) {
            return 0;
        }
        return Long.signum(da.getTime() - db.getTime());
    }

    private static Date parse(String s) {
        if (s == null) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
                f.setLenient(false);
                return f.parse(s.trim());
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }
}
