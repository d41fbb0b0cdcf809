/*
 * Connects ZizhujiQrcode's photo view and five text views to the views in a given tree; no click
 * listeners are attached here. unbind nulls those six fields and throws if called a second time.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ZizhujiQrcode_ViewBinding implements Unbinder {
    private ZizhujiQrcode target;

    @UiThread
    public ZizhujiQrcode_ViewBinding(ZizhujiQrcode target) {
        // Searches from the activity window's decor view, which holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZizhujiQrcode_ViewBinding(ZizhujiQrcode target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not the field's type, so binding
        // fails before any text is set.
        target.my_userface = Utils.findRequiredViewAsType(source, R.id.my_userface, "field 'my_userface'", ImageView.class);
        target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
        target.item_stuno = Utils.findRequiredViewAsType(source, R.id.item_stuno, "field 'item_stuno'", TextView.class);
        target.item_class = Utils.findRequiredViewAsType(source, R.id.item_class, "field 'item_class'", TextView.class);
        target.item_maj = Utils.findRequiredViewAsType(source, R.id.item_maj, "field 'item_maj'", TextView.class);
        target.item_dor = Utils.findRequiredViewAsType(source, R.id.item_dor, "field 'item_dor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZizhujiQrcode target = this.target;
        // Guards against a second unbind; target is nulled first, so a repeat call throws instead
        // of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.my_userface = null;
        target.item_name = null;
        target.item_stuno = null;
        target.item_class = null;
        target.item_maj = null;
        target.item_dor = null;
    }
}
