/*
 * Butter Knife binding that, on construction, sets FmSearch.rvResult from the required
 * R.id.rv_result view and clears that field again on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class FmSearch_ViewBinding implements Unbinder {
  private FmSearch target;

  @UiThread
  public FmSearch_ViewBinding(FmSearch target, View source) {
    this.target = target;

    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmSearch target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
  }
}
