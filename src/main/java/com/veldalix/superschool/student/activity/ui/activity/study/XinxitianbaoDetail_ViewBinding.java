/*
 * Connects XinxitianbaoDetail's four LableEditText fields and btn_sub to the views in a given
 * tree, and routes btn_sub clicks to btnSub. Each lookup throws if its id is missing or its view
 * has the wrong type. unbind nulls all five fields and the click listener, and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class XinxitianbaoDetail_ViewBinding implements Unbinder {
    private XinxitianbaoDetail target;

    private View btnSubView;

    @UiThread
    public XinxitianbaoDetail_ViewBinding(XinxitianbaoDetail target) {
        // Uses the activity window's decor view as the root of every lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XinxitianbaoDetail_ViewBinding(final XinxitianbaoDetail target, View source) {
        this.target = target;

        View view;
        // Each required lookup stops binding with an exception naming the field, so a layout
        // missing any of these ids fails at once.
        target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
        target.s_date = Utils.findRequiredViewAsType(source, R.id.s_date, "field 's_date'", LableEditText.class);
        target.s_apply_dept = Utils.findRequiredViewAsType(source, R.id.s_apply_dept, "field 's_apply_dept'", LableEditText.class);
        target.s_desp = Utils.findRequiredViewAsType(source, R.id.s_desp, "field 's_desp'", LableEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'btnSub'");
        target.btn_sub = Utils.castView(view, R.id.btn_sub, "field 'btn_sub'", Button.class);
        btnSubView = view;
        // Debounced, so a quick double tap opens XinxitianbaoAdd once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSub();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XinxitianbaoDetail target = this.target;
        // Guards against a second unbind; target is nulled first, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.s_name = null;
        target.s_date = null;
        target.s_apply_dept = null;
        target.s_desp = null;
        target.btn_sub = null;

        // Removing the listener drops its hold on the activity through the captured target.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
