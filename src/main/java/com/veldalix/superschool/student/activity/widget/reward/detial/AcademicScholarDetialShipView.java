/*
 * Builds a read-only detail panel for one award record. The student's profile comes from the
 * shared GT_Config.sysStudent, and the school year, bank card number, reason and attachments come
 * from a CreatAwardEntity. Each constructor stores the context and then runs initView, which
 * inflates the layout, fills the profile through setData, swaps edit boxes for text views, hides
 * the adding controls and attaches the layout. detialData must run after that, because it writes
 * into the text views that initView stored.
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
 * 学年奖学金
 */

public class AcademicScholarDetialShipView extends RelativeLayout {


    /**
     * Must be assigned before initView runs; with a null context initView returns at once and
     * every view field stays null.
     */
    private Context mContext;
    /**
     * Inflated root of the layout. It is null only when initView returned early, which is the case
     * detialData checks for.
     */
    private View view;
    private ContainsEmojiEditText et_lass_bank_code;
    private ContainsEmojiEditText et_lass_reason;
    private String ids;
    private FilePicker fp_lsa_add_file;
    private TextView tv_lbsi_trem;
    private TextView tv_lass_bank_code;
    private TextView tv_lass_reason;

    public AcademicScholarDetialShipView(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }

    public AcademicScholarDetialShipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView();
    }

    public AcademicScholarDetialShipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initView();
    }

    public void initView() {
        if (mContext == null) {
            return;
        }
        // Inflated with attachToRoot false so this RelativeLayout supplies the layout params; the
        // explicit addView further down attaches the layout once.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_academic_scholarship, this, false);
        // Profile rows are filled on the detached tree; findViewById searches it before it is
        // attached.
        setData(view);
        ((ImageView)view.findViewById(R.id.iv_lbsi_trem)).setVisibility(GONE);
        ((ImageGridSelPicker)view.findViewById(R.id.apc_acr_image)).setVisibility(GONE);
        tv_lbsi_trem = (TextView)view.findViewById(R.id.tv_lbsi_trem);
        et_lass_bank_code =(ContainsEmojiEditText)view.findViewById(R.id.et_lass_bank_code);
        tv_lass_bank_code =(TextView)view.findViewById(R.id.tv_lass_bank_code);
        et_lass_reason =(ContainsEmojiEditText)view.findViewById(R.id.et_lass_reason);
        tv_lass_reason = (TextView)view.findViewById(R.id.tv_lass_reason);
        // The bank card number and the reason are display-only, so their edit boxes are hidden and
        // the text views that receive the values are shown.
        et_lass_bank_code.setVisibility(GONE);
        tv_lass_bank_code.setVisibility(VISIBLE);
        et_lass_reason.setVisibility(GONE);
        tv_lass_reason.setVisibility(VISIBLE);
        fp_lsa_add_file = (FilePicker) view.findViewById(R.id.fp_lass_add_file);
        // The file picker's add prompt is turned off, and the picker and its row are hidden below,
        // so attachments appear only through the image grid that detialData adds.
        fp_lsa_add_file.isVisibleAddText(false);
        addView(view);
        LinearLayout ll_lass_addfile = (LinearLayout) view.findViewById(R.id.ll_lass_addfile);
        ll_lass_addfile.setVisibility(GONE);
        fp_lsa_add_file.setVisibility(GONE);
    }

    /**
     * Copies one record into the stored text views. For example, a record with a school year, bank
     * card and reason but an empty accessory fills all three texts and hides the attachment
     * container. The record must be non-null, since its getters are called unchecked.
     */
    public void detialData(CreatAwardEntity list) {
        if(view == null){
            return;
        }
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_less_file);
        tv_lass_bank_code.setText(list.getBankCardNumber());
        tv_lass_reason.setText(list.getReason());
        tv_lbsi_trem.setText(list.getSchoolYear());
        // TextUtils.isEmpty counts both null and "" as empty. Any other value adds one more image
        // grid on each call.
        if (!TextUtils.isEmpty(list.getAccessory())) {
            ImageGridSelPicker imagePick = new ImageGridSelPicker(mContext);
            // setAdd(false) keeps the grid from offering to add images.
            imagePick.setAdd(false);
            imagePick.setIds(list.getAccessory());
            linearLayout.addView(imagePick);
        } else {
            linearLayout.setVisibility(GONE);
        }
    }

    /**
     * Fills the profile rows from the static GT_Config.sysStudent. When it is null, nothing is set
     * and the rows keep their layout text.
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
        TextView tv_lass_reward_educational = (TextView) view.findViewById(R.id.tv_lass_reward_educational);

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
            // The school name comes from the server configuration for this context, not from the
            // student.
            tv_lbsi_school_name.setText(serConfig.getName());

            tv_lass_reward_educational.setText(sysStudent.getMajorEductionalSystme());
        }
    }

}
