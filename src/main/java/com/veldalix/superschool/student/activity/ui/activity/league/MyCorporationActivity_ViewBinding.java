/*
 * Looks up MyCorporationActivity's RecyclerView by id under a source view, using the window's
 * decor view when none is given, and clears the field on unbind; calling unbind twice throws
 * IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class MyCorporationActivity_ViewBinding implements Unbinder {
  private MyCorporationActivity target;

  @UiThread
  public MyCorporationActivity_ViewBinding(MyCorporationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCorporationActivity_ViewBinding(MyCorporationActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_amc_list or that view is not a RecyclerView.
    target.rv_amc_list = Utils.findRequiredViewAsType(source, R.id.rv_amc_list, "field 'rv_amc_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCorporationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_amc_list = null;
  }
}
