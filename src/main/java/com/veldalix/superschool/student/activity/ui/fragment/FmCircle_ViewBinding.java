/*
 * Butter Knife binding that fills FmCircle's tab strip, tools bar and pager fields from its
 * inflated view. Taps on the tools bar go to FmCircle.onViewClicked, and unbind clears the fields
 * and the listener once.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class FmCircle_ViewBinding implements Unbinder {
    private FmCircle target;

    /**
     * Keeps the tools view so that unbind can remove its listener after the field has been
     * cleared.
     */
    private View view2131297942;

    @UiThread
    public FmCircle_ViewBinding(final FmCircle target, View source) {
        this.target = target;

        View view;
        target.tbCircle = Utils.findRequiredViewAsType(source, R.id.tb_circle, "field 'tbCircle'", TabLayout.class);
        // A single lookup provides both the llTools field and the click target.
        view = Utils.findRequiredView(source, R.id.ll_tools, "field 'llTools' and method 'onViewClicked'");
        target.llTools = Utils.castView(view, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
        view2131297942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.vpCircle = Utils.findRequiredViewAsType(source, R.id.vp_circle, "field 'vpCircle'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FmCircle target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbCircle = null;
        target.llTools = null;
        target.vpCircle = null;

        // The listener is removed through the saved reference because target.llTools is already
        // null.
        view2131297942.setOnClickListener(null);
        view2131297942 = null;
    }
}
