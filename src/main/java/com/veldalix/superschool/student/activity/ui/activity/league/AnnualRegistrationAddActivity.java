/*
 * Collects an association's annual registration form, filled in from the entity passed under
 * "TAB_DATA", and submits it after uploading any chosen images and files. The submit click checks
 * the year and phone, builds studentLeagueMemberEntity, and then starts a chain. The chain uploads
 * the images (tag "uploadimg"), then the files through the FilePicker (tag "upload"), then sends
 * the registration (tag "creat"), and any step with nothing to upload is skipped. onSuccess moves
 * the chain on by tag and writes the returned attachment ids into the bean's accessory. Once the
 * registration succeeds, it triggers the registered refresh callback and closes the screen.
 * onActivityResult loads the chosen images or files into their pickers.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.app.Activity;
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
import com.veldalix.superschool.student.activity.widget.LableDateYearPicker;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AnnualRegistrationAddActivity extends BaseActivity {


    /**
     * The intent extra key that onActivityResult reads the chosen file list from.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.ltv_ajl_actname)
    LabeTextView ltv_ajl_actname;
    @BindView(R.id.ltv_ajl_actdate)
    LabeTextView ltv_ajl_actdate;
    @BindView(R.id.ltv_aba_people_num)
    LabeTextView ltv_aba_people_num;
    @BindView(R.id.ltv_ajl_szname)
    LabeTextView ltv_ajl_szname;
    @BindView(R.id.ltv_aba_people_deptname)
    LabeTextView ltv_aba_people_deptname;
    @BindView(R.id.ltv_aba_people_major)
    LabeTextView ltv_aba_people_major;
    @BindView(R.id.ltv_aba_instructor)
    LabeTextView ltv_aba_instructor;
    @BindView(R.id.ltv_aba_phone)
    EditTextView ltv_aba_phone;
    @BindView(R.id.et_aba_punishments)
    ContainsEmojiEditText et_aba_punishments;
    @BindView(R.id.et_aba_summary)
    ContainsEmojiEditText et_aba_summary;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.ltv_aba_creatTime)
    LabeTextView ltv_aba_creatTime;
    @BindView(R.id.ltv_ajl_zc_year)
    LableDateYearPicker ltv_ajl_zc_year;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    /**
     * A new bean is built on each submit, and the upload branches of onSuccess fill it in, so a
     * submit must come before any of those callbacks.
     */
    private StudentAssociationsEntity studentLeagueMemberEntity;
    /**
     * The association passed in. It stays null if the extra is missing or the cast fails, and then
     * the form is left blank.
     */
    private StudentAssociationsEntity serializable;
    private String resourceId;
    /**
     * Holds the image ids returned by the image upload. It is reset on each submit so ids from an
     * earlier attempt are not attached again.
     */
    String imageids = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_annual_registration_add;
    }

    @Override
    protected void initView() {
        // The process resource id is looked up under "yearsApply" and copied into every bean that
        // gets submitted.
        resourceId = GT_Config.procResourceIdMap.get("yearsApply");
        try {
            serializable = (StudentAssociationsEntity) getIntent().getSerializableExtra("TAB_DATA");
        } catch (Exception e) {

        }
        if (serializable != null) {
            ltv_ajl_actname.setRightText(serializable.getAname());
            ltv_ajl_actdate.setRightText(serializable.getAdate());
            // The count is turned into text by joining it with an empty string.
            ltv_aba_people_num.setRightText(serializable.getCount() + "");
            ltv_ajl_szname.setRightText(serializable.getPersonCharge());
            ltv_aba_people_deptname.setRightText(serializable.getDeptName());
            ltv_aba_people_major.setRightText(serializable.getMajorName());
            ltv_aba_phone.setRightText(serializable.getMobilePhone());
            ltv_aba_instructor.setRightText(serializable.getInstructor());
            // The creation date shows today's date in year-month-day form; it is only displayed
            // and never sent.
            ltv_aba_creatTime.setRightText(LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        }

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String message, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("uploadimg", tag)) {
            //  图片上传成功
            String imgs = (String) result;
            // An empty id string from the image upload ends the chain with a message, and nothing
            // is submitted.
            if (TextUtils.isEmpty(imgs)) {
                LKToastUtil.showToastShort("图片上传失败！");
                return;
            }
            imageids = imgs;//上传附件id

            // When files are also chosen, they are uploaded next, and the "upload" branch then
            // joins the image ids with the file id.
            if (fp_aet_add_file.getData().size() > 0) {
                fp_aet_add_file.upload(this);
            } else {
                LogOperate.e("提交图片===" + result);
                DialogUtils.showLoadingDialog(context, "加载中...");
                // With images only, the accessory is just the image id string.
                studentLeagueMemberEntity.setAccessory(imgs);
                CreatRewardRequestEntity<StudentAssociationsEntity> entity = new CreatRewardRequestEntity<StudentAssociationsEntity>();
                entity.setBean(studentLeagueMemberEntity);
                // The bean is wrapped in the request entity and serialized with fastjson; the
                // result comes back under the tag "creat".
                String json = JSON.toJSONString(entity);
                LeagueAddManager.getInstance().creatApply(this, json, "studentAnnualRegistration/start", this, "creat");

            }
        } else if (TextUtils.equals("upload", tag)) {
            // 上传附件
            String id = (String) result;
            // An empty file id ends the chain with a message. The loading dialog has already been
            // cancelled above.
            if (TextUtils.isEmpty(id)) {
                LKToastUtil.showToastShort("文件上传失败！");
                return;
            } else {

                // When images came first, the ids are joined with a comma. For example, image ids
                // "img1" and file id "f1" give the accessory "img1,f1".
                if (!TextUtils.isEmpty(imageids)) {
                    id = imageids + "," + id;
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    studentLeagueMemberEntity.setAccessory(id);
                    CreatRewardRequestEntity<StudentAssociationsEntity> entity = new CreatRewardRequestEntity<StudentAssociationsEntity>();
                    entity.setBean(studentLeagueMemberEntity);
                    String json = JSON.toJSONString(entity);
                    LeagueAddManager.getInstance().creatApply(this, json, "studentAnnualRegistration/start", this, "creat");

                } else {
                    // With files only, the accessory is just the file id.
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    studentLeagueMemberEntity.setAccessory(id);
                    CreatRewardRequestEntity<StudentAssociationsEntity> entity = new CreatRewardRequestEntity<StudentAssociationsEntity>();
                    entity.setBean(studentLeagueMemberEntity);
                    String json = JSON.toJSONString(entity);
                    LeagueAddManager.getInstance().creatApply(this, json, "studentAnnualRegistration/start", this, "creat");
                }
            }

        } else if (TextUtils.equals("creat", tag)) {
            // 申请创建成功
            RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
            // The refresh callback is registered elsewhere and can be null, in which case no list
            // is reloaded.
            if (refreshData != null) {
                refreshData.refreshData();
            }
            LKToastUtil.showToastShort("已提交成功！");
            // The screen closes only after the server confirms the registration.
            finish();
        }

    }

    @OnClick({R.id.btn_aba_btn, R.id.tv_aet_upfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aba_btn:// 确定提交
                // Only the year and the phone are required. The punishments and summary are
                // trimmed and may be sent empty.
                String year = ltv_ajl_zc_year.getRightText();
                String phone = ltv_aba_phone.getRightText();
                String punishement = et_aba_punishments.getText().toString().trim();
                String summary = et_aba_summary.getText().toString().trim();

                if (TextUtils.isEmpty(year)) {
                    LKToastUtil.showToastShort("请选择年度");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    LKToastUtil.showToastShort("请输入联系方式");
                    return;
                }
                // Every submit builds a new bean and clears imageids, so a retry after a failed
                // upload starts clean.
                studentLeagueMemberEntity = new StudentAssociationsEntity();
                imageids = "";
                studentLeagueMemberEntity.setYear(year);
                studentLeagueMemberEntity.setMobilePhone(phone);
                studentLeagueMemberEntity.setRewardPunishment(punishement);
                studentLeagueMemberEntity.setSummary(summary);
                // These copy values from the passed-in association, so the submit path needs
                // serializable to be set.
                studentLeagueMemberEntity.setBasicId(serializable.getId());
                studentLeagueMemberEntity.setResourceId(resourceId);
                studentLeagueMemberEntity.setCount(serializable.getCount());
                studentLeagueMemberEntity.setDeptName(serializable.getDeptName());
                studentLeagueMemberEntity.setMajorName(serializable.getMajorName());
                studentLeagueMemberEntity.setIntroduce(serializable.getIntroduce());

                // The user id is set only when a logged-in student is present in the global
                // config.
                if (GT_Config.sysStudent != null) {
                    studentLeagueMemberEntity.setUid(GT_Config.sysStudent.getId());
                }
                // The chain starts with the images when there are any. Otherwise it starts with
                // the files, and with neither it submits straight away.
                if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context, "上传图片中...");
                    LeagueAddManager.getInstance().upFile(this, img_pick.getListdata(), this, "uploadimg");

                } else {
                    if (fp_aet_add_file.getData().size() > 0) {
                        fp_aet_add_file.upload(this);
                    } else {
                        // With no attachments the accessory is never set, and the request goes out
                        // at once.
                        DialogUtils.showLoadingDialog(context, "正在提交..");
                        CreatRewardRequestEntity<StudentAssociationsEntity> entity = new CreatRewardRequestEntity<StudentAssociationsEntity>();
                        entity.setBean(studentLeagueMemberEntity);
                        String json = JSON.toJSONString(entity);
                        LeagueAddManager.getInstance().creatApply(this, json, "studentAnnualRegistration/start", this, "creat");
                    }
                }

                break;
            case R.id.tv_aet_upfile:
                // Opens the file chooser; the chosen files come back through onActivityResult.
                fp_aet_add_file.setChoseFile();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //图片回调
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> selectItems = data.getStringArrayListExtra("selectItems");
            img_pick.setData(selectItems);
            // Turns on deleting in the image grid, so the user can remove chosen images before
            // submitting.
            img_pick.setDel(true);
        } else if (resultCode == Activity.RESULT_OK) {
            //文件回调
            ArrayList ls = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (ls != null) {
                fp_aet_add_file.setData(ls);
            }
        }

    }

}
