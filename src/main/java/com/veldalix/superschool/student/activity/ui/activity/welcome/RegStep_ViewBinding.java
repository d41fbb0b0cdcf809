/*
 * Binds RegStep's single list view through a required ButterKnife lookup against the source view.
 * unbind clears that field and the target reference, and throws if it is called twice.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class RegStep_ViewBinding implements Unbinder {
  private RegStep target;

  @UiThread
  public RegStep_ViewBinding(RegStep target) {
    // Uses the window's decor view, so the activity's layout must be set first, or the lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegStep_ViewBinding(RegStep target, View source) {
    this.target = target;

    target.listv = Utils.findRequiredViewAsType(source, R.id.r_list, "field 'listv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegStep target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listv = null;
  }
}
