/*
 * Binds BaseListFragment's annotated view fields to the views of an inflated layout and clears
 * them again. The constructor looks up each id under the given root view and casts the result to
 * the field's type, throwing if an id is missing or the view has a different type. unbind sets
 * every field to null so the fragment stops holding the views, and a second call throws because
 * the target reference is cleared on the first.
 */
package com.veldalix.superschool.student.activity.base;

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

public class BaseListFragment_ViewBinding implements Unbinder {
  private BaseListFragment target;

  @UiThread
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.mrlBase = Utils.findRequiredViewAsType(source, R.id.mrl_base, "field 'mrlBase'", MyRefreshLayout.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.ll_zskt_fhl_search = Utils.findRequiredViewAsType(source, R.id.ll_zskt_fhl_search, "field 'll_zskt_fhl_search'", LinearLayout.class);
    target.cev_aarp_dept = Utils.findRequiredViewAsType(source, R.id.cev_aarp_dept, "field 'cev_aarp_dept'", EditTextView.class);
    target.cev_adtr_start_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_start_time, "field 'cev_adtr_start_time'", LableDateChoseView.class);
    target.btn_cz = Utils.findRequiredViewAsType(source, R.id.btn_cz, "field 'btn_cz'", Button.class);
    target.btn_alq = Utils.findRequiredViewAsType(source, R.id.btn_alq, "field 'btn_alq'", Button.class);
    target.lv_alq_nodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_nodata, "field 'lv_alq_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment target = this.target;
    // The target is copied to a local and then cleared before the fields are nulled, so a repeated
    // unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBase = null;
    target.mrlBase = null;
    target.ll_alq_find_sj = null;
    target.ll_zskt_fhl_search = null;
    target.cev_aarp_dept = null;
    target.cev_adtr_start_time = null;
    target.btn_cz = null;
    target.btn_alq = null;
    target.lv_alq_nodata = null;
  }
}
