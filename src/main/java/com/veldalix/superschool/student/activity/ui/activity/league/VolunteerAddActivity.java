/*
 * Runs an application form for three kinds of league membership, chosen by the intent's "TYPE"
 * extra. initView sets the title, the status labels and the process resource id for that type,
 * then fills the form from the cached logged-in student. On submit the phone and description are
 * checked, an entity is built, and the work moves through up to three asynchronous steps: image
 * upload, then file upload, then the create request. Each step continues in onSuccess, chosen by
 * the tag of its result. studentLeagueMemberEntity and imageids carry state from step to step, and
 * request() picks the endpoint from type.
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
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.ChoseTextView;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class VolunteerAddActivity extends BaseActivity {

    @BindView(R.id.ltv_ajl_name)
    LabeTextView ltv_ajl_name;
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.ltv_aba_sex)
    ChoseTextView ltv_aba_sex;
    @BindView(R.id.ltv_ajl_school_name)
    LabeTextView ltv_ajl_school_name;
    @BindView(R.id.ltv_ajl_school_major)
    LabeTextView ltv_ajl_school_major;
    @BindView(R.id.ltv_ajl_num)
    LabeTextView ltv_ajl_num;
    @BindView(R.id.ltv_ajl_school_class)
    LabeTextView ltv_ajl_school_class;
    @BindView(R.id.ltv_ajl_stime)
    LabeTextView ltv_ajl_stime;
    @BindView(R.id.ltv_ajl_phone)
    EditTextView ltv_ajl_phone;
    @BindView(R.id.et_aba_desc)
    ContainsEmojiEditText et_aba_desc;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.tv_ava_status_lable)
    TextView tv_ava_status_lable;
    @BindView(R.id.tv_aba_status)
    TextView tv_aba_status;
    /**
     * Created anew on each submit and filled in by the upload callbacks until the create request
     * serialises it.
     */
    private StudentLeagueMemberEntity studentLeagueMemberEntity;
    private int type;//1青年志愿者,2入党积极分子，3学生干部
    /**
     * Looked up in GT_Config.procResourceIdMap under a key that depends on type; it is set only
     * for types 1 to 3.
     */
    private String resourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_add;
    }

    /**
     * Extra key under which a file-pick result returns its parcelable list to onActivityResult.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    @Override
    protected void addListener() {
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // Defaults to 1, the volunteer form, when the extra is absent.
            type = getIntent().getIntExtra("TYPE", 1);
            if (type == 1) {
                tv_abt_title.setTitle("青年志愿者申请");
                tv_ava_status_lable.setText("申请加入");
                tv_aba_status.setText("青年志愿者");
                resourceId = GT_Config.procResourceIdMap.get("volunteerApply");
            } else if (type == 2) {
                tv_abt_title.setTitle("入党积极分子申请");
                tv_ava_status_lable.setText("申请加入");
                tv_aba_status.setText("入党积极分子");
                resourceId = GT_Config.procResourceIdMap.get("jmemeberApply");

            } else if (type == 3) {
                tv_abt_title.setTitle("学生干部申请");
                tv_ava_status_lable.setText("申请成为");
                tv_aba_status.setText("学生干部");
                resourceId = GT_Config.procResourceIdMap.get("lmemeberManage");
            }
        }
        // The application date is always today, formatted as year-month-day.
        ltv_ajl_stime.setRightText(LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        // Prefilled only when a student is cached in GT_Config; otherwise these rows stay empty.
        // Only the phone row is an editable field.
        if (GT_Config.sysStudent != null) {
            SysStudent student = GT_Config.sysStudent;
            ltv_ajl_name.setRightText(student.getStudentName());
            ltv_ajl_num.setRightText(student.getStudentNo());
            ltv_aba_sex.setRightText(student.getGender());
            ltv_ajl_school_class.setRightText(student.getClassName());
            ltv_ajl_school_name.setRightText(student.getDeptName());
            ltv_ajl_school_major.setRightText(student.getMajorName());
            ltv_ajl_phone.setRightEdtText((student.getMobilePhone()));
        }
        List<String> sexs = new ArrayList<>();
        sexs.add("男");
        sexs.add("女");
        // The sex row is a chooser, limited to these two values.
        ltv_aba_sex.setDataValue(sexs);
    }

    @OnClick({R.id.btn_aba_btn, R.id.tv_aet_upfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aba_btn:
                // Sex is not checked. Phone and the trimmed description must be non-empty, so a
                // description of only spaces is rejected.
                String sex = ltv_aba_sex.getRightText();
                String phone = ltv_ajl_phone.getRightText();
                String desc = et_aba_desc.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    LKToastUtil.showToastShort("请输入电话");
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    LKToastUtil.showToastShort("请输入申请说明");
                    return;
                }
                studentLeagueMemberEntity = new StudentLeagueMemberEntity();
                // Cleared on each submit so that image ids from an earlier attempt are not merged
                // into this one.
                imageids = "";
                studentLeagueMemberEntity.setGender(sex);
                studentLeagueMemberEntity.setMobilePhone(phone);
                studentLeagueMemberEntity.setResourceId(resourceId);
                studentLeagueMemberEntity.setExplains(desc);
                if (GT_Config.sysStudent != null) {
                    studentLeagueMemberEntity.setUid(GT_Config.sysStudent.getId());
                }
                // Picks the first step. With images, it uploads them and continues in onSuccess
                // under "uploadimg". With only files, it starts the file upload. With neither, it
                // sends the create request at once, with no accessory.
                if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context, "上传图片中...");
                    LeagueAddManager.getInstance().upFile(this, img_pick.getListdata(), this, "uploadimg");
                } else {
                    if (fp_aet_add_file.getData().size() > 0) {
                        fp_aet_add_file.upload(this);
                    } else {
                        DialogUtils.showLoadingDialog(context, "正在提交..");
                        //上传
                        CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                        creatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                        request(JSON.toJSONString(creatRewardRequestEntity));
                    }
                }
                break;
            case R.id.tv_aet_upfile:
                //选文件
                fp_aet_add_file.setChoseFile();
                break;
        }
    }

    @Override
    public void onSuccess(Object object, String tag) {
        // Closes the dialog of the step that just finished; a later step opens its own.
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("uploadimg", tag)) {
            //图片上传成功
            String ids = (String) object;
            // An empty id string counts as a failed image upload and stops the whole submission.
            if (TextUtils.isEmpty(ids)) {
                LKToastUtil.showToastShort("图片上传失败！");
                return;
            }
            // Stored so that the file step that follows can put these ids in front of the file
            // ids.
            imageids = ids;
            if (fp_aet_add_file.getData().size() > 0) {
                fp_aet_add_file.upload(this);
            } else {
                //上传
                LogOperate.e("提交图片===" + object);
                DialogUtils.showLoadingDialog(context, "加载中...");
                // object holds the same string as ids, so the accessory is just the image ids.
                studentLeagueMemberEntity.setAccessory((String) object);
                CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                creatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                request(JSON.toJSONString(creatRewardRequestEntity));
            }
        } else if (TextUtils.equals("upload", tag)) {
            //文件上传成功
            String ids = (String) object;
            // The ids are combined with a comma. For example, image ids "a1,a2" and file ids "f1"
            // make the accessory "a1,a2,f1"; with no images it is just "f1".
            if (!TextUtils.isEmpty(ids)) {
                if (!TextUtils.isEmpty(imageids)) {
                    //合并图片id
                    ids = imageids + "," + ids;
                    //上传
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    studentLeagueMemberEntity.setAccessory(ids);
                    CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                    creatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                    request(JSON.toJSONString(creatRewardRequestEntity));
                } else {
                    //上传
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    studentLeagueMemberEntity.setAccessory(ids);
                    CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                    creatRewardRequestEntity.setBean(studentLeagueMemberEntity);
                    request(JSON.toJSONString(creatRewardRequestEntity));
                }
            } else {
                // If the file step yields no ids, nothing is sent, even when images were already
                // uploaded.
                LKToastUtil.showToastShort("文件上传失败！");
            }
        } else if (TextUtils.equals("creat", tag)) {

            // Asks any refresh callback registered with RefreshDataUtil to reload its data before
            // this screen closes.
            RefreshDataInterface refreshDataInterface = RefreshDataUtil.getInstance().getRefreshData();
            if (refreshDataInterface != null) {
                refreshDataInterface.refreshData();
            }
            LKToastUtil.showToastShort("提交成功！");
            finish();
        }
    }

    @Override
    public void onError(String msg, String tag) {
        // A failure at any step only closes the dialog and shows the message; the next submit
        // rebuilds the entity and starts over.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    /**
     * Comma-separated ids returned by the image upload; empty when no images were sent.
     */
    String imageids = "";

    /**
     * 发起请求
     *
     * @param query
     */
    private void request(String query) {
        // The same request body goes to a different start endpoint for each type, and each result
        // comes back tagged "creat".
        if (type == 1) {
            LeagueAddManager.getInstance().creatApply(this, query, "studentVolunteer/start", this, "creat");
        } else if (type == 2) {
            LeagueAddManager.getInstance().creatApply(this, query, "studentPartyMember/start", this, "creat");
        } else if (type == 3) {
            LeagueAddManager.getInstance().creatApply(this, query, "studentCadres/start", this, "creat");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returns the selected image paths under "selectItems"; they replace the
        // grid's data and can then be deleted.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> picData = data
                        .getStringArrayListExtra("selectItems");
                img_pick.setData(picData);
                img_pick.setDel(true);
            }
        } else if (resultCode == RESULT_OK) {
            ArrayList fileData = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (fileData != null) {
                fp_aet_add_file.setData(fileData);
            }
        }
    }
}
