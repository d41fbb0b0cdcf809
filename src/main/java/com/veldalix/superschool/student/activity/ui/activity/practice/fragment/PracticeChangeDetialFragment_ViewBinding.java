/*
 * Connects the annotated view fields of PracticeChangeDetialFragment to views inside an inflated
 * layout, and later disconnects them. The constructor looks up each id under source and writes the
 * view into the matching field of target. unbind nulls the same sixteen fields so that the
 * fragment keeps no references to a discarded view. One binding serves one constructor call
 * followed by at most one unbind.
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

public class PracticeChangeDetialFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null in unbind, and that null is the only marker that
     * the bindings have been cleared.
     */
    private PracticeChangeDetialFragment target;

    @UiThread
    public PracticeChangeDetialFragment_ViewBinding(PracticeChangeDetialFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or if the view is not of
        // the given class. The quoted field description is used in that error message.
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
        target.tv_apd_company_title = Utils.findRequiredViewAsType(source, R.id.tv_apd_company_title, "field 'tv_apd_company_title'", TextView.class);
        target.ll_apd_old = Utils.findRequiredViewAsType(source, R.id.ll_apd_old, "field 'll_apd_old'", LinearLayout.class);
        // v_apd_old is declared as a plain View, so only its presence is checked and not its type.
        target.v_apd_old = Utils.findRequiredView(source, R.id.v_apd_old, "field 'v_apd_old'");
        target.tv_ord_company_name = Utils.findRequiredViewAsType(source, R.id.tv_ord_company_name, "field 'tv_ord_company_name'", TextView.class);
        target.ll_apd_file = Utils.findRequiredViewAsType(source, R.id.ll_apd_file, "field 'll_apd_file'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PracticeChangeDetialFragment target = this.target;
        // A second call finds target already null and throws, which makes a double unbind fail
        // right away instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here. A view field added to the fragment
        // needs a line both in the constructor and in this list.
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
        target.tv_apd_company_title = null;
        target.ll_apd_old = null;
        target.v_apd_old = null;
        target.tv_ord_company_name = null;
        target.ll_apd_file = null;
    }
}
