/*
 * Shows a study award record read-only, reusing a layout that also holds the editing controls.
 * Each constructor stores the context and calls initView. initView inflates the layout, hides the
 * input, date and file controls, shows the display TextViews, attaches the layout, and fills the
 * student profile from the global GT_Config.sysStudent through setData. The caller then passes a
 * CreatAwardEntity to detialData, which fills the award text and builds an attachment grid.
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

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * Layout container whose only child is the inflated study-award layout.
 */
public class StudyAwardDetialView extends RelativeLayout{
    private Context mContext;
    /**
     * Null only when initView returned early for lack of a context. detialData checks it before
     * touching any view.
     */
    private View view;
    /**
     * Filled with the student's enrollment year in setData, not by detialData.
     */
    private TextView tv_lsa_time;
    private TextView tv_lbsi_trem;
    private String ids;
    private ContainsEmojiEditText et_lsa_by_school;//毕业学校
    private ContainsEmojiEditText et_lsa_by_admission;//录取学校
    private ContainsEmojiEditText et_lsa_by_bank;//银行卡账号
    private ContainsEmojiEditText et_lsa_by_reason;//简述事迹

    /**
     * Display counterparts of the edit fields above. Only these are made visible, and detialData
     * writes into them.
     */
    private TextView tv_lsa_by_school;//毕业学校
    private TextView tv_lsa_by_admission;//录取学校
    private TextView tv_lsa_by_bank;//银行卡账号
    private TextView tv_lsa_by_reason;//简述事迹

    private FilePicker fp_lsa_add_file;
    private CustomDatePicker customDatePicker;

    /**
     * Each constructor stores the context before initView, which depends on it.
     */
    public StudyAwardDetialView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public StudyAwardDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public StudyAwardDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView(){
        if (mContext == null) {
            return;
        }
        // Inflated without attaching. addView further down adds it once the edit-only controls
        // have been hidden.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_study_award, this,false);

        ImageView iv_lbsi_trem = (ImageView) view.findViewById(R.id.iv_lbsi_trem);
        iv_lbsi_trem.setVisibility(GONE);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        et_lsa_by_school = (ContainsEmojiEditText) view.findViewById(R.id.et_lsa_by_school);
        et_lsa_by_admission = (ContainsEmojiEditText) view.findViewById(R.id.et_lsa_by_admission);
        et_lsa_by_bank = (ContainsEmojiEditText) view.findViewById(R.id.et_lsa_by_bank);
        et_lsa_by_reason = (ContainsEmojiEditText) view.findViewById(R.id.et_lsa_by_reason);

        ImageGridSelPicker apc_acr_image = (ImageGridSelPicker) view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setVisibility(GONE);

        tv_lsa_by_school = (TextView) view.findViewById(R.id.tv_lsa_by_school);
        tv_lsa_by_admission = (TextView) view.findViewById(R.id.tv_lsa_by_admission);
        tv_lsa_by_bank = (TextView) view.findViewById(R.id.tv_lsa_by_bank);
        tv_lsa_by_reason = (TextView) view.findViewById(R.id.tv_lsa_by_reason);
        // The TextViews are shown and the matching edit fields hidden, so every value is
        // read-only.
        tv_lsa_by_school.setVisibility(VISIBLE);
        tv_lsa_by_admission.setVisibility(VISIBLE);
        tv_lsa_by_bank.setVisibility(VISIBLE);
        tv_lsa_by_reason.setVisibility(VISIBLE);
        et_lsa_by_school.setVisibility(GONE);
        et_lsa_by_admission.setVisibility(GONE);
        et_lsa_by_bank.setVisibility(GONE);
        et_lsa_by_reason.setVisibility(GONE);

        tv_lsa_time = (TextView) view.findViewById(R.id.tv_lsa_time);
        fp_lsa_add_file = (FilePicker) view.findViewById(R.id.fp_lsa_add_file);

        // The date-selector icon and the file picker are hidden because neither time nor files can
        // be changed here.
        ImageView iv_lsa_time = (ImageView) view.findViewById(R.id.iv_lsa_time);
        iv_lsa_time.setVisibility(GONE);
        fp_lsa_add_file.isVisibleAddText(false);
        fp_lsa_add_file.setVisibility(View.GONE);
        addView(view);

        // The add-file row is hidden. Attachments go into the separate ll_lsa_add_file container
        // in detialData.
        LinearLayout ll_lsa_addfile = (LinearLayout) view.findViewById(R.id.ll_lsa_addfile);
        ll_lsa_addfile.setVisibility(GONE);
        // Runs after tv_lsa_time is assigned, because setData writes the enrollment year into it.
        setData(view);
    }

    /**
     * Fills the profile TextViews from GT_Config.sysStudent and the school name from the server
     * configuration. If no student is loaded, all of them keep their layout defaults.
     */
    private void setData(View view){
        TextView tv_lsa_number = (TextView) view.findViewById(R.id.tv_lsa_number);
        TextView tv_lsa_name = (TextView) view.findViewById(R.id.tv_lsa_name);
        TextView tv_lsa_sex = (TextView) view.findViewById(R.id.tv_lsa_sex);
        TextView tv_lsa_brith = (TextView) view.findViewById(R.id.tv_lsa_brith);
        TextView tv_lsa_nation = (TextView) view.findViewById(R.id.tv_lsa_nation);
        TextView tv_lsa_political = (TextView) view.findViewById(R.id.tv_lsa_political);
        TextView tv_lsa_idcard = (TextView) view.findViewById(R.id.tv_lsa_idcard);
        TextView tv_lsa_school_name = (TextView) view.findViewById(R.id.tv_lsa_school_name);
        TextView tv_lsa_school_major = (TextView) view.findViewById(R.id.tv_lsa_school_major);
        TextView tv_lsa_phone = (TextView) view.findViewById(R.id.tv_lsa_phone);
        TextView tv_lsa_school_class = (TextView) view.findViewById(R.id.tv_lsa_school_class);

        if (GT_Config.sysStudent != null) {
            SerConf serverConf = GT_Config.getSerConfig(mContext);
            SysStudent sysStudent = GT_Config.sysStudent;
            //学号
            tv_lsa_number.setText(sysStudent.getStudentNo());
            //名字
            tv_lsa_name.setText(sysStudent.getStudentName());
            //性别
            tv_lsa_sex.setText(sysStudent.getGender());
            //生日
            tv_lsa_brith.setText(sysStudent.getDateOfBirth());
            //民族
            tv_lsa_nation.setText(sysStudent.getNation());
            // Political status.
            tv_lsa_political.setText(sysStudent.getPoliticalStatus());
            //身份证
            tv_lsa_idcard.setText(sysStudent.getIdentityNo());
            //专业
            tv_lsa_school_major.setText(sysStudent.getMajorName());
            //班级
            tv_lsa_school_class.setText(sysStudent.getClassName());
            //电话
            tv_lsa_phone.setText(sysStudent.getMobilePhone());
            //学校
            tv_lsa_school_name.setText(serverConf.getName());
            //入学时间
            tv_lsa_time.setText(sysStudent.getEnrollmentYear());
        }
    }



    /**
     * Writes the award fields into the display TextViews. The entity must be non-null, since it is
     * read without a check.
     */
    public void detialData(CreatAwardEntity entity){
        if (view == null) {
            return;
        }
        // Looked up on each call, because this container is not kept as a field.
        LinearLayout ll_lsa_add_file = (LinearLayout) view.findViewById(R.id.ll_lsa_add_file);
        //毕业学校
        tv_lsa_by_school.setText(entity.getGraduationSchool());
        //录取学校
        tv_lsa_by_admission.setText(entity.getAdmissionSchool());
        //银行卡账号
        tv_lsa_by_bank.setText(entity.getBankCardNumber());
        //奖惩事由
        tv_lsa_by_reason.setText(entity.getReason());

        // The school year goes into the term label, whose picker icon initView hid.
        tv_lbsi_trem.setText(entity.getSchoolYear());
        // A null or "" accessory hides the container. Any other value is shown in a non-editable
        // ImageGridSelPicker built from the accessory ids.
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(mContext);
            imageGridSelPicker.setAdd(false);
            imageGridSelPicker.setIds(entity.getAccessory());
            ll_lsa_add_file.addView(imageGridSelPicker);
        }else {
            ll_lsa_add_file.setVisibility(GONE);
        }
    }

}
