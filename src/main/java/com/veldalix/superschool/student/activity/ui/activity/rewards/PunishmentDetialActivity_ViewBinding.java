/*
 * Binds each view field of PunishmentDetialActivity to its id in the source view and sets every
 * one back to null in unbind. No listeners are installed. The constructor assigns the fields one
 * by one, and after unbind the activity holds none of these views.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class PunishmentDetialActivity_ViewBinding implements Unbinder {
    /**
     * Holds the target for unbind. Null afterwards marks the bindings as cleared.
     */
    private PunishmentDetialActivity target;

    @UiThread
    public PunishmentDetialActivity_ViewBinding(PunishmentDetialActivity target) {
        // The decor view spans the whole activity layout, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunishmentDetialActivity_ViewBinding(PunishmentDetialActivity target, View source) {
        // Stored before the lookups so unbind can reach the same target.
        this.target = target;

        //基本信息
        target.tv_lbsi_number = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_number, "field 'tv_lbsi_number'", TextView.class);
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class, and the quoted text names the field. A layout missing any of these ids therefore
        // fails here, before init touches the fields.
        target.tv_lbsi_name = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_name, "field 'tv_lbsi_name'", TextView.class);
        target.tv_lbsi_sex = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_sex, "field 'tv_lbsi_sex'", TextView.class);

        // Birth date, political status and id number come from GT_Config.sysStudent in setData.
        target.tv_lbsi_brith = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_brith, "field 'tv_lbsi_brith'", TextView.class);
        target.tv_lbsi_political = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_political, "field 'tv_lbsi_political'", TextView.class);
        target.tv_lbsi_idcard = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_idcard, "field 'tv_lbsi_idcard'", TextView.class);

        // Major, class and phone also come from the shared student and stay empty when it is null.
        target.tv_lbsi_school_major = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_school_major, "field 'tv_lbsi_school_major'", TextView.class);
        target.tv_lbsi_school_class = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_school_class, "field 'tv_lbsi_school_class'", TextView.class);
        target.tv_lbsi_phone = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_phone, "field 'tv_lbsi_phone'", TextView.class);
        // Parent phone and address are written only for tag "1".
        target.tv_lpd_parent_phone = Utils.findRequiredViewAsType(source, R.id.tv_lpd_parent_phone, "field 'tv_lpd_parent_phone'", TextView.class);
        target.tv_lpd_address = Utils.findRequiredViewAsType(source, R.id.tv_lpd_address, "field 'tv_lpd_address'", TextView.class);
        //民族
        target.tv_lbsi_nation = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_nation, "field 'tv_lbsi_nation'", TextView.class);
        //学期
        target.rl_lbsi_trem = Utils.findRequiredViewAsType(source, R.id.rl_lbsi_trem, "field 'rl_lbsi_trem'", RelativeLayout.class);
        //处分详情
        //时间
        target.tv_lpd_date = Utils.findRequiredViewAsType(source, R.id.tv_lpd_date, "field 'tv_lpd_date'", TextView.class);
        //违反条例
        target.tv_lpd_clause = Utils.findRequiredViewAsType(source, R.id.tv_lpd_clause, "field 'tv_lpd_clause'", TextView.class);
        //状态
        target.tv_lpd_status = Utils.findRequiredViewAsType(source, R.id.tv_lpd_status, "field 'tv_lpd_status'", TextView.class);
        //文件编号
        target.tv_lpd_file_code = Utils.findRequiredViewAsType(source, R.id.tv_lpd_file_code, "field 'tv_lpd_file_code'", TextView.class);
        //考核期
        target.tv_lpd_period = Utils.findRequiredViewAsType(source, R.id.tv_lpd_period, "field 'tv_lpd_period'", TextView.class);
        //辅导员
        target.tv_lpd_instructor = Utils.findRequiredViewAsType(source, R.id.tv_lpd_instructor, "field 'tv_lpd_instructor'", TextView.class);
        //辅导员岗位
        target.tv_lpd_instructor_post = Utils.findRequiredViewAsType(source, R.id.tv_lpd_instructor_post, "field 'tv_lpd_instructor_post'", TextView.class);
        //违纪事实
        target.tv_apd_weiji = Utils.findRequiredViewAsType(source, R.id.tv_apd_weiji, "field 'tv_apd_weiji'", TextView.class);
        //帮助列表
        target.rv_lpd_help = Utils.findRequiredViewAsType(source, R.id.rv_lpd_help, "field 'rv_lpd_help'", RecyclerView.class);
        //附件
        target.ll_apd_file = Utils.findRequiredViewAsType(source, R.id.ll_apd_file, "field 'll_apd_file'", LinearLayout.class);

        //学校
        target.ll_lbsi_school_name = Utils.findRequiredViewAsType(source, R.id.ll_lbsi_school_name, "field 'll_lbsi_school_name'", LinearLayout.class);
        //院系
        target.ll_lbsi_college_name = Utils.findRequiredViewAsType(source, R.id.ll_lbsi_college_name, "field 'll_lbsi_college_name'", LinearLayout.class);
        // Filled from getDeptName. Its row is shown in init while the school row is hidden.
        target.tv_lbsi_college_name = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_college_name, "field 'tv_lbsi_college_name'", TextView.class);

        // init hides the icon and clears the text's hint, and the text receives the school year
        // only for tag "1".
        target.iv_lbsi_trem = Utils.findRequiredViewAsType(source, R.id.iv_lbsi_trem, "field 'iv_lbsi_trem'", ImageView.class);
        target.tv_lbsi_trem = Utils.findRequiredViewAsType(source, R.id.tv_lbsi_trem, "field 'tv_lbsi_trem'", TextView.class);

        // This pair is toggled in init by the tag.
        target.ll_apd_chengz = Utils.findRequiredViewAsType(source, R.id.ll_apd_chengz, "field 'll_apd_chengz'", LinearLayout.class);
        target.ll_adp_reason = Utils.findRequiredViewAsType(source, R.id.ll_adp_reason, "field 'll_adp_reason'", LinearLayout.class);

        // These four are filled only when the tag is "2".
        target.tv_lpdf_punishment_teacher = Utils.findRequiredViewAsType(source, R.id.tv_lpdf_punishment_teacher, "field 'tv_lpdf_punishment_teacher'", TextView.class);
        target.tv_lpdf_punishment_dw = Utils.findRequiredViewAsType(source, R.id.tv_lpdf_punishment_dw, "field 'tv_lpdf_punishment_dw'", TextView.class);
        target.tv_lpdf_punishment_level = Utils.findRequiredViewAsType(source, R.id.tv_lpdf_punishment_level, "field 'tv_lpdf_punishment_level'", TextView.class);
        target.tv_apd_reasoni = Utils.findRequiredViewAsType(source, R.id.tv_apd_reasoni, "field 'tv_apd_reasoni'", TextView.class);

        // This pair is toggled in setData by the tag, so both stay at their layout defaults until
        // data arrives.
        target.il_apd_chengzhang = Utils.findRequiredViewAsType(source, R.id.il_apd_chengzhang, "field 'il_apd_chengzhang'", LinearLayout.class);
        target.il_apd_weiji = Utils.findRequiredViewAsType(source, R.id.il_apd_weiji, "field 'il_apd_weiji'", LinearLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for the nulling below after the field is
        // cleared.
        PunishmentDetialActivity target = this.target;
        // Calling unbind twice throws, because the first call leaves this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //基本信息
        target.tv_lbsi_number = null;
        // After unbind, any code that uses these fields gets a NullPointerException rather than a
        // view from a destroyed layout.
        target.tv_lbsi_name = null;
        target.tv_lbsi_sex = null;

        target.tv_lbsi_brith = null;
        target.tv_lbsi_political = null;
        target.tv_lbsi_idcard = null;

        target.tv_lbsi_school_major = null;
        target.tv_lbsi_school_class = null;
        target.tv_lbsi_phone = null;

        target.tv_lpd_parent_phone = null;
        target.tv_lpd_address = null;
        //民族
        target.tv_lbsi_nation = null;
        //学期
        target.rl_lbsi_trem = null;
        //处分详情
        //时间
        target.tv_lpd_date = null;
        //违反条例
        target.tv_lpd_clause = null;
        //状态
        target.tv_lpd_status = null;
        //文件编号
        target.tv_lpd_file_code = null;
        //考核期
        target.tv_lpd_period = null;
        //辅导员
        target.tv_lpd_instructor = null;
        //辅导员岗位
        target.tv_lpd_instructor_post = null;
        //违纪事实
        target.tv_apd_weiji = null;
        //帮助列表
        target.rv_lpd_help = null;
        //附件
        target.ll_apd_file = null;

        //学校
        target.ll_lbsi_school_name = null;
        //院系
        target.ll_lbsi_college_name = null;
        // The college row, college text and term views are cleared like the fields above.
        target.tv_lbsi_college_name = null;

        target.iv_lbsi_trem = null;
        target.tv_lbsi_trem = null;


        // Both tag-dependent container pairs and the four tag "2" text fields are released last.
        target.ll_apd_chengz = null;
        target.ll_adp_reason = null;

        target.tv_lpdf_punishment_teacher = null;
        target.tv_lpdf_punishment_dw = null;
        target.tv_lpdf_punishment_level = null;
        target.tv_apd_reasoni = null;

        target.il_apd_chengzhang = null;
        target.il_apd_weiji = null;
    }
}
