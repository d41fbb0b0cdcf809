/*
 * Connects PracticeDetialFragment's twelve annotated view fields to views found under an inflated
 * layout, and disconnects them again. The constructor fills each field by id lookup. unbind nulls
 * the same fields and marks the binding as used by clearing target, so it can succeed only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class PracticeDetialFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It is null once unbind has run.
     */
    private PracticeDetialFragment target;

    @UiThread
    public PracticeDetialFragment_ViewBinding(PracticeDetialFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws, and the message names the quoted
        // field. This binding skips the old-unit views that the change fragment binds from the
        // same layout.
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
        target.tv_apd_city = Utils.findRequiredViewAsType(source, R.id.tv_apd_city, "field 'tv_apd_city'", TextView.class);
        target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
        target.tv_company_person = Utils.findRequiredViewAsType(source, R.id.tv_company_person, "field 'tv_company_person'", TextView.class);
        target.tv_company_tel = Utils.findRequiredViewAsType(source, R.id.tv_company_tel, "field 'tv_company_tel'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
        target.tv_apd_stu_tel = Utils.findRequiredViewAsType(source, R.id.tv_apd_stu_tel, "field 'tv_apd_stu_tel'", TextView.class);
        target.ll_apd_file = Utils.findRequiredViewAsType(source, R.id.ll_apd_file, "field 'll_apd_file'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PracticeDetialFragment target = this.target;
        // Rejects a second unbind, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The cleared fields must match those assigned in the constructor.
        target.tv_company_name = null;
        target.tv_province = null;
        target.tv_apd_city = null;
        target.tv_company_address = null;
        target.tv_company_person = null;
        target.tv_company_tel = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_name = null;
        target.tv_class = null;
        target.tv_apd_stu_tel = null;
        target.ll_apd_file = null;
    }
}
