/*
 * Binds the four view fields of PostBookActivity and its submit button by id, wires the button to
 * btnSub, and undoes all of it in unbind. The one-argument constructor binds against the
 * activity's decor view. Lookups throw if a required view is missing or has the wrong type.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.consulting;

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

public class PostBookActivity_ViewBinding implements Unbinder {
  private PostBookActivity target;

  /**
   * Held only so unbind can detach the click listener from the submit button.
   */
  private View view2131296467;

  @UiThread
  public PostBookActivity_ViewBinding(PostBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostBookActivity_ViewBinding(final PostBookActivity target, View source) {
    this.target = target;

    View view;
    target.sName = Utils.findRequiredViewAsType(source, R.id.s_name, "field 'sName'", LableEditText.class);
    target.sType = Utils.findRequiredViewAsType(source, R.id.s_type, "field 'sType'", LableWheelPicker.class);
    target.sRemark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 'sRemark'", EditText.class);
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'btnSub'");
    view2131296467 = view;
    // The debouncing listener filters rapid repeat taps, so one press does not run btnSub twice.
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
    PostBookActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sName = null;
    target.sType = null;
    target.sRemark = null;
    target.fileList = null;

    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
