/*
 * Builds and submits a hardship grant application form as a custom RelativeLayout. initView
 * inflates the layout and fills the student's read-only details from the global student record. It
 * also wires the school-year picker, the seven-item special-category checklist and the growable
 * family-member list. getSubmitData must be called to reveal the submit button and hand over the
 * CreatRewardlmpl and presenter; its click handler validates required fields in order and fills a
 * FamilyHardEntity. With images attached it first fetches with flag 4 and resumes in upFile or
 * onSuccess, which store the returned ids as the accessory; otherwise it serializes the request
 * with fastjson and fetches with flag 3 at once.
 */
package com.veldalix.superschool.student.activity.widget.supports;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.veldalix.superschool.student.activity.bean.award.SpecificTypeEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.bean.award.support.FamilyHardEntity;
import com.veldalix.superschool.student.activity.bean.award.support.FundingDetailListEntity;
import com.veldalix.superschool.student.activity.inter.UpFileInterface;
import com.veldalix.superschool.student.activity.lmpl.CreatRewardlmpl;
import com.veldalix.superschool.student.activity.ui.adapter.MemberFamilyAdapter;
import com.veldalix.superschool.student.activity.ui.adapter.SpecificTypeAdapter;
import com.veldalix.superschool.student.activity.widget.RecycleViewDivider;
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
 * @Description : 申请困难生助学金
 */
public class FamilyHardView extends RelativeLayout implements OnSubscriber, UpFileInterface {

    /**
     * Root of the inflated form; getSubmitData and the click handler find their inputs through it,
     * so initView must have run with a non-null context first.
     */
    private View view;
    /**
     * Image picker with adding enabled in initView; whether its list is empty at submit time
     * decides between uploading first and submitting directly.
     */
    private ImageGridSelPicker apc_acr_image;
    /**
     * Filled by initTypeData in a fixed order; the submit handler reads indices 0 through 6, so
     * this list must keep exactly these seven items in this order.
     */
    private List<SpecificTypeEntity> mDataType;
    private Context mContext;
    private TextView tv_lbsi_trem;
    /**
     * Set only through setChargeYear; while null, tapping the school-year row does nothing.
     */
    private List<RewardLevelEntity> chargeYear;
    /**
     * Created on the first non-null setChargeYear call and reused afterwards, so later calls only
     * replace its callback and data.
     */
    private DialogWheelPicker dialogWheelPicker;
    private FilePicker fp_lss_add_file;
    /**
     * File id string last delivered by an upload callback, written into the entity's accessory
     * field.
     */
    private String ids;
    /**
     * Stored by getSubmitData so the upload callbacks can reuse the same impl and presenter for
     * the follow-up create request.
     */
    CreatRewardlmpl creatRewardlmpl;
    ILibPresenter<ILibView> presenter;
    /**
     * Latest serialized request JSON; starts empty and is overwritten each time a request is
     * built, and getSubmitData returns whatever it holds at the moment it is called.
     */
    String retdata = "";
    /**
     * Family-member rows shared with MemberFamilyAdapter; initView seeds one entry and the reduce
     * button never removes the last one, so it always has at least one item.
     */
    private List<FundingDetailListEntity> mData;

    /**
     * Every constructor stores the context before calling initView, because initView returns
     * without building anything when mContext is null.
     */
    public FamilyHardView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public FamilyHardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();

    }

    public FamilyHardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * A null list is ignored and leaves any earlier picker setup in place.
     */
    public void setChargeYear(List<RewardLevelEntity> chargeYear) {
        if (chargeYear != null) {
            this.chargeYear = chargeYear;

            if (dialogWheelPicker == null)
                dialogWheelPicker = new DialogWheelPicker(mContext);
            // The picked item must be a RewardLevelEntity; its dataValue becomes the school-year
            // text that the submit handler later validates and sends as schoolYear.
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String s, Object o) {
                    if (o != null && o instanceof RewardLevelEntity) {
                        RewardLevelEntity rewardLevelEntity = (RewardLevelEntity) o;
                        tv_lbsi_trem.setText(rewardLevelEntity.getDataValue());
                    }
                }
            });
            // The second argument names the property each item shows in the wheel.
            dialogWheelPicker.setData(chargeYear, "dataValue");
        }
    }

    /**
     * Preloads the image picker with existing file ids and enables deletion; null leaves the
     * picker unchanged.
     */
    public void setFile(List<String> fileId) {
        if (fileId == null) return;
        apc_acr_image.setData(fileId);
        apc_acr_image.setDel(true);
    }

    /**
     * Called from the constructors; builds the whole form once, and calling it again would inflate
     * and add a second copy of the layout.
     */
    public void initView() {
        if (mContext == null) {
            return;
        }
        // Inflated without attaching so setData and the lookups can run first; addView further
        // down attaches it to this layout.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_family_hard, this, false);
        // setData also records studentId, which the submit handler copies into the entity.
        setData(view);
        apc_acr_image = view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setAdd(true);
        RelativeLayout rl_lbsi_trem = view.findViewById(R.id.rl_lbsi_trem);
        tv_lbsi_trem = view.findViewById(R.id.tv_lbsi_trem);
        RecyclerView rv_lfh_family = view.findViewById(R.id.rv_lfh_family);
        RecyclerView rv_lfh_pecific_type = view.findViewById(R.id.rv_lfh_pecific_type);
        ContainsEmojiEditText et_lfii_family_year_income = view.findViewById(R.id.et_lfii_family_year_income);
        ContainsEmojiEditText et_lfii_family_year_expenditure = view.findViewById(R.id.et_lfii_family_year_expenditure);
        ContainsEmojiEditText et_lfii_living_expenses = view.findViewById(R.id.et_lfii_living_expenses);
        ContainsEmojiEditText et_lfii_disaster = view.findViewById(R.id.et_lfii_disaster);
        ContainsEmojiEditText et_lfii_accident = view.findViewById(R.id.et_lfii_accident);
        ContainsEmojiEditText et_lfii_disability = view.findViewById(R.id.et_lfii_disability);
        ContainsEmojiEditText et_lfii_unemployed = view.findViewById(R.id.et_lfii_unemployed);
        ContainsEmojiEditText et_lfii_liabilities = view.findViewById(R.id.et_lfii_liabilities);
        ContainsEmojiEditText et_lfh_promise = view.findViewById(R.id.et_lfh_promise);
        ImageView iv_lfh_add = view.findViewById(R.id.iv_lfh_add);
        ImageView iv_lfh_reduce = view.findViewById(R.id.iv_lfh_reduce);
        fp_lss_add_file = view.findViewById(R.id.fp_lfh_add_file);
        // The file picker is kept but its add text is hidden.
        fp_lss_add_file.isVisibleAddText(false);
        addView(view);
        LinearLayout ll_lfh_addfile = view.findViewById(R.id.ll_lfh_addfile);
        rv_lfh_pecific_type.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 10, ContextCompat.getColor(mContext, R.color.color_AEAEAE)));
        List<SpecificTypeEntity> specificTypeEntityList = initTypeData();
        SpecificTypeAdapter specificTypeAdapter = new SpecificTypeAdapter(mContext, R.layout.adapter_specific_type, specificTypeEntityList, false);
        rv_lfh_pecific_type.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_lfh_pecific_type.setAdapter(specificTypeAdapter);
        // One blank FundingDetailListEntity gives the family list one row to fill in from the
        // start.
        mData = new ArrayList<>();
        mData.add(new FundingDetailListEntity());
        // The adapter receives the same list object, so the add and reduce listeners change rows
        // by mutating mData and calling notifyDataSetChanged.
        MemberFamilyAdapter memberFamilyAdapter = new MemberFamilyAdapter(mContext, R.layout.adapter_member_family, mData, true, false);
        rv_lfh_family.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_lfh_family.setAdapter(memberFamilyAdapter);
        iv_lfh_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mData.add(new FundingDetailListEntity());
                LogOperate.e("shul====" + mData.size());
                memberFamilyAdapter.notifyDataSetChanged();
            }
        });
        iv_lfh_reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps at least one row: with three rows a tap leaves two, and with one row the
                // tap does nothing.
                if (mData.size() == 1) return;
                mData.remove(mData.size() - 1);

                memberFamilyAdapter.notifyDataSetChanged();
            }
        });
        rl_lbsi_trem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker only exists after setChargeYear received data, so the tap is ignored
                // until then.
                if (chargeYear == null)
                    return;
                if (dialogWheelPicker != null)
                    dialogWheelPicker.show();

            }
        });
    }

    /**
     * Reveals the submit button and attaches a new click listener, replacing any listener set by
     * an earlier call. The returned value is the current retdata, which the listener and callbacks
     * only fill in after a later tap.
     */
    public String getSubmitData(String scholarShipName, CreatRewardlmpl creatRewardlmpl, ILibPresenter<ILibView> presenter) {
        this.creatRewardlmpl = creatRewardlmpl;
        this.presenter = presenter;
        Button btn_lfh = view.findViewById(R.id.btn_lfh);
        btn_lfh.setVisibility(VISIBLE);
        ContainsEmojiEditText et_lfh_native_place = view.findViewById(R.id.et_lfh_native_place);
        ContainsEmojiEditText et_lfh_family_num = view.findViewById(R.id.et_lfh_family_num);
        ContainsEmojiEditText et_lfh_postcode = view.findViewById(R.id.et_lfh_postcode);
        ContainsEmojiEditText et_lfh_postcode_address = view.findViewById(R.id.et_lfh_postcode_address);
        ContainsEmojiEditText et_lfh_parents_phone = view.findViewById(R.id.et_lfh_parents_phone);
        ContainsEmojiEditText et_lfii_family_year_income = view.findViewById(R.id.et_lfii_family_year_income);
        ContainsEmojiEditText et_lfii_family_year_expenditure = view.findViewById(R.id.et_lfii_family_year_expenditure);
        ContainsEmojiEditText et_lfii_living_expenses = view.findViewById(R.id.et_lfii_living_expenses);
        ContainsEmojiEditText et_lfii_disaster = view.findViewById(R.id.et_lfii_disaster);
        ContainsEmojiEditText et_lfii_accident = view.findViewById(R.id.et_lfii_accident);
        ContainsEmojiEditText et_lfii_disability = view.findViewById(R.id.et_lfii_disability);
        ContainsEmojiEditText et_lfii_unemployed = view.findViewById(R.id.et_lfii_unemployed);
        ContainsEmojiEditText et_lfii_liabilities = view.findViewById(R.id.et_lfii_liabilities);
        ContainsEmojiEditText et_lfh_promise = view.findViewById(R.id.et_lfh_promise);


        btn_lfh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // All inputs are read when the button is tapped, not when getSubmitData runs, so
                // edits made after setup are included.
                String et_lfh_native_place_str = et_lfh_native_place.getText().toString().trim();
                String et_lfh_family_num_str = et_lfh_family_num.getText().toString().trim();
                String et_lfh_postcode_str = et_lfh_postcode.getText().toString().trim();
                String et_lfh_postcode_address_str = et_lfh_postcode_address.getText().toString().trim();
                String et_lfh_parents_phone_str = et_lfh_parents_phone.getText().toString().trim();
                String et_lfii_family_year_income_str = et_lfii_family_year_income.getText().toString().trim();
                String et_lfii_family_year_expenditure_str = et_lfii_family_year_expenditure.getText().toString().trim();
                String et_lfii_living_expenses_str = et_lfii_living_expenses.getText().toString().trim();
                String et_lfii_disaster_str = et_lfii_disaster.getText().toString().trim();
                String et_lfii_accident_str = et_lfii_accident.getText().toString().trim();
                String et_lfii_disability_str = et_lfii_disability.getText().toString().trim();
                String et_lfii_unemployed_str = et_lfii_unemployed.getText().toString().trim();
                String et_lfii_liabilities_str = et_lfii_liabilities.getText().toString().trim();
                String et_lfh_promise_str = et_lfh_promise.getText().toString().trim();
                String trem_str = tv_lbsi_trem.getText().toString().trim();
                // Checks run in order, and the first empty field shows its toast and stops the
                // submit. The other income and expense fields are sent even when empty.
                if (TextUtils.isEmpty(trem_str)) {
                    LKToastUtil.showToastShort("请选择学年度");
                    return;
                }
                if (TextUtils.isEmpty(et_lfh_native_place_str)) {
                    LKToastUtil.showToastShort("请输入籍贯");
                    return;
                }
                if (TextUtils.isEmpty(et_lfh_family_num_str)) {
                    LKToastUtil.showToastShort("请输入家庭总人数");
                    return;
                }
                if (TextUtils.isEmpty(et_lfh_postcode_str)) {
                    LKToastUtil.showToastShort("请输入邮政编码");
                    return;
                }
                if (TextUtils.isEmpty(et_lfh_postcode_address_str)) {
                    LKToastUtil.showToastShort("请输入详细通讯地址");
                    return;
                }
                if (TextUtils.isEmpty(et_lfh_parents_phone_str)) {
                    LKToastUtil.showToastShort("请输入家长手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_lfii_family_year_income_str)) {
                    LKToastUtil.showToastShort("请输入人均月收入");
                    return;
                }
                if (TextUtils.isEmpty(et_lfii_living_expenses_str)) {
                    LKToastUtil.showToastShort("请输入收入来源");
                    return;
                }
                // The resource id is looked up under a fixed key in the shared config map and sent
                // as is.
                String resourceId = GT_Config.procResourceIdMap.get("theStudentGrant");
                // A fresh entity per tap; the upload callbacks read this field later, so it must
                // be set before they run.
                scholarShipEntity = new FamilyHardEntity();
                scholarShipEntity.setNativePlace(et_lfh_native_place_str);
                scholarShipEntity.setTotalPerson(et_lfh_family_num_str);
                scholarShipEntity.setPostcode(et_lfh_postcode_str);
                scholarShipEntity.setAddress(et_lfh_postcode_address_str);
                scholarShipEntity.setHomePhone(et_lfh_parents_phone_str);
                scholarShipEntity.setIncomeAvg(et_lfii_family_year_income_str);
                scholarShipEntity.setOutAvg(et_lfii_family_year_expenditure_str);
                scholarShipEntity.setStudentMoneySource(et_lfii_living_expenses_str);
                scholarShipEntity.setNaturalDisaster(et_lfii_disaster_str);
                scholarShipEntity.setAccident(et_lfii_accident_str);
                scholarShipEntity.setUnemployment(et_lfii_unemployed_str);
                scholarShipEntity.setDebtDue(et_lfii_liabilities_str);
                scholarShipEntity.setResourceId(resourceId);
                scholarShipEntity.setSchoolYear(trem_str);//学年度
                scholarShipEntity.setFundingName(scholarShipName);
                scholarShipEntity.setUnableWork(et_lfii_disability_str);
                scholarShipEntity.setRemark(et_lfh_promise_str);
                // Passes the same list object the family adapter displays, so the rows as they
                // stand at tap time go into the request.
                scholarShipEntity.setFundingDetailList(mData);
                // Null if no global student record existed when setData ran.
                scholarShipEntity.setStudentId(studentId);
                // Each category index maps to one yes/no field: 0 filing, 1 minimumLiving, 2
                // extremelyPoor, 3 onlySon, 4 martyrSon, 5 disabledMilitarySon, 6 disabledOther; a
                // selected item sends the first string, otherwise the second.
                if (mDataType.get(0).isSelect()) {
                    scholarShipEntity.setFiling("是");
                } else {
                    scholarShipEntity.setFiling("否");
                }
                if (mDataType.get(1).isSelect()) {
                    scholarShipEntity.setMinimumLiving("是");
                } else {
                    scholarShipEntity.setMinimumLiving("否");
                }
                if (mDataType.get(2).isSelect()) {
                    scholarShipEntity.setExtremelyPoor("是");
                } else {
                    scholarShipEntity.setExtremelyPoor("否");
                }
                if (mDataType.get(3).isSelect()) {
                    scholarShipEntity.setOnlySon("是");
                } else {
                    scholarShipEntity.setOnlySon("否");
                }
                if (mDataType.get(4).isSelect()) {
                    scholarShipEntity.setMartyrSon("是");
                } else {
                    scholarShipEntity.setMartyrSon("否");
                }
                if (mDataType.get(5).isSelect()) {
                    scholarShipEntity.setDisabledMilitarySon("是");
                } else {
                    scholarShipEntity.setDisabledMilitarySon("否");
                }
                if (mDataType.get(6).isSelect()) {
                    scholarShipEntity.setDisabledOther("是");
                } else {
                    scholarShipEntity.setDisabledOther("否");
                }
                // With images selected the submit runs in two steps: this view is registered as
                // the upload listener, flag 4 is set with the image list, and the create request
                // is built later in upFile or onSuccess once file ids exist.
                if (apc_acr_image.getListdata().size() > 0) {
                    creatRewardlmpl.setUpFileInterface(FamilyHardView.this);
                    DialogUtils.showLoadingDialog(mContext, "正在上传文件.");
                    creatRewardlmpl.setImgList(apc_acr_image.getListdata());
                    creatRewardlmpl.setFlg(4);
                    FamilyHardView.this.presenter.fetch();

                } else {
                    // Without images the accessory is an empty string, and the request is
                    // serialized and fetched with flag 3 directly, skipping the upload step.
                    DialogUtils.showLoadingDialog(mContext, "正在加载..");
                    scholarShipEntity.setAccessory("");
                    CreatRewardRequestEntity<FamilyHardEntity> creatRewardRequestEntity = new CreatRewardRequestEntity<>();
                    creatRewardRequestEntity.setBean(scholarShipEntity);
                    // The entity is wrapped in a CreatRewardRequestEntity and serialized to JSON;
                    // the same string is stored in retdata and handed to the impl.
                    retdata = JSON.toJSONString(creatRewardRequestEntity);
                    creatRewardlmpl.setFlg(3);
                    creatRewardlmpl.setCreatData(retdata);
                    FamilyHardView.this.presenter.fetch();

                }
            }
        });

        return retdata;
    }


    /**
     * Builds and sends the create request with the returned ids, the same way upFile does. It
     * relies on scholarShipEntity, creatRewardlmpl and presenter having been set by a submit tap.
     */
    @Override
    public void onSuccess(Object result, String contextDesc) {
        // The result must be a String; any other type throws ClassCastException on this cast.
        ids = (String) result;
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity<FamilyHardEntity> creatRewardRequestEntity = new CreatRewardRequestEntity<>();
        creatRewardRequestEntity.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(creatRewardRequestEntity);
        creatRewardlmpl.setFlg(3);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }

    @Override
    public void onError(String errorCode, String contextDesc) {

    }

    /**
     * Builds the seven special-category items in the order the submit handler reads by index. It
     * also stores the list in mDataType, so the adapter and the handler share the same item
     * objects and their selection state.
     */
    private List<SpecificTypeEntity> initTypeData() {
        mDataType = new ArrayList<>();
        SpecificTypeEntity specificTypeEntity = new SpecificTypeEntity();
        specificTypeEntity.setTitle("建档立卡贫困家庭学生");
        SpecificTypeEntity specificTypeEntity1 = new SpecificTypeEntity();
        specificTypeEntity1.setTitle("最低生活保障家庭学生");
        SpecificTypeEntity specificTypeEntity2 = new SpecificTypeEntity();
        specificTypeEntity2.setTitle("特困供养学生");
        SpecificTypeEntity specificTypeEntity3 = new SpecificTypeEntity();
        specificTypeEntity3.setTitle("孤儿学生");
        SpecificTypeEntity specificTypeEntity4 = new SpecificTypeEntity();
        specificTypeEntity4.setTitle("烈士子女");
        SpecificTypeEntity specificTypeEntity5 = new SpecificTypeEntity();
        specificTypeEntity5.setTitle("残疾军人子女");
        SpecificTypeEntity specificTypeEntity6 = new SpecificTypeEntity();
        specificTypeEntity6.setTitle("家庭经济困难残疾学生 及残疾人子女");
        mDataType.add(specificTypeEntity);
        mDataType.add(specificTypeEntity1);
        mDataType.add(specificTypeEntity2);
        mDataType.add(specificTypeEntity3);
        mDataType.add(specificTypeEntity4);
        mDataType.add(specificTypeEntity5);
        mDataType.add(specificTypeEntity6);
        return mDataType;
    }

    /**
     * Fills the read-only student section from the global student record and the school name from
     * the server config; when no student record exists the texts keep their layout defaults and
     * studentId stays null.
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
            SysStudent sysStudent = GT_Config.sysStudent;
            // Records the id here so the submit handler can send it without reading the global
            // record again.
            studentId = sysStudent.getId();
            tv_lssb_number.setText(sysStudent.getStudentNo());                     /**学号*/
            tv_lssb_name.setText(sysStudent.getStudentName());                     /**学生姓名**/
            tv_lssb_sex.setText(sysStudent.getGender());                           /**学生性别**/
            tv_lssb_brith.setText(sysStudent.getDateOfBirth());         /**出生年月日**/
            tv_lssb_nation.setText(sysStudent.getNation());                        /**民族**/
            tv_lssb_political.setText(sysStudent.getPoliticalStatus());            /**政治面貌**/
            tv_lssb_idcard.setText(sysStudent.getIdentityNo());                    /**学生证件号**/
            tv_lssb_join_time.setText(sysStudent.getEnrollmentYear());             /**入学时间**/
            tv_lssb_scollege_name.setText(sysStudent.getDeptName());                /**学院名称**/
            tv_lssb_school_major.setText(sysStudent.getMajorName());               /**专业名称**/
            tv_lssb_school_class.setText(sysStudent.getClassName());        /**班级**/
            tv_lssb_phone.setText(sysStudent.getMobilePhone());            /**手机号**/
            tv_lssb_school_name.setText(serConf.getName());            /**学校名称**/
        }
    }

    /**
     * Set only by setData; sent as the entity's studentId.
     */
    private String studentId;

    /**
     * Upload completion path: stores the file ids as the accessory, serializes the request and
     * fetches with flag 3; the flag argument is not read.
     */
    @Override
    public void upFile(String fileIds, int flag) {
        this.ids = fileIds;
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity<FamilyHardEntity> creatRewardRequestEntity = new CreatRewardRequestEntity<>();
        creatRewardRequestEntity.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(creatRewardRequestEntity);
        creatRewardlmpl.setFlg(3);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }

    /**
     * Built by the submit handler and completed by upFile or onSuccess when images were uploaded;
     * until the first tap it is null.
     */
    private FamilyHardEntity scholarShipEntity;
}
