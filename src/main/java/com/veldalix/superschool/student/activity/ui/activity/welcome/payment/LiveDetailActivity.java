/*
 * Shows one payment item passed in the launching intent, lets the user choose one of two payment
 * ways, creates an order on the server and hands it to the matching payment SDK. Tapping a payment
 * row sets payWay to 0 or 1 and swaps the selection icons. The submit button builds a JSON body
 * from GT_Config.sysStudent and the bean and calls createLivePayOrder with the tag getOrder. In
 * onSuccess, way 0 starts WXPayEntryActivity and WXpayUtils.Pay, while way 1 runs Alipay's PayTask
 * on a background thread and posts the result to mHandler. mHandler broadcasts
 * BOARD_WEIXIN_PAYINFO, and ReceiveBroadCast turns that broadcast into either finishing with
 * PAY_SUCCESS or only dismissing the loading dialog.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.payment;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.LivePayBean;
import com.veldalix.superschool.student.activity.bean.PayResult;
import com.veldalix.superschool.student.activity.model.data.PaymentDatamanager;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.PSTextView;

public class LiveDetailActivity extends BaseActivity {

    /**
     * These fields are filled by LiveDetailActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.tv_person) TextView tvPerson;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_end_time) TextView tvEndTime;
    @BindView(R.id.tv_des) PSTextView tvDes;
    @BindView(R.id.pick_img) ImageGridSelPicker pickImg;
    @BindView(R.id.iv_wx) ImageView ivWx;
    @BindView(R.id.iv_wx_state) ImageView ivWxState;
    @BindView(R.id.ll_wx) ConstraintLayout llWx;
    @BindView(R.id.iv_zfb) ImageView ivZfb;
    @BindView(R.id.iv_zfb_state) ImageView ivZfbState;
    @BindView(R.id.ll_zfb) ConstraintLayout llZfb;
    @BindView(R.id.ll_pay) LinearLayout llPay;
    @BindView(R.id.btn_sub) Button btnSub;

    /**
     * 0 selects the ll_wx row and 1 the ll_zfb row; the field starts at 0, so submitting without
     * tapping a row uses way 0.
     */
    private int payWay;
    /**
     * Read from the intent extra "bean" in initView; if it stays null, the order body has no
     * paymentId or transactionAmount.
     */
    private LivePayBean bean;
    private ReceiveBroadCast receiveBroadCast;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_live_detail;
    }

    @Override
    protected void initView() {
        pickImg.setAdd(false);
        bean = (LivePayBean) getIntent().getSerializableExtra("bean");
        if(bean != null){
            tvType.setText("生活缴费");
            tvContent.setText(bean.getPaymentTitle());
            // The amount goes through Double's string form, so an amount of 12.5 shows as ¥12.5
            // and an amount of 100 shows as ¥100.0.
            tvPrice.setText(String.format("¥%s", Double.valueOf(bean.getPaymentAmount())));
            tvPerson.setText(bean.getCreateUser());
            tvTime.setText(bean.getCreateTime());
            tvEndTime.setText(bean.getEndTime());
            tvDes.setText(bean.getRemark());
        }


        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BOARD_WEIXIN_PAYINFO");
        // Registered with MyApp.BROADCAST_PERMISSION, so only senders holding that permission
        // reach this receiver; it is unregistered in onDestroy.
        context.registerReceiver(receiveBroadCast, intentFilter, MyApp.BROADCAST_PERMISSION, null);
    }

    @Override
    protected void addListener() {

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage( Message msg) {
            // Only what == 1, posted by the payment runnable in onSuccess, is handled; any other
            // code is ignored.
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    //解析支付宝返回的数据
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only a result status equal to "9000" counts as success; any other status,
                    // including null, takes the failure branch.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        showToast("支付成功");
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("arg", "pay_suc");
                        // Success is reported by broadcast rather than handled here, so the
                        // receiver registered in initView is what finishes the activity.
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                    } else {
                        showToast("支付失败");
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("arg", "pay_fail");
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onError(String err, String tag) {
        // Dismisses the dialog shown before the request, which leaves the submit button usable for
        // another try.
        DialogUtils.cencelLoadingDialog();
        showToast(err);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();

        // Responses with any other tag are ignored once the dialog has been dismissed.
        if("getOrder".equals(tag)){
            final String content = (String)obj;
            // The response is parsed as JSON for both ways, so a body that is not JSON throws here
            // before either SDK is called.
            JSONObject object = JSON.parseObject(content);

            // This second loading dialog covers the SDK step; the receiver dismisses it on either
            // pay_suc or pay_fail.
            DialogUtils.showLoadingDialog(context, "加载中...");
            if(payWay == 0){
                Intent intent = new Intent(context, WXPayEntryActivity.class);
                intent.putExtra("arg", "paytuifee");
                intent.putExtra("resObj", content);
                startActivity(intent);
                WXpayUtils.Pay(object);
            } else {
                // The second way needs only the retBody string from the response, which is passed
                // unchanged to payV2.
                final String retBody = object.getString("retBody");
                // payV2 blocks until the payment finishes, so it runs on its own thread and sends
                // its result map back through mHandler for the UI work.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(LiveDetailActivity.this);
                        Log.i("content", retBody);
                        Map<String, String> result = alipay.payV2(retBody, true);
                        Log.i("msp", result.toString());
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    /**
     * Returns PayConact.PAY_SUCCESS to the caller and closes the screen; it is reached only from
     * the receiver on pay_suc.
     */
    private void paySucc(){
        LiveDetailActivity.this.setResult(PayConact.PAY_SUCCESS);
        LiveDetailActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when initView never created the receiver.
        if (receiveBroadCast != null)
            unregisterReceiver(receiveBroadCast);
    }

    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                // Both icons are set on each tap so that only the chosen row shows the selected
                // state.
                payWay = 0;
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_select);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);
                break;
            case R.id.ll_zfb:
                payWay = 1;
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_select);
                break;
            case R.id.btn_sub:
                // Student fields are added only when a student is loaded; otherwise the order is
                // sent without them.
                SysStudent student = GT_Config.sysStudent;
                JSONObject body = new JSONObject();
                // payWay 0 gives the first transactionType string, and any other value gives the
                // second.
                body.put("transactionType", payWay == 0 ? "微信" : "支付宝");
                if(student != null){
                    body.put("identityNo", student.getIdentityNo());
                    body.put("studentId", student.getId());
                    body.put("studentName", student.getStudentName());
                    body.put("studentNo", student.getStudentNo());
                }
                body.put("remark", "生活缴费");
                //当前费用ID PAYMENTID 金额
                if(bean != null){
                    body.put("paymentId", bean.getId());
                    // Sent as a number, not a string: for example, an amount of 12.5 becomes the
                    // JSON value 12.5.
                    body.put("transactionAmount", Double.valueOf(bean.getPaymentAmount()));
                }
                DialogUtils.showLoadingDialog(context, "加载中...");
                // The reply arrives later in onSuccess or onError, tagged getOrder.
                PaymentDatamanager.getInstance().createLivePayOrder(this, "getOrder", body);
                break;
        }
    }

    /**
     * Handles BOARD_WEIXIN_PAYINFO: pay_suc finishes with success, pay_fail only removes the
     * loading dialog so the user can try again, and any other arg is ignored.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getStringExtra("arg");
            if ("pay_suc".equals(s)) {
                DialogUtils.cencelLoadingDialog();
                paySucc();
            } else if ("pay_fail".equals(s)) {
                DialogUtils.cencelLoadingDialog();
            }
        }
    }
}
