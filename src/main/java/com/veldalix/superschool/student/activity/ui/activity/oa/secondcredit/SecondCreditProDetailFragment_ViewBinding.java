/*
 * Wires SecondCreditProDetailFragment to its inflated layout. The constructor finds each of the
 * ten views under source by id, casts it to the field's declared type and assigns it into the
 * fragment; tvTel is bound as an EditText. No click listeners are attached, so unbind only has to
 * null the ten fields and the target. A second unbind throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class SecondCreditProDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which marks the bindings as already cleared.
     */
    private SecondCreditProDetailFragment target;

    @UiThread
    public SecondCreditProDetailFragment_ViewBinding(SecondCreditProDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // description string names the field in that error.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Despite the "tv" prefix, the layout view must be an EditText to match the field's
        // declared type.
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // The list must be a NoScrollListView, the type the fragment's field declares.
        target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'lvDetail'", NoScrollListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondCreditProDetailFragment target = this.target;
        // Guards against a double unbind after the target reference was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the fragment holds no views once its view is destroyed.
        target.tvNumber = null;
        target.tvName = null;
        target.tvTel = null;
        target.tvDept = null;
        target.tvMajor = null;
        target.tvTime = null;
        target.tvScore = null;
        target.btnSub = null;
        target.tvState = null;
        target.lvDetail = null;
    }
}
