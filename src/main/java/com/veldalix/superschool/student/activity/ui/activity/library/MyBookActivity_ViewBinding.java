/*
 * Connects two clickable views of a MyBookActivity's layout to the activity's btn1 handler and
 * later detaches them. The constructor finds both views, keeps them in fields, and installs
 * debouncing click listeners that forward the clicked view to target.btn1. unbind then clears both
 * listeners and references, and it may run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class MyBookActivity_ViewBinding implements Unbinder {
  private MyBookActivity target;

  private View viewRlAlMybJy;

  private View viewRlAmbSc;

  @UiThread
  public MyBookActivity_ViewBinding(MyBookActivity target) {
    // With no source view given, the lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBookActivity_ViewBinding(final MyBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text only labels that
    // error.
    view = Utils.findRequiredView(source, R.id.rl_al_myb_jy, "method 'btn1'");
    viewRlAlMybJy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_amb_sc, "method 'btn1'");
    viewRlAmbSc = view;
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
    // The null target marks a finished unbind, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRlAlMybJy.setOnClickListener(null);
    viewRlAlMybJy = null;
    viewRlAmbSc.setOnClickListener(null);
    viewRlAmbSc = null;
  }
}
