/*
 * Finds SchoolSelectDataActivity's four annotated views by id under the given root and assigns
 * them to its fields; no click listeners are bound. unbind sets those fields back to null and
 * throws if called a second time.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.widget.TitleView;

public class SchoolSelectDataActivity_ViewBinding implements Unbinder {
    private SchoolSelectDataActivity target;

    @UiThread
    public SchoolSelectDataActivity_ViewBinding(SchoolSelectDataActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolSelectDataActivity_ViewBinding(SchoolSelectDataActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is of another class.
        target.rvAlqChoiceQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rvAlqChoiceQuery'", RecyclerView.class);
        target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleView.class);
        target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolSelectDataActivity target = this.target;
        // Clearing target first makes any later call fail here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvAlqChoiceQuery = null;
        target.lvAlqSignIntoNodata = null;
        target.tvTitle = null;
        target.etStudentName = null;
    }
}
