/*
 * Wires EvaluateSuccActivity's save view: it finds R.id.tv_save under the given root, or under the
 * window's decor view when only the activity is passed, and stores it as tvSave. Clicks on that
 * view go through a debouncing listener to onViewClicked. unbind undoes the wiring and works only
 * once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.PSTextView;

public class EvaluateSuccActivity_ViewBinding implements Unbinder {
  private EvaluateSuccActivity target;

  private View tvSaveView;

  @UiThread
  public EvaluateSuccActivity_ViewBinding(EvaluateSuccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateSuccActivity_ViewBinding(final EvaluateSuccActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", PSTextView.class);
    // The view is also kept here so unbind can detach its click listener after the target
    // reference has been dropped.
    tvSaveView = view;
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
    EvaluateSuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are released makes a second unbind call fail at the null
    // check above.
    this.target = null;

    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
