/*
 * Connects ComplaintActivity's title and its three option rows to views found by id under a given
 * root. Clicks on each row go to onViewClicked through ButterKnife's debouncing listener. unbind()
 * later nulls the fields and removes the listeners.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  /**
   * The three row views are kept so unbind() can detach their listeners after the target's fields
   * are cleared.
   */
  private View llDeliveryView;
  private View llStoreView;
  private View llFeedbackView;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // Uses the activity's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    View view;
    // Fails with an error naming llDelivery if the id is absent. The row is found even when
    // initView later hides it.
    view = Utils.findRequiredView(source, R.id.ll_delivery, "field 'llDelivery' and method 'onViewClicked'");
    target.llDelivery = Utils.castView(view, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    llDeliveryView = view;
    // Repeated taps before the main thread's next pass are dropped, so a double tap starts only
    // one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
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
    ComplaintActivity target = this.target;
    // Guards against a second unbind(), which would otherwise work on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llDelivery = null;
    target.llStore = null;
    target.llFeedback = null;

    // Removing the listeners drops their reference to the activity after unbinding.
    llDeliveryView.setOnClickListener(null);
    llDeliveryView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
  }
}
