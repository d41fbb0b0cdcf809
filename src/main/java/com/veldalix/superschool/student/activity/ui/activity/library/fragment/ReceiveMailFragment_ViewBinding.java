/*
 * Connects ReceiveMailFragment to three views of its inflated layout: the refresh container, the
 * sliding list and the empty-data panel. The constructor finds each id inside source and stores
 * the typed view in the fragment's field. unbind sets those fields and the stored target to null,
 * so a second call to unbind throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiveMailFragment_ViewBinding implements Unbinder {
  private ReceiveMailFragment target;

  @UiThread
  public ReceiveMailFragment_ViewBinding(ReceiveMailFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_ac_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_ac_query, "field 'rv_alq_query'", SlideRecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_ac_nodata, "field 'nodataLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveMailFragment target = this.target;
    // A null target means unbind already ran, and failing here makes a repeated release visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
  }
}
