/*
 * Connects RefrerenceFragment to the nine views it uses from its layout: the list, the refresh
 * container, the empty-data panel, the search toggle and the search panel, the department field,
 * the date picker, and the reset and search buttons. The constructor looks up each id in source
 * and writes the typed view into the fragment's field, where the fragment's listeners and noDataUI
 * use it. unbind sets every one of those fields and the target to null, so the views can be
 * released and a repeated unbind is rejected.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LableDateChoseView;

import lib.goaltall.core.widget.MyRefreshLayout;

public class RefrerenceFragment_ViewBinding implements Unbinder {
  private RefrerenceFragment target;

  @UiThread
  public RefrerenceFragment_ViewBinding(RefrerenceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when an id is missing from the layout or names a
    // view of another type, so no field is left null for later code to trip over.
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'refreshLayout'", MyRefreshLayout.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
    target.ll_zskt_fhl_search = Utils.findRequiredViewAsType(source, R.id.ll_zskt_fhl_search, "field 'll_zskt_fhl_search'", LinearLayout.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.cev_aarp_dept = Utils.findRequiredViewAsType(source, R.id.cev_aarp_dept, "field 'cev_aarp_dept'", EditTextView.class);
    target.cev_adtr_start_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_start_time, "field 'cev_adtr_start_time'", LableDateChoseView.class);
    target.btn_cz = Utils.findRequiredViewAsType(source, R.id.btn_cz, "field 'btn_cz'", Button.class);
    target.btn_alq = Utils.findRequiredViewAsType(source, R.id.btn_alq, "field 'btn_alq'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefrerenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBase = null;
    target.refreshLayout = null;
    target.lv_alq_nodata = null;
    target.ll_zskt_fhl_search = null;
    target.ll_alq_find_sj = null;
    target.cev_aarp_dept = null;
    target.cev_adtr_start_time = null;
    target.btn_cz = null;
    target.btn_alq = null;
  }
}
