/*
 * Connects OnlineCourseSelectorListActivity's three view fields to their layout views and clears
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root. The two-argument constructor looks up each id with findRequiredViewAsType, which throws if
 * the view is missing or has the wrong type. unbind clears the target and all three fields, so a
 * second call throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlinecourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.zgq.imgtablibrary.ImgTabLayout;

import lib.goaltall.core.widget.MyRefreshLayout;

public class OnlineCourseSelectorListActivity_ViewBinding implements Unbinder {
  private OnlineCourseSelectorListActivity target;

  @UiThread
  public OnlineCourseSelectorListActivity_ViewBinding(OnlineCourseSelectorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineCourseSelectorListActivity_ViewBinding(OnlineCourseSelectorListActivity target,
      View source) {
    this.target = target;

    target.rv_online_course = Utils.findRequiredViewAsType(source, R.id.rv_online_couser, "field 'rv_online_course'", RecyclerView.class);
    target.mrl_address = Utils.findRequiredViewAsType(source, R.id.mrl_address, "field 'mrl_address'", MyRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ImgTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCourseSelectorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_online_course = null;
    target.mrl_address = null;
    target.tabLayout = null;
  }
}
