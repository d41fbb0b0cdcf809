/*
 * Binds the detail screen's views into the activity's fields and releases them again. The
 * constructor looks up each view by id in a root view and stores it in the matching field of the
 * activity. Twelve of those fields are labelled text rows, plus one description text view and one
 * linear layout. unbind() nulls every field and may run only once for each binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

/**
 * Holds the activity while bound; unbind() sets it to null, and that null marks the binding as
 * already cleared.
 */
public class SchoolActivitisDetialActivity_ViewBinding implements Unbinder {
    private SchoolActivitisDetialActivity target;

    @UiThread
    public SchoolActivitisDetialActivity_ViewBinding(SchoolActivitisDetialActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolActivitisDetialActivity_ViewBinding(SchoolActivitisDetialActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class; the quoted string names the field in that error.
        target.ltv_aae_name = Utils.findRequiredViewAsType(source, R.id.ltv_aae_name, "field 'ltv_aae_name'", LabeTextView.class);
        target.ltv_aae_type = Utils.findRequiredViewAsType(source, R.id.ltv_aae_type, "field 'ltv_aae_type'", LabeTextView.class);
        target.ltv_aae_model = Utils.findRequiredViewAsType(source, R.id.ltv_aae_model, "field 'ltv_aae_model'", LabeTextView.class);
        target.ltv_aae_bmtime = Utils.findRequiredViewAsType(source, R.id.ltv_aae_bmtime, "field 'ltv_aae_bmtime'", LabeTextView.class);
        target.ltv_aae_place = Utils.findRequiredViewAsType(source, R.id.ltv_aae_place, "field 'ltv_aae_place'", LabeTextView.class);
        target.ltv_aae_cbcompany = Utils.findRequiredViewAsType(source, R.id.ltv_aae_cbcompany, "field 'ltv_aae_cbcompany'", LabeTextView.class);
        target.ltv_aae_zbcompany = Utils.findRequiredViewAsType(source, R.id.ltv_aae_zbcompany, "field 'ltv_aae_zbcompany'", LabeTextView.class);
        target.ltv_aae_xbcompany = Utils.findRequiredViewAsType(source, R.id.ltv_aae_xbcompany, "field 'ltv_aae_xbcompany'", LabeTextView.class);
        target.ltv_aae_fzr = Utils.findRequiredViewAsType(source, R.id.ltv_aae_fzr, "field 'ltv_aae_fzr'", LabeTextView.class);
        target.ltv_aae_phone = Utils.findRequiredViewAsType(source, R.id.ltv_aae_phone, "field 'ltv_aae_phone'", LabeTextView.class);
        target.ltv_aae_object = Utils.findRequiredViewAsType(source, R.id.ltv_aae_object, "field 'ltv_aae_object'", LabeTextView.class);
        target.ltv_aae_ceart = Utils.findRequiredViewAsType(source, R.id.ltv_aae_ceart, "field 'ltv_aae_ceart'", LabeTextView.class);
        target.tv_aba_desc = Utils.findRequiredViewAsType(source, R.id.tv_aba_desc, "field 'tv_aba_desc'", TextView.class);
        target.ll_fdt_file = Utils.findRequiredViewAsType(source, R.id.ll_fdt_file, "field 'll_fdt_file'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolActivitisDetialActivity target = this.target;
        // A second unbind() call fails here, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the layout is no
        // longer used.
        target.ltv_aae_name = null;
        target.ltv_aae_type = null;
        target.ltv_aae_model = null;
        target.ltv_aae_bmtime = null;
        target.ltv_aae_place = null;
        target.ltv_aae_cbcompany = null;
        target.ltv_aae_zbcompany = null;
        target.ltv_aae_xbcompany = null;
        target.ltv_aae_fzr = null;
        target.ltv_aae_phone = null;
        target.ltv_aae_object = null;
        target.ltv_aae_ceart = null;
        target.tv_aba_desc = null;
        target.ll_fdt_file = null;
    }
}
