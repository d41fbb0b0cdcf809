/*
 * Connects WithdrawalApplicationActivity's annotated fields to views in its layout by id and
 * routes taps on tv_submit to the activity's onClick through a debouncing listener. The
 * constructor assigns every field, while unbind clears them and detaches the listener; unbind can
 * run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class WithdrawalApplicationActivity_ViewBinding implements Unbinder {
  private WithdrawalApplicationActivity target;

  /**
   * Kept so that unbind can remove the click listener from the exact view it was set on.
   */
  private View tvSubmitView;

  @UiThread
  public WithdrawalApplicationActivity_ViewBinding(WithdrawalApplicationActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalApplicationActivity_ViewBinding(final WithdrawalApplicationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.edtGetMoney = Utils.findRequiredViewAsType(source, R.id.edt_get_money, "field 'edtGetMoney'", EditText.class);
    target.tvGetMoneyLastTime = Utils.findRequiredViewAsType(source, R.id.tv_get_money_last_time, "field 'tvGetMoneyLastTime'", TextView.class);
    target.editGetMoneyInstructions = Utils.findRequiredViewAsType(source, R.id.edit_get_money_instructions, "field 'editGetMoneyInstructions'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops taps that arrive in quick succession, limiting repeated
    // submissions from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvGetMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_get_money_tip, "field 'tvGetMoneyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalApplicationActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTotalMoney = null;
    target.edtGetMoney = null;
    target.tvGetMoneyLastTime = null;
    target.editGetMoneyInstructions = null;
    target.tvSubmit = null;
    target.tvGetMoneyTip = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
