/*
 * Connects SuspensionAndTransferActivity's four view fields to the views in its layout and clears
 * them again. The one-argument constructor searches the window's decor view. The two-argument one
 * fills each field from the given root, and findRequiredViewAsType fails if an id is absent or its
 * view has another type.
 */
package com.veldalix.superschool.student.activity.ui.activity.leaveschool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class SuspensionAndTransferActivity_ViewBinding implements Unbinder {
  private SuspensionAndTransferActivity target;

  @UiThread
  public SuspensionAndTransferActivity_ViewBinding(SuspensionAndTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuspensionAndTransferActivity_ViewBinding(SuspensionAndTransferActivity target, View source) {
    this.target = target;

    target.rvAlqSignIntoQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rvAlqSignIntoQuery'", RecyclerView.class);
    target.mrlStore = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'mrlStore'", MyRefreshLayout.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
    target.titleSs = Utils.findRequiredViewAsType(source, R.id.title_ss, "field 'titleSs'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuspensionAndTransferActivity target = this.target;
    // The stored target doubles as the bound flag: null means unbind already ran, so a second call
    // throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlqSignIntoQuery = null;
    target.mrlStore = null;
    target.lvAlqSignIntoNodata = null;
    target.titleSs = null;
  }
}
