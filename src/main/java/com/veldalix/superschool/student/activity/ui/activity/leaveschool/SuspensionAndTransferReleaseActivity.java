/*
 * Form for filing a school-roll change request of type 休学, 退学 or 复学 for the logged-in student.
 * initView fills the type picker and shows the student's details from GT_Config.sysStudent, and
 * choosing 复学 reveals an extra reason field. Images and files picked through onActivityResult are
 * uploaded at once, and the ids onSuccess receives under "upImg" and "upFile" are stored for
 * later. btnSub validates the input, buildQuery copies it with the student and user records into
 * bean, and subApply sends it under "save"; success on that tag closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.leaveschool;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * Describe:休学复学发布
 */

public class SuspensionAndTransferReleaseActivity extends BaseActivity {
    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView irEditClassroomName;
    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView irEditClassroomNo;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView irEditClassroomSzjg;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView irEditClassroomSqtime;
    @BindView(R.id.ir_edit_classroom)
    LabeTextView irEditClassroom;
    @BindView(R.id.ir_edit_fb_yy)
    LableWheelPicker irEditFbYy;
    @BindView(R.id.ir_edit_if_content)
    EditText irEditIfContent;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fpAetAddFile;
    @BindView(R.id.btn_ir)
    Button btnIr;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    private int page = 1;

    /**
     * onActivityResult uses this code to tell an image selection apart from other results.
     */
    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;

    /*返回选择的文件名*/
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.ir_edit_leave_school_ins)
    EditText irEditLeaveSchoolIns;
    @BindView(R.id.ll_edit_leave_school_ins)
    LinearLayout llEditLeaveSchoolIns;

    /**
     * The request body persists across submit attempts, and each buildQuery overwrites its keys
     * instead of starting empty. That is why instructions2 has to be removed explicitly.
     */
    JSONObject bean = new JSONObject();
    /**
     * Each holds the id returned by the latest successful upload of its kind. It is null until
     * then, and a later upload replaces it.
     */
    private String imgId;
    private String fileId;

    private List<String> smsSel = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.suspension_and_transfer_release_main;
    }

    @Override
    protected void initView() {
        // The order added here is the order shown in the picker.
        smsSel.add("休学");
        smsSel.add("退学");
        smsSel.add("复学");
        initSelectionCriteria(irEditFbYy, smsSel);

        // Without a student record the info rows stay blank, and buildQuery also declines to
        // submit.
        if (GT_Config.sysStudent != null) {
            irEditClassroomNo.setRightText(GT_Config.sysStudent.getStudentNo());
            irEditClassroomName.setRightText(GT_Config.sysStudent.getStudentName());
            irEditClassroomSzjg.setRightText(GT_Config.sysStudent.getDeptName());
            irEditClassroomSqtime.setRightText(GT_Config.sysStudent.getMajorName());
            irEditClassroom.setRightText(GT_Config.sysStudent.getClassName());
        }
    }

    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> list) {
        lableWheelPicker.dialog.setData(list, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String command, Object obj) {
                // The id check limits this callback's effect to the type picker, although the
                // helper accepts any picker.
                if (lableWheelPicker.getId() == R.id.ir_edit_fb_yy) {
                    irEditFbYy.setText((String) obj);
                    // Only 复学 shows the reason block. Text typed there stays in the field after
                    // switching to another type, but buildQuery ignores it for other types.
                    if (TextUtils.equals("复学", (String) obj)) {
                        llEditLeaveSchoolIns.setVisibility(View.VISIBLE);
                    } else {
                        llEditLeaveSchoolIns.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void initData() {
    }

    /**
     * Checks run in order: a type is chosen, a reason is given when the type is 复学, and an
     * explanation is entered. The first failure shows a toast and stops. Attachments are optional.
     */
    public void btnSub(View v) {
        if (TextUtils.isEmpty(irEditFbYy.getText())) {
            showToast("请选择申请类型");
            return;
        }
        if (TextUtils.equals("复学", irEditFbYy.getText()) && TextUtils.isEmpty(irEditLeaveSchoolIns.getText())) {
            showToast("请输入休学原因");
            return;
        }
        if (TextUtils.isEmpty(irEditIfContent.getText())) {
            showToast("请输入申请说明");
            return;
        }

        buildQuery();

    }

    private void buildQuery() {

        // Returns without any message when either the user or the student record is absent.
        if (GT_Config.sysUser == null) {
            return;
        }
        if (GT_Config.sysStudent == null) {
            return;
        }
        // Looked up on every submit from the process resource map under "studentStatus".
        String resourceId = GT_Config.procResourceIdMap.get("studentStatus");
        // The title is the student name followed by the chosen type and 申请.
        bean.put("title", GT_Config.sysStudent.getStudentName() + irEditFbYy.getText() + "申请");

        bean.put("uid", GT_Config.sysStudent.getId());
        bean.put("realName", GT_Config.sysStudent.getStudentName());
        bean.put("userNumber", GT_Config.sysUser.getUserNumber());
        bean.put("studentId", GT_Config.sysUser.getId());
        bean.put("studentName", GT_Config.sysStudent.getStudentName());
        bean.put("studentNo", GT_Config.sysStudent.getStudentNo());
        bean.put("identityNo", GT_Config.sysStudent.getIdentityNo());
        bean.put("enrollmentYear", GT_Config.sysStudent.getEnrollmentYear());
        bean.put("adjustmentBuild", "否");
        bean.put("oldSchoolRollStatus", GT_Config.sysStudent.getStudentStatus());
        bean.put("oldGrade", GT_Config.sysStudent.getInGrade());
        bean.put("oldDeptId", GT_Config.sysStudent.getDeptId());
        bean.put("oldMajorDirectionName", GT_Config.sysStudent.getDirectionName());
        bean.put("oldMajorDirectionCode", GT_Config.sysStudent.getDirectionCode());
        bean.put("oldClassName", GT_Config.sysStudent.getClassName());
        bean.put("oldClassCode", GT_Config.sysStudent.getClassId());
        bean.put("oldBuilding", GT_Config.sysStudent.getBuildingName());
        bean.put("oldFloor", GT_Config.sysStudent.getFloors());
        bean.put("oldRoomName", GT_Config.sysStudent.getDormName());
        bean.put("oldRoomId", GT_Config.sysStudent.getDormId());
        bean.put("newSchoolRollStatus", irEditFbYy.getText());
        bean.put("deptName", GT_Config.sysUser.getDeptName());
        bean.put("deptNumber", GT_Config.sysUser.getDeptNumber());
        bean.put("oldDeptName", GT_Config.sysStudent.getDeptName());
        bean.put("oldDeptNumber", GT_Config.sysStudent.getDeptNumber());
        bean.put("oldMajorId", GT_Config.sysStudent.getMajorId());
        bean.put("oldMajorName", GT_Config.sysStudent.getMajorName());
        // Both ids present gives "imgId,fileId"; an image id alone gives just imgId; a file id
        // alone gives just fileId.
        if (!TextUtils.isEmpty(imgId) && !TextUtils.isEmpty(fileId))
            bean.put("accessory", imgId + "," + fileId);
        else if (TextUtils.isEmpty(fileId))
            bean.put("accessory", imgId);
        else
            bean.put("accessory", fileId);
        // Removing the key covers a request that was first tried as 复学 and then switched to
        // another type.
        if (TextUtils.equals("复学", irEditFbYy.getText())) {
            bean.put("instructions2", irEditLeaveSchoolIns.getText());
        } else {
            bean.remove("instructions2");
        }
        bean.put("instructions", irEditIfContent.getText());
        bean.put("resourceId", resourceId);
        subApply();
    }

    public void subApply() {
        // The server call receives the bean wrapped under a single "bean" key.
        JSONObject map = new JSONObject();
        map.put("bean", bean);
        // The dialog is closed in onError or onSuccess, whichever the "save" call reaches.
        DialogUtils.showLoadingDialog(context, "加载中...");
        LeagueAddManager.getInstance().schoolRollChange(context, map, this, "save");
    }


    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        // This serves every tag, so a failed upload keeps the previously stored id.
        showToast(msg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("upImg".equals(tag)) {
            showToast("图片上传成功!");
            imgId = (String) obj;
        } else if ("upFile".equals(tag)) {
            showToast("文件上传成功!");
            fileId = (String) obj;
        } else if ("save".equals(tag)) {
            showToast("提交成功!");
            // Closing returns to the list screen, whose onResume reloads page 1.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result with no data returns here before any branch runs.
        if (data == null) {
            return;
        }
        // This branch checks only the request code. Any other request that returns RESULT_OK with
        // data is treated as a file-picker result.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            ArrayList<String> iList = data.getStringArrayListExtra("selectItems");
            // The upload sends the picker's own list after setData, not iList directly.
            imgPick.setData(iList);
            imgPick.setDel(true);
            if (imgPick.getListdata() != null && imgPick.getListdata().size() > 0) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                LeagueAddManager.getInstance().upFile(context, imgPick.getListdata(), this, "upImg");
            }
        } else if (resultCode == RESULT_OK) {
            // The picked files arrive as parcelables under RESULT_PICK_FILE. The upload then takes
            // the paths the file picker derives from them.
            ArrayList fileList = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (fileList != null) {
                fpAetAddFile.setData(fileList);
                DialogUtils.showLoadingDialog(context, "加载中...");
                LeagueAddManager.getInstance().uploadFile(context, fpAetAddFile.getPaths(), this, "upFile");
            }
        }
    }

    @Override
    protected void addListener() {

    }
}
