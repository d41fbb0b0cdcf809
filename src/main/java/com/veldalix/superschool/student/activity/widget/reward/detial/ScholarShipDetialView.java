/*
 * Shows a scholarship award record read-only, reusing a layout that also holds the editing
 * controls. Each constructor stores the context and calls initView. initView inflates the layout,
 * hides the input, picker and add-file controls, shows the matching TextViews, and fills the
 * student profile from the global GT_Config.sysStudent through setData. The caller then passes a
 * CreatAwardEntity to detialData, which fills the award text, the attachment grid and the reward
 * list. detialData does nothing if initView returned early because the context was null.
 */
package com.veldalix.superschool.student.activity.widget.reward.detial;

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
import com.veldalix.superschool.student.activity.bean.CreatAwardEntity;
import com.veldalix.superschool.student.activity.bean.award.RewardDetailEntity;
import com.veldalix.superschool.student.activity.ui.adapter.GetAwardInfoAdapter;

import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * Layout container whose only child is the inflated scholarship layout, added in initView.
 */
public class ScholarShipDetialView extends RelativeLayout{
    /**
     * Kept after construction because detialData needs it to create the attachment picker, the
     * adapter and the layout manager.
     */
    private Context mContext;
    /**
     * Root of the inflated layout. It stays null only when initView returned early, and detialData
     * uses that as its signal to skip filling.
     */
    private View view;
    private TextView tv_lbsi_trem;
    private TextView tv_ls_professionals_num;
    private TextView tv_ls_by_iranking;
    private TextView tv_ls_by_zhranking;
    private TextView tv_lss_reason;
    private TextView tv_lss_intruct;
    private TextView tv_lsa_time;
    private LinearLayout ll_lss_file;
    private LinearLayout ll_lss_addfile;
    private RecyclerView rv_lsl_award;

    /**
     * All three constructors set mContext before initView, because initView reads it for the
     * inflater and the null guard.
     */
    public ScholarShipDetialView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ScholarShipDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ScholarShipDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public  void initView(){
        // Without a context nothing can be inflated, so every view field stays null.
        if (mContext == null) {
            return;
        }

        // Passing this as parent but false for attach gives the child layout params from this
        // RelativeLayout, and addView then attaches it explicitly.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_scholarship,this,false);
        addView(view);

        // The term selector icon and the image picker are only for editing, so they are hidden in
        // this read-only view.
        ImageView iv_lbsi_trem = (ImageView) view.findViewById(R.id.iv_lbsi_trem);
        iv_lbsi_trem.setVisibility(GONE);
        ImageGridSelPicker apc_acr_image = (ImageGridSelPicker) view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setVisibility(GONE);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        ImageView iv_ls_join_date = (ImageView) view.findViewById(R.id.iv_ls_join_date);
        ImageView iv_ls_reward_educational = (ImageView) view.findViewById(R.id.iv_ls_reward_educational);
        iv_ls_join_date.setVisibility(GONE);
        iv_ls_reward_educational.setVisibility(GONE);

        // Each field in the layout has a display TextView and an input ContainsEmojiEditText. Here
        // the TextView is shown and the input hidden, and the same pattern repeats for the
        // rankings, reason and introduction.
        tv_ls_professionals_num = (TextView) view.findViewById(R.id.tv_ls_professionals_num);
        ContainsEmojiEditText et_ls_professionals_num = (ContainsEmojiEditText) view.findViewById(R.id.et_ls_professionals_num);
        tv_ls_professionals_num.setVisibility(VISIBLE);
        et_ls_professionals_num.setVisibility(GONE);

        tv_ls_by_iranking = (TextView) view.findViewById(R.id.tv_ls_by_iranking);
        ContainsEmojiEditText et_ls_by_iranking = (ContainsEmojiEditText) view.findViewById(R.id.et_ls_by_iranking);
        tv_ls_by_iranking.setVisibility(VISIBLE);
        et_ls_by_iranking.setVisibility(GONE);

        tv_ls_by_zhranking = (TextView) view.findViewById(R.id.tv_ls_by_zhranking);
        ContainsEmojiEditText et_ls_by_zhranking = (ContainsEmojiEditText) view.findViewById(R.id.et_ls_by_zhranking);
        tv_ls_by_zhranking.setVisibility(VISIBLE);
        et_ls_by_zhranking.setVisibility(GONE);

        // The award-input section is hidden, and the awards appear in rv_lsl_award instead.
        LinearLayout ll_ls_getaward = (LinearLayout) view.findViewById(R.id.ll_ls_getaward);
        ll_ls_getaward.setVisibility(GONE);

        tv_lss_reason = (TextView) view.findViewById(R.id.tv_lss_reason);
        ContainsEmojiEditText et_lss_reason = (ContainsEmojiEditText) view.findViewById(R.id.et_lss_reason);
        tv_lss_reason.setVisibility(VISIBLE);
        et_lss_reason.setVisibility(GONE);

        tv_lss_intruct = (TextView) view.findViewById(R.id.tv_lss_intruct);
        ContainsEmojiEditText et_lss_intruct = (ContainsEmojiEditText) view.findViewById(R.id.et_lss_intruct);
        tv_lss_intruct.setVisibility(VISIBLE);
        et_lss_intruct.setVisibility(GONE);

        // The add-file row is hidden while the attachment container is shown. detialData hides the
        // container again when the entity has no attachments.
        ll_lss_addfile = (LinearLayout) view.findViewById(R.id.ll_lss_addfile);
        ll_lss_addfile.setVisibility(GONE);

        ll_lss_file = (LinearLayout) view.findViewById(R.id.ll_lss_file);
        ll_lss_file.setVisibility(VISIBLE);

        // Only looked up here. Its layout manager and adapter are set in detialData when there are
        // reward entries.
        rv_lsl_award = (RecyclerView) view.findViewById(R.id.rv_lsl_award);

        FilePicker fp_lss_add_file = (FilePicker) view.findViewById(R.id.fp_lss_add_file);
        fp_lss_add_file.setVisibility(GONE);

        // Runs last so the profile text goes into the views already found above.
        setData(view);
    }

    /**
     * Fills the award fields from entity. The entity is read without a null check, so callers must
     * pass a non-null one, and the method must run after construction has inflated the layout.
     */
    public void detialData(CreatAwardEntity entity){
        if (view == null) {
            return;
        }
        //专业人数
        tv_ls_professionals_num.setText(entity.getClassMember());
        //年级排名
        tv_ls_by_iranking.setText(entity.getExaminationRanking());
        //综合测评排名
        tv_ls_by_zhranking.setText(entity.getEvaluationRanking());
        //荣誉称号
        tv_lss_reason.setText(entity.getReason());
        //主要事迹
        tv_lss_intruct.setText(entity.getRemark());
        //学年学期
        tv_lbsi_trem.setText(entity.getSchoolYear());

        // TextUtils.isEmpty treats null and "" alike. Any other value becomes a non-editable
        // ImageGridSelPicker fed the accessory ids and appended to ll_lss_file. An empty value
        // hides the container.
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(mContext);
            imageGridSelPicker.setAdd(false);
            imageGridSelPicker.setIds(entity.getAccessory());
            ll_lss_file.addView(imageGridSelPicker);
        }else {
            ll_lss_file.setVisibility(GONE);
        }

        List<RewardDetailEntity> rewardDetailList = entity.getRewardDetailList();
        // A null or empty list leaves the RecyclerView with no adapter or layout manager, so it
        // shows nothing.
        if (rewardDetailList != null && rewardDetailList.size() > 0) {
            // The adapter is given the entry layout, the list itself and the flag true.
            GetAwardInfoAdapter getAwardInfoAdapter = new GetAwardInfoAdapter(mContext,R.layout.adapter_award_info,rewardDetailList,true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            // Auto-measure together with nested scrolling turned off lets the list size itself to
            // all its rows and scroll with the surrounding content rather than on its own.
            linearLayoutManager.setAutoMeasureEnabled(true);
            rv_lsl_award.setHasFixedSize(true);
            rv_lsl_award.setNestedScrollingEnabled(false);
            rv_lsl_award.setLayoutManager(linearLayoutManager);
            rv_lsl_award.setAdapter(getAwardInfoAdapter);
        }
    }

    /**
     * Looks up the profile TextViews and fills them from GT_Config.sysStudent. If no student is
     * loaded, every field keeps its layout default.
     */
    private void setData(View view){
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
        TextView tv_ls_reward_trem = (TextView) view.findViewById(R.id.tv_ls_reward_trem);
        TextView tv_ls_reward_educational = (TextView) view.findViewById(R.id.tv_ls_reward_educational);

        if (GT_Config.sysStudent != null) {
            // The school name comes from the server configuration, not from the student record.
            SerConf serverConf = GT_Config.getSerConfig(mContext);
            SysStudent sysStudent = GT_Config.sysStudent;
            //学号
            tv_lbsi_number.setText(sysStudent.getStudentNo());
            //名字
            tv_lbsi_name.setText(sysStudent.getStudentName());
            //性别
            tv_lbsi_sex.setText(sysStudent.getGender());
            //生日
            tv_lbsi_brith.setText(sysStudent.getDateOfBirth());
            //民族
            tv_lbsi_nation.setText(sysStudent.getNation());
            // Political status.
            tv_lbsi_political.setText(sysStudent.getPoliticalStatus());
            //身份证
            tv_lbsi_idcard.setText(sysStudent.getIdentityNo());
            //专业
            tv_lbsi_school_major.setText(sysStudent.getMajorName());
            //班级
            tv_lbsi_school_class.setText(sysStudent.getClassName());
            //电话
            tv_lbsi_phone.setText(sysStudent.getMobilePhone());
            //学校
            tv_lbsi_school_name.setText(serverConf.getName());
            // The enrollment year and the major's length of study fill the two reward header
            // fields.
            tv_ls_reward_trem.setText(sysStudent.getEnrollmentYear());
            tv_ls_reward_educational.setText(sysStudent.getMajorEductionalSystme());
        }
    }

}
