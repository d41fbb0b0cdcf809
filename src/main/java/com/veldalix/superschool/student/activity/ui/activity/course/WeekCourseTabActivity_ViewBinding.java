/*
 * Binds WeekCourseTabActivity's week timetable views: the left and right RecyclerViews, the
 * content and title horizontal scroll views, the week label and the title bar. It also wires the
 * left and right arrow images to the activity's onViewClicked. The arrow views are kept in fields
 * only so unbind can remove their listeners. unbind clears the view fields first and then detaches
 * and drops the two arrows.
 */
package com.veldalix.superschool.student.activity.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.SyncHorizontalScrollView;
import lib.goaltall.core.widget.TitleView;

public class WeekCourseTabActivity_ViewBinding implements Unbinder {
  private WeekCourseTabActivity target;

  /**
   * Held so unbind can remove the click listener. This view has no field on the activity.
   */
  private View ivAwctLeft;
  private View ivAwctRight;

  @UiThread
  public WeekCourseTabActivity_ViewBinding(WeekCourseTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekCourseTabActivity_ViewBinding(final WeekCourseTabActivity target, View source) {
    this.target = target;

    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'mLeftListView'", RecyclerView.class);
    target.mContentHorScv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'mContentHorScv'", SyncHorizontalScrollView.class);
    target.mTitleHorScv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'mTitleHorScv'", SyncHorizontalScrollView.class);
    target.mRightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'mRightListView'", RecyclerView.class);
    target.tv_awct_week = Utils.findRequiredViewAsType(source, R.id.tv_awct_week, "field 'tv_awct_week'", TextView.class);
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
    View view;
    // The arrows are looked up as plain views, since only their click matters. The description
    // names the bound method for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_awct_left, "method 'onViewClicked'");
    ivAwctLeft = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on an arrow counts once. Both arrows call the same handler, which receives the clicked view
    // to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_awct_right, "method 'onViewClicked'");
    ivAwctRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekCourseTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftListView = null;
    target.mContentHorScv = null;
    target.mTitleHorScv = null;
    target.mRightListView = null;
    target.tv_awct_week = null;
    target.tv_abt_title = null;

    // Removing the listeners breaks the arrows' hold on the target through the anonymous
    // callbacks, after the target reference itself was cleared above.
    ivAwctLeft.setOnClickListener(null);
    ivAwctLeft = null;
    ivAwctRight.setOnClickListener(null);
    ivAwctRight = null;
  }
}
