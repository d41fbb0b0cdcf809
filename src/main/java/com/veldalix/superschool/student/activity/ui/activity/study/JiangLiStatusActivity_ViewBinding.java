/*
 * Binds JiangLiStatusActivity's refresh layout and list view fields to the views found by id under
 * a root view, and sets both fields back to null on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class JiangLiStatusActivity_ViewBinding implements Unbinder {
    private JiangLiStatusActivity target;

    /**
     * Searches from the activity window's decor view, so the activity's content view must already
     * be set when this binding is built.
     */
    @UiThread
    public JiangLiStatusActivity_ViewBinding(JiangLiStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiangLiStatusActivity_ViewBinding(JiangLiStatusActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when source has no view with this id or the view is not of
        // the given class; the quoted field name appears in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiangLiStatusActivity target = this.target;
        // Nulling this.target before clearing the fields means a second unbind call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.listV = null;
    }
}
