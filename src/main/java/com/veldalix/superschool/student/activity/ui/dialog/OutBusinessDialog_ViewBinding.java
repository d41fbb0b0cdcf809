/*
 * Wires OutBusinessDialog's close view to onViewClicked through a debounced listener and detaches
 * it on unbind. The dialog has no bound fields, so there are none to assign or clear.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class OutBusinessDialog_ViewBinding implements Unbinder {
    private OutBusinessDialog target;

    private View view2131299437;

    @UiThread
    public OutBusinessDialog_ViewBinding(OutBusinessDialog target) {
        // The root is the dialog's decor view, so this must run after the content view is set or
        // the required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutBusinessDialog_ViewBinding(final OutBusinessDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_dxv_close, "method 'onViewClicked'");
        view2131299437 = view;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks reaches
        // onViewClicked once.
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
        // A second unbind throws. The stored view loses its listener and is then released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131299437.setOnClickListener(null);
        view2131299437 = null;
    }
}
