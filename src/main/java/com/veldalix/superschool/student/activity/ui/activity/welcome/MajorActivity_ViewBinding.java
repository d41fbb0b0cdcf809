/*
 * Binds the expandable list of MajorActivity to exLv, looking it up under the activity's decor
 * view by default, and nulls it on unbind. The lookup throws if the id is missing or the view is
 * not an ExpandableListView. A second unbind throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class MajorActivity_ViewBinding implements Unbinder {
  private MajorActivity target;

  @UiThread
  public MajorActivity_ViewBinding(MajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorActivity_ViewBinding(MajorActivity target, View source) {
    this.target = target;

    target.exLv = Utils.findRequiredViewAsType(source, R.id.expandableLv, "field 'exLv'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exLv = null;
  }
}
