/*
 * Displays a submitted family financial-hardship support application in read-only form. Each
 * constructor inflates the form once, fills the student header from the statically cached
 * GT_Config.sysStudent, hides every edit box and add control, and keeps the read-only TextViews
 * and lists that replace them. detialData then copies one SupportCreatEntity into those views. It
 * marks seven hardship categories in a freshly built list, binds the family-member list, and
 * rebuilds the attachment image grid. detialData does nothing unless initView ran with a non-null
 * context, because only initView sets the view field.
 */
package com.veldalix.superschool.student.activity.widget.supports.detial;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.veldalix.superschool.student.activity.bean.award.SpecificTypeEntity;
import com.veldalix.superschool.student.activity.ui.adapter.MemberFamilyAdapter;
import com.veldalix.superschool.student.activity.ui.adapter.SpecificTypeAdapter;
import com.veldalix.superschool.student.activity.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class FamilyHardDetialView extends RelativeLayout{

    /**
     * Context passed to the constructor; initView returns early when it is null, and it is reused
     * to inflate layouts and build adapters and image grids.
     */
    private Context mContext;
    /**
     * Inflated form root; it stays null when the constructor had no context, and detialData checks
     * it to skip all binding in that case.
     */
    private View view;
    /**
     * Seven hardship categories, rebuilt by initTypeData on every detialData call; position 0 to 6
     * is what ties an entry to an entity flag.
     */
    private List<SpecificTypeEntity> mDataType;
    private String ids;
    private FilePicker fp_lss_add_file;
    /**
     * Image grid added by the most recent detialData call, kept so the next call can remove
     * exactly that grid before adding another.
     */
    private ImageGridSelPicker accessoryPicker;
    /**
     * Id of the cached student, set by setData only when GT_Config.sysStudent is non-null at
     * construction time.
     */
    private String studentId;
    /**
     * Read-only TextViews shown in place of the hidden edit boxes; initView finds them and
     * detialData fills them.
     */
    private TextView tv_lbsi_trem,tv_lfh_native_place,//籍贯
    tv_lfh_family_num,//家庭人数
    tv_lfh_postcode,//家庭邮编
    tv_lfh_postcode_address,//家庭地址
    tv_lfh_parents_phone,//家长联系电话
    tv_lfh_promise,//家庭经济困难承诺
    tv_lfii_family_year_income,//家年收入
    tv_lfii_family_year_expenditure,//家庭年总支出
    tv_lfii_living_expenses,//子女生活费用
    tv_lfii_disaster,//严重灾害
    tv_lfii_accident,//意外事故
    tv_lfii_disability,//健全劳动力丧失劳动能力
    tv_lfii_unemployed,//失业
    tv_lfii_liabilities,//负债
    tv_lsa_time;
    /**
     * rv_lfh_family shows the entity's family members; rv_lfh_pecific_type shows the seven
     * categories with their selected flags.
     */
    private RecyclerView rv_lfh_family,rv_lfh_pecific_type;

    /**
     * Every constructor stores the context before calling initView, since initView reads mContext
     * and returns early when it is null.
     */
    public FamilyHardDetialView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public FamilyHardDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public FamilyHardDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Builds the read-only form. The layout is inflated with attachToRoot false and added to this
     * layout only at the end, after all lookups and visibility changes. setData runs first, so the
     * student header is filled before the rest of the form is adjusted.
     */
    public void initView(){
        if (mContext == null){
            return;
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_family_hard,this,false);
        setData(view);
        LinearLayout ll_lfh_addfile = (LinearLayout) view.findViewById(R.id.ll_lfh_addfile);
        // The add-file row is hidden; attachments are shown instead by the image grid that
        // detialData puts into ll_lfh_file.
        ll_lfh_addfile.setVisibility(View.GONE);

        ImageView iv_lbsi_trem = (ImageView) view.findViewById(R.id.iv_lbsi_trem);
        // The term selector icon and the layout's own image picker are hidden, so neither offers
        // input in this display.
        iv_lbsi_trem.setVisibility(View.GONE);

        ImageGridSelPicker apc_acr_image = (ImageGridSelPicker) view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setVisibility(View.GONE);

        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);

        rv_lfh_family = (RecyclerView) view.findViewById(R.id.rv_lfh_family);
        rv_lfh_pecific_type = (RecyclerView) view.findViewById(R.id.rv_lfh_pecific_type);

        //籍贯
        ContainsEmojiEditText et_lfh_native_place = (ContainsEmojiEditText) view.findViewById(R.id.et_lfh_native_place);
        // Each field below follows the same pattern: hide the emoji-filtering edit box, show the
        // TextView next to it, and keep the TextView for detialData.
        et_lfh_native_place.setVisibility(View.GONE);
        tv_lfh_native_place = (TextView) view.findViewById(R.id.tv_lfh_native_place);
        tv_lfh_native_place.setVisibility(View.VISIBLE);
        //家庭人数
        ContainsEmojiEditText et_lfh_family_num = (ContainsEmojiEditText) view.findViewById(R.id.et_lfh_family_num);
        et_lfh_family_num.setVisibility(View.GONE);
        tv_lfh_family_num = (TextView) view.findViewById(R.id.tv_lfh_family_num);
        tv_lfh_family_num.setVisibility(View.VISIBLE);
        //家庭邮编
        ContainsEmojiEditText et_lfh_postcode = (ContainsEmojiEditText) view.findViewById(R.id.et_lfh_postcode);
        et_lfh_postcode.setVisibility(View.GONE);
        tv_lfh_postcode = (TextView) view.findViewById(R.id.tv_lfh_postcode);
        tv_lfh_postcode.setVisibility(View.VISIBLE);
        //家庭地址
        ContainsEmojiEditText et_lfh_postcode_address = (ContainsEmojiEditText) view.findViewById(R.id.et_lfh_postcode_address);
        et_lfh_postcode_address.setVisibility(View.GONE);
        tv_lfh_postcode_address = (TextView) view.findViewById(R.id.tv_lfh_postcode_address);
        tv_lfh_postcode_address.setVisibility(View.VISIBLE);
        //父母联系电话
        ContainsEmojiEditText et_lfh_parents_phone = (ContainsEmojiEditText) view.findViewById(R.id.et_lfh_parents_phone);
        et_lfh_parents_phone.setVisibility(View.GONE);
        tv_lfh_parents_phone = (TextView) view.findViewById(R.id.tv_lfh_parents_phone);
        tv_lfh_parents_phone.setVisibility(View.VISIBLE);
        //家庭成员列表
        LinearLayout ll_lfh_fmm = (LinearLayout) view.findViewById(R.id.ll_lfh_fmm);
        // Only the add/remove buttons are hidden; members are shown through rv_lfh_family.
        ll_lfh_fmm.setVisibility(View.GONE);
        //家庭经济困难承诺
        ContainsEmojiEditText et_lfh_promise = (ContainsEmojiEditText) view.findViewById(R.id.et_lfh_promise);
        et_lfh_promise.setVisibility(View.GONE);
        tv_lfh_promise = (TextView) view.findViewById(R.id.tv_lfh_promise);
        tv_lfh_promise.setVisibility(View.VISIBLE);
        //家年收入
        ContainsEmojiEditText et_lfii_family_year_income = (ContainsEmojiEditText) view.findViewById(R.id.et_lfii_family_year_income);
        et_lfii_family_year_income.setVisibility(View.GONE);
        tv_lfii_family_year_income = (TextView) view.findViewById(R.id.tv_lfii_family_year_income);
        tv_lfii_family_year_income.setVisibility(View.VISIBLE);
        //家庭年总支出
        ContainsEmojiEditText et_lfii_family_year_expenditure = (ContainsEmojiEditText) view.findViewById(R.id.et_lfii_family_year_expenditure);
        et_lfii_family_year_expenditure.setVisibility(View.GONE);
        tv_lfii_family_year_expenditure = (TextView) view.findViewById(R.id.tv_lfii_family_year_expenditure);
        tv_lfii_family_year_expenditure.setVisibility(View.VISIBLE);
        //子女生活费用
        ContainsEmojiEditText et_lfii_living_expenses = (ContainsEmojiEditText) view.findViewById(R.id.et_lfii_living_expenses);
        et_lfii_living_expenses.setVisibility(View.GONE);
        tv_lfii_living_expenses = (TextView) view.findViewById(R.id.tv_lfii_living_expenses);
        tv_lfii_living_expenses.setVisibility(View.VISIBLE);
        //严重灾害
        ContainsEmojiEditText et_lfii_disaster = (ContainsEmojiEditText) view.findViewById(R.id.et_lfii_disaster);
        et_lfii_disaster.setVisibility(View.GONE);
        tv_lfii_disaster = (TextView) view.findViewById(R.id.tv_lfii_disaster);
        tv_lfii_disaster.setVisibility(View.VISIBLE);
        //意外事故
        ContainsEmojiEditText et_lfii_accident= (ContainsEmojiEditText) view.findViewById(R.id.et_lfii_accident);
        et_lfii_accident.setVisibility(View.GONE);
        tv_lfii_accident = (TextView) view.findViewById(R.id.tv_lfii_accident);
        tv_lfii_accident.setVisibility(View.VISIBLE);
        //健全劳动力丧失劳动能力
        ContainsEmojiEditText et_lfii_disability  = (ContainsEmojiEditText) view.findViewById(R.id.et_lfii_disability);
        et_lfii_disability.setVisibility(View.GONE);
        tv_lfii_disability  = (TextView) view.findViewById(R.id.tv_lfii_disability);
        tv_lfii_disability.setVisibility(View.VISIBLE);
        //失业
        ContainsEmojiEditText et_lfii_unemployed   = (ContainsEmojiEditText) view.findViewById(R.id.et_lfii_unemployed);
        et_lfii_unemployed.setVisibility(View.GONE);
        tv_lfii_unemployed   = (TextView) view.findViewById(R.id.tv_lfii_unemployed);
        tv_lfii_unemployed.setVisibility(View.VISIBLE);
        //负债
        ContainsEmojiEditText et_lfii_liabilities    = (ContainsEmojiEditText) view.findViewById(R.id.et_lfii_liabilities);
        et_lfii_liabilities.setVisibility(View.GONE);
        tv_lfii_liabilities    = (TextView) view.findViewById(R.id.tv_lfii_liabilities);
        tv_lfii_liabilities.setVisibility(View.VISIBLE);

        //添加附件
        fp_lss_add_file = (FilePicker) view.findViewById(R.id.fp_lfh_add_file);
        // Hides the file picker's add text, matching the other add controls hidden above.
        fp_lss_add_file.isVisibleAddText(false);

        addView(view);
        // The divider is added once here rather than in detialData, so repeated detialData calls
        // do not stack extra decorations; it uses a size argument of 10 and the AEAEAE grey
        // colour.
        rv_lfh_pecific_type.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,10, ContextCompat.getColor(mContext,R.color.color_AEAEAE)));

    }

    /**
     * Fills the form from one application record and may be called again with another one. The
     * category list and both adapters are replaced, and the previous attachment grid is removed,
     * so the earlier record leaves nothing behind except the header set at construction.
     */
    public void detialData(SupportCreatEntity entity){

        if (view == null){
            return;
        }

        // A new list starts with all seven categories unselected, which clears any selections from
        // an earlier call.
        initTypeData();
        // A flag selects its category only when the entity field equals exactly 是; null, empty or
        // any other value leaves it unselected. For example, getOnlySon() returning 是 while every
        // other flag is null selects only position 3.
        if (TextUtils.equals("是",entity.getFiling())){
            mDataType.get(0).setSelect(true);
        }

        if (TextUtils.equals("是",entity.getMinimumLiving())){//最低生活保障家庭
            mDataType.get(1).setSelect(true);
        }

        if (TextUtils.equals("是",entity.getExtremelyPoor())){//特困供养学生
            mDataType.get(2).setSelect(true);
        }

        if (TextUtils.equals("是",entity.getOnlySon())){//孤儿
            mDataType.get(3).setSelect(true);
        }

        if (TextUtils.equals("是",entity.getMartyrSon())){//烈士子女
            mDataType.get(4).setSelect(true);
        }

        if (TextUtils.equals("是",entity.getDisabledMilitarySon())){//残疾军人子女
            mDataType.get(5).setSelect(true);
        }

        if (TextUtils.equals("是",entity.getDisabledOther())){//家庭经济困难残疾学生 及残疾人子女
            mDataType.get(6).setSelect(true);
        }

        // The adapter receives the list that was just marked, so it shows all seven titles with
        // the flags set above.
        SpecificTypeAdapter typeAdapter = new SpecificTypeAdapter(mContext,R.layout.adapter_specific_type,mDataType,true);
        LinearLayoutManager managerType = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        managerType.setSmoothScrollbarEnabled(true);
        managerType.setAutoMeasureEnabled(true);
        rv_lfh_pecific_type.setLayoutManager(managerType);
        rv_lfh_pecific_type.setHasFixedSize(true);
        // Nested scrolling is turned off, so the list moves with the enclosing form instead of
        // scrolling on its own.
        rv_lfh_pecific_type.setNestedScrollingEnabled(false);
        rv_lfh_pecific_type.setAdapter(typeAdapter);

        // Values are copied from the entity without formatting or checks; a null getter result
        // shows as empty text.
        tv_lbsi_trem.setText(entity.getSchoolYear());
        tv_lfh_native_place.setText(entity.getNativePlace());
        tv_lfh_family_num.setText(entity.getTotalPerson());
        tv_lfh_postcode.setText(entity.getPostcode());
        tv_lfh_postcode_address.setText(entity.getAddress());
        tv_lfh_parents_phone.setText(entity.getHomePhone());
        tv_lfh_promise.setText(entity.getRemark());
        tv_lfii_family_year_income.setText(entity.getIncomeAvg());
        tv_lfii_family_year_expenditure.setText(entity.getOutAvg());
        tv_lfii_living_expenses.setText(entity.getStudentMoneySource());
        tv_lfii_disaster.setText(entity.getNaturalDisaster());
        tv_lfii_accident.setText(entity.getAccident());
        tv_lfii_disability.setText(entity.getUnableWork());
        tv_lfii_unemployed.setText(entity.getUnemployment());
        tv_lfii_liabilities.setText(entity.getDebtDue());

        // Members are bound only when the list is non-null and non-empty; otherwise the adapter is
        // cleared.
        if (entity.getFundingDetailList() != null && entity.getFundingDetailList().size() > 0){
            MemberFamilyAdapter familyAdapter = new MemberFamilyAdapter(mContext,R.layout.adapter_member_family,entity.getFundingDetailList(),true,true);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rv_lfh_family.setLayoutManager(manager);
            rv_lfh_family.setAdapter(familyAdapter);
            rv_lfh_family.setHasFixedSize(true);
            rv_lfh_family.setNestedScrollingEnabled(false);
            rv_lfh_family.setAdapter(familyAdapter);
        }else {
            // This keeps an earlier record's members from staying on screen.
            rv_lfh_family.setAdapter(null);
        }

        // The attachment grid is rebuilt on every call. The grid from the previous call is removed
        // first, so repeated calls leave at most one grid in ll_lfh_file.
        LinearLayout ll_lfh_file = (LinearLayout) view.findViewById(R.id.ll_lfh_file);
        if (accessoryPicker != null){
            ll_lfh_file.removeView(accessoryPicker);
            accessoryPicker = null;
        }
        // A null or empty accessory string hides the whole file row. Otherwise the string is
        // passed to the grid unchanged through setIds.
        if (!TextUtils.isEmpty(entity.getAccessory())){
            ll_lfh_file.setVisibility(View.VISIBLE);
            ImageGridSelPicker imgPicker = new ImageGridSelPicker(mContext);
            // Turns off the grid's add option, in line with the other hidden add controls.
            imgPicker.setAdd(false);
            imgPicker.setIds(entity.getAccessory());
            ll_lfh_file.addView(imgPicker);
            accessoryPicker = imgPicker;
        }else {
            ll_lfh_file.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the seven category entries in a fixed order and stores them in mDataType, which is
     * the field detialData reads. detialData looks entries up by position 0 to 6, so reordering or
     * inserting titles here changes which entity flag marks which title.
     */
    private List<SpecificTypeEntity> initTypeData() {
        mDataType = new ArrayList<>();
        SpecificTypeEntity entity = new SpecificTypeEntity();
        entity.setTitle("建档立卡贫困家庭学生");
        SpecificTypeEntity entity2 = new SpecificTypeEntity();
        entity2.setTitle("最低生活保障家庭学生");
        SpecificTypeEntity entity3 = new SpecificTypeEntity();
        entity3.setTitle("特困供养学生");
        SpecificTypeEntity entity4 = new SpecificTypeEntity();
        entity4.setTitle("孤儿学生");
        SpecificTypeEntity entity5 = new SpecificTypeEntity();
        entity5.setTitle("烈士子女");
        SpecificTypeEntity entity6 = new SpecificTypeEntity();
        entity6.setTitle("残疾军人子女");
        SpecificTypeEntity entity7 = new SpecificTypeEntity();
        entity7.setTitle("家庭经济困难残疾学生 及残疾人子女");
        mDataType.add(entity);
        mDataType.add(entity2);
        mDataType.add(entity3);
        mDataType.add(entity4);
        mDataType.add(entity5);
        mDataType.add(entity6);
        mDataType.add(entity7);
        return mDataType;
    }

    /**
     * Fills the student header from the static GT_Config.sysStudent, read once at construction. If
     * it is null, every header field keeps the layout's text and studentId stays null. The school
     * name comes from the server config for this context, not from the student record.
     */
    private void setData(View view) {

        TextView tv_lssb_number = (TextView) view.findViewById(R.id.tv_lssb_number);//学号
        TextView tv_lssb_name = (TextView) view.findViewById(R.id.tv_lssb_name);//姓名
        TextView tv_lssb_sex = (TextView) view.findViewById(R.id.tv_lssb_sex);//姓别
        TextView tv_lssb_brith = (TextView) view.findViewById(R.id.tv_lssb_brith);//出生年月
        TextView tv_lssb_nation = (TextView) view.findViewById(R.id.tv_lssb_nation);//民族
        TextView tv_lssb_political = (TextView) view.findViewById(R.id.tv_lssb_political);//政治面貌
        TextView tv_lssb_idcard = (TextView) view.findViewById(R.id.tv_lssb_idcard);//身份证号
        TextView tv_lssb_join_time = (TextView) view.findViewById(R.id.tv_lssb_join_time);//入学日期
        TextView tv_lssb_school_name = (TextView) view.findViewById(R.id.tv_lssb_school_name);//学校名称
        TextView tv_lssb_scollege_name = (TextView) view.findViewById(R.id.tv_lssb_scollege_name);//学院名称
        TextView tv_lssb_school_major = (TextView) view.findViewById(R.id.tv_lssb_school_major);//专业
        TextView tv_lssb_school_class = (TextView) view.findViewById(R.id.tv_lssb_school_class);//班级
        TextView tv_lssb_phone = (TextView) view.findViewById(R.id.tv_lssb_phone);//联系电话

        SerConf conf;
        SysStudent sysStudent;

        if (GT_Config.sysStudent != null){
            conf = GT_Config.getSerConfig(mContext);
            sysStudent = GT_Config.sysStudent;
            studentId = sysStudent.getId();
            tv_lssb_number.setText(sysStudent.getStudentNo());
            tv_lssb_name.setText(sysStudent.getStudentName());
            tv_lssb_sex.setText(sysStudent.getGender());
            tv_lssb_brith.setText(sysStudent.getDateOfBirth());
            tv_lssb_nation.setText(sysStudent.getNation());
            tv_lssb_political.setText(sysStudent.getPoliticalStatus());
            tv_lssb_idcard.setText(sysStudent.getIdentityNo());
            tv_lssb_join_time.setText(sysStudent.getEnrollmentYear());
            tv_lssb_scollege_name.setText(sysStudent.getDeptName());
            tv_lssb_school_major.setText(sysStudent.getMajorName());
            tv_lssb_school_class.setText(sysStudent.getClassName());
            tv_lssb_phone.setText(sysStudent.getMobilePhone());
            tv_lssb_school_name.setText(conf.getName());
        }

    }

}
