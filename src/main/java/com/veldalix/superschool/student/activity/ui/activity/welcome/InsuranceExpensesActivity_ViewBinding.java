/*
 * Binds the two row layouts of InsuranceExpensesActivity to ll_sb and ll_bx, and clears them on
 * unbind. By default the root is the activity's decor view. Each lookup throws if its id is
 * missing or the view is not a LinearLayout.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class InsuranceExpensesActivity_ViewBinding implements Unbinder {
  private InsuranceExpensesActivity target;

  @UiThread
  public InsuranceExpensesActivity_ViewBinding(InsuranceExpensesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceExpensesActivity_ViewBinding(InsuranceExpensesActivity target, View source) {
    this.target = target;

    target.ll_sb = Utils.findRequiredViewAsType(source, R.id.ll_sb, "field 'll_sb'", LinearLayout.class);
    target.ll_bx = Utils.findRequiredViewAsType(source, R.id.ll_bx, "field 'll_bx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceExpensesActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a target that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_sb = null;
    target.ll_bx = null;
  }
}
