/*
 * Binds DormitoryDetailActivity's eight labelled value rows, its child-row list and its four
 * column headers to the activity's fields, and unbind sets every one of them back to null.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class DormitoryDetailActivity_ViewBinding implements Unbinder {
    private DormitoryDetailActivity target;

    @UiThread
    public DormitoryDetailActivity_ViewBinding(DormitoryDetailActivity target) {
        // Uses the window decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DormitoryDetailActivity_ViewBinding(DormitoryDetailActivity target, View source) {
        // target is kept so unbind can later clear the same fields.
        this.target = target;

        // Each lookup fails if its id is absent or the view is not of the given class; the quoted
        // field name is used in that failure's message.
        target.cev_adtr_look_detail_teacher = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_teacher, "field 'cev_adtr_look_detail_teacher'", LabeTextView.class);
        target.cev_adtr_look_detail_week = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_week, "field 'cev_adtr_look_detail_week'", LabeTextView.class);
        target.cev_adtr_look_detail_xq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_xq, "field 'cev_adtr_look_detail_xq'", LabeTextView.class);
        target.cev_adtr_look_detail_type = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_type, "field 'cev_adtr_look_detail_type'", LabeTextView.class);
        target.cev_adtr_look_detail_fw = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_fw, "field 'cev_adtr_look_detail_fw'", LabeTextView.class);
        target.cev_adtr_look_detail_person = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_person, "field 'cev_adtr_look_detail_person'", LabeTextView.class);
        target.cev_adtr_look_detail_dept = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_dept, "field 'cev_adtr_look_detail_dept'", LabeTextView.class);
        target.cev_adtr_look_detail_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_time, "field 'cev_adtr_look_detail_time'", LabeTextView.class);


        target.rv_alq_looks_detail_query = Utils.findRequiredViewAsType(source, R.id.rv_alq_looks_detail_query, "field 'rv_alq_looks_detail_query'", RecyclerView.class);
        // The four headers are plain TextViews; init relabels three of them in assessment mode,
        // and the fourth keeps its layout text.
        target.tv_da_name=Utils.findRequiredViewAsType(source, R.id.tv_da_name, "field 'tv_da_name'", TextView.class);
        target.tv_da_no=Utils.findRequiredViewAsType(source, R.id.tv_da_no, "field 'tv_da_no'", TextView.class);
        target.tv_da_type=Utils.findRequiredViewAsType(source, R.id.tv_da_type, "field 'tv_da_type'", TextView.class);
        target.tv_da_cont=Utils.findRequiredViewAsType(source, R.id.tv_da_cont, "field 'tv_da_cont'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DormitoryDetailActivity target = this.target;
        // A repeat call finds target already null and throws, so the bindings are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbind has run.
        target.cev_adtr_look_detail_teacher = null;
        target.cev_adtr_look_detail_week = null;
        target.cev_adtr_look_detail_xq = null;
        target.cev_adtr_look_detail_type = null;
        target.cev_adtr_look_detail_fw = null;
        target.cev_adtr_look_detail_person = null;
        target.cev_adtr_look_detail_dept=null;
        target.cev_adtr_look_detail_time = null;

        target.rv_alq_looks_detail_query = null;
        target.tv_da_name=null;
        target.tv_da_no=null;
        target.tv_da_type=null;
        target.tv_da_cont=null;

    }
}
