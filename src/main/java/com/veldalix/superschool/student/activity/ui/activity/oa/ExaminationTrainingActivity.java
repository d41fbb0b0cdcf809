/*
 * Runs the exam application screen: it fills read-only fields from the logged-in student, offers
 * fixed choice lists for residence type, political status and education level, and reads the
 * selected exam record from the launching intent. Photo and attachment picks come back through
 * onActivityResult, are uploaded, and the returned ids are stored in fields. Submitting builds an
 * ExaminationSubmitEntity from those fields and chosen values, then sends it either as a plain
 * report or as a paid order. Every network reply lands in onSuccess or onError, which branch on
 * the tag string passed with each request.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.ExaminationSubmitEntity;
import com.veldalix.superschool.student.activity.bean.OlderInfoEntity;
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.veldalix.superschool.student.activity.db.bean.oa.Dengjikaoshi;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.model.oa.ExaminationTraining;
import com.veldalix.superschool.student.activity.utils.FileSizeUtil;
import com.veldalix.superschool.student.activity.utils.LKJsonUtil;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.ChoseTypeView;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.filepicker.FilePicker;

/** 考试申请页
 *
 */
public class ExaminationTrainingActivity extends BaseActivity {

    /**
     * Intent extra key that onActivityResult reads to get the paths returned by the file picker.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    /**
     * 户口性质
     */
    @BindView(R.id.ltv_aet_residence)
    ChoseTypeView ltv_aet_residence;
    /**
     * 政治面貌
     */
    @BindView(R.id.ltv_aet_political)
    ChoseTypeView ltv_aet_political;
    /**
     * 文化程度
     */
    @BindView(R.id.ltv_aet_education)
    ChoseTypeView ltv_aet_education;
    /**
     * 姓名
     */
    @BindView(R.id.ltv_aet_name)
    LabeTextView ltv_aet_name;
    /**
     * 考试名称
     */
    @BindView(R.id.ltv_exam_name)
    LabeTextView ltv_exam_name;
    /**
     * 学号
     */
    @BindView(R.id.ltv_aet_study_num)
    LabeTextView ltv_aet_study_num;
    /**
     * 性别
     */
    @BindView(R.id.ltv_aet_sex)
    LabeTextView ltv_aet_sex;
    /**
     * 证件号码
     */
    @BindView(R.id.ltv_aet_idcard)
    LabeTextView ltv_aet_idcard;
    /**
     * 联系电话
     */
    @BindView(R.id.ltv_aet_phone)
    LabeTextView ltv_aet_phone;
    /**
     * 学习单位
     */
    @BindView(R.id.ltv_aet_school)
    LabeTextView ltv_aet_school;
    /**
     * 入学年级
     */
    @BindView(R.id.ltv_aet_grade)
    LabeTextView ltv_aet_grade;
    /**
     * 所学专业
     */
    @BindView(R.id.ltv_aet_major)
    LabeTextView ltv_aet_major;
    /**
     * 所在班级
     */
    @BindView(R.id.ltv_aet_class)
    LabeTextView ltv_aet_class;
    /**
     * 班主任
     */
    @BindView(R.id.ltv_aet_instructor)
    LabeTextView ltv_aet_instructor;
    /**
     * 民族
     */
    @BindView(R.id.ltv_aet_nation)
    LabeTextView ltv_aet_nation;
    /**
     * 出生年月
     */
    @BindView(R.id.ltv_aet_brith)
    LabeTextView ltv_aet_brith;
    /**
     * 常住地址
     */
    @BindView(R.id.ltv_aet_address)
    EditTextView ltv_aet_address;
    /**
     * 选择照片
     */
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Grid filled from results with request code 1; its upload id ends up in imgId and then in the
     * attachment string.
     */
    @BindView(R.id.img_file_pick)
    ImageGridSelPicker imgFilePick;

    /**
     * Taken from the "detailModel" intent extra in initView; its bean holds the exam record this
     * application is for.
     */
    private BaseDetailModel dataModel;
    /**
     * Id of the parsed Dengjikaoshi record, sent as gradeId on submit.
     */
    private String id;
    /**
     * 性别
     */
    private String gender;
    /**
     * 民族
     */
    private String nation;
    /**
     * 手机号
     */
    private String mobilePhone;
    /**
     * 出生日期
     */
    private String dateOfBirth;
    /**
     * 身份证所在地
     */
    private String identityAddress;
    /**
     * 费用
     */
    private double entryFee;
    /**
     * 是否收费
     */
    private boolean isPay;
    /**
     * Rebuilt from scratch on every submit, so values from an earlier attempt never carry over.
     */
    private ExaminationSubmitEntity examinationSubmitEntity;
    /**
     * 图片id
     */
    private String imgId;
    /**
     * 头像图片id
     */
    private String photoId;
    /**
     * 界面上的文件表单
     */
    @BindView(R.id.fp_aet_add_file)
    FilePicker fpAetAddFile;
    /**
     * 上传文件的id
     */
    private String fileId;
    /**
     * 选择的头像图片地址
     */
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination_training;
    }

    @Override
    protected void addListener() {


    }

    /**
     * Base info and the three choice lists are set before the intent is read, so the form is
     * filled even when no exam record arrives. A failed cast is swallowed and leaves dataModel
     * null, which keeps the exam name and id unset, entryFee at 0 and isPay false.
     */
    @Override
    protected void initView() {
        setBaseInfo();
        setResidence();
        setPolit();
        setEducation();
        if (getIntent() != null) {
            try {
                dataModel = (BaseDetailModel) getIntent().getSerializableExtra("detailModel");
            } catch (Exception e) {

            }
        }
        if (dataModel != null) {
            JSONObject bean = dataModel.getBean();
            if (bean != null) {
                Dengjikaoshi dengjikaoshi = LKJsonUtil.parseJsonToBean(bean.toJSONString(), Dengjikaoshi.class);
                if (dengjikaoshi != null) {
                    ltv_exam_name.setRightText(dengjikaoshi.getBezeichnungDesExamens());
                    id = dengjikaoshi.getId();
                    /**
                     * 是否收费
                     */
                    String chargeWhether = dengjikaoshi.getChargeWhether();
                    // Only the exact string "是" marks the exam as paid; null or any other value
                    // leaves isPay at its default false, and nothing here ever sets it back to
                    // false.
                    if (TextUtils.equals("是", chargeWhether)) {
                        isPay = true;
                    }
                    // Kept for the subPayment call that follows a successful paid order.
                    entryFee = dengjikaoshi.getEntryFee();
                }

            }
        }
    }

    /**
     * Each option carries only its dataValue; setType receives the three entries in the order they
     * are added.
     */
    private void setEducation() {
        List<RewardLevelEntity> educationList = new ArrayList<>();

        RewardLevelEntity undergraduate = new RewardLevelEntity();
        undergraduate.setDataValue("大学本科");
        RewardLevelEntity majorcollege = new RewardLevelEntity();
        majorcollege.setDataValue("大学专科");
        RewardLevelEntity specialtyschool = new RewardLevelEntity();
        specialtyschool.setDataValue("专科学校");
        educationList.add(undergraduate);
        educationList.add(majorcollege);
        educationList.add(specialtyschool);

        ltv_aet_education.setType(educationList);

    }

    /**
     * Four fixed residence options, added in the order they are created.
     */
    private void setResidence() {
        List<RewardLevelEntity> residence = new ArrayList<>();
        RewardLevelEntity inthecity = new RewardLevelEntity();
        inthecity.setDataValue("本市城镇");
        RewardLevelEntity inthecom = new RewardLevelEntity();
        inthecom.setDataValue("市外城镇");
        RewardLevelEntity inthecvillage = new RewardLevelEntity();
        inthecvillage.setDataValue("本市农村");
        RewardLevelEntity inthecitylat = new RewardLevelEntity();
        inthecitylat.setDataValue("市外农村");
        residence.add(inthecity);
        residence.add(inthecom);
        residence.add(inthecvillage);
        residence.add(inthecitylat);
        ltv_aet_residence.setType(residence);

    }

    /**
     * Thirteen fixed political-status options, added to the list in the order they are created
     * below.
     */
    private void setPolit() {
        List<RewardLevelEntity> polit = new ArrayList<>();

        RewardLevelEntity party = new RewardLevelEntity();
        party.setDataValue("中国共产党党员");
        RewardLevelEntity propagandist = new RewardLevelEntity();
        propagandist.setDataValue("中国共青团团员");
        RewardLevelEntity democruc = new RewardLevelEntity();
        democruc.setDataValue("民主党派人士");
        RewardLevelEntity ocp = new RewardLevelEntity();
        ocp.setDataValue("无党派民主人士");

        RewardLevelEntity revcommit = new RewardLevelEntity();
        revcommit.setDataValue("中共预备党员");
        RewardLevelEntity Chinakm = new RewardLevelEntity();
        Chinakm.setDataValue("民革会员");
        RewardLevelEntity cndl = new RewardLevelEntity();
        cndl.setDataValue("民盟盟员");
        RewardLevelEntity cndca = new RewardLevelEntity();
        cndca.setDataValue("民建会员");
        RewardLevelEntity cndpa = new RewardLevelEntity();
        cndpa.setDataValue("民进会员");
        RewardLevelEntity patc = new RewardLevelEntity();
        patc.setDataValue("致公党党员");
        RewardLevelEntity sjs = new RewardLevelEntity();
        sjs.setDataValue("九三学社社员");
        RewardLevelEntity twag = new RewardLevelEntity();
        twag.setDataValue("台盟盟员");
        RewardLevelEntity masses = new RewardLevelEntity();
        masses.setDataValue("群众");
        polit.add(party);
        polit.add(propagandist);
        polit.add(democruc);
        polit.add(ocp);
        polit.add(revcommit);
        polit.add(Chinakm);
        polit.add(cndl);
        polit.add(cndca);
        polit.add(cndpa);
        polit.add(patc);
        polit.add(sjs);
        polit.add(twag);
        polit.add(masses);
        ltv_aet_political.setType(polit);

    }


    /**
     * One click handler for both bound views, dispatched on the view id.
     */
    @OnClick({R.id.btn_aet_sub, R.id.iv_add})
    public void btn1(View v) {

        switch (v.getId()) {
            case R.id.btn_aet_sub://提交
                sebmitContent();
                break;
            case R.id.iv_add: //打开相机选择照片
                // Limits the pick to one still image, camera allowed, and uses request code 101 so
                // the result reaches the photo branch of onActivityResult.
                ImagePicker.getInstance().setTitle("选择图片")
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(1)
                        .setImageLoader(new GlideLoader())
                        .start((Activity) context, 101);

                break;
        }
    }

    /**
     * Only the three choice fields are checked, in the order residence, political status,
     * education; the first empty one shows its toast and stops the submit. Gender, nation, birth
     * date and phone come from the fields set in setBaseInfo rather than from the views, while the
     * address is read back from its editable view.
     */
    private void sebmitContent() {
        String resident = ltv_aet_residence.getRightText();
        String education = ltv_aet_education.getRightText();
        String poli = ltv_aet_political.getRightText();
        if (TextUtils.isEmpty(ltv_aet_residence.getRightText())) {
            LKToastUtil.showToastShort("请选择户口性质");
            return;
        }
        if (TextUtils.isEmpty(ltv_aet_political.getRightText())) {
            LKToastUtil.showToastShort("请选择政治面貌");
            return;
        }
        if (TextUtils.isEmpty(ltv_aet_education.getRightText())) {
            LKToastUtil.showToastShort("请选择文化程度");
            return;
        }

        examinationSubmitEntity = new ExaminationSubmitEntity();
        examinationSubmitEntity.setGender(gender);
        examinationSubmitEntity.setNation(nation);
        examinationSubmitEntity.setDateOfBirth(dateOfBirth);
        examinationSubmitEntity.setPermanentAddress(ltv_aet_address.getRightText());
        examinationSubmitEntity.setHouseholdRegistrationType(resident);
        examinationSubmitEntity.setLevelOfEducation(education);
        examinationSubmitEntity.setPoliticsStatus(poli);
        examinationSubmitEntity.setContact(mobilePhone);
        examinationSubmitEntity.setUserNumber(GT_Config.sysUser.getUserNumber());
        examinationSubmitEntity.setStudentId(GT_Config.sysUser.getId());
        examinationSubmitEntity.setGradeId(id);
        examinationSubmitEntity.setPhotoId(photoId);
        // Joins the two upload ids: imgId "a" and fileId "b" give "a,b"; with only fileId set it
        // sends "b"; with fileId empty it sends imgId as it stands.
        if (!TextUtils.isEmpty(imgId) && !TextUtils.isEmpty(fileId)) {
            examinationSubmitEntity.setAttachment(imgId + "," + fileId);
        } else {
            if (TextUtils.isEmpty(fileId)) {
                examinationSubmitEntity.setAttachment(imgId);
            } else {
                examinationSubmitEntity.setAttachment(fileId);
            }
        }
        // Shown before either request; onSuccess and onError both dismiss it.
        DialogUtils.showLoadingDialog(context, "正在加载...");
        String applyJson = JSON.toJSONString(examinationSubmitEntity);
        // A paid exam goes through order creation and then payment, a free one straight to report
        // creation; the tag chooses the onSuccess branch.
        if (isPay) {
            ExaminationTraining.getInstance().subPayOrder(this, applyJson, this, "subPayOrder");
        } else {
            ExaminationTraining.getInstance().creatReport(this, applyJson, this, "creatReport");
        }
    }

    @Override
    public void onError(String object, String obType) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(object);
    }

    @Override
    public void onSuccess(Object object, String obType) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("upImg", obType)) {
            String imgIdString = (String) object;
            // An empty id is treated as a failed image upload and leaves imgId unchanged.
            if (TextUtils.isEmpty(imgIdString)) {
                LKToastUtil.showToastShort("图片上传失败!");
                return;
            }
            imgId = imgIdString;

        } else if (TextUtils.equals("subPayOrder", obType)) {
            // Any other result type is ignored, so the paid flow stops quietly with the dialog
            // already closed.
            if (object instanceof OlderInfoEntity) {
                DialogUtils.showLoadingDialog(context, "正在加载...");
                OlderInfoEntity infoEntity = (OlderInfoEntity) object;
                // Second step of the paid path: the order's out trade number and the fee read in
                // initView are sent to request payment parameters.
                ExaminationTraining.getInstance().subPayment(this, infoEntity.getOutTradeNo(), entryFee, this, "subPayment");
            }
        } else if (TextUtils.equals("creatReport", obType)) {
            LKToastUtil.showToastShort("提交成功！");
            // Lets the screen that registered a refresh callback reload before this one closes; a
            // missing callback is skipped.
            RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
            if (refreshData != null) {
                refreshData.refreshData();
            }
            finish();
        } else if (TextUtils.equals("subPayment", obType)) {
            if (object instanceof JSONObject) {
                JSONObject payObj = (JSONObject) object;
                LogOperate.e("微信支付=======" + payObj.toJSONString());

                // The pay entry screen is opened with arg "dengjikaoshi" before WXpayUtils.Pay is
                // called with the returned JSON parameters.
                Intent intent = new Intent(context, WXPayEntryActivity.class);
                intent.putExtra("arg", "dengjikaoshi");
                startActivity(intent);

                WXpayUtils.Pay(payObj);
            }
        } else if ("upFile".equals(obType)) {
            showToast("文件上传成功!");
            // The upload result is used directly as the attachment file id.
            fileId = (String) object;
        } else if ("upPhotoImg".equals(obType)) {
            showToast("照片上传成功!");
            photoId = (String) object;
            // The preview loads from the local filePath, and only after the upload succeeds, so a
            // failed upload leaves the old image showing.
            Glide.with(context).load(filePath).apply(new RequestOptions().centerCrop()).into(ivAdd);

        }
    }

    private void setBaseInfo() {

        if (GT_Config.sysStudent != null) {
            // The study unit shown is the name from the server config, not a student field.
            SerConf serConfig = GT_Config.getSerConfig(this);
            SysStudent sysStudent = GT_Config.sysStudent;
            /**
             * 性别
             */
            gender = sysStudent.getGender();

            /**
             * 民族
             */
            nation = sysStudent.getNation();
            /**
             * 手机号
             */
            mobilePhone = sysStudent.getMobilePhone();
            /**
             * 出生日期
             */
            dateOfBirth = sysStudent.getDateOfBirth();
            /**
             * 身份证所在地
             */
            identityAddress = sysStudent.getIdentityAddress();

            ltv_aet_name.setRightText(sysStudent.getStudentName());//姓名
            ltv_aet_study_num.setRightText(sysStudent.getStudentNo());//学号
            ltv_aet_sex.setRightText(gender);//性别
            ltv_aet_idcard.setRightText(sysStudent.getIdentityNo());//证件号码
            ltv_aet_phone.setRightText(mobilePhone);//联系电话
            ltv_aet_school.setRightText(serConfig.getName());//学习单位
            ltv_aet_grade.setRightText(sysStudent.getInGrade());//年级
            ltv_aet_major.setRightText(sysStudent.getMajorName());//专业
            ltv_aet_instructor.setRightText(sysStudent.getInstructor());//班主任
            ltv_aet_class.setRightText(sysStudent.getClassName());//班级
            ltv_aet_nation.setRightText(nation);
            ltv_aet_brith.setRightText(dateOfBirth);
            LogOperate.e("阿萨德"+identityAddress);
            // The address is the only editable field here; it starts with the identity address,
            // and any edit the user makes is what submit sends as the permanent address.
            ltv_aet_address.setInputType(InputType.TYPE_CLASS_TEXT);
            ltv_aet_address.setRightEdtText(identityAddress);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 取消选择时没有返回数据
        if (data == null) {
            return;
        }
        // RESULT_OK guards only the file-picker block; the request-code branches below run
        // whenever data is present.
        if (resultCode == RESULT_OK) {
            //文件选择器得到的返回
            ArrayList returnPaths = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (returnPaths != null) {
                fpAetAddFile.setData(returnPaths);
                DialogUtils.showLoadingDialog(context, "上传中...");
                // Uploads the paths as held by fpAetAddFile after setData, and the reply comes
                // back tagged "upFile".
                LeagueAddManager.getInstance().uploadFile(context, fpAetAddFile.getPaths(), this, "upFile");
            }
        }
        // Image grid result: the selection replaces the grid contents, deletion is enabled, and
        // the whole list is uploaded under tag "upImg".
        if (requestCode == 1) {
            ArrayList<String> defaultSelect = data.getStringArrayListExtra("selectItems");
            if (defaultSelect != null && defaultSelect.size() > 0) {
                imgFilePick.setData(defaultSelect);
                imgFilePick.setDel(true);
                DialogUtils.showLoadingDialog(context, "上传中...");
                LeagueAddManager.getInstance().upFile(context, imgFilePick.getListdata(), this, "upImg");
            }
        } else if (requestCode == 101) {//选择照片的返回
            // Only the first selected image is used, matching the max count of one set when the
            // picker was opened.
            List<String> imageList = data.getStringArrayListExtra("selectItems");
            if (imageList != null && imageList.size() > 0) {
                filePath = imageList.get(0);
                if (!TextUtils.isEmpty(filePath)) {
                    // 以KB为单位的照片大小
                    double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(filePath, FileSizeUtil.SIZETYPE_KB);
                    // Size is in KB and must be at most 20; a 20.0 KB photo passes, a 20.5 KB
                    // photo is rejected with a toast and no upload.
                    if (fileOrFilesSize > 20.0) {
                        LKToastUtil.showToastShort("上传照片不得大于20Kb");
                        return;
                    }
                }

                // The path is wrapped in a one-element SysFile list so the same upFile call used
                // for the image grid can upload it under tag "upPhotoImg".
                SysFile sysFile = new SysFile();
                sysFile.setFileurl(filePath);
                List<SysFile> sysFiles = new ArrayList<>();
                sysFiles.add(sysFile);

                DialogUtils.showLoadingDialog(context, "上传中...");
                LeagueAddManager.getInstance().upFile(context, sysFiles, this, "upPhotoImg");
            }
        }

    }
}
