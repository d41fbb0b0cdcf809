/*
 * Connects SelBedActivity's annotated view fields to the views with matching IDs and sends clicks
 * on the submit button to onViewClicked; unbind reverses all of this.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SelBedActivity_ViewBinding implements Unbinder {
  private SelBedActivity target;

  private View btnSubView;

  @UiThread
  public SelBedActivity_ViewBinding(SelBedActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelBedActivity_ViewBinding(final SelBedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has the wrong type; the
    // string names the field in that error.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.clBedState = Utils.findRequiredViewAsType(source, R.id.cl_bed_state, "field 'clBedState'", ConstraintLayout.class);
    target.tvBedTip = Utils.findRequiredViewAsType(source, R.id.tv_bed_tip, "field 'tvBedTip'", TextView.class);
    target.rvBed = Utils.findRequiredViewAsType(source, R.id.rv_bed, "field 'rvBed'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    // The button is kept so unbind can remove its listener later.
    btnSubView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one
    // burst of taps opens one confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelBedActivity target = this.target;
    // A second unbind throws. The target reference is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.clBedState = null;
    target.tvBedTip = null;
    target.rvBed = null;
    target.btnSub = null;

    // Removing the listener stops the button from calling back into a released activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
