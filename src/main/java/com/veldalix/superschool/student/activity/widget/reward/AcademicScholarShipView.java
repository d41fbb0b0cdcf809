/*
 * Builds the form for applying for an academic-year scholarship: it fills read-only student
 * details from GT_Config.sysStudent, lets the user pick a school year from a wheel picker, attach
 * images, and enter a bank card number and reason. setChargeYear supplies the year list, and
 * getSubmitData arms the submit button with a CreatRewardlmpl and a presenter. On submit without
 * images, the request JSON is built at once and fetched with flag 2. With images, the upload runs
 * first with flag 4, and upFile or onSuccess then builds the JSON with the returned ids as
 * accessory and fetches with flag 2.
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
 * 创建学年学业奖学金View
 */
public class AcademicScholarShipView extends RelativeLayout implements OnSubscriber,UpFileInterface {

    private View view;
    /**
     * Stays null until setChargeYear receives a non-null list; until then tapping the year row
     * does nothing.
     */
    private List<RewardLevelEntity> chargeYear;
    private DialogWheelPicker dialogWheelPicker;
    private String studentId;
    private TextView tv_lbsi_trem;
    /**
     * Created on each submit click that passes validation, then completed by upFile or onSuccess
     * with the uploaded ids, so those callbacks need a click to have happened first.
     */
    private NewJoinScholarEntity scholarShipEntity;
    CreatRewardlmpl creatRewardlmpl;
    ILibPresenter<ILibView> presenter;
    private ContainsEmojiEditText et_lass_bank_code;
    private ContainsEmojiEditText et_lass_reason;
    private ImageGridSelPicker apc_acr_image;
    private FilePicker fp_lsa_add_file;
    /**
     * Holds the last request JSON built; it starts as the empty string and is overwritten on each
     * build.
     */
    String retdata="";
    private Context mContext;
    /**
     * Taken from creatRewardlmpl at the start of each submit click and replaced by the ids an
     * upload reports back.
     */
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public AcademicScholarShipView(Context context) {
        super(context);
        mContext=context;
        initView();
    }

    public AcademicScholarShipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }

    public AcademicScholarShipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
    }

    /**
     * Ignores null, keeping any earlier list. The picker is created once and reused, and each call
     * replaces its callback and data. A picked RewardLevelEntity has its dataValue written into
     * the year field, which the submit check reads back; other selection types are ignored.
     */
    public void setChargeYear(List<RewardLevelEntity> chargeYear) {
        if (chargeYear==null) return;
        this.chargeYear = chargeYear;
        if (dialogWheelPicker==null)  dialogWheelPicker=new DialogWheelPicker(mContext);
        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String backint, Object t) {
                if (t==null) return;
                if (t instanceof RewardLevelEntity){
                    RewardLevelEntity re= (RewardLevelEntity) t;
                    tv_lbsi_trem.setText(re.getDataValue());
                }
            }
        });
        dialogWheelPicker.setData(chargeYear,"dataValue");
    }
    /**
     * Shows existing file urls in the image picker and turns on deleting; null leaves the picker
     * unchanged.
     */
    public void setFile(List<String> inFileUrl){
        if (inFileUrl==null) return;
        apc_acr_image.setData(inFileUrl);
        apc_acr_image.setDel(true);
    }
    /**
     * Called from every constructor. setData runs on the inflated layout before it is added, and
     * the year field is found here, so setChargeYear's callback and getSubmitData both need this
     * to have run. With a null context nothing is inflated.
     */
    public void initView(){
        if (mContext==null)return;
        // Inflated with this view as parent but not attached, so the parent's layout params apply;
        // addView below does the attaching.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_academic_scholarship,this,false);
        setData(view);
        apc_acr_image=view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setAdd(true);
        RelativeLayout rl_lbsi_trem=view.findViewById(R.id.rl_lbsi_trem);
        tv_lbsi_trem=view.findViewById(R.id.tv_lbsi_trem);
        fp_lsa_add_file=view.findViewById(R.id.fp_lass_add_file);
        fp_lsa_add_file.isVisibleAddText(false);
        addView(view);
        LinearLayout ll_lass_addfile=view.findViewById(R.id.ll_lass_addfile);
        rl_lbsi_trem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chargeYear==null) return;
                if (dialogWheelPicker==null) return;
                dialogWheelPicker.show();
            }
        });

    }
    private void setData(View view) {
        TextView tv_lbsi_number=view.findViewById(R.id.tv_lbsi_number);
        TextView tv_lbsi_name=view.findViewById(R.id.tv_lbsi_name);
        TextView tv_lbsi_sex=view.findViewById(R.id.tv_lbsi_sex);
        TextView tv_lbsi_brith=view.findViewById(R.id.tv_lbsi_brith);
        TextView tv_lbsi_nation=view.findViewById(R.id.tv_lbsi_nation);
        TextView tv_lbsi_political=view.findViewById(R.id.tv_lbsi_political);
        TextView tv_lbsi_idcard=view.findViewById(R.id.tv_lbsi_idcard);
        TextView tv_lbsi_school_name=view.findViewById(R.id.tv_lbsi_school_name);
        TextView tv_lbsi_school_major=view.findViewById(R.id.tv_lbsi_school_major);
        TextView tv_lbsi_school_class=view.findViewById(R.id.tv_lbsi_school_class);
        TextView tv_lbsi_phone=view.findViewById(R.id.tv_lbsi_phone);
        TextView tv_lass_reward_educational=view.findViewById(R.id.tv_lass_reward_educational);
        // Without GT_Config.sysStudent the info fields stay blank and studentId stays null, and
        // that null later goes into the submitted entity.
        if (GT_Config .sysStudent==null) return;;
        SerConf serConfig =GT_Config.getSerConfig(mContext);
        SysStudent sysStudent =GT_Config.sysStudent;
        studentId = sysStudent.getId();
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
        // The school name comes from the server config, not from the student record.
        tv_lbsi_school_name.setText(serConfig.getName());
        tv_lass_reward_educational.setText(sysStudent.getMajorEductionalSystme());
    }

    /**
     * Shows the submit button and sets its click handler; nothing is sent here. The return value
     * is retdata as it stands at call time, which is empty on a first call, because the JSON is
     * built only when the button is clicked later.
     */
    public  String getSubmitData(final String rewardName, final CreatRewardlmpl creatRewardlmpl1, ILibPresenter<ILibView> presenter1){
        this.creatRewardlmpl =creatRewardlmpl1;
        presenter=presenter1;
        Button btn_lass=view.findViewById(R.id.btn_lass);
        btn_lass.setVisibility(VISIBLE);
        et_lass_bank_code=view.findViewById(R.id.et_lass_bank_code);
        et_lass_reason=view.findViewById(R.id.et_lass_reason);
        btn_lass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Validation checks the year, then the bank card, then the reason, each after
             // trimming, and the first empty one shows a toast and stops the submit. Example: with
             // a year picked, a bank field holding only spaces and a filled reason, the bank-card
             // toast shows and nothing is fetched.
             ids =creatRewardlmpl1.getFileIds();
                String reason=et_lass_reason.getText().toString().trim();
                String bankCode=et_lass_bank_code.getText().toString().trim();
                String strem=tv_lbsi_trem.getText().toString().trim();
                if (TextUtils.isEmpty(strem)){
                    LKToastUtil.showToastShort("请选择学年度");
                    return;
                }
                if (TextUtils.isEmpty(bankCode)){
                    LKToastUtil.showToastShort("请输入银行卡号(限本人)");
                    return;
                }
                if (TextUtils.isEmpty(reason)){
                    LKToastUtil.showToastShort("请输入申请理由");
                    return;
                }
                String resourceId= GT_Config.procResourceIdMap.get("studentAwardManage");
                scholarShipEntity=new NewJoinScholarEntity();
                scholarShipEntity.setBankCardNumber(bankCode);
                scholarShipEntity.setReason(reason);
                scholarShipEntity.setResourceId(resourceId);
                scholarShipEntity.setReason(reason);
                scholarShipEntity.setSchoolYear(strem);
                scholarShipEntity.setStudentId(studentId);
                scholarShipEntity.setRewardName(rewardName);
                // With images, this view is registered as the upload callback and the images are
                // handed over with flag 4, and the request itself goes out only after upFile or
                // onSuccess reports back. Without images, accessory is set to the empty string and
                // the request goes out at once with flag 2.
                if (apc_acr_image.getListdata().size()>0){
                    creatRewardlmpl1.setUpFileInterface(AcademicScholarShipView.this);
                    DialogUtils.showLoadingDialog(mContext, "正在上传文件.");
                    creatRewardlmpl1.setImgList(apc_acr_image.getListdata());
                    creatRewardlmpl1.setFlg(4);
                    AcademicScholarShipView.this.presenter.fetch();
                }else {
                    DialogUtils.showLoadingDialog(mContext, "正在加载..");
                    scholarShipEntity.setAccessory("");
                    CreatRewardRequestEntity cre=new CreatRewardRequestEntity();
                    cre.setBean(scholarShipEntity);
                    retdata=JSON.toJSONString(cre);
                    creatRewardlmpl1.setFlg(2);
                    creatRewardlmpl1.setCreatData(retdata);
                    AcademicScholarShipView.this.presenter.fetch();
                }
            }
        });
        return retdata;
    }

    @Override
    public void onSuccess(Object t, String tag) {
        ids = (String) t;
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity cre=new CreatRewardRequestEntity();
        cre.setBean(scholarShipEntity);
        retdata=JSON.toJSONString(cre);
        creatRewardlmpl.setFlg(2);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }

    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void upFile(String fileIds, int flg) {
        ids =fileIds;
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity cre=new CreatRewardRequestEntity();
        cre.setBean(scholarShipEntity);
        retdata=JSON.toJSONString(cre);
        creatRewardlmpl.setFlg(2);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }
}
