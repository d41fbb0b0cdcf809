/*
 * Binds the title bar, a text view and the web view of PhoneSetMealActivity to its public fields,
 * and clears all three on unbind. The one-argument constructor searches the activity's decor view,
 * so the content view must be set first. Every lookup throws if its id is missing or the view has
 * another type. A second unbind throws IllegalStateException.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.sonic.ProgressWebView;
import lib.goaltall.core.widget.TitleView;

public class PhoneSetMealActivity_ViewBinding implements Unbinder {
  private PhoneSetMealActivity target;

  @UiThread
  public PhoneSetMealActivity_ViewBinding(PhoneSetMealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneSetMealActivity_ViewBinding(PhoneSetMealActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.tv_setmeal_content = Utils.findRequiredViewAsType(source, R.id.tv_setmeal_content, "field 'tv_setmeal_content'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneSetMealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields makes the null check above fail on any later
    // call.
    this.target = null;

    target.title = null;
    target.tv_setmeal_content = null;
    target.webView = null;
  }
}
