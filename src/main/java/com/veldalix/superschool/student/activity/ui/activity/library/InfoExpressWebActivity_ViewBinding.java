/*
 * Butter Knife binding for InfoExpressWebActivity: the one-argument constructor uses the
 * activity's decor view as the root, the two-argument one assigns the refresh layout and the
 * WebView and fails if either id is missing or has another type, and unbind nulls both fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class InfoExpressWebActivity_ViewBinding implements Unbinder {
  private InfoExpressWebActivity target;

  @UiThread
  public InfoExpressWebActivity_ViewBinding(InfoExpressWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoExpressWebActivity_ViewBinding(InfoExpressWebActivity target, View source) {
    this.target = target;

    target.swipe_refresh_aup_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_aup_layout, "field 'swipe_refresh_aup_layout'", SwipeRefreshLayout.class);
    target.wb_aiw = Utils.findRequiredViewAsType(source, R.id.wb_aiw, "field 'wb_aiw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoExpressWebActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_refresh_aup_layout = null;
    target.wb_aiw = null;
  }
}
