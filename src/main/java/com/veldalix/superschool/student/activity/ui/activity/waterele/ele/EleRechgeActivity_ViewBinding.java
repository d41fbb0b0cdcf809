/*
 * Connects EleRechgeActivity's view fields to the views in its layout and routes nine views'
 * clicks to its onViewClicked, then undoes both in unbind. The one-argument constructor uses the
 * activity window's decor view as the search root. The two-argument constructor looks up each id,
 * stores the cast view in the matching activity field, and for the clickable ids also keeps the
 * view in a private field and installs a debouncing listener. unbind can succeed only once: it
 * clears target first, nulls every bound activity field, then detaches each listener through the
 * kept references.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.PSTextView;

public class EleRechgeActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private EleRechgeActivity target;

    /**
     * These nine fields hold the views that received click listeners, so unbind can remove exactly
     * those listeners; each is assigned right after its lookup in the constructor.
     */
    private View view2131299309;
    private View view2131299470;
    private View view2131299860;
    private View view2131298389;
    private View view2131298390;
    private View view2131298388;
    private View view2131299788;
    private View view2131297967;
    private View view2131297972;

    @UiThread
    public EleRechgeActivity_ViewBinding(EleRechgeActivity target) {
        // Every bound id must be found under the window's decor view, that is, in the activity's
        // inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EleRechgeActivity_ViewBinding(final EleRechgeActivity target, View source) {
        this.target = target;

        // Reused for each clickable id: looked up, cast to the field's type, saved in its private
        // field, then given a listener.
        View view;
        // findRequiredView throws when the id is absent, and uses the quoted description to name
        // the field and method in the error.
        view = Utils.findRequiredView(source, R.id.tv_build, "field 'tvBuild' and method 'onViewClicked'");
        target.tvBuild = Utils.castView(view, R.id.tv_build, "field 'tvBuild'", TextView.class);
        view2131299309 = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
        // double tap on pay reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
        target.tvFloor = Utils.castView(view, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        view2131299470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
        target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
        view2131299860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one call; no reference is kept for
        // them because unbind only has to null the activity field.
        target.tvBalanceRel = Utils.findRequiredViewAsType(source, R.id.tv_balance_rel, "field 'tvBalanceRel'", TextView.class);
        target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
        // The three preset buttons are clickable; their clicks reach onViewClicked, which clears
        // the typed amount.
        view = Utils.findRequiredView(source, R.id.rb_20, "field 'rb20' and method 'onViewClicked'");
        target.rb20 = Utils.castView(view, R.id.rb_20, "field 'rb20'", RadioButton.class);
        view2131298389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_50, "field 'rb50' and method 'onViewClicked'");
        target.rb50 = Utils.castView(view, R.id.rb_50, "field 'rb50'", RadioButton.class);
        view2131298390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_100, "field 'rb100' and method 'onViewClicked'");
        target.rb100 = Utils.castView(view, R.id.rb_100, "field 'rb100'", RadioButton.class);
        view2131298388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_pay is cast to PSTextView, and its click starts the amount check and confirm dialog
        // in the activity.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", PSTextView.class);
        view2131299788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        target.ivWxState = Utils.findRequiredViewAsType(source, R.id.iv_wx_state, "field 'ivWxState'", ImageView.class);
        // ll_wx and ll_zfb are ConstraintLayout rows whose clicks set payWay and swap the
        // selection icons.
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ConstraintLayout.class);
        view2131297967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
        target.ivZfbState = Utils.findRequiredViewAsType(source, R.id.iv_zfb_state, "field 'ivZfbState'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
        target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", ConstraintLayout.class);
        view2131297972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        // Bound last; initView later gives it the cold, hot or electricity icon.
        target.item_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EleRechgeActivity target = this.target;
        // A second call finds target already null and throws instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as released even if a later
        // step throws.
        this.target = null;

        // Every bound field of the activity is set to null, dropping its references to the views.
        target.tvBuild = null;
        target.tvFloor = null;
        target.tvRoom = null;
        target.tvBalanceRel = null;
        target.tvBalancePrice = null;
        target.rb20 = null;
        target.rb50 = null;
        target.rb100 = null;
        target.tvPay = null;
        target.etPrice = null;
        target.ivWx = null;
        target.ivWxState = null;
        target.llWx = null;
        target.ivZfb = null;
        target.ivZfbState = null;
        target.llZfb = null;
        target.llPay = null;
        target.item_img = null;

        // Listeners are removed through the saved references because the matching activity fields
        // were nulled just above.
        view2131299309.setOnClickListener(null);
        view2131299309 = null;
        view2131299470.setOnClickListener(null);
        view2131299470 = null;
        view2131299860.setOnClickListener(null);
        view2131299860 = null;
        view2131298389.setOnClickListener(null);
        view2131298389 = null;
        view2131298390.setOnClickListener(null);
        view2131298390 = null;
        view2131298388.setOnClickListener(null);
        view2131298388 = null;
        view2131299788.setOnClickListener(null);
        view2131299788 = null;
        view2131297967.setOnClickListener(null);
        view2131297967 = null;
        view2131297972.setOnClickListener(null);
        view2131297972 = null;
    }
}
