/*
 * Shows the student's water balance and last-seven-day spending, and lets them pay for water by
 * scanning a dispenser QR code. onResume asks WaterDataManager for the balance, and the "balance"
 * success requests the history, so the record list loads only after a non-null balance arrives.
 * The title's right button checks the camera permission and opens the scanner, either at once or
 * from onPermissionsGranted. The scan result comes back through onActivityResult to qrcodeHandler,
 * whose price dialog calls payWater. Every data-manager reply arrives in onSuccess or onError,
 * told apart by its type string.
 */
package com.veldalix.superschool.student.activity.ui.activity.water;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.adapter.WaterRecordAdapter;
import com.veldalix.superschool.student.activity.bean.WaterRecordBean;
import com.veldalix.superschool.student.activity.model.data.WaterDataManager;
import com.veldalix.superschool.student.activity.ui.dialog.WaterPriceDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.oa.baoxiu.LineRepairsAddActivity;
import lib.goaltall.core.conf.HandlerCode;
import lib.goaltall.core.utils.QrcodeUtils;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TipDialog;
import lib.goaltall.core.widget.TitleView;

import pub.devrel.easypermissions.EasyPermissions;

public class WaterActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_rechge)
    PSTextView tvRechge;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_more)
    PSTextView tvMore;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.tv_repair)
    TextView tvRepair;
    @BindView(R.id.title)
    TitleView title;

    /**
     * Starts with null data in initView and is refilled by setNewData each time a "history" result
     * arrives.
     */
    private WaterRecordAdapter recordAdapter;

    /** 相机权限请求码 */
    private static final int RC_CAMERA_AND_LOCATION = 1001;

    @Override
    protected int getLayoutId() { return R.layout.ac_water; }

    @Override
    protected void initView() {
        // With null data the list shows nothing until the history request chained from the balance
        // result succeeds.
        recordAdapter = new WaterRecordAdapter(null);
        rvRecord.setLayoutManager(new LinearLayoutManager(context));
        rvRecord.setAdapter(recordAdapter);
    }

    @Override
    protected void addListener() {
        // The title's right button is the only entry into the QR scan and payment flow.
        title.addRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions();
            }
        });
    }

    /**
     * If CAMERA is already granted, the scanner opens at once. Otherwise EasyPermissions shows its
     * rationale with RC_CAMERA_AND_LOCATION, and the scan starts later from onPermissionsGranted.
     */
    private void requestPermissions(){
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            QrcodeUtils.qrcodeScan(this, HandlerCode.REQUEST_CODE_SCAN);
        } else { EasyPermissions.requestPermissions(this, "我们的应用需要获取相机权限", RC_CAMERA_AND_LOCATION, perms); }
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, for example after WaterRechangeActivity finishes,
        // so the balance and the history after it are reloaded each time.
        super.onResume();
        //第一时间需要获取学生余额
        WaterDataManager.getInstance().getBalance(this,"balance");
    }

    @Override
    public void onError(String type, String msg) {
        // The same fixed toast is shown whatever the type or msg, so a failed balance, history or
        // pay request all look alike to the user.
        DialogUtils.cencelLoadingDialog();
        showToast("系统功能即将上线，请根据学校通知为准");
    }

    @Override
    public void onSuccess(Object res, String type) {
        DialogUtils.cencelLoadingDialog();
        // The history request is chained here, so a null balance object also leaves the record
        // list unchanged.
        if("balance".equals(type)){
            JSONObject object = (JSONObject)res;
            if(object!=null){
                tvBalance.setText(object.getString("balance"));
                WaterDataManager.getInstance().getHistory(this,"history");
            }
        }else if("getWater".equals(type)){
            TipDialog tipDialog = new TipDialog(context);
            tipDialog.showContent("操作成功！请在直饮水机上按下取水按钮进行取水。");
        }else if("history".equals(type)){
            WaterRecordBean recordBean = (WaterRecordBean) res;
            if(recordBean!=null){
                // The day list replaces the adapter data, and the total is formatted from
                // consumeSum as given; for example "12.5" displays as 近7天共使用12.5元.
                recordAdapter.setNewData(recordBean.getDays());
                tvTotal.setText(String.format("近7天共使用%s元",recordBean.getConsumeSum()));
            }
        }
    }

    /**
     * The tv_balance and iv_ad cases are bound but do nothing when clicked.
     */
    @OnClick({R.id.tv_balance, R.id.tv_rechge, R.id.iv_ad, R.id.tv_more, R.id.tv_repair})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_balance:
                break;
            case R.id.tv_rechge:
                startActivity(new Intent(context, WaterRechangeActivity.class));
                break;
            case R.id.iv_ad:
                break;
            case R.id.tv_more:
                startActivity(new Intent(context, WaterRecordActivity.class));
                break;
            case R.id.tv_repair:
                // Started with request code 1. onActivityResult does not check this code and
                // relies on parseActivityResult to pick out scan results.
                startActivityForResult(new Intent(context, LineRepairsAddActivity.class),1);
                break;
        }
    }

    /**
     * 结果回调处理
     * */
    public void qrcodeHandler(final String qrcode){
        // Accepts only strings longer than 10 characters and keeps the last 10 as the device code.
        // For example, "ABCD0123456789" (14 characters) yields "0123456789", while a string of
        // exactly 10 characters gets the error toast.
        if(!Tools.isEmpty(qrcode)&&qrcode.length()>10){
            final String code = qrcode.substring(qrcode.length()-10);
            WaterPriceDialog priceDialog = new WaterPriceDialog(context);
            priceDialog.showDialog(new WaterPriceDialog.OnBack() {
                @Override
                public void onConfirm(String payFee) {
                    // The chosen fee and the 10-character code are sent together, and the reply
                    // comes back to onSuccess under type "getWater".
                    WaterDataManager.getInstance().payWater(WaterActivity.this,"getWater",payFee,code);
                }
            });
        }else{
            showToast("二维码异常!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only non-empty scan contents reach qrcodeHandler. A null result or empty contents are
        // ignored without any message.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && !TextUtils.isEmpty(result.getContents())) {
            LogUtil.i("扫码："+result.getContents());
            qrcodeHandler(result.getContents());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the scanner for any granted request code; this activity only ever requests CAMERA.
        QrcodeUtils.qrcodeScan(this, HandlerCode.REQUEST_CODE_SCAN);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("提示");
        dialog.setMessage("当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。");
        dialog.setNegativeButton("取消", null);
        dialog.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        // Back and outside taps cannot dismiss the dialog, so the user must choose 取消, which just
        // closes it, or 设置.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 跳转到系统权限设置界面
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the settings screen at this app's own details page, where the
        // camera permission can be switched on.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(intent);
    }
}
