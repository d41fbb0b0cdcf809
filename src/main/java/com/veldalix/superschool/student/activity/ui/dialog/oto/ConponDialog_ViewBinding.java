/*
 * Connects ConponDialog's two image view fields to views under a given root and routes their
 * clicks to the dialog's onViewClicked; unbind reverses this. The clickable views are also kept in
 * private fields, so unbind can remove their listeners after the dialog's own fields are nulled.
 */
package com.veldalix.superschool.student.activity.ui.dialog.oto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ConponDialog_ViewBinding implements Unbinder {
  private ConponDialog target;

  private View ivGetView;
  private View ivCloseView;

  @UiThread
  public ConponDialog_ViewBinding(ConponDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's layout must already
    // be in its window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConponDialog_ViewBinding(final ConponDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.iv_get, "field 'ivGet' and method 'onViewClicked'");
    target.ivGet = Utils.castView(view, R.id.iv_get, "field 'ivGet'", ImageView.class);
    ivGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConponDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGet = null;
    target.ivClose = null;

    ivGetView.setOnClickListener(null);
    ivGetView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
