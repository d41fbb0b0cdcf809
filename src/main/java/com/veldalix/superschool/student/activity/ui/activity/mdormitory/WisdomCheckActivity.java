/*
 * Runs the dormitory check-in screen: a month calendar with missed days marked in red, the
 * check-in status of the selected day, a GPS fix compared with a configured point and radius, and
 * submission of a check-in either directly or after a face liveness capture in another activity.
 * Data requests go through the presenter to AttendanceImpl: a flag and the month are set on it
 * first, then fetch() runs, and results return to hideLoading keyed by a tag. Token and
 * face-library calls made through AttendanceDataManager report back to onSuccess by function name.
 * The shared state is monthBeans (config such as times, building, point and radius),
 * monthBeansList (check-in records), and the last location in currentLocation, latitude and
 * longitude. The check-in dialog needs both the config and a location fix before it can offer a
 * check-in.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.manager.QualityConfigManager;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.AccessTokenBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.LocationListBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MonthBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MonthBeans;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.facecollection.FaceDetectExpActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.facecollection.FaceLivenessExpActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp.AttendanceImpl;
import com.veldalix.superschool.student.activity.utils.WeekUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.QualityConfig;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.TimeUtils;
import lib.goaltall.core.widget.ExitDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registers itself as the calendar's select and month listener, the GPS location listener, the
 * permission callback target and the data-manager subscriber, so most of its logic runs in those
 * callbacks.
 */
public class WisdomCheckActivity extends GTBaseActivity implements ILibView, CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener, LocationListener,
        EasyPermissions.PermissionCallbacks, OnSubscriber {

    /**
     * Ticks the clock in the check-in dialog: each message with what == 1 writes the current time
     * into tvTime and posts itself again one second later. The chain starts in showLegWorkDialog
     * and stops when the dialog is closed or dismissed, or in onDestroy. It also stops on its own
     * while tvTime is null, before any dialog has been inflated.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (tvTime != null) {
                    tvTime.setText(WeekUtils.getHms());
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };
    @BindView(R.id.calendarView)
    CalendarView calendarView;//日历控件
    @BindView(R.id.iv_pre)
    LinearLayout ivPre;
    @BindView(R.id.iv_next)
    LinearLayout ivNext;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_am)
    TextView tvAm;

    @BindView(R.id.tv_am_end_check)
    TextView tv_am_end_check;
    @BindView(R.id.tv_am_end_status)
    TextView tv_am_end_status;
    @BindView(R.id.tv_abnormal)
    TextView tv_abnormal;
    @BindView(R.id.tv_abnormal_morning)
    TextView tv_abnormal_morning;
    /**
     * Holds the month as yyyy-MM. Both requests send it to the server, and the status handler
     * appends "-dd" to it to build day strings.
     */
    private String currMonth;//当前的年-月
    /**
     * Starts as today's yyyy-MM-dd and becomes the tapped date in onCalendarSelect. It is matched
     * against each record's knowing date and passed to the exception-application screen.
     */
    private String currDate;//当前的年-月-日
    private AttendanceImpl attendanceImpl;

    private TextView tvTime;//打卡弹窗中的时间

    private TextView tvLegwork, tvConfirm;//补充定位
    private ImageView ivLocation;//补充定位

    private LocationManager manager;


    /**
     * year and month follow the month the calendar shows, because onMonthChange updates them.
     * modernYear, modernMonth and modernDay keep the last tapped date.
     */
    private int year, month, modernYear, modernMonth, modernDay;
    /**
     * Holds the latest GPS fix, set in onLocationChanged. Both stay 0.0 until a fix arrives, so a
     * range check run before then measures from 0,0.
     */
    private double latitude, longitude;

    /**
     * Stays null until the first fix. showLegWorkDialog opens nothing while it is null, and
     * saveLocation reads its coordinates.
     */
    private Location currentLocation;
    private String addressInfo;
    /**
     * Holds the month config returned for the "monthAttend" tag: the attendance switch, the
     * sign-in time window, the building name, the reference latitude, longitude and radius as
     * strings, and the face-association flag.
     */
    private MonthBean monthBeans;

    /**
     * Holds the check-in records from the last "status" result. Each record carries a knowing date
     * as yyyy-MM-dd and an optional knowing time. It stays null until a non-empty list arrives.
     */
    List<MonthBeans> monthBeansList;
    /**
     * Request code handed to EasyPermissions for the combined location, phone-state, storage and
     * camera request.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;
    private LocationListBean locationListBean;


    private boolean mIsInitSuccess;             // 是否初始化成功

    /**
     * Holds the access token parsed in onSuccess. startCollect and the retry button read
     * bean.getAccess_token() to pass it to the face activities.
     */
    private AccessTokenBean bean;

    /**
     * 活体列表
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    /**
     * 是否开启随机活体
     */
    public static boolean isLivenessRandom = true;

    /**
     * 是否开启语音播报提示
     */
    public static boolean isOpenSound = true;

    /**
     * 1:是否动作活体   true:交互式   false:静默式
     */
    public static boolean isActionLive = false;

    /**
     * 2:采集质量
     **/
    public static int qualityLevel = 0;


    /**
     * Keeps the AttendanceImpl in a field so later steps can set its flag, month and payload
     * before calling iLibPresenter.fetch().
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        attendanceImpl = new AttendanceImpl();
        return new ILibPresenter<>(attendanceImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_attendance);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("智慧查寝", 1, 0);
        currMonth = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        currDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);

        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);


        // Takes the year and month the calendar opens on, so the status handler counts days for
        // that month.
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();

        tvDate.setText(String.format("%d年%d月", calendarView.getCurYear(), calendarView.getCurMonth()));
        tvAm.setText(String.format("%d年%d月", calendarView.getCurYear(), calendarView.getCurMonth()));

        // Both calls answer through onSuccess: the token result then starts the face-library setup
        // request.
        AttendanceDataManager.getInstance().getNews(context, "faceRecognitionSign", this);
        AttendanceDataManager.getInstance().getBusinessType(context, "access_token", this);
        // Asks for permissions and starts location, then fires the month-config request and the
        // status request one after the other on the same AttendanceImpl.
        initData();
    }


    /***
     * 初始化数据
     *
     */
    private void initData() {
        //请求权限
        requestPermissions();
        //获取月考勤数据
        getMonthAttendanceData();
        //获取考勤状态
        getStatusCount();

    }

    /**
     * Flag 0 selects the status request, which answers under the "status" tag. The flag and month
     * must be set before fetch() because the impl reads them when the request is built.
     */
    private void getStatusCount() {
        attendanceImpl.setFlg(0);
        attendanceImpl.setCurrenMonth(currMonth);
        iLibPresenter.fetch();

    }

    /**
     * Flag 1 selects the month-config request, whose answer updates monthBeans.
     */
    private void getMonthAttendanceData() {
        attendanceImpl.setFlg(1);
        attendanceImpl.setCurrenMonth(currMonth);
        iLibPresenter.fetch();

    }

    /**
     * Routes presenter results by tag: "monthAttend" refreshes the config and the check-in button,
     * "status" rebuilds the red marks and today's status, "saveLocation" reports the check-in
     * result, and "err" shows the message.
     */
    @Override
    public void hideLoading(String tag, String flg, List<?> objs) {
        if ("monthAttend".equals(tag)) {
            monthBeans = attendanceImpl.getMonthBean();
            // The check-in button is usable only while the month config reports attendance on. It
            // is also greyed out later once today already has a record.
            if (monthBeans.isAttendance()) {
                tv_abnormal_morning.setEnabled(true);
                tv_abnormal_morning.setClickable(true);
                tv_abnormal_morning.setBackgroundResource(R.drawable.shape_2abaff_bg);
            } else {
                tv_abnormal_morning.setEnabled(false);
                tv_abnormal_morning.setClickable(false);
                tv_abnormal_morning.setBackgroundResource(R.drawable.shape_hs_bg);
            }
            // Builds the tip from the server's start and end times, for example "…每晚" + start +
            // "-" + end.
            tv_total.setText("温馨提示：签到时间每晚" + monthBeans.getStartTime() + "-" + monthBeans.getEndTime() + ",如遇特殊情况无 法正常查寝，可提交异常申请。");


        } else if ("status".equals(tag)) {
            // This local list shadows the monthBeans field, which is the month config. Here it
            // holds the check-in records for the month.
            List<MonthBeans> monthBeans = attendanceImpl.getMonthBeans();
            //获取要展示的考勤状态
            int monthLastDay = TimeUtils.getMonthLastDay(year, month);
            // Collects candidate missed days: for each day 1..last day of the shown month, it
            // keeps only days where TimeUtils.compare_date(today, that day) returns 1.
            List<Integer> checkInList = new ArrayList<>();
            //获取要展示的未打卡日期
            for (int i = 1; i < monthLastDay + 1; i++) {
                String DateStr = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
                // Zero-pads the day, so i = 7 gives currMonth + "-07" and i = 12 gives currMonth +
                // "-12".
                String days = currMonth + "-" + ((i < 10) ? ("0" + i) : i);
                int result = TimeUtils.compare_date(DateStr, days);
                if (result == 1) {
                    checkInList.add(i);
                }
            }
            // With records present, it keeps the list and strips from the candidates each day that
            // has a record.
            if (monthBeans != null && monthBeans.size() > 0) {
                monthBeansList = monthBeans;
                int flag = -1;
                for (int i = 0; i < monthBeans.size(); i++) {
                    // flag ends as the index of the last record whose date equals currDate, or -1
                    // if none matches.
                    if (currDate.equals(monthBeansList.get(i).getKnowingDate())) {
                        flag = i;
                    }
                    for (int j = 0; j < checkInList.size(); j++) {
                        //获取出勤的日期
                        String day = monthBeans.get(i).getKnowingDate().substring(8, 10);
                        //再根据日期找出未出勤的日期
                        int dateDay = Integer.parseInt(day);
                        // Reads the day from characters 8–9 of the record date, for example the
                        // "05" in yyyy-MM-05 becomes 5. That day is removed from the candidates if
                        // it matches, or if compare_date no longer returns 1 for it.
                        if (checkInList.get(j) == dateDay
                                || TimeUtils.compare_date(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD), currMonth + "-" + (checkInList.get(j) < 10 ? ("0" + checkInList.get(j)) : checkInList.get(j))) != 1) {
                            checkInList.remove(j);
                        }
                    }
                    // Builds a per-record map of scheme calendars for the remaining days; the map
                    // the calendar receives is built again after this branch.
                    Map<String, Calendar> map = new HashMap<>();
                    for (int j = 0; j < checkInList.size(); j++) {
                        map.put(getSchemeCalendar(year, month, checkInList.get(j), 0xFFFF3737, "").toString(), getSchemeCalendar(year, month, checkInList.get(j), 0xFFFF3737, ""));
                    }
                }
                // When the current date has a record, the screen shows its time or "--:--", marks
                // it done in green, and greys out both the exception and the check-in buttons.
                if (flag > -1) {
                    tv_am_end_check.setText("查寝打卡    " + (monthBeansList.get(flag).getKnowingTime() == null ? "--:--" : monthBeansList.get(flag).getKnowingTime()));
                    tv_am_end_status.setText("已打卡");
                    tv_am_end_status.setTextColor(getResources().getColor(R.color.color_1CAD45));
                    tv_abnormal.setBackgroundResource(R.drawable.shape_hs_bg);
                    tv_abnormal.setEnabled(false);
                    tv_abnormal.setClickable(false);
                    tv_abnormal_morning.setEnabled(false);
                    tv_abnormal_morning.setClickable(false);
                    tv_abnormal_morning.setBackgroundResource(R.drawable.shape_hs_bg);
                } else {
                    // When the current date has no record, the exception button is enabled and the
                    // status shows in red as not checked in. The check-in button keeps the state
                    // set by the month config.
                    tv_abnormal.setBackgroundResource(R.drawable.shape_fe9e2c_bg);
                    tv_abnormal.setEnabled(true);
                    tv_abnormal.setClickable(true);
                    tv_am_end_status.setText("未打卡");
                    tv_am_end_status.setTextColor(getResources().getColor(R.color.color_ff3737));
                }

            } else {
                //从未打卡的日期里，排除不在当天之前的日期
                for (int j = 0; j < checkInList.size(); j++) {
                    // Without records, this branch keeps only candidates for which
                    // compare_date(today, day) returns 1; every remaining candidate becomes a red
                    // mark.
                    if (TimeUtils.compare_date(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD), currMonth + "-" + (checkInList.get(j) < 10 ? ("0" + checkInList.get(j)) : checkInList.get(j))) == 1) {

                    } else {
                        checkInList.remove(j);
                    }
                }
            }
            // Each remaining day becomes a red (0xFFFF3737) scheme calendar keyed by its
            // toString(). setSchemeDate then replaces all marks on the calendar with this map.
            Map<String, Calendar> map = new HashMap<>();
            for (int j = 0; j < checkInList.size(); j++) {
                map.put(getSchemeCalendar(year, month, checkInList.get(j), 0xFFFF3737, "").toString(), getSchemeCalendar(year, month, checkInList.get(j), 0xFFFF3737, ""));
            }
            calendarView.setSchemeDate(map);


        } else if ("saveLocation".equals(tag)) {
            // A result message equal to the already-signed text is shown as a toast; any other
            // message opens the success popup.
            if (flg.equals("您已签到！")) {
                LKToastUtil.showToastShort(flg);
            } else {
                showSuccDialog(calendarView);
            }
        } else if ("err".equals(tag)) {
            LKToastUtil.showToastShort(flg);
        }
    }

    /**
     * Shows the green success popup with the current hour and minute, centred over the given view.
     * Its cancel text only dismisses the popup.
     */
    private void showSuccDialog(View view) {
        View viewFalse = LayoutInflater.from(context).inflate(R.layout.dialog_attend_succ, null);
        ImageView iv_location = viewFalse.findViewById(R.id.iv_location);
        TextView tv_time = viewFalse.findViewById(R.id.tv_time);
        TextView tv_des = viewFalse.findViewById(R.id.tv_des);
        TextView tv_cancle = viewFalse.findViewById(R.id.tv_cancle);

        tv_time.setVisibility(View.VISIBLE);
        tv_time.setText(WeekUtils.getHm());
        iv_location.setBackgroundResource(R.mipmap.icon_wisd_ok_img);
        tv_des.setText("考勤打卡成功");
        tv_time.setTextColor(Color.parseColor("#13B129"));
        tv_des.setTextColor(Color.parseColor("#13B129"));
        // true gives a full-screen popup with a dimmed backdrop that does not close on outside
        // taps.
        PopupWindow window = getPopupWindow(viewFalse, true);
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        tv_cancle.setOnClickListener(view1 -> {
            window.dismiss();
        });
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        modernDay = calendar.getDay();
        modernYear = calendar.getYear();
        modernMonth = calendar.getMonth();
        // Zero-pads month and day, so year Y, month 3, day 9 gives "Y-03-09", the same format as
        // record dates.
        currDate = modernYear + "-" + (modernMonth < 10 ? ("0" + modernMonth) : modernMonth) + "-" + (modernDay < 10 ? ("0" + modernDay) : modernDay);
        tvAm.setText(((modernMonth < 10 ? ("0" + modernMonth) : modernMonth)) + "-" + (modernDay < 10 ? ("0" + modernDay) : modernDay));
        if (monthBeans != null) {
            String toDay = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
            // Check-in is allowed only on today's date and only while the config has attendance
            // on.
            if (monthBeans.isAttendance() && toDay.equals(currDate)) {
                tv_abnormal_morning.setEnabled(true);
                tv_abnormal_morning.setClickable(true);
                tv_abnormal_morning.setBackgroundResource(R.drawable.shape_2abaff_bg);
            } else {
                tv_abnormal_morning.setEnabled(false);
                tv_abnormal_morning.setClickable(false);
                tv_abnormal_morning.setBackgroundResource(R.drawable.shape_hs_bg);
            }
        }
        LogUtil.i("打卡时间*****" + DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD));

        // Scans the records. The first record matching currDate shows its time and stops the loop.
        // Each non-matching record before it writes the not-checked-in state. If
        // compare_date(currDate, today) returns 1 on such a record, the method returns at once and
        // skips getStatusCount.
        if (monthBeansList != null) {
            for (int i = 0; i < monthBeansList.size(); i++) {
                if (currDate.equals(monthBeansList.get(i).getKnowingDate())) {
                    // Characters 11–18 of a "yyyy-MM-dd HH:mm:ss" time are the HH:mm:ss part.
                    tv_am_end_check.setText("查寝打卡    " + (monthBeansList.get(i).getKnowingTime() == null ? "--:--" : monthBeansList.get(i).getKnowingTime().substring(11, 19)));
                    tv_am_end_status.setText("已打卡");
                    tv_am_end_status.setTextColor(getResources().getColor(R.color.color_1CAD45));
                    tv_abnormal.setBackgroundResource(R.drawable.shape_hs_bg);
                    tv_abnormal.setEnabled(false);
                    tv_abnormal.setClickable(false);
                    tv_abnormal_morning.setEnabled(false);
                    tv_abnormal_morning.setClickable(false);
                    tv_abnormal_morning.setBackgroundResource(R.drawable.shape_hs_bg);
                    break;
                } else {
                    // When compare_date(selected, today) returns 1, the exception button is greyed
                    // out as well as the status being shown as not checked in.
                    if (TimeUtils.compare_date(currDate, DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD)) == 1) {
                        tv_am_end_check.setText("查寝打卡    --:--");
                        tv_am_end_status.setText("未打卡");
                        tv_am_end_status.setTextColor(getResources().getColor(R.color.color_ff3737));
                        tv_abnormal.setBackgroundResource(R.drawable.shape_hs_bg);
                        tv_abnormal.setEnabled(false);
                        tv_abnormal.setClickable(false);
                        return;
                    } else {
                        tv_am_end_check.setText("查寝打卡    --:--");
                        tv_abnormal.setBackgroundResource(R.drawable.shape_fe9e2c_bg);
                        tv_abnormal.setEnabled(true);
                        tv_abnormal.setClickable(true);
                        tv_am_end_status.setText("未打卡");
                        tv_am_end_status.setTextColor(getResources().getColor(R.color.color_ff3737));
                    }
                }
            }
        }

        // With no records loaded yet, the same compare_date rule alone decides between the grey
        // and the orange exception button.
        if (monthBeansList == null) {
            if (TimeUtils.compare_date(currDate, DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD)) == 1) {
                tv_am_end_check.setText("查寝打卡    --:--");
                tv_am_end_status.setText("未打卡");
                tv_am_end_status.setTextColor(getResources().getColor(R.color.color_ff3737));
                tv_abnormal.setBackgroundResource(R.drawable.shape_hs_bg);
                tv_abnormal.setEnabled(false);
                tv_abnormal.setClickable(false);
            } else {
                tv_am_end_check.setText("查寝打卡    --:--");
                tv_abnormal.setBackgroundResource(R.drawable.shape_fe9e2c_bg);
                tv_abnormal.setEnabled(true);
                tv_abnormal.setClickable(true);
                tv_am_end_status.setText("未打卡");
                tv_am_end_status.setTextColor(getResources().getColor(R.color.color_ff3737));
            }
        }
        // Re-requests the status for currMonth. Its "status" result can overwrite the status row
        // with the outcome for the current date.
        getStatusCount();

    }

    @Override
    public void onMonthChange(int year, int month) {
        this.year = year;
        this.month = month;
        tvDate.setText(String.format("%d年%d月", year, month));
        currMonth = year + "-" + (month < 10 ? ("0" + month) : month);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String tag, String msg) {
        // Only errors tagged "err" reach the user; other tags are dropped without a message.
        if (tag.equals("err")) {
            LKToastUtil.showToastShort(msg);
        }
    }

    @Override
    public void onSuccess(Object o, String funName) {
        DialogUtils.cencelLoadingDialog();
        if ("faceRecognitionSign".equals(funName)) {//查询是否关联人脸识别

        } else if ("access_token".equals(funName)) {
            // Parses the token JSON into AccessTokenBean and uses the token to call the
            // face-library setup, whose result comes back here as "setupFaceLibrary".
            bean = JSONObject.parseObject(o.toString(), AccessTokenBean.class);
            if (bean != null) {
                AttendanceDataManager.getInstance().setUpFaceLibrary(context, "setupFaceLibrary", this, bean.getAccess_token());
            }
        } else if ("setupFaceLibrary".equals(funName)) {
            // Reads the setup reply as a fastjson JSONObject and checks whether error_msg equals
            // "SUCCESS"; that outcome triggers no further step.
            if (o != null) {
                JSONObject jsonObject = (JSONObject) o;
                if (jsonObject != null) {
                    JSONObject result = jsonObject.getJSONObject("page");
                    Object error_msg = jsonObject.get("error_msg");
                    if ("SUCCESS".equals(error_msg)) {
                        //人脸建档完成
                    }

                }
            }
        } else if ("saveLocation".equals(funName)) {
            if (funName.equals("您已签到！")) {
                LKToastUtil.showToastShort(funName);
            } else {
                showSuccDialog(calendarView);
            }
        }
    }

    /**
     * Builds a bare calendar entry for a single day. The calendar view draws it in the given
     * color, with the given text as the scheme label.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @SuppressLint("MissingPermission")
    private void requestPermissions() {
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            askLocationSettings();
        }

        // Asks for five permissions at once, so a denied storage or phone-state permission also
        // stops the immediate start of location.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, "我们的应用需要获取定位权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    /**
     * Shows a yes/no dialog. "Yes" opens the system location-source settings in a new task, and
     * "no" just closes it, with nothing retried afterwards.
     */
    void askLocationSettings() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("开启位置服务");
        builder.setMessage("本应用需要开启位置服务，是否去设置界面开启位置服务？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        builder.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            startLocation();
        }
    }

    /**
     * Shows the "locating" loading dialog, then requests GPS updates. If neither location
     * permission is held, it returns with that dialog still shown.
     */
    private void startLocation() {
        DialogUtils.showLoadingDialog(context, "定位中。。。");
        Criteria criteria = new Criteria();
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);// 较高精度
        //定位授权
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Uses minimum time 0 and distance 0, so the first fix arrives as soon as possible.
        // onLocationChanged removes the listener after that fix, which makes this a one-shot
        // request.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @OnClick({R.id.iv_pre, R.id.iv_next, R.id.tv_abnormal, R.id.tv_abnormal_morning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pre:
                calendarView.scrollToPre(false);
                break;
            case R.id.iv_next:
                calendarView.scrollToNext(false);
                break;
            case R.id.tv_abnormal: {//异常申请
                // Opens the exception application for currDate, the selected date, with the sign
                // value "abnormalApplication".
                Intent intent = new Intent(WisdomCheckActivity.this, CheckOutReleaseActivity.class);
                intent.putExtra("currDate", currDate);
                intent.putExtra("sign", "abnormalApplication");
                startActivity(intent);
                break;
            }
            case R.id.tv_abnormal_morning://考勤打卡
                showLegWorkDialog();
                break;
            default:
                break;
        }
    }

    /***
     * 展示考勤打卡的弹窗框
     */
    private void showLegWorkDialog() {
        // Restarts the one-second clock chain. Removing pending messages first keeps two chains
        // from running when the dialog is opened again.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
        View viewFalse = LayoutInflater.from(context).inflate(R.layout.dialog_attend_check, null);
        LinearLayout ll_close = viewFalse.findViewById(R.id.ll_close);
        ImageView iv_state = viewFalse.findViewById(R.id.iv_state);
        TextView tv_title = viewFalse.findViewById(R.id.tv_title);
        // Stores the dialog's time view in the field so the handler can update it while the dialog
        // is open.
        tvTime = viewFalse.findViewById(R.id.tv_time);
        TextView tv_location = viewFalse.findViewById(R.id.tv_location);
        TextView tv_position = viewFalse.findViewById(R.id.tv_position);
        TextView tv_reset = viewFalse.findViewById(R.id.tv_reset);
        LinearLayout ll_attend_bg = viewFalse.findViewById(R.id.ll_attend_bg);

        ll_attend_bg.setBackgroundResource(R.mipmap.ic_attend_un_catch);
        tv_title.setText("考勤打卡");
        // Without a location fix the dialog is never shown. The clock chain still runs, updating a
        // view that is not on screen, until another dialog dismissal or onDestroy.
        if (currentLocation != null) {
            // Compares the last fix with the configured point. Inside the radius, the check-in
            // area gets the "caught" background and is enabled; outside, it is disabled.
            boolean inRange = calculateDistance(latitude, longitude);
            Log.i("定位经纬度", longitude + "******" + latitude);
            tv_location.setText(addressInfo);
            if (inRange) {
                tv_position.setVisibility(View.VISIBLE);
                // monthBeans is read here without a null check, so this path expects the month
                // config to have loaded.
                tv_position.setText(String.format("已进入考勤范围%s", monthBeans.getBuildName()));
                iv_state.setBackgroundResource(R.mipmap.ic_check_position);
                ll_attend_bg.setBackgroundResource(R.mipmap.ic_attend_catch);
                ll_attend_bg.setEnabled(true);
            } else {
                iv_state.setBackgroundResource(R.mipmap.ic_uncheck_position);
                tv_position.setText("未进入有效的打卡范围...");
                ll_attend_bg.setBackgroundResource(R.mipmap.ic_attend_un_catch);
                ll_attend_bg.setEnabled(false);
            }

            PopupWindow popRecord = getPopupWindow(viewFalse, true);
            // Any dismissal stops the clock chain, including ones not made through the close
            // button.
            popRecord.setOnDismissListener(() -> handler.removeMessages(1));
            popRecord.showAtLocation(tvAm, Gravity.CENTER, 0, 0);

            ll_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handler.removeMessages(1);
                    popRecord.dismiss();
                }
            });

            // The reset button closes this dialog, requests a new location fix and opens the reset
            // dialog at once. That dialog checks range with the fix held before the new one
            // arrives.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handler.removeMessages(1);
                    popRecord.dismiss();
                    requestPermissions();
                    showResetDialog();
                }
            });

            // Tapping the check-in area validates the config, then either submits directly or
            // starts face capture with sign 1.
            ll_attend_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handler.removeMessages(1);
                    popRecord.dismiss();
                    if (monthBeans == null) {
                        LKToastUtil.showToastShort("权限不足");
                        return;
                    }

                    //未关联人脸识别时直接签到
                    if (!monthBeans.isAssociated() || (!(GT_Config.getSerConfig(WisdomCheckActivity.this.context).getNumber().equals("cunjin")) && !(GT_Config.getSerConfig(WisdomCheckActivity.this.context).getNumber().equals("ceshi")))) {
                        saveLocation();
                        return;
                    }
                    // Fills the static liveness list and applies the face config before starting
                    // capture, because setFaceConfig reads that list.
                    addActionLive();
                    initLicense();
                    //1.关联人脸识别
                    if (GT_Config.sysUser == null) {
                        LKToastUtil.showToastShort("权限不足");
                        return;
                    }
                    //未提交人脸资料的
                    if (TextUtils.isEmpty(GT_Config.sysUser.getParentsPwd())) {
                        // A user with an empty getParentsPwd() is asked to register a face first.
                        // Confirming starts the silent capture, isActionLive false; otherwise the
                        // action capture, isActionLive true, is used.
                        ExitDialog exitDialog = new ExitDialog(WisdomCheckActivity.this.context);
                        exitDialog.setContent("请先完成人脸注册");
                        exitDialog.showDialog(new ExitDialog.OnBack() {
                            @Override
                            public void onConfirm() {
                                isActionLive = false;
                                startCollect(1);
                            }
                        });
                    } else {
                        isActionLive = true;
                        startCollect(1);
                    }

                }
            });
        }

    }

    /**
     * Flag 10 selects the sign-in request. The presenter result comes back under the
     * "saveLocation" tag.
     */
    private void saveLocation() {
        //签到
        attendanceImpl.setFlg(10);
        JSONObject obj = new JSONObject();
        if (GT_Config.sysUser != null) {
            obj.put("studentId", GT_Config.sysUser.getId());
        }
        // The name and coordinates are added only when sysTeacher is set, and the coordinates come
        // from currentLocation.
        if (GT_Config.sysTeacher != null) {
            obj.put("studentName", GT_Config.sysTeacher.getPersonName());
            obj.put("longitude", currentLocation.getLongitude());
            obj.put("latitude", currentLocation.getLatitude());
        }
        attendanceImpl.setSaveData(obj);
        iLibPresenter.fetch();
    }

    /**
     * Shows the reposition dialog with the configured building name, plus buttons to locate again
     * or confirm the check-in.
     */
    private void showResetDialog() {
        View viewFalse = LayoutInflater.from(context).inflate(R.layout.dialog_attend_reset, null);
        LinearLayout ll_close = viewFalse.findViewById(R.id.ll_close);
        ivLocation = viewFalse.findViewById(R.id.iv_location);
        TextView tv_reset = viewFalse.findViewById(R.id.tv_reset);
        tvLegwork = viewFalse.findViewById(R.id.tv_legwork);
        tvConfirm = viewFalse.findViewById(R.id.tv_confirm);

        //设置位置考勤数据
        if (monthBeans != null) {
            tvLegwork.setText(monthBeans.getBuildName());
            // Pushes the building name 40dp down from its constraint when a config is present.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvLegwork.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(context, 40);
            tvLegwork.setLayoutParams(layoutParams);
        }

        PopupWindow popRecord = getPopupWindow(viewFalse, true);
        popRecord.showAtLocation(tvAm, Gravity.CENTER, 0, 0);

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popRecord.dismiss();
            }
        });

        // Only asks for a new fix. The confirm button's clickable state stays as set when the
        // dialog opened and is not rechecked.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新获取定位：设备所在当前定位
                requestPermissions();
            }
        });
        // Follows the same direct-or-face decision as the main dialog but passes sign 2. When
        // sysUser is null it returns without a toast.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popRecord.dismiss();
                if (monthBeans == null) {
                    LKToastUtil.showToastShort("权限不足");
                    return;
                }

                //未关联人脸识别时直接签到
                if (!monthBeans.isAssociated() || (!(GT_Config.getSerConfig(WisdomCheckActivity.this.context).getNumber().equals("cunjin")) && !(GT_Config.getSerConfig(WisdomCheckActivity.this.context).getNumber().equals("ceshi")))) {
                    saveLocation();
                    return;
                }
                addActionLive();
                initLicense();
                //1.关联人脸识别
                if (GT_Config.sysUser == null) {
                    return;
                }
                //未提交人脸资料的
                if (TextUtils.isEmpty(GT_Config.sysUser.getParentsPwd())) {
                    ExitDialog exitDialog = new ExitDialog(WisdomCheckActivity.this.context);
                    exitDialog.setContent("请先完成人脸注册");
                    exitDialog.showDialog(new ExitDialog.OnBack() {
                        @Override
                        public void onConfirm() {
                            isActionLive = false;
                            startCollect(2);
                        }
                    });
                } else {
                    isActionLive = true;
                    startCollect(2);
                }
            }
        });
        //与有效范围比较
        boolean inRange = calculateDistance(latitude, longitude);
        // The confirm button is made clickable only inside the configured radius; outside it, a
        // toast explains why.
        if (inRange) {
            tvConfirm.setClickable(true);
        } else {
            tvConfirm.setClickable(false);
            LKToastUtil.showToastShort("未进入有效的打卡范围");
        }
    }

    /**
     * 开始人脸采集
     *
     * @param sign
     */
    public void startCollect(int sign) {
        // Silent liveness starts FaceLivenessExpActivity without a result. Action liveness starts
        // FaceDetectExpActivity for result 101 and passes sign, which comes back in
        // onActivityResult.
        if (!isActionLive) { // 静默活体
            Intent intent = new Intent();
            intent.setClass(context, FaceLivenessExpActivity.class);
            // Passes the token from the token response; bean must already be set before either
            // capture can start.
            intent.putExtra("Access_token", bean.getAccess_token());
            startActivity(intent); // 采集并检测
        } else { // 动作活体
            Intent intent = new Intent();
            intent.setClass(context, FaceDetectExpActivity.class);
            intent.putExtra("sign", sign);
            intent.putExtra("Access_token", bean.getAccess_token());
            startActivityForResult(intent, 101); // 采集并检测
        }
    }


    /**
     * 计算两点之间距离
     **/
    private boolean calculateDistance(double latitude_second, double longitude_second) {
        // Returns true only when the config exists and the straight-line distance in metres is
        // below the configured radius. A missing config gives false.
        if (monthBeans != null) {
            List<Float> floats = new ArrayList<>();
            //目前有效范围就一个数据
            double latitude_third = Double.parseDouble(monthBeans.getLatitude());
            // Parses the reference point from the config strings; a non-numeric value throws
            // NumberFormatException.
            double longitude_third = Double.parseDouble(monthBeans.getLongitude());

            // Puts the reference point first and the device point second; the library returns the
            // distance between them as a float.
            DPoint dPoint = new DPoint(latitude_third, longitude_third);
            DPoint dPoint1 = new DPoint(latitude_second, longitude_second);

            //计算两点之间的距离
            float distance = CoordinateConverter.calculateLineDistance(dPoint, dPoint1);
            LogUtil.i("定位距离*********" + distance);
            floats.add(distance);
            //判断距离在设置范围内还是范围外
            for (int i = 0; i < floats.size(); i++) {
                // The list holds one distance, so the loop decides on its first element. For
                // example, 120.5 m against a radius of "200" gives true, and 250 m gives false.
                if (floats.get(i) < Double.parseDouble(monthBeans.getRadius())) {
                    return true;
                } else {
                    return false;
                }
            }

        }
        return false;
    }


    /**
     * Handles only request 101 with data. A "打卡失败" receipt shows the failure popup with the
     * returned sign; any other receipt submits the check-in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101 && data != null) {
            int sign = data.getIntExtra("sign", 0);
            if (data.getStringExtra("checkInReceipt").equals("打卡失败")) {
                showSuccDialog(calendarView, sign);
            } else {
                saveLocation();
            }
        }
    }

    /**
     * Shows the red face-failure popup. Its retry text starts FaceDetectExpActivity again with the
     * same sign and token, and the close icon dismisses it.
     */
    private void showSuccDialog(View view, int sign) {
        View viewFalse = LayoutInflater.from(WisdomCheckActivity.this).inflate(R.layout.dialog_attend_succ, null);
        ImageView iv_location = viewFalse.findViewById(R.id.iv_location);
        ImageView iv_location_close = viewFalse.findViewById(R.id.iv_location_close);
        TextView tv_time = viewFalse.findViewById(R.id.tv_time);
        TextView tv_des = viewFalse.findViewById(R.id.tv_des);
        TextView tv_cancle = viewFalse.findViewById(R.id.tv_cancle);
        iv_location.setBackgroundResource(R.mipmap.icon_wids_rlsbsb);
        tv_des.setText("人脸识别失败");
        tv_des.setTextColor(Color.parseColor("#F12B2B"));
        iv_location_close.setVisibility(View.VISIBLE);
        PopupWindow window = getPopupWindow(viewFalse, true);
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        tv_cancle.setTextColor(Color.parseColor("#22AEFF"));
        tv_cancle.setText("重新识别");
        // Retry does not dismiss this popup, so it stays open beneath the capture activity until
        // closed with the icon.
        tv_cancle.setOnClickListener(view1 -> {
            Intent intent1 = new Intent();
            intent1.setClass(context, FaceDetectExpActivity.class);
            intent1.putExtra("sign", sign);
            intent1.putExtra("Access_token", bean.getAccess_token());
            startActivityForResult(intent1, 101); // 采集并检测
        });

        iv_location_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
    }

    /**
     * 设置popw基本信息
     */
    private PopupWindow getPopupWindow(View view, boolean flag) {
        // Builds a focusable popup for the given content. A background drawable is always set,
        // because the focus setting needs one to take effect.
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        ColorDrawable draw = null;
        // true gives a full-screen popup over a 50% black backdrop; false gives a wrap-content
        // popup on white.
        if (flag) {
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹框宽度
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹框高度
            draw = new ColorDrawable(Color.parseColor("#80000000"));
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            draw = new ColorDrawable(Color.parseColor("#ffffffff"));
        }
        popupWindow.setFocusable(true);//获取焦点、阻止事件传递到下层
        popupWindow.setBackgroundDrawable(draw);//透明背景背景，不然设置setFocusable无效
        popupWindow.setOutsideTouchable(false);// 点击外面popup不消失
        return popupWindow;
    }


    /**
     * 定义活体检测类型
     */
    private void addActionLive() {
        // Resets the shared static list to three actions: eye, mouth and head-right. Clearing
        // first stops repeated calls from adding duplicates.
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadRight);
    }

    /**
     * 人脸采集配置文件
     */
    private void initLicense() {
        // The SDK is initialised only after the quality config has been applied. A false result
        // from setFaceConfig stops here with a toast.
        if (!setFaceConfig()) {
            LKToastUtil.showToastShort("初始化失败 = json配置文件解析出错");
            return;
        }
        // The result arrives in callbacks that may run off the main thread, so each one switches
        // to the UI thread before updating mIsInitSuccess or showing a toast.
        FaceSDKManager.getInstance().initialize(context, "YOUR_FACE_LICENSE_ID", "idl-license.faceexample-face-android-1", new IInitCallback() {
            @Override
            public void initSuccess() {
                // 回调可能不在主线程，切回主线程处理
                WisdomCheckActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i("初始化成功");
                        mIsInitSuccess = true;
                    }
                });
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                WisdomCheckActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i("初始化失败 = " + errCode + " " + errMsg);
                        LKToastUtil.showToastShort("初始化失败 = " + errCode + ", " + errMsg);
                        mIsInitSuccess = false;
                    }
                });
            }
        });
    }


    /**
     * 人脸检测数据解析
     *
     * @return
     */
    private boolean setFaceConfig() {
        // Loads the quality settings through QualityConfigManager and copies them into the SDK's
        // FaceConfig. It returns false when none load, leaving the config unchanged.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        // Reads the quality file with level 0, which matches the static qualityLevel default.
        qualityConfigManager.readQualityFile(context.getApplicationContext(), 0);
        QualityConfig qualityConfig = qualityConfigManager.getConfig();
        if (qualityConfig != null) {
            // 模糊度范围 (0-1) 推荐小于0.7
            config.setBlurnessValue(qualityConfig.getBlur());
            // 最小光照阈值 (0-255) 推荐大于40
            config.setBrightnessValue(qualityConfig.getMinIllum());
            // 最大光照阈值 (0-255) 推荐小于200
            config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
            // 左眼遮挡阈值 (0-1) 推荐小于0.5
            config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
            // 右眼遮挡阈值 (0-1) 推荐小于0.5
            config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
            // 鼻子遮挡阈值 (0-1) 推荐小于0.5
            config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
            // 嘴巴遮挡阈值 (0-1) 推荐小于0.5
            config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
            // 左脸颊遮挡阈值 (0-1) 推荐小于0.5
            config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
            // 右脸颊遮挡阈值 (0-1) 推荐小于0.5
            config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
            // 下颚遮挡阈值 (0-1) 推荐小于0.5
            config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
            // 姿态角阈值（俯仰角） 推荐：10°
            config.setHeadPitchValue(qualityConfig.getPitch());
            // 姿态角阈值（偏航角） 推荐：10°
            config.setHeadYawValue(qualityConfig.getYaw());
            // 姿态角阈值（翻滚角） 推荐：15°
            config.setHeadRollValue(qualityConfig.getRoll());

        } else {
            // With no quality config, none of the fixed settings below are applied either.
            return false;
        }
        // 最小检测人脸（在图片人脸能够被检测到最小值）80-200， 越小越耗性能
        config.setMinFaceSize(200);
        // 人脸检测阈值
        config.setNotFaceValue(0.6f);
        // 闭眼阈值
        config.setEyeClosedValue(0.70f);
        // 图片检测结果缓存数量
        config.setCacheImageNum(3);
        // 设置活体动作，通过设置list, LivenessTypeEunm.Eye, LivenessTypeEnum.Mouth,
        config.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(isLivenessRandom);
        //设置开启提示音
        config.setSound(isOpenSound);
        // 原图缩放系数
        config.setScale(1.0f);
        // 抠图高度和宽度
        config.setCropHeight(640);
        // Sets the face crop to 640 high by 480 wide, with the face box enlarged 1.5 times
        // relative to the background frame.
        config.setCropWidth(480);
        // 抠图人脸框与背景框比例 1.0-2.0
        config.setEnlargeRatio(1.5f);
        // 加密类型 0：Base64加密， 1：百度加密
        config.setSecType(0);
        // 人脸检测超时设置（单位ms）
        config.setTimeDetectModule(15000L);
        // 远近镜阈值
        config.setFaceFarRatio(0.4f);
        // 开闭镜阈值
        config.setFaceClosedRatio(1f);
        // Writes the updated config back to the SDK singleton so the capture activities use it.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }


    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    /*****定位监听******/
    @Override
    public void onLocationChanged(Location location) {
        // On a fix, it stores the location, tries to reverse-geocode one address line, stops
        // updates and closes the loading dialog. A geocoder IOException leaves addressInfo
        // unchanged.
        if (location != null) {
            currentLocation = location;
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            LogUtil.i("定位信息" + JSONObject.toJSONString(location));
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            try {

                // Asks for at most one result. addressInfo is kept only when a result comes back,
                // so a previous address can remain in place.
                List<Address> listAddress = geocoder.getFromLocation(latitude, longitude, 1);
                if (listAddress != null && listAddress.size() > 0) {

                    addressInfo = listAddress.get(0).getAddressLine(0);

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Removing the listener after the first fix makes each requestPermissions call yield a
            // single location.
            manager.removeUpdates(this);
            //关闭加载的弹窗框
            DialogUtils.cencelLoadingDialog();
        } else {
            // A null location only shows a toast; updates stay registered and the loading dialog
            // stays open.
            LKToastUtil.showToastLong("请打开位置信息按钮后重新进入！");
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    protected void onDestroy() {
        // Clears every pending handler message and stops location updates before the activity is
        // torn down, so neither calls back into a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (manager != null) {
            manager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
