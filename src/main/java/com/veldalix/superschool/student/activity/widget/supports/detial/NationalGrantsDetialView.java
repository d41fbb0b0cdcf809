/*
 * A read-only detail panel for a national grant application. Construction inflates
 * layout_national_grants, fills the student profile rows from the global GT_Config.sysStudent, and
 * hides every input, chooser and add control so that only TextViews show. The caller then passes a
 * SupportCreatEntity to detialData. That method copies the application fields into those
 * TextViews, binds the family members to a RecyclerView through MemberFamilyAdapter, and shows the
 * attachments in a non-editable ImageGridSelPicker. The order is fixed: a constructor runs
 * initView and setData, and detialData must come after. If initView skipped inflation, detialData
 * does nothing.
 */
package com.veldalix.superschool.student.activity.widget.supports.detial;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.SupportCreatEntity;
import com.veldalix.superschool.student.activity.ui.adapter.MemberFamilyAdapter;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class NationalGrantsDetialView extends RelativeLayout {

    /**
     * Kept for inflation, and again in detialData to build the adapter, the layout manager and the
     * attachment picker.
     */
    private Context mContext;
    /**
     * The inflated root. It stays null when initView returns early, and detialData checks for that
     * before touching any child.
     */
    private View view;
    private String ids;
    /**
     * Set in setData from the global student's id, and only when that student is present.
     */
    private String studentId;
    /**
     * The tv_ fields are the display TextViews that detialData writes after construction; initView
     * makes each one visible while hiding the matching input.
     */
    private TextView tv_lng_family_num;
    private ContainsEmojiEditText et_lng_family_num;
    private TextView tv_lng_family_income;
    private ContainsEmojiEditText et_lng_family_income;
    private TextView tv_lng_family_rjincome;
    private ContainsEmojiEditText et_lng_family_rjincome;
    private TextView tv_lng_family_income_source;
    private ContainsEmojiEditText et_lng_family_income_source;
    private TextView tv_lng_support_reason;
    private ContainsEmojiEditText et_lng_support_reason;
    private TextView tv_lng_support_residence;
    private TextView tv_lng_family_family_address;
    private ContainsEmojiEditText et_lng_family_family_address;
    private TextView tv_lbsi_trem;
    /**
     * File picker from the layout. initView hides its add text, so it only displays.
     */
    private FilePicker fp_lss_add_file;


    /**
     * Each constructor stores the context and builds the whole view at once, so a panel made in
     * code or from XML is complete before detialData is called.
     */
    public NationalGrantsDetialView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public NationalGrantsDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public NationalGrantsDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        if (mContext == null) {
            return;
        }
        // Inflated with this as parent but not attached, so the root gets this layout's params;
        // addView at the end of initView attaches it.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_national_grants, this, false);
        // Profile rows are filled before any hiding, from global state rather than from the entity
        // that detialData later receives.
        setData(view);
        RelativeLayout rl_lng_chose_residence = view.findViewById(R.id.rl_lng_chose_residence);
        tv_lng_support_residence = view.findViewById(R.id.tv_lng_support_residence);
        //全是詳情，所以這些都不需要
        ImageView iv_lbsi_trem = view.findViewById(R.id.iv_lbsi_trem);
        iv_lbsi_trem.setVisibility(GONE);
        // The editable image picker is hidden; detialData shows attachments in its own new picker
        // instead.
        ImageGridSelPicker iv_apc_acr_image = view.findViewById(R.id.apc_acr_image);
        iv_apc_acr_image.setVisibility(GONE);

        tv_lbsi_trem = view.findViewById(R.id.tv_lbsi_trem);
        tv_lng_family_num = view.findViewById(R.id.tv_lng_family_num);
        ContainsEmojiEditText et_lng_family_num = view.findViewById(R.id.et_lng_family_num);
        // Each form row holds a TextView and an edit field: the TextView is shown for display and
        // the input is set to GONE, the same way for every row below.
        tv_lng_family_num.setVisibility(VISIBLE);
        et_lng_family_num.setVisibility(GONE);
        tv_lng_family_income = view.findViewById(R.id.tv_lng_family_income);
        ContainsEmojiEditText et_lng_family_income = view.findViewById(R.id.et_lng_family_income);
        tv_lng_family_income.setVisibility(VISIBLE);
        et_lng_family_income.setVisibility(GONE);
        tv_lng_family_rjincome = view.findViewById(R.id.tv_lng_family_rjincome);
        ContainsEmojiEditText et_lng_family_rjincome = view.findViewById(R.id.et_lng_family_rjincome);
        tv_lng_family_rjincome.setVisibility(VISIBLE);
        et_lng_family_rjincome.setVisibility(GONE);
        tv_lng_family_income_source = view.findViewById(R.id.tv_lng_family_income_source);
        ContainsEmojiEditText et_lng_family_income_source = view.findViewById(R.id.et_lng_family_income_source);
        tv_lng_family_income_source.setVisibility(VISIBLE);
        et_lng_family_income_source.setVisibility(GONE);
        tv_lng_family_family_address = view.findViewById(R.id.tv_lng_family_family_address);
        ContainsEmojiEditText et_lng_family_family_address = view.findViewById(R.id.et_lng_family_family_address);
        tv_lng_family_family_address.setVisibility(VISIBLE);
        et_lng_family_family_address.setVisibility(GONE);

        LinearLayout ll_lng_addfile = view.findViewById(R.id.ll_lng_addfile);
        LinearLayout ll_lng_mem = view.findViewById(R.id.ll_lng_mem);
        // The member-entry block and the add-file row are hidden; detialData shows family members
        // in rv_lng_family instead.
        ll_lng_mem.setVisibility(GONE);
        ll_lng_addfile.setVisibility(GONE);
        tv_lng_support_reason = view.findViewById(R.id.tv_lng_support_reason);
        ContainsEmojiEditText et_lng_support_reason = view.findViewById(R.id.et_lng_support_reason);
        tv_lng_support_reason.setVisibility(VISIBLE);
        et_lng_support_reason.setVisibility(GONE);
        ImageView iv_lng_support_residence = view.findViewById(R.id.iv_lng_support_residence);
        // The chooser arrow is hidden, so the residence row reads as plain text that detialData
        // fills with the household register type.
        iv_lng_support_residence.setVisibility(GONE);
        fp_lss_add_file = view.findViewById(R.id.fp_lng_add_file);
        fp_lss_add_file.isVisibleAddText(false);
        addView(view);
    }

    public void detialData(SupportCreatEntity entity) {
        // No inflated view means initView returned early, so there is nothing to fill.
        if(view==null){
            return;
        }
        RecyclerView rv_lng_family = view.findViewById(R.id.rv_lng_family);
        // Entity values are copied into the TextViews as they are, with no formatting.
        tv_lbsi_trem.setText(entity.getSchoolYear());
        tv_lng_family_num.setText(entity.getTotalPerson());
        tv_lng_support_residence.setText(entity.getHouseholdRegisterType());
        tv_lng_family_income.setText(entity.getMonthlyIncomeTotal());
        tv_lng_family_rjincome.setText(entity.getMonthlyIncomeAvg());
        tv_lng_family_family_address.setText(entity.getAddress());
        tv_lng_family_income_source.setText(entity.getIncomeSource());
        tv_lng_support_reason.setText(entity.getReason());
        // The family-member rows come from the entity's funding detail list, using the
        // adapter_member_family row layout.
        MemberFamilyAdapter familyAdapter = new MemberFamilyAdapter(mContext, R.layout.adapter_member_family, entity.getFundingDetailList(), false,true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the RecyclerView take the height of all its rows rather than a fixed
        // viewport.
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_lng_family.setLayoutManager(linearLayoutManager);
        rv_lng_family.setAdapter(familyAdapter);

        rv_lng_family.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not take scroll events for itself.
        rv_lng_family.setNestedScrollingEnabled(false);
        rv_lng_family.setAdapter(familyAdapter);
        //====================//  详情，只需要设置图片
        LinearLayout ll_lng_file = view.findViewById(R.id.ll_lng_file);
        // TextUtils.isEmpty is true for both null and "". For example, a null accessory hides the
        // whole file section, while any non-empty value adds a picker and shows it.
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            ImageGridSelPicker iv_lss_file = new ImageGridSelPicker(mContext);
            // setAdd(false) keeps the picker display-only; the accessory string is passed
            // unchanged to setIds.
            iv_lss_file.setAdd(false);
            iv_lss_file.setIds(entity.getAccessory());
            ll_lng_file.addView(iv_lss_file);
            ll_lng_file.setVisibility(VISIBLE);
        } else {
            ll_lng_file.setVisibility(GONE);
        }
    }


    /**
     * Reads the global GT_Config.sysStudent. When it is null, every profile row keeps its layout
     * text and studentId stays null.
     */
    private void setData(View view) {
        TextView tv_lssb_number = view.findViewById(R.id.tv_lssb_number);
        TextView tv_lssb_name = view.findViewById(R.id.tv_lssb_name);
        TextView tv_lssb_sex = view.findViewById(R.id.tv_lssb_sex);
        TextView tv_lssb_brith = view.findViewById(R.id.tv_lssb_brith);
        TextView tv_lssb_nation = view.findViewById(R.id.tv_lssb_nation);
        TextView tv_lssb_political = view.findViewById(R.id.tv_lssb_political);
        TextView tv_lssb_idcard = view.findViewById(R.id.tv_lssb_idcard);
        TextView tv_lssb_join_time = view.findViewById(R.id.tv_lssb_join_time);
        TextView tv_lssb_school_name = view.findViewById(R.id.tv_lssb_school_name);
        TextView tv_lssb_scollege_name = view.findViewById(R.id.tv_lssb_scollege_name);
        TextView tv_lssb_school_major = view.findViewById(R.id.tv_lssb_school_major);
        TextView tv_lssb_school_class = view.findViewById(R.id.tv_lssb_school_class);
        TextView tv_lssb_phone = view.findViewById(R.id.tv_lssb_phone);

        if (GT_Config.sysStudent != null) {
            SerConf serConf = GT_Config.getSerConfig(mContext);
            SysStudent student = GT_Config.sysStudent;
            studentId = student.getId();
            tv_lssb_number.setText(student.getStudentNo());
            tv_lssb_name.setText(student.getStudentName());
            tv_lssb_sex.setText(student.getGender());
            tv_lssb_brith.setText(student.getDateOfBirth());
            tv_lssb_nation.setText(student.getNation());
            tv_lssb_political.setText(student.getPoliticalStatus());
            tv_lssb_idcard.setText(student.getIdentityNo());
            tv_lssb_join_time.setText(student.getEnrollmentYear());
            tv_lssb_scollege_name.setText(student.getDeptName());
            tv_lssb_school_major.setText(student.getMajorName());
            tv_lssb_school_class.setText(student.getClassName());
            tv_lssb_phone.setText(student.getMobilePhone());
            // The school name comes from the server config for this context, not from the student
            // record.
            tv_lssb_school_name.setText(serConf.getName());
        }
    }
}
