/*
 * Wires SecondCreditManageActivity to its layout. The constructor finds each required view under
 * the source root and casts the two with fields into the activity. It gives all three views a
 * debouncing click listener that forwards to onViewClicked. The view references are kept so that
 * unbind can detach the listeners and clear the activity's fields. Binding is one-shot: after
 * unbind, the target is null and a second unbind throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SecondCreditManageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SecondCreditManageActivity target;

    /**
     * These three references are held only so that unbind can remove their click listeners.
     */
    private View view2131299326;
    private View view2131299327;
    private View view2131299830;

    @UiThread
    public SecondCreditManageActivity_ViewBinding(SecondCreditManageActivity target) {
        // With no explicit root, the window's decor view is searched, so every view in the
        // activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondCreditManageActivity_ViewBinding(final SecondCreditManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_credit_apply, "field 'tvCreditApply' and method 'onViewClicked'");
        target.tvCreditApply = Utils.castView(view, R.id.tv_credit_apply, "field 'tvCreditApply'", TextView.class);
        view2131299326 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending, so a quick double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_credit_list, "field 'tvCreditList' and method 'onViewClicked'");
        target.tvCreditList = Utils.castView(view, R.id.tv_credit_list, "field 'tvCreditList'", TextView.class);
        view2131299327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row has a click handler but no field in the activity, so it is only looked up,
        // never cast or assigned.
        view = Utils.findRequiredView(source, R.id.tv_second_credit_list, "method 'onViewClicked'");
        view2131299830 = view;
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
        SecondCreditManageActivity target = this.target;
        // A second unbind fails loudly rather than touching already-cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCreditApply = null;
        target.tvCreditList = null;

        // The listeners capture the activity, so clearing them stops the views from keeping it
        // reachable after unbind.
        view2131299326.setOnClickListener(null);
        view2131299326 = null;
        view2131299327.setOnClickListener(null);
        view2131299327 = null;
        view2131299830.setOnClickListener(null);
        view2131299830 = null;
    }
}
