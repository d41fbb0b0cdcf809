/*
 * Shows one award record read-only: the student's profile from GT_Config.sysStudent plus the
 * record's school year, social work, award situation and attachments. Construction stores the
 * context and calls initView. initView inflates the layout, fills the profile, shows the text
 * views in place of their edit boxes, hides the file-adding controls and attaches the layout. A
 * caller then passes a CreatAwardEntity to detialData, which relies on the text view fields that
 * initView set.
 */
package com.veldalix.superschool.student.activity.widget.reward.detial;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.CreatAwardEntity;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 优秀学生
 */

public class ExcellentStudentsDetialView extends RelativeLayout {


    /**
     * Needed by initView and, later, by detialData to build the image grid; a null value leaves
     * the panel empty.
     */
    private Context mContext;
    /**
     * Stays null only if initView returned early, so detialData's null check covers that case
     * alone.
     */
    private View view;
    private TextView tv_less_reward_social;
    private TextView tv_less_sj_desc;
    private String ids;
    private FilePicker fp_lsa_add_file;
    private TextView tv_lbsi_trem;

    public ExcellentStudentsDetialView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ExcellentStudentsDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public ExcellentStudentsDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void initView() {
        if (mContext == null) {
            return;
        }
        // Not attached during inflation; addView below attaches it exactly once after setup.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_excellent_students, this, false);
        setData(view);
        ((ImageView) view.findViewById(R.id.iv_lbsi_trem)).setVisibility(GONE);
        ((ImageGridSelPicker) view.findViewById(R.id.apc_acr_image)).setVisibility(GONE);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        tv_less_reward_social = (TextView) view.findViewById(R.id.tv_less_reward_social);
        // The edit boxes are held only in locals because they are hidden here and never written
        // again.
        ContainsEmojiEditText et_less_reward_social = (ContainsEmojiEditText) view.findViewById(R.id.et_less_reward_social);
        tv_less_sj_desc = (TextView) view.findViewById(R.id.tv_less_sj_desc);
        ContainsEmojiEditText et_less_sj_desc = (ContainsEmojiEditText) view.findViewById(R.id.et_less_sj_desc);
        tv_less_reward_social.setVisibility(VISIBLE);
        tv_less_sj_desc.setVisibility(VISIBLE);
       et_less_sj_desc.setVisibility(GONE);
        et_less_reward_social.setVisibility(GONE);
        // Only the picker's add text is turned off here. The picker and its row are hidden after
        // the layout is attached, so no file can be added from this panel.
        fp_lsa_add_file = (FilePicker) view.findViewById(R.id.fp_less_add_file);
       fp_lsa_add_file.isVisibleAddText(false);
        addView(view);
        LinearLayout ll_less_addfile = (LinearLayout) view.findViewById(R.id.ll_less_addfile);
        ll_less_addfile.setVisibility(GONE);
        fp_lsa_add_file.setVisibility(GONE);
    }

    /**
     * Writes getWork into the social row, getRewardSituation into the description row and
     * getSchoolYear into the year row. It then handles attachments. The record must be non-null.
     */
    public void detialData(CreatAwardEntity list) {
        if(view == null){
            return;
        }
        // The attachment container is looked up on each call, not stored.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_less_file);
        tv_less_reward_social.setText(list.getWork());
        tv_less_sj_desc.setText(list.getRewardSituation());
        tv_lbsi_trem.setText(list.getSchoolYear());
        // A null or "" accessory hides the container. A value such as a list of ids gives a new
        // view-only grid that is appended, so two calls leave two grids.
        if (!TextUtils.isEmpty(list.getAccessory())) {
            ImageGridSelPicker imagePick = new ImageGridSelPicker(mContext);
            imagePick.setAdd(false);
            imagePick.setIds(list.getAccessory());
            linearLayout.addView(imagePick);
        } else {
            linearLayout.setVisibility(GONE);
        }
    }

    /**
     * Reads the profile from the static GT_Config.sysStudent. If no student is loaded, the rows
     * are left as the layout defines them.
     */
    private void setData(View view) {
        TextView tv_lbsi_number = (TextView) view.findViewById(R.id.tv_lbsi_number);
        TextView tv_lbsi_name = (TextView) view.findViewById(R.id.tv_lbsi_name);
        TextView tv_lbsi_sex = (TextView) view.findViewById(R.id.tv_lbsi_sex);
        TextView tv_lbsi_brith = (TextView) view.findViewById(R.id.tv_lbsi_brith);
        TextView tv_lbsi_nation = (TextView) view.findViewById(R.id.tv_lbsi_nation);
        TextView tv_lbsi_political = (TextView) view.findViewById(R.id.tv_lbsi_political);
        TextView tv_lbsi_idcard = (TextView) view.findViewById(R.id.tv_lbsi_idcard);
        TextView tv_lbsi_school_name = (TextView) view.findViewById(R.id.tv_lbsi_school_name);
        TextView tv_lbsi_school_major = (TextView) view.findViewById(R.id.tv_lbsi_school_major);
        TextView tv_lbsi_school_class = (TextView) view.findViewById(R.id.tv_lbsi_school_class);
        TextView tv_lbsi_phone = (TextView) view.findViewById(R.id.tv_lbsi_phone);


        if (GT_Config.sysStudent != null) {
            SerConf serConfig = GT_Config.getSerConfig(mContext);
            SysStudent sysStudent = GT_Config.sysStudent;
            tv_lbsi_number.setText(sysStudent.getStudentNo());
            tv_lbsi_name.setText(sysStudent.getStudentName());
            tv_lbsi_sex.setText(sysStudent.getGender());
            tv_lbsi_brith.setText(sysStudent.getDateOfBirth());
            tv_lbsi_nation.setText(sysStudent.getNation());
            tv_lbsi_political.setText(sysStudent.getPoliticalStatus());
            tv_lbsi_idcard.setText(sysStudent.getIdentityNo());
            tv_lbsi_school_major.setText(sysStudent.getMajorName());
            tv_lbsi_school_class.setText(sysStudent.getClassName());
            tv_lbsi_phone.setText(sysStudent.getMobilePhone());
            // The school name is taken from the server configuration rather than the student
            // record.
            tv_lbsi_school_name.setText(serConfig.getName());
        }
    }

}
