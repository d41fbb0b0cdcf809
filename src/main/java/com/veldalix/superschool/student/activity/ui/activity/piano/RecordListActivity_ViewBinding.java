/*
 * Wires RecordListActivity's two view fields and its date-row click handler to views found by id,
 * and undoes that wiring in unbind. The one-argument constructor searches the window's decor view;
 * the two-argument one searches any given root and throws if a required id is missing or of the
 * wrong type.
 */
package com.veldalix.superschool.student.activity.ui.activity.piano;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class RecordListActivity_ViewBinding implements Unbinder {
  private RecordListActivity target;

  private View llAprlDateView;

  @UiThread
  public RecordListActivity_ViewBinding(RecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordListActivity_ViewBinding(final RecordListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_aprl_list = Utils.findRequiredViewAsType(source, R.id.rv_aprl_list, "field 'rv_aprl_list'", RecyclerView.class);
    target.tv_aprl_date = Utils.findRequiredViewAsType(source, R.id.tv_aprl_date, "field 'tv_aprl_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_aprl_date, "method 'btn1'");
    llAprlDateView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding the click to btn1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_aprl_list = null;
    target.tv_aprl_date = null;

    // Removing the listener drops its reference back to the activity.
    llAprlDateView.setOnClickListener(null);
    llAprlDateView = null;
  }
}
