/*
 * Builds a scholarship application form as a custom RelativeLayout. It inflates the form, shows
 * read-only details of the current student, keeps an editable list of reward-detail rows in a
 * RecyclerView, and lets the user pick a school year from a wheel dialog. getSubmitData must be
 * called before the form can be submitted, because it reveals and wires the submit button. A click
 * on that button checks the fields, builds a ScholarShipEntity and hands it to CreatRewardlmpl
 * through the presenter. With images attached it first runs an upload and registers itself for the
 * upFile callback, which then serializes and sends the request; without images it sends the
 * request at once with an empty accessory.
 */
package com.veldalix.superschool.student.activity.widget.reward;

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
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ScholarShipView extends RelativeLayout implements OnSubscriber, UpFileInterface {
    private Context mContext;
    private View view;
    private FilePicker fp_lss_add_file;//附件上传
    private ContainsEmojiEditText et_lss_reason;
    private ContainsEmojiEditText et_lss_intruct;
    private ImageGridSelPicker apc_acr_image;
    private ContainsEmojiEditText et_ls_by_iranking;
    private ContainsEmojiEditText et_ls_by_zhranking;
    private ContainsEmojiEditText et_ls_professionals_num;
    private DialogWheelPicker dialogWheelPicker;
    /**
     * Year options for the picker. This stays null until setChargeYear receives a non-null list,
     * and until then clicks on the year row do nothing.
     */
    private List<RewardLevelEntity> chargeYear;
    private TextView tv_lbsi_trem;
    private TextView tv_lsa_time;
    /**
     * One list object is shared with the adapter and is later set directly on the entity at submit
     * time, so the rows shown are the rows sent.
     */
    private List<RewardDetailEntity> mData;
    private String studentId;
    private ScholarShipEntity scholarShipEntity;
    /**
     * JSON of the most recently built request. It is written by the submit click and by upFile,
     * not by getSubmitData itself.
     */
    String retdata = "";
    CreatRewardlmpl creatRewardlmpl;
    /**
     * Attachment ids. The submit click overwrites this with creatRewardlmpl.getFileIds(), and
     * upFile overwrites it again with the uploaded ids.
     */
    private String ids;
    ILibPresenter<ILibView> presenter;
    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public ScholarShipView(Context context) {
        // Every constructor stores the context before calling initView, because initView returns
        // early without inflating when mContext is null.
        super(context);
        mContext= context;
        initView();
    }

    public ScholarShipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext= context;
        initView();
    }

    public ScholarShipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext= context;
        initView();
    }

    /**
     * A null list is ignored and the previous options stay in place. One picker instance is reused
     * across calls. Its callback writes the chosen entity's dataValue into tv_lbsi_trem, and the
     * submit click later reads that text as the school year.
     */
    public void setChargeYear(List<RewardLevelEntity> chargYear){
        if(chargYear!=null){
            this.chargeYear=chargYear;
            if(dialogWheelPicker==null){
                dialogWheelPicker=new DialogWheelPicker(mContext);
            }
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String key, Object value) {
                    if(value!=null&&value instanceof RewardLevelEntity) {
                        RewardLevelEntity rewardLevelEntity = (RewardLevelEntity) value;
                        tv_lbsi_trem.setText(rewardLevelEntity.getDataValue());
                    }
                }
            });
            // Passes the field name "dataValue" along with the list, matching the value the
            // callback displays.
            dialogWheelPicker.setData(chargYear,"dataValue");
        }
    }
    public void initView( ){
        if(mContext==null)
            return;
        // Inflates with attachToRoot set to false and then calls addView explicitly. The field
        // lookups below work on the inflated view before and after it is attached.
        view=  LayoutInflater.from(mContext).inflate(R.layout.layout_scholarship,this,false);
        RelativeLayout rl_lbsi_trem = ((RelativeLayout)view.findViewById(R.id.rl_lbsi_trem));
        tv_lbsi_trem = ((TextView)view.findViewById(R.id.tv_lbsi_trem));
        apc_acr_image=((ImageGridSelPicker)view.findViewById(R.id.apc_acr_image));
        apc_acr_image.setAdd(true);
        RecyclerView rv_lsl_award=  ((RecyclerView)view.findViewById(R.id.rv_lsl_award));
        ImageView iv_add_award =  ((ImageView)view.findViewById(R.id.iv_add_award));
        ImageView iv_reduce_award =  ((ImageView)view.findViewById(R.id.iv_reduce_award));
        fp_lss_add_file =((FilePicker)view.findViewById(R.id.fp_lss_add_file));
        fp_lss_add_file.isVisibleAddText(false);
        addView(view);
        // Fills the student header and also sets studentId, which the submit click copies into the
        // entity.
        setData(view);
        LinearLayout ll_lss_addfile=  ((LinearLayout)view.findViewById(R.id.ll_lss_addfile));
        mData=  new ArrayList<>();
        // The form starts with one blank reward row. The remove button never goes below this one
        // row.
        mData.add( new RewardDetailEntity());  //初始化展示一条奖励详情
        final GetAwardInfoAdapter  getAwardInfoAdapter=new GetAwardInfoAdapter(mContext, R.layout.adapter_award_info, mData,false);
        rv_lsl_award.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_lsl_award.setAdapter(getAwardInfoAdapter);


        rl_lbsi_trem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: the picker is created only inside setChargeYear, so
                // before that call a click is ignored instead of failing.
                if(chargeYear!=null&&dialogWheelPicker!=null)
                  dialogWheelPicker.show();
            }
        });
        //添加申请数据
        iv_add_award.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends a blank row and rebuilds the whole list through notifyDataSetChanged.
                // For example, a size of 1 becomes 2 after one click.
                mData.add( new RewardDetailEntity());  //新增一条奖励详情
                LogOperate.e("shul===="+ mData.size());
                getAwardInfoAdapter.notifyDataSetChanged();
            }
        });
        //删减申请数据
        iv_reduce_award.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always keeps at least one row. With three rows a click removes index 2 and
                // leaves two; with one row the click does nothing.
                if(mData.size()==1){
                    return;
                }
                mData.remove(mData.size()-1);
                getAwardInfoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 奖章提交处理
     * @param rewardName   奖章名称
     */
    public String getSubmitData(String rewardName,CreatRewardlmpl creatRewardlmpl, ILibPresenter<ILibView> presenter){
        this.creatRewardlmpl=creatRewardlmpl;
        this.presenter=presenter;
        Button btn_ssv=  ((Button)view.findViewById(R.id.btn_ssv));
        btn_ssv.setVisibility(View.VISIBLE);
        et_lss_reason =((ContainsEmojiEditText)view.findViewById(R.id.et_lss_reason));
        et_lss_intruct =((ContainsEmojiEditText)view.findViewById(R.id.et_lss_intruct));
        et_ls_professionals_num =((ContainsEmojiEditText)view.findViewById(R.id.et_ls_professionals_num));
        et_ls_by_iranking =((ContainsEmojiEditText)view.findViewById(R.id.et_ls_by_iranking));
        et_ls_by_zhranking =((ContainsEmojiEditText)view.findViewById(R.id.et_ls_by_zhranking));
        btn_ssv.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ids are read before validation, so they are refreshed even when a
                        // later check stops the submit.
                        ids=creatRewardlmpl.getFileIds();
                        String et_ls_professionals_num_str=  et_ls_professionals_num.getText().toString().trim(); //专业总人数
                        String et_ls_by_iranking_str=   et_ls_by_iranking.getText().toString().trim(); //成绩排名
                        String et_ls_by_zhranking_str=et_ls_by_zhranking.getText().toString().trim();//综合考评排名
                        String reason=et_lss_reason.getText().toString().trim();
                        String instruct=et_lss_intruct.getText().toString().trim();
                        String stime=tv_lbsi_trem.getText().toString().trim();
                        // The checks run in a fixed order: year, class size, exam ranking,
                        // evaluation ranking, reason, remark. The first empty field shows its
                        // toast and ends the click, so only one message appears at a time.
                        if (TextUtils.isEmpty(stime)) {
                            LKToastUtil.showToastShort("请选择学年度");
                            return;
                        }
                        if (TextUtils.isEmpty(et_ls_professionals_num_str)) {
                            LKToastUtil.showToastShort("请输入专业总人数");
                            return;
                        }
                        if (TextUtils.isEmpty(et_ls_by_iranking_str)) {
                            LKToastUtil.showToastShort("请输入成绩排名");
                            return;
                        }
                        if (TextUtils.isEmpty(et_ls_by_zhranking_str)) {
                            LKToastUtil.showToastShort("请输入综合考评排名");
                            return;
                        }
                        if (TextUtils.isEmpty(reason)) {
                            LKToastUtil.showToastShort("请输入申请理由");
                            return;
                        }
                        if (TextUtils.isEmpty(instruct)) {
                            LKToastUtil.showToastShort("填写说明");
                            return;
                        }
                        // Looks up the resource id under the key "studentAwardManage". A missing
                        // key gives null, which is passed on as is.
                        String resourceId= GT_Config.procResourceIdMap.get("studentAwardManage");
                        scholarShipEntity=new ScholarShipEntity();
                        scholarShipEntity.setSchoolYear(stime);
                        scholarShipEntity.setClassMember(et_ls_professionals_num_str);
                        scholarShipEntity.setResourceId(resourceId);
                        scholarShipEntity.setExaminationRanking(et_ls_by_iranking_str);
                        scholarShipEntity.setEvaluationRanking(et_ls_by_zhranking_str);
                        scholarShipEntity.setReason(reason);
                        scholarShipEntity.setRemark(instruct);
                        scholarShipEntity.setStudentId(studentId);
                        // Sets the live row list rather than a snapshot, so later edits to the
                        // rows also change this entity.
                        scholarShipEntity.setRewardDetailList(mData);
                        scholarShipEntity.setRewardName(rewardName);
                        // With images attached, the request is not built here. The upload runs
                        // first, and upFile finishes the request by adding the returned ids as the
                        // accessory.
                        if(apc_acr_image.getListdata().size()>0) {
                            creatRewardlmpl.setUpFileInterface(ScholarShipView.this);
                            DialogUtils.showLoadingDialog(mContext, "正在上传文件.");
                            creatRewardlmpl.setImgList(apc_acr_image.getListdata());
                            // The upload path sets flag 4 before fetch, while the direct submit
                            // path below and upFile set flag 2 together with the request JSON.
                            creatRewardlmpl.setFlg(4);
                            presenter.fetch();

                        }else {

                            DialogUtils.showLoadingDialog(mContext, "正在加载..");
                            // With no images, the accessory is set to an empty string rather than
                            // left unset.
                            scholarShipEntity.setAccessory("");
                            CreatRewardRequestEntity creatRewardRequestEntity=new CreatRewardRequestEntity();
                            creatRewardRequestEntity.setBean(scholarShipEntity);
                            retdata= JSON.toJSONString(creatRewardRequestEntity);
                            creatRewardlmpl.setFlg(2);
                            creatRewardlmpl.setCreatData(retdata);
                            presenter.fetch();
                        }
                    }
                }
        );
        // Returns retdata as it stands when this method runs. The listener fills it only on a
        // later click, so the first call returns the empty initial string.
        return  retdata;
    }

    /**
     * 设置文件
     */
    public void setFile(List<String> filePathList){
       if(filePathList==null){
           return;
       }
        apc_acr_image.setData(filePathList);
        apc_acr_image.setDel(true);

    }

    /**
     * 展示学生信息
     */
    private void setData(View view) {
        TextView tv_lbsi_number = ((TextView) view.findViewById(R.id.tv_lbsi_number));
        TextView tv_lbsi_name = ((TextView) view.findViewById(R.id.tv_lbsi_name));
        TextView tv_lbsi_sex = ((TextView) view.findViewById(R.id.tv_lbsi_sex));
        TextView tv_lbsi_brith = ((TextView) view.findViewById(R.id.tv_lbsi_brith));
        TextView tv_lbsi_nation = ((TextView) view.findViewById(R.id.tv_lbsi_nation));
        TextView tv_lbsi_political = ((TextView) view.findViewById(R.id.tv_lbsi_political));
        TextView tv_lbsi_idcard = ((TextView) view.findViewById(R.id.tv_lbsi_idcard));
        TextView tv_lbsi_school_name = ((TextView) view.findViewById(R.id.tv_lbsi_school_name));
        TextView tv_lbsi_school_major = ((TextView) view.findViewById(R.id.tv_lbsi_school_major));
        TextView tv_lbsi_school_class = ((TextView) view.findViewById(R.id.tv_lbsi_school_class));
        TextView tv_lbsi_phone = ((TextView) view.findViewById(R.id.tv_lbsi_phone));
        TextView tv_ls_reward_trem = ((TextView) view.findViewById(R.id.tv_ls_reward_trem));
        TextView tv_ls_reward_educational = ((TextView) view.findViewById(R.id.tv_ls_reward_educational));
        if (GT_Config.sysStudent != null) {
            SerConf serConf = GT_Config.getSerConfig(mContext);
            SysStudent sysStudent = GT_Config.sysStudent;
              studentId=sysStudent.getId();
            tv_lbsi_number.setText(sysStudent.getStudentNo());
            tv_lbsi_name.setText(sysStudent.getStudentName());
            tv_lbsi_sex.setText(sysStudent.getGender());
            tv_lbsi_brith.setText(sysStudent.getDateOfBirth());
            tv_lbsi_nation.setText(sysStudent.getNation());
            tv_lbsi_political.setText(sysStudent.getPoliticalStatus());
            tv_lbsi_idcard.setText(sysStudent.getIdentityNo());
            tv_lbsi_school_name.setText(serConf.getName());
            tv_lbsi_school_major.setText(sysStudent.getMajorName());
            tv_lbsi_school_class.setText(sysStudent.getClassName());
            tv_lbsi_phone.setText(sysStudent.getMobilePhone());
            tv_ls_reward_trem.setText(sysStudent.getEnrollmentYear());
            tv_ls_reward_educational.setText(sysStudent.getMajorEductionalSystme());
        }

    }


    /**
     * Neither OnSubscriber callback changes the form; submit results are carried by the presenter
     * and by upFile.
     */
    @Override
    public void onError(String retMsg, String method) {

    }

    @Override
    public void onSuccess(Object obj, String method) {
    }

    /**
     * Called once the upload finishes, as the listener registered in the image branch of the
     * submit click. It relies on scholarShipEntity, creatRewardlmpl and presenter having been set
     * by that click. It builds the same request as the direct path, but with the uploaded ids as
     * the accessory.
     */
    @Override
    public void upFile(String ids, int flag) {
        this.ids=  ids;
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity creatRewardRequestEntity=new CreatRewardRequestEntity();
        creatRewardRequestEntity.setBean(scholarShipEntity);
        retdata= JSON.toJSONString(creatRewardRequestEntity);
        DialogUtils.showLoadingDialog(mContext, "正在加载..");
        LogOperate.e("文件=="+this.ids);
        creatRewardlmpl.setFlg(2);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }
}
