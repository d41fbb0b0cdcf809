/*
 * Connects CompleteFragment's three view fields to views found by id in its inflated layout, and
 * sets them back to null on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class CompleteFragment_ViewBinding implements Unbinder {
    private CompleteFragment target;

    /**
     * findRequiredViewAsType throws if an id is missing or the view has a different type, so a
     * layout edit shows up here at bind time rather than later as a null view.
     */
    @UiThread
    public CompleteFragment_ViewBinding(CompleteFragment target, View source) {
        this.target = target;

        target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
        target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind reaches the check above and throws instead
        // of running again.
        this.target = null;

        target.rvBase = null;
        target.refreshLayout = null;
        target.lv_alq_nodata = null;
    }
}
