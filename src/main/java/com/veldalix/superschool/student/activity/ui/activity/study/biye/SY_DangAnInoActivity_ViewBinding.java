/*
 * Connects the activity's annotated view fields to the views in its layout and clears them again.
 * The constructor looks up each id in the given root, which by default is the window's decor view,
 * and assigns the view with the expected type; findRequiredViewAsType fails at once if a view is
 * missing or has the wrong type. unbind nulls every field and can run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.biye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class SY_DangAnInoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, and a second unbind checks for that.
   */
  private SY_DangAnInoActivity target;

  @UiThread
  public SY_DangAnInoActivity_ViewBinding(SY_DangAnInoActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SY_DangAnInoActivity_ViewBinding(SY_DangAnInoActivity target, View source) {
    this.target = target;

    // Field names in these strings appear in the error message when a lookup fails.
    target.lay_local = Utils.findRequiredViewAsType(source, R.id.lay_local, "field 'lay_local'", RelativeLayout.class);
    target.s_local = Utils.findRequiredViewAsType(source, R.id.s_local, "field 's_local'", TextView.class);
    target.s_local_code = Utils.findRequiredViewAsType(source, R.id.s_local_code, "field 's_local_code'", LableEditText.class);
    target.s_xuezhi = Utils.findRequiredViewAsType(source, R.id.s_xuezhi, "field 's_xuezhi'", LableWheelPicker.class);
    target.s_ruxueshijian = Utils.findRequiredViewAsType(source, R.id.s_ruxueshijian, "field 's_ruxueshijian'", LableEditText.class);
    target.s_biyeshijian = Utils.findRequiredViewAsType(source, R.id.s_biyeshijian, "field 's_biyeshijian'", LableEditText.class);
    target.s_leibie = Utils.findRequiredViewAsType(source, R.id.s_leibie, "field 's_leibie'", LableWheelPicker.class);
    target.s_leibie_code = Utils.findRequiredViewAsType(source, R.id.s_leibie_code, "field 's_leibie_code'", LableEditText.class);
    target.s_kunnan = Utils.findRequiredViewAsType(source, R.id.s_kunnan, "field 's_kunnan'", LableWheelPicker.class);
    target.s_kunnan_code = Utils.findRequiredViewAsType(source, R.id.s_kunnan_code, "field 's_kunnan_code'", LableEditText.class);
    target.s_yuanxi = Utils.findRequiredViewAsType(source, R.id.s_yuanxi, "field 's_yuanxi'", LableEditText.class);
    target.s_banji = Utils.findRequiredViewAsType(source, R.id.s_banji, "field 's_banji'", LableEditText.class);
    target.s_stuno = Utils.findRequiredViewAsType(source, R.id.s_stuno, "field 's_stuno'", LableEditText.class);
    target.s_chusheng = Utils.findRequiredViewAsType(source, R.id.s_chusheng, "field 's_chusheng'", LableEditText.class);
    target.s_dangan_old = Utils.findRequiredViewAsType(source, R.id.s_dangan_old, "field 's_dangan_old'", LableEditText.class);
    target.s_dangan_hukou = Utils.findRequiredViewAsType(source, R.id.s_dangan_hukou, "field 's_dangan_hukou'", LableEditText.class);
    target.s_danganzhuanye = Utils.findRequiredViewAsType(source, R.id.s_danganzhuanye, "field 's_danganzhuanye'", LableWheelPicker.class);
    target.s_hukouzhuanru = Utils.findRequiredViewAsType(source, R.id.s_hukouzhuanru, "field 's_hukouzhuanru'", LableWheelPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SY_DangAnInoActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views it was bound to.
    target.lay_local = null;
    target.s_local = null;
    target.s_local_code = null;
    target.s_xuezhi = null;
    target.s_ruxueshijian = null;
    target.s_biyeshijian = null;
    target.s_leibie = null;
    target.s_leibie_code = null;
    target.s_kunnan = null;
    target.s_kunnan_code = null;
    target.s_yuanxi = null;
    target.s_banji = null;
    target.s_stuno = null;
    target.s_chusheng = null;
    target.s_dangan_old = null;
    target.s_dangan_hukou = null;
    target.s_danganzhuanye = null;
    target.s_hukouzhuanru = null;
  }
}
