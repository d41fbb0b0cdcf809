/*
 * Presents an award application form with extra inputs for social work, specialty and
 * achievements. It fills the read-only rows, including the instructor, from the cached student in
 * GT_Config, and submits through a CreatRewardlmpl and a presenter. This view is its own picker
 * callback: setChargeYear hands it to the wheel picker, and callback writes the chosen year into
 * the year row. getSubmitData reveals and binds the submit button. A click validates four fields,
 * builds a GoodStudentEntity, and either sends its JSON at once with an empty accessory, or first
 * sends the selected images and lets onSuccess or upFile attach the returned ids and send the
 * JSON.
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
import com.veldalix.superschool.student.activity.bean.award.GoodStudentEntity;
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

public class GoodStudentsView extends RelativeLayout implements LibBaseCallback<RewardLevelEntity>,OnSubscriber,UpFileInterface{
    /**
     * Inflated layout root; getSubmitData finds the button and inputs inside it, so initView must
     * have inflated it first.
     */
    private View view;
    CreatRewardlmpl creatRewardlmpl;

    /**
     * Non-null only after setChargeYear, which also creates dialogWheelPicker, so a non-empty list
     * here means the picker exists.
     */
    private List<RewardLevelEntity> chargeYear;
    private DialogWheelPicker dialogWheelPicker;


    private ContainsEmojiEditText et_lgs_by_reason;
    private ContainsEmojiEditText et_lgs_fdy_name;
    private ContainsEmojiEditText et_lgs_by_social;
    private ContainsEmojiEditText et_lgs_by_speciality;
    /**
     * Last request JSON built by a submit; it stays empty until the click handler, onSuccess or
     * upFile serializes one.
     */
    String retdata="";

    private TextView tv_lbsi_trem;
    private TextView tv_lgs_reward_trem;
    private ImageGridSelPicker apc_acr_image;
    private FilePicker fp_lsa_add_file;

    /**
     * Id string of uploaded files; each click overwrites it from creat.getFileIds(), and onSuccess
     * or upFile overwrite it again.
     */
    private String ids;
    private Context mContext;
    /**
     * Stored by getSubmitData together with creatRewardlmpl; onSuccess and upFile use both, so
     * they rely on getSubmitData having run.
     */
    ILibPresenter<ILibView> presenter;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Each constructor stores the context before calling initView, because initView returns
     * without inflating anything when mContext is null.
     */
    public GoodStudentsView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public GoodStudentsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public GoodStudentsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * A null list is ignored; otherwise the grid shows the given paths and allows deleting them.
     * Any items left in the grid make the next submit upload them first.
     */
    public void setFile(List<String> fileList){
        if(fileList == null){
            return;
        }
        apc_acr_image.setData(fileList);
        apc_acr_image.setDel(true);
    }

    /**
     * Inflates without attaching so that setData can fill the student rows first, then attaches
     * the layout with addView.
     */
    public void initView(){
        if(mContext == null){
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.layout_good_students, this, false);
        setData(view);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        apc_acr_image = (ImageGridSelPicker)view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setAdd(true);
        tv_lgs_reward_trem = (TextView) view.findViewById(R.id.tv_lgs_reward_trem);
        et_lgs_by_social = (ContainsEmojiEditText)view.findViewById(R.id.et_lgs_by_social);
        et_lgs_by_speciality = (ContainsEmojiEditText)view.findViewById(R.id.et_lgs_by_speciality);
        et_lgs_by_reason = (ContainsEmojiEditText) view.findViewById(R.id.et_lgs_by_reason);
        fp_lsa_add_file = (FilePicker)view.findViewById(R.id.fp_lgs_add_file);
        RelativeLayout rl_lgs_chose_trem=(RelativeLayout) view.findViewById(R.id.rl_lgs_chose_trem);
        fp_lsa_add_file.isVisibleAddText(false);
        addView(view);
        final LinearLayout ll_less_addfile = (LinearLayout) view.findViewById(R.id.ll_lgs_addfile);

        // Opens the picker only for a non-empty year list. If setChargeYear was never called, or
        // was given an empty list, the tap does nothing.
        rl_lgs_chose_trem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chargeYear != null && chargeYear.size() > 0){
                    dialogWheelPicker.show();
                }
            }
        });
    }
    private GoodStudentEntity scholarShipEntity;
    /**
     * Reveals the submit button and binds its handler; it does not submit anything itself. The
     * returned string is retdata as it stands at this call, which is empty unless an earlier
     * submit built a request.
     */
    public String getSubmitData(final String rewardName,CreatRewardlmpl creat,ILibPresenter<ILibView> o){
        this.creatRewardlmpl = creat;
        this.presenter = o;
        Button btn_lgs = (Button)view.findViewById(R.id.btn_lgs);
        btn_lgs.setVisibility(VISIBLE);
        // Looks up the three inputs again from the same layout, so they resolve to the views
        // initView already stored.
        et_lgs_by_social = (ContainsEmojiEditText)view.findViewById(R.id.et_lgs_by_social);
        et_lgs_by_speciality = (ContainsEmojiEditText)view.findViewById(R.id.et_lgs_by_speciality);
        et_lgs_by_reason = (ContainsEmojiEditText) view.findViewById(R.id.et_lgs_by_reason);
        btn_lgs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken from creat before validation; the upload branch later replaces it through
                // onSuccess or upFile.
                ids = creat.getFileIds();

                String work = et_lgs_by_social.getText().toString().trim();
                String specialty = et_lgs_by_speciality.getText().toString().trim();
                String rewardSituation = et_lgs_by_reason.getText().toString().trim();
                // The year is read from tv_lgs_reward_trem, the row that callback fills, not from
                // tv_lbsi_trem.
                String schoolYear = tv_lgs_reward_trem.getText().toString().trim();

                // Checks run in the order year, social work, specialty, achievements. The first
                // empty field shows a toast and returns, so nothing is sent.
                if (TextUtils.isEmpty(schoolYear)){
                    LKToastUtil.showToastShort("请选择学年度");
                    return;
                }

                if (TextUtils.isEmpty(work)){
                    LKToastUtil.showToastShort("请输入担任社会工作");
                    return;
                }

                if (TextUtils.isEmpty(specialty)){
                    LKToastUtil.showToastShort("请输入特长");
                    return;
                }


                if (TextUtils.isEmpty(rewardSituation)){
                    LKToastUtil.showToastShort("请输入主要事迹及获奖情况");
                    return;
                }



                // Resource id looked up under the key studentAwardManage; it is null if the map
                // lacks that key.
                String resourceId = GT_Config.procResourceIdMap.get("studentAwardManage");
                scholarShipEntity = new GoodStudentEntity();
                scholarShipEntity.setWork(work);
                scholarShipEntity.setResourceId(resourceId);
                scholarShipEntity.setSpecialty(specialty);
                scholarShipEntity.setRewardSituation(rewardSituation);
                // studentId is the value setData copied during construction; it is null when no
                // student was cached.
                scholarShipEntity.setStudentId(studentId);
                scholarShipEntity.setSchoolYear(schoolYear);
                scholarShipEntity.setRewardName(rewardName);

                // With, say, three images selected, creat gets this view as its UpFileInterface,
                // the image list and flag 4, and the JSON is built later in upFile or onSuccess.
                // With none selected, the accessory is an empty string and the JSON goes out at
                // once with flag 2.
                if(apc_acr_image.getListdata().size() > 0){
                    creat.setUpFileInterface(GoodStudentsView.this);
                    DialogUtils.showLoadingDialog(mContext, "正在上传文件.");
                    creat.setImgList(apc_acr_image.getListdata());
                    creat.setFlg(4);
                    presenter.fetch();
                }else {
                    DialogUtils.showLoadingDialog(mContext, "正在加载..");
                    scholarShipEntity.setAccessory("");
                    CreatRewardRequestEntity requestEntity = new CreatRewardRequestEntity();
                    requestEntity.setBean(scholarShipEntity);
                    retdata = JSON.toJSONString(requestEntity);
                    creat.setFlg(2);
                    creat.setCreatData(retdata);
                    presenter.fetch();
                }
            }
        });
        return retdata;
    }

    /**
     * Casts data to the id string, stores it as the accessory, serializes the request and fetches
     * with flag 2. scholarShipEntity must already have been built by a click, or this throws
     * NullPointerException.
     */
    @Override
    public void onSuccess(Object data, String method) {
        ids = (String)data;
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity requestEntity = new CreatRewardRequestEntity();
        requestEntity.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(requestEntity);
        creatRewardlmpl.setFlg(2);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }

    @Override
    public void onError(String ecode, String msg) {

    }

    /**
     * Set only by setData when a cached student exists; otherwise it stays null.
     */
    private String studentId;
    /**
     * Rows stay blank when GT_Config.sysStudent is null. The school name comes from the server
     * config, and the instructor row is filled from the student record.
     */
    private void setData(View view){
        TextView tv_lgs_number = (TextView) view.findViewById(R.id.tv_lgs_number);
        TextView tv_lgs_name = (TextView) view.findViewById(R.id.tv_lgs_name);
        TextView tv_lgs_sex = (TextView) view.findViewById(R.id.tv_lgs_sex);
        TextView tv_lgs_brith = (TextView) view.findViewById(R.id.tv_lgs_brith);
        TextView tv_lgs_nation = (TextView) view.findViewById(R.id.tv_lgs_nation);
        TextView tv_lgs_political = (TextView) view.findViewById(R.id.tv_lgs_political);
        TextView tv_lgs_idcard = (TextView) view.findViewById(R.id.tv_lgs_idcard);
        TextView tv_lgs_school_name = (TextView) view.findViewById(R.id.tv_lgs_school_name);
        TextView tv_lgs_shc_major = (TextView) view.findViewById(R.id.tv_lgs_school_major);
        TextView tv_lgs_chool_class = (TextView) view.findViewById(R.id.tv_lgs_chool_class);
        TextView tv_lgs_phone = (TextView) view.findViewById(R.id.tv_lgs_phone);
        TextView tv_lgs_fdyname = (TextView) view.findViewById(R.id.tv_ls_fdy_name);

        if(GT_Config.sysStudent != null){
            SerConf serConf = GT_Config.getSerConfig(mContext);
            SysStudent student = GT_Config.sysStudent;
            studentId = student.getId();
            tv_lgs_number.setText(student.getStudentNo());
            tv_lgs_name.setText(student.getStudentName());
            tv_lgs_sex.setText(student.getGender());
            tv_lgs_brith.setText(student.getDateOfBirth());
            tv_lgs_nation.setText(student.getNation());
            tv_lgs_political.setText(student.getPoliticalStatus());
            tv_lgs_idcard.setText(student.getIdentityNo());
            tv_lgs_shc_major.setText(student.getMajorName());
            tv_lgs_chool_class.setText(student.getClassName());
            tv_lgs_phone.setText(student.getMobilePhone());
            tv_lgs_school_name.setText(serConf.getName());
            tv_lgs_fdyname.setText(student.getInstructor());
        }
    }

    /**
     * Null input keeps the old list and picker. The picker is created once and then reused; each
     * call registers this view as its callback and replaces its data, with "dataValue" naming the
     * field shown for each item.
     */
    public void setChargeYear(List<RewardLevelEntity> chargeYear){
        if(chargeYear != null) {
            this.chargeYear = chargeYear;
            if (dialogWheelPicker == null) {
                dialogWheelPicker = new DialogWheelPicker<>(mContext);
            }
            dialogWheelPicker.setT(this);
            dialogWheelPicker.setData(chargeYear,"dataValue");
        }
    }

    @Override
    public void callback(String method, RewardLevelEntity data) {
        if(tv_lgs_reward_trem != null && data != null){
            tv_lgs_reward_trem.setText(data.getDataValue());
        }
    }

    /**
     * Takes the uploaded files' id string from data (flg is not read) and finishes the submit the
     * same way onSuccess does, so it also needs scholarShipEntity built by a prior click.
     */
    @Override
    public void upFile(String data,int flg) {
        ids = data;
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity requestEntity = new CreatRewardRequestEntity();
        requestEntity.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(requestEntity);
        creatRewardlmpl.setFlg(2);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }

}
