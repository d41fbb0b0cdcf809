/*
 * Screen for entering a holiday registration: whether the student stays at or leaves school, the
 * destination, current location, temperature, body state and activity notes. init binds the views,
 * fills read-only student details from GT_Config.sysStudent, and may prefill the stay/leave choice
 * from a JiaQidengji passed as "TAB_DATA". It then asks the JiaqiImpl model, through the
 * presenter, for the temperature and body-state lists and a filling guide. Results and submit
 * outcomes come back through hideLoading, keyed by a status string. btnSub validates the form,
 * packs it into a JSONObject and submits it with flag 3, which is the only case where showLoading
 * shows its dialog.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.ProvierCityArea;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQidengji;
import com.veldalix.superschool.student.activity.model.oa.JiaqiImpl;
import com.veldalix.superschool.student.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.veldalix.superschool.student.activity.widget.ProvincePicker;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class JIaQiAddActivity extends GTBaseActivity implements ILibView, LibBaseCallback<ProvierCityArea> {
    private String TAG = "JIaQiAddActivity";
    @BindView(R.id.s_num)
    LableEditText s_num;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_sex)
    LableEditText s_sex;
    @BindView(R.id.s_class)
    LableEditText s_class;
    @BindView(R.id.s_dor)
    LableEditText s_dor;
    @BindView(R.id.s_bed)
    LableEditText s_bed;
    @BindView(R.id.s_link)
    LableEditText s_link;
    @BindView(R.id.s_time)
    LableEditText s_time;
    @BindView(R.id.s_dj_time)
    LableDatePicker s_dj_time;
    @BindView(R.id.lb_et_wd)
    LableWheelPicker lb_et_wd;
    @BindView(R.id.lb_et_body)
    LableWheelPicker lb_et_body;
    @BindView(R.id.et_country)
    LableEditText et_country;
    @BindView(R.id.et_town)
    LableEditText et_town;
    @BindView(R.id.et_aojadd_remark)
    ContainsEmojiEditText et_aojadd_remark;
    @BindView(R.id.pp_aoja_provace)
    ProvincePicker pp_aoja_provace;//去向省份
    @BindView(R.id.s_start)
    LableDatePicker s_start;//离校时间
    @BindView(R.id.s_mudidi)
    LinearLayout s_mudidi;//目的地
    @BindView(R.id.et_aojadd_city)
    ContainsEmojiEditText et_aojadd_city;//去向城市
    @BindView(R.id.et_activitis_info)
    ContainsEmojiEditText et_activitis_info;
    @BindView(R.id.et_aojadd_mudidi)
    ContainsEmojiEditText et_aojadd_mudidi;
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;
    /**
     * Existing record passed in by the caller; when non-null, its stay/leave value is shown and
     * the stay/leave picker is left unconfigured.
     */
    private JiaQidengji holidayStudent;
    /**
     * Model shared with the presenter; its flag selects the request for the next fetch, and it
     * holds the loaded lists and guide text.
     */
    JiaqiImpl jiaqiImpl;
    SysUser user;

    /**
     * Sent as holidayInfoId on submit; overwritten in init by the "hid" intent extra.
     */
    String hid = "";
    /**
     * The two choices for the stay/leave picker: "留校" and "离校".
     */
    private List<String> smsSel = new ArrayList<>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        jiaqiImpl = new JiaqiImpl();

        return new ILibPresenter<>(jiaqiImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_oa_jiaqi_add);
    }

    @Override
    protected void init() {
        // Read before binding because it needs no views; getStringExtra returns null when the
        // extra is absent.
        hid = getIntent().getStringExtra("hid");
        // Must run before any view field is touched, since the @BindView fields are null until
        // then.
        ButterKnife.bind(this);
        initHead("假期登记", 1, 0);
        setRightTextImage(0, "填写指南");
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guide text arrives asynchronously in hideLoading; a tap before it has loaded
                // only shows a toast.
                if (TextUtils.isEmpty(collegeIntroduce)) {
                    LKToastUtil.showToastShort("获取指南失败！");
                    return;
                }
                Intent intent = new Intent(JIaQiAddActivity.this, LibraryDynamicDetialActivity.class);
                intent.putExtra("WEB_TITLE", "填报指南");
                intent.putExtra("WEB_CONTENT", collegeIntroduce);
                startActivity(intent);
            }
        });
        if (getIntent() != null) {
            try {
                // A missing or wrongly typed extra is swallowed, leaving holidayStudent null,
                // which makes initUsre set up the stay/leave picker for a new entry.
                holidayStudent = (JiaQidengji) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception e) {
            }
            // Runs before the prefill below, so a value from holidayStudent replaces any
            // stay/leave text that initUsre set.
            initUsre();
            if (holidayStudent != null) {
                isSms.setText(holidayStudent.getInSchool());
                // Leave time and destination are shown and prefilled only for a leave record;
                // otherwise both are hidden.
                if ("离校".equals(holidayStudent.getInSchool())) {
                    s_start.setVisibility(View.VISIBLE);
                    s_mudidi.setVisibility(View.VISIBLE);
                    s_start.setText(holidayStudent.getLeaveTime());
                    et_aojadd_mudidi.setText(holidayStudent.getDestination());
                } else {
                    s_start.setVisibility(View.GONE);
                    s_mudidi.setVisibility(View.GONE);
                }
            }
        }
        // Registers this activity as the picker's listener, so the selection reaches callback.
        pp_aoja_provace.setI(JIaQiAddActivity.this);
        pp_aoja_provace.setLable_text("去向省份");
        smsSel.add("留校");
        smsSel.add("离校");

        // The flag is set immediately before each fetch, so the three requests go out in order
        // with flags 7, 8 and 9; their results come back in hideLoading.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        jiaqiImpl.setFlg(7);
        iLibPresenter.fetch();
        jiaqiImpl.setFlg(8);
        iLibPresenter.fetch();
        jiaqiImpl.setFlg(9);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        // Flag 3 is set only by btnSub, so only a submit shows this dialog; the load dialog from
        // init is opened directly.
        if (jiaqiImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
    }

    @Override
    public void hideLoading(String str, String errMsg, List<?> entitys) {
        if ("err".equals(str)) {
            DialogUtils.cencelLoadingDialog();
            toast(errMsg);
        } else if ("subok".equals(str)) {
            DialogUtils.cencelLoadingDialog();
            // Sets the global refresh flags before finishing, so that another screen can read
            // them.
            GT_Config.IS_REFSH = true;
            GT_Config.IS_REFSH_FLG = 1;
            LKToastUtil.showToastShort("提交成功!");
            toast(errMsg);
            finish();
        } else if (TextUtils.equals("temperature", str)) {
            List<Dictionary> dictList = jiaqiImpl.getTemperature();
            // The first dictionary value is preselected and every value becomes a picker option;
            // with values A, B and C the field shows A until the user picks, and picking C sets C.
            if (null != dictList && dictList.size() > 0) {
                lb_et_wd.setText(dictList.get(0).getDataValue());
                List<String> dataValues = new ArrayList<>();
                for (int j = 0; j < dictList.size(); j++) {
                    dataValues.add(dictList.get(j).getDataValue());
                }
                if (dataValues.size() > 0) {
                    lb_et_wd.dialog.setData(dataValues, "");
                    lb_et_wd.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String tag, Object msgBody) {
                            // Tag "1" is the only tag that updates the field; any other tag leaves
                            // the text unchanged.
                            if ("1".equals(tag)) {
                                lb_et_wd.setText((String) msgBody);
                            }
                        }
                    });
                }
            }
        } else if (TextUtils.equals("bodyState", str)) {
            List<Dictionary> dictList = jiaqiImpl.getBodyState();
            if (null != dictList && dictList.size() > 0) {
                lb_et_body.setText(dictList.get(0).getDataValue());
                List<String> dataValues = new ArrayList<>();
                for (int j = 0; j < dictList.size(); j++) {
                    dataValues.add(dictList.get(j).getDataValue());
                }
                if (dataValues.size() > 0) {
                    lb_et_body.dialog.setData(dataValues, "");
                    lb_et_body.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String tag, Object msgBody) {
                            if ("1".equals(tag)) {
                                lb_et_body.setText((String) msgBody);
                            }
                        }
                    });
                }
            }
        } else if (TextUtils.equals("collegeIntroduce", str)) {
            // Stored for the top-right guide button, which stays unusable until this arrives.
            collegeIntroduce = jiaqiImpl.getCollegeIntroduce();
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // Checks run in form order, and the first failure shows its message and returns without
        // sending anything.
        if (TextUtils.isEmpty(isSms.getText())) {
            toast("请选择留校/离校");
            return;
        }
        // Leave time and destination are required only when leaving; when staying, both checks are
        // skipped even though the values are still sent below.
        if ("离校".equals(isSms.getText())) {
            if (TextUtils.isEmpty(s_start.getText())) {
                toast("请选择离校时间");
                return;
            }
            if (TextUtils.isEmpty(et_aojadd_mudidi.getText())) {
                toast("请输入目的地");
                return;
            }
        }


        String province = pp_aoja_provace.getText().toString().trim();
        if (TextUtils.isEmpty(province)) {
            toast("请选择去向省份");
            return;
        }
        String city = et_aojadd_city.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            toast("请选择去向城市");
            return;
        }
        String country = et_country.getText();
        if (TextUtils.isEmpty(country)) {
            toast("请输入所在县(区)");
            return;
        }
        String town = et_town.getText();
        if (TextUtils.isEmpty(town)) {
            toast("请输入镇(街道、乡)");
            return;
        }
        String time = s_dj_time.getText();
        if (TextUtils.isEmpty(time)) {
            toast("请选择登记时间");
            return;
        }
        // Temperature and body state are not checked, since each picker shows a preselected value
        // once its list has loaded.
        String wd = lb_et_wd.getText();
        String tz = lb_et_body.getText();
        String bz = et_activitis_info.getText().toString().trim();
        if (TextUtils.isEmpty(bz)) {
            toast("请输入活动情况");
            return;
        }
        et_aojadd_remark.getText().toString().trim();
        JSONObject param = new JSONObject();
        // Student identity fields are added only when a logged-in student exists; otherwise the
        // request carries only the form values.
        if (GT_Config.sysStudent != null) {
            SysStudent sysStudent2 = GT_Config.sysStudent;
            param.put("studentId", sysStudent2.getId());
            param.put("studentName", sysStudent2.getStudentName());
            param.put("studentNo", sysStudent2.getStudentNo());
            param.put("phone", sysStudent2.getMobilePhone());
        }
        param.put("holidayInfoId", hid);
        param.put("inSchool", isSms.getText());
        param.put("leaveTime", s_start.getText());
        param.put("destination", et_aojadd_mudidi.getText());
        param.put("recordTime", time);
        param.put("temperature", wd);
        param.put("bodyState", tz);
        param.put("county", country);
        param.put("township", town);
        // The "remark" key carries the activity text from et_activitis_info.
        param.put("remark", bz);
        param.put("province", province);
        param.put("city", city);
        LogOperate.e("假期参数===" + param.toString());
        // The model takes the payload and flag 3 before fetch, which makes showLoading display the
        // submit dialog; hideLoading then reports "subok" or "err".
        jiaqiImpl.setBean(param);
        jiaqiImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    private String collegeIntroduce;

    /**
     * Fills the header fields and the registration time, and sets up the stay/leave picker when no
     * record was passed in.
     */
    public void initUsre() {
        s_dj_time.setCurrentEndTime();
        SerConf curServer = GT_Config.getSerConfig(this);
        if (curServer != null) {
            // For one specific server name, the student number row is hidden and the choice is
            // fixed to "离校" through setisChose(false).
            if (TextUtils.equals("山东外事职业大学", curServer.getName())) {
                s_num.setVisibility(View.GONE);
                isSms.setText("离校");
                isSms.setisChose(false);
            } else {
                s_num.setVisibility(View.VISIBLE);
            }
        } else {
            s_num.setVisibility(View.VISIBLE);
        }
        // With no student loaded, the screen shows a toast and closes, since every field below
        // reads from that object.
        if (GT_Config.sysStudent == null) {
            toast("您的学生信息异常，请稍候重试!");
            finish();
            return;
        }
        SysStudent sysStudent = GT_Config.sysStudent;
        s_num.setText(sysStudent.getStudentNo());
        s_name.setText(sysStudent.getStudentName());
        s_sex.setText(sysStudent.getGender());
        s_class.setText(sysStudent.getClassName());
        s_dor.setText(sysStudent.getDormName());
        s_bed.setText(sysStudent.getBedNo());
        s_link.setText(sysStudent.getMobilePhone());
        // Shows the current date string alongside the editable registration time.
        s_time.setText(DateTimeUtils.getStringDate());

        // Only a new entry gets the stay/leave options; the picker callback also toggles the leave
        // time and destination rows.
        if (holidayStudent == null) {
            isSms.dialog.setData(smsSel, "");
            isSms.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object msgBody) {
                    if ("1".equals(tag)) {
                        isSms.setText((String) msgBody);
                        if ("离校".equals(msgBody)) {
                            s_start.setVisibility(View.VISIBLE);
                            s_mudidi.setVisibility(View.VISIBLE);
                        } else {
                            s_start.setVisibility(View.GONE);
                            s_mudidi.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void callback(String s, ProvierCityArea bean) {
        pp_aoja_provace.setText(bean.getText());
    }

    @Override
    public Context getContext() {
        return this;
    }
}
