/*
 * Runs the O2O payment screen for one order. It takes the order from the launching intent, reloads
 * its details, shows a countdown to the payment deadline and loads two accounts (the wallet and
 * the balance account), then lets the user pay by WeChat, Alipay or wallet, with the balance
 * account as an optional add-on. Every server call goes through OrderDataManager or
 * CommissionDataManager with a string tag, and onSuccess or onError branch on that tag to continue
 * the flow. Alipay results come back through mHandler and are re-sent as a broadcast that
 * ReceiveBroadCast handles, the wallet path asks for a password before paying and then calls
 * noticeOrder, and a balance-covered order simply waits two seconds. The fields payWay, isCheckYe,
 * orderBean, banlance and myCommBean carry state between these steps.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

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
import com.veldalix.superschool.student.activity.bean.PayResult;
import com.veldalix.superschool.student.activity.bean.oto.BanlanceBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.bean.oto.activities.MyCommBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.ui.pay.InputPassWindow;
import lib.goaltall.core.base.ui.pay.OnPasswordFinishedListener;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;

/**
 * O2O--拼团，支付界面
 */
public class PayActivity extends BaseActivity {
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_state)
    ImageView ivWxState;
    @BindView(R.id.ll_wx)
    ConstraintLayout llWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_zfb_state)
    ImageView ivZfbState;
    @BindView(R.id.ll_zfb)
    ConstraintLayout llZfb;
    @BindView(R.id.iv_wallet)
    ImageView ivWallet;
    @BindView(R.id.tv_wallet_blance)
    TextView tvWalletBlance;
    @BindView(R.id.iv_wallet_state)
    ImageView ivWalletState;
    @BindView(R.id.ll_wallet)
    ConstraintLayout llWallet;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.btn_sub)
    PSTextView btnSub;
    @BindView(R.id.iv_ye_state)
    ImageView ivYeState;
    @BindView(R.id.ll_ye)
    ConstraintLayout llYe;
    @BindView(R.id.tv_ye_num)
    TextView tvYeNum;
    private BanlanceBean banlance;//钱包账户
    /**
     * Stays 0 unless another method is tapped, so submitting without choosing pays by WeChat.
     */
    private int payWay;//0--微信，1--支付宝,2--钱包
    private OrderListBean orderBean;//订单信息
    /**
     * Falls back to "" in initView when the intent has no tid, and is passed to getSpelling.
     */
    private String tid;//拼团人数id
    /**
     * Overwritten in initView from the intent extra, so it can become null; getSpelling's
     * emptiness check covers that.
     */
    private String spelling = "0";//是否是拼团订单,0--不是，1--是
    /**
     * Registered in initView and unregistered in onDestroy; it receives the final success or
     * failure of WeChat and Alipay payments.
     */
    private ReceiveBroadCast receiveBroadCast;
    private boolean isCheckYe;//余额是否选中
    /**
     * A separate account from banlance: its balance is a String, which is parsed as a double in
     * oneOrDouble and copied into the order when isCheckYe is set.
     */
    private MyCommBean myCommBean;//余额账户

    @Override
    protected void addListener() {

    }

    /**
     * Payment countdown: message.what carries the remaining seconds, and each message re-posts
     * itself one second later with one less.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int count = message.what;
            if (count > 0) {
                // Example: what = 125 shows 2 minutes 5 seconds, because 125 / 60 = 2 and 125 % 60
                // = 5.
                tvTime.setText("支付剩余时间：" + (count / 60) + "分钟" + (count % 60) + "秒");
                // The chain stops after the message carrying 1, because 0 fails the count > 0
                // check. A deadline already in the past gives a negative count, so nothing is
                // shown.
                handler.sendEmptyMessageDelayed(count - 1, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_pay;
    }

    @Override
    protected void initView() {
        // Only senders that hold MyApp.BROADCAST_PERMISSION reach this receiver, because the
        // permission is passed to registerReceiver.
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BOARD_WEIXIN_PAYINFO");
        context.registerReceiver(receiveBroadCast, filter, MyApp.BROADCAST_PERMISSION, null);
        // Being a group-buy order ("1") only affects whether getSpelling runs after payment.
        spelling = getIntent().getStringExtra("spelling");
        tid = getIntent().getStringExtra("tid");
        if (TextUtils.isEmpty(tid)) {
            tid = "";
        }
        // The intent must carry a non-null "order", because getId is called on it at once. The
        // copy is replaced when the "orderInfo" response arrives.
        orderBean = (OrderListBean) getIntent().getSerializableExtra("order");
        if (!TextUtils.isEmpty(orderBean.getId())) {
            OrderDataManager.getInstance().getOrderInfo(context, orderBean.getId(), "orderInfo", this);
        }
        //获取余额账户
        CommissionDataManager.getInstance().getMyBalanceCreateOrFind(context, "balanceNew", this);
        OrderDataManager.getInstance().getBanlance(context, "banlance", this);
    }


    @Override
    public void onError(String errorMsg, String tag) {
        DialogUtils.cencelLoadingDialog();
        // For the wallet payment call, the error text is parsed as JSON. A return_code of SUCCESS
        // still counts as paid and moves on to noticeOrder; any other code shows return_msg.
        if ("walletOrderPay".equals(tag)) {
            //钱包支付接口没通过data判断的时候通过resultCode返回错误信息
            JSONObject jsonObject = JSONObject.parseObject(errorMsg);
            if (jsonObject != null) {
                String returnCode = jsonObject.getString("return_code");
                if ("SUCCESS".equals(returnCode)) {
                    noticeOrder();
                } else {
                    String retMsg = jsonObject.getString("return_msg");
                    showToast(retMsg);
                }
            }
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("banlance".equals(tag)) {
            //账户信息获取成功
            banlance = (BanlanceBean) data;
            // The wallet balance is shown only when the account state equals the normal-state
            // text, the same check ll_wallet uses before allowing wallet payment.
            if (banlance != null && "正常".equals(banlance.getAccountState())) {
                tvWalletBlance.setText(String.format("余额：%s", banlance.getBalance()));
            }
        } else if ("walletOrder".equals(tag)) {
            //获取订单获取成功
            JSONObject bean = (JSONObject) data;
            if (bean != null) {
                // retObj carries prepay_id and out_trade_no, which walletPay puts into the payment
                // request after the password is entered.
                JSONObject prepayResult = bean.getJSONObject("retObj");
                if (prepayResult != null) {
                    //得到prepayId之后，弹出软键盘
                    InputPassWindow inputPassWindow = new InputPassWindow(context);
                    inputPassWindow.setTitle("请输入支付密码");
                    inputPassWindow.setOnPasswordFinishedListener(new OnPasswordFinishedListener() {
                        @Override
                        public void onFinish(String password) {
                            inputPassWindow.dismiss();
                            //把密码和prepayId参数传递给下单接口
                            DialogUtils.showLoadingDialog(context, "正在验证密码...");
                            // The loading dialog stays up until the wallet payment response closes
                            // it in onSuccess or onError.
                            walletPay(password, prepayResult);
                        }
                    });
                    // The password window is shown anchored to the submit button.
                    inputPassWindow.show(btnSub);
                }
            }
        } else if ("orderPay".equals(tag)) {
            // This response is a raw JSON string. isOpen "1" means a WeChat or Alipay step is
            // still needed; any other value means the balance account already covered the order.
            JSONObject bean = JSON.parseObject((String) data);
            String isOpen = bean.getString("isOpen");
            // This dialog stays open until ReceiveBroadCast, mHandler's failure branch or the
            // two-second delay below closes it.
            DialogUtils.showLoadingDialog(context, "加载中...");
            if (isOpen.equals("1")) { //微信或支付宝支付
                if (payWay == 0) {
                    WXpayUtils.Pay(bean);
                } else {
                    if (bean == null) {
                        return;
                    }
                    final String content = bean.getString("retBody");
                    // payV2 is run off the main thread and its result is handed back to mHandler
                    // with what = 1.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(PayActivity.this);
                            Log.i("content", content);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(content, true);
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
            } else {
                //余额或余额和接口支付，直接掉支付成功接口，给出支付成功提示
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.cencelLoadingDialog();
                        getSpelling();
                        paySucc();
                    }
                }, 2000);
            }
        } else if ("notice".equals(tag)) {
            //通知后台下单成功
            getSpelling();
            paySucc();
        } else if ("walletOrderPay".equals(tag)) {
            // A successful wallet payment is reported to the server; its "notice" response then
            // finishes the flow.
            noticeOrder();
        } else if ("orderInfo".equals(tag)) {
            // Replaces the intent copy with fresh server data, so the name, price and deadline
            // shown come from the server.
            orderBean = (OrderListBean) data;
            if (orderBean != null) {
                tvStoreName.setText(orderBean.getMerchantName());
                tvPrice.setText(String.format("¥%s", orderBean.getAmountPayableForOrder()));
                if (!TextUtils.isEmpty(orderBean.getPaymentTimeout())) {
                    // Milliseconds from now until the deadline; dividing by 1000 truncates to
                    // whole seconds, e.g. 90 500 ms becomes 90 s before the countdown starts.
                    long time = DateTimeUtils.converStringToLong(orderBean.getPaymentTimeout(), DateTimeUtils.yyyyMMDDHHmmss) - System.currentTimeMillis();
                    handler.sendEmptyMessage((int) (time / 1000));
                }
            }
        } else if ("balanceNew".equals(tag)) {
            //获取余额账户成功
            myCommBean = (MyCommBean) data;
            if (myCommBean != null) {
                // This balance decides, through oneOrDouble, whether the balance account alone can
                // pay the order.
                tvYeNum.setText("余额：" + myCommBean.getBalance());
            }
        }
    }

    // 支付宝付款（sdk)
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only result status "9000" is treated as success; it is re-sent as a
                    // "pay_suc" broadcast on the receiver's action, so Alipay and WeChat share
                    // ReceiveBroadCast's success path.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("arg", "pay_suc");
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                    } else {
                        DialogUtils.cencelLoadingDialog();
                        showToast("支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * 订单应付金额是否大于余额，信息不全时视为大于
     */
    private boolean  oneOrDouble(){
        if(orderBean!=null&&myCommBean!=null){
        if(orderBean.getAmountPayableForOrder()>Double.parseDouble(myCommBean.getBalance())){
        return  true;
        }else {
        return  false;
        }
        }else{
            return true;
        }
    }
    /**
     * Payment choice: payWay picks WeChat, Alipay or wallet, and isCheckYe adds the balance
     * account on top. The state icons mirror these choices.
     */
    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.ll_wallet, R.id.ll_ye, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ye:
                // Toggles the balance account. When the balance covers the whole order, selecting
                // it clears the WeChat and Alipay icons, but payWay keeps its value.
                if (isCheckYe) {
                    isCheckYe = false;
                    ivYeState.setBackgroundResource(R.mipmap.ic_pay_normal);
                } else {
                    isCheckYe = true;
                    ivYeState.setBackgroundResource(R.mipmap.ic_pay_select);
                    if (oneOrDouble()==false){
                        ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                        ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);
                    }
                }
                break;
            case R.id.ll_wx:
                payWay = 0;
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_select);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);
                ivWalletState.setBackgroundResource(R.mipmap.ic_pay_normal);
                // When the balance alone covers the order, choosing a third-party method unchecks
                // the balance account, so only one of the two is used.
                if (oneOrDouble()==false){
                    isCheckYe = false;
                    ivYeState.setBackgroundResource(R.mipmap.ic_pay_normal);
                }
                break;
            case R.id.ll_zfb:
                payWay = 1;
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_select);
                ivWalletState.setBackgroundResource(R.mipmap.ic_pay_normal);
                if (oneOrDouble()==false){
                    isCheckYe = false;
                    ivYeState.setBackgroundResource(R.mipmap.ic_pay_normal);
                }
                break;
            case R.id.ll_wallet:
                //选择钱包支付，需要判断钱包账户是否正常和余额是否充足
                if (banlance != null && "正常".equals(banlance.getAccountState())) {
                    if (orderBean != null && orderBean.getTotalAmount() > banlance.getBalance()) {
                        showToast("余额不足，请充值或者选择其他支付方式");
                        return;
                    }
                    payWay = 2;
                    ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                    ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);
                    ivWalletState.setBackgroundResource(R.mipmap.ic_pay_select);
                } else {
                    showToast("账户异常，请稍后重试");
                    return;
                }
                break;
            case R.id.btn_sub:
                if (orderBean == null) {
                    showToast("订单信息异常，请稍后重试");
                    return;
                }
                // With the balance account checked, the whole account balance text is sent as the
                // balance part ("0" if the account never loaded), and the status flag is "1".
                if (isCheckYe) {
                    //使用余额支付
                    if (myCommBean != null) {
                        orderBean.setBalancePayment(myCommBean.getBalance());
                    } else {
                        orderBean.setBalancePayment("0");
                    }
                    orderBean.setBalancePaymentStatus("1");
                } else {
                    orderBean.setBalancePaymentStatus("0");
                }
                orderBean.setUid(GT_Config.getO2oMallId(context));
                // WeChat and Alipay share one orderPay request, which differs only in the orderPay
                // label. The wallet instead first fetches a prepay order, handled under
                // "walletOrder".
                if (payWay == 0) {
                    orderBean.setOrderPay("微信");
                    OrderDataManager.getInstance().orderPay(context, "orderPay", this, orderBean);
                } else if (payWay == 1) {
                    orderBean.setOrderPay("支付宝");
                    OrderDataManager.getInstance().orderPay(context, "orderPay", this, orderBean);
                } else if (payWay == 2) {
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    OrderDataManager.getInstance().getWalletOrder(context, "walletOrder", this, orderBean);
                }
                break;
        }
    }

    /**
     * @param pass       用户输入的支付密码
     * @param prepayBean 获取下单时的返回prepayId，维护安全性
     */
    private void walletPay(String pass, JSONObject prepayBean) {
        JSONObject params = new JSONObject();
        params.put("payChannel", "WALLET");
        params.put("serviceName", "");
        params.put("serviceType", "GW");
        params.put("useType", "purchase");
        JSONObject data = new JSONObject();
        data.put("authCode", "");
        data.put("body", "o2o购物");
        data.put("channelFlag", "");
        data.put("deviceInfo", "");
        data.put("feeRatio", "0");
        data.put("goodsTag", "");
        data.put("payPass", pass);
        if (banlance != null) {
            // The wallet signature is included only when the wallet account has loaded.
            data.put("paySign", banlance.getSignature());
        }
        data.put("prepayId", prepayBean.getString("prepay_id"));
        if (orderBean != null) {
            data.put("merchantId", orderBean.getMerchantId());
            data.put("serviceOrderNo", orderBean.getOrderCode());
            // Amount in cents, rounded rather than truncated: 19.99 * 100 evaluates to
            // 1999.0000000000002, and round gives 1999.
            data.put("totalFee", (int) Math.round(orderBean.getOrderAmount() * 100));
        }
        data.put("opts", "");
        data.put("qrcodeUserUid", "");
        data.put("sourceIp", "192.168.1.107");
        data.put("sysOrderNo", prepayBean.getString("out_trade_no"));
        data.put("transType", "APP");
        data.put("useFlag", "");
        if (GT_Config.sysUser != null) {
            data.put("userUid", GT_Config.sysUser.getId());
        }
        params.put("data", data);
        DialogUtils.showLoadingDialog(context, "支付中...");
        // The response reaches onSuccess, or onError when the server reports a result code instead
        // of data, and both paths can lead to noticeOrder.
        OrderDataManager.getInstance().walletPay(context, "walletOrderPay", this, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears pending countdown messages, so the handler stops updating tvTime once the
            // activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (receiveBroadCast != null) {
            unregisterReceiver(receiveBroadCast);
        }
    }

    /**
     * Receives payment results on the "BOARD_WEIXIN_PAYINFO" action: "pay_suc" finishes the order
     * through the success screen, and "pay_fail" only closes the loading dialog.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String arg = intent.getStringExtra("arg");
            if ("pay_suc".equals(arg)) {
                DialogUtils.cencelLoadingDialog();
                getSpelling();
                paySucc();
            } else if ("pay_fail".equals(arg)) {
                DialogUtils.cencelLoadingDialog();
            }
        }
    }

    /**
     * Tells the server the order is paid, mapping payWay to a channel code: WeChat "1", Alipay
     * "2", wallet "0". The "notice" response then opens the success screen.
     */
    private void noticeOrder() {
        JSONObject object = new JSONObject();
        // GT_Config.sysStudent must be set, because getStudentName is called on it without a
        // check.
        object.put("createUser", GT_Config.sysStudent.getStudentName());
        if (orderBean != null) {
            object.put("id", orderBean.getId());
            object.put("orderCode", orderBean.getOrderCode());
            if (payWay == 0) {
                object.put("payChannel", "1");
            } else if (payWay == 1) {
                object.put("payChannel", "2");
            } else if (payWay == 2) {
                object.put("payChannel", "0");
            }
            // Sends orderAmount as is, not converted to cents as walletPay does.
            object.put("totalCount", orderBean.getOrderAmount());
        }
        OrderDataManager.getInstance().noticeOrder(context, "notice", this, object);
    }

    /**
     * Sets the PAY_SUCCESS result for the caller, opens the success screen with the order id, and
     * closes this screen.
     */
    private void paySucc() {
        setResult(PayConact.PAY_SUCCESS);
        Intent intent = new Intent(context, PaymentSuccessfulActivity.class);
        if (orderBean != null) {
            intent.putExtra("orderId", orderBean.getId());
        }
        startActivity(intent);
        finish();
    }

    /**
     * 获取拼团信息，用于分享
     */
    private void getSpelling() {
        // Runs only for group-buy orders; orderBean must be non-null here because getGoodId is
        // called on it.
        if (!TextUtils.isEmpty(spelling) && "1".equals(spelling)) {
            OrderDataManager.getInstance().getSpelling(this, "getSpelling", orderBean.getGoodId(), tid, this);
        }
    }

}
