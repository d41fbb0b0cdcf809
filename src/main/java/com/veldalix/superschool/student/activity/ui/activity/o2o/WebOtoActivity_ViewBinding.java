/*
 * Binds the activity's WebView field from its layout and clears it again on unbind; the
 * one-argument constructor searches under the window's decor view, so it only succeeds once the
 * content view holding R.id.webview has been set.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class WebOtoActivity_ViewBinding implements Unbinder {
  private WebOtoActivity target;

  @UiThread
  public WebOtoActivity_ViewBinding(WebOtoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebOtoActivity_ViewBinding(WebOtoActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebOtoActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
