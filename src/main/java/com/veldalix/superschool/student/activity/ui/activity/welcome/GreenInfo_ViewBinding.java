/*
 * Connects GreenInfo's submit button, title, content and footer views to its fields; on unbind it
 * drops the activity reference and sets those four fields to null.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class GreenInfo_ViewBinding implements Unbinder {
  private GreenInfo target;

  @UiThread
  public GreenInfo_ViewBinding(GreenInfo target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreenInfo_ViewBinding(GreenInfo target, View source) {
    this.target = target;

    // Each call throws if its id is missing or the view is not of the named type, so the layout
    // must contain all four views.
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.contennt = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'contennt'", TextView.class);
    target.foot_lay = Utils.findRequiredViewAsType(source, R.id.foot_lay, "field 'foot_lay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreenInfo target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSub = null;
    target.title = null;
    target.contennt = null;
    target.foot_lay = null;
  }
}
