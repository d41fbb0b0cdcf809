/*
 * Binds GatherDemoDialog's tvTitle and tvSimple by id and sends taps on tv_simple to onViewClicked
 * through a debouncing listener. Lookups throw if a view is missing or of the wrong type. unbind
 * may run only once and undoes both the field bindings and the listener.
 */
package com.veldalix.superschool.student.activity.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class GatherDemoDialog_ViewBinding implements Unbinder {
    private GatherDemoDialog target;

    /**
     * Kept so that unbind can detach the tv_simple listener.
     */
    private View view1;

    /**
     * Searches from the window's decor view, which needs the dialog's layout already set as its
     * content.
     */
    @UiThread
    public GatherDemoDialog_ViewBinding(GatherDemoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GatherDemoDialog_ViewBinding(final GatherDemoDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_simple, "field 'tvSimple' and method 'onViewClicked'");
        target.tvSimple = Utils.castView(view, R.id.tv_simple, "field 'tvSimple'", TextView.class);
        view1 = view;
        // Debounced, so repeated taps before the main thread catches up call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Throws if called twice, because target is nulled on the first call.
     */
    @CallSuper
    @Override
    public void unbind() {
        GatherDemoDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvSimple = null;

        view1.setOnClickListener(null);
        view1 = null;
    }
}
