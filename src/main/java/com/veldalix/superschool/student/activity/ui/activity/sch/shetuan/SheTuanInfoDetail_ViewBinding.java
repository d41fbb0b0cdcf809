/*
 * Connects SheTuanInfoDetail's seven view fields to the views with matching ids in its layout, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view, so
 * it must run after the layout is set. A missing id, or a view of another type, makes
 * Utils.findRequiredViewAsType throw with the field named in the message.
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

import lib.goaltall.core.base.ui.helper.LableEditText;

public class SheTuanInfoDetail_ViewBinding implements Unbinder {
  private SheTuanInfoDetail target;

  @UiThread
  public SheTuanInfoDetail_ViewBinding(SheTuanInfoDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheTuanInfoDetail_ViewBinding(SheTuanInfoDetail target, View source) {
    this.target = target;

    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_type = Utils.findRequiredViewAsType(source, R.id.s_type, "field 's_type'", LableEditText.class);
    target.s_fuzeren = Utils.findRequiredViewAsType(source, R.id.s_fuzeren, "field 's_fuzeren'", LableEditText.class);
    target.s_number = Utils.findRequiredViewAsType(source, R.id.s_number, "field 's_number'", LableEditText.class);
    target.s_desp = Utils.findRequiredViewAsType(source, R.id.s_desp, "field 's_desp'", LableEditText.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", NoScrollListView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheTuanInfoDetail target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset here, so this list must match the assignments in the constructor.
    target.s_name = null;
    target.s_type = null;
    target.s_fuzeren = null;
    target.s_number = null;
    target.s_desp = null;
    target.list_view = null;
    target.no_data = null;
  }
}
