/*
 * Connects TeacherEvaluationActivity to its layout: the constructor looks up each annotated view
 * by id, stores it in the matching field and routes clicks on btn_te_alq to onViewClicked. unbind
 * reverses this by clearing those fields and the click listener, and it may run only once per
 * binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class TeacherEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so it also marks whether the bindings are
   * still live.
   */
  private TeacherEvaluationActivity target;

  /**
   * Kept so that unbind can detach the click listener installed here.
   */
  private View btnTeAlqView;

  @UiThread
  public TeacherEvaluationActivity_ViewBinding(TeacherEvaluationActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherEvaluationActivity_ViewBinding(final TeacherEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type, so the layout and the fields must stay in step.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_te_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_te_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_te_nodata, "field 'nodataLay'", LinearLayout.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_te_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.cev_adtr_school_year = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_year, "field 'cev_adtr_school_year'", LableWheelPicker.class);
    target.cev_adtr_school_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_term, "field 'cev_adtr_school_term'", LableWheelPicker.class);
    target.cev_adtr_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_week, "field 'cev_adtr_week'", LableWheelPicker.class);
    target.cev_adtr_school_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_xq, "field 'cev_adtr_school_xq'", LableWheelPicker.class);
    View view = Utils.findRequiredView(source, R.id.btn_te_alq, "method 'onViewClicked'");
    btnTeAlqView = view;
    // The debouncing listener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherEvaluationActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.ll_alq_find_sj = null;
    target.cev_adtr_school_year = null;
    target.cev_adtr_school_term = null;
    target.cev_adtr_week = null;
    target.cev_adtr_school_xq = null;

    // Removing the listener drops the reference that would otherwise call back into the old
    // activity.
    btnTeAlqView.setOnClickListener(null);
    btnTeAlqView = null;
  }
}
