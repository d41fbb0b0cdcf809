/*
 * Implements the student health-registration form. It covers in-school or left-school status, home
 * address, temperature, body state with symptom tags, exposure to risk areas, vaccination doses,
 * and health-code colour. init fills the read-only student fields from GT_Config.sysStudent and,
 * when a saved record arrives as the TAB_DATA extra, pre-fills the answers from it. It then wires
 * each picker so that the choice made shows or hides the fields that depend on it, and issues four
 * loads through the presenter. Those results return through hideLoading, keyed by a code string,
 * and fill in the picker options and the two guide texts. btnSub checks the visible fields in
 * order, packs them into a fastjson object and submits it as flag 3; a "subok" reply refreshes the
 * registered list, records today's date and closes the screen. Tapping the province field asks for
 * location permission, listens to the GPS and network providers, and reverse-geocodes the first
 * fix into the four address fields.
 */
package com.veldalix.superschool.student.activity.ui.activity.health;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import lib.goaltall.core.db.bean.SelectAddressBean;
import com.veldalix.superschool.student.activity.db.ProvierCityArea;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQi;
import com.veldalix.superschool.student.activity.db.bean.oa.JiaQidengji;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.lmpl.HealthyManagerImpl;
import com.veldalix.superschool.student.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.veldalix.superschool.student.activity.utils.RefreshDataTabTowUtil;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;
import com.veldalix.superschool.student.activity.widget.ProvincePicker;
import com.veldalix.superschool.student.activity.widget.sku.FlowLayout;
import com.veldalix.superschool.student.activity.widget.sku.TagAdapter;
import com.veldalix.superschool.student.activity.widget.sku.TagFlowLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ContainsEmojiEditText;

import pub.devrel.easypermissions.EasyPermissions;

public class AddCJHealthyManagerActivity extends GTBaseActivity implements ILibView, LibBaseCallback<ProvierCityArea>, LocationListener {

    private String TAG = "AddCJHealthyManagerActivity";
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_sex)
    LableEditText s_sex;
    @BindView(R.id.s_num)
    LableEditText s_num;
    @BindView(R.id.s_time)
    LableEditText s_time;
    @BindView(R.id.s_fudy)
    LableEditText s_fudy;
    @BindView(R.id.s_link)
    LableEditText s_link;
    @BindView(R.id.s_bed)
    LableEditText s_bed;
    @BindView(R.id.s_dor)
    LableEditText s_dor;
    @BindView(R.id.s_mudidi)
    LinearLayout s_mudidi;
    @BindView(R.id.s_hot)
    LableEditText s_hot;
    @BindView(R.id.s_jc)
    LableEditText s_jc;
    @BindView(R.id.tfl_alq_text)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.ahm_right_text)
    TextView ahm_right_text;

    @BindView(R.id.s_dj_time)
    LableDatePicker s_dj_time;
    @BindView(R.id.lb_et_hot_host)
    LableWheelPicker lb_et_hot_host;
    @BindView(R.id.lb_et_hot_area)
    LableWheelPicker lb_et_hot_area;
    @BindView(R.id.lb_et_wd)
    LableWheelPicker lb_et_wd;
    @BindView(R.id.lb_et_body)
    LableWheelPicker lb_et_body;
    @BindView(R.id.lb_et_jcs)
    LableWheelPicker lb_et_jcs;
    @BindView(R.id.lb_et_jcs1)
    LableWheelPicker lb_et_jcs1;
    @BindView(R.id.lb_et_gxxcgj)
    LableWheelPicker lb_et_gxxcgj;
    @BindView(R.id.lb_et_vaccination)
    LableWheelPicker lb_et_vaccination;

    @BindView(R.id.et_aojadd_remark)
    ContainsEmojiEditText et_aojadd_remark;
    @BindView(R.id.et_aojadd_mudidi)
    ContainsEmojiEditText et_aojadd_mudidi;

    @BindView(R.id.s_start)
    LableDatePicker s_start;
    @BindView(R.id.pp_aoja_provace)
    ProvincePicker pp_aoja_provace;
    @BindView(R.id.s_dj_dyttime)
    LableDatePicker sDjDyttime;
    @BindView(R.id.s_dj_dyyjttime)
    LableDatePicker sDjDyyjttime;
    @BindView(R.id.s_dj_threetime)
    LableDatePicker sDjThreetime;
    @BindView(R.id.s_class)
    LableEditText s_class;
    @BindView(R.id.s_dj_dyztime)
    LableDatePicker s_dj_dyztime;
    /**
     * Model shared with the presenter. Each fetch is preceded by setFlg, and the flag in force at
     * that moment selects which request the model runs.
     */
    HealthyManagerImpl jiaqiImpl;
    SysUser user;
    @BindView(R.id.et_aojadd_city)
    LableTextView et_aojadd_city;
    @BindView(R.id.et_aojadd_province)
    LableTextView et_aojadd_province;
    @BindView(R.id.et_country)
    LableTextView et_country;
    @BindView(R.id.et_town)
    LableTextView et_town;
    @BindView(R.id.et_activitis_info)
    ContainsEmojiEditText et_activitis_info;
    @BindView(R.id.s_reason)
    LableEditText sReason;
    /**
     * Holiday-info id taken from the "hid" extra and sent unchanged as holidayInfoId on submit.
     */
    String hid = "";
    @BindView(R.id.lb_et_sfjzwc)
    LableWheelPicker lb_et_sfjzwc;
    @BindView(R.id.s_dj_threetime1)
    LableDatePicker sDjThreetime1;
    @BindView(R.id.s_deptname)
    LableEditText s_deptname;
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;
    /**
     * Choices for the in-school picker: 在校 (in school) or 离校 (left school).
     */
    private List<String> smsSel = new ArrayList<>();
    /**
     * Shared 否/是 (no/yes) list used by every yes/no picker, so its order also sets the order of
     * the options in each of those pickers.
     */
    private List<String> intrudct = new ArrayList<>();
    private List<String> vaccination = new ArrayList<>();
    /**
     * Holds the selected symptom tags joined with "、", each followed by one separator. The string
     * is rebuilt from bodyStateExip on every tag click, and btnSub trims the last separator before
     * sending it.
     */
    private StringBuilder stringBuilder;
    /**
     * Dictionary entries offered as symptom tags when the body state is not 健康 (healthy). Each
     * entry carries its own isSelect flag, which the tag layout toggles.
     */
    private List<Dictionary> bodyStateExip = new ArrayList<>();
    @BindView(R.id.id_radiogroup)
    RadioGroup id_radiogroup;
    @BindView(R.id.radio_1)
    RadioButton radio_1;
    @BindView(R.id.radio_2)
    RadioButton radio_2;
    @BindView(R.id.radio_3)
    RadioButton radio_3;
    @BindView(R.id.radio_4)
    RadioButton radio_4;
    @BindView(R.id.health_msg)
    ImageView healthMsg;
    /**
     * Health-code colour sent as "color". It starts at 绿码 (green code) and is changed only by the
     * radio-group listener set at the end of init.
     */
    String checkText = "绿码";
    private JiaQi dataBean;
    private TextView tvConfirm;
    /**
     * Obtained in requestPermissions. Updates are removed after the first usable fix and again in
     * onDestroy.
     */
    private LocationManager manager;
    private ImageView ivLocation;
    private Location currentLocation;
    private TextView tvLegwork;
    /**
     * Risk areas returned by the address picker (request 101). It stays null until
     * onActivityResult sets it, and btnSub falls back to the saved record's areas while it is
     * null.
     */
    private List<SelectAddressBean> testBean;
    /**
     * Request code passed to EasyPermissions when the location permissions are requested.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;
    private String bodyStatus; // 健康状态
    /**
     * Filling-guide content loaded under code "collegeIntroduce". It is shown by the top-right
     * button and stays empty until that result arrives.
     */
    private String collegeIntroduce; // 指南
    /**
     * Operation-guide content loaded under code "collegeIntroduceMsg". It is shown by the
     * healthMsg icon.
     */
    private String collegeIntroduceMsg;
    private List<String> census = new ArrayList<>();
    @BindView(R.id.lb_et_census)
    LableWheelPicker lb_et_census;
    @BindView(R.id.lb_et_ymtype) /*疫苗类型*/
    LableWheelPicker lbEtYmtype;
    /**
     * Vaccine-type choices. Picking the first one, 灭活疫苗 (inactivated vaccine), also asks for
     * second- and third-dose dates.
     */
    private List<String> ymType = new ArrayList<>();

    /**
     * Creates the model before wrapping it in the presenter. init calls jiaqiImpl directly, so it
     * depends on this having run first.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        jiaqiImpl = new HealthyManagerImpl();
        return new ILibPresenter(jiaqiImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_add_cj_health);
    }

    /**
     * Previously saved record read from the TAB_DATA extra. It is null for a fresh registration or
     * when the extra cannot be cast.
     */
    private JiaQidengji holidayStudent;
    /**
     * The two body-state choices, 健康 (healthy) and 异常 (abnormal). They are given to the body-state
     * picker only once the "bodyState" result arrives.
     */
    List<String> bodyStatusOptions = new ArrayList<>();

    @Override
    protected void init() {
        stringBuilder = new StringBuilder();
        // Read before binding because it is only needed at submit time.
        hid = getIntent().getStringExtra("hid");
        dataBean = (JiaQi) getIntent().getSerializableExtra("dataBean");
        // Views must be bound before anything below touches them, including initUsre.
        ButterKnife.bind(this);
        initHead("健康登记", 1, 0);
        // Runs before TAB_DATA is read, so holidayStudent is still null on this call and the
        // in-school picker callback gets set up. The call may finish the activity when no student
        // is loaded.
        initUsre();
        // Opens the operation guide in the web detail screen. Until the "collegeIntroduceMsg"
        // result has arrived the text is empty and only a toast appears.
        healthMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(collegeIntroduceMsg)) {
                    LKToastUtil.showToastShort("获取指南失败！");
                    return;
                }
                Intent intent = new Intent(AddCJHealthyManagerActivity.this, LibraryDynamicDetialActivity.class);
                intent.putExtra("WEB_TITLE", "操作指南");
                intent.putExtra("WEB_CONTENT", collegeIntroduceMsg);
                startActivity(intent);
            }
        });
        setRightTextImage(0, "填写指南");
        // Same pattern as the icon above, but shows the filling guide under a different title.
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(collegeIntroduce)) {
                    LKToastUtil.showToastShort("获取指南失败！");
                    return;
                }
                Intent intent = new Intent(AddCJHealthyManagerActivity.this, LibraryDynamicDetialActivity.class);
                intent.putExtra("WEB_TITLE", "填报指南");
                intent.putExtra("WEB_CONTENT", collegeIntroduce);
                startActivity(intent);
            }
        });
        if (null != getIntent()) {
            // A missing or wrongly typed extra is swallowed here, which leaves holidayStudent null
            // and the form blank.
            try {
                holidayStudent = (JiaQidengji) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception exception) {
            }
            if (null != holidayStudent) {
                isSms.setText(holidayStudent.getInSchool());
                // The leave-reason block appears only for 离校; any other value also hides the
                // leave-date picker.
                if ("离校".equals(holidayStudent.getInSchool())) {
                    s_mudidi.setVisibility(View.VISIBLE);
                    et_aojadd_mudidi.setText(holidayStudent.getLeaveSchoolWhy());
                } else {
                    s_start.setVisibility(View.GONE);
                    s_mudidi.setVisibility(View.GONE);
                }
                lb_et_census.setText(holidayStudent.getPlaceDomicile());
                lb_et_wd.setText(holidayStudent.getTemperature());
                lb_et_body.setText(holidayStudent.getBodyState());
                lb_et_hot_host.setText(holidayStudent.getWhetherRiskArea());
                // For a non-healthy state the tag area is shown, but no tags appear until the user
                // picks a body state after the bodyState list has loaded.
                if (TextUtils.equals("健康", holidayStudent.getBodyState())) {
                    mFlowLayout.setVisibility(View.GONE);
                } else {
                    bodyStateExip.clear();
                    mFlowLayout.setVisibility(View.VISIBLE);
                }
                // Builds one line per saved area in the form "province city county other\n". For
                // example, two saved areas give two lines, matching the text onActivityResult
                // builds.
                if (TextUtils.equals("是", holidayStudent.getWhetherRiskArea())) {
                    if (holidayStudent.getAreas() != null && holidayStudent.getAreas().size() > 0) {
                        lb_et_hot_area.setVisibility(View.VISIBLE);
                        String text = "";
                        for (JiaQidengji.AreasBean area : holidayStudent.getAreas()) {
                            text = text + area.getProvince() + " " + area.getCity() + " " + area.getCounty() + " " + area.getOther() + "\n";
                        }
                        lb_et_hot_area.setText(text);
                    }
                }
                lb_et_jcs.setText(holidayStudent.getWhetherContactRiskArea());
                lb_et_jcs1.setText(holidayStudent.getWhetherConfirmedCase());
                lb_et_gxxcgj.setText(holidayStudent.getWhetherMatchRoute());
                lb_et_vaccination.setText(holidayStudent.getVaccinationStatus());
                // Shows the same dose fields as the vaccination picker callback below, for each
                // saved status, so a reopened record looks as it did when it was entered.
                if ("未接种".equals(holidayStudent.getVaccinationStatus())
                        || "有接种禁忌".equals(holidayStudent.getVaccinationStatus())) {
                    sReason.setVisibility(View.VISIBLE);
                    sReason.setText(holidayStudent.getNotVaccinationWhy());
                } else if ("已接种第一针".equals(holidayStudent.getVaccinationStatus())) {
                    s_dj_dyztime.setVisibility(View.VISIBLE);
                    sDjDyyjttime.setVisibility(View.VISIBLE);
                    s_dj_dyztime.setText(holidayStudent.getTimeFirstDose());
                    sDjDyyjttime.setText(holidayStudent.getPredictSecondNeedle());
                } else if ("已接种第二针".equals(holidayStudent.getVaccinationStatus())) {
                    s_dj_dyztime.setVisibility(View.VISIBLE);
                    sDjDyttime.setVisibility(View.VISIBLE);
                    sDjThreetime.setVisibility(View.VISIBLE);
                    s_dj_dyztime.setText(holidayStudent.getTimeFirstDose());
                    sDjDyttime.setText(holidayStudent.getSecondNeedle());
                    sDjThreetime.setText(holidayStudent.getPredictThirdNeedle());
                } else if ("已完成接种".equals(holidayStudent.getVaccinationStatus())) {
                    lbEtYmtype.setVisibility(View.VISIBLE);
                    s_dj_dyztime.setVisibility(View.VISIBLE);
                    lbEtYmtype.setText(holidayStudent.getVaccinationType());
                    s_dj_dyztime.setText(holidayStudent.getTimeFirstDose());
                    // An inactivated vaccine needs three doses, so the second- and third-dose
                    // dates are shown. Other types hide the second-dose date.
                    if (TextUtils.equals("灭活疫苗", holidayStudent.getVaccinationType())) {
                        sDjThreetime1.setVisibility(View.VISIBLE);
                        sDjThreetime1.setText(holidayStudent.getThirdNeedle());
                        sDjDyttime.setVisibility(View.VISIBLE);
                        sDjDyttime.setText(holidayStudent.getSecondNeedle());
                    } else {
                        sDjDyttime.setVisibility(View.GONE);
                    }
                }
                // Only the radio button is checked here; checkText keeps its default until the
                // user changes the selection, because the listener is attached later in init.
                if ("绿码".equals(holidayStudent.getColor())) {
                    radio_1.setChecked(true);
                } else if ("黄码".equals(holidayStudent.getColor())) {
                    radio_2.setChecked(true);
                } else if ("橙码".equals(holidayStudent.getColor())) {
                    radio_3.setChecked(true);
                } else if ("红码".equals(holidayStudent.getColor())) {
                    radio_4.setChecked(true);
                }
            }
        }

        // The province picker reports its choice back through this activity's callback(String,
        // ProvierCityArea).
        pp_aoja_provace.setI(this);
        pp_aoja_provace.setLable_text("居住省份");
        // Every option list is appended inside init, and the pickers below receive these same list
        // objects.
        smsSel.add("在校");
        smsSel.add("离校");
        intrudct.add("否");
        intrudct.add("是");
        vaccination.add("未接种");
        vaccination.add("有接种禁忌");
        vaccination.add("已接种第一针");
        vaccination.add("已接种第二针");
        vaccination.add("已完成接种");
        census.add("本地");
        census.add("省内");
        census.add("省外");
        ymType.add("灭活疫苗");
        ymType.add("腺病毒载体疫苗");
        bodyStatusOptions.add("健康");
        bodyStatusOptions.add("异常");
        lbEtYmtype.dialog.setData(ymType, "");
        lbEtYmtype.dialog.setTitleText("请选择");
        // A vaccine-type choice decides how many dose dates are shown: three for an inactivated
        // vaccine, otherwise only the first-dose date.
        lbEtYmtype.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object o) {
                String read = (String) o;
                lbEtYmtype.setText((String) o);
                if (TextUtils.equals("灭活疫苗", read)) {
                    sDjThreetime1.setVisibility(View.VISIBLE);
                    s_dj_dyztime.setVisibility(View.VISIBLE);
                    sDjDyttime.setVisibility(View.VISIBLE);
                } else {
                    s_dj_dyztime.setVisibility(View.VISIBLE);
                    sDjDyttime.setVisibility(View.GONE);
                    sDjThreetime1.setVisibility(View.GONE);
                }
            }
        });
        // Each yes/no picker starts at 否. Choosing 是 colours the value red, and passing 0 to
        // setEditTextColor resets the colour for 否.
        lb_et_hot_host.dialog.setData(intrudct, "否");
        lb_et_hot_host.dialog.setTitleText("请选择");
        lb_et_hot_host.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object o) {
                String read = (String) o;
                lb_et_hot_host.setText(read);
                // Only this yes/no picker controls another field: 是 reveals the risk-area
                // selector, which btnSub then requires.
                if (TextUtils.equals("是", read)) {
                    lb_et_hot_area.setVisibility(View.VISIBLE);
                    lb_et_hot_host.setEditTextColor(R.color.color_F61B25);
                } else {
                    lb_et_hot_area.setVisibility(View.GONE);
                    lb_et_hot_host.setEditTextColor(0);
                }
            }
        });
        lb_et_jcs.dialog.setData(intrudct, "否");
        lb_et_jcs.dialog.setTitleText("请选择");
        lb_et_jcs.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object o) {
                String read = (String) o;
                lb_et_jcs.setText(read);
                if (TextUtils.equals("是", read)) {
                    lb_et_jcs.setEditTextColor(R.color.color_F61B25);
                } else {
                    lb_et_jcs.setEditTextColor(0);
                }
            }
        });
        lb_et_gxxcgj.dialog.setData(intrudct, "否");
        lb_et_gxxcgj.dialog.setTitleText("请选择");
        lb_et_gxxcgj.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object o) {
                String read = (String) o;
                lb_et_gxxcgj.setText(read);
                if (TextUtils.equals("是", read)) {
                    lb_et_gxxcgj.setEditTextColor(R.color.color_F61B25);
                } else {
                    lb_et_gxxcgj.setEditTextColor(0);
                }
            }
        });
        lb_et_jcs1.dialog.setData(intrudct, "否");
        lb_et_jcs1.dialog.setTitleText("请选择");
        lb_et_jcs1.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object o) {
                String read = (String) o;
                lb_et_jcs1.setText(read);
                if (TextUtils.equals("是", read)) {
                    lb_et_jcs1.setEditTextColor(R.color.color_F61B25);
                } else {
                    lb_et_jcs1.setEditTextColor(0);
                }
            }
        });
        // Every branch sets the visibility of all dose fields, so switching from one status to
        // another hides fields left over from the earlier choice.
        lb_et_vaccination.dialog.setData(vaccination, "");
        lb_et_vaccination.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object o) {
                String read = (String) o;
                lb_et_vaccination.setText(read);
                // The two not-vaccinated statuses ask only for a reason (sReason) and hide every
                // date and the type picker.
                if (TextUtils.equals("未接种", read) || TextUtils.equals("有接种禁忌", read)) {
                    lb_et_vaccination.setEditTextColor(R.color.color_F61B25);
                    sReason.setVisibility(View.VISIBLE);
                    s_dj_dyztime.setVisibility(View.GONE);
                    sDjDyyjttime.setVisibility(View.GONE);
                    sDjDyttime.setVisibility(View.GONE);
                    sDjThreetime.setVisibility(View.GONE);
                    sDjThreetime1.setVisibility(View.GONE);
                    lbEtYmtype.setVisibility(View.GONE);
                } else if (TextUtils.equals("已接种第一针", read)) {
                    lb_et_vaccination.setEditTextColor(0);
                    sReason.setVisibility(View.GONE);
                    s_dj_dyztime.setVisibility(View.VISIBLE);
                    sDjDyyjttime.setVisibility(View.VISIBLE);
                    sDjDyttime.setVisibility(View.GONE);
                    sDjThreetime.setVisibility(View.GONE);
                    sDjThreetime1.setVisibility(View.GONE);
                    lbEtYmtype.setVisibility(View.GONE);
                } else if (TextUtils.equals("已接种第二针", read)) {
                    sDjThreetime.setVisibility(View.VISIBLE);
                    lb_et_vaccination.setEditTextColor(0);
                    sReason.setVisibility(View.GONE);
                    s_dj_dyztime.setVisibility(View.VISIBLE);
                    sDjDyttime.setVisibility(View.VISIBLE);
                    sDjDyyjttime.setVisibility(View.GONE);
                    sDjThreetime1.setVisibility(View.GONE);
                    lbEtYmtype.setVisibility(View.GONE);
                } else {
                    // Reached for 已完成接种 (fully vaccinated). Only the type picker is shown here;
                    // the dose dates appear once a vaccine type is chosen in the lbEtYmtype
                    // callback.
                    sDjThreetime.setVisibility(View.GONE);
                    lb_et_vaccination.setEditTextColor(0);
                    sReason.setVisibility(View.GONE);
                    sDjDyyjttime.setVisibility(View.GONE);
                    lbEtYmtype.setVisibility(View.VISIBLE);
                    s_dj_dyztime.setVisibility(View.GONE);
                    sDjDyttime.setVisibility(View.GONE);
                }
            }
        });
        lb_et_sfjzwc.dialog.setData(intrudct, "否");
        lb_et_sfjzwc.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object o) {
                String read = (String) o;
                lb_et_sfjzwc.setText(read);
            }
        });
        lb_et_census.dialog.setData(census, "学校所在城市");
        lb_et_census.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object o) {
                String read = (String) o;
                lb_et_census.setText(read);
            }
        });
        // Opens the address picker in "select" mode. The chosen areas come back to
        // onActivityResult under request code 101.
        lb_et_hot_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddCJHealthyManagerActivity.this, SelectAddressActivity.class);
                intent.putExtra("sign", "select");
                startActivityForResult(intent, 101);
            }
        });
        // Opens the same address screen in "look" mode, which returns no result.
        ahm_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddCJHealthyManagerActivity.this, SelectAddressActivity.class);
                intent.putExtra("sign", "look");
                startActivity(intent);
            }
        });
        // Four loads share one loading dialog. Every result branch in hideLoading cancels it, so
        // the dialog closes as soon as the first result arrives.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        jiaqiImpl.setFlg(7);
        iLibPresenter.fetch();
        jiaqiImpl.setFlg(8);
        iLibPresenter.fetch();
        // The guide title must be set on the model before the flag-9 fetch is issued.
        jiaqiImpl.setIntroduceMsg("健康登记填报指南");
        jiaqiImpl.setFlg(9);
        iLibPresenter.fetch();
        jiaqiImpl.setFlg(10);
        iLibPresenter.fetch();
        // Tapping the province field starts locating; on success, onLocationChanged fills
        // province, city, county and town.
        et_aojadd_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showLoadingDialog(AddCJHealthyManagerActivity.this, "正在定位...");
                requestPermissions();
            }
        });
        // Maps each radio id to the colour text sent on submit. An id outside the four cases
        // leaves checkText unchanged.
        id_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_1:
                        checkText = "绿码";
                        break;
                    case R.id.radio_2:
                        checkText = "黄码";
                        break;
                    case R.id.radio_3:
                        checkText = "橙码";
                        break;
                    case R.id.radio_4:
                        checkText = "红码";
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds the symptom tag layout from authList. The caller passes bodyStateExip, which is
     * what the click handler reads back.
     */
    private void setintroduct(List<Dictionary> authList) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        mFlowLayout.setAdapter(new TagAdapter<Dictionary>(authList) {
            @Override
            public View getView(FlowLayout parent, int position, Dictionary dictionary) {
                View layout = mInflater.inflate(R.layout.layout_indexes_item,
                        mFlowLayout, false);
                final ImageView imageView = layout.findViewById(R.id.iv_lii_image);
                TextView tvColumn = layout.findViewById(R.id.tv_lii_content);
                tvColumn.setText(dictionary.getDataValue());
                // The row's selected look comes from the dictionary's own isSelect flag, so
                // notifyDataChanged repaints the toggled state.
                if (dictionary.isSelect()) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
                return layout;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the clicked entry and redraws the tags before the joined text is
                // rebuilt.
                Dictionary dictionary = authList.get(position);
                if (dictionary.isSelect()) {
                    dictionary.setSelect(false);
                } else {
                    dictionary.setSelect(true);
                }
                mFlowLayout.getAdapter().notifyDataChanged();
                // The text is rebuilt from scratch on each click in list order, not click order.
                // For example, selecting the entries valued A and B gives "A、B、", and deselecting
                // A gives "B、".
                if (null != bodyStateExip && bodyStateExip.size() > 0) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(0, stringBuilder.length());
                    }
                    for (int i = 0; i < bodyStateExip.size(); i++) {
                        Dictionary d = bodyStateExip.get(i);
                        if (d.isSelect()) {
                            stringBuilder.append(d.getDataValue()).append("、");
                        }
                    }
                }
                return true;
            }
        });
        // Lets every tag be selected at once.
        mFlowLayout.setMaxSelectCount(authList.size());
    }

    /**
     * Only the submit request (flag 3) shows its own dialog; the initial loads use the one opened
     * in init.
     */
    @Override
    public void showLoading() {
        if (jiaqiImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
    }

    @Override
    public void hideLoading(String code, String msg, List<?> list) {
        // Every code closes the loading dialog. "err" and "subok" also report the outcome; the
        // other codes store the data they carry.
        if ("err".equals(code)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(code)) {
            DialogUtils.cencelLoadingDialog();
            // Tells the screen registered with RefreshDataTabTowUtil to reload, if one is
            // registered, before this screen closes.
            RefreshDataInterface refreshData = RefreshDataTabTowUtil.getInstance().getRefreshData();
            if (refreshData != null) {
                refreshData.refreshData();
            }
            // Records today's date as yyyy-MM-dd, for example 2021-09-01, under
            // healthRegistrationTime.
            SharedPreferencesUtils.put("healthRegistrationTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            LKToastUtil.showToastShort("提交成功!");
            finish();
        } else if (TextUtils.equals("temperature", code)) {
            DialogUtils.cencelLoadingDialog();
            // The first dictionary value becomes the default temperature, and all values become
            // the picker options.
            List<Dictionary> temperatureList = jiaqiImpl.getTemperature();
            if (temperatureList != null && temperatureList.size() > 0) {
                lb_et_wd.setText(temperatureList.get(0).getDataValue());
                List<String> temperatureOptions = new ArrayList<>();
                for (int i = 0; i < temperatureList.size(); i++) {
                    temperatureOptions.add(temperatureList.get(i).getDataValue());
                }
                if (temperatureOptions.size() > 0) {
                    lb_et_wd.dialog.setData(temperatureOptions, "");
                    // Only callbacks with code "1" update the value.
                    lb_et_wd.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String code, Object o) {
                            if ("1".equals(code)) {
                                lb_et_wd.setText((String) o);
                            }
                        }
                    });
                }
            }
        } else if (TextUtils.equals("bodyState", code)) {
            DialogUtils.cencelLoadingDialog();
            List<Dictionary> bodyStateList = jiaqiImpl.getBodyState();
            // The picker options come from bodyStatusOptions, but the bodyState dictionary must be
            // non-empty as well, because it supplies the symptom tags.
            if (bodyStateList != null && bodyStateList.size() > 0 && bodyStatusOptions.size() > 0) {
                lb_et_body.dialog.setData(bodyStatusOptions, "");
                lb_et_body.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String code, Object o) {
                        if ("1".equals(code)) {
                            String read = (String) o;
                            lb_et_body.setText(read);
                            if (TextUtils.equals("健康", read)) {
                                mFlowLayout.setVisibility(View.GONE);
                            } else {
                                bodyStateExip.clear();
                                bodyStatus = read;
                                mFlowLayout.setVisibility(View.VISIBLE);
                                // Clears every entry's selection, then keeps as tags the entries
                                // that match neither the picked state nor 正常 (normal). For
                                // example, if the dictionary holds 正常, 异常, A and B and the user
                                // picks 异常, the tags are A and B.
                                for (int i = 0; i < bodyStateList.size(); i++) {
                                    bodyStateList.get(i).setSelect(false);
                                    if (!TextUtils.equals(read, bodyStateList.get(i).getDataValue()) && !TextUtils.equals("正常", bodyStateList.get(i).getDataValue())) {
                                        LogOperate.e("选择========" + bodyStateList.get(i).getDataValue());
                                        bodyStateExip.add(bodyStateList.get(i));
                                    }
                                }
                                setintroduct(bodyStateExip);
                            }
                        }
                    }
                });
            }
        } else if (TextUtils.equals("collegeIntroduce", code)) {
            // Stores the guide text so the top-right button can open it.
            DialogUtils.cencelLoadingDialog();
            collegeIntroduce = jiaqiImpl.getCollegeIntroduce();
        } else if (TextUtils.equals("collegeIntroduceMsg", code)) {
            DialogUtils.cencelLoadingDialog();
            collegeIntroduceMsg = jiaqiImpl.getCollegeIntroduceMsg();
        }
    }

    /**
     * Validates in a fixed order and stops at the first missing field with a toast. The order is
     * status, leave reason, province, city, county, vaccination details, then domicile; the
     * risk-area check happens later, while the JSON is built.
     */
    @OnClick({R.id.num_but_info})
    public void btnSub() {
        if (TextUtils.isEmpty(isSms.getText())) {
            toast("请选择在校/离校");
            return;
        }
        if ("离校".equals(isSms.getText()) && TextUtils.isEmpty(et_aojadd_mudidi.getText())) {
            toast("请输入离校原因");
            return;
        }
        // Town, record time and temperature are read but not checked, so they may be sent empty.
        String et_aojadd_provinces = et_aojadd_province.getText().toString().trim();
        if (TextUtils.isEmpty(et_aojadd_provinces)) {
            toast("请选择居住省份");
            return;
        }
        String et_aojadd_citys = et_aojadd_city.getText();
        if (TextUtils.isEmpty(et_aojadd_citys)) {
            toast("请输入居住城市");
            return;
        }
        String et_countrys = et_country.getText();
        if (TextUtils.isEmpty(et_countrys)) {
            toast("请输入所在县(区)");
            return;
        }
        String et_towns = et_town.getText();
        String s_dj_times = s_dj_time.getText();
        String lb_et_wds = lb_et_wd.getText();
        if (TextUtils.isEmpty(lb_et_vaccination.getText())) {
            toast("请选择疫苗接种情况");
            return;
        } else if (!(lb_et_vaccination.getText().equals("未接种") || lb_et_vaccination.getText().equals("有接种禁忌"))) {
            if (lb_et_vaccination.getText().equals("已接种第一针")) {
                if (TextUtils.isEmpty(s_dj_dyztime.getText())) {
                    toast("请选择第一针接种时间");
                    return;
                } else if (TextUtils.isEmpty(sDjDyyjttime.getText())) {
                    toast("请选择预计第二针接种时间");
                    return;
                }
            } else if (lb_et_vaccination.getText().equals("已接种第二针")) {
                if (TextUtils.isEmpty(s_dj_dyztime.getText())) {
                    toast("请选择第一针接种时间");
                    return;
                } else if (TextUtils.isEmpty(sDjDyttime.getText())) {
                    toast("请选择第二针接种时间");
                    return;
                } else if (TextUtils.isEmpty(sDjThreetime.getText())) {
                    toast("请选择预计第三针接种时间");
                    return;
                }
            } else { //已完成接种
                if (TextUtils.isEmpty(lbEtYmtype.getText())) {
                    toast("请选择疫苗类型");
                    return;
                } else if (TextUtils.isEmpty(s_dj_dyztime.getText())) {
                    toast("请选择第一针接种时间");
                    return;
                }
                // An inactivated vaccine also requires the second- and third-dose dates.
                if (TextUtils.equals(lbEtYmtype.getText(), "灭活疫苗")) {
                    if (TextUtils.isEmpty(sDjDyttime.getText())) {
                        toast("请选择第二针接种时间");
                        return;
                    } else if (TextUtils.isEmpty(sDjThreetime1.getText())) {
                        toast("请选择第三针接种时间");
                        return;
                    }
                }
            }
        } else {
            // The not-vaccinated statuses need a reason instead of dates.
            if (TextUtils.isEmpty(sReason.getText())) {
                toast("请输入原因");
                return;
            }
        }
        if (TextUtils.isEmpty(lb_et_census.getText())) {
            toast("请选择户籍所在地");
            return;
        }
        // 健康 is sent as is; otherwise the joined tags are sent. For example, "A、B、" has length 4,
        // so substring(0, 3) gives "A、B". If no tag is selected, an empty string is sent.
        String bodyState;
        if (lb_et_body.getText().equals("健康")) {
            bodyState = lb_et_body.getText();
        } else if (stringBuilder.length() > 0) {
            // drop the trailing separator
            bodyState = stringBuilder.toString().substring(0, stringBuilder.length() - 1);
        } else {
            bodyState = "";
        }
        String et_activitis_infos = et_activitis_info.getText().toString().trim();
        String et_aojadd_remarks = et_aojadd_remark.getText().toString().trim();
        JSONObject jsonObject = new JSONObject();
        // Submission needs the loaded student record for the student number, name, instructor,
        // phone and id.
        SysStudent student = GT_Config.sysStudent;
        if (student != null) {
            jsonObject.put("studentNo", student.getStudentNo());
            jsonObject.put("studentName", student.getStudentName());
            jsonObject.put("instructor", student.getInstructor());
            jsonObject.put("phone", student.getMobilePhone());
            jsonObject.put("studentId", student.getId());
            jsonObject.put("holidayInfoId", hid);
            jsonObject.put("inSchool", isSms.getText());
            jsonObject.put("leaveTime", s_start.getText());
            jsonObject.put("leaveSchoolWhy", et_aojadd_mudidi.getText());
            jsonObject.put("recordTime", s_dj_times);
            jsonObject.put("temperature", lb_et_wds);
            jsonObject.put("bodyState", bodyState);
            jsonObject.put("whetherRiskArea", lb_et_hot_host.getText());
            // With 是 selected, an empty area list aborts the submit here, after the earlier fields
            // have already passed.
            if (TextUtils.equals("是", lb_et_hot_host.getText())) {
                if (TextUtils.isEmpty(lb_et_hot_area.getText())) {
                    LKToastUtil.showToastShort("请选择去过的中高风险地区");
                    return;
                }
                // testBean is set only by onActivityResult from the address picker; until then the
                // saved record's areas are sent.
                jsonObject.put("riskAreas", testBean == null && holidayStudent != null ? holidayStudent.getAreas() : testBean);
            }
            jsonObject.put("placeDomicile", lb_et_census.getText());
            jsonObject.put("whetherContactRiskArea", lb_et_jcs.getText());
            jsonObject.put("whetherConfirmedCase", lb_et_jcs1.getText());
            jsonObject.put("vaccinationStatus", lb_et_vaccination.getText());
            jsonObject.put("whetherMatchRoute", lb_et_gxxcgj.getText());
            // For vaccinated statuses all six dose fields are sent, including those hidden for the
            // current status, so hidden pickers send whatever text they still hold.
            if (!(lb_et_vaccination.getText().equals("未接种") || lb_et_vaccination.getText().equals("有接种禁忌"))) {
                jsonObject.put("timeFirstDose", s_dj_dyztime.getText());
                jsonObject.put("predictSecondNeedle", sDjDyyjttime.getText());
                jsonObject.put("secondNeedle", sDjDyttime.getText());
                jsonObject.put("vaccinationType", lbEtYmtype.getText());
                jsonObject.put("predictThirdNeedle", sDjThreetime.getText());
                jsonObject.put("thirdNeedle", sDjThreetime1.getText());
            } else {
                jsonObject.put("notVaccinationWhy", sReason.getText());
            }
            jsonObject.put("county", et_countrys);
            jsonObject.put("township", et_towns);
            jsonObject.put("remark", et_activitis_infos);
            jsonObject.put("province", et_aojadd_provinces);
            jsonObject.put("city", et_aojadd_citys);
            jsonObject.put("color", checkText);
            LogOperate.e("假期参数===" + jsonObject.toString());
            // The payload must be set before flag 3 and the fetch. showLoading then shows the
            // submit dialog, and the reply comes back as "subok" or "err".
            jiaqiImpl.setBean(jsonObject);
            jiaqiImpl.setFlg(3);
            iLibPresenter.fetch();
        } else {
            // Shown when GT_Config.sysStudent is null at submit time; nothing is sent.
            LKToastUtil.showToastShort("未找到你对应的辅导员信息，请联系信息中心进行添加！");
        }
    }

    /**
     * Sets the defaults and fills the read-only identity fields from GT_Config.sysStudent. The
     * class field is hidden but still filled.
     */
    public void initUsre() {
        s_class.setVisibility(View.GONE);
        // Defaults the record date to the current time, and the four yes/no answers to 否.
        s_dj_time.setCurrentEndTime();
        lb_et_hot_host.setText("否");
        lb_et_jcs.setText("否");
        lb_et_jcs1.setText("否");
        lb_et_gxxcgj.setText("否");
        SysStudent student = GT_Config.sysStudent;
        // Without a student record the form cannot be filled, so the screen shows a toast and
        // closes.
        if (student == null) {
            toast("您的学生信息异常，请稍候重试!");
            finish();
            return;
        }
        s_fudy.setText(student.getInstructor());
        s_num.setText(student.getStudentNo());
        s_name.setText(student.getStudentName());
        s_sex.setText(student.getGender());
        s_deptname.setText(student.getDeptName());
        s_dor.setText(student.getDormName());
        s_link.setText(student.getMobilePhone());
        s_class.setText(student.getClassName());
        s_time.setText(DateTimeUtils.getStringDate());
        // The in-school picker gets its options and callback only when there is no saved record;
        // in init this call always sees null.
        if (holidayStudent == null) {
            isSms.dialog.setData(smsSel, "");
            isSms.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String code, Object o) {
                    if ("1".equals(code)) {
                        isSms.setText((String) o);
                        if ("离校".equals(o)) {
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

    /**
     * Receives the province picker's choice and shows its text.
     */
    @Override
    public void callback(String code, ProvierCityArea o) {
        pp_aoja_provace.setText(o.getText());
    }

    /**
     * Listens on both GPS and network with zero minimum time and distance. onLocationChanged
     * removes the listener on the first non-null fix, so whichever provider answers first wins.
     */
    private void startLocation() {
        DialogUtils.showLoadingDialog(context, "定位中。。。");
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(true);
        criteria.setAccuracy(Criteria.ACCURACY_FINE); /*设置位置精准度*/
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH); /*设置水平方向的精确度*/
        String providerStr = manager.getBestProvider(criteria, true);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, AddCJHealthyManagerActivity.this);
        manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, AddCJHealthyManagerActivity.this);
    }

    /**
     * Checks the permissions itself, hence the lint suppression on the LocationManager calls.
     */
    @SuppressLint("MissingPermission")
    private void requestPermissions() {
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, this offers the location settings screen but still goes on to
        // the permission check.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            //没有开启定位
            askLocationSettings();
        }
        // Location starts at once only if all five permissions are held; otherwise EasyPermissions
        // asks for them under RC_CAMERA_AND_LOCATION.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, "我们的应用需要获取定位权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    /**
     * Offers to open the system location settings; 否 just closes the dialog.
     */
    void askLocationSettings() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("开启位置服务");
        builder.setMessage("本应用需要开启位置服务，是否去设置界面开启位置服务？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }

    /**
     * After the permission prompt, locating starts only if the location, phone-state and camera
     * permissions are all granted; otherwise the locating dialog is dismissed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            startLocation();
        } else {
            DialogUtils.cencelLoadingDialog();
        }
    }

    /**
     * Handles the risk-area picker (request 101) whenever data is present. It replaces testBean
     * and rebuilds the display text one line per area, in the same format used for the saved
     * record.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101 && data != null) {
            String text = "";
            testBean = (List<SelectAddressBean>) data.getSerializableExtra("data");
            for (int i = 0; i < testBean.size(); i++) {
                text = text + testBean.get(i).getProvince() + " " + testBean.get(i).getCity() + " " + testBean.get(i).getCounty() + " " + testBean.get(i).getOther() + "\n";
            }
            lb_et_hot_area.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stops location updates if locating was ever started, so the listener does not outlive the
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (manager != null) {
            manager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * A null location leaves the updates running and asks the user to turn location on.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            currentLocation = location;
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            // Reverse-geocodes only the best match. The fields are mapped as admin area to
            // province, locality to city, sub-locality to county, and sub-admin area to town.
            Geocoder gc = new Geocoder(this, Locale.getDefault());
            try {
                List<Address> locationList = gc.getFromLocation(latitude, longitude, 1);
                if (locationList != null && locationList.size() > 0) {
                    Address address = locationList.get(0);
                    et_aojadd_province.setText(address.getAdminArea());
                    et_aojadd_city.setText(address.getLocality());
                    et_country.setText(address.getSubLocality());
                    et_town.setText(address.getSubAdminArea());
                }
            } catch (IOException e) {
                // A geocoder failure leaves the address fields unchanged, but the code below still
                // stops the updates and closes the dialog.
                e.printStackTrace();
            }
            manager.removeUpdates(this);
            DialogUtils.cencelLoadingDialog();
        } else {
            LKToastUtil.showToastLong("请打开位置信息按钮后重新进入！");
        }
    }

    /**
     * Gives the presenter this activity as its context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Required by LocationListener; provider status changes are not used, and the two methods
     * below are empty for the same reason.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
