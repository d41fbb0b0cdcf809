/*
 * Runs a student health registration form. It pre-fills identity fields from the global student
 * record and, when a JiaQidengji record arrives in the intent, the earlier answers. It fetches
 * option lists and a guide text through the HealthyManagerImpl presenter, and the results come
 * back through hideLoading under string tags. It takes one GPS fix and reverse-geocodes it into
 * the province, city, county and town fields. On submit it checks the answers in a fixed order,
 * builds a JSON body, sends it with flag 3, and on "subok" saves today's date and closes the
 * screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.health;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.ProvierCityArea;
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
import lib.goaltall.core.db.bean.SelectAddressBean;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ContainsEmojiEditText;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the presenter's view through ILibView, as the province picker's callback through
 * LibBaseCallback<ProvierCityArea>, and as the GPS listener through LocationListener, so all three
 * kinds of result arrive on this one object.
 */
public class AddHealthyManagerActivity extends GTBaseActivity implements ILibView, LibBaseCallback<ProvierCityArea>,LocationListener {

    private String TAG = "JIaQiAddActivity";
    /**
     * Holiday record id read from the "hid" intent extra and sent as holidayInfoId. It stays null
     * when the extra is absent.
     */
    String hid = "";
    @BindView(R.id.ahm_right_text)
    TextView ahm_right_text;
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;
    @BindView(R.id.s_class)
    LableEditText s_class;
    @BindView(R.id.s_start)
    LableDatePicker s_start;
    @BindView(R.id.et_aojadd_mudidi)
    ContainsEmojiEditText et_aojadd_mudidi;
    /**
     * Options for the in-school/away picker, filled in init and attached to isSms in initUsre.
     */
    private List<String> smsSel = new ArrayList<>();
    /**
     * Shared "否"/"是" option list used by every yes/no picker. "否" is the first entry and the
     * preset default.
     */
    private List<String> intrudct = new ArrayList<>();
    @BindView(R.id.et_aojadd_city)
    LableEditText et_aojadd_city;
    @BindView(R.id.et_country)
    LableEditText et_country;
    @BindView(R.id.et_town)
    LableEditText et_town;
    @BindView(R.id.s_fudy)
    LableEditText s_fudy;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_sex)
    LableEditText s_sex;
    @BindView(R.id.s_deptname)
    LableEditText s_deptname;
    @BindView(R.id.s_num)
    LableEditText s_num;
    @BindView(R.id.s_dor)
    LableEditText s_dor;
    @BindView(R.id.s_link)
    LableEditText s_link;
    @BindView(R.id.s_time)
    LableEditText s_time;
    @BindView(R.id.et_activitis_info)
    ContainsEmojiEditText et_activitis_info;
    @BindView(R.id.et_aojadd_remark)
    ContainsEmojiEditText et_aojadd_remark;

    @BindView(R.id.et_aojadd_province)
    LableTextView et_aojadd_province;
    @BindView(R.id.pp_aoja_provace)
    ProvincePicker pp_aoja_provace;
    @BindView(R.id.iv_wrg_xz)
    ImageView iv_wrg_xz;
    @BindView(R.id.tv_hdz)
    TextView tv_hdz;
    @BindView(R.id.s_bed)
    LableEditText s_bed;
    @BindView(R.id.s_dj_time)
    LableDatePicker s_dj_time;

    @BindView(R.id.lb_et_wd)
    LableWheelPicker lb_et_wd;
    @BindView(R.id.lb_et_hot_host)
    LableWheelPicker lb_et_hot_host;
    @BindView(R.id.lb_et_body)
    LableWheelPicker lb_et_body;
    @BindView(R.id.s_mudidi)
    LinearLayout s_mudidi;
    @BindView(R.id.lb_et_hot_area)
    LableWheelPicker lb_et_hot_area;
    @BindView(R.id.lb_et_jcs)
    LableWheelPicker lb_et_jcs;
    @BindView(R.id.lb_et_jcs1)
    LableWheelPicker lb_et_jcs1;
    @BindView(R.id.tfl_alq_text)
    TagFlowLayout mFlowLayout;

    @BindView(R.id.s_hot)
    LableEditText s_hot;
    @BindView(R.id.s_jc)
    LableEditText s_jc;
    @BindView(R.id.layout_hdz)
    LinearLayout layout_hdz;
    @BindView(R.id.lb_et_vaccination)
    LableWheelPicker lb_et_vaccination;
    @BindView(R.id.lb_et_sfjzwc)
    LableWheelPicker lb_et_sfjzwc;
    @BindView(R.id.lb_et_census)
    LableWheelPicker lb_et_census;


    @BindView(R.id.s_dj_dyztime)
    LableDatePicker s_dj_dyztime;
    private String bodyStatus;
    /**
     * Abnormal-condition dictionary entries currently shown as tags. It is rebuilt each time a
     * non-"健康" body status is chosen, and each entry's select flag records the user's choice.
     */
    private List<Dictionary> bodyStateExip = new ArrayList<>();
    private List<String> vaccination = new ArrayList<>();
    private List<String> census = new ArrayList<>();
    /**
     * Joined text of the selected abnormal conditions. It is rebuilt on each tag click as "A、B、",
     * and btnSub drops the trailing separator before sending.
     */
    private StringBuilder stringBuilder;
    /**
     * Risk areas returned by SelectAddressActivity under request code 101. They are sent as
     * riskAreas only when the risk-area answer is "是".
     */
    private List<SelectAddressBean> testBean;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption;
    /**
     * Sets up the whole form. It starts location first, then binds views, fills student data,
     * pre-fills from an earlier record, wires every picker, and finally issues the three
     * dictionary fetches. The order matters: initUsre runs before holidayStudent is read from the
     * intent. Location results only touch views after ButterKnife.bind, because GPS updates are
     * delivered later through the main looper, after init returns.
     */
    @Override
    protected void init() {
        DialogUtils.showLoadingDialog(this, "正在定位...");
        // May open the location settings dialog and the permission prompt. When permissions are
        // already held, it starts GPS updates at once.
        requestPermissions();
        stringBuilder = new StringBuilder();
        hid = getIntent().getStringExtra("hid");
        ButterKnife.bind(this);
        initHead("健康登记", 1, 0);
        initUsre();

        setRightTextImage(0, "填写指南");
        AddHealthyManagerActivity activity = this;
        // The top-right "填写指南" button opens the guide in LibraryDynamicDetialActivity. Until the
        // "collegeIntroduce" result has stored a non-empty text, it only shows a failure toast.
        topRight.setOnClickListener(view -> {
            if (TextUtils.isEmpty(collegeIntroduce)) {
                LKToastUtil.showToastShort("获取指南失败！");
                return;
            }
            Intent colleagIntent = new Intent(activity, LibraryDynamicDetialActivity.class);
            colleagIntent.putExtra("WEB_TITLE", "填报指南");
            colleagIntent.putExtra("WEB_CONTENT", collegeIntroduce);
            activity.startActivity(colleagIntent);
        });

        et_aojadd_province.setHint_text("点击此处获取定位位置");
        // Tapping the province field repeats the permission check and GPS request, so the user can
        // retry after a failed or missing fix.
        et_aojadd_province.setOnClickListener(v -> {
            DialogUtils.showLoadingDialog(activity, "正在定位...");
            activity.requestPermissions();
        });


        if (getIntent() != null) {
            // A missing or wrongly typed TAB_DATA extra is swallowed here. holidayStudent then
            // stays null, and the form starts without earlier answers.
            try {
                holidayStudent = (JiaQidengji) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception e) {

            }

            // Copies the earlier answers into the pickers. The leave-time, destination and tv_hdz
            // views are visible only when the record says "离校", which mirrors what the in-school
            // picker does on a live choice.
            if (holidayStudent != null) {
                isSms.setText(holidayStudent.getInSchool());
                if ("离校".equals(holidayStudent.getInSchool())) {
                    s_start.setVisibility(View.VISIBLE);
                    s_mudidi.setVisibility(View.VISIBLE);
                    s_start.setText(holidayStudent.getLeaveTime());
                    et_aojadd_mudidi.setText(holidayStudent.getDestination());
                    tv_hdz.setVisibility(View.VISIBLE);
                } else {
                    s_start.setVisibility(View.GONE);
                    s_mudidi.setVisibility(View.GONE);
                    tv_hdz.setVisibility(View.GONE);
                }
                lb_et_body.setText(holidayStudent.getBodyState());
                lb_et_wd.setText(holidayStudent.getTemperature());
                lb_et_census.setText(holidayStudent.getPlaceDomicile());
                lb_et_hot_host.setText(holidayStudent.getWhetherRiskArea());
                lb_et_jcs.setText(holidayStudent.getWhetherContactRiskArea());
                lb_et_jcs1.setText(holidayStudent.getWhetherConfirmedCase());
                lb_et_vaccination.setText(holidayStudent.getVaccinationStatus());
                pp_aoja_provace.setText(holidayStudent.getProvince());
                et_aojadd_city.setText(holidayStudent.getCity());
                et_country.setText(holidayStudent.getCounty());
                et_town.setText(holidayStudent.getTownship());
                et_activitis_info.setText(holidayStudent.getRemark());
                // The dose-completion and first-dose-date fields are shown and filled for any
                // vaccination status other than "未接种". A null status also counts as not equal, so
                // it shows them too.
                if (!TextUtils.equals("未接种",holidayStudent.getVaccinationStatus())){
                    lb_et_sfjzwc.setVisibility(View.VISIBLE);
                    s_dj_dyztime.setVisibility(View.VISIBLE);
                    lb_et_sfjzwc.setText(holidayStudent.getWhetherVaccinationComplete());
                    s_dj_dyztime.setText(holidayStudent.getTimeFirstDose());
                }
            }
        }
        // Registers this activity so that callback(String, ProvierCityArea) receives the province
        // the picker chooses.
        pp_aoja_provace.setI(this);
        pp_aoja_provace.setLable_text("居住省份");
        smsSel.add("在校");
        smsSel.add("离校");



        intrudct.add("否");
        intrudct.add("是");
        vaccination.add("未接种");
        vaccination.add("北京生物（2针）");
        vaccination.add("北京科兴（2针）");
        vaccination.add("深圳康泰（2针）");
        vaccination.add("国药生物（2针）");
        vaccination.add("安徽智飞（3针）");
        vaccination.add("科兴中维（2针）");
        vaccination.add("其它");
        census.add("学校所在城市");
        census.add("非学校所在城市");
        bodyStatusOptions.add("健康");
        bodyStatusOptions.add("异常");
        // Answering "是" to the risk-area question reveals the risk-area picker and turns the
        // answer red. Any other answer hides the picker and passes 0 instead of the red color.
        lb_et_hot_host.dialog.setData(intrudct, "否");

        lb_et_hot_host.dialog.setT((position, t) -> {
            String showString = (String) t;
            activity.lb_et_hot_host.setText(showString);
            if (TextUtils.equals("是",showString)){
                activity.lb_et_hot_area.setVisibility(View.VISIBLE);
                activity.lb_et_hot_host.setEditTextColor(R.color.color_F61B25);
            }else {
                activity.lb_et_hot_area.setVisibility(View.GONE);
                activity.lb_et_hot_host.setEditTextColor(0);
            }
        });
        // The contact and confirmed-case questions use the same yes/no list. Only their color
        // changes with "是", and no extra field is revealed.
        lb_et_jcs.dialog.setData(intrudct, "否");
        lb_et_jcs.dialog.setT((position, t) -> {
            String showString = (String) t;
            lb_et_jcs.setText(showString);
            if (TextUtils.equals("是",showString)){
                lb_et_jcs.setEditTextColor(R.color.color_F61B25);
            }else {
                lb_et_jcs.setEditTextColor(0);
            }
        });
        lb_et_jcs1.dialog.setData(intrudct, "否");
        lb_et_jcs1.dialog.setT((position, t) -> {
            String showString = (String) t;
            lb_et_jcs1.setText(showString);
            if (TextUtils.equals("是",showString)){
                lb_et_jcs1.setEditTextColor(R.color.color_F61B25);
            }else {
                lb_et_jcs1.setEditTextColor(0);
            }
        });
        // Vaccination picker with no preset choice. "未接种" is shown in red and hides the completion
        // and first-dose fields, which btnSub also skips for that answer.
        lb_et_vaccination.dialog.setData(vaccination,"");
        lb_et_vaccination.dialog.setT((position, t) -> {
            String showString = (String) t;
            lb_et_vaccination.setText(showString);
            if (TextUtils.equals("未接种",showString)){
                lb_et_vaccination.setEditTextColor(R.color.color_F61B25);
                lb_et_sfjzwc.setVisibility(View.GONE);
                s_dj_dyztime.setVisibility(View.GONE);
            }else {
                lb_et_vaccination.setEditTextColor(0);
                lb_et_sfjzwc.setVisibility(View.VISIBLE);
                s_dj_dyztime.setVisibility(View.VISIBLE);
            }
        });
        // The completion and domicile pickers only copy the chosen text into their fields, with
        // presets "否" and "学校所在城市".
        lb_et_sfjzwc.dialog.setData(intrudct,"否");
        lb_et_sfjzwc.dialog.setT((position, t) -> {
            String showString = (String) t;
            lb_et_sfjzwc.setText(showString);
        });
        lb_et_census.dialog.setData(census,"学校所在城市");
        lb_et_census.dialog.setT((position, t) -> {
            String showString = (String) t;
            lb_et_census.setText(showString);
        });

        // Opens the address selector in "select" mode with request code 101. onActivityResult
        // reads the chosen list back under that code.
        lb_et_hot_area.setOnClickListener(v -> {
            Intent intent = new Intent(activity, SelectAddressActivity.class);
            intent.putExtra("sign","select");
            activity.startActivityForResult(intent,101);
        });
        // "look" mode starts the same selector without waiting for a result.
        ahm_right_text.setOnClickListener(v -> {
            Intent intent = new Intent(activity, SelectAddressActivity.class);
            intent.putExtra("sign","look");
            activity.startActivity(intent);
        });
        DialogUtils.showLoadingDialog(this, "正在加载...");

        // Each setFlg is immediately followed by fetch, so every request is issued under the flag
        // set just above it. Results come back asynchronously through hideLoading, tagged by
        // string rather than by flag.
        jiaqiImpl.setFlg(7);
        iLibPresenter.fetch();

        jiaqiImpl.setFlg(8);
        iLibPresenter.fetch();

        jiaqiImpl.setFlg(9);
        iLibPresenter.fetch();
    }

    /**
     * Shows the given dictionary entries as toggle tags. Each tag's image reflects the entry's
     * select flag, so after notifyDataChanged the view redraws from the list itself.
     */
    private void setintroduct(List<Dictionary> indexMap) {
        LayoutInflater mInflater = LayoutInflater.from(this);

        mFlowLayout.setAdapter(new TagAdapter<Dictionary>(indexMap) {
            @Override
            public View getView(FlowLayout parent, int position, Dictionary o) {
                View view = mInflater.inflate(R.layout.layout_indexes_item, mFlowLayout, false);
                ImageView iv_lii_image = view.findViewById(R.id.iv_lii_image);
                TextView tv_lii_content = view.findViewById(R.id.tv_lii_content);
                tv_lii_content.setText(o.getDataValue());
                if (o.isSelect()) {
                    iv_lii_image.setSelected(true);
                } else {
                    iv_lii_image.setSelected(false);
                }
                return view;
            }
        });
        AddHealthyManagerActivity activity = this;
        // A click flips the entry's select flag and redraws the tags. It then rebuilds
        // stringBuilder from every selected entry in list order, so the text always matches the
        // current selection and not the order of clicks.
        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            Dictionary dictionary = indexMap.get(position);
            if (dictionary.isSelect()) {
                dictionary.setSelect(false);
            } else {
                dictionary.setSelect(true);
            }
            mFlowLayout.getAdapter().notifyDataChanged();

            // Example: with entries A, B and C where A and C are selected, the builder becomes
            // "A、C、". When nothing is selected it ends up empty, and btnSub then refuses to
            // submit.
            if (bodyStateExip != null && bodyStateExip.size() > 0) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.delete(0, stringBuilder.length());
                }
                for (int i = 0; i < bodyStateExip.size(); i++) {
                    Dictionary value = bodyStateExip.get(i);
                    if (value.isSelect()) {
                        stringBuilder.append(value.getDataValue()).append("、");
                    }
                }
            }
            return true;
        });
        // Setting the limit to the list size lets every listed condition be selected at once.
        mFlowLayout.setMaxSelectCount(indexMap.size());
    }

    /**
     * The submit dialog appears only while the presenter flag is 3, the value btnSub sets before
     * sending. Loading for other requests is shown by init instead.
     */
    @Override
    public void showLoading() {
        if (jiaqiImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
    }

    /**
     * Dispatches presenter results by tag: "err" and "subok" finish a request, while
     * "temperature", "bodyState" and "collegeIntroduce" deliver data the form needs. Tags not
     * handled here are ignored.
     */
    @Override
    public void hideLoading(String flg, String msg, List<?> data) {

        if ("err".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            RefreshDataInterface refreshData = RefreshDataTabTowUtil.getInstance().getRefreshData();
            if (refreshData != null) {
                refreshData.refreshData();
            }
            // Stores today's date as yyyy-MM-dd in Locale.CHINA under "healthRegistrationTime".
            // For example, a submit on the fifth day of March of some year is stored as
            // "yyyy-03-05".
            SharedPreferencesUtils.put("healthRegistrationTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            LKToastUtil.showToastShort("提交成功!");
            finish();
        } else if (TextUtils.equals("temperature", flg)) {
            List<Dictionary> temperature = jiaqiImpl.getTemperature();
            if (temperature != null && temperature.size() > 0) {
                lb_et_wd.setText(temperature.get(0).getDataValue());
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < temperature.size(); i++) {
                    strings.add(temperature.get(i).getDataValue());
                }
                if (strings.size() > 0) {
                    lb_et_wd.dialog.setData(strings, "");
                    AddHealthyManagerActivity activity = this;
                    lb_et_wd.dialog.setT((position, t) -> {
                        // The wheel callback acts only when it reports position "1". Any other
                        // position leaves the field unchanged.
                        if ("1".equals(position)) {
                            String showString = (String) t;
                            activity.lb_et_wd.setText(showString);
                        }
                    });
                }

            }
        } else if (TextUtils.equals("bodyState", flg)) {
            // Attaches the fixed "健康"/"异常" choices to the body picker, but only after the
            // bodyState dictionary has arrived non-empty, because the abnormal tag list is built
            // from that dictionary.
            List<Dictionary> bodyState = jiaqiImpl.getBodyState();
            if (bodyState != null && bodyState.size() > 0) {
                if (bodyStatusOptions.size() > 0) {
                    lb_et_body.dialog.setData(bodyStatusOptions, "");
                    lb_et_body.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String position, Object t) {
                            if ("1".equals(position)) {
                                String showString = (String) t;
                                lb_et_body.setText(showString);
                                if (TextUtils.equals("健康", showString)) {
                                    mFlowLayout.setVisibility(View.GONE);
                                } else {
                                    // Choosing a non-healthy status clears the old tag list and
                                    // resets every entry's select flag. The list is then rebuilt,
                                    // so earlier tag choices do not carry over.
                                    bodyStateExip.clear();
                                    bodyStatus = showString;
                                    mFlowLayout.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < bodyState.size(); i++) {
                                        Dictionary dictionary = bodyState.get(i);
                                        dictionary.setSelect(false);
                                        // Keeps the entries that match neither the chosen label
                                        // nor "正常". Example: dictionary values "正常", "异常" and "X"
                                        // with "异常" chosen give a tag list holding only "X".
                                        if (!TextUtils.equals(showString, dictionary.getDataValue())) {
                                            if (!TextUtils.equals("正常", dictionary.getDataValue())) {
                                                LogOperate.e("选择========" + dictionary.getDataValue());
                                                bodyStateExip.add(dictionary);
                                            }
                                        }
                                    }
                                    setintroduct(bodyStateExip);
                                }

                            }
                        }
                    });
                }
            }
        }else if (TextUtils.equals("collegeIntroduce", flg)) {
            // Stores the guide text that the top-right button passes to the detail page.
            collegeIntroduce = jiaqiImpl.getCollegeIntroduce();
        }
    }

    /**
     * Handles both the submit button and the confirmation checkbox image. Any click whose view id
     * is not btn_sub counts as the checkbox.
     */
    @OnClick({R.id.btn_sub, R.id.iv_wrg_xz})
    public void btnSub(View view) {
        if (view.getId() == R.id.btn_sub) {

            if (TextUtils.isEmpty(isSms.getText())) {
                toast("请选择在校/离校");
                return;
            }
            // Leave time and destination are required only for "离校". For "在校" they are still sent,
            // with whatever the hidden fields hold.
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


            // The four location fields hold either the geocoded values or what the user typed.
            // None of them is checked for emptiness.
            String province = et_aojadd_province.getText().toString().trim();
            String city = et_aojadd_city.getText();
            String county = et_country.getText();
            String township = et_town.getText();

            String sbmTime = s_dj_time.getText();
            String wd = lb_et_wd.getText();
            if (TextUtils.isEmpty(lb_et_vaccination.getText())){
                toast("请选择疫苗接种情况");
                return;
            }
            // A first-dose date is required for every status except "未接种", including "其它".
            if (!lb_et_vaccination.getText().equals("未接种")){
                if (TextUtils.isEmpty(s_dj_dyztime.getText())){
                    toast("请选择第一针接种时间");
                    return;
                }
            }

            if (TextUtils.isEmpty(lb_et_census.getText())){
                toast("请选择户籍所在地");
                return;
            }
            String jkzk = "";
            // Only the exact text "健康" is sent as is. An empty body status also falls into the
            // else branch and is rejected unless some abnormal item is selected.
            if (lb_et_body.getText().equals("健康")) {
                jkzk = lb_et_body.getText();
            } else {
                if (stringBuilder.length() <= 0) {
                    toast("请选择异常项");
                    return;
                }
                // Removes the trailing "、". For example, "A、B、" (length 4) becomes substring(0,
                // 3), which is "A、B".
                jkzk = stringBuilder.toString().substring(0, stringBuilder.length() - 1);
            }

            String info = et_activitis_info.getText().toString();
            if (TextUtils.isEmpty(info)) {
                toast("请输入活动情况");
                return;
            }


            // Submission also requires the truthfulness checkbox, which the else branch below
            // toggles.
            if (!iv_wrg_xz.isSelected()) {
                LKToastUtil.showToastShort("请确认上述填报信息真实无误");
                return;
            }
            String remark = et_aojadd_remark.getText().toString().trim();
            JSONObject json = new JSONObject();
            // Student data comes from the global GT_Config.sysStudent. If it has been cleared
            // since initUsre, submission stops here with a toast.
            SysStudent user = GT_Config.sysStudent;
            if (user == null) {
                LKToastUtil.showToastShort("未找到你对应的辅导员信息，请联系信息中心进行添加！");
                return;
            }
            json.put("studentNo", user.getStudentNo());
            json.put("studentName", user.getStudentName());
            json.put("instructor", user.getInstructor());
            json.put("phone", user.getMobilePhone());
            json.put("studentId", user.getId());
            // Ties this registration to the holiday record id from the intent, which may be null.
            json.put("holidayInfoId", hid);

            json.put("inSchool", isSms.getText());
            json.put("leaveTime", s_start.getText());
            json.put("destination", et_aojadd_mudidi.getText());


            json.put("recordTime", sbmTime);
            json.put("temperature", wd);

            json.put("bodyState", jkzk);
            json.put("whetherRiskArea", lb_et_hot_host.getText());//是否去过风险地区
            // riskAreas is added only for a "是" answer. It is an empty list when the selector
            // never returned, so the key is still present.
            if (TextUtils.equals("是",lb_et_hot_host.getText())) {
                lb_et_hot_area.getText();
                List<SelectAddressBean> riskAreas = testBean != null ? testBean : new ArrayList<>();
                json.put("riskAreas", riskAreas);
            }
            json.put("placeDomicile", lb_et_census.getText());
            json.put("whetherContactRiskArea", lb_et_jcs.getText());
            json.put("whetherConfirmedCase", lb_et_jcs1.getText());
            json.put("vaccinationStatus", lb_et_vaccination.getText());
            // Dose details are sent only when some vaccine was given, matching the fields hidden
            // for "未接种".
            if (!lb_et_vaccination.getText().equals("未接种")) {
                json.put("timeFirstDose", s_dj_dyztime.getText());
                json.put("whetherVaccinationComplete", lb_et_sfjzwc.getText());
            }
            json.put("county", county);
            json.put("township", township);
            // The remark key carries the activity description from et_activitis_info.
            json.put("remark", info);

            json.put("province", province);
            json.put("city", city);
            LogOperate.e("假期参数===" + json.toString());
            // The JSON becomes the presenter's bean and flag 3 selects submission. showLoading
            // shows its dialog for that flag, and hideLoading answers with "subok" or "err".
            jiaqiImpl.setBean(json);
            jiaqiImpl.setFlg(3);
            iLibPresenter.fetch();

        } else {
            // Toggles the confirmation image. Its selected state is the only record of the user's
            // confirmation.
            if (iv_wrg_xz.isSelected()) {
                iv_wrg_xz.setSelected(false);
            } else {
                iv_wrg_xz.setSelected(true);
            }
        }
    }

    /**
     * Fills the read-only student fields from GT_Config.sysStudent, hides the class field and
     * presets the three risk questions to "否". The in-school picker is wired only when
     * holidayStudent is null; init calls this before reading holidayStudent from the intent, so on
     * that path it is still null.
     */
    public void initUsre() {
        s_class.setVisibility(View.GONE);
        s_dj_time.setCurrentEndTime();

        lb_et_hot_host.setText("否");
        lb_et_jcs.setText("否");
        lb_et_jcs1.setText("否");
        SysStudent u = GT_Config.sysStudent;
        // Without a student record the screen cannot be filled or submitted, so it shows a toast
        // and closes.
        if(u == null){
            toast("您的学生信息异常，请稍候重试!");
            finish();
            return;
        }
        s_fudy.setText(u.getInstructor());
        s_num.setText(u.getStudentNo());
        s_name.setText(u.getStudentName());
        s_sex.setText(u.getGender());
        s_deptname.setText(u.getDeptName());
        s_dor.setText(u.getDormName());
        s_link.setText(u.getMobilePhone());
        s_class.setText(u.getClassName());
        s_time.setText(DateTimeUtils.getStringDate());
        // When the picker reports position "1", the choice sets the text and shows or hides leave
        // time, destination and tv_hdz together. "离校" shows them and anything else hides them.
        if (holidayStudent == null) {
            isSms.dialog.setData(smsSel, "");
            AddHealthyManagerActivity activity = this;
            isSms.dialog.setT((position, t) -> {
                if ("1".equals(position)) {
                    String showString = (String) t;
                    activity.isSms.setText(showString);
                    if ("离校".equals(showString)) {
                        activity.s_start.setVisibility(View.VISIBLE);
                        activity.s_mudidi.setVisibility(View.VISIBLE);
                        activity.tv_hdz.setVisibility(View.VISIBLE);
                    } else {
                        activity.s_start.setVisibility(View.GONE);
                        activity.s_mudidi.setVisibility(View.GONE);
                        activity.tv_hdz.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Creates the HealthyManagerImpl that every fetch and result handler in this class goes
     * through and wraps it in the presenter. jiaqiImpl must be assigned here before init or
     * hideLoading use it.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        jiaqiImpl = new HealthyManagerImpl();
        return new ILibPresenter<>(jiaqiImpl);
    }

    /**
     * Shared request state: its flag picks the request kind for the next fetch, and it also holds
     * the submit bean and the fetched dictionaries.
     */
    HealthyManagerImpl jiaqiImpl;
    SysUser user;
    /**
     * Fixed body status choices, filled in init and attached to the body picker once the bodyState
     * dictionary arrives.
     */
    List<String> bodyStatusOptions = new ArrayList<>();
    /**
     * Receives the province chosen in the picker and shows its text, ignoring the position
     * argument.
     */
    @Override
    public void callback(String position, ProvierCityArea t) {
        pp_aoja_provace.setText(t.getText());
    }

    /**
     * Earlier registration read from TAB_DATA. It is null for a new form or when the extra cannot
     * be cast.
     */
    private JiaQidengji holidayStudent;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_add_health);
    }


    @Override
    public Context getContext() {
        return this;
    }

    private Location currentLocation;

    /**
     * Turns the risk areas returned for request 101 into display text, one line per area. The
     * result code is not checked, so any result carrying data replaces the current list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101 && data != null) {
            StringBuilder stringBuilder = new StringBuilder();
            testBean = (List<SelectAddressBean>) data.getSerializableExtra("data");
            for (int i = 0; i < testBean.size(); i++) {
                // Example: an area with province P, city C, county Co and other O becomes "P C Co
                // O\n". Two areas give two such lines.
                String sf = testBean.get(i).getProvince() + " " + testBean.get(i).getCity() + " "
                        + testBean.get(i).getCounty() + " " + testBean.get(i).getOther() + "\n";
                stringBuilder.append(sf);
            }
            lb_et_hot_area.setText(stringBuilder.toString());
        }
    }
    private LocationManager manager;
    private static final int RC_CAMERA_AND_LOCATION = 1001;
    /**
     * Asks the user to open location settings when neither the GPS nor the network provider is on.
     * It then starts location if all five listed permissions are held, and otherwise requests them
     * with code 1001.
     */
    @SuppressLint("MissingPermission")
    private void requestPermissions(){
        manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 判断GPS是否正常启动
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            askLocationSettings();
        }
        String[] perms={
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // The settings dialog does not block this check, so permissions are checked and requested
        // even while the user is still deciding.
        if (EasyPermissions.hasPermissions(context, perms)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, "我们的应用需要获取定位权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }
    /**
     * The positive button opens the system location settings. The negative button does nothing,
     * and the form then relies on manual entry.
     */
    void askLocationSettings(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("开启位置服务");
        builder.setMessage("本应用需要开启位置服务，是否去设置界面开启位置服务？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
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
     * Re-checks the location, phone-state and camera permissions after the prompt. When they are
     * all held it starts GPS, and otherwise it dismisses the loading dialog so the form stays
     * usable without a fix.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String[] perms={
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA};
        if(EasyPermissions.hasPermissions(context,perms)){
            startLocation();
        } else {
            DialogUtils.cencelLoadingDialog();
        }
    }

    /**
     * Shows a locating dialog and requests GPS updates from this activity. onLocationChanged later
     * removes them after the first fix, so the request yields a single reading.
     */
    private void startLocation(){
        DialogUtils.showLoadingDialog(context,"定位中。。。");
        Criteria criteria = new Criteria();
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        // Returns without requesting updates when neither fine nor coarse location is granted. The
        // locating dialog then stays open.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A zero interval and zero distance ask for the first available GPS fix as soon as
        // possible.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, AddHealthyManagerActivity.this);
    }

    /**
     * Guide text delivered under the "collegeIntroduce" tag. It is null until then, and the guide
     * button checks it before opening.
     */
    private String collegeIntroduce;

    /**
     * Reverse-geocodes the fix into at most one address and fills the four location fields from
     * its admin area, locality, sub-locality and sub-admin area. A geocoder IOException leaves the
     * fields unchanged but still ends updates and dismisses the dialog.
     */
    @Override
    public void onLocationChanged(Location location) {
        // 更新当前的位置
        if (location != null) {
            currentLocation = location;
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            // 反地理编码获取详细地址
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            try {
                // A null or empty result is skipped, leaving any typed or pre-filled values in
                // place.
                List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    et_aojadd_province.setText(address.getAdminArea());
                    et_aojadd_city.setText(address.getLocality());
                    et_country.setText(address.getSubLocality());
                    et_town.setText(address.getSubAdminArea());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Stopping updates here makes this a one-shot fix and stops GPS use once the address
            // is known.
            manager.removeUpdates(this);
            DialogUtils.cencelLoadingDialog();
        }else {
            // A null location only shows a toast. The updates and the loading dialog stay active.
            LKToastUtil.showToastLong("请打开位置信息按钮后重新进入！");
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Stops GPS updates that are still registered because no fix arrived, so the destroyed
     * activity no longer receives location callbacks.
     */
    @Override
    protected void onDestroy() {
        if (manager != null) {
            manager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
