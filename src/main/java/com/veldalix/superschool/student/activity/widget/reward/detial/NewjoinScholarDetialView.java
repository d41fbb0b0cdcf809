/*
 * Displays a new-student award record read-only. The profile comes from GT_Config.sysStudent, and
 * the school year, apply type, bank card number and attachments come from a CreatAwardEntity. Each
 * constructor saves the context and calls initView. initView inflates the layout, fills the
 * profile via setData, hides the apply-type image, the bank card edit box and the file-adding
 * controls, and then attaches the layout. detialData can then be called with a record and writes
 * into the text view fields that initView saved.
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
 * 新生奖学金
 */

public class NewjoinScholarDetialView extends RelativeLayout {

    private DialogWheelPicker dialogWheelPicker;
    private String ids;


    /**
     * Set before initView; if it is null, nothing is inflated and detialData returns at once.
     */
    private Context mContext;
    /**
     * Shared by initView and detialData; null means the layout was never inflated.
     */
    private View view;
    /**
     * Receives getApplyType. Unlike the bank card, it has no edit box to swap out.
     */
    private TextView tv_ls_reward_apply_type;
    private ContainsEmojiEditText et_lgs_bank_code;
    private ContainsEmojiEditText et_lmjs_reason;
    private TextView tv_lbsi_trem;
    /**
     * Shown in place of the hidden et_lgs_bank_code and filled with getBankCardNumber.
     */
    private TextView tv_lnjs_bank_code;
    private FilePicker fp_lsa_add_file;
    private List<RewardLevelEntity> chargeYear;

    public NewjoinScholarDetialView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public NewjoinScholarDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public NewjoinScholarDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void initView() {
        if (mContext == null) {
            return;
        }

        // Inflated without attaching; the single addView below attaches it after profile data and
        // visibility are set.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_new_join_scholar, this, false);
        setData(view);
        ((ImageView)view.findViewById(R.id.iv_lbsi_trem)).setVisibility(GONE);
        ((ImageGridSelPicker)view.findViewById(R.id.apc_acr_image)).setVisibility(GONE);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        tv_ls_reward_apply_type = (TextView) view.findViewById(R.id.tv_ls_reward_apply_type);
        ImageView iv_reward_apply_type = (ImageView) view.findViewById(R.id.iv_reward_apply_type);
        tv_lnjs_bank_code = (TextView) view.findViewById(R.id.tv_lnjs_bank_code);
        et_lgs_bank_code = (ContainsEmojiEditText) view.findViewById(R.id.et_lgs_bank_code);
        // The apply-type image is hidden, and only the text view for the bank card is visible, so
        // neither field can be changed here.
        iv_reward_apply_type.setVisibility(GONE);
        tv_lnjs_bank_code .setVisibility(VISIBLE);
        et_lgs_bank_code.setVisibility(GONE);

        fp_lsa_add_file = (FilePicker) view.findViewById(R.id.fp_lnjs_add_file);

        // Turning off the add prompt and hiding the picker and its row leaves attachments visible
        // only through detialData's image grid.
        fp_lsa_add_file.isVisibleAddText(false);
        addView(view);
        LinearLayout ll_lnjs_addfile = (LinearLayout) view.findViewById(R.id.ll_lnjs_addfile);
        ll_lnjs_addfile.setVisibility(GONE);
        fp_lsa_add_file.setVisibility(GONE);
    }

    /**
     * Fills the bank card, apply type and school year from one record, then shows or hides
     * attachments. The record must be non-null because its getters are called directly.
     */
    public void detialData(CreatAwardEntity list) {
        if(view == null){
            return;
        }
        // The attachment container is found on every call rather than cached.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_lnjs_file);

        tv_lnjs_bank_code.setText(list.getBankCardNumber());
        tv_ls_reward_apply_type.setText(list.getApplyType());
        tv_lbsi_trem.setText(list.getSchoolYear());
        // A null or "" accessory hides the container. Otherwise a new grid is created and
        // appended, so repeated calls keep adding grids.
        if (!TextUtils.isEmpty(list.getAccessory())) {
            ImageGridSelPicker imagePick = new ImageGridSelPicker(mContext);
            // setAdd(false) gives a grid that only shows the record's attachments.
            imagePick.setAdd(false);
            imagePick.setIds(list.getAccessory());
            linearLayout.addView(imagePick);
        } else {
            linearLayout.setVisibility(GONE);
        }

    }

    /**
     * Copies the signed-in student's profile from the static GT_Config.sysStudent into the rows;
     * when it is null, the rows keep the layout's text.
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
            // The school name is read from the server configuration rather than from the student.
            tv_lbsi_school_name.setText(serConfig.getName());
        }

    }

}
