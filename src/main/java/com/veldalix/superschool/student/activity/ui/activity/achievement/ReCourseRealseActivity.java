/*
 * Lets a student apply to retake a course: it shows the logged-in student's details, lets them
 * pick an academic year, a semester and a course, and then submits the application. initView fills
 * the semester picker with two fixed entries, starts an asynchronous dictionary load for the year
 * picker, and copies student fields from GT_Config into the labels. Picking a course opens
 * ChoiceCourseActivity with the chosen year and semester, and the course it returns is kept in
 * joCourse. The submit button checks the three pickers, builds a "bean" JSON from the student, the
 * pickers and joCourse, and sends it through AchievementManager, whose reply arrives in onSuccess
 * or onError.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.AchievementManager;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;

public class ReCourseRealseActivity extends BaseActivity {

    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.ltv_student_name)
    LabeTextView ltvStudentName;
    @BindView(R.id.ltv_student_num)
    LabeTextView ltvStudentNum;
    @BindView(R.id.ltv_student_major)
    LabeTextView ltvStudentMajor;
    @BindView(R.id.ltv_student_class)
    LabeTextView ltvStudentClass;
    @BindView(R.id.ltv_teache)
    LabeTextView ltvTeache;
    @BindView(R.id.ir_edit_fb_yy)
    LableWheelPicker irEditFbYy;
    @BindView(R.id.ir_edit_retake_course_time)
    LableWheelPicker irEditRetakeCourseTime;
    @BindView(R.id.et_aba_desc)
    ContainsEmojiEditText etAbaDesc;
    @BindView(R.id.ir_edit_retake_course_semester)
    LableWheelPicker irEditRetakeCourseSemester;
    @BindView(R.id.btn_aba_btn)
    Button btnAbaBtn;

    /**
     * Academic-year options, filled by the dictionary callback in getArea rather than at
     * construction.
     */
    List<String> year = new ArrayList<>();
    /**
     * The two fixed semester labels shown in the semester picker; submit compares the picked text
     * with the first one to choose the code "1".
     */
    List<String> trem = new ArrayList<>();
    /**
     * Copied from GT_Config.sysStudent in initView; when it is null the labels stay empty and
     * submit sends nothing.
     */
    private SysStudent sysStudent;
    /**
     * The course picked in ChoiceCourseActivity, parsed from the returned "build" extra; while it
     * is null the course keys are left out of the request.
     */
    private JSONObject joCourse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_re_course_realse;
    }

    @Override
    protected void initView() {
        trem.add("第一学期");
        trem.add("第二学期");
        // The year list arrives later through a callback, so the year picker has no entries until
        // that reply comes back.
        getArea();
        setTremDataValue(trem);
        sysStudent = GT_Config.sysStudent;
        if (sysStudent != null) {
            ltvStudentName.setRightText(sysStudent.getStudentName());
            ltvStudentNum.setRightText(sysStudent.getStudentNo());
            ltvStudentMajor.setRightText(sysStudent.getMajorName());
            ltvStudentClass.setRightText(sysStudent.getClassName());
            ltvTeache.setRightText(sysStudent.getInstructor());
        }
    }

    @Override
    protected void addListener() {
        irEditFbYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current year and semester picker text so the course list can be
                // scoped to them, though either may still be empty at this point; the request code
                // is 101.
                Intent intent = new Intent(ReCourseRealseActivity.this, ChoiceCourseActivity.class)
                        .putExtra("xn", irEditRetakeCourseTime.getText())
                        .putExtra("xq", irEditRetakeCourseSemester.getText())
                        .putExtra("sign", 1);
                startActivityForResult(intent, 101);
            }
        });

        btnAbaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in the order year, semester, course, and the first empty one
                // stops submission with its own toast.
                if (TextUtils.isEmpty(irEditRetakeCourseTime.getText())) {
                    showToast("请选择重修课程学年");
                    return;
                }
                if (TextUtils.isEmpty(irEditRetakeCourseSemester.getText())) {
                    showToast("请选择重修课程学期");
                    return;
                }
                if (TextUtils.isEmpty(irEditFbYy.getText())) {
                    showToast("请选择重修课程");
                    return;
                }

                // The process resource id is looked up under "reCourseApplication" and sent as it
                // is, even when the map has no such key and the value is null.
                String resourceId = GT_Config.procResourceIdMap.get("reCourseApplication");
                JSONObject params = new JSONObject();
                JSONObject bean = new JSONObject();
                if (GT_Config.sysUser != null) {
                    bean.put("uid", GT_Config.sysUser.getId());
                }
                if (sysStudent != null) {
                    bean.put("studentName", sysStudent.getStudentName());
                    bean.put("studentNo", sysStudent.getStudentNo());
                    bean.put("deptId", sysStudent.getDeptId());
                    bean.put("deptName", sysStudent.getDeptName());
                    bean.put("deptNumber", sysStudent.getDeptNumber());
                    bean.put("majorName", sysStudent.getMajorName());
                    bean.put("majorId", sysStudent.getMajorId());
                    bean.put("classId", sysStudent.getClassId());
                    bean.put("className", sysStudent.getClassName());
                    bean.put("instructor", sysStudent.getInstructor());
                    bean.put("rebuildXn", irEditRetakeCourseTime.getText());
                    // Maps the semester label to a code: "第一学期" gives "1", and any other text,
                    // such as "第二学期", gives "2".
                    bean.put("rebuildXq", irEditRetakeCourseSemester.getText().equals("第一学期") ? "1" : "2");
                    if (joCourse != null) {
                        bean.put("rebuildCourseId", joCourse.getString("rebuildCourseId"));
                        bean.put("rebuildCourseName", joCourse.getString("rebuildCourseName"));
                        bean.put("rebuildCourseCode", joCourse.getString("rebuildCourseCode"));
                        bean.put("teacherNo", joCourse.getString("teacherNo"));
                        bean.put("teacherName", joCourse.getString("teacherName"));
                        bean.put("attendClass", joCourse.getString("attendClass"));
                        bean.put("attendClassNo", joCourse.getString("attendClassNo"));
                    }
                    bean.put("applyExplain", etAbaDesc.getText());
                    bean.put("resourceId", resourceId);
                    params.put("bean", bean);
                    // This loading dialog is dismissed in onSuccess or onError when the request
                    // returns.
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    // Passes this activity as the callback, so the result comes back through
                    // onSuccess or onError with the tag "rebuildApply".
                    AchievementManager.getInstance().rebuildApply(context, "rebuildApply", params, ReCourseRealseActivity.this);
                }

            }
        });

    }

    /**
     * Requests the "chargeYear" dictionary and, on an "ok" reply, appends each entry's data value
     * to year and installs the list in the year picker; any other reply type leaves the picker
     * empty. The year list is never cleared, so a second call would append duplicates.
     */
    private void getArea() {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "chargeYear");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(data));
                if ("ok".equals(type)) {
                    List<Dictionary> mData = (List<Dictionary>) data;
                    for (int i = 0; i < mData.size(); i++) {
                        year.add(mData.get(i).getDataValue());
                    }
                    setYearDataValue(year);
                }
            }
        });

    }

    /**
     * 学年
     *
     * @param mData
     */
    public void setYearDataValue(List<String> mData) {
        // Installs the options with an empty initial selection and sets a callback that copies any
        // selected String into the picker's text; null or non-String selections are ignored.
        irEditRetakeCourseTime.dialog.setData(mData, "");
        irEditRetakeCourseTime.dialog.setT((type, data) -> {
            if (data != null && data instanceof String) {
                String value = (String) data;
                irEditRetakeCourseTime.setText(value);
            }
        });
    }

    /**
     * 学期
     *
     * @param mData
     */
    public void setTremDataValue(List<String> mData) {
        // Works like setYearDataValue but for the semester picker, whose text submit later reads
        // and maps to "1" or "2".
        irEditRetakeCourseSemester.dialog.setData(mData, "");
        irEditRetakeCourseSemester.dialog.setT((type, data) -> {
            if (data != null && data instanceof String) {
                String value = (String) data;
                irEditRetakeCourseSemester.setText(value);
            }
        });
    }

    @Override
    public void onError(String errMsg, String tag) {
        // Dismisses the dialog shown by submit and shows the error text; the screen stays open so
        // the user can submit again.
        DialogUtils.cencelLoadingDialog();
        showToast(errMsg);
    }

    @Override
    public void onSuccess(Object resultObj, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Only the "rebuildApply" tag closes the screen; any other tag just dismisses the dialog.
        if ("rebuildApply".equals(tag)) {
            showToast("提交成功!");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up through the window's decor view, so it comes after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 101 carries the chosen course as a JSON string under "build", and its
        // "rebuildCourseName" becomes the course picker's text.
        switch (resultCode) {
            case 101:
                joCourse = JSONObject.parseObject(data.getStringExtra("build"));
                irEditFbYy.setText(joCourse.getString("rebuildCourseName"));
                break;
        }
    }
}
