/*
 * Binds the WebView with id wb_asw into ServiceWebActivity's field wb_aiw and clears it on unbind.
 * The lookup throws if the view is missing or is not a WebView, and a second unbind throws because
 * the first one nulls the target.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ServiceWebActivity_ViewBinding implements Unbinder {
  private ServiceWebActivity target;

  @UiThread
  public ServiceWebActivity_ViewBinding(ServiceWebActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceWebActivity_ViewBinding(ServiceWebActivity target, View source) {
    this.target = target;

    target.wb_aiw = Utils.findRequiredViewAsType(source, R.id.wb_asw, "field 'wb_aiw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_aiw = null;
  }
}
