/*
 * Finds VipInfoActivity's views in its layout, assigns them to its fields, and sends clicks on the
 * back, record and start views to onViewClicked. Each clickable view is also kept in a field here
 * so unbind can remove its listener later. unbind clears the fields and the listeners, and can
 * succeed only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

import lib.goaltall.core.widget.StatusBar;

public class VipInfoActivity_ViewBinding implements Unbinder {
  private VipInfoActivity target;

  private View llBackView;

  private View llRecordView;

  private View tvStartView;

  @UiThread
  public VipInfoActivity_ViewBinding(VipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipInfoActivity_ViewBinding(final VipInfoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", StatusBar.class);
    // findRequiredView fails when the id is absent, and its message names both the field and the
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // The lookup and the type check are done as separate steps because the same view object also
    // gets the click listener below.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores further taps that arrive before the current one has
    // finished dispatching. Rapid taps therefore do not open two dialogs or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onViewClicked'");
    target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    llRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", PSTextView.class);
    tvStartView = view;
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
    VipInfoActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.llBack = null;
    target.llRecord = null;
    target.rlTitle = null;
    target.clTop = null;
    target.tvStart = null;

    // Removing each listener stops the views from keeping a reference back to the activity through
    // the anonymous listener.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
