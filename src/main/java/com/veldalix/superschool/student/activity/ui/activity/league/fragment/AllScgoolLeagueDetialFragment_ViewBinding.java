/*
 * Butter Knife binding for the association detail fragment. The constructor looks up each view by
 * id inside source and stores it in the fragment's package-private fields. unbind sets those
 * fields back to null so the fragment stops holding views. initView dereferences these fields, so
 * they are usable only after this constructor has run and before unbind.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class AllScgoolLeagueDetialFragment_ViewBinding implements Unbinder {
    private AllScgoolLeagueDetialFragment target;

    @UiThread
    public AllScgoolLeagueDetialFragment_ViewBinding(AllScgoolLeagueDetialFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type. The quoted text names the field in that error message.
        target.ltv_aasld_name = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_name, "field 'ltv_aasld_name'", LabeTextView.class);
        target.ltv_aasld_desc = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_desc, "field 'ltv_aasld_desc'", LabeTextView.class);
        target.ltv_aasld_apply = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_apply, "field 'ltv_aasld_apply'", LabeTextView.class);
        target.ltv_aasld_apply_time = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_apply_time, "field 'ltv_aasld_apply_time'", LabeTextView.class);
        target.ltv_aasld_szname = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_szname, "field 'ltv_aasld_szname'", LabeTextView.class);
        target.tv_aasld_desc = Utils.findRequiredViewAsType(source, R.id.tv_aasld_desc, "field 'tv_aasld_desc'", TextView.class);

        target.ll_fdt_file = Utils.findRequiredViewAsType(source, R.id.ll_fdt_file, "field 'll_fdt_file'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllScgoolLeagueDetialFragment target = this.target;
        // Binding can be undone only once. Clearing target before nulling the fields makes a
        // second call fail here, before it touches the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ltv_aasld_name = null;
        target.ltv_aasld_desc = null;
        target.ltv_aasld_apply = null;
        target.ltv_aasld_apply_time = null;
        target.ltv_aasld_szname = null;
        target.tv_aasld_desc = null;

        target.ll_fdt_file = null;
    }
}
