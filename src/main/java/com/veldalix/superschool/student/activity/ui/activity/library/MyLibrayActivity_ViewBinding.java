/*
 * Binds MyLibrayActivity's refresh layout and recycler view fields to views in its layout and
 * clears them on unbind. The constructor must run before the activity touches either field, and
 * unbind may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyLibrayActivity_ViewBinding implements Unbinder {
  private MyLibrayActivity target;

  @UiThread
  public MyLibrayActivity_ViewBinding(MyLibrayActivity target) {
    // With no source view given, the lookups search the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLibrayActivity_ViewBinding(MyLibrayActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RefreshLayout; the quoted text names the
    // field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_aml_lable = Utils.findRequiredViewAsType(source, R.id.rv_aml_lable, "field 'rv_aml_lable'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLibrayActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_aml_lable = null;
  }
}
