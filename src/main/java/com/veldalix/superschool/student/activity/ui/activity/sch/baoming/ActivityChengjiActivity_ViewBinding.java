/*
 * Looks up the list view and the two summary text views in the given root view, by default the
 * activity window's decor view, and stores them into ActivityChengjiActivity; unbind nulls them
 * again. Every lookup is required, so a missing id or wrong view class throws an exception naming
 * the field.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class ActivityChengjiActivity_ViewBinding implements Unbinder {
  private ActivityChengjiActivity target;

  @UiThread
  public ActivityChengjiActivity_ViewBinding(ActivityChengjiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityChengjiActivity_ViewBinding(ActivityChengjiActivity target, View source) {
    this.target = target;

    target.listV = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listV'", NoScrollListView.class);
    target.item_count = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'item_count'", TextView.class);
    target.item_status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'item_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityChengjiActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the activity; later use of them gives a
    // NullPointerException.
    target.listV = null;
    target.item_count = null;
    target.item_status = null;
  }
}
