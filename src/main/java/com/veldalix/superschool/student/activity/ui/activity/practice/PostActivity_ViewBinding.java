/*
 * Connects PostActivity's four input fields to views in a layout and routes clicks on the btn_sub
 * view to btnSub, then undoes both on unbind. The one-argument constructor searches from the
 * activity window's decor view, so the content view must be set before binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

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

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  /**
   * Kept so unbind can remove the click listener; the activity has no field for this button.
   */
  private View btnSubView;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not under source or the view has a different type; the
    // quoted text names the field or method in that error.
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sType = Utils.findRequiredViewAsType(source, R.id.s_type, "field 'sType'", LableWheelPicker.class);
    target.sRemark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 'sRemark'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    btnSubView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been let
    // through, so a fast double tap does not call btnSub twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSub();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostActivity target = this.target;
    // Calling unbind a second time throws instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sName = null;
    target.sType = null;
    target.sRemark = null;
    target.fileList = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
