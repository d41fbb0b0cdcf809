/*
 * Binds the fragment's ten fields to views in the given source view and sends debounced clicks on
 * the submit button to onViewClicked. Every view is required, so a missing id fails the binding at
 * once. unbind clears all the fields and the button listener, and it may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class CreditProDetailFragment_ViewBinding implements Unbinder {
  private CreditProDetailFragment target;

  private View btnSubView;

  @UiThread
  public CreditProDetailFragment_ViewBinding(final CreditProDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and checks its type in one step, failing with the
    // field name on a mismatch.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_tel must be an EditText in the layout, to match the field's declared type.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // The button is looked up with findRequiredView because the view itself is kept for the
    // listener as well as cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    // The debouncing listener ignores a second tap that comes in quickly after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditProDetailFragment target = this.target;
    // This throws if bindings were already cleared, so onDestroyView must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvDept = null;
    target.tvMajor = null;
    target.tvTime = null;
    target.tvScore = null;
    target.btnSub = null;
    target.tvState = null;
    target.lvDetail = null;

    // Removing the listener drops its reference to the fragment after the view is destroyed.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
