/*
 * Connects MySheTuanHuodongAddActivity's bound fields and its btnSub click to views in a layout.
 * The constructor looks up each view by id through Utils.findRequiredViewAsType, which fails if a
 * view is missing or of the wrong type. It then wires the submit button to btnSub through a
 * debouncing listener. unbind reverses this by nulling the fields and detaching the listener, and
 * it can run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class MySheTuanHuodongAddActivity_ViewBinding implements Unbinder {
  private MySheTuanHuodongAddActivity target;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view2131296467;

  @UiThread
  public MySheTuanHuodongAddActivity_ViewBinding(MySheTuanHuodongAddActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanHuodongAddActivity_ViewBinding(final MySheTuanHuodongAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.s_shetuan = Utils.findRequiredViewAsType(source, R.id.s_shetuan, "field 's_shetuan'", LableEditText.class);
    target.s_renqun = Utils.findRequiredViewAsType(source, R.id.s_renqun, "field 's_renqun'", LableWheelPicker.class);
    target.s_endtime = Utils.findRequiredViewAsType(source, R.id.s_endtime, "field 's_endtime'", LableDatePicker.class);
    target.s_start = Utils.findRequiredViewAsType(source, R.id.s_start, "field 's_start'", LableDatePicker.class);
    target.s_local = Utils.findRequiredViewAsType(source, R.id.s_local, "field 's_local'", LableEditText.class);
    target.s_apply_user = Utils.findRequiredViewAsType(source, R.id.s_apply_user, "field 's_apply_user'", LableEditText.class);
    target.s_apply_time = Utils.findRequiredViewAsType(source, R.id.s_apply_time, "field 's_apply_time'", LableEditText.class);
    target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
    target.s_content = Utils.findRequiredViewAsType(source, R.id.s_content, "field 's_content'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    view2131296467 = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap does
    // not call btnSub twice.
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
    MySheTuanHuodongAddActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sName = null;
    target.s_shetuan = null;
    target.s_renqun = null;
    target.s_endtime = null;
    target.s_start = null;
    target.s_local = null;
    target.s_apply_user = null;
    target.s_apply_time = null;
    target.s_link = null;
    target.s_content = null;
    target.fileList = null;

    // Detaching the listener drops its reference to the activity held through target.
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
