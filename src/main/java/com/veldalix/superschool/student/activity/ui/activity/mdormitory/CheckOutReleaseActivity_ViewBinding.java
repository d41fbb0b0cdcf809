/*
 * Binds the views of CheckOutReleaseActivity's layout into that activity's fields, and clears them
 * again when unbinding. The constructor looks up each field's view under a root view and assigns
 * it. unbind() then nulls every one of those fields and drops the target. The two steps share only
 * the target reference, so unbind() can succeed once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class CheckOutReleaseActivity_ViewBinding implements Unbinder {
    private CheckOutReleaseActivity target;

    @UiThread
    public CheckOutReleaseActivity_ViewBinding(CheckOutReleaseActivity target) {
        // Uses the window's decor view as the search root, so every lookup searches the whole
        // activity layout; the content view must already be set, or the required lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckOutReleaseActivity_ViewBinding(CheckOutReleaseActivity target, View source) {
        // The target is kept only so unbind() can later reach the same activity and clear its
        // fields.
        this.target = target;

        // Each required lookup fails with an exception if the id is missing or the view has
        // another type; the quoted field text names the field in that error.
        target.tv_check_prompt = Utils.findRequiredViewAsType(source, R.id.tv_check_prompt, "field 'tv_check_prompt'", TextView.class);
        target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LabeTextView.class);
        target.ir_edit_fb_qsh = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_qsh, "field 'ir_edit_fb_qsh'", LabeTextView.class);
        target.ir_edit_fb_cwh = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_cwh, "field 'ir_edit_fb_cwh'", LabeTextView.class);
        target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
        target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
        target.ir_edit_classroom_sex = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sex, "field 'ir_edit_classroom_sex'", LabeTextView.class);
        target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
        target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
        // This field is the only LableWheelPicker among the labelled rows; the other labelled rows
        // here are bound as LabeTextView.
        target.ir_edit_fb_yy = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_yy, "field 'ir_edit_fb_yy'", LableWheelPicker.class);
        target.ir_edit_class_ycdate = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_ycdate, "field 'ir_edit_class_ycdate'", LabeTextView.class);
        target.ir_edit_class_date = Utils.findRequiredViewAsType(source, R.id.ir_edit_class_date, "field 'ir_edit_class_date'", LabeTextView.class);
        // The free-text content is a plain EditText, while the image grid and file picker below
        // use their own widget types.
        target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
        target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckOutReleaseActivity target = this.target;
        // A second unbind() on the same binding lands here, because the first call set the target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a repeated call fails fast
        // instead of clearing twice.
        this.target = null;

        // Nulling each view field releases the activity's hold on its destroyed view tree.
        target.tv_check_prompt = null;
        target.ir_edit_fb_title = null;
        target.ir_edit_fb_qsh = null;
        target.ir_edit_fb_cwh = null;
        target.ir_edit_classroom_no = null;
        target.ir_edit_classroom_name = null;
        target.ir_edit_classroom_sex = null;
        target.ir_edit_classroom_szjg = null;
        target.ir_edit_classroom_sqtime = null;
        target.ir_edit_fb_yy = null;
        target.ir_edit_class_ycdate = null;
        target.ir_edit_class_date = null;
        target.ir_edit_if_content = null;
        target.img_pick = null;
        target.fp_aet_add_file = null;
    }
}
