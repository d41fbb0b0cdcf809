/*
 * Presents a read-only view of one student-award record. The fixed profile, including the
 * instructor, is filled from GT_Config.sysStudent while the view is built. The record's school
 * year, social work, specialty, award situation and attachments arrive later through detialData.
 * Each constructor keeps the context and then calls initView. initView inflates the layout, runs
 * setData on it, replaces each edit box with its text view, hides the file picker and adding row,
 * and attaches the layout. detialData depends on the text view fields that initView assigns, so it
 * must not be called on a view whose context was null.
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
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;

import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 三好学生view
 */

public class GoodStudentsDetialView extends RelativeLayout {

    private DialogWheelPicker dialogWheelPicker;
    private String ids;
    /**************************
     * 三好学生课面组件
     ********************************/
    private TextView tv_lgs_by_social;
    /**
     * Shown in place of its edit box; detialData writes the record's specialty here.
     */
    private TextView tv_lgs_by_speciality;
    private ContainsEmojiEditText et_lgs_by_social;
    private ContainsEmojiEditText et_lgs_by_speciality;
    private ContainsEmojiEditText et_lgs_by_reason;
    /**
     * Receives getRewardSituation in detialData.
     */
    private TextView tv_lgs_by_reason;
    /**
     * Receives the record's school year; the image next to it is hidden in initView.
     */
    private TextView tv_lgs_reward_trem;
    private ContainsEmojiEditText et_lgs_fdy_name;
    /**
     * Checked by initView before anything is inflated, and reused by detialData to build the
     * attachment grid.
     */
    private Context mContext;
    /**
     * Root of the inflated layout, which initView both assigns and attaches. It is null only after
     * an early return.
     */
    private View view;
    private FilePicker fp_lsa_add_file;
    private List<RewardLevelEntity> chargeYear;

    public GoodStudentsDetialView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public GoodStudentsDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public GoodStudentsDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void initView() {
        if (mContext == null) {
            return;
        }
        // attachToRoot is false so setup can finish on the detached tree before the single addView
        // call.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_good_students, this, false);
        // Runs before the views are attached; lookups on the inflated tree work either way.
        setData(view);

        ((ImageGridSelPicker) view.findViewById(R.id.apc_acr_image)).setVisibility(GONE);
        ((ImageView)view.findViewById(R.id.iv_lgs_reward_trem)).setVisibility(GONE);
        tv_lgs_reward_trem = (TextView) view.findViewById(R.id.tv_lgs_reward_trem);
        et_lgs_by_social = (ContainsEmojiEditText) view.findViewById(R.id.et_lgs_by_social);
        et_lgs_by_speciality = (ContainsEmojiEditText) view.findViewById(R.id.et_lgs_by_speciality);
        et_lgs_by_reason = (ContainsEmojiEditText) view.findViewById(R.id.et_lgs_by_reason);
        tv_lgs_by_social = (TextView) view.findViewById(R.id.tv_lgs_by_social);
        tv_lgs_by_speciality = (TextView) view.findViewById(R.id.tv_lgs_by_speciality);
        tv_lgs_by_reason = (TextView) view.findViewById(R.id.tv_lgs_by_reason);
        // All three edit boxes are hidden and their text views shown, so the social, specialty and
        // reason values appear as plain text.
        et_lgs_by_social.setVisibility(GONE);
        et_lgs_by_speciality.setVisibility(GONE);
        et_lgs_by_reason.setVisibility(GONE);
        tv_lgs_by_social.setVisibility(VISIBLE);
        tv_lgs_by_speciality.setVisibility(VISIBLE);
        tv_lgs_by_reason.setVisibility(VISIBLE);

        fp_lsa_add_file = (FilePicker) view.findViewById(R.id.fp_lgs_add_file);

        // The add prompt is turned off and the picker hidden, so this panel never gathers files.
        fp_lsa_add_file.isVisibleAddText(false);
        fp_lsa_add_file.setVisibility(GONE);

        addView(view);
        LinearLayout ll_lgs_addfile = (LinearLayout) view.findViewById(R.id.ll_lgs_addfile);
        // The adding row is hidden after addView; its visibility takes effect either way.
        ll_lgs_addfile.setVisibility(GONE);
    }

    /**
     * Shows the school year, social work, speciality and award details from one record. When getAccessory is null
     * or empty, the attachment container is hidden. Otherwise every call adds one more view-only
     * picker.
     */
    public void detialData(CreatAwardEntity list) {
        // Returns quietly when initView did nothing because the context was null.
        if(view == null){
            return;
        }
        // Looked up on each call; this container holds the attachment grid.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_lgs_file);

        tv_lgs_reward_trem.setText(list.getSchoolYear());
        tv_lgs_by_social.setText(list.getWork());
        tv_lgs_by_speciality.setText(list.getSpecialty());
        // Any getter that returns null leaves its text view empty.
        tv_lgs_by_reason.setText(list.getRewardSituation());

        if (!TextUtils.isEmpty(list.getAccessory())) {
            ImageGridSelPicker imagePick = new ImageGridSelPicker(mContext);
            // The grid is built for viewing only: setAdd(false) disables adding, and setIds hands
            // it the record's accessory value.
            imagePick.setAdd(false);
            imagePick.setIds(list.getAccessory());
            linearLayout.addView(imagePick);
        } else {
            linearLayout.setVisibility(GONE);
        }

    }


    /**
     * 设置数据
     *
     * @param view
     */
    private void setData(View view) {
        // Every row is looked up from the passed-in tree, which is the same layout that initView
        // stores.
        TextView tv_lgs_number = (TextView) view.findViewById(R.id.tv_lgs_number);
        TextView tv_lgs_name = (TextView) view.findViewById(R.id.tv_lgs_name);
        TextView tv_lgs_sex = (TextView) view.findViewById(R.id.tv_lgs_sex);
        TextView tv_lgs_brith = (TextView) view.findViewById(R.id.tv_lgs_brith);
        TextView tv_lgs_nation = (TextView) view.findViewById(R.id.tv_lgs_nation);
        TextView tv_lgs_political = (TextView) view.findViewById(R.id.tv_lgs_political);
        TextView tv_lgs_idcard = (TextView) view.findViewById(R.id.tv_lgs_idcard);
        TextView tv_lgs_school_name = (TextView) view.findViewById(R.id.tv_lgs_school_name);
        TextView tv_lgs_school_major = (TextView) view.findViewById(R.id.tv_lgs_school_major);
        TextView tv_lgs_chool_class = (TextView) view.findViewById(R.id.tv_lgs_chool_class);
        TextView tv_lgs_phone = (TextView) view.findViewById(R.id.tv_lgs_phone);
        TextView tv_ls_fdy_name = (TextView) view.findViewById(R.id.tv_ls_fdy_name);
         // With no student loaded in GT_Config, no row is set, including the instructor.
         if (GT_Config.sysStudent != null) {
            SerConf serConfig = GT_Config.getSerConfig(mContext);
                SysStudent sysStudent = GT_Config.sysStudent;
            tv_lgs_number.setText(sysStudent.getStudentNo());
            tv_lgs_name.setText(sysStudent.getStudentName());
            tv_lgs_sex.setText(sysStudent.getGender());
            tv_lgs_brith.setText(sysStudent.getDateOfBirth());
            tv_lgs_nation.setText(sysStudent.getNation());
            tv_lgs_political.setText(sysStudent.getPoliticalStatus());
            tv_lgs_idcard.setText(sysStudent.getIdentityNo());
            tv_lgs_school_major.setText(sysStudent.getMajorName());
            tv_lgs_chool_class.setText(sysStudent.getClassName());
            tv_lgs_phone.setText(sysStudent.getMobilePhone());
            // The school name comes from the server configuration, while every other row comes
            // from the student.
            tv_lgs_school_name.setText(serConfig.getName());
             // Only this panel fills an instructor row, using the student's getInstructor.
             tv_ls_fdy_name.setText(sysStudent.getInstructor());
        }


    }
}
