/*
 * Butter Knife binding for the standards web page screen. It assigns the required web view and
 * title view from the source view to the activity, and unbind sets both back to null. No click
 * listeners are bound here.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class StudenEvaluateWebActivity_ViewBinding implements Unbinder {
  private StudenEvaluateWebActivity target;

  @UiThread
  public StudenEvaluateWebActivity_ViewBinding(StudenEvaluateWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudenEvaluateWebActivity_ViewBinding(StudenEvaluateWebActivity target, View source) {
    this.target = target;

    target.wb_aiw = Utils.findRequiredViewAsType(source, R.id.wb_aiw, "field 'wb_aiw'", WebView.class);
    target.tt_title = Utils.findRequiredViewAsType(source, R.id.tt_title, "field 'tt_title'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudenEvaluateWebActivity target = this.target;
    // A null target means unbind has already run, so calling it again throws an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_aiw = null;
    target.tt_title = null;
  }
}
