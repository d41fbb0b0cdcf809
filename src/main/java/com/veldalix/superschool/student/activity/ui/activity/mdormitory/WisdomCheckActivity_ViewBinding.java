/*
 * Connects WisdomCheckActivity's views to its fields and its click handler. The constructor looks
 * up ten views in source and assigns them to the activity's fields. Four of them (iv_pre, iv_next,
 * tv_abnormal_morning, tv_abnormal) also get debounced click listeners that all call
 * target.onViewClicked. Those four views are kept in this binding's own fields, so unbind can
 * still remove their listeners after it has set the activity's fields to null. The binding is
 * built once and may be unbound once.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.haibin.calendarview.CalendarView;

public class WisdomCheckActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private WisdomCheckActivity target;

    /**
     * These references are separate from the activity fields because unbind nulls the activity
     * fields before it detaches the listeners.
     */
    private View ivPreView;
    private View ivNextView;
    private View tvAbnormalMorningView;
    private View tvAbnormalView;

    @UiThread
    public WisdomCheckActivity_ViewBinding(WisdomCheckActivity target) {
        // Searches the window's decor view, so the activity's content must already be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WisdomCheckActivity_ViewBinding(final WisdomCheckActivity target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // The lookup and the cast are split so that the same View can be both stored as a
        // LinearLayout and given a click listener.
        View view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
        target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", LinearLayout.class);
        ivPreView = view;
        // The debouncing listener drops clicks that arrive before the previous click's re-enable
        // has run, so a rapid double tap calls onViewClicked once. All four listeners call the
        // same method, which has to tell the views apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view1, R.id.iv_next, "field 'ivNext'", LinearLayout.class);
        ivNextView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The calendar widget comes from the com.haibin CalendarView library and has no click
        // binding here.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        target.tvAm = Utils.findRequiredViewAsType(source, R.id.tv_am, "field 'tvAm'", TextView.class);
        target.tv_am_end_check = Utils.findRequiredViewAsType(source, R.id.tv_am_end_check, "field 'tv_am_end_check'", TextView.class);
        target.tv_am_end_status = Utils.findRequiredViewAsType(source, R.id.tv_am_end_status, "field 'tv_am_end_status'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_abnormal_morning, "field 'tv_abnormal_morning' and method 'onViewClicked'");
        target.tv_abnormal_morning = Utils.castView(view2, R.id.tv_abnormal_morning, "field 'tv_abnormal_morning'", TextView.class);
        tvAbnormalMorningView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_abnormal, "field 'tv_abnormal' and method 'onViewClicked'");
        target.tv_abnormal = Utils.castView(view3, R.id.tv_abnormal, "field 'tv_abnormal'", TextView.class);
        tvAbnormalView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WisdomCheckActivity target = this.target;
        // Guards against a second unbind, when target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.ivPre = null;
        target.ivNext = null;
        target.calendarView = null;
        target.tvAm = null;
        target.tv_am_end_check = null;
        target.tv_am_end_status = null;
        target.tv_abnormal_morning = null;
        target.tv_abnormal = null;
        target.tv_total = null;

        // The listeners are removed through the binding's own references, because the activity
        // fields were nulled just above.
        ivPreView.setOnClickListener(null);
        ivPreView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        tvAbnormalMorningView.setOnClickListener(null);
        tvAbnormalMorningView = null;
        tvAbnormalView.setOnClickListener(null);
        tvAbnormalView = null;
    }
}
