/*
 * Binds the fragment's total label, record list and refresh layout from the given root view, and
 * unbind nulls those three fields. No click listeners are installed, so unbind has only field
 * references to clear.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class EleRechgeRecordFragment_ViewBinding implements Unbinder {
    private EleRechgeRecordFragment target;

    /**
     * Only this two-argument form exists; source must be the fragment's inflated root, since all
     * three ids are looked up under it.
     */
    @UiThread
    public EleRechgeRecordFragment_ViewBinding(EleRechgeRecordFragment target, View source) {
        this.target = target;

        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
        target.mrlRecord = Utils.findRequiredViewAsType(source, R.id.mrl_record, "field 'mrlRecord'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EleRechgeRecordFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotal = null;
        target.rvRecord = null;
        target.mrlRecord = null;
    }
}
