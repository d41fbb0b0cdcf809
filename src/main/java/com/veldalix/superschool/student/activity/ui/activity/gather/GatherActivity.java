/*
 * Drives a student information-collection form: it loads the signed-in user's saved record, shows
 * it, and either locks it for viewing or lets the user fill it in and submit it. Each server call
 * goes through one GatherImpl model. The code sets a numeric flag on it, plus any parameters, and
 * then calls iLibPresenter.fetch(). Replies come back through hideLoading, keyed by a string code
 * that also chooses which picker opens or which state is stored. A new photo must be uploaded
 * before the record is submitted, so submitting can take two round trips, and the second one
 * starts from the "upSucc" reply.
 */
package com.veldalix.superschool.student.activity.ui.activity.gather;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.TeacherPersonBean;
import com.veldalix.superschool.student.activity.db.bean.BuildBean;
import com.veldalix.superschool.student.activity.db.bean.RoomBean;
import com.veldalix.superschool.student.activity.db.bean.StudentInfoBean;
import com.veldalix.superschool.student.activity.model.GatherImpl;
import com.veldalix.superschool.student.activity.ui.custom.GatherDemoDialog;
import com.veldalix.superschool.student.activity.ui.dialog.BottemIOSDialog;
import com.veldalix.superschool.student.activity.utils.FileSizeUtil;
import com.veldalix.superschool.student.activity.utils.StuUtils;
import com.veldalix.superschool.student.activity.utils.WheelPickUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.rmondjone.camera.CameraActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.utils.BitmapUtil;
import lib.goaltall.core.utils.ParseUtils;

/**
 * The flag set on gatherImpl is shared state for every request, so it must be set right before
 * each fetch(); showLoading also reads it to decide whether to show the dialog.
 */
public class GatherActivity extends GTBaseActivity implements ILibView, OnSubscriber {

    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.btn_sub)
    Button btnSub;

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_demo)
    TextView tvDemo;
    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_house)
    TextView etHouse;
    @BindView(R.id.et_floor)
    TextView etFloor;
    @BindView(R.id.et_room)
    TextView etRoom;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_student_no)
    TextView tv_student_no;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.et_account_address)
    EditText et_account_address;
    @BindView(R.id.et_mailbox)
    EditText et_mailbox;
    @BindView(R.id.ll_xh)
    LinearLayout llXh;
    @BindView(R.id.ll_classroom)
    LinearLayout llClassroom;
    @BindView(R.id.ll_fdymc)
    LinearLayout llFdymc;
    @BindView(R.id.ll_ssly)
    LinearLayout llSsly;
    @BindView(R.id.ll_lc)
    LinearLayout llLc;
    @BindView(R.id.ll_fjh)
    LinearLayout llFjh;
    @BindView(R.id.et_political_status)
    TextView et_political_status;
    @BindView(R.id.et_teacher_name)
    TextView et_teacher_name;
    /**
     * First entry of the "caijiType" dictionary, filled in onSuccess; its data value chooses how
     * the photo is captured when the avatar is tapped.
     */
    private Dictionary dictionary;

    /**
     * The department, major and class values start empty, so the TextUtils.isEmpty checks in the
     * major and class click handlers treat "nothing chosen yet" the same as a blank server value.
     */
    private String currentDept = "";
    private String currentDeptId = "";
    private String currentDeptNumber = "";
    private String currentMajor = "";
    private String currentMajorId = "";
    /**
     * Set only by the major picker, and read by getClassInfo as the key for the class list.
     */
    private String currentMajorCode;
    private String currentClass = "";
    private String currentClassId = "";
    private String currentGrade;
    /**
     * The chosen building, floor and room; each pick clears the levels below it so a stale room
     * can't survive a change of building or floor.
     */
    private BuildBean currentBuild;
    private String currentFloor;
    private RoomBean currentRoom;

    /**
     * Stays -1 until a "price" reply is parsed; payNum is set from that same reply.
     */
    private int isPaySet = -1;
    private double payNum;

    /**
     * Created in createPresenter, which runs before init, so the fetch helpers can use it without
     * a null check.
     */
    private GatherImpl gatherImpl;

    /**
     * Server record from the "info" reply; a non-empty id marks an existing submission and locks
     * most fields.
     */
    private StudentInfoBean infoBean;

    /**
     * Local path of the last accepted photo after compression; the submit button uploads it only
     * when infoBean has no image.
     */
    private String path;

    /**
     * Keeps a reference to the model so the activity can set flags and read results on it
     * directly, beyond what the presenter wraps.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        gatherImpl = new GatherImpl();
        return new ILibPresenter<ILibView>(gatherImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_gather);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("信息采集", 1, 0);

        // Asks for the photo-source setting; the reply arrives in onSuccess with request type
        // "type", separate from the presenter path.
        RepairDataManager.getInstance().getTypeList(context, "type", "caijiType", GatherActivity.this);

        // A sign extra of 1 hides six of the form's rows; any other value, including a missing
        // extra (default 0), shows them all.
        int sign = getIntent().getIntExtra("sign", 0);
        if (sign == 1) {
            llXh.setVisibility(View.GONE);
            llClassroom.setVisibility(View.GONE);
            llFdymc.setVisibility(View.GONE);
            llSsly.setVisibility(View.GONE);
            llLc.setVisibility(View.GONE);
            llFjh.setVisibility(View.GONE);
        } else {
            llXh.setVisibility(View.VISIBLE);
            llClassroom.setVisibility(View.VISIBLE);
            llFdymc.setVisibility(View.VISIBLE);
            llSsly.setVisibility(View.VISIBLE);
            llLc.setVisibility(View.VISIBLE);
            llFjh.setVisibility(View.VISIBLE);
        }

        // Red asterisk and note, grey body: the data is used only for campus face-recognition
        // access and attendance, and photos may be at most 960*960 and 500KB.
        tvRemark.setText(Html.fromHtml("<font color=#FF1B1B>*</font><font color=#666666>本信息仅用于校内智能人脸门禁识别、人脸考勤识别，不做任何" +
                "其他用途，如有疑问可向学校学生工作管理老师咨询。</font><font color=#FF1B1B>注：上传照片最大为960*960，500KB</font>"));

        // Offsets 9 to 13 cover the four characters "点击此处" ("click here"), so only that part of
        // the sentence is blue and clickable.
        SpannableString spn = new SpannableString("如上述信息有误，请点击此处进行修改申请");
        spn.setSpan(new ClickableSpan() {
            // Tapping the link unlocks only phone, address, email, political status and photo;
            // building, floor, room, major and class stay locked because their click handlers
            // still see a non-empty record id.
            @Override
            public void onClick(@NonNull View widget) {
                tvEditInfo.setVisibility(View.GONE);
                currentGrade = infoBean.getInGrade();
                btnSub.setVisibility(View.VISIBLE);

                etTel.setEnabled(true);
                et_account_address.setEnabled(true);
                et_mailbox.setEnabled(true);
                et_political_status.setClickable(true);
                ivAddImg.setClickable(true);
            }
        }, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spn.setSpan(new ForegroundColorSpan(Color.BLUE), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEditInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvEditInfo.setText(spn);

        // Loads the saved record as soon as the views are bound, so the lock state is decided
        // before the user edits anything.
        getStudentInfo();

        // Fixed choices for the political-status picker: party member, probationary member, league
        // member, ordinary citizen, other.
        stutasList.add("中共党员");
        stutasList.add("中共预备党员");
        stutasList.add("共青团员");
        stutasList.add("群众");
        stutasList.add("其他");

    }

    /**
     * 获取信息采集详情
     */
    private void getStudentInfo() {
        // Without a logged-in user no request is made, infoBean stays null, and submit returns at
        // once.
        if (GT_Config.sysUser != null) {
            gatherImpl.setFlg(2);
            gatherImpl.setUid(GT_Config.sysUser.getId());
            iLibPresenter.fetch();
        }
    }


    /**
     * 获取楼宇信息
     */
    private void getBuildList() {
        gatherImpl.setFlg(0);
        iLibPresenter.fetch();
    }

    /**
     * 获取楼层信息
     */
    private void getfList() {
        gatherImpl.setFlg(9);
        iLibPresenter.fetch();
    }

    /**
     * 获取房间信息
     */
    private void getRoomList() {
        gatherImpl.setFlg(1);
        // getRoomList is only called from the floor picker, which is only reachable when
        // currentBuild is non-null, so this dereference has a building.
        gatherImpl.setBuildName(currentBuild.getId());
        gatherImpl.setFloor(currentFloor);

        iLibPresenter.fetch();
    }

    /**
     * 拍照相关
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 is the ImagePicker started with that code; it returns a list under
        // "selectItems" and only the first entry is used, since max count is 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");

            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                LogUtil.i("选择的图片" + JSONObject.toJSONString(stringArrayListExtra));

                String s = stringArrayListExtra.get(0);
                if (!TextUtils.isEmpty(s)) {
                    // Only paths containing ".jpg" pass, so a ".png" or ".jpeg" file is rejected
                    // with a toast before any compression.
                    if (!s.contains(".jpg")) {
                        toast("上传图片格式必须为：jpg格式");
                        return;
                    }

                    // The size limit is checked on the compressed copy, so a 900KB original that
                    // compresses to 300KB is accepted.
                    path = BitmapUtil.compressImage(s);

                    if (FileSizeUtil.getFileOrFilesSize(path, FileSizeUtil.SIZETYPE_KB) > 500) {
                        toast("上传图片不能大于500KB");
                        return;
                    }
                }
                // Clearing the stored image name makes the submit button take the upload branch,
                // so the new photo replaces the old one.
                if (infoBean != null) infoBean.setImg("");

                Log.i("《》《》《》《》", path);

                // The preview shows the picked original file, while path holds the compressed copy
                // that will be uploaded.
                Glide.with(context).load(stringArrayListExtra.get(0)).apply(new RequestOptions().centerCrop()).into(ivAddImg);
            }
        }
        if (data != null) {
            // Request code 2005 is the CameraActivity launch; it runs whenever data is present,
            // whatever the result code.
            if (requestCode == 2005) {
                LogUtil.i("选择的图片" + JSONObject.toJSONString(data.getStringExtra("imagePath")));
                path = data.getStringExtra(KEY_IMAGE_PATH);

                if (!TextUtils.isEmpty(path)) {
                    if (!path.contains(".jpg")) {
                        toast("上传图片格式必须为：jpg格式");
                        return;
                    }

                    path = BitmapUtil.compressImage(path);

                    if (FileSizeUtil.getFileOrFilesSize(path, FileSizeUtil.SIZETYPE_KB) > 500) {
                        toast("上传图片不能大于500KB");
                        return;
                    }
                }
                if (infoBean != null) infoBean.setImg("");
                Glide.with(context).load(path).apply(new RequestOptions().centerCrop()).into(ivAddImg);
            }
        }
    }


    /**
     * Extra key under which CameraActivity returns the captured image path.
     */
    public static final String KEY_IMAGE_PATH = "imagePath";

    @Override
    public void showLoading() {
        // Flag 6 is the pay-price request, which runs without a loading dialog.
        if (gatherImpl.getFlg() != 6) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String errorCode, String errorMessage, List<?> data) {
        DialogUtils.cencelLoadingDialog();

        // errorCode carries the kind of reply, not only failures; "err" is the one failure case
        // and shows the server message.
        if ("err".equals(errorCode)) {

            toast(errorMessage);

        } else if ("info".equals(errorCode)) {
            //信息采集详情

            infoBean = gatherImpl.getInfoBean();

            if (infoBean != null) {

                if (GT_Config.sysStudent != null) {
                    tv_student_no.setText(GT_Config.sysStudent.getStudentNo());
                    tvIdCard.setText(StuUtils.getIdCard(GT_Config.sysStudent.getIdentityNo()));
                }
                tvName.setText(infoBean.getUserName());
                etTel.setText(infoBean.getMobilePhone());
                et_teacher_name.setClickable(false);

                // An empty id means no record has been submitted yet, so the form stays editable
                // and the submit button stays visible.
                if (TextUtils.isEmpty(infoBean.getId())) {
                    tvEditInfo.setVisibility(View.GONE);
                    currentGrade = infoBean.getInGrade();
                } else {
                    // An existing record is shown read-only: submit hidden, inputs disabled, and
                    // the saved photo loaded from the file service's download path.
                    btnSub.setVisibility(View.GONE);
                    tvEditInfo.setVisibility(View.VISIBLE);

                    etTel.setEnabled(false);
                    et_account_address.setEnabled(false);
                    et_mailbox.setEnabled(false);
                    et_political_status.setClickable(false);
                    ivAddImg.setClickable(false);

                    // The image field holds a stored file name; appending it to "download/" on the
                    // "file_ser" service gives the URL, e.g. "abc.jpg" becomes
                    // ".../download/abc.jpg".
                    String http = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + infoBean.getImg());
                    Glide.with(context).load(http).apply(new RequestOptions().centerCrop()).into(ivAddImg);
                }
                tvDept.setText(infoBean.getDeptName());
                tvMajor.setText(infoBean.getMajorName());
                tvClass.setText(infoBean.getClassName());
                etHouse.setText(infoBean.getBuildingName());
                etFloor.setText(infoBean.getFloors());
                et_account_address.setText(infoBean.getAddress());
                et_political_status.setText(infoBean.getPoliticsStatus());
                et_teacher_name.setText(infoBean.getInstructor());
                et_mailbox.setText(infoBean.getEmail());
                etRoom.setText(infoBean.getDormName());

                // The server values seed the current* fields only when a name is present, so a
                // blank department keeps the empty defaults and the major and class pickers stay
                // blocked.
                if (!TextUtils.isEmpty(infoBean.getDeptName())) {
                    currentDept = infoBean.getDeptName();
                    currentDeptId = infoBean.getDeptId();
                    currentDeptNumber = infoBean.getDeptNumber();
                }
                if (!TextUtils.isEmpty(infoBean.getMajorName())) {
                    currentMajor = infoBean.getMajorName();
                    currentMajorId = infoBean.getMajorId();
                }
                if (!TextUtils.isEmpty(infoBean.getClassName())) {
                    currentClass = infoBean.getClassName();
                    currentClassId = infoBean.getClassId();
                }

            }


        } else if ("dept".equals(errorCode)) {

            // The department list is shown by its "deptName" field; the chosen JSONObject supplies
            // the name, id and number.
            WheelPickUtils.showPicker(context, "选择院系", gatherImpl.getDeptBeans(), "deptName", new LibBaseCallback() {
                @Override
                public void callback(String flg, Object data) {

                    JSONObject deptBean1 = (JSONObject) data;

                    // Changing department blanks the major and class, shown and current, so they
                    // must be picked again for the new department.
                    currentDept = deptBean1.getString("deptName");
                    currentDeptId = deptBean1.getString("id");
                    currentDeptNumber = deptBean1.getString("deptNumber");
                    currentMajor = "";
                    currentMajorId = "";
                    currentClass = "";
                    currentClassId = "";

                    tvDept.setText(currentDept);

                    tvMajor.setText("");
                    tvClass.setText("");
                }
            });

        } else if ("major".equals(errorCode)) {

            // 显示文本为 专业全称(专业代码)
            List<JSONObject> majorBeans = gatherImpl.getMajorBeans();
            // Each entry gets a combined label for display, e.g. majorFullName "Software
            // Engineering" with majorCode "080902" becomes "Software Engineering(080902)"; the
            // callback still reads the separate fields.
            for (JSONObject bean : majorBeans) {
                bean.put("majorFullNameCode", bean.getString("majorFullName") + "(" + bean.getString("majorCode") + ")");
            }

            WheelPickUtils.showPicker(context, "选择专业", majorBeans, "majorFullNameCode", new LibBaseCallback() {
                @Override
                public void callback(String flg, Object data) {

                    JSONObject deptBean = (JSONObject) data;

                    currentMajor = deptBean.getString("majorFullName");
                    currentMajorId = deptBean.getString("id");
                    currentMajorCode = deptBean.getString("majorCode");


                    // A new major blanks the class, name and id, until a class is picked again.
                    currentClass = "";
                    currentClassId = "";

                    tvMajor.setText(currentMajor);

                    tvClass.setText("");
                }
            });

        } else if ("classRoom".equals(errorCode)) {

            // Class picker; choosing one sets the class name and id, which are copied into the
            // record on submit.
            WheelPickUtils.showPicker(context, "选择班级", gatherImpl.getClassBeans(), "className", new LibBaseCallback() {
                @Override
                public void callback(String flg, Object data) {

                    JSONObject deptBean = (JSONObject) data;

                    currentClass = deptBean.getString("className");
                    currentClassId = deptBean.getString("id");

                    tvClass.setText(currentClass);
                }
            });
        } else if ("buildList".equals(errorCode)) {

            // Unlike the department pickers, the building list holds BuildBean objects, so the
            // callback casts to that type.
            WheelPickUtils.showPicker(context, "选择楼宇", gatherImpl.getBuildBeans(), "buildname", new LibBaseCallback() {
                @Override
                public void callback(String flg, Object data) {

                    currentBuild = (BuildBean) data;
                    currentFloor = null;
                    currentRoom = null;

                    // A new building invalidates the chosen floor and room, so both are blanked,
                    // shown and current.
                    etHouse.setText(currentBuild.getBuildname());
                    etFloor.setText("");
                    etRoom.setText("");
                }
            });
        } else if ("counselorList".equals(errorCode)) {

            // Stores the counselor list for the teacher-name picker; nothing opens here, the list
            // is read later on click.
            tcList = gatherImpl.getTcBeans();

        } else if ("upSucc".equals(errorCode)) {
            //头像上传成功，提交信息

            infoBean.setDeptNumber(currentDeptNumber);
            // The upload has succeeded, so every form value is copied into the record, as in the
            // direct-submit branch of onViewClicked, before the final submit.
            infoBean.setDeptId(currentDeptId);
            infoBean.setDeptName(currentDept);

            infoBean.setMajorId(currentMajorId);
            infoBean.setMajorName(currentMajor);

            infoBean.setClassId(currentClassId);
            infoBean.setClassName(currentClass);

            infoBean.setBuildingName(etHouse.getText().toString());
            infoBean.setFloors(etFloor.getText().toString());

            // The dorm id changes only when a room was picked in this session; otherwise the
            // loaded id is kept.
            if (currentRoom != null) infoBean.setDormId(currentRoom.getId());

            infoBean.setStuNo(tv_student_no.getText().toString());
            infoBean.setEmail(et_mailbox.getText().toString());
            infoBean.setAddress(et_account_address.getText().toString());
            infoBean.setPoliticsStatus(et_political_status.getText().toString());
            //辅导员
            infoBean.setCounselorInformation(et_teacher_name.getText().toString());
            infoBean.setInstructor(et_teacher_name.getText().toString());
            infoBean.setDormName(etRoom.getText().toString());
            infoBean.setMobilePhone(etTel.getText().toString());
            // On this reply errorMessage carries the uploaded image's stored name, which becomes
            // the record's image reference.
            infoBean.setImg(errorMessage);
            infoBean.setUpdateApplication(0);

            // Flag 8 submits the filled record; its "submit" reply shows a toast and closes the
            // activity.
            gatherImpl.setInfoBean(infoBean);
            gatherImpl.setFlg(8);
            iLibPresenter.fetch();

        } else if ("submit".equals(errorCode)) {
            toast("提交成功");
            finish();
        } else if ("price".equals(errorCode)) {
            // Pay settings are read only when the reply has a payload; otherwise isPaySet stays
            // -1.
            JSONObject payState = gatherImpl.getPayState();

            if (payState != null) {
                isPaySet = payState.getIntValue("isPaySet");
                payNum = payState.getDoubleValue("payNum");
            }
        }
    }

    /**
     * 获取收费金额
     */
    private void getPayPrice() {
        gatherImpl.setFlg(6);
        iLibPresenter.fetch();
    }

    /**
     * Flag 10 loads departments; the reply opens the picker through the "dept" code.
     */
    private void getDeptInfo() {

        gatherImpl.setFlg(10);
        iLibPresenter.fetch();
    }

    /**
     * Filled once in init and reused each time the political-status picker opens.
     */
    private List<String> stutasList = new ArrayList<>();

    private void getMajorInfo() {

        // Majors are fetched for the current department id, so a department must be chosen first
        // (the click handler checks this).
        gatherImpl.setFlg(11);
        gatherImpl.setDeptId(currentDeptId);
        iLibPresenter.fetch();
    }

    private void getClassInfo() {

        gatherImpl.setFlg(12);
        // Classes are keyed by the major code from the major picker, not by the major id.
        gatherImpl.setMajorCode(currentMajorCode);
        iLibPresenter.fetch();
    }

    /**
     * Last counselor chosen in the picker; only its name reaches the record, through
     * et_teacher_name's text.
     */
    private TeacherPersonBean tcBean;
    private List<TeacherPersonBean> tcList;


    /**
     * One handler serves every tappable field; the location and program handlers return early for
     * an existing record, while department, counselor, demo and political status do not.
     */
    @OnClick({R.id.btn_sub, R.id.et_house, R.id.et_floor, R.id.et_room, R.id.et_teacher_name,
            R.id.iv_add_img, R.id.tv_demo, R.id.tv_dept, R.id.tv_major, R.id.tv_class, R.id.et_political_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:

                // Required checks run in this order: email, address, political status, phone. The
                // first empty field shows its toast and stops the submit.
                if (infoBean == null) return;
                if (TextUtils.isEmpty(et_mailbox.getText().toString())) {
                    toast("请输入邮箱");
                    return;
                }
                if (TextUtils.isEmpty(et_account_address.getText().toString())) {
                    toast("请输入户口地址");
                    return;
                }
                if (TextUtils.isEmpty(et_political_status.getText().toString())) {
                    toast("请输入政治面貌");
                    return;
                }
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    toast("请填写手机号");
                    return;
                }

                // No stored image means a photo has to be uploaded first: with no local path the
                // user is prompted, otherwise flag 4 uploads it and the "upSucc" reply finishes
                // the submit.
                if (TextUtils.isEmpty(infoBean.getImg())) {
                    if (TextUtils.isEmpty(path)) {
                        toast("请上传头像");
                        return;
                    }

                    gatherImpl.setFlg(4);
                    gatherImpl.setPath(path);
                    iLibPresenter.fetch();

                    return;
                } else {
                    // The record already has an image, so the form values are copied in and
                    // submitted right away with flag 8, skipping the upload.
                    infoBean.setDeptNumber(currentDeptNumber);
                    infoBean.setDeptId(currentDeptId);
                    infoBean.setDeptName(currentDept);

                    infoBean.setMajorId(currentMajorId);
                    infoBean.setMajorName(currentMajor);

                    infoBean.setClassId(currentClassId);
                    infoBean.setClassName(currentClass);

                    infoBean.setBuildingName(etHouse.getText().toString());
                    infoBean.setFloors(etFloor.getText().toString());

                    if (currentRoom != null) infoBean.setDormId(currentRoom.getId());

                    infoBean.setStuNo(tv_student_no.getText().toString());
                    infoBean.setEmail(et_mailbox.getText().toString());
                    infoBean.setAddress(et_account_address.getText().toString());
                    infoBean.setPoliticsStatus(et_political_status.getText().toString());
                    infoBean.setCounselorInformation(et_teacher_name.getText().toString());
                    infoBean.setInstructor(et_teacher_name.getText().toString());
                    infoBean.setDormName(etRoom.getText().toString());

                    infoBean.setMobilePhone(etTel.getText().toString());

                    infoBean.setUpdateApplication(0);

                    gatherImpl.setInfoBean(infoBean);
                    gatherImpl.setFlg(8);
                    iLibPresenter.fetch();
                    return;
                }
            case R.id.tv_dept:
                getDeptInfo();
                break;
            case R.id.tv_class:

                if (infoBean != null && !TextUtils.isEmpty(infoBean.getId())) {
                    return;
                }

                // Class needs both department and major chosen, checked in that order so the user
                // is told about the higher level first.
                if (TextUtils.isEmpty(currentDept)) {
                    toast("请选择院系");
                    return;
                }
                if (TextUtils.isEmpty(currentMajor)) {
                    toast("请选择专业");
                    return;
                }
                getClassInfo();

                break;
            case R.id.tv_major:

                if (infoBean != null && !TextUtils.isEmpty(infoBean.getId())) {
                    return;
                }

                if (TextUtils.isEmpty(currentDept)) {
                    toast("请选择院系");
                    return;
                }

                getMajorInfo();
                break;

            case R.id.et_house:

                if (infoBean != null && !TextUtils.isEmpty(infoBean.getId())) {
                    return;
                }
                getBuildList();

                break;

            case R.id.et_floor:

                if (infoBean != null && !TextUtils.isEmpty(infoBean.getId())) {
                    return;
                }

                // Floors can only be listed once a building is chosen, because the range comes
                // from its start floor and floor count.
                if (currentBuild != null) {
                    List<String> list = new ArrayList<>();

                    // A start floor of 0 counts from floor 1; any other start counts from it and
                    // skips 0.
                    int startFloor = ParseUtils.parseInt(currentBuild.getStartFloor());

                    if (startFloor == 0) {

                        //从1楼开始
                        for (int i = 1; i <= currentBuild.getFloorNumber() + 1; i++) {
                            list.add(String.valueOf(i));
                        }

                    } else {
                        //从起始楼层开始，跳过0层
                        for (int i = startFloor; i <= currentBuild.getFloorNumber() + 1 - Math.abs(startFloor); i++) {
                            if (i != 0) {
                                list.add(String.valueOf(i));
                            }
                        }
                    }

                    WheelPickUtils.showPicker(context, "选择楼层", list, "", new LibBaseCallback() {
                        @Override
                        public void callback(String flg, Object data) {
                            // Picking a floor clears the room and fetches that floor's rooms right
                            // away, so the room list is ready before the room field is tapped.
                            currentFloor = (String) data;
                            currentRoom = null;

                            etFloor.setText(currentFloor);
                            etRoom.setText("");
                            getRoomList();
                        }
                    });

                } else {
                    toast("请先选择楼宇");
                }
                break;
            case R.id.et_room:

                if (infoBean != null && !TextUtils.isEmpty(infoBean.getId())) {
                    return;
                }

                if (TextUtils.isEmpty(currentFloor)) {
                    toast("请先选择楼层");
                    return;
                }

                // Rooms come from the last room fetch; an empty list shows "no room numbers"
                // instead of an empty picker.
                if (gatherImpl.getRoomBeans().size() > 0) {
                    WheelPickUtils.showPicker(context, "选择房间号", gatherImpl.getRoomBeans(), "dormitoryName", new LibBaseCallback() {
                        @Override
                        public void callback(String flg, Object data) {
                            currentRoom = (RoomBean) data;

                            etRoom.setText(currentRoom.getDormitoryName());
                        }
                    });
                } else {
                    toast("暂无房间号");
                }
                break;
            case R.id.et_teacher_name:
                // Uses the list stored by the "counselorList" reply; the choice only updates the
                // shown name, which submit copies into the record.
                WheelPickUtils.showPicker(context, "选择辅导员", tcList, "personName", new LibBaseCallback() {
                    @Override
                    public void callback(String flg, Object data) {
                        tcBean = (TeacherPersonBean) data;

                        et_teacher_name.setText(tcBean.getPersonName());
                    }
                });
                break;

            case R.id.iv_add_img:

                //按配置决定：1 直接拍照，2 本地选图，其他弹窗选择
                if (dictionary != null) {
                    // Dictionary value "1" opens the camera directly, "2" opens the gallery
                    // picker, and any other value or no dictionary shows a menu offering both.
                    if (TextUtils.equals(dictionary.getDataValue(), "1")) {
                        // Camera results come back to onActivityResult with request code 2005
                        // under KEY_IMAGE_PATH.
                        CameraActivity.startMe(GatherActivity.this, 2005, CameraActivity.MongolianLayerType.HK_MACAO_TAIWAN_PASSES1_POSITIVE);
                    } else if (TextUtils.equals(dictionary.getDataValue(), "2")) {
                        ImagePicker.getInstance()
                                .setTitle("选择图片")
                                .showCamera(false)
                                .showImage(true)
                                .showVideo(false)
                                .setMaxCount(1)
                                .setImageLoader(new GlideLoader())
                                .start(GatherActivity.this, 1);
                    } else {
                        showPop();
                    }
                } else {
                    showPop();
                }

                break;
            case R.id.tv_demo:

                GatherDemoDialog dialog = new GatherDemoDialog(context);
                dialog.show();

                break;
            case R.id.et_political_status:
                WheelPickUtils.showPicker(context, "选择政治面貌", stutasList, "", new LibBaseCallback() {
                    @Override
                    public void callback(String flg, Object data) {
                        et_political_status.setText((String) data);
                    }
                });
                break;
        }
    }

    /**
     * Two-choice bottom menu: "拍照" (take photo) opens the camera with code 2005; any other
     * confirmed choice opens the single-image gallery picker with code 1.
     */
    private void showPop() {
        BottemIOSDialog cardDialog = new BottemIOSDialog(context);
        cardDialog.setValue1("拍照");
        cardDialog.setValue2("本地照片");
        cardDialog.showDialog(new BottemIOSDialog.OnBack() {

            @Override
            public void onConfirm(String message) {
                super.onConfirm(message);
                if (TextUtils.equals(message, "拍照")) {
                    CameraActivity.startMe(GatherActivity.this, 2005, CameraActivity.MongolianLayerType.HK_MACAO_TAIWAN_PASSES1_POSITIVE);
                } else {
                    ImagePicker.getInstance()
                            .setTitle("选择图片")
                            .showCamera(false)
                            .showImage(true)
                            .showVideo(false)
                            .setMaxCount(1)
                            .setImageLoader(new GlideLoader())
                            .start(GatherActivity.this, 1);
                }
            }

            @Override
            public void onCancle() {
                super.onCancle();
            }
        });
    }

    /**
     * Binds the views to this activity; init also calls ButterKnife.bind.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }


    /**
     * Only the dictionary request reports here; a failure just closes the dialog, so dictionary
     * stays null and photo taps fall back to the menu.
     */
    @Override
    public void onError(String requestType, String msg) {
        DialogUtils.cencelLoadingDialog();
    }

    /**
     * Only the "type" request is handled, and just its first dictionary entry is kept; an empty or
     * null list leaves dictionary unchanged.
     */
    @Override
    public void onSuccess(Object result, String requestType) {
        DialogUtils.cencelLoadingDialog();
        if ("type".equals(requestType)) {
            List<Dictionary> data = (List<Dictionary>) result;
            if (data != null && data.size() > 0)
                dictionary = data.get(0);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
