/*
 * Fills TremCourseTableActivity's fields for the term timetable: two RecyclerViews for the left
 * and right columns, the synchronized horizontal scroll views for the content and title rows, and
 * the title bar. All of them are looked up by id under one root. Without a root, the window's
 * decor view is searched, so binding needs the layout already inflated. unbind returns every field
 * to null and detaches the target.
 */
package com.veldalix.superschool.student.activity.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import lib.goaltall.core.widget.TitleView;

import lib.goaltall.core.widget.SyncHorizontalScrollView;

public class TremCourseTableActivity_ViewBinding implements Unbinder {
  private TremCourseTableActivity target;

  @UiThread
  public TremCourseTableActivity_ViewBinding(TremCourseTableActivity target) {
    // Delegating to the two-argument constructor keeps one lookup path for both ways of binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TremCourseTableActivity_ViewBinding(TremCourseTableActivity target, View source) {
    this.target = target;

    target.mLeftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'mLeftListView'", RecyclerView.class);
    target.mContentHorScv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'mContentHorScv'", SyncHorizontalScrollView.class);
    target.mTitleHorScv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'mTitleHorScv'", SyncHorizontalScrollView.class);
    target.mRightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'mRightListView'", RecyclerView.class);
    target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TremCourseTableActivity target = this.target;
    // A null target means unbind already ran, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftListView = null;
    target.mContentHorScv = null;
    target.mTitleHorScv = null;
    target.mRightListView = null;
    target.tv_abt_title = null;
  }
}
