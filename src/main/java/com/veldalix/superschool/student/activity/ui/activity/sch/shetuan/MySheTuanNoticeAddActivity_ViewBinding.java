/*
 * Connects MySheTuanNoticeAddActivity's four LableEditText fields and the lay_imgpack image grid
 * (stored as fileList) from the given root view. Debounced clicks on btn_sub are routed to btn(),
 * and unbind() clears the fields and detaches that listener. Each lookup throws if its id is
 * missing or the view has a different type.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class MySheTuanNoticeAddActivity_ViewBinding implements Unbinder {
  private MySheTuanNoticeAddActivity target;

  private View view2131296467;

  @UiThread
  public MySheTuanNoticeAddActivity_ViewBinding(MySheTuanNoticeAddActivity target) {
    // The decor view is the search root, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanNoticeAddActivity_ViewBinding(final MySheTuanNoticeAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_type = Utils.findRequiredViewAsType(source, R.id.s_type, "field 's_type'", LableEditText.class);
    target.s_fuzeren = Utils.findRequiredViewAsType(source, R.id.s_fuzeren, "field 's_fuzeren'", LableEditText.class);
    target.s_number = Utils.findRequiredViewAsType(source, R.id.s_number, "field 's_number'", LableEditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btn'");
    // The button is kept so that unbind() can remove the listener. The debounce drops rapid repeat
    // taps that would otherwise call btn() twice.
    view2131296467 = view;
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
    MySheTuanNoticeAddActivity target = this.target;
    // Unbinding twice throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_name = null;
    target.s_type = null;
    target.s_fuzeren = null;
    target.s_number = null;
    target.fileList = null;

    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
