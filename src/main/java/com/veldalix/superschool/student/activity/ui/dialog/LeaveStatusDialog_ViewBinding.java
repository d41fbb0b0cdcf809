/*
 * Binds LeaveStatusDialog's image field and two text fields, and routes clicks on the confirm view
 * to onViewClicked. It keeps that view so unbind can detach its listener. Every lookup is required
 * and throws if the id is missing or the type differs.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class LeaveStatusDialog_ViewBinding implements Unbinder {
    private LeaveStatusDialog target;

    /**
     * Holds the confirm view from binding until unbind, and is null afterwards.
     */
    private View view2131299429;

    @UiThread
    public LeaveStatusDialog_ViewBinding(LeaveStatusDialog target) {
        // The decor view is the root, so the dialog's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaveStatusDialog_ViewBinding(final LeaveStatusDialog target, View source) {
        this.target = target;

        View view;
        target.iv_dls_leave = Utils.findRequiredViewAsType(source, R.id.iv_dls_leave, "field 'iv_dls_leave'", ImageView.class);
        target.tv_dls_status = Utils.findRequiredViewAsType(source, R.id.tv_dls_status, "field 'tv_dls_status'", TextView.class);
        target.tv_dls_content = Utils.findRequiredViewAsType(source, R.id.tv_dls_content, "field 'tv_dls_content'", TextView.class);
        // The description names the target method and appears in the error thrown when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.tv_dls_conform, "method 'onViewClicked'");
        view2131299429 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveStatusDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_dls_leave = null;
        target.tv_dls_status = null;
        target.tv_dls_content = null;

        // Removing the listener drops the anonymous listener's reference to the target dialog.
        view2131299429.setOnClickListener(null);
        view2131299429 = null;
    }
}
