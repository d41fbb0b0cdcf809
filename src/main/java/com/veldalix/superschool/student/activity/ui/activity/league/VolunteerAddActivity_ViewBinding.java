/*
 * Binds VolunteerAddActivity's views into its fields and connects two clicks to its onViewClicked
 * handler. The constructor finds each view by id under a root view and assigns it. It also keeps
 * the two clickable views so that unbind() can remove their listeners. unbind() nulls every field
 * and may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.ChoseTextView;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class VolunteerAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), and that null is how a second call is detected.
     */
    private VolunteerAddActivity target;
    /**
     * Kept only so that unbind() can remove the submit button's click listener.
     */
    private View viewBtnAbaBtn;
    /**
     * Kept only so that unbind() can remove the choose-file view's click listener.
     */
    private View viewTvAetUpfile;

    @UiThread
    public VolunteerAddActivity_ViewBinding(VolunteerAddActivity target) {
        // Searches the activity's whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VolunteerAddActivity_ViewBinding(final VolunteerAddActivity target, View source) {
        this.target = target;

        View view;
        // A lookup throws if the id is missing or the view has another class; the quoted text
        // names the field or method in that error.
        target.ltv_ajl_name = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_name, "field 'ltv_ajl_name'", LabeTextView.class);
        target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'", TitleView.class);
        target.ltv_aba_sex = Utils.findRequiredViewAsType(source, R.id.ltv_aba_sex, "field 'ltv_aba_sex'", ChoseTextView.class);
        target.ltv_ajl_school_name = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_name, "field 'ltv_ajl_school_name'", LabeTextView.class);
        target.ltv_ajl_school_major = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_major, "field 'ltv_ajl_school_major'", LabeTextView.class);
        target.ltv_ajl_num = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_num, "field 'ltv_ajl_num'", LabeTextView.class);
        target.ltv_ajl_school_class = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_class, "field 'ltv_ajl_school_class'", LabeTextView.class);
        target.ltv_ajl_stime = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_stime, "field 'ltv_ajl_stime'", LabeTextView.class);
        target.ltv_ajl_phone = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_phone, "field 'ltv_ajl_phone'", EditTextView.class);
        target.et_aba_desc = Utils.findRequiredViewAsType(source, R.id.et_aba_desc, "field 'et_aba_desc'", ContainsEmojiEditText.class);
        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
        target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
        target.tv_ava_status_lable = Utils.findRequiredViewAsType(source, R.id.tv_ava_status_lable, "field 'tv_ava_status_lable'", TextView.class);
        target.tv_aba_status = Utils.findRequiredViewAsType(source, R.id.tv_aba_status, "field 'tv_aba_status'", TextView.class);
        // The quoted method name is used only in the error if this view is missing.
        view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
        viewBtnAbaBtn = view;
        // ButterKnife's debouncing listener ignores clicks that come in quick succession, so one
        // fast double tap runs the submit path once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aet_upfile, "method 'onViewClicked'");
        viewTvAetUpfile = view;
        // Both views send their clicks to the same handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VolunteerAddActivity target = this.target;
        // Calling unbind() twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ltv_ajl_name = null;
        target.tv_abt_title = null;
        target.ltv_aba_sex = null;
        target.ltv_ajl_school_name = null;
        target.ltv_ajl_school_major = null;
        target.ltv_ajl_num = null;
        target.ltv_ajl_school_class = null;
        target.ltv_ajl_stime = null;
        target.ltv_ajl_phone = null;
        target.et_aba_desc = null;
        target.img_pick = null;
        target.fp_aet_add_file = null;
        target.tv_ava_status_lable = null;
        target.tv_aba_status = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // captured target.
        viewBtnAbaBtn.setOnClickListener(null);
        viewBtnAbaBtn = null;
        viewTvAetUpfile.setOnClickListener(null);
        viewTvAetUpfile = null;
    }
}
