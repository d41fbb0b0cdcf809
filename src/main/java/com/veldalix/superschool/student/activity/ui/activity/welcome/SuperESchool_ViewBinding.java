/*
 * Binds SuperESchool's views. The two-argument constructor finds the pay button, title and WebView
 * in a root view, assigns them to the activity's fields and sends button clicks to clickSub
 * through a debouncing listener. unbind clears all of this.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SuperESchool_ViewBinding implements Unbinder {
  private SuperESchool target;

  private View btnSubView;

  @UiThread
  public SuperESchool_ViewBinding(SuperESchool target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperESchool_ViewBinding(final SuperESchool target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'clickSub'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    // Kept so that unbind can detach the click listener.
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperESchool target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSub = null;
    target.textTitle = null;
    target.webview = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
