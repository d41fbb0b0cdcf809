/*
 * Wires the recruitment activity's five text fields and its submit and search buttons by id,
 * routing each button click to btnSub or seach on the activity. The button views are kept in
 * fields so unbind can remove their listeners. After that, every reference is cleared, so the
 * binding no longer holds the activity's views.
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

public class MySheTuanZhaoxinActivity_ViewBinding implements Unbinder {
  private MySheTuanZhaoxinActivity target;

  /**
   * Held only so unbind can detach the listeners.
   */
  private View btnSubView;
  private View btnSearchView;

  @UiThread
  public MySheTuanZhaoxinActivity_ViewBinding(MySheTuanZhaoxinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanZhaoxinActivity_ViewBinding(final MySheTuanZhaoxinActivity target, View source) {
    this.target = target;

    View view;
    target.s_no = Utils.findRequiredViewAsType(source, R.id.s_no, "field 's_no'", LableEditText.class);
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_maj = Utils.findRequiredViewAsType(source, R.id.s_maj, "field 's_maj'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // DebouncingOnClickListener drops clicks that come right after another, so a double tap runs
    // btnSub once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'seach'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seach();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySheTuanZhaoxinActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_no = null;
    target.s_name = null;
    target.s_maj = null;
    target.s_class = null;
    target.s_link = null;

    // Listeners are removed before the fields are cleared, so the buttons no longer hold the
    // activity.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
