/*
 * Connects three row views of a LibrayActivity layout to its btn1 handler and later disconnects
 * them. The one-argument constructor searches the activity window's decor view; the two-argument
 * constructor looks up each id, keeps the view in a field and attaches a debouncing click listener
 * that passes the clicked view to btn1. unbind clears the target, removes each listener and drops
 * the view references.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class LibrayActivity_ViewBinding implements Unbinder {
  private LibrayActivity target;

  private View viewMyLibray;

  private View viewMoreZy;

  private View viewSeverZn;

  @UiThread
  public LibrayActivity_ViewBinding(LibrayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibrayActivity_ViewBinding(final LibrayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain all
    // three ids; the description string only labels that failure.
    view = Utils.findRequiredView(source, R.id.rl_al_my_libray, "method 'btn1'");
    viewMyLibray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_al_more_zy, "method 'btn1'");
    viewMoreZy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_al_sever_zn, "method 'btn1'");
    viewSeverZn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means bindings were already cleared, so a second unbind call throws here
    // instead of touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewMyLibray.setOnClickListener(null);
    viewMyLibray = null;
    viewMoreZy.setOnClickListener(null);
    viewMoreZy = null;
    viewSeverZn.setOnClickListener(null);
    viewSeverZn = null;
  }
}
