/*
 * Connects SmartAttendanceActivity's annotated fields and its onViewClicked handler to views found
 * under a given root, and undoes this in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each clickable view is also kept in its own field so that
 * unbind can detach its listener. unbind clears every view field on the activity, then the
 * listeners, and refuses to run twice.
 */
package com.veldalix.superschool.student.activity.ui.activity.smartattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class SmartAttendanceActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as released.
     */
    private SmartAttendanceActivity target;

    /**
     * The three clickable views are kept only so that unbind can detach their listeners.
     */
    private View view2131299061;
    private View view2131297513;
    private View view2131297500;

    @UiThread
    public SmartAttendanceActivity_ViewBinding(SmartAttendanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartAttendanceActivity_ViewBinding(final SmartAttendanceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, so the layout must contain every bound
        // view. The description string names the field in that error.
        view = Utils.findRequiredView(source, R.id.top_left, "field 'topLeft' and method 'onViewClicked'");
        target.topLeft = Utils.castView(view, R.id.top_left, "field 'topLeft'", LinearLayout.class);
        view2131299061 = view;
        // Debouncing drops rapid repeat taps before passing the view to onViewClicked, which
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
        target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", LinearLayout.class);
        view2131297513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", LinearLayout.class);
        view2131297500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.rvSmartAttendanceQuery = Utils.findRequiredViewAsType(source, R.id.rv_smart_attendance_query, "field 'rvSmartAttendanceQuery'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartAttendanceActivity target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeft = null;
        target.topTitle = null;
        target.ivPre = null;
        target.tvDate = null;
        target.ivNext = null;
        target.calendarView = null;
        target.rvSmartAttendanceQuery = null;
        target.llContent = null;
        target.calendarLayout = null;

        // Listeners are removed so that the views no longer call into the released activity.
        view2131299061.setOnClickListener(null);
        view2131299061 = null;
        view2131297513.setOnClickListener(null);
        view2131297513 = null;
        view2131297500.setOnClickListener(null);
        view2131297500 = null;
    }
}
