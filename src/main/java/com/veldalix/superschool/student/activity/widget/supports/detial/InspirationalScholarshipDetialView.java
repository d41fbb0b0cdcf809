/*
 * Shows an inspirational-scholarship application in read-only form. Construction inflates the
 * layout, fills the student header from GT_Config.sysStudent, hides the edit and add controls, and
 * attaches the tree to this layout. detialData writes one SupportCreatEntity into the form: school
 * year, household register type, the award list and an attachment image grid. If construction had
 * a null context, view stays null and detialData does nothing.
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
import com.veldalix.superschool.student.activity.bean.award.RewardDetailEntity;
import com.veldalix.superschool.student.activity.ui.adapter.GetAwardInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class InspirationalScholarshipDetialView extends RelativeLayout{

    private String studentId;
    private Context mContext;
    private View view;
    private List<RewardDetailEntity> mData;
    private RecyclerView rv_lis_award;
    /**
     * initView looks up both tv_ls_reward_apply_type and tv_lis_support_residence with
     * R.id.tv_lis_support_residence, so they refer to the same TextView.
     */
    private TextView tv_lbsi_trem,tv_lis_support_residence,tv_ls_reward_apply_type;
    private FilePicker fp_lsa_add_file;

    public InspirationalScholarshipDetialView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public InspirationalScholarshipDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public InspirationalScholarshipDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * The tree is inflated detached and attached by addView only after setData and every lookup
     * and visibility change have run on it.
     */
    public void initView(){

        if (mContext == null){
            return;
        }

        mData = new ArrayList<>();

        view = LayoutInflater.from(mContext).inflate(R.layout.layout_inspirational_scholarship,this,false);
        ImageView iv_lbsi_trem = (ImageView) view.findViewById(R.id.iv_lbsi_trem);
        iv_lbsi_trem.setVisibility(View.GONE);
        ImageGridSelPicker apc_acr_image = (ImageGridSelPicker) view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setVisibility(View.GONE);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);

        ImageView iv_lis_support_residence = (ImageView) view.findViewById(R.id.iv_lis_support_residence);
        // Hides the selector icon beside the residence field, since this view only displays the
        // value.
        iv_lis_support_residence.setVisibility(View.GONE);

        setData(view);
        tv_ls_reward_apply_type = (TextView) view.findViewById(R.id.tv_lis_support_residence);

        LinearLayout ll_lis_getaward = (LinearLayout) view.findViewById(R.id.ll_lis_getaward);
        ll_lis_getaward.setVisibility(View.GONE);

        LinearLayout ll_lis_addfile = (LinearLayout) view.findViewById(R.id.ll_lis_addfile);
        ll_lis_addfile.setVisibility(View.GONE);

        rv_lis_award = (RecyclerView) view.findViewById(R.id.rv_lis_award);
        tv_lis_support_residence = (TextView) view.findViewById(R.id.tv_lis_support_residence);

        fp_lsa_add_file = (FilePicker) view.findViewById(R.id.fp_lis_add_file);
        fp_lsa_add_file.isVisibleAddText(false);

        addView(view);
    }

    public void detialData(SupportCreatEntity entity){
        if (view == null){
            return;
        }

        // Writes the household register type into the TextView shared with
        // tv_lis_support_residence; a null value shows as empty text.
        tv_ls_reward_apply_type.setText(entity.getHouseholdRegisterType());
        tv_lbsi_trem.setText(entity.getSchoolYear());

        // The award list is bound only when it is non-null and non-empty; otherwise the adapter is
        // cleared.
        if (entity.getRewardDetailList() != null && entity.getRewardDetailList().size() > 0){
            // The adapter wraps the entity's own award list, so the rows reflect whatever that
            // list holds when it is bound.
            GetAwardInfoAdapter infoAdapter = new GetAwardInfoAdapter(mContext,R.layout.adapter_award_info,entity.getRewardDetailList(),true);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rv_lis_award.setLayoutManager(manager);
            rv_lis_award.setHasFixedSize(true);
            rv_lis_award.setNestedScrollingEnabled(false);
            rv_lis_award.setAdapter(infoAdapter);
        }else {
            rv_lis_award.setAdapter(null);
        }

        // removeAllViews empties ll_lis_file of every child, including the grid from an earlier
        // call, so a repeat call shows at most the new grid.
        LinearLayout ll_lis_file = (LinearLayout) view.findViewById(R.id.ll_lis_file);
        ll_lis_file.removeAllViews();

        // A null or empty accessory string hides the file row. Otherwise a display-only grid is
        // built from the string as given.
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            ImageGridSelPicker imgPicker = new ImageGridSelPicker(mContext);
            imgPicker.setAdd(false);
            imgPicker.setIds(entity.getAccessory());
            ll_lis_file.addView(imgPicker);
            ll_lis_file.setVisibility(View.VISIBLE);
        }else{
            ll_lis_file.setVisibility(View.GONE);
        }

    }

    /**
     * Same header fill as the family-hardship view. If GT_Config.sysStudent is null, the layout's
     * text stays and studentId remains null. The school name is taken from the server config
     * instead of the student record.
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
            tv_lssb_number.setText(sysStudent.getStudentNo());
            studentId = sysStudent.getId();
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
