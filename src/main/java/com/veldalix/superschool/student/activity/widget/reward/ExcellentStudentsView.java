/*
 * Shows a form for one award application, fills its read-only rows from the cached student in
 * GT_Config, and submits the filled form through a CreatRewardlmpl and a presenter. setChargeYear
 * must run before the year row can open its wheel picker. getSubmitData must run before the submit
 * button does anything, since it reveals the button and binds its handler. On click the handler
 * checks three inputs and builds an ExcellentStudentEntity. It then either sends the entity at
 * once as JSON with an empty accessory, or first sends the selected images, after which onSuccess
 * or upFile puts the returned id string into the entity and sends the JSON.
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
import com.veldalix.superschool.student.activity.bean.award.ExcellentStudentEntity;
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

public class ExcellentStudentsView extends RelativeLayout implements OnSubscriber, UpFileInterface{
    private View view;
    /**
     * Last request JSON built by a submit; it stays empty until the click handler, onSuccess or
     * upFile serializes one.
     */
    String retdata="";


    /**
     * Copied from the cached student in setData; it stays null when no student was cached and is
     * then sent as null.
     */
    private String studentId;
    /**
     * Year options given to setChargeYear; the year row opens the picker only while this is
     * non-null.
     */
    private List<RewardLevelEntity> chargeYear;
    private DialogWheelPicker dialogWheelPicker;
    private TextView tv_lbsi_trem;
    private ImageGridSelPicker apc_acr_image;
    private FilePicker fp_lsa_add_file;

    /**
     * Id string of uploaded files; each click overwrites it from creat.getFileIds(), and onSuccess
     * or upFile overwrite it again.
     */
    private String ids;
    private Context mContext;
    /**
     * presenter and creatRewardlmpl are stored by getSubmitData and used later by onSuccess and
     * upFile, so those callbacks depend on getSubmitData having run first.
     */
    ILibPresenter<ILibView> presenter;

    CreatRewardlmpl creatRewardlmpl;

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
    public ExcellentStudentsView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ExcellentStudentsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ExcellentStudentsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * A null list is ignored; otherwise the grid shows the given paths and allows deleting them.
     * Any items left in the grid make the next submit take the upload branch.
     */
    public void setFile(List<String> fileList){
        if(fileList == null){
            return;
        }
        apc_acr_image.setData(fileList);
        apc_acr_image.setDel(true);
    }

    /**
     * Null input keeps the old list and picker. The picker is created once and then reused; each
     * call replaces its callback and data, with "dataValue" naming the field shown for each item.
     */
    public void setChargeYear(List<RewardLevelEntity> chargeYear){
        if(chargeYear != null) {
            this.chargeYear = chargeYear;
            if (dialogWheelPicker == null) {
                dialogWheelPicker = new DialogWheelPicker<>(mContext);
            }
            dialogWheelPicker.setT(new LibBaseCallback() {

                @Override
                public void callback(String method, Object data) {
                    // Selecting an item writes its dataValue into the year row, which the submit
                    // handler later reads as schoolYear.
                    if(data != null && data instanceof RewardLevelEntity){
                        RewardLevelEntity time = (RewardLevelEntity)data;
                        tv_lbsi_trem.setText(time.getDataValue());
                    }
                }
            });
            dialogWheelPicker.setData(chargeYear,"dataValue");
        }
    }

    /**
     * Inflates without attaching (false) so that setData can fill the rows first; addView then
     * attaches the layout as this view's child.
     */
    public void initView(){
        if(mContext == null){
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.layout_excellent_students, this, false);
        setData(view);
        RelativeLayout rl_lbsi_trem = (RelativeLayout) view.findViewById(R.id.rl_lbsi_trem);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        apc_acr_image = (ImageGridSelPicker)view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setAdd(true);
        fp_lsa_add_file = (FilePicker) view.findViewById(R.id.fp_less_add_file);
        fp_lsa_add_file.isVisibleAddText(false);
        addView(view);
        final LinearLayout ll_less_addfile = (LinearLayout) view.findViewById(R.id.ll_less_addfile);

        // Tapping the year row does nothing until setChargeYear has supplied a non-null list.
        rl_lbsi_trem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chargeYear != null && dialogWheelPicker != null){
                    dialogWheelPicker.show();
                }
            }
        });
    }

    /**
     * Rows stay blank when GT_Config.sysStudent is null. The school name comes from the server
     * config, not from the student.
     */
    private void setData(View mview){
        TextView tv_less_number = (TextView) mview.findViewById(R.id.tv_lbsi_number);
        TextView tv_less_name = (TextView) mview.findViewById(R.id.tv_lbsi_name);
        TextView tv_less_sex = (TextView) mview.findViewById(R.id.tv_lbsi_sex);
        TextView tv_less_brith = (TextView) mview.findViewById(R.id.tv_lbsi_brith);
        TextView tv_less_nation = (TextView) mview.findViewById(R.id.tv_lbsi_nation);
        TextView tv_less_political = (TextView) mview.findViewById(R.id.tv_lbsi_political);
        TextView tv_less_idcard = (TextView) mview.findViewById(R.id.tv_lbsi_idcard);
        TextView tv_less_sh_name = (TextView) mview.findViewById(R.id.tv_lbsi_school_name);
        TextView tv_less_shc_major = (TextView) mview.findViewById(R.id.tv_lbsi_school_major);
        TextView tv_less_chool_class = (TextView) mview.findViewById(R.id.tv_lbsi_school_class);
        TextView tv_less_phone = (TextView) mview.findViewById(R.id.tv_lbsi_phone);

        if(GT_Config.sysStudent != null){
            SerConf serConf = GT_Config.getSerConfig(mContext);
            SysStudent student = GT_Config.sysStudent;
            studentId = student.getId();
            tv_less_number.setText(student.getStudentNo());
            tv_less_name.setText(student.getStudentName());
            tv_less_sex.setText(student.getGender());
            tv_less_brith.setText(student.getDateOfBirth());
            tv_less_nation.setText(student.getNation());
            tv_less_political.setText(student.getPoliticalStatus());
            tv_less_idcard.setText(student.getIdentityNo());
            tv_less_shc_major.setText(student.getMajorName());
            tv_less_chool_class.setText(student.getClassName());
            tv_less_phone.setText(student.getMobilePhone());
            tv_less_sh_name.setText(serConf.getName());
        }
    }

    private ExcellentStudentEntity scholarShipEntity;//优秀
    /**
     * Reveals the submit button and binds its handler; it does not submit anything itself. The
     * returned string is retdata as it stands at this call, which is empty unless an earlier
     * submit built a request.
     */
    public String getSubmitData(final String rewardName, final CreatRewardlmpl creat, ILibPresenter<ILibView> o){
        this.creatRewardlmpl = creat;
        this.presenter = o;
        Button btn_less = (Button)view.findViewById(R.id.btn_less);
        btn_less.setVisibility(VISIBLE);
        final ContainsEmojiEditText et_less_reward_social = view.findViewById(R.id.et_less_reward_social);
        final ContainsEmojiEditText et_less_sj_desc = view.findViewById(R.id.et_less_sj_desc);

        btn_less.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken from creat before validation; the upload branch later replaces it through
                // onSuccess or upFile.
                ids = creat.getFileIds();

                final String work = et_less_reward_social.getText().toString().trim();
                String rewardSituation = et_less_sj_desc.getText().toString().trim();
                String schoolYear = tv_lbsi_trem.getText().toString().trim();
                // Checks run in the order year, achievements, social work. The first empty field
                // shows a toast and stops the submit, so nothing is sent.
                if (TextUtils.isEmpty(schoolYear)){
                    LKToastUtil.showToastShort("请选择学年度");
                    return;
                }
                if (TextUtils.isEmpty(rewardSituation)){
                    LKToastUtil.showToastShort("请输入主要事迹及获奖情况");
                    return;
                }
                if (TextUtils.isEmpty(work)){
                    LKToastUtil.showToastShort("请输入担任社会工作");
                    return;
                }

                // Resource id looked up under the key studentAwardManage; it is null if the map
                // lacks that key.
                String resourceId = GT_Config.procResourceIdMap.get("studentAwardManage");
                scholarShipEntity = new ExcellentStudentEntity();
                scholarShipEntity.setWork(work);
                scholarShipEntity.setRewardSituation(rewardSituation);
                scholarShipEntity.setResourceId(resourceId);
                scholarShipEntity.setSchoolYear(schoolYear);
                scholarShipEntity.setStudentId(studentId);
                scholarShipEntity.setRewardName(rewardName);

                // With, say, two images selected, creat gets this view as its UpFileInterface, the
                // image list and flag 4, and the JSON is built later in upFile or onSuccess. With
                // none selected, the accessory is an empty string and the JSON goes out at once
                // with flag 2.
                if(apc_acr_image.getListdata().size() > 0){
                    creat.setUpFileInterface(ExcellentStudentsView.this);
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
     * Same steps as upFile: casts data to the id string, stores it as the accessory, serializes
     * the request and fetches with flag 2. scholarShipEntity must already have been built by a
     * click, or this throws NullPointerException.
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
     * Takes the uploaded files' id string from data (flg is not read) and finishes the submit the
     * same way onSuccess does.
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
