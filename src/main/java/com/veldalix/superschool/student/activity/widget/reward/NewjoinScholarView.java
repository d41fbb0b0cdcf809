/*
 * Presents a new-student scholarship application form as a RelativeLayout. Construction inflates
 * the layout, fills the read-only student details from GT_Config.sysStudent, and wires the
 * school-year and apply-type rows to wheel pickers that the caller feeds through setChargesYear
 * and setChargeYear. getSubmitData must be called to reveal and bind the submit button. On click,
 * the form is validated, a NewJoinScholarEntity is built and the supplied presenter is fetched.
 * With images attached, the first fetch is set up for upload, and upFile or onSuccess then store
 * the returned ids as the accessory, serialize the request to JSON and fetch again under flag 2;
 * without images that second step runs at once.
 */
package com.veldalix.superschool.student.activity.widget.reward;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.NewJoinScholarEntity;
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.inter.UpFileInterface;
import com.veldalix.superschool.student.activity.lmpl.CreatRewardlmpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 新生奖学金
 */
public class NewjoinScholarView extends RelativeLayout implements LibBaseCallback<RewardLevelEntity>, OnSubscriber,UpFileInterface {

    /**
     * School-year options. They stay null until setChargesYear gets a non-null list, and until
     * then the year row's click does nothing.
     */
    private List<RewardLevelEntity> chargeYear;
    /**
     * Apply-type options from setChargeYear. A null or empty list keeps the type row's click from
     * opening its picker.
     */
    private List<RewardLevelEntity> typeList;
    private Context mContext;
    /**
     * Set by getSubmitData and used again by onSuccess and upFile, so those callbacks need
     * getSubmitData to have run first.
     */
    CreatRewardlmpl creatRewardlmpl;
    ILibPresenter<ILibView> presenter;
    /**
     * Attachment ids. They are overwritten on each submit click from creatRewardlmpl.getFileIds()
     * and again by upFile or onSuccess with the ids they receive.
     */
    private  String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Every constructor stores the context before calling initView, because initView returns early
     * when mContext is null.
     */
    public NewjoinScholarView(Context context) {
        super(context);
        mContext=context;
        initView();
    }
    public NewjoinScholarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }

    public NewjoinScholarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
    }

    /**
     * Fills the school-year picker. The picker is created once and reused, while its selection
     * listener and data are replaced on each non-null call. A null list is ignored and leaves the
     * earlier options in place.
     */
    public void setChargesYear(List<RewardLevelEntity> chargeYear) {
        if (chargeYear!=null){
            this.chargeYear=chargeYear;
            if (dialogWheelPickerxn==null)dialogWheelPickerxn=new DialogWheelPicker(mContext);
            dialogWheelPickerxn.setT(new LibBaseCallback() {
                @Override
                public void callback(String key, Object bean) {
                    if (bean != null && bean instanceof RewardLevelEntity) {
                        RewardLevelEntity chargeYearEntity= (RewardLevelEntity) bean;
                        // Writes the chosen year's dataValue into the year row, which the submit
                        // click later reads back as schoolYear.
                        tv_lbsi_trem.setText(chargeYearEntity.getDataValue());
                    }
                }
            });
            dialogWheelPickerxn.setData(chargeYear,"dataValue");
        }
    }

    /**
     * Root inflated from layout_new_join_scholar. Every later findViewById lookup, including those
     * in getSubmitData, goes through it.
     */
    private View view;
    /**
     * Bound only in getSubmitData, so these fields stay null until that method has been called.
     */
    private ContainsEmojiEditText et_lgs_bank_code;
    private ContainsEmojiEditText et_lmjs_reason;
    private ImageGridSelPicker apc_acr_image;
    private DialogWheelPicker dialogWheelPicker;
    private TextView tv_ls_reward_apply_type;


    private DialogWheelPicker dialogWheelPickerxn;
    private TextView tv_lbsi_trem;
    /**
     * Built anew on each valid submit click. onSuccess and upFile add the accessory to it, so they
     * depend on a click having happened first.
     */
    private NewJoinScholarEntity scholarShipEntity;
    private FilePicker fp_lsa_add_file;
    /**
     * Taken from GT_Config.sysStudent in setData. It stays null when no student is loaded and is
     * then sent as null.
     */
    private String studentId;


    public void  initView(){

        if (mContext==null)return;
        // Inflated with attachToRoot false and added explicitly below, so the student details are
        // filled before the view joins this layout.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_new_join_scholar, this, false);
        setData(view);
        apc_acr_image = view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setAdd(true);

        RelativeLayout ll_lbsi_trem = view.findViewById(R.id.rl_lbsi_trem);
        tv_lbsi_trem = view.findViewById(R.id.tv_lbsi_trem);
        tv_ls_reward_apply_type = view.findViewById(R.id.tv_ls_reward_apply_type);
        fp_lsa_add_file = view.findViewById(R.id.fp_lnjs_add_file);
        RelativeLayout rl_lnjs_chose_apply_type = view.findViewById(R.id.rl_lnjs_chose_apply_type);
        fp_lsa_add_file.isVisibleAddText(false);

        addView(view);
        LinearLayout ll_addfile=view.findViewById(R.id.ll_lnjs_addfile);
        rl_lnjs_chose_apply_type.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker exists whenever typeList is non-null, because setChargeYear assigns
                // both together; the size check skips an empty list.
                if (typeList != null && typeList.size() > 0)
                    dialogWheelPicker.show();
            }
        });

        ll_lbsi_trem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the type row. setChargesYear assigns chargeYear and creates
                // dialogWheelPickerxn together.
                if (chargeYear != null && chargeYear.size() > 0)
                    dialogWheelPickerxn.show();
            }
        });
    }

    /**
     * Shows already-selected entries in the image grid and enables deletion. A null list leaves
     * the grid unchanged.
     */
    public void  setFile(List<String> mList) {
        if (mList==null)return;
        apc_acr_image.setData(mList);
        apc_acr_image.setDel(true);
    }


    /**
     * 显示学生基本信息
     */
    private void setData(View view) {
        TextView LbsiNumber = view.findViewById(R.id.tv_lbsi_number );
        TextView LbsiName = view.findViewById(R.id.tv_lbsi_name );
        TextView LbsiSex = view.findViewById(R.id.tv_lbsi_sex );
        TextView LbsiBrith = view.findViewById(R.id.tv_lbsi_brith );
        TextView LbsiNation = view.findViewById(R.id.tv_lbsi_nation );
        TextView LbsiPolitical = view.findViewById(R.id.tv_lbsi_political );
        TextView LbsiIDCard = view.findViewById(R.id.tv_lbsi_idcard );
        TextView LbsiSchoolName = view.findViewById(R.id.tv_lbsi_school_name );
        TextView LbsiSchoolMajor = view.findViewById(R.id.tv_lbsi_school_major );
        TextView LbsiSchoolClass = view.findViewById(R.id.tv_lbsi_school_class );
        TextView LbsiPhone = view.findViewById(R.id.tv_lbsi_phone );

        // When no student is cached, every field keeps its layout text and studentId stays null.
        // The school name comes from the server config rather than the student record.
        if (GT_Config.sysStudent!=null){
            SerConf sc=GT_Config.getSerConfig(mContext);
            SysStudent entity=GT_Config.sysStudent;
            studentId =entity.getId();
            LbsiNumber.setText(entity.getStudentNo());//学号
            LbsiName.setText(entity.getStudentName());  //姓名
            LbsiSex.setText(entity.getGender());    //性别
            LbsiBrith.setText(entity.getDateOfBirth());  //生日
            LbsiNation.setText(entity.getNation());     //民族
            LbsiPolitical.setText(entity.getPoliticalStatus());   // 政治面貌
            LbsiIDCard.setText(entity.getIdentityNo());
            LbsiSchoolMajor.setText(entity.getMajorName());
            LbsiSchoolClass.setText(entity.getClassName());
            LbsiPhone.setText(entity.getMobilePhone());
            LbsiSchoolName.setText(sc.getName());
        }
    }

    //选择申请类型
    public void setChargeYear(List<RewardLevelEntity> typeList) {
        // Despite its name, this feeds the apply-type picker. This view is the picker's callback,
        // so a selection lands in callback below. Null input is ignored.
        if (typeList!=null) {
            this.typeList = typeList;
            if (dialogWheelPicker == null) dialogWheelPicker = new DialogWheelPicker(mContext);
            dialogWheelPicker.setT(this);
            dialogWheelPicker.setData(typeList, "dataValue");
        }
    }

    @Override
    public void callback(String key, RewardLevelEntity bean) {
        // Shows the chosen apply type; the submit click reads this text back as applyType.
        if (tv_ls_reward_apply_type!=null&&bean!=null)
            tv_ls_reward_apply_type.setText(bean.getDataValue());
    }

    /**
     * Stores the helper and presenter for the later callbacks, reveals the submit button and binds
     * its click handler. It returns retdata as it stands at call time, which is empty until a
     * request has been serialized; the click handler fills retdata later.
     */
    public String getSubmitData(String rewardName, CreatRewardlmpl creatRewardlmpl, ILibPresenter<ILibView> presenter) {
            this.creatRewardlmpl=creatRewardlmpl;
            this.presenter=presenter;
        Button lnjs_b = view.findViewById(R.id.btn_lnjs);
        lnjs_b.setVisibility(View.VISIBLE);
        et_lgs_bank_code = view.findViewById(R.id.et_lgs_bank_code);
        et_lmjs_reason = view.findViewById(R.id.et_lmjs_reason);

        lnjs_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Captures the current file ids before validation, so ids changes even when a
                    // check below stops the submit.
                    ids = creatRewardlmpl.getFileIds();
                    String reason=et_lmjs_reason.getText().toString().trim();
                    String applyType=tv_ls_reward_apply_type.getText().toString().trim();
                    String bankCardNumber=et_lgs_bank_code.getText().toString().trim();
                    String schoolYear=tv_lbsi_trem.getText().toString().trim();
                    // Checks run in on-screen order and stop at the first empty field with a
                    // toast. For example, an empty year reports only the year error even if every
                    // other field is empty too.
                    if (TextUtils.isEmpty(schoolYear)){
                        LKToastUtil.showToastShort("请选择学年度");
                        return;
                    }
                    if (TextUtils.isEmpty(applyType)){
                        LKToastUtil.showToastShort("请选择申请类型");
                        return;
                    }
                    if (TextUtils.isEmpty(bankCardNumber)){
                        LKToastUtil.showToastShort("请输入银行卡号(限本人)");
                        return;
                    }
                    if (TextUtils.isEmpty(reason)){
                        LKToastUtil.showToastShort("请输入申请理由");
                        return;
                    }
                // Looked up under the studentAwardManage key. It is null if the map has no such
                // entry, and the entity carries it unchanged.
                String resourceId= GT_Config.procResourceIdMap.get("studentAwardManage");
                    scholarShipEntity = new NewJoinScholarEntity();
                    scholarShipEntity.setApplyType(applyType);
                    scholarShipEntity.setBankCardNumber(bankCardNumber);
                    scholarShipEntity.setReason(reason);
                    scholarShipEntity.setResourceId(resourceId);
                    scholarShipEntity.setReason(reason);
                    scholarShipEntity.setSchoolYear(schoolYear);
                    scholarShipEntity.setStudentId(studentId);
                    scholarShipEntity.setRewardName(rewardName);
                // With one or more images, the upload runs first. This view is registered through
                // setUpFileInterface, flag 4 and the image list are set, and the presenter
                // fetches. The entity itself is sent later from upFile or onSuccess.
                if (apc_acr_image.getListdata().size() > 0) {
                    creatRewardlmpl.setUpFileInterface(NewjoinScholarView.this);
                    DialogUtils.showLoadingDialog(mContext, "正在上传文件.");
                    creatRewardlmpl.setImgList(apc_acr_image.getListdata());
                    creatRewardlmpl.setFlg(4);
                    NewjoinScholarView.this.presenter.fetch();
                }else {
                    // With no images, accessory is set to an empty string, and the wrapped entity
                    // is serialized with fastjson and fetched at once under flag 2.
                    DialogUtils.showLoadingDialog(mContext,"正在加载..");
                    scholarShipEntity.setAccessory("");
                    CreatRewardRequestEntity CreatRewardRequestEntity=new CreatRewardRequestEntity();
                    CreatRewardRequestEntity.setBean(scholarShipEntity);
                    retdata = JSON.toJSONString(CreatRewardRequestEntity);
                    creatRewardlmpl.setFlg(2);
                    creatRewardlmpl.setCreatData(retdata);
                    NewjoinScholarView.this.presenter.fetch();

                }
            }
        });
        return retdata;

    }
/**
 * Latest serialized request. It starts empty and is rewritten by each create step.
 */
String retdata="";

    @Override
    public void onSuccess(Object data, String tag) {
        ids=(String)data;
        DialogUtils.showLoadingDialog(mContext,"正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity CreatRewardRequestEntity=new CreatRewardRequestEntity();
        CreatRewardRequestEntity.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(CreatRewardRequestEntity);
        creatRewardlmpl.setFlg(2);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }

    @Override
    public void onError(String errNo, String errInfo) {

    }

    @Override
    public void upFile(String fileIds, int uploadType) {
        ids= fileIds;
        DialogUtils.showLoadingDialog(mContext,"正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity CreatRewardRequestEntity=new CreatRewardRequestEntity();
        CreatRewardRequestEntity.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(CreatRewardRequestEntity);
        creatRewardlmpl.setFlg(2);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }
}
