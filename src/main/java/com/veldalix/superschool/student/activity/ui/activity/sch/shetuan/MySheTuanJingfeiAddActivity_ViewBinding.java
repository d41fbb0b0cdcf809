/*
 * Connects the funding form's views to MySheTuanJingfeiAddActivity through ButterKnife. The
 * constructor looks up three LableEditText fields and one LableDatePicker in the given root view.
 * It then attaches a debounced click listener on btn_sub that calls btnSub(). unbind() undoes each
 * of these steps.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class MySheTuanJingfeiAddActivity_ViewBinding implements Unbinder {
  private MySheTuanJingfeiAddActivity target;

  private View view2131296467;

  @UiThread
  public MySheTuanJingfeiAddActivity_ViewBinding(MySheTuanJingfeiAddActivity target) {
    // The window's decor view is the search root, so the activity must have called setContentView
    // first. Otherwise the required-view lookups throw because the ids are missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanJingfeiAddActivity_ViewBinding(final MySheTuanJingfeiAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_type = Utils.findRequiredViewAsType(source, R.id.s_type, "field 's_type'", LableEditText.class);
    target.s_mon = Utils.findRequiredViewAsType(source, R.id.s_mon, "field 's_mon'", LableEditText.class);
    target.s_date = Utils.findRequiredViewAsType(source, R.id.s_date, "field 's_date'", LableDatePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    // The button is kept in a field so that unbind() can detach the listener it attached here.
    view2131296467 = view;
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
    MySheTuanJingfeiAddActivity target = this.target;
    // A second unbind() fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_name = null;
    target.s_type = null;
    target.s_mon = null;
    target.s_date = null;

    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
