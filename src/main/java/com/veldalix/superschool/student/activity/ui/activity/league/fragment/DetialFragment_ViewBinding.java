/*
 * Butter Knife view binding for DetialFragment: the constructor finds seventeen views by id in the
 * fragment's root view and assigns each to the matching @BindView field, and unbind nulls the same
 * seventeen fields. DetialFragment's initView reads these fields, so they must be bound before it
 * runs.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class DetialFragment_ViewBinding implements Unbinder {
  private DetialFragment target;

  @UiThread
  public DetialFragment_ViewBinding(DetialFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is another class, so the
    // layout passed as source must hold all seventeen views, even those initView never touches.
    target.ll_fdt_status = Utils.findRequiredViewAsType(source, R.id.ll_fdt_status, "field 'll_fdt_status'", LinearLayout.class);
    target.tv_aba_status = Utils.findRequiredViewAsType(source, R.id.tv_aba_status, "field 'tv_aba_status'", TextView.class);
    target.tv_fdt = Utils.findRequiredViewAsType(source, R.id.tv_fdt, "field 'tv_fdt'", TextView.class);
    target.ltv_aba_name = Utils.findRequiredViewAsType(source, R.id.ltv_aba_name, "field 'ltv_aba_name'", LabeTextView.class);
    target.ltv_aba_idcard = Utils.findRequiredViewAsType(source, R.id.ltv_aba_idcard, "field 'ltv_aba_idcard'", LabeTextView.class);
    target.ltv_aba_study_num = Utils.findRequiredViewAsType(source, R.id.ltv_aba_study_num, "field 'ltv_aba_study_num'", LabeTextView.class);
    target.ltv_aba_sex = Utils.findRequiredViewAsType(source, R.id.ltv_aba_sex, "field 'ltv_aba_sex'", LabeTextView.class);
    target.ltv_aba_brith = Utils.findRequiredViewAsType(source, R.id.ltv_aba_brith, "field 'ltv_aba_brith'", LabeTextView.class);
    target.ltv_aba_school_name_sz = Utils.findRequiredViewAsType(source, R.id.ltv_aba_school_name_sz, "field 'ltv_aba_school_name_sz'", LabeTextView.class);
    target.ltv_aba_major_sz = Utils.findRequiredViewAsType(source, R.id.ltv_aba_major_sz, "field 'ltv_aba_major_sz'", LabeTextView.class);
    target.ll_fdt_base_info = Utils.findRequiredViewAsType(source, R.id.ll_fdt_base_info, "field 'll_fdt_base_info'", LinearLayout.class);
    target.tv_fdt_desc_lable = Utils.findRequiredViewAsType(source, R.id.tv_fdt_desc_lable, "field 'tv_fdt_desc_lable'", TextView.class);
    target.tv_aba_desc = Utils.findRequiredViewAsType(source, R.id.tv_aba_desc, "field 'tv_aba_desc'", TextView.class);
    target.ll_fdt_file = Utils.findRequiredViewAsType(source, R.id.ll_fdt_file, "field 'll_fdt_file'", LinearLayout.class);
    // The class and date rows are bound for every type, though DetialFragment makes them visible
    // only for the volunteer, party and cadres types.
    target.ltv_aba_class = Utils.findRequiredViewAsType(source, R.id.ltv_aba_class, "field 'ltv_aba_class'", LabeTextView.class);
    target.ltv_aba_date = Utils.findRequiredViewAsType(source, R.id.ltv_aba_date, "field 'ltv_aba_date'", LabeTextView.class);
    target.ltv_aba_major_szjg = Utils.findRequiredViewAsType(source, R.id.ltv_aba_major_szjg, "field 'ltv_aba_major_szjg'", LabeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetialFragment target = this.target;
    // Throws on a second unbind, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a view added to DetialFragment needs a
    // line in both places.
    target.ll_fdt_status = null;
    target.tv_aba_status = null;
    target.tv_fdt = null;
    target.ltv_aba_name = null;
    target.ltv_aba_idcard = null;
    target.ltv_aba_study_num = null;
    target.ltv_aba_sex = null;
    target.ltv_aba_brith = null;
    target.ltv_aba_school_name_sz = null;
    target.ltv_aba_major_sz = null;
    target.ll_fdt_base_info = null;
    target.tv_fdt_desc_lable = null;
    target.tv_aba_desc = null;
    target.ll_fdt_file = null;
    target.ltv_aba_class = null;
    target.ltv_aba_date = null;
    target.ltv_aba_major_szjg = null;
  }
}
