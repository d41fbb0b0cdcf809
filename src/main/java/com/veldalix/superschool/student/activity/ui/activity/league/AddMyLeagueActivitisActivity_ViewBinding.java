/*
 * Binds the activity's views for ButterKnife: it looks up each annotated field by its view id,
 * stores it in the activity, and wires the submit and file-upload clicks to onViewClicked. unbind
 * reverses this by clearing the fields and removing the two click listeners.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.ChoseTypeView;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableDatePicker;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * Keeps the target and the two clickable views so that unbind can detach their listeners later.
 */
public class AddMyLeagueActivitisActivity_ViewBinding implements Unbinder {
    private AddMyLeagueActivitisActivity target;

    private View btnAbaBtnView;
    private View tvAetUpfileView;

    @UiThread
    public AddMyLeagueActivitisActivity_ViewBinding(AddMyLeagueActivitisActivity target) {
        // Uses the window's decor view as the lookup root, so it must run after the activity's
        // content view is set or the lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMyLeagueActivitisActivity_ViewBinding(final AddMyLeagueActivitisActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has another type; the
        // description string names the field in that error.
        target.ltv_ajl_acttitle = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_acttitle, "field 'ltv_ajl_acttitle'", EditTextView.class);
        target.ltv_ajl_actdate = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_actdate, "field 'ltv_ajl_actdate'", LableDatePicker.class);
        target.ltv_aba_place = Utils.findRequiredViewAsType(source, R.id.ltv_aba_place, "field 'ltv_aba_place'", EditTextView.class);
        target.ltv_ajl_school_introduct = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_introduct, "field 'ltv_ajl_school_introduct'", EditTextView.class);
        target.ltv_ajl_school_league = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_school_league, "field 'ltv_ajl_school_league'", ChoseTypeView.class);
        target.ltv_ajl_send_obj = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_send_obj, "field 'ltv_ajl_send_obj'", ChoseTypeView.class);
        target.ltv_ajl_send_people = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_send_people, "field 'ltv_ajl_send_people'", LabeTextView.class);
        target.ltv_ajl_phone = Utils.findRequiredViewAsType(source, R.id.ltv_ajl_phone, "field 'ltv_ajl_phone'", EditTextView.class);
        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
        target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
        view = Utils.findRequiredView(source, R.id.btn_aba_btn, "method 'onViewClicked'");
        btnAbaBtnView = view;
        // A debouncing listener drops rapid repeat clicks, so a quick double tap on submit does
        // not start two upload chains.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_aet_upfile, "method 'onViewClicked'");
        tvAetUpfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMyLeagueActivitisActivity target = this.target;
        // A second unbind throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ltv_ajl_acttitle = null;
        target.ltv_ajl_actdate = null;
        target.ltv_aba_place = null;
        target.ltv_ajl_school_introduct = null;
        target.ltv_ajl_school_league = null;
        target.ltv_ajl_send_obj = null;
        target.ltv_ajl_send_people = null;
        target.ltv_ajl_phone = null;
        target.img_pick = null;
        target.fp_aet_add_file = null;

        // Removing the listeners stops the views from holding the inner classes that point back to
        // the activity.
        btnAbaBtnView.setOnClickListener(null);
        btnAbaBtnView = null;
        tvAetUpfileView.setOnClickListener(null);
        tvAetUpfileView = null;
    }
}
