/*
 * Connects each of ComprehensiveFragment's seventeen view fields to the view with its id in the
 * inflated layout, and sets them all back to null on unbind. The fields hold views only between
 * construction and unbind, which is the window in which the fragment's setData can write to them.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class ComprehensiveFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    private ComprehensiveFragment target;

    /**
     * Each lookup is independent, so the order here, which differs from the field declarations,
     * has no effect. A new bound field in the fragment needs a matching line both here and in
     * unbind.
     */
    @UiThread
    public ComprehensiveFragment_ViewBinding(ComprehensiveFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and the description string names the field. A layout that drops
        // ll_assd_deduction, for example, fails here at bind time.
        target.tv_fcq_status = Utils.findRequiredViewAsType(source, R.id.tv_fcq_status, "field 'tv_fcq_status'", TextView.class);
        target.ltv_aqe_name = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_name, "field 'ltv_aqe_name'", LabeTextView.class);
        target.ltv_aqe_sex = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_sex, "field 'ltv_aqe_sex'", LabeTextView.class);
        target.ltv_aqe_num = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_num, "field 'ltv_aqe_num'", LabeTextView.class);
        target.ltv_aqe_major = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_major, "field 'ltv_aqe_major'", LabeTextView.class);
        target.ltv_aqe_class = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_class, "field 'ltv_aqe_class'", LabeTextView.class);
        target.ltv_aqe_phone = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_phone, "field 'ltv_aqe_phone'", LabeTextView.class);
        target.ltv_aqe_instructor = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_instructor, "field 'ltv_aqe_instructor'", LabeTextView.class);
        target.ltv_aqe_end_score = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_end_score, "field 'ltv_aqe_end_score'", LabeTextView.class);
        target.ltv_aqe_org_end_score = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_org_end_score, "field 'ltv_aqe_org_end_score'", LabeTextView.class);
        target.ltv_aqe_zy_total_score = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_zy_total_score, "field 'ltv_aqe_zy_total_score'", LabeTextView.class);
        target.ltv_aqe_body_total = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_body_total, "field 'ltv_aqe_body_total'", LabeTextView.class);
        target.ltv_aqe_zh_rank = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_zh_rank, "field 'ltv_aqe_zh_rank'", LabeTextView.class);
        target.ll_assd_deduction = Utils.findRequiredViewAsType(source, R.id.ll_assd_deduction, "field 'll_assd_deduction'", LinearLayout.class);
        target.ltv_fcq_final_score = Utils.findRequiredViewAsType(source, R.id.ltv_fcq_final_score, "field 'ltv_fcq_final_score'", LabeTextView.class);
        target.ltv_aqe_specific_end_score = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_specific_end_score, "field 'ltv_aqe_specific_end_score'", LabeTextView.class);
        target.ltv_aqe_technology_end_score = Utils.findRequiredViewAsType(source, R.id.ltv_aqe_technology_end_score, "field 'ltv_aqe_technology_end_score'", LabeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so the field can be cleared before the view fields are set to
        // null.
        ComprehensiveFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first means a second unbind throws IllegalStateException from the
        // check above.
        this.target = null;

        // Setting every view field to null drops the fragment's references to the detached layout,
        // so none of these fields hold views after unbind.
        target.tv_fcq_status = null;
        target.ltv_aqe_name = null;
        target.ltv_aqe_sex = null;
        target.ltv_aqe_num = null;
        target.ltv_aqe_major = null;
        target.ltv_aqe_class = null;
        target.ltv_aqe_phone = null;
        target.ltv_aqe_instructor = null;
        target.ltv_aqe_end_score = null;
        target.ltv_aqe_org_end_score = null;
        target.ltv_aqe_zy_total_score = null;
        target.ltv_aqe_body_total = null;
        target.ltv_aqe_zh_rank = null;
        target.ll_assd_deduction = null;
        target.ltv_fcq_final_score = null;
        target.ltv_aqe_specific_end_score = null;
        target.ltv_aqe_technology_end_score = null;
    }
}
