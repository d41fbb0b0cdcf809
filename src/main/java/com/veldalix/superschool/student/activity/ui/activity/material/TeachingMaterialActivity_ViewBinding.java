/*
 * Connects TeachingMaterialActivity's two RecyclerViews and two TextViews to their layout views
 * and routes clicks on three rows to its btn1 method. The constructor finds each view, and a
 * missing view makes the lookup throw. The three clicked views are kept so unbind can remove their
 * listeners and release both the views and the activity.
 */
package com.veldalix.superschool.student.activity.ui.activity.material;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class TeachingMaterialActivity_ViewBinding implements Unbinder {
  private TeachingMaterialActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners, because the activity has
   * no fields for them.
   */
  private View viewLlAtmExplain;

  private View viewLlAaYear;

  private View viewLlAaTrem;

  @UiThread
  public TeachingMaterialActivity_ViewBinding(TeachingMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingMaterialActivity_ViewBinding(TeachingMaterialActivity target, View source) {
    this.target = target;

    // Reused for each click row in turn, and the row is saved in its own field before its listener
    // is set.
    View view;
    target.rv_atm_bx = Utils.findRequiredViewAsType(source, R.id.rv_atm_bx, "field 'rv_atm_bx'", RecyclerView.class);
    target.rv_atm_kx = Utils.findRequiredViewAsType(source, R.id.rv_atm_kx, "field 'rv_atm_kx'", RecyclerView.class);
    target.tv_aa_year = Utils.findRequiredViewAsType(source, R.id.tv_aa_year, "field 'tv_aa_year'", TextView.class);
    target.tv_aa_trem = Utils.findRequiredViewAsType(source, R.id.tv_aa_trem, "field 'tv_aa_trem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_atm_explain, "method 'btn1'");
    viewLlAtmExplain = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's posted
    // reset, so a fast double tap calls btn1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aa_year, "method 'btn1'");
    viewLlAaYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aa_trem, "method 'btn1'");
    viewLlAaTrem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btn1(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingMaterialActivity target = this.target;
    // Nulling target below makes any later unbind throw here, so it must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_atm_bx = null;
    target.rv_atm_kx = null;
    target.tv_aa_year = null;
    target.tv_aa_trem = null;

    // Clearing the listeners stops the anonymous classes, which capture the activity, from keeping
    // it reachable through the views.
    viewLlAtmExplain.setOnClickListener(null);
    viewLlAtmExplain = null;
    viewLlAaYear.setOnClickListener(null);
    viewLlAaYear = null;
    viewLlAaTrem.setOnClickListener(null);
    viewLlAaTrem = null;
  }
}
