/*
 * Runs the form for applying to hold an association activity: it checks the entered fields,
 * uploads any picked images and then any picked files, and posts the result to
 * "studentAssociationActivities/start". A submit click builds studentLeagueMemberEntity and starts
 * the chain. Each step's onSuccess branch, chosen by tag, either starts the next upload or sends
 * the create request. The entity, the image ids and the selected association id and name are
 * shared fields that the click handler, the callbacks and the chooser callback all read or write.
 * The "creat" success is the end of the chain; it refreshes any registered list and closes the
 * screen.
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
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.ChoseTypeView;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.widget.LableDatePicker;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 申请社团活动
 */
public class AddMyLeagueActivitisActivity extends BaseActivity implements LibBaseCallback {
    /**
     * Extra key under which a file-picking result returns its list of files to onActivityResult.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.ltv_ajl_acttitle)
    EditTextView ltv_ajl_acttitle;
    @BindView(R.id.ltv_ajl_actdate)
    LableDatePicker ltv_ajl_actdate;
    @BindView(R.id.ltv_aba_place)
    EditTextView ltv_aba_place;
    @BindView(R.id.ltv_ajl_school_introduct)
    EditTextView ltv_ajl_school_introduct;
    @BindView(R.id.ltv_ajl_school_league)
    ChoseTypeView ltv_ajl_school_league;
    @BindView(R.id.ltv_ajl_send_obj)
    ChoseTypeView ltv_ajl_send_obj;
    @BindView(R.id.ltv_ajl_send_people)
    LabeTextView ltv_ajl_send_people;
    @BindView(R.id.ltv_ajl_phone)
    EditTextView ltv_ajl_phone;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    /**
     * Comma-joined image ids from the image upload. The submit click resets it to empty, so a
     * failed earlier attempt never adds stale image ids to a later submission's file ids.
     */
    String imageids = "";
    /**
     * Built fresh by each valid submit click; the upload success branches set its accessory and
     * send it, so they rely on the click having created it first.
     */
    private StudentAssociationsEntity studentLeagueMemberEntity;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    /**
     * Intent payload whose bean is expected to hold the list of associations offered in the
     * association chooser.
     */
    private CreatRewardRequestEntity serializable;
    private String resourceId;
    /**
     * Name and id of the selected association; initView sets them to the first list entry and
     * callback overwrites them when the user picks another.
     */
    private String acname;
    private String casicId;

    @Override
    protected void initView() {
        ltv_ajl_school_league.setLibBaseCallback(this);
        try {
            // A missing or wrongly typed extra is swallowed here, leaving serializable null so the
            // association chooser gets no items.
            serializable = (CreatRewardRequestEntity) getIntent().getSerializableExtra("TAB_DATA");
        } catch (Exception e) {

        }

        if (serializable != null && serializable.getBean() != null) {
            List<StudentAssociationsEntity> list = null;
            try {
                list = (List<StudentAssociationsEntity>) serializable.getBean();
            } catch (Exception e) {

            }
            if (list != null) {
                List<RewardLevelEntity> list_aasz = new ArrayList<>();
                // Each association becomes a RewardLevelEntity with its name as the value and its
                // id as the data type; callback reads back exactly these two fields.
                for (int i = 0; i < list.size(); i++) {
                    StudentAssociationsEntity studentAssociationsEntity = list.get(i);
                    RewardLevelEntity levelEntity = new RewardLevelEntity();
                    levelEntity.setDataValue(studentAssociationsEntity.getAname());
                    levelEntity.setDataType(studentAssociationsEntity.getId());
                    list_aasz.add(levelEntity);
                }
                // With an empty list nothing is preselected and casicId and acname stay null.
                if (list.size() > 0) {

                    ltv_ajl_school_league.setRightText(list.get(0).getAname());
                    casicId = list.get(0).getId();
                    acname = list.get(0).getAname();
                }
                ltv_ajl_school_league.setType(list_aasz);
            }
        }
        resourceId = GT_Config.procResourceIdMap.get("commityAction");
        if (GT_Config.sysStudent != null) {
            ltv_ajl_send_people.setRightText(GT_Config.sysStudent.getStudentName());
        }
        ltv_ajl_send_obj.setTypefaceBOLD();
        ltv_ajl_school_league.setTypefaceBOLD();
        // The two audience options carry only display text, no id; the submit click maps the first
        // option's text to participants "0" and anything else to "1".
        List<RewardLevelEntity> list = new ArrayList<>();
        RewardLevelEntity levelEntity = new RewardLevelEntity();
        levelEntity.setDataValue("社团内成员");
        RewardLevelEntity levelEntity2 = new RewardLevelEntity();
        levelEntity2.setDataValue("所有学生");
        list.add(levelEntity);
        list.add(levelEntity2);
        ltv_ajl_send_obj.setType(list);
    }

    /**
     * Any failed request, whatever its tag, just closes the loading dialog and shows the message;
     * the chain stops and the user must submit again.
     */
    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    /**
     * Routes each async result by tag: "uploadimg" is the image upload, "upload" the file upload
     * and "creat" the final create request.
     */
    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("uploadimg", tag)) {
            String imgids = (String) data;
            if (TextUtils.isEmpty(imgids)) {
                LKToastUtil.showToastShort("图片上传失败！");
            } else {
                imageids = imgids;
                // Files are still pending, so the file upload's success branch will later merge
                // these image ids with the file ids.
                if (fp_aet_add_file.getData().size() > 0) {
                    fp_aet_add_file.upload(this);
                } else {
                    LogOperate.e("提交图片===" + data);
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    // No files were picked, so the accessory holds only the image ids.
                    studentLeagueMemberEntity.setAccessory(imgids);
                    CreatRewardRequestEntity<StudentAssociationsEntity> m = new CreatRewardRequestEntity<>();
                    m.setBean(studentLeagueMemberEntity);
                    String st = JSON.toJSONString(m);
                    LeagueAddManager.getInstance().creatApply(this, st, "studentAssociationActivities/start", this, "creat");
                }
            }

        } else if (TextUtils.equals("upload", tag)) {
            String ids = (String) data;
            // An empty file-id result sends nothing and says the upload failed.
            if (TextUtils.isEmpty(ids)) {
                LKToastUtil.showToastShort("文件上传失败！");
                return;
            }
            // When images came first, ids are joined image ids then file ids; for example image
            // ids "a,b" and file ids "c" give the accessory "a,b,c".
            if (!TextUtils.isEmpty(imageids)) {
                String imageIds = imageids + "," + ids;
                DialogUtils.showLoadingDialog(context, "加载中...");
                studentLeagueMemberEntity.setAccessory(imageIds);
                CreatRewardRequestEntity<StudentAssociationsEntity> m = new CreatRewardRequestEntity<>();
                m.setBean(studentLeagueMemberEntity);
                String st = JSON.toJSONString(m);
                LeagueAddManager.getInstance().creatApply(this, st, "studentAssociationActivities/start", this, "creat");
            } else {
                DialogUtils.showLoadingDialog(context, "加载中...");
                studentLeagueMemberEntity.setAccessory(ids);
                CreatRewardRequestEntity<StudentAssociationsEntity> m = new CreatRewardRequestEntity<>();
                m.setBean(studentLeagueMemberEntity);
                String st = JSON.toJSONString(m);
                LeagueAddManager.getInstance().creatApply(this, st, "studentAssociationActivities/start", this, "creat");
            }
        } else if (TextUtils.equals("creat", tag)) {
            // A registered refresher, if any, lets the screen that lists applications reload
            // before this one closes.
            RefreshDataInterface refreshDataInterface = RefreshDataUtil.getInstance().getRefreshData();
            if (refreshDataInterface != null) {
                refreshDataInterface.refreshData();
            }
            LKToastUtil.showToastShort("已提交成功，请到我的申请查看申请进度！");
            finish();
        }
    }

    @OnClick({R.id.btn_aba_btn, R.id.tv_aet_upfile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aba_btn:
                String actTitle = ltv_ajl_acttitle.getRightText();
                String actTime = ltv_ajl_actdate.getRightText();
                String place = ltv_aba_place.getRightText();
                String intro = ltv_ajl_school_introduct.getRightText();
                String phone = ltv_ajl_phone.getRightText();
                String peopletype = ltv_ajl_send_obj.getRightText();
                // The fields are checked in form order, and the first empty one shows its prompt
                // and stops the submit; nothing is sent until every check passes.
                if (TextUtils.isEmpty(ltv_ajl_school_league.getRightText())) {
                    LKToastUtil.showToastShort("请选择所属社团");
                } else if (TextUtils.isEmpty(actTitle)) {
                    LKToastUtil.showToastShort("请输入活动主题");
                } else if (TextUtils.isEmpty(actTitle)) {
                    LKToastUtil.showToastShort("请输入活动主题");
                } else if (TextUtils.isEmpty(actTime)) {
                    LKToastUtil.showToastShort("请选择活动时间");
                } else if (TextUtils.isEmpty(place)) {
                    LKToastUtil.showToastShort("请输入活动地点");
                } else if (TextUtils.isEmpty(intro)) {
                    LKToastUtil.showToastShort("请输入活动介绍");
                } else if (TextUtils.isEmpty(peopletype)) {
                    LKToastUtil.showToastShort("请选择发布对象");
                } else if (TextUtils.isEmpty(phone)) {
                    LKToastUtil.showToastShort("请输入发布人联系方式");
                } else {
                    // A new entity per submit means no field or accessory from an earlier attempt
                    // carries over.
                    studentLeagueMemberEntity = new StudentAssociationsEntity();
                    imageids = "";
                    studentLeagueMemberEntity.setActName(actTitle);
                    studentLeagueMemberEntity.setActDate(actTime);
                    studentLeagueMemberEntity.setPlace(place);
                    studentLeagueMemberEntity.setAname(acname);
                    studentLeagueMemberEntity.setIntroduce(intro);
                    studentLeagueMemberEntity.setMobilePhone(phone);
                    studentLeagueMemberEntity.setBasicId(casicId);
                    // Only an exact match with the first audience option's text yields "0"; any
                    // other choice yields "1".
                    if (TextUtils.equals("社团内成员", peopletype)) {
                        studentLeagueMemberEntity.setParticipants("0");
                    } else {
                        studentLeagueMemberEntity.setParticipants("1");
                    }

                    studentLeagueMemberEntity.setResourceId(resourceId);
                    // Without a logged-in student the uid stays unset and the request is still
                    // sent.
                    if (GT_Config.sysStudent != null) {
                        studentLeagueMemberEntity.setUid(GT_Config.sysStudent.getId());
                    }
                    // Images go first when present; files are uploaded only after the image ids
                    // return, so the accessory always lists images before files.
                    if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
                        DialogUtils.showLoadingDialog(context, "上传图片中...");
                        LeagueAddManager.getInstance().upFile(AddMyLeagueActivitisActivity.this, img_pick.getListdata(), AddMyLeagueActivitisActivity.this, "uploadimg");
                    } else if (fp_aet_add_file.getData().size() > 0) {
                        // Only files were picked; its success arrives in the "upload" branch with
                        // imageids still empty.
                        fp_aet_add_file.upload(this);
                    } else {
                        // With no images or files the entity is sent at once with no accessory.
                        DialogUtils.showLoadingDialog(context, "正在提交..");
                        CreatRewardRequestEntity<StudentAssociationsEntity> m = new CreatRewardRequestEntity<>();
                        m.setBean(studentLeagueMemberEntity);
                        String st = JSON.toJSONString(m);
                        LeagueAddManager.getInstance().creatApply(this, st, "studentAssociationActivities/start", this, "creat");
                    }
                }
                break;
            case R.id.tv_aet_upfile:
                // Opens the file chooser; its picked files come back through onActivityResult
                // under RESULT_PICK_FILE.
                fp_aet_add_file.setChoseFile();
                break;
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_my_league_activitis;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code 1 is the image picker, any other successful result carries picked files
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picked image paths replace whatever the image grid held before.
            ArrayList<String> list = data.getStringArrayListExtra("selectItems");
            img_pick.setData(list);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            // Any other successful result is read as a file list; a missing list leaves the file
            // picker's current data unchanged.
            ArrayList list = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (list != null) {
                fp_aet_add_file.setData(list);
            }
        }
    }

    /**
     * Only the association chooser registers this callback, and only a RewardLevelEntity payload
     * changes the selected id and name that the submit click sends.
     */
    @Override
    public void callback(String tag, Object data) {
        if (data instanceof RewardLevelEntity) {
            RewardLevelEntity entity = (RewardLevelEntity) data;
            casicId = entity.getDataType();
            acname = entity.getDataValue();
        }

    }

}
