/*
 * Looks up the RecyclerView with id rv_wl_news in a source view and stores it in the activity's
 * rvMenu field; unbind sets that field back to null. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class CertificateHandlingeActivity_ViewBinding implements Unbinder {
  private CertificateHandlingeActivity target;

  @UiThread
  public CertificateHandlingeActivity_ViewBinding(CertificateHandlingeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateHandlingeActivity_ViewBinding(CertificateHandlingeActivity target, View source) {
    this.target = target;

    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_wl_news, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateHandlingeActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
  }
}
