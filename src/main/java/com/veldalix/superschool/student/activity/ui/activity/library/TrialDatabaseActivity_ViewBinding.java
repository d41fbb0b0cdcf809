/*
 * Finds the trial database activity's grid by id and assigns it, and clears that reference again
 * in unbind. The lookup requires the view to exist and be a RecyclerView, so a wrong layout fails
 * when binding happens.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

/**
 * 试用数据库
 */
public class TrialDatabaseActivity_ViewBinding implements Unbinder {
    private TrialDatabaseActivity target;

    @UiThread
    public TrialDatabaseActivity_ViewBinding(TrialDatabaseActivity target) {
        // The decor view is the search root, so the id is found anywhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrialDatabaseActivity_ViewBinding(TrialDatabaseActivity target, View source) {
        this.target = target;

        target.rv_ard_base = Utils.findRequiredViewAsType(source, R.id.rv_ard_base, "field 'rv_ard_base'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrialDatabaseActivity target = this.target;
        // Fails on a second unbind because the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_ard_base = null;
    }
}
