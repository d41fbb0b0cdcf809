/*
 * ButterKnife's generated binder for WebViewBecomeARiderActivity, wiring layout views to its
 * fields and releasing them again. The constructor looks up each id in the given root view, checks
 * its type and assigns the field. unbind sets every field and the stored target to null, so
 * calling it a second time throws.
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
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class WebViewBecomeARiderActivity_ViewBinding implements Unbinder {
  private WebViewBecomeARiderActivity target;

  @UiThread
  public WebViewBecomeARiderActivity_ViewBinding(WebViewBecomeARiderActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewBecomeARiderActivity_ViewBinding(WebViewBecomeARiderActivity target,
      View source) {
    this.target = target;

    // The findRequired helpers throw, naming the field, when the id is missing from the layout or
    // the view has the wrong type.
    target.viewTopVis = Utils.findRequiredView(source, R.id.view_top_vis, "field 'viewTopVis'");
    target.merchantDetailsBack = Utils.findRequiredViewAsType(source, R.id.merchant_details_back, "field 'merchantDetailsBack'", ImageView.class);
    target.moerImg = Utils.findRequiredViewAsType(source, R.id.moer_img, "field 'moerImg'", ImageView.class);
    target.shareWx = Utils.findRequiredViewAsType(source, R.id.share_wx, "field 'shareWx'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbarDay = Utils.findRequiredViewAsType(source, R.id.toolbar_day, "field 'toolbarDay'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewBecomeARiderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail the check above.
    this.target = null;

    target.viewTopVis = null;
    target.merchantDetailsBack = null;
    target.moerImg = null;
    target.shareWx = null;
    target.tvToolbarTitle = null;
    target.toolbarDay = null;
    target.webView = null;
  }
}
