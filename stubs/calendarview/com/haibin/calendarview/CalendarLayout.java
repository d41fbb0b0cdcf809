// Stand-in for CalendarView (com.haibin.calendarview.CalendarLayout): the vertical container that
// holds a CalendarView and the content under it (the library's month/week folding is not needed
// by the app). No registry serves this library.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
