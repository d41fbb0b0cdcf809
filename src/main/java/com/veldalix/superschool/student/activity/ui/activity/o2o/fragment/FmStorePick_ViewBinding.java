/*
 * Binds FmStorePick's two RecyclerView fields, rvClass and rvGoods, from the inflated layout and
 * clears them in unbind. A second unbind throws because target has already been nulled.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class FmStorePick_ViewBinding implements Unbinder {
  private FmStorePick target;

  @UiThread
  public FmStorePick_ViewBinding(FmStorePick target, View source) {
    this.target = target;

    // A missing id or a view that is not a RecyclerView throws here while the view is being built.
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmStorePick target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClass = null;
    target.rvGoods = null;
  }
}
