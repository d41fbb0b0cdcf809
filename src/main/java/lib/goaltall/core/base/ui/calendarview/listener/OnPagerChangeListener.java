package lib.goaltall.core.base.ui.calendarview.listener;

/** The calendar moved to another month: date = {year, month (1-12), 1}. */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
