/*
 * Binds the ten view fields of WorkPostActivity by resource id: the filter toggle, refresh layout,
 * list, empty layout, filter panel and five wheel pickers. It also sends clicks on the query
 * button to onViewClicked. unbind nulls every field and detaches that listener, and it may run
 * only once.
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

public class WorkPostActivity_ViewBinding implements Unbinder {
  private WorkPostActivity target;

  private View btnWorkLookAlqView;

  @UiThread
  public WorkPostActivity_ViewBinding(WorkPostActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPostActivity_ViewBinding(final WorkPostActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The quoted text names the field in that error message.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_work_look_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_work_look_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_work_look_nodata, "field 'nodataLay'", LinearLayout.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_sign_into_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.cev_adtr_work_look_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_work_look_term, "field 'cev_adtr_work_look_term'", LableWheelPicker.class);
    target.cev_adtr_work_look_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_work_look_week, "field 'cev_adtr_work_look_week'", LableWheelPicker.class);
    target.cev_adtr_work_look_zc = Utils.findRequiredViewAsType(source, R.id.cev_adtr_work_look_zc, "field 'cev_adtr_work_look_zc'", LableWheelPicker.class);
    target.cev_adtr_work_look_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_work_look_xq, "field 'cev_adtr_work_look_xq'", LableWheelPicker.class);
    target.cev_adtr_work_look_type = Utils.findRequiredViewAsType(source, R.id.cev_adtr_work_look_type, "field 'cev_adtr_work_look_type'", LableWheelPicker.class);
    View view;
    // The query button has no field in the activity. Only its view is kept here, so that unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_work_look_alq, "method 'onViewClicked'");
    btnWorkLookAlqView = view;
    // The debouncing listener ignores repeated taps until the main thread re-enables it, so a
    // quick double tap does not start two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so that onViewClicked can branch on its id.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPostActivity target = this.target;
    // A second unbind finds target null and throws, so clearing happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.ll_alq_find_sj = null;
    target.cev_adtr_work_look_term = null;
    target.cev_adtr_work_look_week = null;
    target.cev_adtr_work_look_zc = null;
    target.cev_adtr_work_look_xq = null;
    target.cev_adtr_work_look_type = null;

    // Detaching the listener removes the button's reference to the activity through the anonymous
    // class.
    btnWorkLookAlqView.setOnClickListener(null);
    btnWorkLookAlqView = null;
  }
}
