/*
 * Lets the user buy a VIP card with WeChat Pay or Alipay and reacts to the outcome. Tapping start
 * opens a ChoosePayDialog; the choice is stored in orderType, and an "orderPay" request goes out
 * through DiscountDataManager. onSuccess gives the returned order JSON to the WeChat helper, or
 * runs Alipay's PayTask on a background thread and posts the result to mHandler on the main
 * thread. An Alipay success is announced through the same "BOARD_WEIXIN_PAYINFO" broadcast that
 * ReceiveBroadCast listens for; on "pay_suc" that receiver closes the loading dialog and calls
 * paySucc. The receiver is registered in initView and unregistered in onDestroy.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.vip;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.PayResult;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.ui.dialog.ChoosePayDialog;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.widget.StatusBar;

public class VipInfoActivity extends BaseActivity {

    @BindView(R.id.statusBar)
    StatusBar statusBar;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.tv_start)
    PSTextView tvStart;

    /**
     * The field is kept so that onDestroy can unregister the same instance that initView
     * registered.
     */
    private ReceiveBroadCast receiveBroadCast;
    /**
     * It is set from the dialog choice before openVip is called. onSuccess reads it to choose the
     * payment SDK, and any value other than "WEIXIN" takes the Alipay path.
     */
    private String orderType;

    @Override
    protected void setStatusBar() {
        setNoStatusBarByLight();
    }

    @Override
    protected void initView() {
        receiveBroadCast =new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BOARD_WEIXIN_PAYINFO");
        // Because it is registered with MyApp.BROADCAST_PERMISSION, only senders holding that
        // permission reach this receiver.
        context.registerReceiver(receiveBroadCast, intentFilter, MyApp.BROADCAST_PERMISSION, null);
    }

    @Override
    public void onError(String errorMsg, String errorNo) {

    }

    @Override
    public void onSuccess(Object data, String tag) {
        if("orderPay".equals(tag)){
            JSONObject jsonObject = JSON.parseObject((String) data);
            // The dialog stays up for the whole payment. The receiver closes it, or mHandler does
            // so when Alipay fails.
            DialogUtils.showLoadingDialog(context,"加载中...");
            if ("WEIXIN".equals(orderType)) {
                //微信支付
                WXpayUtils.Pay(jsonObject);
            } else {
                //支付宝支付
                if (jsonObject == null) {
                    return;
                }
                // retBody holds the order string that is passed unchanged to payV2.
                final String content = jsonObject.getString("retBody");
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(VipInfoActivity.this);
                        Log.i("content", content);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(content, true);
                        Log.i("msp", result.toString());
                        //发布支付消息
                        Message msg = new Message();
                        // The value 1 matches the only case that mHandler handles.
                        msg.what = 1;
                        msg.obj = result;
                        // payV2 blocks until payment ends, which is why it runs on its own thread.
                        // The Handler delivers the result on the thread it was created on.
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                new Thread(payRunnable).start();
            }
        }
    }

    /**
     * The handler is created as a field initializer while the activity is constructed, so
     * handleMessage runs on that thread and can show toasts and close dialogs.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only status "9000" counts as success. Any other value, including null, takes
                    // the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        Map<String, Object> map = new HashMap<>();
                        map.put("arg","pay_suc");
                        // Success is not finished here. It goes out as the broadcast the receiver
                        // listens for, and the receiver closes the dialog and calls paySucc.
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO",map);
                    } else {
                        DialogUtils.cencelLoadingDialog();
                        showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };

    @OnClick({R.id.ll_back, R.id.ll_record, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_record:
                startActivity(new Intent(context,VipRecordActivity.class));
                break;
            case R.id.tv_start:
                ChoosePayDialog choosePayDialog = new ChoosePayDialog(context);
                choosePayDialog.setTip(false);
                choosePayDialog.showDialog(new BaseDialog.OnBack() {
                    @Override
                    public void onConfirm(String type) {
                        // Type "0" from the dialog means WeChat; any other value means Alipay.
                        if("0".equals(type)){
                            orderType = "WEIXIN";
                        }else{
                            orderType = "ALIPAY";
                        }
                        // The "orderPay" tag sends the response to the payment branch of
                        // onSuccess.
                        DiscountDataManager.getInstance().openVip(context,orderType,"orderPay",VipInfoActivity.this);
                    }
                });
                break;
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_vip_info;
    }

    private void paySucc(){
        // Type "1" comes from VipActivity's startActivityForResult, where RESULT_OK triggers a
        // list reload. For any other caller a new VipActivity is opened instead. In both cases
        // this screen finishes.
        if("1".equals(getIntent().getStringExtra("type"))){
            setResult(RESULT_OK);
        }else {
            startActivity(new Intent(context, VipActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
    }

    /*--------------------------接收支付结果广播-----------------------*/
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String arg = intent.getStringExtra("arg");
            // "pay_fail" only closes the dialog, and any other arg value is ignored.
            if("pay_suc".equals(arg)){
                //支付成功
                DialogUtils.cencelLoadingDialog();
                paySucc();
            }else if("pay_fail".equals(arg)){
                //支付失败
                DialogUtils.cencelLoadingDialog();
            }
        }
    }
}
