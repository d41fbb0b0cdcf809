/*
 * Binds DaySchoolManageListActivity's add button, list, empty-state layout and refresh layout into
 * its fields, and nulls them again on unbind. Lookups search under a given root view or the
 * window's decor view, and a second unbind() throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DaySchoolManageListActivity_ViewBinding implements Unbinder {
    private DaySchoolManageListActivity target;

    @UiThread
    public DaySchoolManageListActivity_ViewBinding(DaySchoolManageListActivity target) {
        // The decor view root means the whole window is searched, which needs the content view to
        // be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DaySchoolManageListActivity_ViewBinding(DaySchoolManageListActivity target, View source) {
        this.target = target;

        target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
        // Field names and view ids differ here: rv_alq_query and nodataLay are bound from the
        // "sign_into" ids.
        target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
        target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DaySchoolManageListActivity target = this.target;
        // The target is null after the first unbind(), so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding its views after unbinding.
        target.top_right = null;
        target.rv_alq_query = null;
        target.nodataLay = null;
        target.sl_alq_sign_into_refreshLayout = null;
    }
}
