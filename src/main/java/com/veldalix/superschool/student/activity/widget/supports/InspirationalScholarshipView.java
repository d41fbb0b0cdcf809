/*
 * Builds and runs a student grant application form as a custom RelativeLayout. On construction it
 * inflates the layout, fills read-only personal details from the logged-in student in GT_Config,
 * and sets up pickers for school year and household type plus an add/remove list of award-detail
 * rows. The host supplies school-year options through setChargesYear, and through getSubmitData
 * the CreatRewardlmpl and presenter that perform the requests; the submit button is shown and
 * active only after that call. Submitting either uploads the selected images first (flag 4) and
 * finishes in upFile or onSuccess, or sends the form directly (flag 3). Those callbacks rely on
 * scholarShipEntity, creatRewardlmpl and presenter being set by a submit click.
 */
package com.veldalix.superschool.student.activity.widget.supports;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.RewardDetailEntity;
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.veldalix.superschool.student.activity.bean.award.ScholarShipEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.inter.UpFileInterface;
import com.veldalix.superschool.student.activity.lmpl.CreatRewardlmpl;
import com.veldalix.superschool.student.activity.ui.adapter.GetAwardInfoAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * @description :助学金页面
 **/

public class InspirationalScholarshipView extends RelativeLayout implements LibBaseCallback<RewardLevelEntity>, OnSubscriber, UpFileInterface {
    private Context mContext;
    private View view;
    private ImageGridSelPicker apc_acr_image;
    private TextView tv_lbsi_trem;//学年度
    private TextView tv_ls_reward_apply_type;//户口类型
    /**
     * Award-detail rows shown by the adapter. The list starts with one empty row, and the reduce
     * button never takes it below one. The same list object is passed to setRewardDetailList on
     * submit.
     */
    private List<RewardDetailEntity> mData;
    /**
     * Household-type picker, created in setChargeYear while initView runs.
     */
    private DialogWheelPicker dialogWheelPicker;
    /**
     * School-year picker. It stays null until setChargesYear gets a non-null list, which sets
     * chargeYear in the same call, so the click handler's chargeYear check also guards this field.
     */
    private DialogWheelPicker dialogWheelPickerxn;
    private List<RewardLevelEntity> chargeYear;
    private TextView tv_lis_support_residence;
    private List<RewardLevelEntity> typeList;
    private FilePicker fp_lsa_add_file;
    /**
     * Built anew on each submit click. upFile and onSuccess add the attachment ids to it, so a
     * click must have happened before they run.
     */
    private ScholarShipEntity scholarShipEntity;
    /**
     * Set from the logged-in student in setData; it stays null if GT_Config.sysStudent was null at
     * construction.
     */
    private String studentId;
    CreatRewardlmpl creatRewardlmpl;
    ILibPresenter<ILibView> presenter;
    private String ids;


    public InspirationalScholarshipView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public InspirationalScholarshipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public InspirationalScholarshipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * 设置学年度数据
     */
    public void setChargesYear(List<RewardLevelEntity> levels) {
        // A null list leaves the earlier options and picker as they were.
        if (levels == null)
            return;
        this.chargeYear = levels;

        // The picker is created once and reused; later calls only replace its listener and its
        // data.
        if (dialogWheelPickerxn == null) {
            dialogWheelPickerxn = new DialogWheelPicker<>(mContext);
        }
        // The chosen entry's dataValue goes into the school-year text, which the submit click
        // reads and requires to be non-empty.
        dialogWheelPickerxn.setT(new LibBaseCallback() {
            @Override
            public void callback(String data, Object o) {
                if (o == null)
                    return;
                if (o instanceof RewardLevelEntity) {
                    RewardLevelEntity c = (RewardLevelEntity) o;
                    tv_lbsi_trem.setText(c.getDataValue());
                }
            }
        });
        dialogWheelPickerxn.setData(levels, "dataValue");

    }

    /**
     * 设置图片数据
     */
    public void setFile(List<String> files) {
        // Null is ignored; otherwise the grid receives the given entries and deletion is turned
        // on.
        if (files == null)
            return;

        apc_acr_image.setData(files);
        apc_acr_image.setDel(true);
    }


    /**
     * 初始化控件
     */
    public void initView() {
        // Without a context nothing is inflated, and every view field stays null.
        if (mContext == null)
            return;
        mData = new ArrayList<>();
        // Inflated with attachToRoot false so the lookups below run on the detached tree; addView
        // attaches it afterwards.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.layout_inspirational_scholarship, this, false);

        // Personal details are filled first; this step also sets studentId, which goes into the
        // submitted entity.
        setData(view);
        apc_acr_image = (ImageGridSelPicker) view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setAdd(true);
        RelativeLayout rl_lbsi_trem = (RelativeLayout) view.findViewById(R.id.rl_lbsi_trem);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        // tv_ls_reward_apply_type and tv_lis_support_residence are bound to the same view id, so
        // the household-type callback writes the text that the submit click reads.
        tv_ls_reward_apply_type = (TextView) view.findViewById(R.id.tv_lis_support_residence);
        ImageView iv_lis_add_award = (ImageView) view.findViewById(R.id.iv_lis_add_award);
        ImageView iv_lis_reduce_award = (ImageView) view.findViewById(R.id.iv_lis_reduce_award);
        RecyclerView rv_lis_award = (RecyclerView) view.findViewById(R.id.rv_lis_award);
        tv_lis_support_residence = (TextView) view.findViewById(R.id.tv_lis_support_residence);
        fp_lsa_add_file = (FilePicker) view.findViewById(R.id.fp_lis_add_file);
        RelativeLayout rl_lis_chose_educational = (RelativeLayout) view.findViewById(R.id.rl_lis_chose_educational);
        fp_lsa_add_file.isVisibleAddText(false);
        addView(view);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_lis_addfile);

        //点击弹出户口类型
        rl_lis_chose_educational.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogWheelPicker already exists here because initApplyType runs later in this
                // same method, before any click can be handled.
                if (typeList != null && typeList.size() > 0) {
                    dialogWheelPicker.show();
                }

            }
        });

        // One empty row is added before the adapter is attached, so the list opens with a single
        // award entry.
        mData.add(new RewardDetailEntity());
        final GetAwardInfoAdapter getAwardInfoAdapter = new GetAwardInfoAdapter(mContext, R.layout.adapter_award_info, mData, false);
        rv_lis_award.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_lis_award.setAdapter(getAwardInfoAdapter);

        //添加获奖信息
        iv_lis_add_award.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap appends an empty row and refreshes the whole list.
                mData.add(new RewardDetailEntity());
                LogOperate.e("shul====" + mData.size());
                getAwardInfoAdapter.notifyDataSetChanged();
            }
        });
        //减少获奖信息
        iv_lis_reduce_award.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last remaining row is never removed, so at least one award entry is always
                // in mData.
                if (mData.size() == 1) {
                    return;
                }
                mData.remove(mData.size() - 1);
                getAwardInfoAdapter.notifyDataSetChanged();
            }
        });

        //初始化户口类型
        initApplyType();
        //点击选择学年度
        rl_lbsi_trem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chargeYear != null && chargeYear.size() > 0) {
                    dialogWheelPickerxn.show();
                }
            }
        });


    }

    //初始化户口类型
    private void initApplyType() {
        // Two fixed household types are built here: dataValue 城镇 (urban) with dataType 1, and 农村
        // (rural) with dataType 2. Only the dataValue text reaches the form.
        List<RewardLevelEntity> listhk = new ArrayList<>();
        RewardLevelEntity rewardLevelEntity1 = new RewardLevelEntity();
        rewardLevelEntity1.setDataValue("城镇");
        rewardLevelEntity1.setDataType("1");
        RewardLevelEntity rewardLevelEntity2 = new RewardLevelEntity();
        rewardLevelEntity2.setDataValue("农村");
        rewardLevelEntity2.setDataType("2");

        listhk.add(rewardLevelEntity1);
        listhk.add(rewardLevelEntity2);

        // setChargeYear stores these as typeList and loads them into the household-type picker.
        setChargeYear(listhk);
    }

    /*
 个人基本信息
  */
    private void setData(View view) {
        TextView tv_lssb_number = (TextView) view.findViewById(R.id.tv_lssb_number);
        TextView tv_lssb_name = (TextView) view.findViewById(R.id.tv_lssb_name);
        TextView tv_lssb_sex = (TextView) view.findViewById(R.id.tv_lssb_sex);
        TextView tv_lssb_brith = (TextView) view.findViewById(R.id.tv_lssb_brith);
        TextView tv_lssb_nation = (TextView) view.findViewById(R.id.tv_lssb_nation);
        TextView tv_lssb_political = (TextView) view.findViewById(R.id.tv_lssb_political);
        TextView tv_lssb_idcard = (TextView) view.findViewById(R.id.tv_lssb_idcard);
        TextView tv_lssb_join_time = (TextView) view.findViewById(R.id.tv_lssb_join_time);
        TextView tv_lssb_school_name = (TextView) view.findViewById(R.id.tv_lssb_school_name);
        TextView tv_lssb_scollege_name = (TextView) view.findViewById(R.id.tv_lssb_scollege_name);
        TextView tv_lssb_school_major = (TextView) view.findViewById(R.id.tv_lssb_school_major);
        TextView tv_lssb_school_class = (TextView) view.findViewById(R.id.tv_lssb_school_class);
        TextView tv_lssb_phone = (TextView) view.findViewById(R.id.tv_lssb_phone);

        // With no logged-in student, every field stays blank and studentId stays null.
        if (GT_Config.sysStudent != null) {
            SerConf config = GT_Config.getSerConfig(mContext);

            SysStudent student = GT_Config.sysStudent;
            tv_lssb_number.setText(student.getStudentNo());
            studentId = student.getId();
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
            // The school name comes from the server config, not from the student record.
            tv_lssb_school_name.setText(config.getName());
        }


    }

    /**
     * 设置户口类型
     *
     * @param levels
     */
    public void setChargeYear(List<RewardLevelEntity> levels) {
        if (levels == null)
            return;
        this.typeList = levels;

        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker<>(mContext);
        }
        // Unlike the school-year picker, results here go to this view's own callback method.
        dialogWheelPicker.setT(this);
        dialogWheelPicker.setData(levels, "dataValue");

    }

    //获取户口类型类子控件的数据
    @Override
    public void callback(String data, RewardLevelEntity rewardLevelEntity) {
        // A null selection is ignored; the chosen dataValue becomes the household type that is
        // read on submit.
        if (tv_ls_reward_apply_type == null || rewardLevelEntity == null)
            return;
        //给textview赋值
        tv_ls_reward_apply_type.setText(rewardLevelEntity.getDataValue());

    }

    /**
     * 联网请求
     * 当 参数flg  4  上传文件
     * 3 提交数据
     */
    String retdata = "";

    /**
     * Must be called before submitting. It stores the request implementation and presenter used by
     * this class's callbacks, shows the submit button and installs its click handler. The returned
     * string is retdata as it stands at call time, since the JSON is built only inside a later
     * click.
     */
    public String getSubmitData(final String awardName, CreatRewardlmpl creatRewardlmpl, ILibPresenter<ILibView> presenter) {
        this.creatRewardlmpl = creatRewardlmpl;
        this.presenter = presenter;
        Button btn_lis = (Button) view.findViewById(R.id.btn_lis);
        btn_lis.setVisibility(View.VISIBLE);
        btn_lis.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String householdRegisterType = tv_lis_support_residence.getText().toString().trim();//户口类型
                String schoolYear = tv_lbsi_trem.getText().toString().trim();//学年度
                // School year is checked before household type, so when both are empty only the
                // school-year toast appears.
                if (TextUtils.isEmpty(schoolYear)) {
                    LKToastUtil.showToastShort("请选择学年度");
                    return;
                }
                if (TextUtils.isEmpty(householdRegisterType)) {
                    LKToastUtil.showToastShort("请选择户口类型");
                    return;
                }


                //资源ID

                String resourceId = GT_Config.procResourceIdMap.get("theStudentGrant");
                scholarShipEntity = new ScholarShipEntity();
                scholarShipEntity.setResourceId(resourceId);
                // mData is handed over as the detail list, so the rows present at click time are
                // the ones that get submitted.
                scholarShipEntity.setRewardDetailList(mData);
                scholarShipEntity.setHouseholdRegisterType(householdRegisterType);
                scholarShipEntity.setSchoolYear(schoolYear);
                scholarShipEntity.setStudentId(studentId);
                scholarShipEntity.setFundingName(awardName);


                // If any image is selected, the files are uploaded first under flag 4, and this
                // view is registered to receive the resulting ids in upFile; the form itself is
                // sent from there.
                if (apc_acr_image.getListdata().size() > 0) {
                    creatRewardlmpl.setUpFileInterface(InspirationalScholarshipView.this);
                    DialogUtils.showLoadingDialog(mContext, "正在上传文件.");
                    creatRewardlmpl.setImgList(apc_acr_image.getListdata());
                    creatRewardlmpl.setFlg(4);
                    InspirationalScholarshipView.this.presenter.fetch();
                } else {

                    DialogUtils.showLoadingDialog(mContext, "正在加载..");
                    // With no images, the attachment field is an empty string and the form is sent
                    // at once under flag 3.
                    scholarShipEntity.setAccessory("");
                    CreatRewardRequestEntity requestEntity = new CreatRewardRequestEntity();

                    requestEntity.setBean(scholarShipEntity);
                    // The wrapper holding the entity is serialized to JSON and given to
                    // setCreatData before fetch runs the request.
                    retdata = JSON.toJSONString(requestEntity);
                    creatRewardlmpl.setFlg(3);
                    creatRewardlmpl.setCreatData(retdata);
                    InspirationalScholarshipView.this.presenter.fetch();
                }

            }
        });
        return retdata;
    }

    @Override
    public void onSuccess(Object o, String flag) {
        // The result is cast to String and used as the attachment ids, then the same flag-3
        // submission as in upFile follows.
        ids = (String) o;
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity requestEntity2 = new CreatRewardRequestEntity();
        requestEntity2.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(requestEntity2);
        creatRewardlmpl.setFlg(3);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();


    }

    @Override
    public void onError(String s, String s1) {

    }

    //图片上传成功的回调
    @Override
    public void upFile(String data, int flg) {
        // Runs after the upload with the attachment ids. It stores them on the entity from the
        // last submit click, re-serializes the request and switches the same implementation to
        // flag 3, so the next fetch submits the form.
        ids = data;
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity requestEntity2 = new CreatRewardRequestEntity();
        requestEntity2.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(requestEntity2);
        creatRewardlmpl.setFlg(3);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();

    }
}
