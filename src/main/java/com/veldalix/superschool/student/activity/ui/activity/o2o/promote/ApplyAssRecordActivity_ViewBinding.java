/*
 * Looks up ApplyAssRecordActivity's title, list and refresh layout in a root view and nulls them
 * on unbind. Utils.findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class ApplyAssRecordActivity_ViewBinding implements Unbinder {
  private ApplyAssRecordActivity target;

  @UiThread
  public ApplyAssRecordActivity_ViewBinding(ApplyAssRecordActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAssRecordActivity_ViewBinding(ApplyAssRecordActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAssRecordActivity target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
    target.mrlBase = null;
  }
}
