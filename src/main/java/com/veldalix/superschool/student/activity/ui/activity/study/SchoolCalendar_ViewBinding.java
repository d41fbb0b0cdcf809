/*
 * Binds SchoolCalendar's empty-data layout, list view and week-number RecyclerView to views found
 * by id under a root view, and clears those three fields on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SchoolCalendar_ViewBinding implements Unbinder {
    private SchoolCalendar target;

    /**
     * Uses the window's decor view as the search root, so it finds whatever content view the
     * activity has set by the time this runs.
     */
    @UiThread
    public SchoolCalendar_ViewBinding(SchoolCalendar target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolCalendar_ViewBinding(SchoolCalendar target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not the requested
        // class, naming the field in the message.
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.nodata_lay, "field 'nodataLay'", LinearLayout.class);
        target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
        target.rv_week_num = Utils.findRequiredViewAsType(source, R.id.rv_week_num, "field 'rv_week_num'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolCalendar target = this.target;
        // The target reference is dropped first, so a repeated unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nodataLay = null;
        target.listV = null;
        target.rv_week_num = null;
    }
}
