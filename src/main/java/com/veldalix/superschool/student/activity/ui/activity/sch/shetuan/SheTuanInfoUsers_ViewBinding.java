/*
 * Connects SheTuanInfoUsers' list, no-data text and member-count text to their layout ids, and
 * clears them on unbind. The one-argument constructor searches the activity's decor view, so the
 * layout must already be set. A missing id or mismatched view type makes the lookup throw with the
 * field name, and calling unbind twice throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class SheTuanInfoUsers_ViewBinding implements Unbinder {
  private SheTuanInfoUsers target;

  @UiThread
  public SheTuanInfoUsers_ViewBinding(SheTuanInfoUsers target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheTuanInfoUsers_ViewBinding(SheTuanInfoUsers target, View source) {
    this.target = target;

    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", NoScrollListView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.lay_usercount = Utils.findRequiredViewAsType(source, R.id.lay_usercount, "field 'lay_usercount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheTuanInfoUsers target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.no_data = null;
    target.lay_usercount = null;
  }
}
