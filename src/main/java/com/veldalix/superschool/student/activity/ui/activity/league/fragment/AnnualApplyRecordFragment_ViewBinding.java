/*
 * Binds the recycler view, the refresh layout and the no-data container of the annual application
 * list fragment by id, and nulls them again in unbind. The fragment uses these fields in initView
 * and in its callbacks, so they are valid only between this constructor and unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class AnnualApplyRecordFragment_ViewBinding implements Unbinder {

    private AnnualApplyRecordFragment target;

    @UiThread
    public AnnualApplyRecordFragment_ViewBinding(AnnualApplyRecordFragment target, View source) {
        this.target = target;

        target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
        target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnualApplyRecordFragment target = this.target;
        // Works only once. A second call finds target already null and throws before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBase = null;
        target.refreshLayout = null;
        target.lv_alq_nodata = null;
    }
}
