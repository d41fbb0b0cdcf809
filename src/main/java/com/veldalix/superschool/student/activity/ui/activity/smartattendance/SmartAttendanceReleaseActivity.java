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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseSmartActivity;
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
import com.lcw.library.imagepicker.provider.ImagePickerProvider;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.common_moudle.QualityConfig;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.HandlerCode;
import lib.goaltall.core.utils.BitmapUtil;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.QrcodeUtils;
import lib.goaltall.core.widget.ExitDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements LocationListener itself, so this same instance is registered with LocationManager and
 * removed again after the first fix or in onDestroy. Only onLocationChanged does any work.
 */
public class SmartAttendanceReleaseActivity extends BaseSmartActivity implements LocationListener {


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
    @BindView(R.id.ir_edit_if_content)
    EditText irEditIfContent;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.ll_sa_photograph)
    LinearLayout llSaPhotograph;
    @BindView(R.id.ir_sa_mytime)
    LabeTextView irSaMytime;
    @BindView(R.id.img_sa_clock_in)
    ImageView imgSaClockIn;
    @BindView(R.id.fm_sa_photograph)
    FrameLayout fmSaPhotograph;
    @BindView(R.id.tv_sa_tips)
    TextView tvSaTips;

    /**
     * Task detail parsed from the "data" extra. saveLocation writes the explanation and photo path
     * into this same object before submitting it, so its fields change before the sign-in request.
     */
    private JSONObject jsonObject;
    private String data;
    /**
     * Building setup nested in the task. Its latitude, longitude, radius and buildName drive the
     * range check and both popups. When it is null, calculateDistance returns false and the
     * clock-in popup aborts.
     */
    private JSONObject monthJo;
    public AMapLocationClientOption mLocationOption;
    private LocationManager manager;
    /**
     * Used for both the location bundle and the camera-only request, so onRequestPermissionsResult
     * tells the two apart by the permissions array rather than by this code.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;//权限
    private ImageView ivLocation;
    /**
     * Last fix from onLocationChanged. While it is null, showLegWorkDialog shows no popup and asks
     * for location again instead.
     */
    private Location currentLocation;
    private String addressInfo;
    /**
     * Copied from each fix. Both stay 0 before the first fix arrives, and those are the values the
     * reset dialog's range check uses in that case.
     */
    private double longitude, latitude;//当前手机所在经纬度
    /**
     * tvTime belongs to the clock-in popup and is updated by the handler. The other three belong
     * to the reset dialog. All stay null until their popup has been built once.
     */
    private TextView tvConfirm, tvCLocation, tvLegwork, tvTime;
    private List<JSONObject> buildingSetups;
    private MonthBean monthBeans;
    /**
     * Face token from the "access_token" response. startCollect refuses to launch any face screen
     * while it is null.
     */
    private AccessTokenBean bean;
    /**
     * Static and shared. addActionLive refills it before each face flow and setFaceConfig hands it
     * to the SDK config, so it must be filled before setFaceConfig runs.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = true; //动作活体是否随机
    public static boolean isOpenSound = true; //是否开启声音
    /**
     * Also decides whether a result comes back: only the true path uses startActivityForResult, so
     * only that path can reach sign-in through onActivityResult. It is set right before each
     * startCollect call.
     */
    public static boolean isActionLive = false; //true走人脸检测，false走人脸采集
    public static int qualityLevel = 0;
    private boolean mIsInitSuccess;//人脸是否初始化成功
    private LocationListBean locationListBean;
    private static final int REQUEST_CODE_CAPTURE = 2;
    /**
     * Absolute path of the last photo requested from the camera. showCamera sets it before
     * launching, and onActivityResult and the upload preview read it back.
     */
    private String mFilePath;
    public static final int REQUEST_SELECT_IMAGES_CODE = 1;
    /**
     * Server path returned by the "upimage" upload. saveLocation sends it as photoUrl and refuses
     * to sign in without it when a photo is required.
     */
    private String imagePath;
    //扫一扫参数
    private String contents;
    /**
     * Current time in DateTimeUtils' yyyyMMDDHHmmss format, refreshed on every clock-in click. The
     * task's times are compared against it as plain strings.
     */
    private String currTime;

    /**
     * Drives the clock in the clock-in popup. Message 1 rewrites tvTime and re-posts itself one
     * second later, so a single message keeps a once-per-second chain alive until it is removed.
     * Removal happens on popup dismissal, close, reset and clock-in, and in onDestroy.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && tvTime != null) {
                tvTime.setText(WeekUtils.getHms());
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the whole screen from the task detail before any request is sent, then hands over to
     * initData.
     */
    @Override
    protected void initView() {
        topTitle.setText("智慧考勤");

        tvSaTips.setText(Html.fromHtml("<font color=#333333>仅在特殊情况无法正常签到时，进行</font><font color=#2AB2FF>异常申请</font>"));
        //得到详情数据
        data = getIntent().getStringExtra("data");
        jsonObject = JSONObject.parseObject(data);
        // Read once here. The range check and both popups use this nested object, not the building
        // list fetched later.
        monthJo = jsonObject.getJSONObject("buildingSetup");
        // The photo row and preview frame appear only when whetherScenePhotographed equals this
        // exact text. saveLocation applies the same test to require an uploaded photo.
        if (TextUtils.equals(jsonObject.getString("whetherScenePhotographed"), "需拍照")) {
            llSaPhotograph.setVisibility(View.VISIBLE);
            fmSaPhotograph.setVisibility(View.VISIBLE);
        } else {
            llSaPhotograph.setVisibility(View.GONE);
            fmSaPhotograph.setVisibility(View.GONE);
        }
        //标题
        irSaTitle.setRightText(jsonObject.getString("attendanceTitle"));
        //开始时间
        irSaStime.setRightText(jsonObject.getString("attendanceDayStartTime"));
        //结束时间
        irSaEtime.setRightText(jsonObject.getString("attendanceDayStopTime"));
        //考勤方式
        irSaType.setRightText(jsonObject.getString("attendanceType"));
        //考勤说明
        irEditIfContent.setText(jsonObject.getString("attendanceExplain"));
        //图片
        if (!TextUtils.isEmpty(jsonObject.getString("photoUrl"))) {
            GlideUtils.loadImg(context, jsonObject.getString("photoUrl"), imgOne);
        }
        // QR tasks show the scan icon. Any other type gets the location icon, plus a warning if
        // the task carries no building setup, because the range check cannot pass without one.
        if (TextUtils.equals(jsonObject.getString("attendanceType"), "二维码签到打卡")) {
            imgSaClockIn.setImageResource(R.mipmap.ic_smart_attendance_scode);
        } else {
            if (monthJo == null) {
                showToast("楼宇信息异常!");
            }
            imgSaClockIn.setImageResource(R.mipmap.ic_smart_attendance_longht);
        }
        //当前时间
        currTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss);
        // Only tasks not yet signed in are checked against the stop time. String order matches
        // time order only when both strings share the same fixed-width layout. A stop time earlier
        // than now shows the exception-request tip and disables clock-in, the explanation and the
        // photo.
        if (TextUtils.equals(jsonObject.getString("signInStatus"), "未打卡")) {
            if (jsonObject.getString("attendanceDayStopTime").compareTo(currTime) < 0) {
                //签到已截止
                tvSaTips.setVisibility(View.VISIBLE);
                imgSaClockIn.setVisibility(View.GONE);
                irEditIfContent.setEnabled(false);
                imgOne.setEnabled(false);
            }
        } else if (TextUtils.equals(jsonObject.getString("signInStatus"), "打卡成功")) {
            irEditIfContent.setEnabled(false);
            imgSaClockIn.setVisibility(View.GONE);
            imgOne.setEnabled(false);
            tvSaTips.setVisibility(View.GONE);
        }
        initData();
    }

    /**
     * Shows one loading dialog, then starts the token request, the location flow and the
     * building-setup request together. Both onSuccess and onError cancel the dialog, so the first
     * callback to arrive hides it even while the others are still pending.
     */
    private void initData() {
        DialogUtils.showLoadingDialog(context, "加载中。。。");
        AttendanceDataManager.getInstance().getBusinessType(context, "access_token", this);
        requestPermissions();
        getMonthAttendanceData();
    }

    private void getMonthAttendanceData() {
        // Answered in onSuccess under the key "buildingSetup".
        SmartAttendanceManager.getInstance().attendanceBuildingSetup(context, "buildingSetup", this);
    }

    /**
     * Tapping the photo preview goes straight to the camera.
     */
    public void uploadImg() {
        showCamera();
    }

    /**
     * Shared failure path for every request key. It closes the loading dialog and shows the
     * message, with no retry and no per-key handling.
     */
    @Override
    public void onError(String msg, String key) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    /**
     * Routes each response by its key. The token response chains a face-library setup call using
     * the new token. A sign-in response opens the success popup, whose button closes this screen.
     * The building list is stored. An upload response keeps the returned server path but previews
     * the local file at mFilePath.
     */
    @Override
    public void onSuccess(Object object, String key) {
        DialogUtils.cencelLoadingDialog();
        if ("access_token".equals(key)) {
            // A null parse result skips the face-library setup and leaves bean null, which later
            // makes startCollect stop with a toast.
            bean = JSONObject.parseObject(object.toString(), AccessTokenBean.class);
            if (bean != null)
                AttendanceDataManager.getInstance().setUpFaceLibrary(context,
                        "setupFaceLibrary", this, bean.getAccess_token());
        } else if ("setupFaceLibrary".equals(key)) {
            if (object != null) {
                JSONObject json = (JSONObject) object;
                if (json != null) {
                    json.getJSONObject("page");
                    "SUCCESS".equals(json.get("error_msg"));
                }
            }
        } else if ("studentSignIn".equals(key)) {
            if (key.equals("您已签到！")) {
                LKToastUtil.showToastShort(key);
            } else {
                showSuccDialog(tvSaTips);
            }
        } else if ("buildingSetup".equals(key)) {
            if (object != null) {
                // Unchecked cast: the response object must already be a list of JSON objects.
                buildingSetups = (List<JSONObject>) object;
            }
        } else if ("upimage".equals(key)) {
            if (object instanceof String) {
                imagePath = (String) object;
                //加载图片
                Glide.with(context)
                        .load(mFilePath)
                        .apply(new RequestOptions().centerCrop())
                        .into(imgOne);
            }
        }
    }


    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.smart_attendance_release_main;
    }

    /**
     * Binds the annotated views and the click handler to this activity after the base class has
     * created it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One click handler for the five listed ids, bound by ButterKnife.
     */
    @OnClick({R.id.top_left, R.id.img_one, R.id.img_sa_clock_in, R.id.img_sa_example, R.id.tv_sa_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.img_one:
                uploadImg();
                break;
            case R.id.img_sa_clock_in:
                //处理时间段签到
                currTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss);
                final String signInStatus = jsonObject.getString("signInStatus");
                // The window applies only to tasks not yet signed in. The click is refused when
                // now is after the stop or before the start, so a time exactly equal to either
                // bound is accepted.
                if (TextUtils.equals(signInStatus, "未打卡")) {
                    if (jsonObject.getString("attendanceDayStopTime").compareTo(currTime) < 0
                            || jsonObject.getString("attendanceDayStartTime").compareTo(currTime) > 0) {
                        showToast("当前时间不在学校要求的签到时间范围，无法进行签到。");
                        break;
                    }
                }
                if (TextUtils.equals(jsonObject.getString("attendanceType"), "二维码签到打卡")) {
                    final String dateStringDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss);
                    // The QR window joins attendanceDay with the QR start and stop times using a
                    // space. Both ends are strict: a scan at exactly the start or stop moment is
                    // refused. Inside the window the camera permission is checked before scanning.
                    if ((jsonObject.getString("attendanceDay") + " " + jsonObject.getString("qrCodeStartTime")).compareTo(dateStringDate) < 0
                            && (jsonObject.getString("attendanceDay") + " " + jsonObject.getString("qrCodeStopTime")).compareTo(dateStringDate) > 0) {
                        requestPermissions1();
                    } else {
                        showToast("当前时间不在扫码时间范围内");
                    }
                } else {
                    // Location tasks open the clock-in popup. Without a fix, that popup only asks
                    // for location again.
                    showLegWorkDialog();
                }
                break;
            case R.id.img_sa_example:
                SmartAttendanceDialog smartAttendanceDialog = new SmartAttendanceDialog(context);
                smartAttendanceDialog.show();
                break;
            case R.id.tv_sa_tips:
                // The exception-request screen receives the same raw task JSON this screen was
                // given.
                Intent intent = new Intent(this, SmartUnusualReleaseActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
        }
    }


    /**
     * Camera only, for QR scanning. If the permission is already granted the scanner starts at
     * once; otherwise it starts from onRequestPermissionsResult, which recognises this request by
     * its single CAMERA entry.
     */
    private void requestPermissions1() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            QrcodeUtils.qrcodeScan(this, HandlerCode.REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "我们的应用需要获取相机权限",
                    RC_CAMERA_AND_LOCATION, perms);
        }
    }

    //打卡成功dialog
    private void showSuccDialog(View view) {
        // Success popup after a sign-in response. It shows the current hour and minute in green,
        // centred over the given view. Its button dismisses the popup and finishes the activity.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_attend_succ, null);
        ImageView ivLocation = contentView.findViewById(R.id.iv_location);
        TextView tvTime = contentView.findViewById(R.id.tv_time);
        TextView tvDes = contentView.findViewById(R.id.tv_des);
        TextView tvCancle = contentView.findViewById(R.id.tv_cancle);
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(WeekUtils.getHm());
        ivLocation.setBackgroundResource(R.mipmap.icon_wisd_ok_img);
        tvDes.setText("考勤打卡成功");
        tvTime.setTextColor(Color.parseColor("#13B129"));
        tvDes.setTextColor(Color.parseColor("#13B129"));
        final PopupWindow popupWindow = getPopupWindow(contentView, true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        tvCancle.setOnClickListener(v -> {
            popupWindow.dismiss();
            finish();
        });

    }


    /**
     * Builds one marked day for the calendar view, carrying the given scheme colour and label
     * text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color,
                                       String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    //权限
    @SuppressLint("MissingPermission")
    private void requestPermissions() {
        // Entry point for getting a fix, used at start-up, from the clock-in popup when no fix
        // exists, and from both reset buttons. It offers the settings screen when neither GPS nor
        // network location is on, but does not wait for the answer. It then locates if all five
        // permissions are held, and otherwise requests them and continues in
        // onRequestPermissionsResult.
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE); //GPS定位服务
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            askLocationSettings(); //若未打开GPS，或者网络定位，那么询问打开GPS
        }

        // Storage and phone-state permissions are requested together with location, so missing any
        // of the five keeps startLocation from running here.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};// 定位精确位置
        if (EasyPermissions.hasPermissions(context, perms)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, "我们的应用需要获取定位权限",
                    RC_CAMERA_AND_LOCATION, perms);
        }
    }

    /**
     * Plain yes/no dialog. Yes opens the system location settings in a new task; no just closes
     * the dialog.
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
     * Both requests share one request code, so the result is identified by its content. A single
     * CAMERA entry is the QR request and starts the scanner if granted. Any other result restarts
     * locating once the four listed permissions are held; storage is not checked here, unlike in
     * requestPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length == 1 && Manifest.permission.CAMERA.equals(permissions[0])) {
            if (EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
                QrcodeUtils.qrcodeScan(this, HandlerCode.REQUEST_CODE_SCAN);
            }
            return;
        }
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};// 定位精确位置
        if (EasyPermissions.hasPermissions(context, perms)) {
            startLocation();
        }
    }

    /**
     * The provider and status callbacks are empty; the class reacts only to actual fixes.
     */
    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Shows a loading dialog, then registers for GPS updates and, when enabled, network updates,
     * with no minimum time or distance. The first non-null fix from either provider wins:
     * onLocationChanged removes all updates and closes the dialog, so each call yields one fix.
     */
    private void startLocation() {
        DialogUtils.showLoadingDialog(context, "定位中。。。");
        Criteria criteria = new Criteria();
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        }

    }

    //打卡dialog
    private void showLegWorkDialog() {
        // Clock-in popup for location tasks. The clock restarts here, and clearing any pending
        // tick first keeps a single chain running when the popup is opened repeatedly.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_attend_check, null);
        LinearLayout llClose = contentView.findViewById(R.id.ll_close);
        ImageView ivState = contentView.findViewById(R.id.iv_state);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        tvTime = contentView.findViewById(R.id.tv_time);
        TextView tvLocation = contentView.findViewById(R.id.tv_location);
        TextView tvPosition = contentView.findViewById(R.id.tv_position);
        TextView tvReset = contentView.findViewById(R.id.tv_reset);
        final LinearLayout llAttendBg = contentView.findViewById(R.id.ll_attend_bg);
        llAttendBg.setBackgroundResource(R.mipmap.ic_attend_un_catch);
        tvTitle.setText("考勤打卡");
        // The popup appears only once a fix exists. Otherwise only a new location request starts,
        // and the student has to tap clock-in again after it arrives.
        if (currentLocation != null) {
            // Missing building data stops the clock chain that was just started and returns before
            // any popup is shown.
            if (monthJo == null) {
                handler.removeMessages(1);
                showToast("楼宇信息异常!");
                return;
            }
            // Range check of the last fix against the building centre.
            boolean inArea = calculateDistance(latitude, longitude);
            Log.i("定位经纬度", longitude + "******" + latitude);
            tvLocation.setText(addressInfo);
            // Only in range is the clock-in area enabled and given the active background. Out of
            // range it stays disabled, leaving only reset or close.
            if (inArea) { //考勤范围内
                tvPosition.setVisibility(View.VISIBLE);
                tvPosition.setText(String.format("已进入考勤范围%s", monthJo.getString("buildName")));
                ivState.setBackgroundResource(R.mipmap.ic_check_position);
                llAttendBg.setBackgroundResource(R.mipmap.ic_attend_catch);
                llAttendBg.setEnabled(true);
            } else { //考勤范围以外
                ivState.setBackgroundResource(R.mipmap.ic_uncheck_position);
                tvPosition.setText("未进入有效的打卡范围...");
                llAttendBg.setBackgroundResource(R.mipmap.ic_attend_un_catch);
                llAttendBg.setEnabled(false);
            }
            final PopupWindow popupWindow = getPopupWindow(contentView, true);
            // Any dismissal stops the clock chain. Because the popup is focusable and has a
            // background, this includes the back key.
            popupWindow.setOnDismissListener(() -> handler.removeMessages(1));
            popupWindow.showAtLocation(irSaType, Gravity.CENTER, 0, 0);
            llClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeMessages(1);
                    popupWindow.dismiss();
                }
            });
            // Reset closes this popup, asks for a fresh fix and opens the reset dialog straight
            // away. That dialog's range check therefore uses the coordinates held before the new
            // fix arrives.
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeMessages(1);
                    popupWindow.dismiss();
                    //打卡重新定位
                    requestPermissions();
                    showResetDialog();
                }
            });
            // Face-recognition tasks go through the face flow with sign 1; all others sign in
            // directly. A user whose getParentsPwd value is empty first sees a registration
            // prompt, whose confirm opens collection instead of detection.
            llAttendBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeMessages(1);
                    popupWindow.dismiss();
                    if (jsonObject == null) {
                        LKToastUtil.showToastShort("权限不足");
                        return;
                    }
                    //判断人脸
                    if (TextUtils.equals(jsonObject.getString("whetherFaceRecognition"), "关联人脸识别")) {
                        //执行打卡功能
                        addActionLive();
                        // SDK initialisation runs asynchronously. startCollect follows immediately
                        // and does not wait for mIsInitSuccess.
                        initLicense();
                        if (GT_Config.sysUser == null) {
                            LKToastUtil.showToastShort("权限不足");
                            return;
                        }
                        if (TextUtils.isEmpty(GT_Config.sysUser.getParentsPwd())) {
                            ExitDialog dialog = new ExitDialog(context);
                            dialog.setContent("请先完成人脸注册");
                            dialog.showDialog(new ExitDialog.OnBack() {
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
                    } else {
                        //否则直接走签到
                        saveLocation();
                    }
                }
            });
        } else {
            requestPermissions();
        }
    }


    /**
     * Final sign-in step shared by every route. When a photo is required, an uploaded path must
     * exist. The explanation text and photo path then overwrite the values loaded in initView, and
     * the whole task object is submitted under the key "studentSignIn".
     */
    private void saveLocation() {
        if (TextUtils.equals(jsonObject.getString("whetherScenePhotographed"), "需拍照")) {
            if (TextUtils.isEmpty(imagePath)) {
                showToast("请先完成现场拍照再进行签到功能");
                return;
            }
        }
        jsonObject.put("attendanceExplain", irEditIfContent.getText() + "");
        jsonObject.put("photoUrl", imagePath);
        SmartAttendanceManager.getInstance().assessMoralityApply(context, "studentSignIn", jsonObject, this);
    }

    //定位失败或者超出范围
    private void showResetDialog() {
        // Reset dialog. It shows the building name with a 40dp top margin when building data
        // exists, and offers re-locate or confirm. Its views are kept in fields so
        // onLocationChanged can write the new address into this dialog.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_attend_reset, null);
        LinearLayout llClose = contentView.findViewById(R.id.ll_close);
        ivLocation = contentView.findViewById(R.id.iv_location);
        TextView tvReset = contentView.findViewById(R.id.tv_reset);
        tvLegwork = contentView.findViewById(R.id.tv_legwork);
        tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvCLocation = contentView.findViewById(R.id.tv_location);
        if (monthJo != null) {
            tvLegwork.setText(monthJo.getString("buildName"));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvLegwork.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(context, 40);
            tvLegwork.setLayoutParams(layoutParams);
        }
        final PopupWindow popupWindow = getPopupWindow(contentView, true);
        popupWindow.showAtLocation(tvSaTips, Gravity.CENTER, 0, 0);
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-locates while the dialog stays open. onLocationChanged later fills in the
                // address line and closes this loading dialog.
                DialogUtils.showLoadingDialog(context, "加载中...");
                requestPermissions();

            }
        });
        // Same decision as the clock-in popup's button, but with sign 2 so the face result can be
        // told apart. Here a null sysUser just returns, with no toast.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (jsonObject == null) {
                    LKToastUtil.showToastShort("权限不足");
                    return;
                }
                //判断人脸
                if (TextUtils.equals(jsonObject.getString("whetherFaceRecognition"), "关联人脸识别")) {
                    addActionLive();
                    initLicense();
                    if (GT_Config.sysUser == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(GT_Config.sysUser.getParentsPwd())) {
                        ExitDialog dialog = new ExitDialog(context);
                        dialog.setContent("请先完成人脸注册");
                        dialog.showDialog(new ExitDialog.OnBack() {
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
                } else {
                    //否则直接走签到
                    saveLocation();
                }
            }
        });
        // This runs after setOnClickListener, which makes a view clickable again, so the order
        // must stay. Clickability is decided once, from the coordinates held when the dialog
        // opens.
        boolean inArea = calculateDistance(latitude, longitude);
        if (inArea) {
            tvConfirm.setClickable(true);
        } else {
            tvConfirm.setClickable(false);
            LKToastUtil.showToastShort("未进入有效的打卡范围");
        }
    }

    /**
     * Launches a face screen with the current token. Collection, when isActionLive is false, is
     * started without a result. Detection gets the sign and request code 101, and its reply
     * returns through onActivityResult. Without a token the method only shows a toast.
     */
    public void startCollect(int sign) {
        if (bean == null) {
            LKToastUtil.showToastShort("人脸识别授权获取失败，请稍后重试");
            return;
        }
        Intent intent = new Intent();
        if (!isActionLive) {
            intent.setClass(context, FaceLivenessExpActivity.class);
            intent.putExtra("Access_token", bean.getAccess_token());
            startActivity(intent);
        } else {
            intent.setClass(context, FaceDetectExpActivity.class);
            intent.putExtra("sign", sign);
            intent.putExtra("Access_token", bean.getAccess_token());
            startActivityForResult(intent, 101);
        }
    }

    //判断考勤范围
    private boolean calculateDistance(double laj, double loj) {
        // True only when monthJo exists and the straight-line distance from its latitude and
        // longitude to the given point is strictly below its radius. For example, radius 100 with
        // distance 99.5 gives true, but distance 100 gives false. A missing radius reads as 0, so
        // no point is in range.
        boolean isAllow = false;
        if (monthJo != null) {
            List<double[]> list = new ArrayList<>();
            double latitude = monthJo.getDoubleValue("latitude");
            double longitude = monthJo.getDoubleValue("longitude");
            DPoint dPoint = new DPoint(latitude, longitude);
            DPoint dPointd = new DPoint(laj, loj);
            float distance = CoordinateConverter.calculateLineDistance(dPoint, dPointd);
            LogUtil.i("定位距离*********" + distance);
            if (distance < monthJo.getDoubleValue("radius")) {
                isAllow = true;
            } else {
                isAllow = false;
            }
        }
        return isAllow;
    }

    /**
     * Handles face detection (101), gallery pick and camera capture, and checks every result for a
     * QR scan as well. Detection returns its sign and a receipt text: the failure text opens the
     * retry popup, anything else signs in. Picked or captured photos are uploaded under "upimage";
     * a capture is first announced to the media scanner and compressed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {
            // A detection result without data is ignored.
            if (data != null) {
                int sign = data.getIntExtra("sign", 0);
                String check = data.getStringExtra("checkInReceipt");
                if (check.equals("打卡失败")) {
                    showSuccDialog(sign);
                } else {
                    saveLocation();
                }
            }
        } else {
            // Only RESULT_OK results are uploaded. A cancelled capture leaves mFilePath set but
            // uploads nothing.
            if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
                List<String> images = data.getStringArrayListExtra("selectItems");
                if (images != null && images.size() > 0) {
                    DialogUtils.showLoadingDialog(this, "正在加载..");
                    PromotionManager.getInstance().upCardIdUrlImg(this, "upimage", images.get(0), this);
                }
            } else if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK) {
                //刷新多媒体
                Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent2.setData(Uri.parse("file://" + mFilePath));
                sendBroadcast(intent2);
                //处理拍照后逻辑
                DialogUtils.showLoadingDialog(this, "正在加载..");
                PromotionManager.getInstance().upCardIdUrlImg(this, "upimage", BitmapUtil.compressImage(mFilePath), this);

            }
        }
        // Runs for every result. Only non-empty scanned text is compared, and it must equal the
        // task's qrCode exactly before sign-in happens.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            if (!TextUtils.isEmpty(scanResult.getContents())) {
                LogUtil.i("扫码：" + scanResult.getContents());
                contents = scanResult.getContents();
                String qrCode = jsonObject.getString("qrCode");
                if (TextUtils.equals(qrCode, contents)) {
                    //执行扫码签到
                    saveLocation();
                } else {
                    showToast("二维码错误!");
                }
            }
        }
    }

    //人脸识别失败dialog
    private void showSuccDialog(int sign) {
        // Failure popup after face detection: red text, a visible close icon, and a retry button
        // that relaunches detection with the same sign and token. Retry does not dismiss this
        // popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_attend_succ, null);
        ImageView ivLocation = contentView.findViewById(R.id.iv_location);
        ImageView ivClose = contentView.findViewById(R.id.iv_location_close);
        TextView tvTime = contentView.findViewById(R.id.tv_time);
        TextView tvDes = contentView.findViewById(R.id.tv_des);
        TextView tvCancle = contentView.findViewById(R.id.tv_cancle);
        ivLocation.setBackgroundResource(R.mipmap.icon_wids_rlsbsb);
        tvDes.setText("人脸识别失败");
        tvDes.setTextColor(Color.parseColor("#F12B2B"));
        ivClose.setVisibility(View.VISIBLE);
        final PopupWindow popupWindow = getPopupWindow(contentView, true);
        popupWindow.showAtLocation(tvSaTips, Gravity.CENTER, 0, 0);
        tvCancle.setTextColor(Color.parseColor("#22AEFF"));
        tvCancle.setText("重新识别");
        tvCancle.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(context, FaceDetectExpActivity.class);
            intent.putExtra("sign", sign);
            intent.putExtra("Access_token", bean.getAccess_token());
            startActivityForResult(intent, 101);
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * isAll true gives a full-screen popup on a half-transparent black backdrop (alpha 0x80);
     * false gives a wrap-content popup on white. Every caller here passes true. With focus and a
     * background set, the back key dismisses the popup, while outside touches do not.
     */
    private PopupWindow getPopupWindow(View contentView, boolean isAll) {
        ColorDrawable cd = null;
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        if (isAll) {
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            cd = new ColorDrawable(Color.parseColor("#80000000"));
        } else {
            popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            cd = new ColorDrawable(Color.parseColor("#ffffffff"));
        }
        popupWindow.setFocusable(true);//设置窗口获取焦点，可以获取焦点
        popupWindow.setBackgroundDrawable(cd);//设置PopupWindow弹出窗体的背景
        popupWindow.setOutsideTouchable(false);//设置外部点击不关闭PopupWindow窗体
        return popupWindow;
    }
    /**
     * Resets the static list to eye, mouth and head-right each time. Clearing first stops repeated
     * face flows from piling up duplicates.
     */
    private void addActionLive() {
        if (livenessList != null && livenessList.size() > 0) {
            livenessList.clear();
        }
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadRight);
    }

    /**
     * 注册授权信息，同时初始化
     */
    private void initLicense() {
        // The config must apply first; a failed quality-file read stops here with a toast.
        // Otherwise SDK initialisation starts, and its callbacks switch to the UI thread to record
        // the outcome in mIsInitSuccess, showing the code and message on failure.
        boolean isSuccess = setFaceConfig();
        if (!isSuccess) {
            LKToastUtil.showToastShort("初始化失败 = json配置文件解析出错");
            return;
        }
        FaceSDKManager.getInstance().
                initialize(context, "YOUR_FACE_LICENSE_ID", "idl-license.faceexample-face-android-1", new IInitCallback() {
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
     * Takes the SDK's current config, overwrites the quality thresholds from the quality file read
     * at level 0, then applies fixed detection, liveness and crop settings and stores the config
     * back. It returns false without storing anything when no quality config could be read.
     */
    private boolean setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        QualityConfigManager configManager = QualityConfigManager.getInstance();
        // 读取质量控制的json文件
        configManager.readQualityFile(context.getApplicationContext(), 0);
        QualityConfig qualityConfig = configManager.getConfig();
        if (qualityConfig != null) {
            // 设置模糊度阈值
            config.setBlurnessValue(qualityConfig.getBlur());
            // 设置最小光照阈值（范围0-255）
            config.setBrightnessValue(qualityConfig.getMinIllum());
            // 设置最大光照阈值（范围0-255)
            config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
            // 设置左眼遮挡阈值
            config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
            // 设置右眼遮挡阈值
            config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
            // 设置鼻子遮挡阈值
            config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
            // 设置嘴巴遮挡阈值
            config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
            // 设置左脸颊遮挡阈值
            config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
            // 设置右脸颊遮挡阈值
            config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
            // 设置下巴遮挡阈值
            config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
            // 设置人脸姿态角阈值
            config.setHeadPitchValue(qualityConfig.getPitch());
            config.setHeadYawValue(qualityConfig.getYaw());
            config.setHeadRollValue(qualityConfig.getRoll());
        } else {
            // 读取质控文件失败，返回false
            // The read quality control file failed, and returned false
            return false;
        }
        // 设置可检测的最小人脸阈值
        config.setMinFaceSize(200);
        // 设置可检测到人脸的阈值
        config.setNotFaceValue(0.6f);
        // 设置闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 设置图片缓存数量
        config.setCacheImageNum(3);
        // 设置活体动作，通过设置list，LivenessTypeEunm.Eye, LivenessTypeEunm.Mouth,
        // LivenessTypeEunm.HeadUp, LivenessTypeEunm.HeadDown,
        // LivenessTypeEunm.HeadLeft, LivenessTypeEunm.HeadRight
        config.setLivenessTypeList(livenessList);
        // 设置动作活体是否随机
        // Set up whether the liveness action is random
        config.setLivenessRandom(isLivenessRandom);
        // 设置开启提示音
        // Set to open the prompt tone
        config.setSound(isOpenSound);
        // 原图缩放系数
        config.setScale(1f);
        // 抠图高度
        config.setCropHeight(640);
        // 抠图宽度
        config.setCropWidth(480);
        // 抠图放大比例
        config.setEnlargeRatio(1.5f);
        // 设置加密类型
        // Set encryption type
        config.setSecType(0);
        //设置超时时间
        config.setTimeDetectModule(15000);
        //设置远近比例阈值
        config.setFaceFarRatio(0.4f);
        //设置人脸过近比例阈值
        config.setFaceClosedRatio(1.0f);
        // Stored only after every field is set, so the SDK receives the complete configuration at
        // once.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }
    /**
     * Builds a timestamped JPEG path in the external Pictures folder, creating the folder if
     * needed, and asks a camera app to write there. The path is kept in mFilePath because, with
     * EXTRA_OUTPUT, the photo is found at that path rather than in the result.
     */
    private void showCamera() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir();
        }
        String imageName = "IMG_" + System.currentTimeMillis() + ".jpg";
        mFilePath = mediaStorageDir.getAbsolutePath() + "/" + imageName;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), new File(mFilePath));
        } else {
            fileUri = Uri.fromFile(new File(mFilePath));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    /**
     * Stores the fix, reverse-geocodes it to the first address line, and writes that into the
     * reset dialog if the dialog exists. A geocoding error is only logged and keeps the previous
     * address. A null location only shows a toast and leaves updates running.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            currentLocation = location;
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            LogUtil.i("定位信息" + JSONObject.toJSONString(location));
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            try {
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    addressInfo = addresses.get(0).getAddressLine(0);
                    if (tvCLocation != null) {
                        tvCLocation.setText(addressInfo);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Both providers share this listener, so one call unregisters them together and ends
            // this startLocation round.
            manager.removeUpdates(this);
            DialogUtils.cencelLoadingDialog();

        } else {
            LKToastUtil.showToastLong("请打开位置信息按钮后重新进入！");
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every pending clock tick and location update so no callback touches views after
        // destruction. The null check covers the case where no manager was obtained.
        handler.removeCallbacksAndMessages(null);
        if (manager != null) {
            manager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
