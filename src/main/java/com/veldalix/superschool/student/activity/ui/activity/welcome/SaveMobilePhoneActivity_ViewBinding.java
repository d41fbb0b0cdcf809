/*
 * ButterKnife binding that fills the activity's six view fields from a root view and nulls them
 * again on unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.LableEditText;

public class SaveMobilePhoneActivity_ViewBinding implements Unbinder {
  private SaveMobilePhoneActivity target;

  @UiThread
  public SaveMobilePhoneActivity_ViewBinding(SaveMobilePhoneActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveMobilePhoneActivity_ViewBinding(SaveMobilePhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the given class. The quoted text
    // names the field in that error.
    target.ir_edit_fb_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_name, "field 'ir_edit_fb_name'", LabeTextView.class);
    target.ir_edit_fb_phone = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_phone, "field 'ir_edit_fb_phone'", LableEditText.class);
    target.ir_edit_fb_idcard = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_idcard, "field 'ir_edit_fb_idcard'", LabeTextView.class);
    target.btn_ir = Utils.findRequiredViewAsType(source, R.id.btn_ir, "field 'btn_ir'", Button.class);
    target.ir_edit_fb_selectednumber = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_selectednumber, "field 'ir_edit_fb_selectednumber'", LabeTextView.class);
    target.rv_fh_menu = Utils.findRequiredViewAsType(source, R.id.rv_fh_menu, "field 'rv_fh_menu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveMobilePhoneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled.
    this.target = null;

    target.ir_edit_fb_name = null;
    target.ir_edit_fb_phone = null;
    target.ir_edit_fb_idcard = null;
    target.btn_ir = null;
    target.ir_edit_fb_selectednumber = null;
    target.rv_fh_menu = null;
  }
}
