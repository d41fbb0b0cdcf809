/*
 * Binds SelectBedActivity's views by id: rvBed and btnSub are looked up in the given root view,
 * and taps on btnSub go through a debouncing listener to target.btnSub(). unbind clears these
 * fields and the listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class SelectBedActivity_ViewBinding implements Unbinder {
  private SelectBedActivity target;

  private View btnSubView;

  @UiThread
  public SelectBedActivity_ViewBinding(SelectBedActivity target) {
    // Uses the window's decor view as the root, so both ids must already be in the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBedActivity_ViewBinding(final SelectBedActivity target, View source) {
    this.target = target;

    View view;
    target.rvBed = Utils.findRequiredViewAsType(source, R.id.rv_bed, "field 'rvBed'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'btnSub'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    // Kept so unbind can remove the click listener later.
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBedActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBed = null;
    target.btnSub = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
