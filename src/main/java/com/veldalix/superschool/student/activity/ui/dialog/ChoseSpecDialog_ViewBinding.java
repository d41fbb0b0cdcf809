/*
 * Fills the dialog's fields by looking up each view id under a root view, which by default is the
 * dialog window's decor view. It attaches debounced click listeners that send minus, add, order
 * and close clicks into onViewClicked. The four clickable views are kept so unbind can detach
 * their listeners. Fields and listeners are cleared when unbinding.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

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

public class ChoseSpecDialog_ViewBinding implements Unbinder {
  private ChoseSpecDialog target;

  private View view2131692204;

  private View view2131691926;

  private View view2131692203;

  private View view2131691916;

  @UiThread
  public ChoseSpecDialog_ViewBinding(ChoseSpecDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseSpecDialog_ViewBinding(final ChoseSpecDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type.
    target.tv_dcs_title = Utils.findRequiredViewAsType(source, R.id.tv_dcs_title, "field 'tv_dcs_title'", TextView.class);
    target.rv_dnc_norms_chos = Utils.findRequiredViewAsType(source, R.id.rv_dnc_norms_chos, "field 'rv_dnc_norms_chos'", RecyclerView.class);
    target.tv_dcs_chose_spec = Utils.findRequiredViewAsType(source, R.id.tv_dcs_chose_spec, "field 'tv_dcs_chose_spec'", TextView.class);
    target.tv_dcs_total_price = Utils.findRequiredViewAsType(source, R.id.tv_dcs_total_price, "field 'tv_dcs_total_price'", TextView.class);
    target.tv_dcs_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_dcs_goods_count, "field 'tv_dcs_goods_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dec_minus, "field 'llDecMinus' and method 'onViewClicked'");
    target.llDecMinus = Utils.castView(view, R.id.ll_dec_minus, "field 'llDecMinus'", LinearLayout.class);
    view2131692204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dcs_add, "field 'llDcsAdd' and method 'onViewClicked'");
    target.llDcsAdd = Utils.castView(view, R.id.ll_dcs_add, "field 'llDcsAdd'", LinearLayout.class);
    view2131691926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dcs_add_car, "field 'tvDcsAddCar' and method 'onViewClicked'");
    target.tvDcsAddCar = Utils.castView(view, R.id.tv_dcs_add_car, "field 'tvDcsAddCar'", TextView.class);
    view2131692203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close view gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
    view2131691916 = view;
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
    ChoseSpecDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dcs_title = null;
    target.rv_dnc_norms_chos = null;
    target.tv_dcs_chose_spec = null;
    target.tv_dcs_total_price = null;
    target.tv_dcs_goods_count = null;
    target.llDecMinus = null;
    target.llDcsAdd = null;
    target.tvDcsAddCar = null;

    // Detaching the listeners stops the views from keeping a reference to the dialog.
    view2131692204.setOnClickListener(null);
    view2131692204 = null;
    view2131691926.setOnClickListener(null);
    view2131691926 = null;
    view2131692203.setOnClickListener(null);
    view2131692203 = null;
    view2131691916.setOnClickListener(null);
    view2131691916 = null;
  }
}
