/*
 * Lets the student choose one of four fixed recharge amounts and a payment channel, then creates
 * an order and runs that channel's payment. Submit calls rechange with the selected amount and a
 * channel label. A "getOrder" success either starts WXPayEntryActivity and WXpayUtils.Pay, or runs
 * an Alipay PayTask on a background thread whose result goes to mHandler. A successful Alipay
 * result is rebroadcast as "BOARD_WEIXIN_PAYINFO" with arg "pay_suc", the action ReceiveBroadCast
 * listens for, and any pay_suc broadcast leads to paySucc, which sets PAY_SUCCESS and finishes.
 * The receiver is registered in initView and unregistered in onDestroy.
 */
package com.veldalix.superschool.student.activity.ui.activity.water;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.PayResult;
import com.veldalix.superschool.student.activity.model.data.WaterDataManager;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.widget.PSTextView;

public class WaterRechangeActivity extends BaseActivity {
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
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;

    /**
     * Items are bare amount strings such as "50"; convert adds the 元 suffix for display, and the
     * bare string is what gets sent to rechange.
     */
    private BaseQuickAdapter<String, BaseViewHolder> priceAdapter;

    private ReceiveBroadCast receiveBroadCast;

    /**
     * 选择的支付方式 0：微信 1：支付宝
     */
    private int payWay;
    /**
     * Index of the highlighted amount. It starts at 0, so "10" is selected until the user taps
     * another, and it is only changed by item clicks within the list.
     */
    private int selectPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_water_rechange;
    }

    @Override
    protected void initView() {
        List<String> prices = new ArrayList<>();
        prices.add("10");
        prices.add("20");
        prices.add("50");
        prices.add("100");
        priceAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_water_price, prices) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                PSTextView psTextView = helper.getView(R.id.tv_price);
                psTextView.setText(item + "元");
                // The selected cell gets the blue background and white text; every other cell gets
                // grey.
                if (helper.getAdapterPosition() == selectPosition) {
                    psTextView.setPsBtnBackgroundColor(getValuesColor(R.color.color_2ab1ff));
                    psTextView.setTextColor(getValuesColor(R.color.color_ffffff));
                } else {
                    psTextView.setPsBtnBackgroundColor(getValuesColor(R.color.color_e0e0e0));
                    psTextView.setTextColor(getValuesColor(R.color.color_404040));
                }
            }
        };
        // With three columns the four amounts lay out as two rows: 10, 20, 50 on the first and 100
        // alone on the second.
        rvPrice.setLayoutManager(new GridLayoutManager(context, 3));
        rvPrice.setAdapter(priceAdapter);

        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BOARD_WEIXIN_PAYINFO");
        // Registering with MyApp.BROADCAST_PERMISSION means only senders holding that permission
        // can deliver the payment-result broadcast.
        context.registerReceiver(receiveBroadCast, intentFilter, MyApp.BROADCAST_PERMISSION, null);
    }

    @Override
    protected void addListener() {
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
                // Rebinding every item clears the old highlight and draws the new one in convert.
                priceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the loading dialog shown before payment when another screen, such as the payment
        // app, takes the foreground.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onError(String type, String msg) {
        DialogUtils.cencelLoadingDialog();
        // The toast shows the request type, not msg.
        showToast(type);
    }

    @Override
    public void onSuccess(Object res, String type) {
        // The dialog is closed here and shown again in the order branch, so it stays up while
        // payment is in progress.
        DialogUtils.cencelLoadingDialog();
        if ("getOrder".equals(type)) {
            String data = (String) res;
            // The raw order JSON is passed to WXPayEntryActivity as "resObj", and the parsed
            // object goes to WXpayUtils.Pay.
            JSONObject object = JSON.parseObject(data);
            DialogUtils.showLoadingDialog(context, "加载中...");
            if (payWay == 0) {
                Intent intent = new Intent(context, WXPayEntryActivity.class);
                intent.putExtra("arg", "paytuifee");
                intent.putExtra("resObj", data);
                startActivity(intent);
                WXpayUtils.Pay(object);
            } else {
                // retBody from the order response is the order string handed to the Alipay SDK.
                final String content = object.getString("retBody");
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the payment UI returns, so it runs on this separate
                        // thread. The second argument asks the SDK to show its own loading view.
                        PayTask alipay = new PayTask(WaterRechangeActivity.this);
                        Map<String, String> result = alipay.payV2(content, true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        // what = 1 is the only case mHandler acts on.
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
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
                // For example, with selectPosition 2 the order is for "50".
                String price = priceAdapter.getItem(selectPosition);
                // payWay 0 sends the label 微信; anything else sends 支付宝.
                WaterDataManager.getInstance().rechange(WaterRechangeActivity.this, "getOrder", price, payWay == 0 ? "微信" : "支付宝");
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The SDK's result map is wrapped in PayResult so its resultStatus can be
                    // checked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        Map<String, Object> map = new HashMap<>();
                        map.put("arg", "pay_suc");
                        // The success is rebroadcast so the Alipay path ends through
                        // ReceiveBroadCast, the same way a pay_suc broadcast does for WeChat.
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付成功回调
     */
    private void paySucc() {
        // Reports PAY_SUCCESS to any caller waiting for a result before closing this screen.
        setResult(PayConact.PAY_SUCCESS);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has created the receiver.
        if (receiveBroadCast != null) {
            unregisterReceiver(receiveBroadCast);
        }
    }

    public class ReceiveBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast closes the loading dialog; only arg "pay_suc" closes the screen.
            DialogUtils.cencelLoadingDialog();
            String arg = intent.getStringExtra("arg");
            if ("pay_suc".equals(arg)) {
                paySucc();
            } else if ("pay_fail".equals(arg)) {

            }
        }

    }
}
