package lib.goaltall.core.base.ui.helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Today's date in the forms the screens show and compare. */
public class LKDateTimeUtil {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String formatDateTime(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCalendarTime() {
        return formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /** Today as "yyyy-MM-dd", for joining with a "HH:mm" time. */
    public static String getCalendarTime1() {
        return formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /** Today's day of the week, 1 (Monday) to 7 (Sunday), as timetables count it. */
    public static int getWeekAndDay() {
        int d = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return d == Calendar.SUNDAY ? 7 : d - 1;
    }

    /** Today as "MM月dd日 星期X". */
    public static String getDayAndWeek() {
        Calendar c = Calendar.getInstance();
        return formatDateTime(c.getTimeInMillis(), "MM月dd日") + " " + WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
