/*
 * Binds the invoice list activity's header area, list, empty placeholder and refresh layout to
 * views in its layout, and clears those four fields on unbind. The one-argument form searches the
 * window's decor view. A missing id or a mismatched view class makes construction throw.
 */
package com.veldalix.superschool.student.activity.ui.activity.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInvoiceListActivity_ViewBinding implements Unbinder {
  private MyInvoiceListActivity target;

  @UiThread
  public MyInvoiceListActivity_ViewBinding(MyInvoiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceListActivity_ViewBinding(MyInvoiceListActivity target, View source) {
    this.target = target;

    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    // The field name differs from its id. Renaming either side means updating this lookup and the
    // matching reset in unbind.
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
    target.sl_alq_sign_into_refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'sl_alq_sign_into_refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvoiceListActivity target = this.target;
    // Throws on a second call, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.sl_alq_sign_into_refreshLayout = null;
  }
}
