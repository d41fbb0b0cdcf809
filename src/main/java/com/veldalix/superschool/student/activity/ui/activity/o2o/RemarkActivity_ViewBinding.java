/*
 * Binds the title bar and the remark EditText of RemarkActivity into its fields, and nulls them on
 * unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    // Throws on a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etRemark = null;
  }
}
