/*
 * Builds a paging month calendar on ViewPager. Each page is a grid of TextViews made on demand
 * from its position, with spill-over days from the neighbouring months. The setters only store
 * {year, month, day} arrays. init reads them to fix the page count, install the adapter and page
 * listener, and open the first month, so the setters must come before it. monthAt and indexOf turn
 * a page position into a month and back. A tap or toSpecifyDate stores the selected day and
 * rebuilds the pages so the highlight moves.
 */
package lib.goaltall.core.base.ui.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.goaltall.core.base.ui.calendarview.bean.DateBean;
import lib.goaltall.core.base.ui.calendarview.listener.OnPagerChangeListener;
import lib.goaltall.core.base.ui.calendarview.listener.OnSingleChooseListener;
import lib.goaltall.core.base.ui.calendarview.utils.CalendarUtil;
import lib.goaltall.core.base.ui.calendarview.utils.SolarUtil;

/**
 * A month calendar that pages between a start and an end month ("yyyy.M"). Days outside the
 * enabled range ("yyyy.M.d") cannot be chosen. Set it up with setStartEndDate(...)...init();
 * a tap on a day selects it and tells OnSingleChooseListener; paging tells OnPagerChangeListener.
 */
public class CalendarView extends ViewPager {

    /**
     * With these defaults, 1900.1 to 2049.12, init makes 150 × 12 = 1800 pages; only the year and
     * month of start and end are used.
     */
    private int[] start = {1900, 1, 1};
    private int[] end = {2049, 12, 1};
    /**
     * Both bounds are optional: with either one null, that side of the range is open, and with
     * both null every day is enabled.
     */
    private int[] disableStart;
    private int[] disableEnd;
    private int[] initDate;
    /**
     * Set by setSingleDate and by each choice; buildMonth reads it to paint the highlight.
     */
    private int[] selected;
    private OnPagerChangeListener pagerListener;
    private OnSingleChooseListener chooseListener;
    /**
     * Page count, fixed in init; inMonthRange, nextYear and toEnd rely on it.
     */
    private int count;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        start = CalendarUtil.strToArray(startDate);
        end = CalendarUtil.strToArray(endDate);
        return this;
    }

    /** Only days from startDate to endDate ("yyyy.M.d") can be chosen. */
    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        disableStart = CalendarUtil.strToArray(startDate);
        disableEnd = CalendarUtil.strToArray(endDate);
        return this;
    }

    public CalendarView setInitDate(String date) {
        initDate = CalendarUtil.strToArray(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        selected = CalendarUtil.strToArray(date);
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener l) {
        pagerListener = l;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener l) {
        chooseListener = l;
    }

    public void init() {
        // Counts both ends: 2016.11 to 2017.2 gives 3 + 1 = 4 pages. An end before the start gives
        // a count of zero or less, which getCount turns into 0.
        count = CalendarUtil.monthsBetween(start[0], start[1], end[0], end[1]) + 1;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Math.max(count, 0);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int[] ym = monthAt(position);
                View v = buildMonth(ym[0], ym[1]);
                v.setTag(position);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged drop and re-instantiate every
                // live page, which is how a new selection gets repainted.
                return POSITION_NONE;
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerListener != null) {
                    int[] ym = monthAt(position);
                    // Listeners get the first of the month, not the selected day.
                    pagerListener.onPagerChanged(new int[]{ym[0], ym[1], 1});
                }
            }
        });
        // Opens on initDate's month when set, else on today's month.
        int[] first = initDate != null ? initDate : CalendarUtil.getCurrentDate();
        setCurrentItem(indexOf(first[0], first[1]), false);
    }

    private int[] monthAt(int position) {
        // m0 is months counted from January of the start year. With start 2016.11 and position 3,
        // m0 = 13, which gives year 2017 and month 2.
        int m0 = start[1] - 1 + position;
        return new int[]{start[0] + m0 / 12, m0 % 12 + 1};
    }

    private int indexOf(int year, int month) {
        // Inverse of monthAt: 2017.2 with start 2016.11 gives 12 + (2 − 11) = 3. A month before
        // the start gives a negative index.
        return CalendarUtil.monthsBetween(start[0], start[1], year, month);
    }

    private boolean inMonthRange(int year, int month) {
        int i = indexOf(year, month);
        return i >= 0 && i < count;
    }

    private static long key(int y, int m, int d) {
        // Packs a date into one ordered number, so 2017.2.5 becomes 20170205. This works because
        // month and day are always below 100.
        return y * 10000L + m * 100L + d;
    }

    /** Whether a day may be chosen (inside the enabled range, when one is set). */
    public boolean isEnabledDay(int y, int m, int d) {
        long k = key(y, m, d);
        if (disableStart != null && k < key(disableStart[0], disableStart[1], disableStart[2])) {
            return false;
        }
        return disableEnd == null || k <= key(disableEnd[0], disableEnd[1], disableEnd[2]);
    }

    private View buildMonth(final int year, final int month) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        String[] week = {"日", "一", "二", "三", "四", "五", "六"};
        LinearLayout head = new LinearLayout(getContext());
        for (String w : week) {
            head.addView(cell(w, Color.parseColor("#999999")), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        page.addView(head);
        // getFirstWeekOfMonth takes a 0-11 month, hence month − 1. Its 0 = Sunday matches the
        // Sunday-first header above.
        int firstWeek = SolarUtil.getFirstWeekOfMonth(year, month - 1);
        int days = SolarUtil.getMonthDays(year, month);
        // Previous and next month wrap across the year: January's previous month is December of
        // year − 1.
        int py = month == 1 ? year - 1 : year, pm = month == 1 ? 12 : month - 1;
        int ny = month == 12 ? year + 1 : year, nm = month == 12 ? 1 : month + 1;
        int prevDays = SolarUtil.getMonthDays(py, pm);
        // five rows, six when the month starts on a Friday or Saturday; the rows share the page's
        // height (the week numbers beside the calendar count them the same way)
        int rows = firstWeek >= 5 ? 6 : 5;
        // The rows are always 7 cells wide. The rows variable chosen above may leave trailing
        // cells for next-month days.
        for (int row = 0; row < rows; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                // i is the day offset from this month's first. With firstWeek 3 and a 31-day
                // previous month, column 0 of row 0 gives i = −3, which shows day 29 of the
                // previous month.
                int i = row * 7 + col - firstWeek;
                final int[] solar;
                final int type;
                if (i < 0) {
                    solar = new int[]{py, pm, prevDays + i + 1};
                    type = 0;
                } else if (i >= days) {
                    // Days past the month's end continue at day 1 of the next month: i = days
                    // gives day 1.
                    solar = new int[]{ny, nm, i - days + 1};
                    type = 2;
                } else {
                    solar = new int[]{year, month, i + 1};
                    type = 1;
                }
                boolean enabled = isEnabledDay(solar[0], solar[1], solar[2]);
                // Only this month's cell gets the highlight, so the same date shown as spill-over
                // on a neighbouring page stays plain.
                boolean isSel = selected != null && selected[0] == solar[0] && selected[1] == solar[1]
                        && selected[2] == solar[2] && type == 1;
                TextView tv = cell(String.valueOf(solar[2]),
                        !enabled ? Color.parseColor("#DDDDDD") : type == 1 ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
                if (isSel) {
                    tv.setBackgroundColor(Color.parseColor("#2AB1FF"));
                    tv.setTextColor(Color.WHITE);
                }
                // Disabled days get no click listener, so they cannot be chosen.
                if (enabled) {
                    tv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            choose(v, solar, type);
                        }
                    });
                }
                line.addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            // Weight 1 with zero height makes all rows share the page height equally.
            page.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        return page;
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // Converts 8 dp to pixels with the screen density.
        int p = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, p, 0, p);
        return tv;
    }

    private void choose(View v, int[] solar, int type) {
        selected = solar;
        // Tapping a spill-over day pages to that month when the calendar holds it. Otherwise only
        // the selection changes.
        if (type != 1 && inMonthRange(solar[0], solar[1])) {
            setCurrentItem(indexOf(solar[0], solar[1]), true);
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        if (chooseListener != null) {
            // The listener gets the same array that is stored in selected, and the cell's type.
            chooseListener.onSingleChoose(v, new DateBean(solar, type));
        }
    }

    /** Shows and selects the day; false when it lies outside the calendar's months or the enabled range. */
    public boolean toSpecifyDate(int year, int month, int day) {
        // Checks the month's page, the day's range within that month and the enabled range before
        // anything moves. Invalid input changes nothing.
        if (!inMonthRange(year, month) || day < 1 || day > SolarUtil.getMonthDays(year, month)
                || !isEnabledDay(year, month, day)) {
            return false;
        }
        setCurrentItem(indexOf(year, month), false);
        // Passed as type 1, so choose does not page again. The listener receives the calendar
        // itself as its view.
        choose(this, new int[]{year, month, day}, 1);
        return true;
    }

    public void today() {
        int[] t = CalendarUtil.getCurrentDate();
        // The result is ignored: if today lies outside the months or the enabled range, nothing
        // happens.
        toSpecifyDate(t[0], t[1], t[2]);
    }

    public void lastMonth() {
        setCurrentItem(getCurrentItem() - 1, true);
    }

    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    public void lastYear() {
        // Jumps 12 pages back, stopping at the first page instead of going below 0.
        setCurrentItem(Math.max(0, getCurrentItem() - 12), true);
    }

    public void nextYear() {
        // Jumps 12 pages forward, stopping at the last page, count − 1.
        setCurrentItem(Math.min(count - 1, getCurrentItem() + 12), true);
    }

    public void toStart() {
        setCurrentItem(0, true);
    }

    public void toEnd() {
        setCurrentItem(count - 1, true);
    }
}
