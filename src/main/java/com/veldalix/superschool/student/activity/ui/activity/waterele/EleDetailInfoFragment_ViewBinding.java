/*
 * Connects an EleDetailInfoFragment to its inflated layout. The constructor looks up each view by
 * id, casts it to the field's type and stores it in the fragment, then routes clicks on
 * item_pre_record to preRecord. unbind undoes this by clearing every bound field and the click
 * listener, and it can succeed only once for each binding object.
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

public class EleDetailInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes it the guard against a second unbind.
     */
    private EleDetailInfoFragment target;

    /**
     * Keeps the clickable view so unbind can still remove its listener after the fragment's own
     * field has been cleared.
     */
    private View view2131297282;

    @UiThread
    public EleDetailInfoFragment_ViewBinding(final EleDetailInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class. The quoted text names the field in that error.
        target.ele_name = Utils.findRequiredViewAsType(source, R.id.ele_name, "field 'ele_name'", LabeTextView.class);
        target.ele_add = Utils.findRequiredViewAsType(source, R.id.ele_add, "field 'ele_add'", LabeTextView.class);
        target.ele_hub = Utils.findRequiredViewAsType(source, R.id.ele_hub, "field 'ele_hub'", LabeTextView.class);
        target.ele_dor = Utils.findRequiredViewAsType(source, R.id.ele_dor, "field 'ele_dor'", LabeTextView.class);
        target.ele_yuliang = Utils.findRequiredViewAsType(source, R.id.ele_yuliang, "field 'ele_yuliang'", LabeTextView.class);
        target.ele_yue_2 = Utils.findRequiredViewAsType(source, R.id.ele_yue_2, "field 'ele_yue_2'", LabeTextView.class);
        target.ele_jiage = Utils.findRequiredViewAsType(source, R.id.ele_jiage, "field 'ele_jiage'", LabeTextView.class);
        target.ele_use_count = Utils.findRequiredViewAsType(source, R.id.ele_use_count, "field 'ele_use_count'", LabeTextView.class);
        target.ele_yue = Utils.findRequiredViewAsType(source, R.id.ele_yue, "field 'ele_yue'", TextView.class);
        // A single lookup serves both as the field value and as the click source, so the
        // description names both.
        view = Utils.findRequiredView(source, R.id.item_pre_record, "field 'item_pre_record' and method 'preRecord'");
        target.item_pre_record = Utils.castView(view, R.id.item_pre_record, "field 'item_pre_record'", TextView.class);
        view2131297282 = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // handled, so a quick double tap calls preRecord once.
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
        EleDetailInfoFragment target = this.target;
        // A second unbind fails loudly rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // The saved view is used because target.item_pre_record has already been set to null
        // above.
        view2131297282.setOnClickListener(null);
        view2131297282 = null;
    }
}
