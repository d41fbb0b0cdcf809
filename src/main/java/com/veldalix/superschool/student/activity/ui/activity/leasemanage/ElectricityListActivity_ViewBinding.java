/*
 * Connects ElectricityListActivity's four view fields to views in a layout and clears them again.
 * The constructor looks up each required view by id and casts it to the field's type. unbind then
 * nulls those fields and the stored target. The binding can be released only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElectricityListActivity_ViewBinding implements Unbinder {
    private ElectricityListActivity target;

    @UiThread
    public ElectricityListActivity_ViewBinding(ElectricityListActivity target) {
        // Without an explicit root view, views are searched under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElectricityListActivity_ViewBinding(ElectricityListActivity target, View source) {
        this.target = target;

        // Each lookup names the field in its message, so a missing or wrongly typed view fails
        // here with that field name.
        target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
        target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
        target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
        target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ElectricityListActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views.
        target.top_right = null;
        target.rv_alq_query = null;
        target.nodataLay = null;
        target.sl_alq_sign_into_refreshLayout = null;
    }
}
