// Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a month calendar (week bar and
// a MonthView, the class named by the layout's app:month_view or a default one). Today is selected
// at first; a tap selects a day (moving to its month if it lies in the next or previous one);
// scrollToNext/scrollToPre change the month, report it (OnMonthChangeListener) and select its first
// day, or today in the current month. Each selection is reported to OnCalendarSelectListener, and
// setting that listener reports the current selection at once, as the library does. Days found in
// setSchemeDate's map (keyed by Calendar.toString()) carry its mark. No registry serves this library.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub has no selectable date range, so it never calls onCalendarOutOfRange. Every
         * tapped day is reported through onCalendarSelect.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final MonthView monthView;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int showYear;
    private int showMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = day(curYear, curMonth, curDay);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (String w : WEEK) {
            TextView t = new TextView(context);
            t.setText(w);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xff333333);
            t.setPadding(0, pad, 0, pad);
            weekBar.addView(t, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        content.addView(weekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = createMonthView(context, attrs);
        content.addView(monthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** The month view class named by app:month_view, else the default one. */
    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    className = attrs.getAttributeValue(i);
                }
            }
        }
        if (className != null && !className.isEmpty()) {
            try {
                Constructor<?> c = Class.forName(className).getConstructor(Context.class);
                return (MonthView) c.newInstance(context);
            } catch (Exception e) {
                throw new IllegalArgumentException("month_view " + className, e);
            }
        }
        return new DefaultMonthView(context);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(withScheme(selected), false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Marks: day key (Calendar.toString()) → the day with its scheme and colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemes = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        refresh();
    }

    /**
     * smoothScroll is ignored, here and in scrollToPre: the month changes at once with no paging
     * animation, unlike the library's scrolling month pager.
     */
    public void scrollToNext(boolean smoothScroll) {
        if (showMonth == 12) {
            showMonth(showYear + 1, 1);
        } else {
            showMonth(showYear, showMonth + 1);
        }
    }

    public void scrollToPre(boolean smoothScroll) {
        if (showMonth == 1) {
            showMonth(showYear - 1, 12);
        } else {
            showMonth(showYear, showMonth - 1);
        }
    }

    private void showMonth(int year, int month) {
        showYear = year;
        showMonth = month;
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        selected = year == curYear && month == curMonth ? day(curYear, curMonth, curDay) : day(year, month, 1);
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(withScheme(selected), false);
        }
    }

    void onDayClicked(Calendar calendar) {
        Calendar clicked = day(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (clicked.getYear() != showYear || clicked.getMonth() != showMonth) {
            showYear = clicked.getYear();
            showMonth = clicked.getMonth();
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(showYear, showMonth);
            }
        }
        selected = clicked;
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(withScheme(selected), true);
        }
    }

    private void refresh() {
        List<Calendar> items = new ArrayList<>(42);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < 42; i++) {
            Calendar d = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            items.add(withScheme(d));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.bind(this, items, selected);
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar d = new Calendar();
        d.setYear(year);
        d.setMonth(month);
        d.setDay(dayOfMonth);
        d.setCurrentMonth(year == showYear && month == showMonth);
        d.setCurrentDay(year == curYear && month == curMonth && dayOfMonth == curDay);
        return d;
    }

    /** The day with the mark setSchemeDate gave it, if any. */
    private Calendar withScheme(Calendar d) {
        Calendar mark = schemes.get(d.toString());
        if (mark != null) {
            d.setScheme(mark.getScheme());
            d.setSchemeColor(mark.getSchemeColor());
        } else {
            d.setScheme(null);
            d.setSchemeColor(0);
        }
        return d;
    }
}
