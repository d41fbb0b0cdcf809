/*
 * Binds the views of the JiangLiAdd screen to its fields and clears them again. The constructor
 * looks up each of the fifteen views by resource ID under a root view and casts it to the field's
 * declared type. unbind sets the same fields back to null so the screen no longer holds its views.
 * A binding can be unbound only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class JiangLiAdd_ViewBinding implements Unbinder {
  private JiangLiAdd target;

  /**
   * Uses the window's decor view as the search root, so the target's content view must already be
   * set or the lookups below fail.
   */
  @UiThread
  public JiangLiAdd_ViewBinding(JiangLiAdd target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiangLiAdd_ViewBinding(JiangLiAdd target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is not the expected
    // type; the quoted text names the field in that error.
    target.s_sch_no = Utils.findRequiredViewAsType(source, R.id.s_sch_no, "field 's_sch_no'", LableEditText.class);
    target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
    target.s_card = Utils.findRequiredViewAsType(source, R.id.s_card, "field 's_card'", LableEditText.class);
    target.s_class = Utils.findRequiredViewAsType(source, R.id.s_class, "field 's_class'", LableEditText.class);
    target.s_major = Utils.findRequiredViewAsType(source, R.id.s_major, "field 's_major'", LableEditText.class);
    target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
    target.s_remark = Utils.findRequiredViewAsType(source, R.id.s_remark, "field 's_remark'", EditText.class);
    // fileList is bound from the lay_imgpack ID, not from an ID that matches its name.
    target.fileList = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'fileList'", ImageGridSelPicker.class);
    target.j_1 = Utils.findRequiredViewAsType(source, R.id.j_1, "field 'j_1'", LableEditText.class);
    target.j_2 = Utils.findRequiredViewAsType(source, R.id.j_2, "field 'j_2'", LableWheelPicker.class);
    target.j_3 = Utils.findRequiredViewAsType(source, R.id.j_3, "field 'j_3'", LableWheelPicker.class);
    target.j_4 = Utils.findRequiredViewAsType(source, R.id.j_4, "field 'j_4'", LableWheelPicker.class);
    target.j_5 = Utils.findRequiredViewAsType(source, R.id.j_5, "field 'j_5'", LableEditText.class);
    target.j_6 = Utils.findRequiredViewAsType(source, R.id.j_6, "field 'j_6'", LableDatePicker.class);
    target.j_7 = Utils.findRequiredViewAsType(source, R.id.j_7, "field 'j_7'", LableWheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiangLiAdd target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s_sch_no = null;
    target.s_name = null;
    target.s_card = null;
    target.s_class = null;
    target.s_major = null;
    target.s_link = null;
    target.s_remark = null;
    target.fileList = null;
    target.j_1 = null;
    target.j_2 = null;
    target.j_3 = null;
    target.j_4 = null;
    target.j_5 = null;
    target.j_6 = null;
    target.j_7 = null;
  }
}
