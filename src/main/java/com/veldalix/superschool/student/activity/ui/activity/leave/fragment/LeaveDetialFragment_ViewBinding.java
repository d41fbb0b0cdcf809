/*
 * Connects the fields of LeaveDetialFragment to views in an inflated layout and later detaches
 * them. The constructor looks up each view by its id and stores it in the matching field. unbind
 * drops the link to the fragment and sets every bound field back to null. LeaveDetialFragment
 * creates one of these through ButterKnife.bind in onCreateView and another in init, and releases
 * each in onDestroyView.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.ChoseTypeView;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableLeaveDateChoseView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class LeaveDetialFragment_ViewBinding implements Unbinder {
  private LeaveDetialFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws an exception naming the field if the id
   * is absent from source or the view is not of the given class. Every id listed here must
   * therefore exist in the bound layout.
   */
  @UiThread
  public LeaveDetialFragment_ViewBinding(LeaveDetialFragment target, View source) {
    this.target = target;

    target.lay_top = Utils.findRequiredViewAsType(source, R.id.lay_top, "field 'lay_top'", LinearLayout.class);
    target.tv_ala_name = Utils.findRequiredViewAsType(source, R.id.tv_ala_name, "field 'tv_ala_name'", LabeTextView.class);
    target.tv_ala_sex = Utils.findRequiredViewAsType(source, R.id.tv_ala_sex, "field 'tv_ala_sex'", LabeTextView.class);
    target.tv_ala_major = Utils.findRequiredViewAsType(source, R.id.tv_ala_major, "field 'tv_ala_major'", LabeTextView.class);
    target.tv_ala_class = Utils.findRequiredViewAsType(source, R.id.tv_ala_class, "field 'tv_ala_class'", LabeTextView.class);
    target.tv_ala_instructor = Utils.findRequiredViewAsType(source, R.id.tv_ala_instructor, "field 'tv_ala_instructor'", LabeTextView.class);
    target.tv_ala_phone = Utils.findRequiredViewAsType(source, R.id.tv_ala_phone, "field 'tv_ala_phone'", LabeTextView.class);
    target.tv_ala_start_date = Utils.findRequiredViewAsType(source, R.id.tv_ala_start_date, "field 'tv_ala_start_date'", LableLeaveDateChoseView.class);
    target.tv_ala_end_date = Utils.findRequiredViewAsType(source, R.id.tv_ala_end_date, "field 'tv_ala_end_date'", LableLeaveDateChoseView.class);
    target.et_ala_day_num = Utils.findRequiredViewAsType(source, R.id.et_ala_day_num, "field 'et_ala_day_num'", EditTextView.class);
    target.tv_ala_leave_type = Utils.findRequiredViewAsType(source, R.id.tv_ala_leave_type, "field 'tv_ala_leave_type'", ChoseTypeView.class);
    target.tv_ala_leave_school = Utils.findRequiredViewAsType(source, R.id.tv_ala_leave_school, "field 'tv_ala_leave_school'", LabeTextView.class);
    target.et_ala_leave_reason = Utils.findRequiredViewAsType(source, R.id.et_ala_leave_reason, "field 'et_ala_leave_reason'", ContainsEmojiEditText.class);
    target.tv_ala_leave_reason = Utils.findRequiredViewAsType(source, R.id.tv_ala_leave_reason, "field 'tv_ala_leave_reason'", TextView.class);
    target.btn_ala_add = Utils.findRequiredViewAsType(source, R.id.btn_ala_add, "field 'btn_ala_add'", Button.class);
    target.apc_ala_image = Utils.findRequiredViewAsType(source, R.id.apc_ala_image, "field 'apc_ala_image'", ImageGridSelPicker.class);
    target.ll_ala_image = Utils.findRequiredViewAsType(source, R.id.ll_ala_image, "field 'll_ala_image'", LinearLayout.class);
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    target.relative2 = Utils.findRequiredViewAsType(source, R.id.relative2, "field 'relative2'", RelativeLayout.class);
    // Here the field name differs from the id: the view with id btn_electronic is stored in
    // btnElectronic.
    target.btnElectronic = Utils.findRequiredViewAsType(source, R.id.btn_electronic, "field 'btnElectronic'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are, so a second unbind finds null and throws
    // IllegalStateException instead of clearing again; each binding may be unbound only once.
    LeaveDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, the fragment's view fields read null until they are bound again.
    target.lay_top = null;
    target.tv_ala_name = null;
    target.tv_ala_sex = null;
    target.tv_ala_major = null;
    target.tv_ala_class = null;
    target.tv_ala_instructor = null;
    target.tv_ala_phone = null;
    target.tv_ala_start_date = null;
    target.tv_ala_end_date = null;
    target.et_ala_day_num = null;
    target.tv_ala_leave_type = null;
    target.tv_ala_leave_school = null;
    target.et_ala_leave_reason = null;
    target.tv_ala_leave_reason = null;
    target.btn_ala_add = null;
    target.apc_ala_image = null;
    target.ll_ala_image = null;
    target.relative1 = null;
    target.relative2 = null;
    target.btnElectronic = null;
  }
}
