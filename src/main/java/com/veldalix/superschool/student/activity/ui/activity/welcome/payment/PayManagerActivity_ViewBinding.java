/*
 * Wires PayManagerActivity's annotated fields and click handler to its layout in the Butter Knife
 * style. The constructor looks up each required view, stores it on the target and routes clicks on
 * both tiles to onViewClicked through debouncing listeners. unbind reverses this and may run only
 * once.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class PayManagerActivity_ViewBinding implements Unbinder {
  private PayManagerActivity target;

  private View viewTuition;

  private View viewLive;

  @UiThread
  public PayManagerActivity_ViewBinding(PayManagerActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayManagerActivity_ViewBinding(final PayManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the quoted text naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.cl_tuition, "field 'clTuition' and method 'onViewClicked'");
    target.clTuition = Utils.castView(view, R.id.cl_tuition, "field 'clTuition'", ConstraintLayout.class);
    // The tile is kept here so unbind can still clear its listener after the target's field is
    // nulled.
    viewTuition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_live, "field 'clLive' and method 'onViewClicked'");
    target.clLive = Utils.castView(view, R.id.cl_live, "field 'clLive'", ConstraintLayout.class);
    viewLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayManagerActivity target = this.target;
    // target is nulled right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTuition = null;
    target.clLive = null;
    target.title = null;

    // Removing the listeners drops the tiles' references to the anonymous listeners, which hold
    // the activity.
    viewTuition.setOnClickListener(null);
    viewTuition = null;
    viewLive.setOnClickListener(null);
    viewLive = null;
  }
}
