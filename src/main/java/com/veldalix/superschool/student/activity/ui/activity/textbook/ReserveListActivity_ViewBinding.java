/*
 * Binds ReserveListActivity's RecyclerView and refresh-layout fields to views found by id, and
 * sets them to null in unbind. By default the lookups start from the window decor view, and they
 * throw if a view is missing or has the wrong type.
 */
package com.veldalix.superschool.student.activity.ui.activity.textbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;

public class ReserveListActivity_ViewBinding implements Unbinder {
  private ReserveListActivity target;

  @UiThread
  public ReserveListActivity_ViewBinding(ReserveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveListActivity_ViewBinding(ReserveListActivity target, View source) {
    this.target = target;

    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.mrlRecord = Utils.findRequiredViewAsType(source, R.id.mrl_record, "field 'mrlRecord'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the activity's view fields
    // can still be set to null after this binding has released the activity.
    ReserveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
    target.mrlRecord = null;
  }
}
