/*
 * Drives a single attendance check-in screen from the JSON record passed in the "data" extra.
 * initView fills the form from that record and calls initData, which fetches a face-service access
 * token, starts a one-shot location fix and loads building setup data. A tap on the clock-in image
 * leads to one of two paths: a QR scan whose content must equal the record's qrCode, or a location
 * dialog that compares the fix with the building's coordinates and radius. That location path may
 * also run a face-SDK liveness or detection activity before saveLocation submits the record.
 * Replies to every request arrive in onSuccess, and activity results arrive in onActivityResult.
 */
package com.veldalix.superschool.student.activity.ui.activity.smartattendance;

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
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.manager.QualityConfigManager;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.AttendanceDataManager;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.AccessTokenBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.LocationListBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MonthBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.facecollection.FaceDetectExpActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.facecollection.FaceLivenessExpActivity;
import com.veldalix.superschool.student.activity.ui.custom.SmartAttendanceDialog;
import com.veldalix.superschool.student.activity.utils.WeekUtils;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.haibin.calendarview.Calendar;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.common_moudle.QualityConfig;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.HandlerCode;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.QrcodeUtils;
import lib.goaltall.core.widget.ExitDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registers itself as a LocationListener, so the platform LocationManager calls onLocationChanged
 * directly on this activity once startLocation has run.
 */
public class SmartCheckActivity extends BaseActivity implements LocationListener {
    @BindView(R.id.ir_edit_if_content)
    EditText irEditIfContent;
    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.ir_sa_title)
    LabeTextView irSaTitle;
    @BindView(R.id.ir_sa_stime)
    LabeTextView irSaStime;
    @BindView(R.id.ir_sa_etime)
    LabeTextView irSaEtime;
    @BindView(R.id.ir_sa_type)
    LabeTextView irSaType;
    @BindView(R.id.ir_sa_mytime)
    LabeTextView irSaMytime;
    @BindView(R.id.img_sa_clock_in)
    ImageView imgSaClockIn;
    @BindView(R.id.tv_sa_tips)
    TextView tvSaTips;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.ll_sa_photograph)
    LinearLayout llSaPhotograph;
    /**
     * monthBeans and locationListBean are only declared; the building data used for distance
     * checks comes from monthJo.
     */
    private MonthBean monthBeans;
    private LocationListBean locationListBean;
    /**
     * Stays null until the first fix arrives; showLegWorkDialog treats null as "no location yet"
     * and asks for a fix again instead of opening its dialog.
     */
    private Location currentLocation;
    /**
     * Holds the first address line from reverse geocoding; it keeps its previous value (null at
     * first) if the Geocoder fails or finds nothing.
     */
    private String addressInfo;
    private double longitude;
    private double latitude;
    /**
     * Filled from the "buildingSetup" reply in onSuccess; the distance checks read monthJo
     * instead.
     */
    private List<JSONObject> buildingSetups;
    /**
     * Raw JSON string from the intent, kept so the unusual-release screen can receive the same
     * record unchanged.
     */
    private String data;
    private String currTime;
    /**
     * Parsed attendance record; saveLocation writes the explanation and photoId into it and sends
     * the whole object as the sign-in request body.
     */
    private JSONObject jsonObject;
    /**
     * The record's "buildingSetup" object; calculateDistance and both dialogs read latitude,
     * longitude, radius and buildName from it.
     */
    private JSONObject monthJo;
    /**
     * Request code under which an image-picker result is received; onActivityResult uploads the
     * first selected path.
     */
    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private LocationManager manager;
    /**
     * Server reference of the uploaded on-site photo, set by the "upimage" reply; saveLocation
     * refuses to submit while it is empty and a photo is required.
     */
    private String imagePath;

    /**
     * The order matters only for the loading dialog: the token reply in onSuccess dismisses it,
     * and requestPermissions may open a new "locating" dialog when location permission is already
     * held.
     */
    private void initData() {
        DialogUtils.showLoadingDialog(context, "加载中。。。");
        AttendanceDataManager.getInstance().getBusinessType(context, "access_token", this);
        requestPermissions();
        getMonthAttendanceData();
    }

    /**
     * The reply comes back to onSuccess with type "buildingSetup".
     */
    private void getMonthAttendanceData() {
        SmartAttendanceManager.getInstance().attendanceBuildingSetup(context, "buildingSetup", this);
    }

    private ImageView ivLocation;
    private TextView tvLegwork;
    private TextView tvTime;
    /**
     * Handles the back button, the clock-in image, the exception link and the example image.
     */
    @OnClick({R.id.top_left, R.id.img_sa_clock_in, R.id.tv_sa_tips, R.id.img_sa_example})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.img_sa_clock_in:
                // The time window is checked again at tap time, because the screen may have stayed
                // open past the stop time since initView ran.
                currTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss);
                // The stop time is compared as a string, so the order is right only when
                // attendanceDayStopTime has the same layout and width as currTime; a record
                // already signed in skips this check.
                if (TextUtils.equals(jsonObject.getString("signInStatus"), "未打卡") && jsonObject.getString("attendanceDayStopTime").compareTo(currTime) < 0) {
                    showToast("当前时间不在学校要求的签到时间范围，无法进行签到。");
                    return;
                }
                // QR-type attendance needs only the camera; every other type goes through the
                // location dialog.
                if (TextUtils.equals(jsonObject.getString("attendanceType"), "扫码签到")) {
                    requestPermissions1();
                } else {
                    showLegWorkDialog();
                }
                break;
            // Opens the exception request screen with the original, unmodified record string.
            case R.id.tv_sa_tips:
                Intent intent = new Intent(this, SmartUnusualReleaseActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
            case R.id.img_sa_example:
                new SmartAttendanceDialog(context).show();
                break;

        }
    }

    /**
     * Shared by the camera-only request and the location request; onRequestPermissionsResult tells
     * them apart by the permissions array instead of by this code.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;

    /**
     * Camera-only permission path used by QR attendance; when permission is already held, the
     * scanner opens at once and its result is read in onActivityResult.
     */
    private void requestPermissions1() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // 有权限
            QrcodeUtils.qrcodeScan(SmartCheckActivity.this, HandlerCode.REQUEST_CODE_SCAN);
        } else {
            // 没有权限, 进行申请.
            EasyPermissions.requestPermissions(this, "我们的应用需要获取相机权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    /**
     * 签到成功
     */
    private void showSuccDialog(View view) {
        // Shows the success popup centred over the given anchor view; the time shown is taken once
        // and does not tick.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_attend_succ, null);
        ImageView ivLocation = inflate.findViewById(R.id.iv_location);
        TextView tvTime = inflate.findViewById(R.id.tv_time);
        TextView tvDes = inflate.findViewById(R.id.tv_des);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancle);
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(WeekUtils.getHm());
        ivLocation.setBackgroundResource(R.mipmap.icon_wisd_ok_img);
        tvDes.setText("考勤打卡成功");
        tvTime.setTextColor(Color.parseColor("#13B129"));
        tvDes.setTextColor(Color.parseColor("#13B129"));
        // Passing true gives a full-screen popup with a dimmed backdrop, see getPopupWindow.
        PopupWindow pop = getPopupWindow(inflate, true);
        pop.showAtLocation(view, Gravity.CENTER, 0, 0);
        tvCancel.setOnClickListener(v -> {
            pop.dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.smart_attendance_release_main;
    }

    @Override
    protected void initView() {
        // Runs once the layout is bound; the whole screen depends on the "data" extra being a JSON
        // object, since jsonObject and monthJo come from it.
        topTitle.setText("智慧考勤");
        tvSaTips.setText(Html.fromHtml("<font color=#333333>仅在特殊情况无法正常签到时，进行</font><font color=#2AB2FF>异常申请</font>"));
        data = getIntent().getStringExtra("data");
        jsonObject = JSONObject.parseObject(data);
        monthJo = jsonObject.getJSONObject("buildingSetup");
        // The photo picker is shown only when the record demands an on-site photo; saveLocation
        // enforces the same rule.
        if (TextUtils.equals(jsonObject.getString("whetherFaceRecognition"), "需拍照")) {
            llSaPhotograph.setVisibility(View.VISIBLE);
            imgPick.setVisibility(View.VISIBLE);
        } else {
            llSaPhotograph.setVisibility(View.GONE);
            imgPick.setVisibility(View.GONE);
        }
        irSaTitle.setRightText(jsonObject.getString("attendanceTitle"));
        irSaStime.setRightText(jsonObject.getString("attendanceDayStartTime"));
        irSaEtime.setRightText(jsonObject.getString("attendanceDayStopTime"));
        irSaType.setRightText(jsonObject.getString("attendanceType"));
        irEditIfContent.setText(jsonObject.getString("attendanceExplain"));
        // A photoId already on the record is loaded into the picker so an earlier photo is shown.
        if (!TextUtils.isEmpty(jsonObject.getString("photoId"))) {
            imgPick.setIds(jsonObject.getString("photoId"));
        }
        // The clock-in icon shows whether a tap will start a QR scan or the location check.
        if (TextUtils.equals(jsonObject.getString("attendanceType"), "扫码签到")) {
            imgSaClockIn.setImageResource(R.mipmap.ic_smart_attendance_scode);
        } else {
            imgSaClockIn.setImageResource(R.mipmap.ic_smart_attendance_longht);
        }
        currTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss);
        // When the student has not signed in and the stop time has passed, the screen becomes
        // read-only: the clock-in image is hidden, photo adding and the explanation field are
        // turned off, and only the exception link stays.
        if (TextUtils.equals(jsonObject.getString("signInStatus"), "未打卡") && jsonObject.getString("attendanceDayStopTime").compareTo(currTime) < 0) {
            tvSaTips.setVisibility(View.VISIBLE);
            imgSaClockIn.setVisibility(View.GONE);
            imgPick.setAdd(false);
            irEditIfContent.setEnabled(false);
        }
        // initData runs after the view is filled, so the record is already parsed when replies
        // start to arrive.
        initData();
    }

    @Override
    protected void addListener() {

    }

    /**
     * Only the "err" type shows a toast; other failures leave any loading dialog open.
     */
    @Override
    public void onError(String type, String errorMsg) {
        if (type.equals("err")) {
            LKToastUtil.showToastShort(type);
        }
    }

    private AccessTokenBean bean;

    /**
     * Single reply sink for every request made with this activity as callback, told apart by the
     * type string given when the request was made.
     */
    @Override
    public void onSuccess(Object content, String type) {
        // Dismisses the loading dialog first for every reply type, including types with no
        // handling.
        DialogUtils.cencelLoadingDialog();
        if("faceRecognitionSign".equals(type)){

        }else if ("access_token".equals(type)) {
            // The parsed token bean is required later: startCollect and the face retry button both
            // read bean.getAccess_token().
            bean = JSONObject.parseObject(content.toString(), AccessTokenBean.class);
            if (bean != null) {
                // A face library setup request is chained with the fresh token; its reply returns
                // as "setupFaceLibrary".
                AttendanceDataManager.getInstance().setUpFaceLibrary(context, "setupFaceLibrary", this, bean.getAccess_token());
            }
        } else if ("setupFaceLibrary".equals(type)) {//根据access_token请求上传人脸信息
            if (content != null) {
                JSONObject mapJson = (JSONObject) content;
                if (mapJson != null) {
                    JSONObject resultsJson = mapJson.getJSONObject("page");
                    "SUCCESS".equals(mapJson.get("error_msg"));
                }
            }
        } else if ("studentSignIn".equals(type)) {
            if (type.equals("您已签到！")) {
                LKToastUtil.showToastShort(type);
            } else {
                showSuccDialog(tvSaTips);
            }

        } else if ("buildingSetup".equals(type)) {
            if (content != null) {
                buildingSetups = (List<JSONObject>) content;
            }

        }else if ("upimage".equals(type)) {
            if (content instanceof String) {
                imagePath = (String) content;
            }
        }
    }

    /**
     * Builds a calendar-view Calendar marked with a scheme color and text for the given year,
     * month and day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * The AMap client and options are only declared here; fixes come from the platform
     * LocationManager.
     */
    public AMapLocationClientOption mLocationOption;
    public AMapLocationClient mlocationClient;

    /**
     * Checks location services, then requests a location fix or asks for the needed permissions;
     * it is called at startup and again from the dialogs to refresh the position.
     */
    @SuppressLint("MissingPermission")
    private void requestPermissions() {
        // manager is kept in a field so startLocation, onLocationChanged and onDestroy can
        // register and unregister this listener.
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // When GPS and network providers are both off, a settings dialog is offered, but the
        // permission request still goes ahead without waiting for the user's answer.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            askLocationSettings();
        }
        String[] perms = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // Every one of the five permissions must be held before a fix is requested; otherwise the
        // request result comes back to onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(context, perms)) {
            // 有权限
            startLocation();
        } else {
            // 没有权限, 进行申请.
            EasyPermissions.requestPermissions(this, "我们的应用需要获取定位权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    /**
     * The Yes button opens the system location settings; No only closes the dialog, so location
     * may stay off.
     */
    void askLocationSettings() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("开启位置服务");
        alertDialog.setMessage("本应用需要开启位置服务，是否去设置界面开启位置服务？");
        alertDialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SmartCheckActivity.this.startActivity(intent); // 打开设置界面
            }
        });
        alertDialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    /**
     * EasyPermissions requests arrive here too; the super call passes the result on to the base
     * class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result for exactly one entry, CAMERA, comes from requestPermissions1; a granted camera
        // starts the QR scan, and the return keeps the location branch from running.
        if (permissions.length == 1 && Manifest.permission.CAMERA.equals(permissions[0])) {
            if (EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
                QrcodeUtils.qrcodeScan(SmartCheckActivity.this, HandlerCode.REQUEST_CODE_SCAN);
            }
            return;
        }
        // For the location request, this list leaves out WRITE_EXTERNAL_STORAGE, so the fix starts
        // once these four are granted.
        String[] perms = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA
        };
        if (EasyPermissions.hasPermissions(context, perms)) {
            // 有权限
            startLocation();
        }
    }

    /**
     * Shows a "locating" dialog that only onLocationChanged dismisses, so it stays open until a
     * fix arrives.
     */
    private void startLocation() {
        DialogUtils.showLoadingDialog(context, "定位中。。。");
        //设置高精度定位
        Criteria criteria = new Criteria();
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        // Returns when neither fine nor coarse location is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Zero minimum time and distance ask for updates as often as possible; onLocationChanged
        // unregisters after the first one, so each call yields about one fix.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        // GPS is always registered but the network provider only when enabled, so whichever
        // provider answers first supplies the fix.
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }
    }

    /**
     * Stores the fix in latitude, longitude and currentLocation, which calculateDistance and
     * showLegWorkDialog read later.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            currentLocation = location;
            LogUtil.i("定位信息" + JSONObject.toJSONString(location));
            // Reverse geocoding runs synchronously inside this callback and asks for at most one
            // address.
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses;
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    addressInfo = addresses.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Unregisters from both providers after the first fix, which ends the request made in
            // startLocation.
            manager.removeUpdates(this);
            DialogUtils.cencelLoadingDialog();
        } else {
            LKToastUtil.showToastLong("请打开位置信息按钮后重新进入！");
        }
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Builds and shows the location check-in popup; its clock ticks through the handler, and the
     * clock-in area is enabled only when the fix is inside the building radius.
     */
    private void showLegWorkDialog() {
        // Clears any tick still queued, then queues the first one for one second later;
        // handleMessage re-posts every second while tvTime is set.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_attend_check, null);
        LinearLayout llClose = inflate.findViewById(R.id.ll_close);
        ImageView iv_state = inflate.findViewById(R.id.iv_state);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        // Stored in the field so the shared handler updates this popup's clock.
        tvTime = inflate.findViewById(R.id.tv_time);
        TextView tvLocation = inflate.findViewById(R.id.tv_location);
        TextView tvPosition = inflate.findViewById(R.id.tv_position);
        TextView tvReset = inflate.findViewById(R.id.tv_reset);
        LinearLayout llattendBg = inflate.findViewById(R.id.ll_attend_bg);
        llattendBg.setBackgroundResource(R.mipmap.ic_attend_un_catch);
        tvTitle.setText("考勤打卡");
        // With no fix yet, the popup is never shown: the tick is cancelled and a new fix is
        // requested, so the user must tap again once located.
        if (currentLocation == null) {
            handler.removeMessages(1);
            requestPermissions();
            return;
        }
        // Uses the stored fix, for example 150 m from the building with radius 200 gives inArea
        // true.
        boolean inArea = calculateDistance(latitude, longitude);
        Log.i("定位经纬度", longitude + "" + "******" + "" + latitude);
        tvLocation.setText(addressInfo);
        // Inside the radius, the clock-in background becomes clickable and the building name is
        // shown; outside it is disabled, so the click handler below cannot fire.
        if (inArea) {
            tvPosition.setVisibility(View.VISIBLE);
            tvPosition.setText(String.format("已进入考勤范围%s", monthJo.getString("buildName")));
            iv_state.setBackgroundResource(R.mipmap.ic_check_position);
            llattendBg.setBackgroundResource(R.mipmap.ic_attend_catch);
            llattendBg.setEnabled(true);
        } else {
            iv_state.setBackgroundResource(R.mipmap.ic_uncheck_position);
            tvPosition.setText("未进入有效的打卡范围...");
            llattendBg.setBackgroundResource(R.mipmap.ic_attend_un_catch);
            llattendBg.setEnabled(false);
        }
        // Any way of closing the popup, including its dismiss listener, stops the clock tick.
        PopupWindow popRecord = getPopupWindow(inflate, true);
        popRecord.setOnDismissListener(() -> handler.removeMessages(1));
        popRecord.showAtLocation(irSaType, Gravity.CENTER, 0, 0);
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//关闭dialog
                // Clears every pending message on the handler, not only the clock tick.
                handler.removeCallbacksAndMessages(null);
                popRecord.dismiss();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry: closes this popup, asks for a new fix and opens the reset dialog, which
                // runs its own range check.
                handler.removeCallbacksAndMessages(null);
                popRecord.dismiss();
                // The fix arrives asynchronously, so the reset dialog opened next still sees the
                // previous latitude and longitude.
                requestPermissions();
                showResetDialog();
            }
        });
        llattendBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacksAndMessages(null);
                popRecord.dismiss();
                // jsonObject was already dereferenced before this popup could open, so this null
                // check guards later edits only.
                if (jsonObject == null) {
                    LKToastUtil.showToastShort("权限不足");
                    return;
                }
                //判断是否需要人脸识别
                if (TextUtils.equals(jsonObject.getString("attendanceType"), "扫码签到")) {
                    requestPermissions1();
                } else {
                    // With face recognition linked, the liveness actions are set and the face SDK
                    // is configured and started before any face activity launches.
                    if (TextUtils.equals(jsonObject.getString("whetherScenePhotographed"), "关联人脸识别")) {
                        addActionLive();
                        initLicense();
                        // A user whose parentsPwd is empty is treated as having no face
                        // registered: confirming the dialog starts registration (isActionLive
                        // false), while a registered user goes straight to detection (isActionLive
                        // true).
                        if (GT_Config.sysUser == null) {
                            LKToastUtil.showToastShort("权限不足");
                            return;
                        }
                        if (TextUtils.isEmpty(GT_Config.sysUser.getParentsPwd())) {
                            ExitDialog exitDialog = new ExitDialog(context);
                            exitDialog.setContent("请先完成人脸注册");
                            exitDialog.showDialog(new ExitDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    // 1 marks a start from this popup; the value is passed to the
                                    // face activity and comes back in its result as "sign".
                                    isActionLive = false;
                                    startCollect(1);
                                }
                            });
                        } else {
                            isActionLive = true;
                            startCollect(1);
                        }
                    } else {
                        // Without face recognition, the sign-in is submitted right away.
                        saveLocation();
                    }
                }
            }
        });
    }

    /**
     * 保存考勤
     */
    private void saveLocation() {
        // When a photo is required and none has been uploaded, the sign-in is refused; the upload
        // sets imagePath through the "upimage" reply.
        if (TextUtils.equals(jsonObject.getString("whetherFaceRecognition"), "需拍照") && TextUtils.isEmpty(imagePath)) {
            showToast("请先完成现场拍照再进行签到功能");
            return;
        }
        // Writes the form back into the parsed record so the request carries the student's
        // explanation and photo reference.
        jsonObject.put("attendanceExplain", irEditIfContent.getText() + "");
        jsonObject.put("photoId", imagePath);
        // The reply returns to onSuccess as "studentSignIn", which shows the success popup.
        SmartAttendanceManager.getInstance().assessMoralityApply(context, "studentSignIn", jsonObject, this);
    }

    private TextView tvConfirm;
    private TextView tvCLocation;

    /**
     * 重置弹出框
     */
    private void showResetDialog() {
        // Popup shown after a retry; it lets the user request a new fix and then confirm the
        // sign-in from the building check.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_attend_reset, null);
        LinearLayout llClose = inflate.findViewById(R.id.ll_close);
        ivLocation = inflate.findViewById(R.id.iv_location);
        TextView tvReset = inflate.findViewById(R.id.tv_reset);
        tvLegwork = inflate.findViewById(R.id.tv_legwork);
        tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvCLocation = inflate.findViewById(R.id.tv_location);
        // When building data exists, its name is shown and the label is pushed 40 dp lower.
        if (monthJo != null) {
            tvLegwork.setText(monthJo.getString("buildName"));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvLegwork.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(context, 40.0F);
            tvLegwork.setLayoutParams(layoutParams);
        }
        // Its Refresh button requests a new location but does not re-run the range check below.
        PopupWindow popRecord = getPopupWindow(inflate, true);
        popRecord.showAtLocation(tvSaTips, Gravity.CENTER, 0, 0);
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//关闭dialog
                popRecord.dismiss();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                requestPermissions();
            }
        });
        // The range is checked once, when the popup opens, using whatever fix is stored at that
        // moment.
        boolean inArea = calculateDistance(latitude, longitude);
        // Out of range, the confirm button is disabled and a toast explains why; in range it stays
        // clickable.
        if (inArea) {
            tvConfirm.setClickable(true);
        } else {
            tvConfirm.setEnabled(false);
            LKToastUtil.showToastShort("未进入有效的打卡范围");
        }
        // Same decision path as the check-in popup's clock-in area, but the face activities get
        // state 2 and a missing sysUser returns without a toast.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popRecord.dismiss();
                if (jsonObject == null) {
                    LKToastUtil.showToastShort("权限不足");
                    return;
                }
                //判断是否需要人脸识别
                if (TextUtils.equals(jsonObject.getString("attendanceType"), "扫码签到")) {
                    requestPermissions1();
                } else {
                    if (TextUtils.equals(jsonObject.getString("whetherScenePhotographed"), "关联人脸识别")) {
                        addActionLive();
                        initLicense();
                        if (GT_Config.sysUser == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(GT_Config.sysUser.getParentsPwd())) {
                            ExitDialog exitDialog = new ExitDialog(context);
                            exitDialog.setContent("请先完成人脸注册");
                            exitDialog.showDialog(new ExitDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    isActionLive = false;
                                    // 2 marks a start from the reset popup; the value comes back
                                    // in the face result as "sign".
                                    startCollect(2);
                                }
                            });
                        } else {
                            isActionLive = true;
                            startCollect(2);
                        }
                    } else {
                        saveLocation();
                    }
                }
            }
        });
    }

    /**
     * Launches face capture with the saved token; state is only sent to the detection path and
     * comes back in onActivityResult.
     */
    public void startCollect(int state) {
        // Without the access token, no face activity can start.
        if (bean == null) {
            LKToastUtil.showToastShort("人脸识别授权获取失败，请稍后重试");
            return;
        }
        Intent faceIntent = new Intent();
        // When isActionLive is false, the liveness activity is launched for registration with no
        // result expected.
        if (isActionLive == false) {
            faceIntent.setClass(context, FaceLivenessExpActivity.class);
            faceIntent.putExtra("Access_token", bean.getAccess_token());
            startActivity(faceIntent);
        } else {
            // When isActionLive is true, the detection activity runs under request code 101 so its
            // outcome reaches onActivityResult.
            faceIntent.setClass(context, FaceDetectExpActivity.class);
            faceIntent.putExtra("sign", state);
            faceIntent.putExtra("Access_token", bean.getAccess_token());
            startActivityForResult(faceIntent, 101);
        }
    }

    /**
     * Returns true only when the point lies strictly within monthJo's radius of the building; with
     * no monthJo it always returns false.
     */
    private boolean calculateDistance(double latitude, double longitude) {
        boolean in = false;
        if (monthJo != null) {
            new ArrayList<>();
            double bnLocationX = monthJo.getDoubleValue("latitude");
            double bnLocationY = monthJo.getDoubleValue("longitude");
            // The building's latitude and longitude go first, then the fix; the distance comes
            // back in metres.
            float distance = CoordinateConverter.calculateLineDistance(new DPoint(bnLocationX, bnLocationY), new DPoint(latitude, longitude)); //单位米
            LogUtil.i("定位距离*********" + distance);
            // A missing radius reads as 0.0, so no distance passes; for example a distance of 120
            // m is in range for radius 150 but not for radius 100.
            if (distance < monthJo.getDoubleValue("radius")) {
                in = true;
            }

        }
        return in;
    }

    //接收返回数据
    private String contents;

    /**
     * Handles face detection (101), image picking and QR scan results in one place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent, as when the face screen is cancelled, is ignored.
        if (requestCode == 101) {//人脸识别
            if (data != null) {
                int sign = data.getIntExtra("sign", 0);
                String es = data.getStringExtra("checkInReceipt");
                // The literal "打卡失败" opens the face-failure popup with a retry; any other receipt
                // submits the sign-in.
                if (es.equals("打卡失败")) {
                    showSuccDialog(sign);
                } else {
                    saveLocation();
                }
            }
        }else  if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            // Only the first selected image is uploaded; its reply sets imagePath via onSuccess.
            List<String> paths = data.getStringArrayListExtra("selectItems");
            imgPick.setData(paths);
            imgPick.setDel(false);
            if (paths != null && paths.size() > 0) {
                DialogUtils.showLoadingDialog(this, "正在加载..");
                PromotionManager.getInstance().upCardIdImg(this, "upimage", paths.get(0), this);
            }
        }
        //扫码
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // Scan parsing runs for every result, and only a non-empty scanned content is used.
        if (intentResult != null && !TextUtils.isEmpty(intentResult.getContents())) {
            LogUtil.i("扫码：" + intentResult.getContents());
            contents = intentResult.getContents();
            // The scan passes only when it exactly equals the record's qrCode; a match submits the
            // sign-in directly, with no location or face step.
            String qrCode = jsonObject.getString("qrCode");
            if (TextUtils.equals(qrCode, contents)) {
                saveLocation();
            } else {
                showToast("二维码错误!");
            }
        }
    }

    /**
     * Despite the shared name, this overload shows the face-recognition failure popup; its retry
     * button starts detection again with the same sign value.
     */
    private void showSuccDialog(int sign) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_attend_succ, null);
        ImageView ivLocation = inflate.findViewById(R.id.iv_location);
        ImageView ivClose = inflate.findViewById(R.id.iv_location_close);
        TextView tvTime = inflate.findViewById(R.id.tv_time);
        TextView tvDes = inflate.findViewById(R.id.tv_des);
        TextView tvReset = inflate.findViewById(R.id.tv_cancle);
        ivLocation.setBackgroundResource(R.mipmap.icon_wids_rlsbsb);
        tvDes.setText("人脸识别失败");
        tvDes.setTextColor(Color.parseColor("#F12B2B"));
        ivClose.setVisibility(View.VISIBLE);
        PopupWindow window = getPopupWindow(inflate, true);
        tvReset.setTextColor(Color.parseColor("#22AEFF"));
        tvReset.setText("重新识别");
        // Retry goes through request code 101 again, so the next result is handled by the same
        // branch of onActivityResult.
        tvReset.setOnClickListener(o -> {
            Intent faceIntent = new Intent();
            faceIntent.setClass(context, FaceDetectExpActivity.class);
            faceIntent.putExtra("sign", sign);
            faceIntent.putExtra("Access_token", bean.getAccess_token());
            startActivityForResult(faceIntent, 101);
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        window.showAtLocation(tvSaTips, Gravity.CENTER, 0, 0);

    }

    // 获取PopupWindow实例
    private PopupWindow getPopupWindow(View view, boolean middle) {
        // Every caller in this class passes middle true, which gives a full-screen popup over a
        // dimmed backdrop.
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        ColorDrawable dw;
        if (middle) {
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            dw = new ColorDrawable(Color.parseColor("#80000000"));
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            dw = new ColorDrawable(Color.parseColor("#ffffffff"));
        }

        // Focusable, and with outside touches turned off, so the popup keeps input until one of
        // its own buttons dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        return popupWindow;
    }

    //智能考勤扫码增加人脸识别
    //人脸识别--=============//
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    /**
     * Set on the UI thread by the face SDK init callbacks; it records whether the latest
     * initialization succeeded.
     */
    private boolean mIsInitSuccess;
    /**
     * Static settings read by setFaceConfig, so they apply to every instance of this screen.
     */
    public static boolean isLivenessRandom = true;
    public static boolean isOpenSound = true;
    /**
     * Static flag read by startCollect: false picks liveness registration, true picks detection
     * with a result.
     */
    public static boolean isActionLive = false;

    /**
     * Replaces the shared static action list with blink, open mouth and turn head right; it must
     * run before setFaceConfig, which copies the list into the SDK config.
     */
    private void addActionLive() {
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);//眨眼
        livenessList.add(LivenessTypeEnum.Mouth);//张嘴
        livenessList.add(LivenessTypeEnum.HeadRight);//向右摇头
    }

    /**
     * Static quality level; setFaceConfig passes a literal 0 when reading the quality file.
     */
    public static int qualityLevel = 0;

    /**
     * Applies the face config, then starts the face SDK asynchronously; the callbacks post to the
     * UI thread before changing mIsInitSuccess or showing a toast.
     */
    private void initLicense() {
        // When the quality file cannot be read, initialization is skipped and only a toast is
        // shown.
        if (!setFaceConfig()) {
            LKToastUtil.showToastShort("初始化失败 = json配置文件解析出错");
            return;
        }

        // The first two arguments are the license identifier and license file name for the face
        // SDK.
        FaceSDKManager.getInstance().initialize(context, "YOUR_FACE_LICENSE_ID",
                "idl-license.faceexample-face-android-1", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.i("初始化成功");
                                mIsInitSuccess = true;
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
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
     * Copies the thresholds from the quality file and fixed capture settings into the face SDK
     * config; it returns false only when no quality config is available.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 质量等级
        QualityConfigManager qualityManager = QualityConfigManager.getInstance();
        // Quality level 0 is read from the application context.
        qualityManager.readQualityFile(context.getApplicationContext(), 0);
        QualityConfig qualityConfig = qualityManager.getConfig();
        if (qualityConfig == null) {
            return false;
        }

        // 模糊度范围 (0-1)
        config.setBlurnessValue(qualityConfig.getBlur());
        // 最小光照阈值 (0-255)
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 最大光照阈值 (0-255)
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡阈值 (0-1)
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡阈值 (0-1)
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡阈值 (0-1)
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡阈值 (0-1)
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡阈值 (0-1)
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡阈值 (0-1)
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下巴遮挡阈值 (0-1)
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 可检测到人脸的角度
        config.setHeadPitchValue(qualityConfig.getPitch());
        // Yaw and roll limits come from the same quality config as pitch.
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());

        // 可检测到的最小人脸阈值
        config.setMinFaceSize(200);
        // 非人脸判断阈值
        config.setNotFaceValue(0.6f);
        // 闭眼判断阈值
        config.setEyeClosedValue(0.7f);
        // 采集图片数量
        config.setCacheImageNum(3);
        // 设置活体动作
        config.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机，ture：随机动作活体，false：顺序动作活体
        config.setLivenessRandom(isLivenessRandom);
        // 设置提示音开关，ture：开，false：关
        config.setSound(isOpenSound);
        // 原图缩放系数
        config.setScale(1.0f);
        // 抠图高
        config.setCropHeight(640);
        // 抠图宽
        config.setCropWidth(480);
        // 抠图人脸框与背景比例
        config.setEnlargeRatio(1.5f);
        // 加密类型 0：Base64加密，上传时image_sec传false；1：百度加密文件加密，上传时image_sec传true
        config.setSecType(0);
        // 检测超时时间设置函数，单位毫秒
        config.setTimeDetectModule(15000);
        // Face-distance ratios are fixed values and are not read from the quality file.
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1f);
        // The config is written back to the SDK singleton, so it affects every later use of the
        // face SDK in the process.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    // 每秒刷新打卡弹框中的时间
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Updates the check-in popup's clock every second; the loop runs while tvTime is non-null
        // and stops only when its messages are removed.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (tvTime != null) {
                    tvTime.setText(WeekUtils.getHms());
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    /**
     * Removes pending clock ticks and this location listener before the activity goes away, so
     * neither calls back into a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (manager != null) {
            manager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
