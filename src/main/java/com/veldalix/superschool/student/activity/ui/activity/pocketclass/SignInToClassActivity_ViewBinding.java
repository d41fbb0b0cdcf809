/*
 * Binds the class-session query screen's views, including the header's right-hand text, into the
 * fields of a SignInToClassActivity, and wires its query button to onViewClicked. The constructor
 * looks up every view by id under one root and assigns it to the matching field, so those fields
 * become usable only after it returns. unbind reverses this once: it drops the target, nulls each
 * bound field and removes the button's listener, and any later call fails.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class SignInToClassActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned; cleared by unbind, and a null value marks the bindings as
   * already released.
   */
  private SignInToClassActivity target;

  /**
   * Stored so unbind can detach the listener from the same button.
   */
  private View signIntoButtonView;

  @UiThread
  public SignInToClassActivity_ViewBinding(SignInToClassActivity target) {
    // Searches the whole window through its decor view, so the ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInToClassActivity_ViewBinding(final SignInToClassActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, when the id is absent under source or the view has a different
    // type, so every id listed here must exist in the layout.
    target.top_right = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'top_right'", LinearLayout.class);
    target.top_right_text = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'top_right_text'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_sign_into_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_alq_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_sign_into_query, "field 'rv_alq_query'", RecyclerView.class);
    target.nodataLay = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'nodataLay'", LinearLayout.class);
    target.ll_alq_find_sj = Utils.findRequiredViewAsType(source, R.id.ll_alq_sign_into_find_sj, "field 'll_alq_find_sj'", LinearLayout.class);
    target.cev_adtr_school_year = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_year, "field 'cev_adtr_school_year'", LableWheelPicker.class);
    target.cev_adtr_school_term = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_term, "field 'cev_adtr_school_term'", LableWheelPicker.class);
    target.cev_adtr_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_week, "field 'cev_adtr_week'", LableWheelPicker.class);
    target.cev_adtr_school_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_school_xq, "field 'cev_adtr_school_xq'", LableWheelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_into_alq, "method 'onViewClicked'");
    signIntoButtonView = view;
    // Debounced clicks mean a rapid double tap calls onViewClicked only once, which keeps one tap
    // from starting two queries.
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
    SignInToClassActivity target = this.target;
    // Guards against a second unbind; the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right = null;
    target.top_right_text = null;
    target.refreshLayout = null;
    target.rv_alq_query = null;
    target.nodataLay = null;
    target.ll_alq_find_sj = null;
    target.cev_adtr_school_year = null;
    target.cev_adtr_school_term = null;
    target.cev_adtr_week = null;
    target.cev_adtr_school_xq = null;

    signIntoButtonView.setOnClickListener(null);
    signIntoButtonView = null;
  }
}
