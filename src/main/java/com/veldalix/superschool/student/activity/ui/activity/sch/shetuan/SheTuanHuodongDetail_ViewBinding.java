/*
 * Binds the detail screen's views by resource id into its fields and routes btn_sub clicks to its
 * btn() method through a debouncing listener. unbind clears every one of those references and the
 * listener, and may run only once per binding.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class SheTuanHuodongDetail_ViewBinding implements Unbinder {
    private SheTuanHuodongDetail target;

    /**
     * Kept so unbind can detach the click listener after the target is gone.
     */
    private View btnSubView;

    @UiThread
    public SheTuanHuodongDetail_ViewBinding(SheTuanHuodongDetail target) {
        // Uses the window's decor view as the root, so the layout must already be set when binding
        // from the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SheTuanHuodongDetail_ViewBinding(final SheTuanHuodongDetail target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view has another type. The
        // description string is what that error message names.
        target.s_status =Utils.findRequiredViewAsType(source, R.id.s_status, "field 's_status'", LableEditText.class);
        target.s_name = Utils.findRequiredViewAsType(source, R.id.s_name, "field 's_name'", LableEditText.class);
        target.s_shetuan = Utils.findRequiredViewAsType(source, R.id.s_shetuan, "field 's_shetuan'", LableEditText.class);
        target.s_renqun = Utils.findRequiredViewAsType(source, R.id.s_renqun, "field 's_renqun'", LableEditText.class);
        target.s_end =Utils.findRequiredViewAsType(source, R.id.s_end, "field 's_end'", LableEditText.class);
        target.s_atime = Utils.findRequiredViewAsType(source, R.id.s_atime, "field 's_atime'", LableEditText.class);
        target.s_add = Utils.findRequiredViewAsType(source, R.id.s_add, "field 's_add'", LableEditText.class);
        target.s_faburen = Utils.findRequiredViewAsType(source, R.id.s_faburen, "field 's_faburen'", LableEditText.class);
        target.s_fabutimee = Utils.findRequiredViewAsType(source, R.id.s_fabutimee, "field 's_fabutimee'", LableEditText.class);
        target.s_link = Utils.findRequiredViewAsType(source, R.id.s_link, "field 's_link'", LableEditText.class);
        target.s_desp = Utils.findRequiredViewAsType(source, R.id.s_desp, "field 's_desp'", LableEditText.class);
        target.lay_imgpack = Utils.findRequiredViewAsType(source, R.id.lay_imgpack, "field 'lay_imgpack'", ImageGridSelPicker.class);
        View view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btn_sub' and method 'btn'");
        target.btn_sub = Utils.castView(view, R.id.btn_sub, "field 'btn_sub'", Button.class);
        btnSubView = view;
        // Clicks that arrive before the listener re-enables itself on the main thread are dropped,
        // so a fast double tap does not fetch twice or open two sign-up screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SheTuanHuodongDetail target = this.target;
        // A second unbind fails fast here instead of clearing fields on a stale target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.s_status = null;
        target.s_name = null;
        target.s_shetuan = null;
        target.s_renqun = null;
        target.s_end = null;
        target.s_atime =null;
        target.s_add = null;
        target.s_faburen = null;
        target.s_fabutimee = null;
        target.s_link = null;
        target.s_desp = null;
        target.lay_imgpack = null;
        target.btn_sub = null;
        // Removing the listener stops the button from holding a reference to the detail screen
        // through the anonymous listener.
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
