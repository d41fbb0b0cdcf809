/*
 * Provides a grant application form as a custom RelativeLayout: it inflates the form, fills the
 * read-only student profile from GT_Config.sysStudent, and lets the user pick a school year and
 * household type from wheel pickers. The user can also edit a list of family-member rows and
 * attach images. getSubmitData must be called before the submit button is shown and wired; a click
 * validates the inputs and then either uploads the images first (flag 4) or serializes the request
 * at once (flag 3). After an upload, upFile or onSuccess finishes the request with the returned
 * attachment ids, using the entity, implementation and presenter stored by getSubmitData.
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
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.bean.award.support.FundingDetailListEntity;
import com.veldalix.superschool.student.activity.bean.award.support.NationalGrantsEntity;
import com.veldalix.superschool.student.activity.inter.UpFileInterface;
import com.veldalix.superschool.student.activity.lmpl.CreatRewardlmpl;
import com.veldalix.superschool.student.activity.ui.adapter.MemberFamilyAdapter;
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
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 国家助学金
 **/
public class NationalGrantsView extends RelativeLayout implements OnSubscriber, LibBaseCallback<RewardLevelEntity>,UpFileInterface {
    /**
     * Holds the JSON of the last request built, written only inside the submit click handler and
     * the upload callbacks.
     */
    String retdata="";
    private Context mContext;
    private View view;
    private FilePicker fp_lss_add_file;
    /**
     * Family-member rows shared by reference with the adapter and the request entity, so edits
     * made through the adapter are what gets submitted.
     */
    private List<FundingDetailListEntity> mData;
    private NationalGrantsEntity scholarShipEntity;
    /**
     * Household type options set by setChargeYear; taps on the household row are ignored while
     * this is null or empty.
     */
    private List<RewardLevelEntity> typeList;
    private String studentId;

    private TextView tv_lbsi_trem,tv_lng_support_residence;
    private ContainsEmojiEditText et_lng_family_num,et_lng_family_income,et_lng_family_rjincome,et_lng_family_income_source,et_lng_family_family_address,et_lng_support_reason;
    private ImageGridSelPicker apc_acr_image;

    private DialogWheelPicker dialogWheelPicker;
    CreatRewardlmpl creatRewardlmpl;
    /**
     * School year options set by setChargesYear; taps on the school-year row are ignored while
     * this is null or empty, which also keeps dialogWheelPickerxn from being shown before it
     * exists.
     */
    private List<RewardLevelEntity> chargeYear;
    private DialogWheelPicker dialogWheelPickerxn;
    /**
     * Attachment id string from the last image upload, copied into the entity's accessory field.
     */
    private String ids;
    ILibPresenter<ILibView> presenter;

    /**
     * Each constructor stores the context before initView, because initView returns early when
     * mContext is null.
     */
    public NationalGrantsView(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }

    public NationalGrantsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView();
    }

    public NationalGrantsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initView();
    }

    /**
     * Feeds the school-year picker; a null list is ignored and the previous options stay. The
     * picker is created once and reused, so later calls only replace its listener and data.
     */
    public void setChargesYear(List<RewardLevelEntity> chargesYear) {
        if (chargesYear==null)return;

        this.chargeYear=chargesYear;
        if (dialogWheelPickerxn == null) {
            dialogWheelPickerxn = new DialogWheelPicker(mContext);
        }
        dialogWheelPickerxn.setT(new LibBaseCallback(){
            @Override
            public void callback(String resultKey, Object t) {
                // Picker results that are not RewardLevelEntity instances are dropped; a chosen
                // entry's dataValue becomes the label text that is later submitted as the school
                // year.
                if (t==null||!(t instanceof RewardLevelEntity))return;
                RewardLevelEntity typeEntity= (RewardLevelEntity) t;
                tv_lbsi_trem.setText(typeEntity.getDataValue());
            }
        });

        dialogWheelPickerxn.setData(chargesYear, "dataValue");
    }

    /**
     * Shows files already attached in the image grid and turns on deletion for them; null leaves
     * the grid unchanged.
     */
    public void setFile(List<String> files) {
        if (files==null)return;
        apc_acr_image.setData(files);
        apc_acr_image.setDel(true);
    }

    /**
     * The order matters: the layout is inflated without attaching and added later, and setData
     * runs on it before the pickers and lists are wired. initApplyType must run before any tap on
     * the household row, since it creates dialogWheelPicker.
     */
    public void initView() {
        if (mContext == null) return;
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_national_grants, this, false);
        setData(view);
        RelativeLayout rl_lbsi_trem = view.findViewById(R.id.rl_lbsi_trem);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        apc_acr_image = view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setAdd(true);
        RelativeLayout rl_lng_chose_residence = view.findViewById(R.id.rl_lng_chose_residence);
        tv_lng_support_residence = view.findViewById(R.id.tv_lng_support_residence);
        RecyclerView rv_lng_family = view.findViewById(R.id.rv_lng_family);
        ImageView iv_lng_add = view.findViewById(R.id.iv_lng_add);
        ImageView iv_lng_reduce = view.findViewById(R.id.iv_lng_reduce);
        fp_lss_add_file = view.findViewById(R.id.fp_lng_add_file);
        fp_lss_add_file.isVisibleAddText(false);
        addView(view);
        LinearLayout ll_lng_addfile = view.findViewById(R.id.ll_lng_addfile);
        mData = new ArrayList<>();
        // Starts with one empty family row, so the list shown is never empty.
        mData.add(new FundingDetailListEntity());
        MemberFamilyAdapter getAwardInfoAdapter = new MemberFamilyAdapter(mContext, R.layout.adapter_member_family, mData, false, false);
        rv_lng_family.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_lng_family.setAdapter(getAwardInfoAdapter);

        iv_lng_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mData.add(new FundingDetailListEntity());
                LogOperate.e("shul===="+mData.size());
                getAwardInfoAdapter.notifyDataSetChanged();
            }
        });

        iv_lng_reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal keeps at least one row and always drops the last one: three rows become
                // two, while a single row stays.
                if (mData.size() == 1) {
                    return;
                }
                mData.remove(mData.size() - 1);
                getAwardInfoAdapter.notifyDataSetChanged();

            }
        });
        rl_lng_chose_residence.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               if (null==typeList||typeList.size()<=0)return;
                dialogWheelPicker.show();
            }
        });
        initApplyType();
        rl_lbsi_trem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               if (null==chargeYear||chargeYear.size()<=0)return;
                dialogWheelPickerxn.show();
            }
        });
    }

    /**
     * Fills the profile labels only when a logged-in student is cached; otherwise the labels stay
     * blank and studentId stays null, so a later request carries a null student id. The school
     * name comes from the server configuration rather than from the student record.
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
            SerConf serConfig = GT_Config.getSerConfig(mContext);
            SysStudent sysStudent = GT_Config.sysStudent;
            studentId=sysStudent.getId();      //学生Id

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
                tv_lssb_school_name.setText(serConfig.getName());
        }
    }
    /**
     * Builds the two fixed household-type options, with data types "1" and "2", and passes them to
     * setChargeYear, which drives the household picker rather than the school-year one.
     */
    private void initApplyType() {
        List<RewardLevelEntity> chargesYear=new ArrayList<>();
        RewardLevelEntity rewardLevelEntity=new RewardLevelEntity();
        rewardLevelEntity.setDataValue("城镇");
        rewardLevelEntity.setDataType("1");
        RewardLevelEntity rewardLevelEntit2=new RewardLevelEntity();
        rewardLevelEntit2.setDataValue("农村");
        //城镇为1农村为2
        rewardLevelEntit2.setDataType("2");
        chargesYear.add(rewardLevelEntity);
        chargesYear.add(rewardLevelEntit2);
        setChargeYear(chargesYear);
    }

    /**
     * Stores the implementation and presenter for use by the callbacks, reveals the submit button
     * and looks up the input fields. Each call replaces the button's listener. The method returns
     * retdata at once, so the result holds whatever an earlier click or callback last wrote, not
     * the data built by a click that follows this call.
     */
    public String getSubmitData(String rewardName,CreatRewardlmpl creatRewardlmpl, ILibPresenter<ILibView> presenter) {
        this.creatRewardlmpl=creatRewardlmpl;
        this.presenter=presenter;

        Button btn_lng = view.findViewById(R.id.btn_lng);
        btn_lng.setVisibility(VISIBLE);
        et_lng_family_num = view.findViewById(R.id.et_lng_family_num);
        et_lng_family_income = view.findViewById(R.id.et_lng_family_income);
        et_lng_family_income_source = view.findViewById(R.id.et_lng_family_income_source);
        et_lng_family_family_address = view.findViewById(R.id.et_lng_family_family_address);
        et_lng_support_reason = view.findViewById(R.id.et_lng_support_reason);
        tv_lng_support_residence = view.findViewById(R.id.tv_lng_support_residence);
        et_lng_family_rjincome = view.findViewById(R.id.et_lng_family_rjincome);
        btn_lng.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String familyNum = et_lng_family_num.getText().toString().trim();
                String familyIncome = et_lng_family_income.getText().toString().trim();
                String rjIncome = et_lng_family_rjincome.getText().toString().trim();
                String incSource = et_lng_family_income_source.getText().toString().trim();
                String adress = et_lng_family_family_address.getText().toString().trim();
                String reason = et_lng_support_reason.getText().toString().trim();
                // The household type is read from its label, so the request carries the selected
                // display text, not the "1" or "2" data type.
                String resions = tv_lng_support_residence.getText().toString().trim();
                String xnd=tv_lbsi_trem.getText().toString().trim();
                // The checks run in screen order and stop at the first blank field with a single
                // toast: if both the school year and the address are blank, only the school-year
                // message appears.
                if (TextUtils.isEmpty(xnd)){
                    LKToastUtil.showToastShort("请选择学年度");
                    return;
                }
                if (TextUtils.isEmpty(resions)){
                    LKToastUtil.showToastShort("请选择家庭户口类型");
                    return;
                }
                if (TextUtils.isEmpty(familyNum)){
                    LKToastUtil.showToastShort("请输入家庭总人数");
                    return;
                }
                if (TextUtils.isEmpty(familyIncome)){
                    LKToastUtil.showToastShort("请输入家庭月收入");
                    return;
                }
                if (TextUtils.isEmpty(rjIncome)){
                    LKToastUtil.showToastShort("请输入人均月收入");
                    return;
                }
                if (TextUtils.isEmpty(incSource)){
                    LKToastUtil.showToastShort("请输入收入来源");
                    return;
                }
                if (TextUtils.isEmpty(adress)){
                    LKToastUtil.showToastShort("请输入家庭住址");
                    return;
                }
                if (TextUtils.isEmpty(reason)){
                    LKToastUtil.showToastShort("请输入申请理由");
                    return;
                }
                // The resource id is looked up under the key "theStudentGrant"; if the map lacks
                // that key, the entity gets null.
                String mResourceId = GT_Config.procResourceIdMap.get("theStudentGrant");
                scholarShipEntity = new NationalGrantsEntity();
                scholarShipEntity.setTotalPerson(familyNum);
                scholarShipEntity.setHouseholdRegisterType(resions);
                scholarShipEntity.setMonthlyIncomeTotal(familyIncome);
                scholarShipEntity.setMonthlyIncomeAvg(rjIncome);
                scholarShipEntity.setIncomeSource(incSource);
                scholarShipEntity.setResourceId(mResourceId);
                scholarShipEntity.setAddress(adress);
                scholarShipEntity.setFundingDetailList(mData);
                scholarShipEntity.setReason(reason);
                scholarShipEntity.setSchoolYear(xnd);

                scholarShipEntity.setStudentId(studentId);
                scholarShipEntity.setFundingName(rewardName);
                // With images selected, this view registers as the upload listener and the
                // presenter runs flag 4; the request itself is only sent later from upFile or
                // onSuccess. Without images, the accessory is set to an empty string and the flag
                // 3 request is sent straight away.
                if (apc_acr_image.getListdata().size() > 0) {
                    creatRewardlmpl.setUpFileInterface(NationalGrantsView.this);
                    DialogUtils.showLoadingDialog(mContext, "正在上传文件.");
                    creatRewardlmpl.setImgList(apc_acr_image.getListdata());
                    creatRewardlmpl.setFlg(4);
                    presenter.fetch();
                } else {
                    DialogUtils.showLoadingDialog(mContext, "正在加载..");
                    scholarShipEntity.setAccessory("");
                    // The entity is wrapped in a request bean and serialized with fastjson; the
                    // JSON is handed to the implementation before fetch, so the fetch sends this
                    // payload.
                    CreatRewardRequestEntity scholarShipEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
                    scholarShipEntityCreatRewardRequestEntity.setBean(scholarShipEntity);
                    retdata = JSON.toJSONString(scholarShipEntityCreatRewardRequestEntity);
                    creatRewardlmpl.setFlg(3);
                    creatRewardlmpl.setCreatData(retdata);
                    presenter.fetch();
                }
            }
        });
        return retdata;
    }

    /**
     * Treats the response as the attachment id string and repeats the flag 3 step with it. This
     * relies on a submit click having already set scholarShipEntity, creatRewardlmpl and
     * presenter.
     */
    @Override
    public void onSuccess(Object response, String msg) {
        ids = (String) response;
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity scholarShipEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
        scholarShipEntityCreatRewardRequestEntity.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(scholarShipEntityCreatRewardRequestEntity);
        creatRewardlmpl.setFlg(3);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }

    @Override
    public void onError(String errorNo, String errorMsg) {
    }

    /**
     * Feeds the household-type picker and makes this view its callback, so a selection arrives in
     * callback below. A null list is ignored, and the picker is created once and then reused.
     */
    public void setChargeYear(List<RewardLevelEntity> chargeYear) {
        if (chargeYear==null)return;
        this.typeList=chargeYear;
        if (dialogWheelPicker==null){
            dialogWheelPicker = new DialogWheelPicker(mContext);
        }
        dialogWheelPicker.setT(this);
        dialogWheelPicker.setData(chargeYear, "dataValue");
    }


    /**
     * Writes the chosen option's display text into the household label; a null pick or a label not
     * yet bound is skipped.
     */
    @Override
    public void callback(String resultKey, RewardLevelEntity t) {
        if (tv_lng_support_residence!=null&&t!=null){
            tv_lng_support_residence.setText(t.getDataValue());
        }
    }

    /**
     * The upload listener path: it stores the returned file ids as the accessory, rebuilds the
     * request JSON and sends it with flag 3, the same as onSuccess.
     */
    @Override
    public void upFile(String filesId, int flg) {
        ids=filesId;
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity scholarShipEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
        scholarShipEntityCreatRewardRequestEntity.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(scholarShipEntityCreatRewardRequestEntity);
        creatRewardlmpl.setFlg(3);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }
}
