/*
 * Butter Knife binding for FmHotStore. The constructor finds R.id.rv_shop in the source view and
 * assigns it to rvShop, failing when the view is missing or not a RecyclerView; unbind clears the
 * reference.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class FmHotStore_ViewBinding implements Unbinder {
    private FmHotStore target;

    @UiThread
    public FmHotStore_ViewBinding(FmHotStore target, View source) {
        this.target = target;

        target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FmHotStore target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw instead of running twice.
        this.target = null;

        target.rvShop = null;
    }
}
