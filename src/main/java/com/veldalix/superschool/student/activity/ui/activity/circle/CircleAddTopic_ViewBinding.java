/*
 * Wires CircleAddTopic's layout views, including the type picker, into its fields and routes the
 * submit button to btnSub, then reverses both on unbind. Each lookup is required and throws if the
 * view is absent or of another type, so binding needs the layout already set.
 */
package com.veldalix.superschool.student.activity.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class CircleAddTopic_ViewBinding implements Unbinder {
  private CircleAddTopic target;

  private View btnSubView;

  /**
   * Binds against the window's decor view, so the search covers the whole activity layout.
   */
  @UiThread
  public CircleAddTopic_ViewBinding(CircleAddTopic activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CircleAddTopic_ViewBinding(final CircleAddTopic target, View source) {
    this.target = target;

    View view;
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sType = Utils.findRequiredViewAsType(source, R.id.s_type, "field 'sType'", LableWheelPicker.class);
    target.sRemark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 'sRemark'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // The debouncing listener ignores clicks arriving right after an accepted one, so a rapid
    // double tap reaches btnSub once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSub();
      }
    });
  }

  /**
   * Nulls the target before anything else, so calling unbind twice throws. It then clears every
   * bound field and the button's listener, releasing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CircleAddTopic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sName = null;
    target.sType = null;
    target.sRemark = null;
    target.fileList = null;

    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
