/*
 * Runs the classroom-booking form: it prefills the applicant from the logged-in student, lets the
 * user pick a classroom and times, then uploads attachments and submits. `btnSub` checks the
 * required fields and calls `buildQuery`, which stores the payload in the presenter's
 * `ClassRoomListlimp`. Uploads then add an "accessory" value to the shared `bean`, and `subApply`
 * sends it. `ClassRoomListlimp`'s flag picks the request that `iLibPresenter.fetch()` runs.
 * Results come back through `hideLoading` as status strings.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.ClassRoomListlimp;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 教室预定发布
 */
public class ClassRoomReleaseActivity extends GTBaseActivity implements ILibView,ResponseDataInterface {
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;
    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView ir_edit_classroom_name;
    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView ir_edit_classroom_no;
    @BindView(R.id.ir_edit_classroom_dept)
    LabeTextView ir_edit_classroom_dept;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView ir_edit_classroom_szjg;
    @BindView(R.id.ir_edit_classroom_phone)
    LableEditText ir_edit_classroom_phone;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView ir_edit_classroom_sqtime;
    @BindView(R.id.ir_edit_fb_ydwz)
    LableWheelPicker ir_edit_fb_ydwz;
    @BindView(R.id.ir_edit_send_ydstime)
    LableDatePicker ir_edit_send_ydstime;
    @BindView(R.id.ir_edit_send_ydetime)
    LableDatePicker ir_edit_send_ydetime;
    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;
    @BindView(R.id.ir_edit_sending_type)
    LableWheelPicker ir_edit_sending_type;
    /**
     * `smsSelweek` holds the two yes/no options for the SMS picker, filled in `init`.
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    private List<String> smsSelweek = new ArrayList<>();
    /**
     * This is the same object the presenter wraps. Setting its image list, flag and payload before
     * `fetch()` decides what that fetch does.
     */
    ClassRoomListlimp lineRepairsImpl;
    /**
     * Read only when building the "accessory" value. When it is set, its comma-separated ids are
     * placed before the newly uploaded file id.
     */
    private String accessory;// 附件id
    /**
     * Id returned by the file picker's upload. It is appended last to the "accessory" value.
     */
    private String pid;
    /**
     * Intent extra key under which a file-picker result delivers its selected files, read in
     * `onActivityResult`.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    private ClassRoomBean wb;
    /**
     * The classroom chosen on the location screen. `buildQuery` reads its id, name and number, so
     * it must be set before submitting.
     */
    private ClassRoomSeatBean classRoomSeatBean;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // `this` is passed both as the view and as the response interface, so progress callbacks
        // come back to `showLoading` and `hideLoading` here.
        lineRepairsImpl = new ClassRoomListlimp(this, this);
        return new ILibPresenter<>(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_release_main);
    }

    @Override
    protected void init() {
        // Binding has to run first, because every line below uses the bound views.
        ButterKnife.bind(this);
        initHead("教室预定", 1, 0);
        lineRepairsImpl.setImgList(img_pick.getListdata());
        // Flag 5 is set for the first fetch. `showLoading` has no dialog for it, so this fetch
        // runs without a progress dialog.
        lineRepairsImpl.setFlg(5);
        iLibPresenter.fetch();
        smsSelweek.add("是");
        smsSelweek.add("否");
        initSelectionCriteria(ir_edit_sending_type, smsSelweek);
        // Starts the SMS choice at "否", which `buildQuery` turns into `sendPhone` false.
        ir_edit_sending_type.setText("否");
        // Without a logged-in student, the applicant fields stay blank and the apply time is not
        // filled.
        if (GT_Config.sysStudent != null) {
            ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getStudentName());
            ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getStudentNo());
            ir_edit_classroom_dept.setRightText(GT_Config.sysStudent.getDeptName());
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getOrganization());
            ir_edit_classroom_phone.setText(GT_Config.sysStudent.getMobilePhone());
            // The apply time is the device's current time when the form opens, not the time of
            // submission.
            ir_edit_classroom_sqtime.setRightText(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss));
        }
    }

    @OnClick({R.id.ir_edit_fb_ydwz})
    public void onClick() {
        //打开教室位置
        Intent intent = new Intent(this, ClassroomLocationListActivity.class);
        // Request code 101 is matched in `onActivityResult` to read back the chosen classroom.
        intent.putExtra("sign", 101);
        startActivityForResult(intent, 101);
    }


    /**
     * Loads the options into the picker's dialog with "否" preselected. The callback writes the
     * chosen value back only for the SMS picker, so other pickers passed in would show nothing.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> smsSel) {
        lableWheelPicker.dialog.setData(smsSel, "否");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object t) {
                if (lableWheelPicker.getId() == R.id.ir_edit_sending_type) {
                    ir_edit_sending_type.setText((String) t);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Only flags 3 (submit) and 4 (attachment upload) show a dialog. Other flags show none,
        // and `hideLoading` closes the dialog on every error status.
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String status, String msg, List<?> objs) {
        if ("err".equals(status)) {//错误
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(status)) {//图片上传成功
            // After the images upload, the file picker's files upload next. The image result `msg`
            // goes first in "accessory", for example msg "m", accessory "a,b", pid "p" gives
            // "m,a,b,p". If pid is empty, "accessory" is just "m".
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String code, String errMsg) {
                    DialogUtils.cencelLoadingDialog();
                    toast(code);
                }

                @Override
                public void onSuccess(Object resule, String message) {
                    pid = (String) resule;
                    if (accessory != null) {
                        String accs = "";
                        String[] acc = accessory.split(",");
                        for (int i = 0; i < acc.length; i++) {
                            accs += acc[i] + ",";
                        }
                        // This writes into the same `bean` object that `buildQuery` already nested
                        // in the presenter's payload, so the value reaches the submission without
                        // calling `setObject` again.
                        bean.put("accessory", msg + "," + accs + pid);
                    } else {
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg : msg + "," + pid);
                    }
                    subApply();
                }
            });

        } else if ("upErr".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            // Raises the shared refresh flag so another screen can reload after this one closes.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        }
    }

    /**
     * Checks five required fields in order and stops at the first empty one with a toast. The
     * phone field and SMS choice are not checked.
     */
    public void btnSub(View view) {
        if (TextUtils.isEmpty(ir_edit_fb_title.getText())) {
            toast("请输入活动名称");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_fb_ydwz.getText())) {
            toast("请输入预定位置");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_send_ydstime.getText())) {
            toast("请选择预定开始时间");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_send_ydetime.getText())) {
            toast("请选择预定结束时间");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入借用说明");
            return;
        }
        // Has to run before any upload, because the upload callbacks add "accessory" to the `bean`
        // that this call fills.
        buildQuery();
        // With images selected, flag 4 uploads them first, and the chain continues in
        // `hideLoading` on "upOk". Without images, only the file picker uploads and then submits
        // directly.
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            lineRepairsImpl.setImgList(img_pick.getListdata());
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
            return;
        } else {
            //无图片
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String code, String errMsg) {
                    toast(code);
                }

                @Override
                public void onSuccess(Object resule, String msg) {
                    pid = (String) resule;
                    if (accessory != null) {
                        String acc = "";
                        String[] accs = accessory.split(",");
                        for (int i = 0; i < accs.length; i++) {
                            // The separator before pid is dropped when pid is empty. For example,
                            // accessory "a,b" and pid "" give "a,b", while pid "p" gives "a,b,p".
                            if (TextUtils.isEmpty(pid) && i + 1 == accs.length) {
                                acc += accs[i];
                            } else {
                                acc += accs[i] + ",";
                            }
                        }
                        bean.put("accessory", acc + pid);
                    } else {
                        bean.put("accessory", pid);
                    }
                    subApply();
                }
            });
            return;
        }
    }

    /**
     * One payload object is kept for the activity's lifetime. Every `buildQuery` overwrites its
     * keys, and the upload callbacks add "accessory" to it later.
     */
    JSONObject bean = new JSONObject();
    List<Dictionary> ledLocalList = new ArrayList<>();

    private void buildQuery() {
        // Returns without touching `bean` or the presenter payload when there is no logged-in user
        // or student.
        if (GT_Config.sysUser == null) return;
        if (GT_Config.sysStudent == null) return;
        String resourceId = GT_Config.procResourceIdMap.get("classroomApplication");
        bean.put("activityName", ir_edit_fb_title.getText());
        bean.put("uid", GT_Config.sysStudent.getId());
        bean.put("userCode", GT_Config.sysStudent.getStudentNo());
        bean.put("realName", GT_Config.sysStudent.getStudentName());
        bean.put("userType", GT_Config.sysUser.getUserType());
        bean.put("deptName", GT_Config.sysStudent.getDeptName());
        bean.put("deptNumber", GT_Config.sysStudent.getDeptNumber());
        bean.put("organization", ir_edit_classroom_szjg.getRightText());
        bean.put("contact", ir_edit_classroom_phone.getText());
        // The picker text has no seconds, so ":00" is appended, and "08:30" becomes "08:30:00".
        bean.put("startDate", ir_edit_send_ydstime.getText() + ":00");
        bean.put("endDate", ir_edit_send_ydetime.getText() + ":00");
        bean.put("applyTime", ir_edit_classroom_sqtime.getRightText());
        bean.put("borrowThat", ir_edit_if_content.getText());
        // Fails with a null pointer if no classroom was picked. The location check in `btnSub`
        // guards this only when that text came from a pick.
        bean.put("classroomId", classRoomSeatBean.getId());
        bean.put("classroomName", classRoomSeatBean.getClassroomName());
        bean.put("classroomNo", classRoomSeatBean.getClassroomNo());
        bean.put("resourceId", resourceId);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bean", bean);
        // Only the exact option "是" turns on the SMS notice, and any other text sends false.
        if (ir_edit_sending_type.getText().equals("是")) {
            jsonObject.put("sendPhone", true);
        } else {
            jsonObject.put("sendPhone", false);
        }
        lineRepairsImpl.setObject(jsonObject);
    }

    /**
     * Flag 3 makes the next fetch submit the payload. Success comes back as "subok" in
     * `hideLoading`.
     */
    public void subApply() {
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(3);
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is -1, and the location screen returns code 101. So a classroom pick fails the
        // first two checks and reaches the third branch.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("selectItems");
            img_pick.setData(list);
            img_pick.setDel(true);
            return;
        } else if (resultCode == RESULT_OK) {
            ArrayList list = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (list != null) fp_aet_add_file.setData(list);
        } else if (requestCode == 101 && data != null) {
            // The location screen puts its `ClassRoomSeatBean` under "data", and the picker shows
            // its classroom name so that `btnSub`'s location check passes.
            classRoomSeatBean = (ClassRoomSeatBean) data.getSerializableExtra("data");
            ir_edit_fb_ydwz.setText(classRoomSeatBean.getClassroomName());
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responseDataEntity, int id) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
