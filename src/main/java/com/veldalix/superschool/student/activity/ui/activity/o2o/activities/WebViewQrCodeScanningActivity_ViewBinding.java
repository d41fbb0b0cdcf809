/*
 * Looks up the QR-scanning web activity's views by ID, stores them in its fields and sends taps on
 * the back image to its onClick; unbind undoes both. Each lookup throws when the ID is absent or
 * the view has another type, so a layout edit that drops one of these views fails when the binding
 * is built, not later on first use.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class WebViewQrCodeScanningActivity_ViewBinding implements Unbinder {
  private WebViewQrCodeScanningActivity target;

  /**
   * Holds the back image separately so unbind can still remove its listener after the activity's
   * field has been set to null.
   */
  private View view2131298208;

  @UiThread
  public WebViewQrCodeScanningActivity_ViewBinding(WebViewQrCodeScanningActivity target) {
    // Binds against the window's decor view, the root that contains the whole content layout, so
    // every ID below resolves in the activity's own tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewQrCodeScanningActivity_ViewBinding(final WebViewQrCodeScanningActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.merchant_details_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.merchant_details_back, "field 'imgBack'", ImageView.class);
    view2131298208 = view;
    // The debouncing listener keeps rapid repeat taps on back from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
    target.toolbar_day = Utils.findRequiredViewAsType(source, R.id.toolbar_day, "field 'toolbar_day'", Toolbar.class);
    target.view_top_vis = Utils.findRequiredView(source, R.id.view_top_vis, "field 'view_top_vis'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewQrCodeScanningActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.webview = null;
    target.toolbar_day = null;
    target.view_top_vis = null;

    view2131298208.setOnClickListener(null);
    view2131298208 = null;
  }
}
