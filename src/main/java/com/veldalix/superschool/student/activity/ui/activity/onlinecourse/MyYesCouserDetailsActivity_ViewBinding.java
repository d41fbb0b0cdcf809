/*
 * Connects the @BindView fields of MyYesCouserDetailsActivity to the views of its layout and later
 * clears them. The constructor looks up each id under a root view and stores the typed view in the
 * matching activity field. unbind sets those same fields back to null and can succeed only once
 * per binding object.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlinecourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;

public class MyYesCouserDetailsActivity_ViewBinding implements Unbinder {
    private MyYesCouserDetailsActivity target;

    @UiThread
    public MyYesCouserDetailsActivity_ViewBinding(MyYesCouserDetailsActivity target) {
        // When no root is given, lookups start at the decor view of the activity's window, which
        // contains the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyYesCouserDetailsActivity_ViewBinding(MyYesCouserDetailsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has a different class. The quoted field name is what that error message reports.
        target.tv_abt_title = Utils.findRequiredViewAsType(source, R.id.tv_abt_title, "field 'tv_abt_title'",
                TitleView.class);
        target.cevAdtrLookDetailWeek = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_week, "field 'cevAdtrLookDetailWeek'",
                LabeTextView.class);
        target.cevAdtrLookDetailXq = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_xq, "field 'cevAdtrLookDetailXq'",
                LabeTextView.class);
        target.cevAdtrLookDetailType = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_type, "field 'cevAdtrLookDetailType'",
                LabeTextView.class);
        target.cevAdtrLookDetailFw = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_fw, "field 'cevAdtrLookDetailFw'",
                LabeTextView.class);
        target.cevAdtrLookDetailPerson = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_person, "field 'cevAdtrLookDetailPerson'",
                LabeTextView.class);
        target.cevAdtrLookDetailFdperson = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_fdperson, "field 'cevAdtrLookDetailFdperson'",
                LabeTextView.class);
        target.cevAdtrLookDetailSgy = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_sgy, "field 'cevAdtrLookDetailSgy'",
                LabeTextView.class);
        target.cevAdtrLookDetailDept = Utils.findRequiredViewAsType(source, R.id.cev_adtr_look_detail_dept, "field 'cevAdtrLookDetailDept'",
                LabeTextView.class);
        // Every field assigned here must also be nulled in unbind, so adding a @BindView to the
        // activity means adding a line in both places.
        target.imgPick = Utils.findRequiredViewAsType(source, R.id.img_pick, "field 'imgPick'",
                ImageGridSelPicker.class);



    }

    /**
     * Subclasses that override unbind must call this version so that the field clearing still
     * happens.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyYesCouserDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail the check above
        // instead of clearing a second time.
        this.target = null;

        target.tv_abt_title = null;
        target.cevAdtrLookDetailWeek = null;
        target.cevAdtrLookDetailXq = null;
        target.cevAdtrLookDetailType = null;
        target.cevAdtrLookDetailFw = null;
        target.cevAdtrLookDetailPerson = null;
        target.cevAdtrLookDetailFdperson = null;
        target.cevAdtrLookDetailSgy = null;
        target.cevAdtrLookDetailDept = null;
        target.imgPick = null;

    }
}
