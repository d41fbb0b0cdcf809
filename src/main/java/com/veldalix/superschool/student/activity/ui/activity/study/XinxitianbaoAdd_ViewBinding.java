/*
 * Connects XinxitianbaoAdd's annotated fields to its layout: the constructor finds btn_sub and
 * lay_con in the given view tree, casts them to their field types and routes btn_sub clicks to
 * btnSub. unbind reverses this and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class XinxitianbaoAdd_ViewBinding implements Unbinder {
    private XinxitianbaoAdd target;

    private View btnSubView;

    @UiThread
    public XinxitianbaoAdd_ViewBinding(XinxitianbaoAdd target) {
        // Searches from the activity window's decor view, which holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XinxitianbaoAdd_ViewBinding(final XinxitianbaoAdd target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so a layout without btn_sub fails at
        // binding time rather than on first use.
        view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'btnSub'");
        target.btn_sub = Utils.castView(view, R.id.btn_sub, "field 'btn_sub'", Button.class);
        btnSubView = view;
        // The debouncing listener drops further clicks until it re-enables itself on the next
        // main-thread pass, so a quick double tap calls btnSub once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSub();
            }
        });
        target.lay_con = Utils.findRequiredViewAsType(source, R.id.lay_con, "field 'lay_con'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XinxitianbaoAdd target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_sub = null;
        target.lay_con = null;

        // Clearing the listener drops its reference to the activity.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
