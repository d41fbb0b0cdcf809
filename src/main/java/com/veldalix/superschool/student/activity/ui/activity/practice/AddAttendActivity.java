/*
 * Clock-in screen for an internship: it loads the student's internship units, takes the first as
 * the current record and then loads today's sign entries into a list. Alongside this it asks for
 * location permissions, takes one location fix and reverse-geocodes it into an address shown on
 * screen. Tapping the clock button sends a sign request with coordinates, address, time and record
 * id; on success a popup appears and today's entries reload. Every network callback is routed by
 * the tag string its request passed: "record", "day" or "sign". A background loop posts a message
 * each second to refresh the clock text until onDestroy clears isRunning.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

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
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.practice.AddPracticeEntity;
import com.veldalix.superschool.student.activity.bean.practice.SignListEntity;
import com.veldalix.superschool.student.activity.model.practice.PracticeDataManager;
import com.veldalix.superschool.student.activity.ui.activity.practice.adapter.AddAttendAdapter;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.utils.PopUtils;
import com.veldalix.superschool.student.activity.utils.PriorityExecutor;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.helper.DialogWheelCallPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.inter.WheelCallPickerInterface;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 添加上下班打卡记录
 */
public class AddAttendActivity extends BaseActivity implements WheelCallPickerInterface<AddPracticeEntity>, LocationListener {

    /**
     * Request code handed to EasyPermissions; onRequestPermissionsResult does not compare against
     * it, so any permission result re-checks the location permissions.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;

    @BindView(R.id.top_viw)
    TitleView top_viw;
    @BindView(R.id.tv_attend_start)
    TextView tvAttendStart;
    @BindView(R.id.tv_attend_end)
    TextView tvAttendEnd;
    @BindView(R.id.tv_attend_text)
    TextView tvAttendText;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.rv_apaaa)
    RecyclerView rv_apaaa;

    @BindView(R.id.iv_attend)
    ImageView ivAttend;
    @BindView(R.id.iv_apaa_chose)
    ImageView iv_apaa_chose;
    @BindView(R.id.tv_apaa_company)
    TextView tv_apaa_company;

    @BindView(R.id.tv_attend_start_state)
    PSTextView tvAttendStartState;
    @BindView(R.id.tv_attend_end_state)
    PSTextView tvAttendEndState;
    @BindView(R.id.tv_attend_start_location)
    TextView tvAttendStartLocation;
    @BindView(R.id.tv_attend_end_location)
    TextView tvAttendEndLocation;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_ova_top)
    PSTextView tvOvaTop;
    @BindView(R.id.tv_ova_bottom)
    PSTextView tvOvaBottom;
    /**
     * Shows companyList by its nameOfInternshipUnit field and reports choices back through
     * callConformback and callCancleback.
     */
    private DialogWheelCallPicker dialogWheelPicker;
    private List<AddPracticeEntity> companyList;
    /**
     * Student id from GT_Config.sysStudent; it stays null when no student is set, in which case
     * the unit list is never requested.
     */
    private String id;
    private AddAttendAdapter mAdapter;
    private List<SignListEntity> lists = new ArrayList<>();
    /**
     * Current internship record, taken from the first unit on load or from the picker, and sent
     * with both the day and sign requests.
     */
    private String recordId;
    /**
     * Filled by onLocationChanged; before a fix both stay 0.0, and the sign request sends them as
     * the strings "0.0".
     */
    private double longitude,latitude;
    /**
     * Volatile because it is written on the UI thread and read by the clock loop on the executor's
     * thread.
     */
    private volatile boolean isRunning=true;
    private String address;
    private LocationManager manager;
    private Location mlocationClient;

    //日期时间格式
    private SimpleDateFormat sdf;
    /**
     * Reused by getStrTime, which resets its time on each call.
     */
    private Date date;
    /**
     * Created during construction, so it is bound to the main thread's looper; any message,
     * whatever its code, rewrites tvCurrentTime as HH:mm:ss.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (tvCurrentTime !=null){
                tvCurrentTime.setText(getStrTime(System.currentTimeMillis(),"HH:mm:ss"));
            }
        }
    };
    private PriorityExecutor priorityExecutor;
    private Runnable runnable;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_add_attend;
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void initView() {
        // Starts the unit chooser in its selected state; see query for the inverted flag.
        query(false);
        top_viw.addImgTextRightListener(R.mipmap.ic_practice_attend_record, "打卡记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PracticeAttendActivity.class));
            }
        });
        if (GT_Config.sysStudent != null) {
            id = GT_Config.sysStudent.getId();
            DialogUtils.showLoadingDialog(context, "加载中...");
            // The "record" tag sends this response to the first branch of onSuccess.
            PracticeDataManager.getInstance().getPracticeRecordlist(this, "record", id, 1, this);
        }
        //动态权限申请
        requestPermissions();
        dialogWheelPicker = new DialogWheelCallPicker<>(this);
        mAdapter=new AddAttendAdapter(this,R.layout.adapter_add_attend,lists);
        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rv_apaaa.setLayoutManager(manager);
        rv_apaaa.setAdapter(mAdapter);
        // Starts the once-a-second clock loop.
        setTimeData();
    }

    /**
     * The selected state is the inverse of b: opening the picker passes true and deselects it,
     * while initView and both picker callbacks pass false and select it.
     */
    private void query(boolean b) {
        if (b){
            iv_apaa_chose.setSelected(false);
        }else {
            iv_apaa_chose.setSelected(true);
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        DialogUtils.cencelLoadingDialog();
        // The toast shows the error code, not errorMsg.
        LKToastUtil.showToastShort(errorCode);
    }

    @Override
    public void onSuccess(Object t, String requestURL) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("record",requestURL)){
            // A payload that is not a List leaves companyList unchanged, which is null on the
            // first load.
            try {
                companyList = (List) t;
            } catch (Exception e) {
            }
            // The first unit becomes the default record, and the picker is filled only when at
            // least one unit exists.
            if (companyList != null && companyList.size() > 0) {
                recordId=(companyList.get(0).getId());
                tv_apaa_company.setText(companyList.get(0).getNameOfInternshipUnit());
                dialogWheelPicker.setData(companyList,"nameOfInternshipUnit");
                dialogWheelPicker.setT(this);
            }
            // Today's entries are requested even when no unit came back, in which case recordId is
            // still null.
            DialogUtils.showLoadingDialog(context, "加载中...");
            com.veldalix.superschool.student.activity.bean.practice.SignEntity signEntity=new com.veldalix.superschool.student.activity.bean.practice.SignEntity();
            signEntity.setDay(LKDateTimeUtil.formatDateTime(System.currentTimeMillis(),"yyyy-MM-dd"));
            signEntity.setUid(id);
            signEntity.setRecordId(recordId);
            String s = JSON.toJSONString(signEntity);
            PracticeDataManager.getInstance().getTodayPractice(this, s, this, "day");
        }else if (TextUtils.equals("sign",requestURL)){
            // The success popup appears first, then today's list is reloaded so the new entry
            // shows up.
            showSuccDialog();
            DialogUtils.showLoadingDialog(context, "加载中...");
            com.veldalix.superschool.student.activity.bean.practice.SignEntity signEntity=new com.veldalix.superschool.student.activity.bean.practice.SignEntity();
            signEntity.setDay(LKDateTimeUtil.formatDateTime(System.currentTimeMillis(),"yyyy-MM-dd"));
            signEntity.setUid(id);
            signEntity.setRecordId(recordId);
            String s = JSON.toJSONString(signEntity);
            PracticeDataManager.getInstance().getTodayPractice(this, s, this, "day");
        }else if (TextUtils.equals("day",requestURL)){
            List<SignListEntity> signListEntities=null;
            try {
                signListEntities = (List) t;
            } catch (Exception e) {
            }
            // The adapter's own list instance is cleared and refilled rather than replaced, so
            // notifyDataSetChanged sees the new rows.
            lists.clear();
            if (signListEntities!=null){
                lists.addAll(signListEntities);
            }
            mAdapter.notifyDataSetChanged();
            // A posted Runnable is run by the Handler in place of handleMessage, so this scrolls
            // to the last entry without touching the clock text.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    rv_apaaa.scrollToPosition(lists.size()-1);
                }
            });
        }
    }

    @OnClick({R.id.iv_attend,R.id.rl_apaa_chose, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends whatever location is current; before any fix that is 0.0 coordinates and a
            // null address.
            case R.id.iv_attend:
                DialogUtils.showLoadingDialog(context, "加载中...");
                com.veldalix.superschool.student.activity.bean.practice.SignEntity signEntity=new com.veldalix.superschool.student.activity.bean.practice.SignEntity();
                signEntity.setLatitude(latitude+"");
                signEntity.setLongitude(longitude+"");
                signEntity.setUid(id);
                signEntity.setClockInAddress(address);
                signEntity.setClockInTime(LKDateTimeUtil.getStrTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
                signEntity.setRecordId(recordId);
                String s = JSON.toJSONString(signEntity);
                PracticeDataManager.getInstance().getSign(this, "sign", s, this);
                break;
            case R.id.rl_apaa_chose:
                // The picker opens once companyList is set, even if that list is empty; before the
                // record response arrives it only shows a toast.
                if (companyList != null) {
                    query(true);
                    dialogWheelPicker.show();
                } else {
                    LKToastUtil.showToastShort("暂无实习单位，请联系管理员！");
                }
                break;
            case R.id.tv_reset:
                // Repeats the provider check, permission request and single location fix.
                requestPermissions();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //权限申请，定位
    @SuppressLint("MissingPermission")
    private void requestPermissions() {
        // The flag is true when either the GPS or the network provider is on; if neither is, the
        // settings dialog appears, but the permission step below still runs.
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean permission = manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)||manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        if(!permission){
            askLocationSettings();
        }
        // All five permissions must be held here before location starts; otherwise EasyPermissions
        // asks for them.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // 已授予权限
            startLocation();
        } else {
            // 未授予权限
            EasyPermissions.requestPermissions(this, "我们的应用需要获取定位权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    /**
     * "Yes" opens the system location settings in a new task; "No" just closes the dialog.
     */
    void askLocationSettings(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("开启位置服务");
        dialog.setMessage("本应用需要开启位置服务，是否去设置界面开启位置服务？");
        dialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        dialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }});
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This check leaves out WRITE_EXTERNAL_STORAGE, so after the prompt location starts once
        // the other four are granted.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // 已授予权限
            startLocation();
        }
    }

    //开始定位
    private void startLocation() {
        DialogUtils.showLoadingDialog(context,"定位中。。。");
        Criteria criteria=new Criteria();
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);//高精度
        // Location proceeds when either fine or coarse permission is held.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // GPS provider, plus the network provider when it is enabled, with no minimum time or
        // distance, so the first fix is taken as soon as either has one; onLocationChanged then
        // stops updates.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER,0,0,this);
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,0,0,this);
        }
    }
    //定位的回调
    @Override
    public void onLocationChanged(Location location) {
        // A null location only shows a toast and leaves the updates registered.
        if (location != null) {
            latitude=location.getLatitude();
            longitude=location.getLongitude();
            LogUtil.i("定位信息"+ JSONObject.toJSONString(location));
            // Only the first address match and its first line are used; an IOException leaves
            // address and the label unchanged but still ends updates below.
            Geocoder geocoder=new Geocoder(this, Locale.getDefault());
            try {
                List<Address> fromLocation=geocoder.getFromLocation(latitude,longitude,1);
                if (fromLocation!=null&&fromLocation.size()>0){
                    String addressLine=fromLocation.get(0).getAddressLine(0);
                    address=addressLine;
                    tvLocation.setText("当前定位："+addressLine);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            //关闭定位
            manager.removeUpdates(this);
            // Closes the "定位中" dialog opened by startLocation.
            DialogUtils.cencelLoadingDialog();
        }else {
            LKToastUtil.showToastLong("请打开位置信息按钮后重新进入！");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends the clock loop after its current sleep, so at most one more
        // message follows.
        isRunning=false;
        removePriority();
        if (manager != null) {
            manager.removeUpdates(this);
        }
        LogOperate.e("撒啊啊啊啊啊啊啊啊啊啊");
    }


    /**
     * sdf is created once, so the first call's pattern is used for every later call; date is
     * shared as well, and the handler calls this on the main thread.
     */
    @SuppressLint("SimpleDateFormat")
    public String getStrTime(Long time, String formatStr) {
        if (sdf == null) {
            sdf = new SimpleDateFormat(formatStr);
        }
        if (date == null) {
            date = new Date();
        }
        date.setTime(time);
        return sdf.format(date);
    }

    //打卡成功弹窗
    private void showSuccDialog() {
        // The popup is centred over the window using tvCurrentTime as its anchor view, and
        // tv_cancle dismisses it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_attend_succ,null);
        TextView cancelView = view.findViewById(R.id.tv_cancle);
        PopupWindow popupWindow=PopUtils.getPopupWindow(context,view,true);
        popupWindow.showAtLocation(tvCurrentTime, Gravity.CENTER,0,0);
        cancelView.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

    }

    /**
     * Provider status changes are ignored here; only fixes in onLocationChanged are handled.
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

    /**
     * Takes the loop runnable out of the executor when both are set.
     */
    private void removePriority(){
        if (priorityExecutor!=null&&runnable!=null){
            priorityExecutor.remove(runnable);
        }
    }
    /**
     * Each call builds a new executor; the loop sleeps 1000 ms and then sends message 55, whose
     * code handleMessage does not read.
     */
    private void setTimeData(){
        isRunning=true;
        priorityExecutor=new PriorityExecutor(5,true);
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                while (isRunning){
                    SystemClock.sleep(1000);
                    mHandler.sendEmptyMessage(55);
                }
            }
        };
        priorityExecutor.execute(runnable);
    }

    /**
     * A picker choice switches recordId and the shown unit name, but does not reload today's
     * entries.
     */
    @Override
    public void callConformback(String Tag, AddPracticeEntity object) {
        query(false);
        recordId=object.getId();
        tv_apaa_company.setText(object.getNameOfInternshipUnit());
    }

    @Override
    public void callCancleback(String Tag) {
        query(false);
    }
}
