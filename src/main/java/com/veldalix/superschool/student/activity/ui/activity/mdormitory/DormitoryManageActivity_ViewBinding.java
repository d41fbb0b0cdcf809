/*
 * Finds the RecyclerView with id rv_wl_news and puts it into DormitoryManageActivity.rvMenu, then
 * sets that field back to null on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class DormitoryManageActivity_ViewBinding implements Unbinder {
  private DormitoryManageActivity target;

  @UiThread
  public DormitoryManageActivity_ViewBinding(DormitoryManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryManageActivity_ViewBinding(DormitoryManageActivity target, View source) {
    this.target = target;

    // ButterKnife throws if no view with this id exists in source or if it is not a RecyclerView.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_wl_news, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DormitoryManageActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
  }
}
