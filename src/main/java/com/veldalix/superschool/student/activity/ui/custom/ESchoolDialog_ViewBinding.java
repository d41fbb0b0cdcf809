/*
 * Binds ESchoolDialog's annotated fields to views by id and sends taps on the cancel and confirm
 * views to onViewClicked, under ButterKnife's Unbinder contract. The constructor finds each view
 * under the source view, and ButterKnife's Utils throws if one is missing or of the wrong type.
 * unbind clears fields and listeners and can run only once.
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

public class ESchoolDialog_ViewBinding implements Unbinder {
    private ESchoolDialog target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view1;
    private View view2;

    /**
     * Searches from the dialog window's decor view, so the layout must already be the dialog's
     * content when this runs.
     */
    @UiThread
    public ESchoolDialog_ViewBinding(ESchoolDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ESchoolDialog_ViewBinding(final ESchoolDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view1 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // handled the first, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * A second call throws. Clearing target first marks the binding as used, then the dialog's
     * view fields are nulled and the listeners are removed from the kept views.
     */
    @CallSuper
    @Override
    public void unbind() {
        ESchoolDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContent = null;
        target.tvCancle = null;
        target.tvConfirm = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
