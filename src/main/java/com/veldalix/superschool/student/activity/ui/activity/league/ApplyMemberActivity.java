/*
 * Shows a form for applying to a student association, filled in from the association passed in the
 * intent and from the signed-in student, and then submits it through up to three chained network
 * calls. A submit click checks the phone and reason and builds a new request entity. It then
 * starts with an image upload, a file upload or a direct create call, depending on what is
 * attached. onSuccess dispatches on the apiName tag: an 'uploadimg' result is kept in imageids and
 * leads to either the file upload or the create call; an 'upload' result is joined with any image
 * ids before the create call; and 'creat' notifies the refresh listener and closes the screen.
 * studentLeagueMemberEntity and imageids carry state across these callbacks, so every submit
 * resets them.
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
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ApplyMemberActivity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.ltv_aasld_name)
    LabeTextView ltv_aasld_name;
    @BindView(R.id.ltv_aasld_desc)
    LabeTextView ltv_aasld_desc;
    @BindView(R.id.ltv_aasld_apply_people)
    LabeTextView ltv_aasld_apply_people;
    @BindView(R.id.ltv_aasld_apply_time)
    LabeTextView ltv_aasld_apply_time;
    @BindView(R.id.ltv_aasld_phone)
    EditTextView ltv_aasld_phone;
    @BindView(R.id.et_aba_desc)
    ContainsEmojiEditText et_aba_desc;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;

    /**
     * Request body for the current submit. The submit click creates it anew, and the upload
     * callbacks later set its accessory ids before it is serialized with fastjson.
     */
    private StudentAssociationsEntity studentLeagueMemberEntity;
    /**
     * Association read from the TAB_DATA extra. It stays null when the extra is missing or has
     * another type; the form is then left unfilled and submit stops with a load-failure toast.
     */
    private StudentAssociationsEntity serializable;
    /**
     * Process resource id taken from the global config map under 'leaderApply'. It is null when
     * that key is absent.
     */
    private String resourceId;
    /**
     * Extra key under which onActivityResult reads the list of picked files.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    /**
     * Ids returned by the image upload in the current submit, kept so the file-upload branch can
     * put them first. An empty value means no images were uploaded.
     */
    String imageids = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_member;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("leaderApply");
        // A bad or mistyped extra is swallowed here, which leaves serializable null.
        try {
            serializable = (StudentAssociationsEntity) getIntent().getSerializableExtra("TAB_DATA");
        } catch (Exception e) {
        }
        if (serializable != null) {
            SysStudent sysStudent = GT_Config.sysStudent;
            if (sysStudent != null) {
                ltv_aasld_apply_people.setRightText(sysStudent.getStudentName());
                // The apply date shown is today's date, formatted as year-month-day.
                ltv_aasld_apply_time.setRightText(LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"));
            }
            ltv_aasld_name.setRightText(serializable.getAname());
            ltv_aasld_desc.setRightText(serializable.getIntroduce());
            ltv_aasld_phone.setRightEdtText(serializable.getMobilePhone());

            // Rank '0' selects the member title. Any other value, including null, selects the
            // president title.
            if (TextUtils.equals("0", serializable.getRank())) {
                tv_abt_title.setTitle("申请成为社员");
            } else {
                tv_abt_title.setTitle("申请成为社长");
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String err, String apiName) {
        // Any failure only hides the loading dialog and shows the error text. The entity and
        // imageids stay until the next submit rebuilds them.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(err);
    }

    @Override
    public void onSuccess(Object obj, String apiName) {
        DialogUtils.cencelLoadingDialog();
        // Image upload result: an empty id string ends this submit with an image-upload-failed
        // toast, and no create call is made.
        if (TextUtils.equals("uploadimg", apiName)) {
            String ids = (String) obj;
            if (TextUtils.isEmpty(ids)) {
                LKToastUtil.showToastShort("图片上传失败！");
                return;
            } else {
                imageids = ids;
            }

            // When files are attached as well, the create call waits for the 'upload' branch,
            // which joins imageids with the file id.
            if (fp_aet_add_file.getData().size() > 0) {
                fp_aet_add_file.upload(this);
                return;
            } else {
                LogOperate.e("提交图片===" + obj);
                DialogUtils.showLoadingDialog(context, "加载中...");
                // In this path only the image ids go into accessory, as returned by the upload.
                studentLeagueMemberEntity.setAccessory(ids);
                CreatRewardRequestEntity<StudentAssociationsEntity> studentWardEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
                studentWardEntityCreatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                String json = JSON.toJSONString(studentWardEntityCreatRewardRequestEntity);
                LeagueAddManager.getInstance().creatApply(this, json, "studentAssociationPresident/start", this, "creat");
            }

        } else if (TextUtils.equals("upload", apiName)) {
            // File upload result. If images were uploaded earlier in this submit, accessory
            // becomes imageids + ',' + attachId; for example 'i1' and 'f1' give 'i1,f1'. Otherwise
            // it is the file id alone. An empty id ends with a file-upload-failed toast and no
            // create call.
            String attachId = (String) obj;
            if (!TextUtils.isEmpty(attachId)) {
                String attachIds = "";
                if (!TextUtils.isEmpty(imageids)) {
                    if (!TextUtils.isEmpty(attachId)) {
                        attachIds = imageids + "," + attachId;
                        DialogUtils.showLoadingDialog(context, "加载中...");
                        studentLeagueMemberEntity.setAccessory(attachIds);
                        CreatRewardRequestEntity<StudentAssociationsEntity> studentWardEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
                        studentWardEntityCreatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                        String json = JSON.toJSONString(studentWardEntityCreatRewardRequestEntity);
                        LeagueAddManager.getInstance().creatApply(this, json, "studentAssociationPresident/start", this, "creat");
                        return;
                    }
                } else {
                    attachIds = attachId;
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    studentLeagueMemberEntity.setAccessory(attachIds);
                    CreatRewardRequestEntity<StudentAssociationsEntity> studentWardEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
                    studentWardEntityCreatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                    String json = JSON.toJSONString(studentWardEntityCreatRewardRequestEntity);
                    LeagueAddManager.getInstance().creatApply(this, json, "studentAssociationPresident/start", this, "creat");
                }
            } else {
                LKToastUtil.showToastShort("文件上传失败！");
            }
        } else if (TextUtils.equals("creat", apiName)) {
            // Notifies the listener registered with RefreshDataUtil, if there is one, before the
            // success toast and finish.
            RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
            if (refreshData != null) {
                refreshData.refreshData();
            }
            LKToastUtil.showToastShort("已提交成功，请到我的申请查看申请进度！");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is read as the image selection under 'selectItems', and deletion is then
        // enabled on the grid. Any other OK result is read as a file list under RESULT_PICK_FILE
        // and applied only when present.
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

    @OnClick({R.id.btn_aba_btn, R.id.tv_aet_upfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aba_btn:
                // The checks run in order (phone, reason, then the loaded association), so only
                // the first missing item is reported.
                String phoneNum = ltv_aasld_phone.getRightText();
                String reson = et_aba_desc.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    LKToastUtil.showToastShort("请输入联系方式");
                    return;
                }
                if (TextUtils.isEmpty(reson)) {
                    LKToastUtil.showToastShort("请输入申请说明");
                    return;
                }
                if (serializable == null) {
                    LKToastUtil.showToastShort("数据加载失败");
                    return;
                }
                // Resets the per-submit state so that ids or fields from an earlier attempt cannot
                // leak into this request.
                imageids = "";
                studentLeagueMemberEntity = new StudentAssociationsEntity();
                studentLeagueMemberEntity.setResourceId(resourceId);
                studentLeagueMemberEntity.setRemark(reson);
                studentLeagueMemberEntity.setMobilePhone(phoneNum);
                // Rank and basic id come from the association in the intent. uid is left unset
                // when no student is signed in.
                studentLeagueMemberEntity.setRank(serializable.getRank());
                studentLeagueMemberEntity.setBasicId(serializable.getId());
                if (GT_Config.sysStudent != null) {
                    studentLeagueMemberEntity.setUid(GT_Config.sysStudent.getId());
                }
                // Images go first, and any file upload is chained from their callback. Files alone
                // are uploaded directly. With neither, the create request is sent at once.
                if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context, "上传图片中...");
                    LeagueAddManager.getInstance().upFile(this, img_pick.getListdata(), this, "uploadimg");

                } else if (fp_aet_add_file.getData().size() > 0) {
                    fp_aet_add_file.upload(this);
                } else {
                    DialogUtils.showLoadingDialog(context, "正在提交..");
                    CreatRewardRequestEntity<StudentAssociationsEntity> studentWardEntityCreatRewardRequestEntity = new CreatRewardRequestEntity<>();
                    studentWardEntityCreatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                    String json = JSON.toJSONString(studentWardEntityCreatRewardRequestEntity);
                    LeagueAddManager.getInstance().creatApply(this, json, "studentAssociationPresident/start", this, "creat");
                }
                break;
            case R.id.tv_aet_upfile:
                // Starts file selection through the picker widget. A picked list returned under
                // RESULT_PICK_FILE is applied in onActivityResult.
                fp_aet_add_file.setChoseFile();
                break;
        }
    }
}
