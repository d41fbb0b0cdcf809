/*
 * Looks up the activity's two required text views, stores them in its fields and sends their
 * clicks through debouncing listeners to onViewClicked. unbind reverses this: it clears the fields
 * and detaches the listeners.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class CreditManageActivity_ViewBinding implements Unbinder {
  private CreditManageActivity target;

  private View tvCreditApplyView;
  private View tvCreditListView;

  @UiThread
  public CreditManageActivity_ViewBinding(CreditManageActivity target) {
    // This constructor binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditManageActivity_ViewBinding(final CreditManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_credit_apply, "field 'tvCreditApply' and method 'onViewClicked'");
    target.tvCreditApply = Utils.castView(view, R.id.tv_credit_apply, "field 'tvCreditApply'", TextView.class);
    tvCreditApplyView = view;
    // Both views share one onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_credit_list, "field 'tvCreditList' and method 'onViewClicked'");
    target.tvCreditList = Utils.castView(view, R.id.tv_credit_list, "field 'tvCreditList'", TextView.class);
    tvCreditListView = view;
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
    CreditManageActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreditApply = null;
    target.tvCreditList = null;

    // Detaching the listeners drops their references to the activity.
    tvCreditApplyView.setOnClickListener(null);
    tvCreditApplyView = null;
    tvCreditListView.setOnClickListener(null);
    tvCreditListView = null;
  }
}
