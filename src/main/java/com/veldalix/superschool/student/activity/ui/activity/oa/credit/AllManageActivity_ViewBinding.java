/*
 * Connects AllManageActivity to its layout. It finds the two required TextViews by id, stores them
 * in the activity's fields, and gives each one a click listener that routes to onViewClicked.
 * unbind reverses this. It clears the activity fields and the listeners, then drops the target, so
 * a second unbind fails fast instead of running twice.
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

public class AllManageActivity_ViewBinding implements Unbinder {
  private AllManageActivity target;

  private View tvCreditApplyView;
  private View tvCreditListView;

  @UiThread
  public AllManageActivity_ViewBinding(AllManageActivity target) {
    // This constructor uses the window's decor view as the search root, so the content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllManageActivity_ViewBinding(final AllManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description in its message, if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.tv_credit_apply, "field 'tvCreditApply' and method 'onViewClicked'");
    target.tvCreditApply = Utils.castView(view, R.id.tv_credit_apply, "field 'tvCreditApply'", TextView.class);
    tvCreditApplyView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not start the
    // next screen twice.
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
    AllManageActivity target = this.target;
    // A cleared target means the bindings were already released, so a repeated call throws rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreditApply = null;
    target.tvCreditList = null;

    // Removing the listeners drops their references to the activity, which held as the final
    // target.
    tvCreditApplyView.setOnClickListener(null);
    tvCreditApplyView = null;
    tvCreditListView.setOnClickListener(null);
    tvCreditListView = null;
  }
}
