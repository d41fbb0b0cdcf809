/*
 * Connects `ShetuanHuodongAddActivity` to its layout. The constructor looks up the five
 * `LableEditText` fields and the submit button by id and assigns them to the activity. It routes
 * debounced button clicks to `btn`. `unbind` clears those references and removes the click
 * listener, and a second call throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class ShetuanHuodongAddActivity_ViewBinding implements Unbinder {
  private ShetuanHuodongAddActivity target;

  private View btnSub;

  @UiThread
  public ShetuanHuodongAddActivity_ViewBinding(ShetuanHuodongAddActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShetuanHuodongAddActivity_ViewBinding(final ShetuanHuodongAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a `LableEditText`; the quoted text names the
    // field in that error.
    target.s_no = Utils.findRequiredViewAsType(source, R.id.s_no, "field 's_no'", LableEditText.class);
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    target.s_maj = Utils.findRequiredViewAsType(source, R.id.s_maj, "field 's_maj'", LableEditText.class);
    target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btn'");
    // Kept so `unbind` can detach the listener later.
    btnSub = view;
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // handled, which helps stop double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShetuanHuodongAddActivity target = this.target;
    // Clearing `target` first makes any later `unbind` call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_no = null;
    target.s_name = null;
    target.s_class = null;
    target.s_maj = null;
    target.s_link = null;

    btnSub.setOnClickListener(null);
    btnSub = null;
  }
}
