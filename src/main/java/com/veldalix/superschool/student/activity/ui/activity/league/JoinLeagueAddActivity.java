/*
 * Shows a form for joining the league, filled in from the signed-in student, where gender,
 * department and major are picked from lists. It submits through the same image-then-file upload
 * chain used for association applications. On start it loads the department and major lists, and
 * picking a department (callback key '1') reloads them with that department as the filter. Submit
 * needs only a non-empty reason and builds a new entity from the values on screen. onSuccess then
 * dispatches each result by its apiName tag: 'uploadimg', 'upload', 'creat' or 'majors'. The
 * entity and imageids are shared between the click handler and these callbacks.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.DepartmentEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.ChoseTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableDatePicker;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class JoinLeagueAddActivity extends BaseActivity implements LibBaseCallback {

    @BindView(R.id.ltv_aba_name)
    LabeTextView ltv_aba_name;
    @BindView(R.id.ltv_aba_idcard)
    LabeTextView ltv_aba_idcard;
    @BindView(R.id.ltv_aba_study_num)
    LabeTextView ltv_aba_study_num;
    @BindView(R.id.ltv_aba_sex)
    ChoseTextView ltv_aba_sex;
    @BindView(R.id.ltv_aba_brith)
    LableDatePicker ltv_aba_brith;

    @BindView(R.id.ltv_aba_school_name_sz)
    ChoseTextView ltv_aba_school_name_sz;

    @BindView(R.id.ltv_aba_major_sz)
    ChoseTextView ltv_aba_major_sz;

    @BindView(R.id.et_aba_desc)
    ContainsEmojiEditText et_aba_desc;
    @BindView(R.id.tv_aba_status)
    TextView tv_aba_status;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    /**
     * Process resource id taken from the global config map under 'joinApply'. It is null when that
     * key is absent.
     */
    private String resourceId;
    /**
     * Request body for the current submit. The submit click creates it anew, and the upload
     * callbacks complete its accessory ids.
     */
    private StudentLeagueMemberEntity studentLeagueMemberEntity;
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    /**
     * Image ids from the current submit's image upload. The 'upload' branch puts them before the
     * file id.
     */
    String imageids = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_add;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("joinApply");

        SysStudent sysStudent = GT_Config.sysStudent;
        if (sysStudent != null) {
            ltv_aba_name.setRightText(sysStudent.getStudentName());
            ltv_aba_idcard.setRightText(sysStudent.getIdentityNo());
            ltv_aba_study_num.setRightText(sysStudent.getStudentNo());
            ltv_aba_sex.setRightText(sysStudent.getGender());
            ltv_aba_brith.setRightText(sysStudent.getDateOfBirth());
            ltv_aba_school_name_sz.setRightText(sysStudent.getDeptName());
            ltv_aba_major_sz.setRightText(sysStudent.getMajorName());
        }
        // Gender choices are fixed to these two values, whatever the student record holds.
        List<String> dataValue = new ArrayList<>();
        dataValue.add("男");
        dataValue.add("女");
        ltv_aba_sex.setDataValue(dataValue);

        // An empty filter asks for the full lists. The loading dialog is closed by onSuccess or
        // onError.
        DialogUtils.showLoadingDialog(this, "正在加载..");
        //获取专业列表
        LeagueAddManager.getInstance().getMajorsList(this, "majors", "", this);
        // Registers this activity as the department chooser's callback under key '1', which
        // callback() handles.
        ltv_aba_school_name_sz.setLibBaseCallback(this, "1");
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String err, String apiName) {
        // Any failure only hides the dialog and shows the error text. This covers failures of the
        // list loads as well as of the submit steps.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(err);
    }

    @Override
    public void onSuccess(Object obj, String apiName) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("uploadimg", apiName)) {
            String ids = (String) obj;
            // An empty image-id string ends this submit with an image-upload-failed toast, and
            // nothing is created.
            if (TextUtils.isEmpty(ids)) {
                LKToastUtil.showToastShort("图片上传失败！");
                return;
            } else {
                imageids = ids;
            }
            // When files are attached too, the join request waits for the 'upload' branch so that
            // both sets of ids are sent.
            if (fp_aet_add_file.getData().size() > 0) {
                fp_aet_add_file.upload(this);
                return;
            } else {
                LogOperate.e("提交图片===" + obj);
                DialogUtils.showLoadingDialog(context, "加载中...");
                studentLeagueMemberEntity.setAccessory(ids);
                CreatRewardRequestEntity<StudentLeagueMemberEntity> studentWardEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
                studentWardEntityCreatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                String json = JSON.toJSONString(studentWardEntityCreatRewardRequestEntity);
                LeagueAddManager.getInstance().JoinLeague(this, json, this, "creat");
            }

        } else if (TextUtils.equals("upload", apiName)) {
            String attachId = (String) obj;
            // If images were uploaded earlier, accessory becomes imageids + ',' + attachId; for
            // example 'i1' and 'f1' give 'i1,f1'. Otherwise it is the file id alone. An empty id
            // ends with a file-upload-failed toast.
            if (!TextUtils.isEmpty(attachId)) {
                String attachIds = "";
                if (!TextUtils.isEmpty(imageids)) {
                    if (!TextUtils.isEmpty(attachId)) {
                        attachIds = imageids + "," + attachId;
                        DialogUtils.showLoadingDialog(context, "加载中...");
                        studentLeagueMemberEntity.setAccessory(attachIds);
                        CreatRewardRequestEntity<StudentLeagueMemberEntity> studentWardEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
                        studentWardEntityCreatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                        String json = JSON.toJSONString(studentWardEntityCreatRewardRequestEntity);
                        LeagueAddManager.getInstance().JoinLeague(this, json, this, "creat");
                        return;
                    }
                } else {
                    attachIds = attachId;
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    studentLeagueMemberEntity.setAccessory(attachIds);
                    CreatRewardRequestEntity<StudentLeagueMemberEntity> studentWardEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
                    studentWardEntityCreatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                    String json = JSON.toJSONString(studentWardEntityCreatRewardRequestEntity);
                    LeagueAddManager.getInstance().JoinLeague(this, json, this, "creat");
                }
            } else {
                LKToastUtil.showToastShort("文件上传失败！");
            }

        } else if (TextUtils.equals("creat", apiName)) {
            // Notifies the listener registered with RefreshDataUtil, if there is one, then shows
            // the success toast and closes the form.
            RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
            if (refreshData != null) {
                refreshData.refreshData();
            }
            LKToastUtil.showToastShort("提交成功！");
            finish();
        } else if (TextUtils.equals("majors", apiName)) {
            // A result of another type is caught here and leaves dept null, so the lists stay as
            // they were.
            DepartmentEntity dept = null;
            try {
                dept = (DepartmentEntity) obj;
            } catch (Exception e) {
            }
            if (dept != null) {
                List<String> beans = dept.getDepts();
                List<String> majors = dept.getMajors();
                // A null or empty list keeps the previous choices instead of clearing the chooser.
                if (beans != null && beans.size() > 0) {
                    ltv_aba_school_name_sz.setDataValue(beans);
                }
                if (majors != null && majors.size() > 0) {
                    ltv_aba_major_sz.setDataValue(majors);
                }

            }
        }
    }

    @OnClick({R.id.btn_aba_btn, R.id.tv_aet_upfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aba_btn:
                // Gender, birthday, department and major are sent as shown, even when blank. Only
                // the reason is checked.
                String sex = ltv_aba_sex.getRightText();
                String birthday = ltv_aba_brith.getRightText();
                String schoolName = ltv_aba_school_name_sz.getRightText();
                String majorName = ltv_aba_major_sz.getRightText();
                String reason = et_aba_desc.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    LKToastUtil.showToastShort("请输入申请说明");
                    return;
                }
                // Builds a new entity and clears imageids so that ids from an earlier attempt do
                // not carry over.
                studentLeagueMemberEntity = new StudentLeagueMemberEntity();
                imageids = "";
                studentLeagueMemberEntity.setGender(sex);
                studentLeagueMemberEntity.setDateOfBirth(birthday);
                studentLeagueMemberEntity.setDeptName(schoolName);
                studentLeagueMemberEntity.setMajorName(majorName);
                studentLeagueMemberEntity.setResourceId(resourceId);
                studentLeagueMemberEntity.setExplains(reason);
                if (GT_Config.sysStudent != null) {
                    studentLeagueMemberEntity.setUid(GT_Config.sysStudent.getId());
                }
                // Images go first, and any file upload is chained from their callback. Files alone
                // are uploaded directly. With neither, the join request is sent at once.
                if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context, "上传图片中...");
                    LeagueAddManager.getInstance().upFile(this, img_pick.getListdata(), this, "uploadimg");

                } else if (fp_aet_add_file.getData().size() > 0) {
                    fp_aet_add_file.upload(this);
                } else {
                    DialogUtils.showLoadingDialog(context, "正在提交..");
                    CreatRewardRequestEntity<StudentLeagueMemberEntity> studentWardEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
                    studentWardEntityCreatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                    String json = JSON.toJSONString(studentWardEntityCreatRewardRequestEntity);
                    LeagueAddManager.getInstance().JoinLeague(this, json, this, "creat");
                }

                break;
            case R.id.tv_aet_upfile:
                // Starts file selection through the picker widget. A returned list is applied in
                // onActivityResult.
                fp_aet_add_file.setChoseFile();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is read as the image selection under 'selectItems'. Any other OK result
        // is read as a file list under RESULT_PICK_FILE and applied only when it is not null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> result = data.getStringArrayListExtra("selectItems");
            img_pick.setData(result);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList result = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (result != null) {
                fp_aet_add_file.setData(result);
            }
        }
    }

    @Override
    public void callback(String key, Object value) {
        // Only key '1', the department chooser, is handled. The chosen value becomes the filter
        // for reloading, and the 'majors' branch of onSuccess replaces both lists with whatever
        // non-empty lists come back.
        if (TextUtils.equals(key, "1")) {
            DialogUtils.showLoadingDialog(this, "正在加载..");
            LeagueAddManager.getInstance().getMajorsList(this, "majors", (String) value, this);

        }
    }
}
