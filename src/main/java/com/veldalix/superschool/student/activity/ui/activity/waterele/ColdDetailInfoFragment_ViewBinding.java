/*
 * Connects ColdDetailInfoFragment's annotated fields to views found under a root view the caller
 * supplies. The fragment's init does this through ButterKnife.bind(this, view). Nine labels are
 * only looked up and cast. The pre-record item is also given a debounced listener that calls
 * preRecord with the clicked view. unbind nulls every bound field and detaches that listener. It
 * throws if called a second time, so each binding object is cleared exactly once.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class ColdDetailInfoFragment_ViewBinding implements Unbinder {
    private ColdDetailInfoFragment target;

    private View view2131297282;

    @UiThread
    public ColdDetailInfoFragment_ViewBinding(final ColdDetailInfoFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested class. The quoted field name appears in that error.
        target.ele_name = Utils.findRequiredViewAsType(source, R.id.ele_name, "field 'ele_name'", LabeTextView.class);
        target.ele_add = Utils.findRequiredViewAsType(source, R.id.ele_add, "field 'ele_add'", LabeTextView.class);
        target.ele_hub = Utils.findRequiredViewAsType(source, R.id.ele_hub, "field 'ele_hub'", LabeTextView.class);
        target.ele_dor = Utils.findRequiredViewAsType(source, R.id.ele_dor, "field 'ele_dor'", LabeTextView.class);
        target.ele_yuliang = Utils.findRequiredViewAsType(source, R.id.ele_yuliang, "field 'ele_yuliang'", LabeTextView.class);
        target.ele_yue_2 = Utils.findRequiredViewAsType(source, R.id.ele_yue_2, "field 'ele_yue_2'", LabeTextView.class);
        target.ele_jiage = Utils.findRequiredViewAsType(source, R.id.ele_jiage, "field 'ele_jiage'", LabeTextView.class);
        target.ele_use_count = Utils.findRequiredViewAsType(source, R.id.ele_use_count, "field 'ele_use_count'", LabeTextView.class);
        // The field ele_yue is bound to the id cold_yue, not to an id matching its name.
        target.ele_yue = Utils.findRequiredViewAsType(source, R.id.cold_yue, "field 'ele_yue'", TextView.class);
        // One lookup serves as both the field value and the click target, so the listener sits on
        // the same view the fragment holds.
        view = Utils.findRequiredView(source, R.id.item_pre_record, "field 'item_pre_record' and method 'preRecord'");
        target.item_pre_record = Utils.castView(view, R.id.item_pre_record, "field 'item_pre_record'", TextView.class);
        // Kept only so unbind can remove the listener after the fragment's field is nulled.
        view2131297282 = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before the previous
        // one has been handled, so a fast double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.preRecord(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColdDetailInfoFragment target = this.target;
        // Reaching this line with a null target means unbind already ran once for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated call fails at the check above instead of
        // touching fields again.
        this.target = null;

        target.ele_name = null;
        target.ele_add = null;
        target.ele_hub = null;
        target.ele_dor = null;
        target.ele_yuliang = null;
        target.ele_yue_2 = null;
        target.ele_jiage = null;
        target.ele_use_count = null;
        target.ele_yue = null;
        target.item_pre_record = null;

        // Detaching the anonymous listener drops its captured reference to the fragment.
        view2131297282.setOnClickListener(null);
        view2131297282 = null;
    }
}
