/*
 * Assigns GetMsgDialog's six annotated view fields from a root view and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of another type throws at binding
 * time instead of leaving a field null.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class GetMsgDialog_ViewBinding implements Unbinder {
    private GetMsgDialog target;

    @UiThread
    public GetMsgDialog_ViewBinding(GetMsgDialog target) {
        // Uses the dialog window's decor view as the root, so the dialog's content view must
        // already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetMsgDialog_ViewBinding(GetMsgDialog target, View source) {
        this.target = target;

        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
        target.et_lb_type= Utils.findRequiredViewAsType(source, R.id.et_lb_type, "field 'et_lb_type'", TextView.class);
        target.tv_ts= Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
        // The view with id tv_confirm is stored in the field named tv_ok.
        target.tv_ok= Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_ok'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetMsgDialog target = this.target;
        // A second unbind throws. The target reference is dropped before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_code = null;
        target.tv_getcode = null;
        target.et_lb_type=null;
        target.tv_ts=null;
        target.tv_ok=null;

    }
}
