/*
 * Builds and submits a student's leave request. init fills the read-only student fields from
 * GT_Config.sysStudent, sets up the half-day and date pickers, and asks AddLeavelimp for the leave
 * types. AddLeavelimp is steered by setFlg before each argument-free iLibPresenter.fetch(): flag 1
 * requests the types, flag 3 uploads the chosen images and flag 2 sends the JSON request. Results
 * return through responseSuccess (type list or submit reply) and upFile (uploaded accessory).
 * levelDetialEntity is shared: onViewClicked builds it and upFile completes and sends it, so
 * upFile relies on a submit click having run first.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.LevelDetialEntity;
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.LeaveTypeResponse;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.inter.UpFileInterface;
import com.veldalix.superschool.student.activity.lmpl.AddLeavelimp;
import com.veldalix.superschool.student.activity.ui.dialog.BottemIOSDialog;
import com.veldalix.superschool.student.activity.widget.ChoseTypeView;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.Tools;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * @brief 创建请假
 */
public class AddLeaveActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, UpFileInterface {

    /**
     * Bound by ButterKnife.bind in init, so no view field can be used before that call; the
     * student-info labels are filled only by setData.
     */
    @BindView(R.id.tv_ala_name)
    LabeTextView tv_ala_name;
    @BindView(R.id.tv_ala_sex)
    LabeTextView tv_ala_sex;
    @BindView(R.id.tv_ala_major)
    LabeTextView tv_ala_major;
    @BindView(R.id.tv_ala_class)
    LabeTextView tv_ala_class;
    @BindView(R.id.tv_ala_instructor)
    LabeTextView tv_ala_instructor;
    @BindView(R.id.tv_ala_phone)
    LabeTextView tv_ala_phone;
    /**
     * Dates are held as yyyy-MM-dd text cut from the picker result, and times as 上午 or 下午; both
     * validation and daycount read them back from these views.
     */
    @BindView(R.id.s_start_date)
    TextView s_start_date;
    @BindView(R.id.s_start_time)
    TextView s_start_time;
    @BindView(R.id.s_end_date)
    TextView s_end_date;
    @BindView(R.id.s_end_time)
    TextView s_end_time;
    /**
     * Holds the computed count as text such as "1.5天"; daycount writes it and the submit step
     * strips the 天 suffix before sending.
     */
    @BindView(R.id.et_ala_day_num)
    EditTextView et_ala_day_num;
    /**
     * Receives the leave types from the request-code-1 response; its right text is sent as the
     * leave type.
     */
    @BindView(R.id.tv_ala_leave_type)
    ChoseTypeView tv_ala_leave_type;
    /**
     * Its right text is set only by the 在校/离校 dialog opened from onViewClicked.
     */
    @BindView(R.id.tv_ala_leave_school)
    LabeTextView tv_ala_leave_school;
    @BindView(R.id.et_ala_leave_reason)
    ContainsEmojiEditText et_ala_leave_reason;
    @BindView(R.id.apc_ala_image)
    ImageGridSelPicker apc_ala_image;//选择上传的文件

    /**
     * Created in createPresenter and wrapped by iLibPresenter; its flag and inputs must be set
     * before every fetch, since fetch itself takes no arguments.
     */
    private AddLeavelimp addLeavelimp;
    /**
     * Built on each submit click that passes validation and read again in upFile once the images
     * are uploaded; null before the first such click.
     */
    private LevelDetialEntity levelDetialEntity;
    /**
     * Set only by setData, so it stays null when GT_Config.sysStudent was null during init.
     */
    @SuppressLint("WrongViewCast")
    private String studentId;

    /**
     * The two half-day choices offered by both time pickers; filled once in init.
     */
    private List<String> timeSel = new ArrayList<>();


    /**
     * Also keeps the AddLeavelimp instance in addLeavelimp so later code can change its flag and
     * inputs; the activity is passed as both constructor arguments.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        addLeavelimp = new AddLeavelimp(this, this);
        return new ILibPresenter<ILibView>(addLeavelimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_leave_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("新增请假", 1, 0);
        timeSel.add("上午");
        timeSel.add("下午");
        DialogUtils.showLoadingDialog(this, "正在加载..");
        // upFile on this activity receives the upload result, so this must be set before any
        // flag-3 fetch.
        addLeavelimp.setUpFileInterface(this);
        // Flag 1 asks for the leave types, answered in responseSuccess with request code 1.
        addLeavelimp.setFlg(1);
        iLibPresenter.fetch();

        // Without a cached student the info labels and studentId stay empty.
        if (GT_Config.sysStudent != null) {
            setData(GT_Config.sysStudent);
        }
        apc_ala_image.setAdd(true);
        et_ala_day_num.seteEdtText();

        s_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogWheelPicker picker = new DialogWheelPicker(getContext());
                picker.setTitleText("请选择");
                picker.setData(timeSel, "");
                picker.show();
                picker.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String code, Object loadJson) {
                        // Code "1" carries the chosen string; any other code leaves the field
                        // unchanged.
                        if ("1".equals(code)) {
                            s_start_time.setText((String) loadJson);
                            daycount();
                        }
                    }
                });
            }
        });

        s_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogWheelPicker picker = new DialogWheelPicker(getContext());
                picker.setTitleText("请选择");
                picker.setData(timeSel, "");
                picker.show();
                picker.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String code, Object loadJson) {
                        // Picking either time recalculates the day count.
                        if ("1".equals(code)) {
                            s_end_time.setText((String) loadJson);
                            daycount();
                        }
                    }
                });
            }
        });

        // Both date fields share DatePicker; its argument selects which field receives the result.
        s_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker(1);
            }
        });

        s_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker(2);
            }
        });


    }


    /**
     * A missing or empty type list leaves the chooser as it was. Request code 2 is the submit
     * reply: it toasts success and closes the screen; no other code is handled.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int requestCode) {

        if (requestCode == 1) {
            if (data != null && data instanceof LeaveTypeResponse) {
                List<RewardLevelEntity> leavetype = ((LeaveTypeResponse) data).getDatas();
                if (leavetype != null && leavetype.size() > 0) {
                    tv_ala_leave_type.setType(leavetype);
                }

            }
        } else if (requestCode == 2) {
            LKToastUtil.showToastShort("提交成功！");
            finish();
        }

    }


    /**
     * Reloads the leave types each time the screen returns to the foreground, resetting the flag
     * to 1 first because a submit may have left it at 2 or 3.
     */
    @Override
    protected void onResume() {
        super.onResume();
        addLeavelimp.setFlg(1);
        iLibPresenter.fetch();
    }

    /**
     * Checks run in order and stop at the first missing value with its own toast; the reason is
     * trimmed, so whitespace alone counts as empty.
     */
    @OnClick({R.id.btn_ala_add, R.id.tv_ala_leave_school})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ala_add:
                String leaveDay = et_ala_day_num.getRightText();
                String rightText = tv_ala_leave_type.getRightText();
                String isLeaveSchool = tv_ala_leave_school.getRightText();
                String leaveReason = et_ala_leave_reason.getText().toString().trim();
                if (TextUtils.isEmpty(s_start_date.getText().toString())) {
                    toast("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(s_start_time.getText().toString())) {
                    toast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(s_end_date.getText().toString())) {
                    toast("请选择结束日期");
                    return;
                }
                if (TextUtils.isEmpty(s_end_time.getText().toString())) {
                    toast("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(leaveDay)) {
                    LKToastUtil.showToastShort("请输入请假天数");
                    return;
                }

                if (TextUtils.isEmpty(rightText)) {
                    LKToastUtil.showToastShort("请选择请假类型");
                    return;
                }

                if (TextUtils.isEmpty(isLeaveSchool)) {
                    LKToastUtil.showToastShort("请选择是否在校");
                    return;
                }

                if (TextUtils.isEmpty(leaveReason)) {
                    LKToastUtil.showToastShort("请输入请假事由");
                    return;
                }


                // Dates are compared as text. On a single day only a 上午 start is accepted. Across
                // days the start date's first second must come before the end date's last second,
                // so an end date one day before the start fails by one second.
                if (s_start_date.getText().toString().equals(s_end_date.getText().toString())) {
                    if (s_start_time.getText().toString().equals("下午")) {
                        toast("同一天请假必须从上午开始!");
                        return;
                    } else {
                        if (Tools.isEmpty(s_end_time.getText().toString())) {
                            toast("请选择结束时间");
                            return;
                        }
                    }
                } else {
                    String date1 = s_start_date.getText().toString() + " 00:00:00";
                    String date2 = s_end_date.getText().toString() + " 23:59:59";

                    long start = DateTimeUtils.converStringToLong(date1, DateTimeUtils.yyyyMMDDHHmmss);
                    long end = DateTimeUtils.converStringToLong(date2, DateTimeUtils.yyyyMMDDHHmmss);
                    if (start >= end) {
                        toast("结束日期必须大于或等于开始日期");
                        return;

                    }

                }

                String flowId = GT_Config.procResourceIdMap.get("classStudentLeave"); //获取审批流id
                levelDetialEntity = new LevelDetialEntity();
                levelDetialEntity.setStudentId(studentId);
                // Student number, instructor and phone come from the cached student and are null
                // when it is absent; the class name is read from the displayed label instead.
                levelDetialEntity.setStudentNo(GT_Config.sysStudent == null ? null : GT_Config.sysStudent.getStudentNo());
                levelDetialEntity.setInstructor(GT_Config.sysStudent == null ? null : GT_Config.sysStudent.getInstructor());
                levelDetialEntity.setClassName(tv_ala_class.getRightText());
                // Start and end are sent as the date text, a space and the half-day word, for
                // example a date followed by " 上午".
                levelDetialEntity.setStarttime(s_start_date.getText().toString() + " " + s_start_time.getText().toString());
                levelDetialEntity.setEndtime(s_end_date.getText().toString() + " " + s_end_time.getText().toString());
                // The 天 suffix is dropped, so "1.5天" is sent as "1.5".
                String day = leaveDay.replace("天", "");
                levelDetialEntity.setLeaveDay(day);
                levelDetialEntity.setLeaveType(rightText);
                levelDetialEntity.setIsLeaveschool(isLeaveSchool);
                levelDetialEntity.setLeaveReason(leaveReason);
                levelDetialEntity.setResourceId(flowId);
                levelDetialEntity.setPhoneNumber(GT_Config.sysStudent == null ? null : GT_Config.sysStudent.getMobilePhone());
                //兼容多图
                if (apc_ala_image.getListdata().size() > 0) {
                    // With images, nothing is submitted here; upFile sends the request once the
                    // upload returns the accessory value.
                    DialogUtils.showLoadingDialog(this, "正在上传文件.");
                    addLeavelimp.setImgList(apc_ala_image.getListdata());
                    addLeavelimp.setFlg(3);
                    iLibPresenter.fetch();
                } else {
                    // Without images the accessory is an empty string and the request goes out at
                    // once with flag 2, the same steps upFile follows.
                    DialogUtils.showLoadingDialog(this, "正在加载..");
                    levelDetialEntity.setAccessory("");
                    CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                    creatRewardRequestEntity.setBean(levelDetialEntity);
                    String creatData = JSON.toJSONString(creatRewardRequestEntity);
                    addLeavelimp.setFlg(2);
                    addLeavelimp.setCreatData(creatData);
                    iLibPresenter.fetch();
                }
                break;
            // The chosen 在校 or 离校 text goes straight into the label and is later sent as
            // isLeaveschool.
            case R.id.tv_ala_leave_school:
                BottemIOSDialog bottemIOSDialog = new BottemIOSDialog(context);
                bottemIOSDialog.setValue1("在校");
                bottemIOSDialog.setValue2("离校");
                bottemIOSDialog.showDialog(new BottemIOSDialog.OnBack() {
                    @Override
                    public void onConfirm(String value) {
                        super.onConfirm(value);
                        tv_ala_leave_school.setRightText(value);
                    }
                });
                break;
        }
    }


    /**
     * Copies the cached student's fields into the read-only labels and keeps its id for the
     * request.
     */
    private void setData(SysStudent student) {
        studentId = student.getId();
        tv_ala_name.setRightText(student.getStudentName());
        tv_ala_sex.setRightText(student.getGender());
        tv_ala_major.setRightText(student.getMajorName());
        tv_ala_class.setRightText(student.getClassName());
        tv_ala_instructor.setRightText(student.getInstructor());
        tv_ala_phone.setRightText(student.getMobilePhone());
    }

    /**
     * Request code 1 with RESULT_OK carries the selected items under "selectItems"; a null or
     * empty list keeps the current grid, and deletion is turned on only after items arrive.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> list = data.getStringArrayListExtra("selectItems");
            if (list != null && list.size() > 0) {
                apc_ala_image.setData(list);
                apc_ala_image.setDel(true);
            }
        }
    }

    /**
     * Called through UpFileInterface after the flag-3 upload. The accessory is stored on the
     * entity built by the submit click, which is then wrapped, serialized with fastjson and sent
     * with flag 2; requestCode is not read.
     */
    @Override
    public void upFile(String accessory, int requestCode) {
        DialogUtils.showLoadingDialog(this, "正在加载..");
        levelDetialEntity.setAccessory(accessory);
        CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
        creatRewardRequestEntity.setBean(levelDetialEntity);
        String creatData = JSON.toJSONString(creatRewardRequestEntity);
        addLeavelimp.setFlg(2);
        addLeavelimp.setCreatData(creatData);
        iLibPresenter.fetch();
    }


    /**
     * Fixed value handed to CustomDatePicker as its second bound, in the same yyyy-MM-dd HH:mm
     * form as endTime.
     */
    String startTime = "2031-01-01 00:00";

    /**
     * Empty until the first DatePicker call stores the current time here; later calls reuse that
     * value instead of reading the clock again.
     */
    String endTime = "";

    /**
     * which is 1 for the start date and any other value for the end date. endTime is passed as the
     * first bound and as the time shown on opening, startTime as the second bound.
     */
    private void DatePicker(final int which) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)) {
            Date currentTime = new Date();
            endTime = sdf.format(currentTime);
        }

        CustomDatePicker customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                Log.d("yyyyy", time);
                // The picker returns "yyyy-MM-dd HH:mm". Only the part before the space is kept.
                // Either pick recalculates the day count.
                if (which == 1) {
                    s_start_date.setText("" + time.split(" ")[0]);
                    daycount();
                } else {
                    s_end_date.setText("" + time.split(" ")[0]);
                    daycount();
                }
            }
        }, endTime, startTime);
        // 不显示时和分
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(endTime);
    }

    /**
     * Does nothing until a start date is chosen, and when start is not before end the day field
     * keeps its old value.
     */
    public void daycount() {
        if (Tools.isEmpty(s_start_date.getText().toString())) {
            return;
        }
        String date1 = s_start_date.getText().toString() + " 00:00:00";
        String date2 = s_end_date.getText().toString() + " 23:59:59";
        long start = DateTimeUtils.converStringToLong(date1, DateTimeUtils.yyyyMMDDHHmmss);
        long end = DateTimeUtils.converStringToLong(date2, DateTimeUtils.yyyyMMDDHHmmss);

        // A single day spans 86399 seconds, truncated to 23 hours; 23/24 ≈ 0.958 rounds up to 1.0,
        // and a 上午 end then gives "0.5天". Two consecutive days give 47 hours, 1.958, rounded to
        // 2.0.
        if (start < end) {
            // whole hours, truncated
            double cha = Double.parseDouble("" + (end - start) / 1000L / 60L / 60L);
            double cha2 = cha / 24;
            BigDecimal days = new BigDecimal("" + cha2);
            // Rounding up, so any part of a day counts as a whole day before the
            // half-day adjustment.
            double cha3 = days.setScale(0, BigDecimal.ROUND_UP).doubleValue();
            // A 下午 start and a 上午 end each take off half a day. For example, 2 days from a 下午
            // start to a 上午 end gives "1.0天".
            if ("下午".equals(s_start_time.getText().toString())) {
                cha3 = cha3 - 0.5;
            }
            if ("上午".equals(s_end_time.getText().toString())) {
                cha3 = cha3 - 0.5;
            }

            et_ala_day_num.setRightEdtText(cha3 + "天");
        }

    }

    /**
     * Returns the activity itself; the pickers are created with it.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flag, String msg, List<?> list) {

    }

}
