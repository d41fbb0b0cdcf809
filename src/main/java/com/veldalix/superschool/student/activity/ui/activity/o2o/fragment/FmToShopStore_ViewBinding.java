/*
 * Binds FmToShopStore's rvGoods from the inflated layout and clears it in unbind. target is nulled
 * first, so a second unbind throws IllegalStateException instead of clearing the field twice.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class FmToShopStore_ViewBinding implements Unbinder {
  private FmToShopStore target;

  @UiThread
  public FmToShopStore_ViewBinding(FmToShopStore target, View source) {
    this.target = target;

    // The lookup throws if rv_goods is missing from the layout or is not a RecyclerView.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmToShopStore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoods = null;
  }
}
