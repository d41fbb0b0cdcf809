package lib.goaltall.core.base.ui.calendarview.bean;

/** A day cell: solar = {year, month (1-12), day}; type 0 = previous month, 1 = this month, 2 = next month. */
public class DateBean {

    private final int[] solar;
    private final int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
