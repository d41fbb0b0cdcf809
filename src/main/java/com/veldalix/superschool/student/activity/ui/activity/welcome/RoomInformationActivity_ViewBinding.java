/*
 * Connects RoomInformationActivity's four view fields to the views in its layout and clears them
 * again. The one-argument constructor searches the activity's decor view, while the two-argument
 * one looks each id up in the given view. unbind() nulls the fields and the target, so a second
 * call throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

/**
 * Binds RoomInformationActivity's view fields, written by hand like its siblings.
 */
public class RoomInformationActivity_ViewBinding implements Unbinder {
  private RoomInformationActivity target;

  @UiThread
  public RoomInformationActivity_ViewBinding(RoomInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomInformationActivity_ViewBinding(RoomInformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
    // layout change shows up at once.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.rvPhone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rvPhone'", RecyclerView.class);
    target.tvSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal, "field 'tvSetMeal'", TextView.class);
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind hit the check above.
    this.target = null;

    target.title = null;
    target.rvPhone = null;
    target.tvSetMeal = null;
    target.btnSub = null;
  }
}
