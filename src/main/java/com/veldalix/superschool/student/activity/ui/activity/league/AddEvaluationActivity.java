/*
 * Lets a student file an application against a league activity passed in the launching intent,
 * then chains asynchronous uploads before the final submit. initView fills read-only header rows
 * from that activity and from the logged-in student held in GT_Config. A submit click builds the
 * request entity, and onSuccess then steps through the request tags "uploadimg", "upload" and
 * "creat": images go up first, attached files second, and the application posts last with the
 * joined attachment ids. onError closes the loading dialog and shows the message for any tag, so a
 * failed step ends the chain.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * @Description :申请
 */
public class AddEvaluationActivity extends BaseActivity {

    /**
     * Filled by AddEvaluationActivity_ViewBinding, which assigns these package-private fields
     * directly, so they must stay non-private and keep their view ids.
     */
    @BindView(R.id.ltv_aae_title)
    LabeTextView ltv_aae_title;
    @BindView(R.id.ltv_aae_level)
    LabeTextView ltv_aae_level;
    @BindView(R.id.ltv_aae_starttime)
    LabeTextView ltv_aae_starttime;
    @BindView(R.id.ltv_aae_bmtime)
    LabeTextView ltv_aae_bmtime;
    @BindView(R.id.ltv_ajl_name)
    LabeTextView ltv_ajl_name;
    @BindView(R.id.ltv_ajl_num)
    LabeTextView ltv_ajl_num;
    @BindView(R.id.ltv_ajl_school_year)
    LabeTextView ltv_ajl_school_year;
    @BindView(R.id.ltv_ajl_school_political)
    LabeTextView ltv_ajl_school_political;
    @BindView(R.id.ltv_ajl_school_instructor)
    LabeTextView ltv_ajl_school_instructor;
    @BindView(R.id.ltv_ajl_school_major)
    LabeTextView ltv_ajl_school_major;
    @BindView(R.id.ltv_ajl_stime)
    LabeTextView ltv_ajl_stime;
    @BindView(R.id.et_aba_desc)
    ContainsEmojiEditText et_aba_desc;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    /**
     * Intent extra key that onActivityResult reads for the file picker's parcelable result list.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    /**
     * Activity handed in as "TAB_DATA"; its id becomes basicId on the request, and it stays null
     * if the extra is missing or of another type.
     */
    private StudentLeagueMemberEntity serializable;
    private String resourceId;
    /**
     * Comma-joined ids of uploaded images; empty until an "uploadimg" result with ids arrives, and
     * read again when file ids come back so both lists can be merged.
     */
    String imageids = "";

    /**
     * Request bean rebuilt on each submit click; the upload callbacks set its accessory and post
     * it, so it must exist before any upload starts.
     */
    private StudentLeagueMemberEntity studentLeagueMemberEntity;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_evaluation;
    }

    @Override
    protected void initView() {
        // Process resource id looked up under "goodApply" and copied into every request built by
        // onViewClicked.
        resourceId = GT_Config.procResourceIdMap.get("goodApply");
        try {
            // The catch swallows a failed cast, leaving serializable null so the activity header
            // rows stay unfilled.
            serializable = (StudentLeagueMemberEntity) getIntent().getSerializableExtra("TAB_DATA");
        } catch (Exception e) {
        }
        if (serializable != null) {
            ltv_aae_title.setRightText(serializable.getAname());
            ltv_aae_level.setRightText(serializable.getGrade());
            // Start and end values are joined with a hyphen, so "A" and "B" show as "A-B".
            ltv_aae_starttime.setRightText(serializable.getAnameStrDate() + "-" + serializable.getAnameEndDate());
            ltv_aae_bmtime.setRightText(serializable.getRegistStrDate() + "-" + serializable.getRegistEndDate());
            ltv_ajl_stime.setRightText(serializable.getCreateTime());
        }
        // Student rows come from the global login state rather than the intent; with no student
        // loaded they stay blank.
        if (GT_Config.sysStudent != null) {
            SysStudent sysStudent = GT_Config.sysStudent;
            ltv_ajl_name.setRightText(sysStudent.getStudentName());
            ltv_ajl_num.setRightText(sysStudent.getStudentNo());
            ltv_ajl_school_year.setRightText(sysStudent.getInGrade());
            ltv_ajl_school_political.setRightText(sysStudent.getPoliticalStatus());
            ltv_ajl_school_instructor.setRightText(sysStudent.getInstructor());
            ltv_ajl_school_major.setRightText(sysStudent.getMajorName());
        }
    }

    @Override
    public void onError(String errorMessage, String requestTag) {
        // Every failure, whatever its tag, only closes the dialog and toasts, so no later upload
        // or submit is attempted.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(errorMessage);
    }

    @Override
    public void onSuccess(Object object, String requestTag) {
        DialogUtils.cencelLoadingDialog();
        // Image step: the result is the id string for the uploaded images, and an empty one stops
        // the chain with a toast.
        if (TextUtils.equals("uploadimg", requestTag)) {
            String uploadedIds = (String) object;
            if (TextUtils.isEmpty(uploadedIds)) {
                LKToastUtil.showToastShort("图片上传失败！");
                return;
            }
            imageids = uploadedIds;
            LogUtil.i("上传的图片id" + imageids);
            //文件上传
            if (fp_aet_add_file.getData().size() > 0) {
                fp_aet_add_file.upload(this);
            } else {
                LogOperate.e("提交图片===" + object);
                DialogUtils.showLoadingDialog(context, "加载中...");
                studentLeagueMemberEntity.setAccessory(uploadedIds);
                CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                creatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                String requestJson = JSON.toJSONString(creatRewardRequestEntity);
                LeagueAddManager.getInstance().creatApply(this, requestJson, "studentAppraisingApply/start", this, "creat");
            }
        } else if (TextUtils.equals("upload", requestTag)) {
            String ids = (String) object;
            if (!TextUtils.isEmpty(ids)) {
                if (!TextUtils.isEmpty(imageids)) {
                    ids = imageids + "," + ids;
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    studentLeagueMemberEntity.setAccessory(ids);
                    CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                    creatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                    String requestJson = JSON.toJSONString(creatRewardRequestEntity);
                    LeagueAddManager.getInstance().creatApply(this, requestJson, "studentAppraisingApply/start", this, "creat");
                } else {
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    studentLeagueMemberEntity.setAccessory(ids);
                    CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                    creatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                    String requestJson = JSON.toJSONString(creatRewardRequestEntity);
                    LeagueAddManager.getInstance().creatApply(this, requestJson, "studentAppraisingApply/start", this, "creat");
                }
            }
        } else if (TextUtils.equals("creat", requestTag)) {
            RefreshDataInterface refreshDataInterface = RefreshDataUtil.getInstance().getRefreshData();
            if (refreshDataInterface != null) {
                refreshDataInterface.refreshData();
            }
            LKToastUtil.showToastShort("已提交成功，请到我的申请查看申请进度！");
            this.finish();
        }
    }

    @OnClick({R.id.btn_aba_btn, R.id.tv_aet_upfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aba_btn:
                // The trimmed explanation is the one required input; whitespace-only text is
                // rejected before any request is made.
                String desc = et_aba_desc.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    LKToastUtil.showToastShort("请输入申请说明");
                    return;
                }
                studentLeagueMemberEntity = new StudentLeagueMemberEntity();
                studentLeagueMemberEntity.setResourceId(resourceId);
                studentLeagueMemberEntity.setExplains(desc);
                if (serializable != null) {
                    studentLeagueMemberEntity.setBasicId(serializable.getId());
                }
                if (GT_Config.sysStudent != null) {
                    studentLeagueMemberEntity.setUid(GT_Config.sysStudent.getId());
                }
                //上传图片
                if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context, "上传图片中...");
                    LeagueAddManager.getInstance().upFile(this, img_pick.getListdata(), this, "uploadimg");
                } else if (fp_aet_add_file.getData().size() > 0) {
                    fp_aet_add_file.upload(this);
                } else {
                    DialogUtils.showLoadingDialog(context, "正在提交..");
                    CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                    creatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                    String requestJson = JSON.toJSONString(creatRewardRequestEntity);
                    LeagueAddManager.getInstance().creatApply(this, requestJson, "studentAppraisingApply/start", this, "creat");
                }
                break;
            case R.id.tv_aet_upfile:
                // Starts file choosing; the chosen files come back through onActivityResult.
                fp_aet_add_file.setChoseFile();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries the multi-image selection under "selectItems" and enables
        // deletion on the grid; any other successful result is treated as a file pick keyed by
        // RESULT_PICK_FILE, and a null list leaves the picker unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //多图选择
            ArrayList<String> paths = data.getStringArrayListExtra("selectItems");
            img_pick.setData(paths);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            //拍照上传或文件
            ArrayList picpaths = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (picpaths != null) {
                fp_aet_add_file.setData(picpaths);
            }
        }
    }
}
