/*
 * Binds GatherDialog's nine annotated fields to views by id and sends taps on tv_simple, tv_cancle
 * and tv_confirm to onViewClicked through debouncing listeners. ButterKnife's Utils throws if a
 * view is missing or of the wrong type. The cancel and confirm views are cast to PSTextView, so
 * the layout must use that class for them. unbind may run once; it nulls every field and removes
 * the three listeners.
 */
package com.veldalix.superschool.student.activity.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

public class GatherDialog_ViewBinding implements Unbinder {
    private GatherDialog target;

    /**
     * The three clickable views, kept in binding order so that unbind can detach their listeners.
     */
    private View view1;
    private View view2;
    private View view3;

    /**
     * Searches from the window's decor view, so the dialog's layout must already be its content.
     */
    @UiThread
    public GatherDialog_ViewBinding(GatherDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GatherDialog_ViewBinding(final GatherDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // findRequiredView is followed by castView, rather than one typed lookup, because this
        // view also receives a click listener.
        view = Utils.findRequiredView(source, R.id.tv_simple, "field 'tvSimple' and method 'onViewClicked'");
        target.tvSimple = Utils.castView(view, R.id.tv_simple, "field 'tvSimple'", TextView.class);
        view1 = view;
        // Debounced, so taps arriving before the main thread handles the previous click are
        // dropped; the same holds for the two listeners below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", PSTextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", PSTextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Bound last; it has no listener because the row itself is not clickable here.
        target.llMult = Utils.findRequiredViewAsType(source, R.id.ll_mult, "field 'llMult'", LinearLayout.class);
    }

    /**
     * Throws on a second call. Nulling target first makes any repeat fail before anything else is
     * touched.
     */
    @CallSuper
    @Override
    public void unbind() {
        GatherDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivIcon = null;
        target.tvState = null;
        target.llPay = null;
        target.tvContent = null;
        target.tvSimple = null;
        target.tvCancle = null;
        target.tvConfirm = null;
        target.llMult = null;

        // Listeners are removed in the same order they were added; each kept reference is then
        // dropped.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
