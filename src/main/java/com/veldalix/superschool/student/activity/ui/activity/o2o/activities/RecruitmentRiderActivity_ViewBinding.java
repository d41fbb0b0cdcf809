/*
 * Wires RecruitmentRiderActivity's WebView and submit-button fields and its onClick handler to
 * views in a layout tree, and clears them on unbind. The submit view is looked up once and serves
 * both as the btnSubmit field and as the click target.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class RecruitmentRiderActivity_ViewBinding implements Unbinder {
  private RecruitmentRiderActivity target;

  private View view7f0900c2;

  @UiThread
  public RecruitmentRiderActivity_ViewBinding(RecruitmentRiderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentRiderActivity_ViewBinding(final RecruitmentRiderActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_tip, "field 'webView'", WebView.class);
    // A single lookup feeds both the field and the listener; castView then requires the view to be
    // a TextView.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentRiderActivity target = this.target;
    // Calling unbind twice throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btnSubmit = null;

    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
