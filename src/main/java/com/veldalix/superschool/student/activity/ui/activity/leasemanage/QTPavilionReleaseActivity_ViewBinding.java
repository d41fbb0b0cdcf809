/*
 * Connects the release screen's views to the activity. The two-argument constructor looks up each
 * view by id under the given root and stores it, cast to its declared widget type, into the
 * matching activity field. unbind() later clears every one of those fields. ButterKnife's
 * findRequiredViewAsType throws when an id is absent or the view has another type, so the layout
 * and these field types must agree. The one-argument form searches the window's decor view, so it
 * only works once the activity's content view has been set.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class QTPavilionReleaseActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind() can reach the activity; it is set to null on the first unbind, which
     * is how a repeated call is detected.
     */
    private QTPavilionReleaseActivity target;

    @UiThread
    public QTPavilionReleaseActivity_ViewBinding(QTPavilionReleaseActivity target) {
        // Uses the whole window as the search root, so every id below must be present somewhere in
        // the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QTPavilionReleaseActivity_ViewBinding(QTPavilionReleaseActivity target, View source) {
        this.target = target;

        // The quoted string only labels the field in the exception message when the lookup fails.
        target.ir_edit_fb_title = Utils.findRequiredViewAsType(source, R.id.ir_edit_fb_title, "field 'ir_edit_fb_title'", LableEditText.class);
        target.ir_edit_classroom_name = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_name, "field 'ir_edit_classroom_name'", LabeTextView.class);
        target.ir_edit_classroom_no = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_no, "field 'ir_edit_classroom_no'", LabeTextView.class);
        target.ir_edit_classroom_dept = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_dept, "field 'ir_edit_classroom_dept'", LabeTextView.class);
        target.ir_edit_classroom_szjg = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_szjg, "field 'ir_edit_classroom_szjg'", LabeTextView.class);
        target.ir_edit_classroom_phone = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_phone, "field 'ir_edit_classroom_phone'", LableEditText.class);
        target.ir_edit_classroom_sqtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_classroom_sqtime, "field 'ir_edit_classroom_sqtime'", LabeTextView.class);
        target.ir_edit_qtp_ydwz = Utils.findRequiredViewAsType(source, R.id.ir_edit_qtp_ydwz, "field 'ir_edit_qtp_ydwz'", LabeTextView.class);
        target.ir_edit_qtp_fjtype = Utils.findRequiredViewAsType(source, R.id.ir_edit_qtp_fjtype, "field 'ir_edit_qtp_fjtype'", LabeTextView.class);
        target.ir_edit_qtp_ydtime = Utils.findRequiredViewAsType(source, R.id.ir_edit_qtp_ydtime, "field 'ir_edit_qtp_ydtime'", LabeTextView.class);
        target.ir_edit_if_content = Utils.findRequiredViewAsType(source, R.id.ir_edit_if_content, "field 'ir_edit_if_content'", EditText.class);
        target.img_pick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'img_pick'", ImageGridSelPicker.class);
        target.img_pick1 = Utils.findRequiredViewAsType(source, R.id.img_pick1, "field 'img_pick1'", ImageGridSelPicker.class);
        target.ir_edit_sending_type = Utils.findRequiredViewAsType(source, R.id.ir_edit_sending_type, "field 'ir_edit_sending_type'", LableWheelPicker.class);
        target.fp_aet_add_file = Utils.findRequiredViewAsType(source, R.id.fp_aet_add_file, "field 'fp_aet_add_file'", FilePicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QTPavilionReleaseActivity target = this.target;
        // A second unbind() finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once the screen is torn
        // down.
        target.ir_edit_fb_title = null;
        target.ir_edit_classroom_name = null;
        target.ir_edit_classroom_no = null;
        target.ir_edit_classroom_dept = null;
        target.ir_edit_classroom_szjg = null;
        target.ir_edit_classroom_phone = null;
        target.ir_edit_classroom_sqtime = null;
        target.ir_edit_qtp_ydwz = null;
        target.ir_edit_qtp_fjtype = null;
        target.ir_edit_qtp_ydtime = null;
        target.ir_edit_if_content = null;
        target.img_pick = null;
        target.img_pick1 = null;
        target.ir_edit_sending_type = null;
        target.fp_aet_add_file = null;
    }
}
