/*
 * Binds ExplainActivity's WebView field to the view with id wb_explain and clears it on unbind. A
 * binding created from the activity alone searches the whole window.
 */
package com.veldalix.superschool.student.activity.ui.activity.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ExplainActivity_ViewBinding implements Unbinder {
  private ExplainActivity target;

  @UiThread
  public ExplainActivity_ViewBinding(ExplainActivity target) {
    // Passing the decor view as the root lets the lookup reach any view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExplainActivity_ViewBinding(ExplainActivity target, View source) {
    this.target = target;

    target.wb_explain = Utils.findRequiredViewAsType(source, R.id.wb_explain, "field 'wb_explain'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplainActivity target = this.target;
    // Nulling target below makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_explain = null;
  }
}
