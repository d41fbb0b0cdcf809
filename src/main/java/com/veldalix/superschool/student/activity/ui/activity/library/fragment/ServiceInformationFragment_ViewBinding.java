/*
 * Binds the fragment's WebView field to the view with id vb_view found under a given root view,
 * and clears it on unbind. The binding holds the fragment only from construction until its single
 * allowed unbind call.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ServiceInformationFragment_ViewBinding implements Unbinder {
  private ServiceInformationFragment target;

  @UiThread
  public ServiceInformationFragment_ViewBinding(ServiceInformationFragment target, View source) {
    this.target = target;

    target.wb_aiw = Utils.findRequiredViewAsType(source, R.id.vb_view, "field 'wb_aiw'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceInformationFragment target = this.target;
    // Because target is nulled right after this check, a second unbind call throws, so unbind must
    // run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb_aiw = null;
  }
}
