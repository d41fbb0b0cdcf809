/*
 * Connects the activity's annotated fields to the views of its layout and wires the submit
 * button's click to onBtClick. The one-argument constructor uses the window's decor view as the
 * root, and the two-argument constructor looks up each id, failing if a view is missing or of the
 * wrong type. unbind reverses this by clearing every field and the click listener, and it may run
 * only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class StudentWorkDetailsActivity_ViewBinding implements Unbinder {
    private StudentWorkDetailsActivity target;

    /**
     * Keeps the button itself so that unbind can detach its listener after the activity's field
     * has been cleared.
     */
    private View viewBtnIrSwd;

    @UiThread
    public StudentWorkDetailsActivity_ViewBinding(StudentWorkDetailsActivity target) {
        // The ids are searched within the whole window, so this must run after the layout is set,
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentWorkDetailsActivity_ViewBinding(final StudentWorkDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
        // another type; the description string names the field in that error message.
        target.cev_adtr_swd_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_name, "field 'cev_adtr_swd_name'", LabeTextView.class);
        target.cev_adtr_swd_student_id = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_student_id, "field 'cev_adtr_swd_student_id'", LabeTextView.class);
        target.cev_adtr_swd_school_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_school_name, "field 'cev_adtr_swd_school_name'", LabeTextView.class);
        target.cev_adtr_swd_specialty = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_specialty, "field 'cev_adtr_swd_specialty'", LabeTextView.class);
        target.cev_adtr_swd_class = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_class, "field 'cev_adtr_swd_class'", LabeTextView.class);
        target.cev_adtr_swd_job_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_job_name, "field 'cev_adtr_swd_job_name'", LabeTextView.class);
        target.cev_adtr_swd_course_name = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_course_name, "field 'cev_adtr_swd_course_name'", LabeTextView.class);
        target.cev_adtr_swd_release_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_release_time, "field 'cev_adtr_swd_release_time'", LabeTextView.class);
        target.cev_adtr_swd_work_time = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_work_time, "field 'cev_adtr_swd_work_time'", LabeTextView.class);
        target.cev_adtr_swd_work_content = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_work_content, "field 'cev_adtr_swd_work_content'", LabeTextView.class);
        target.cev_adtr_swd_work_annex = Utils.findRequiredViewAsType(source, R.id.cev_adtr_swd_work_annex, "field 'cev_adtr_swd_work_annex'", ImageView.class);
        // The button is looked up once as a plain View, so the same instance serves both the cast
        // Button field and the listener; its description names both the field and the method for
        // the error message.
        View btnIrSwdView =  Utils.findRequiredView(source, R.id.btn_ir_swd, "field 'btn_ir_swd' and method 'onBtClick'");
        target.btn_ir_swd = Utils.castView(btnIrSwdView,R.id.btn_ir_swd, "field 'btn_ir_swd'", Button.class);
        viewBtnIrSwd = btnIrSwdView;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap starts only one submission attempt.
        btnIrSwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBtClick();
            }
        });

        target.ll_swd_c = Utils.findRequiredViewAsType(source, R.id.ll_swd_c, "field 'll_swd_c'", LinearLayout.class);
        target.ll_swd_tc = Utils.findRequiredViewAsType(source, R.id.ll_swd_tc, "field 'll_swd_tc'", LinearLayout.class);
        target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
        target.ir_image_annex = Utils.findRequiredViewAsType(source, R.id.ir_image_annex, "field 'ir_image_annex'", ImageGridSelPicker.class);
        target.ir_image_annex1 = Utils.findRequiredViewAsType(source, R.id.ir_image_annex1, "field 'ir_image_annex1'", ImageGridSelPicker.class);

    }

    /**
     * target is cleared first, so a second call throws "Bindings already cleared."; removing the
     * listener stops the button from calling back into the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        StudentWorkDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cev_adtr_swd_name = null;
        target.cev_adtr_swd_student_id = null;
        target.cev_adtr_swd_school_name = null;
        target.cev_adtr_swd_specialty = null;
        target.cev_adtr_swd_class = null;
        target.cev_adtr_swd_job_name = null;
        target.cev_adtr_swd_course_name = null;
        target.cev_adtr_swd_release_time = null;
        target.cev_adtr_swd_work_time = null;
        target.cev_adtr_swd_work_content = null;
        target.cev_adtr_swd_work_annex = null;
        target.btn_ir_swd = null;
        target.ll_swd_c = null;
        target.ll_swd_tc = null;
        target.ir_edit_if_content = null;
        target.ir_image_annex = null;
        target.ir_image_annex1 = null;
        viewBtnIrSwd.setOnClickListener(null);
        viewBtnIrSwd = null;
    }
}
