/*
 * Lets a student top up a dorm meter bill passed in by intent. initView fills the room and balance
 * labels from the serialized item; the user then picks a preset amount or types one and chooses
 * WeChat or Alipay. Tapping pay opens a confirm dialog, and only its confirm callback calls pay()
 * to send the request. Replies come back to onSuccess by tag. A "rechage" reply is routed by the
 * value payWay has when it arrives: the WeChat helper handles it directly, or Alipay's PayTask
 * handles it on a worker thread whose result reaches mHandler on the main thread.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.ele;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.EleBean;
import com.veldalix.superschool.student.activity.bean.PayResult;
import com.veldalix.superschool.student.activity.model.data.EleDataManager;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormMeterBillListBean;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.ui.dialog.EleChoosePayDialog;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.PSTextView;

public class EleRechgeActivity extends BaseActivity {
    @BindView(R.id.tv_build)
    TextView tvBuild;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_balance_rel)
    TextView tvBalanceRel;
    @BindView(R.id.tv_balance_price)
    TextView tvBalancePrice;
    @BindView(R.id.rb_20)
    RadioButton rb20;
    @BindView(R.id.rb_50)
    RadioButton rb50;
    @BindView(R.id.rb_100)
    RadioButton rb100;
    @BindView(R.id.tv_pay)
    PSTextView  tvPay;
    @BindView(R.id.et_price)
    EditText    etPrice;
    @BindView(R.id.iv_wx)
    ImageView   ivWx;
    @BindView(R.id.iv_wx_state)
    ImageView   ivWxState;
    @BindView(R.id.ll_wx)
    ConstraintLayout   llWx;
    @BindView(R.id.iv_zfb)
    ImageView   ivZfb;
    @BindView(R.id.iv_zfb_state)
    ImageView   ivZfbState;
    @BindView(R.id.ll_zfb)
    ConstraintLayout   llZfb;
    @BindView(R.id.ll_pay)
    LinearLayout   llPay;
    @BindView(R.id.item_img)
    ImageView   item_img;
    /**
     * Only "0" is tested anywhere; every other value is treated as Alipay, both when the request
     * is built in pay() and when its reply is handled in onSuccess.
     */
    private String payWay = "0";    //0微信1支付宝
    /**
     * Reset to null on each pay tap, then filled from the typed text or a checked preset; the
     * confirm callback reads this field, not a copy taken at tap time.
     */
    private String price;
    private EleBean eleBean;
    /**
     * Its id becomes billId in pay() and its fields fill the labels, so initView requires the
     * "item" extra to be present.
     */
    private DormMeterBillListBean item;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_ele_rechage;
    }

    @Override
    protected void initView() {
        // "cold" and "hot" pick the water title and icon; any other value, including a missing
        // extra, falls through to the electricity title and icon.
        String model = getIntent().getStringExtra("model");
        item = (DormMeterBillListBean)getIntent().getSerializableExtra("item");
        tvBuild.setText(item.getBuildName());
        tvFloor.setText(item.getFloor()+"层");
        tvRoom.setText(item.getDormName());
        // Starts as the bill's unpaid amount; an "ele" reply later overwrites this label with a
        // computed price.
        tvBalancePrice.setText(item.getNonPaymentAmount() + "元");
        if ("cold".equals(model)) {
            setTitle("冷水充值");
            item_img.setBackgroundResource(R.drawable.icon_logo_cold);
        } else if ("hot".equals(model)) {
            setTitle("热水充值");
            item_img.setBackgroundResource(R.drawable.icon_logo_hot);
        } else {
            setTitle("电表充值");
            item_img.setBackgroundResource(R.drawable.icon_logo_ele);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void addListener() {
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Typing an amount unchecks all three presets, so the typed value is the only one in
            // play. The preset click handler clears the field with setText(""), which arrives here
            // empty and leaves the radios alone, so the two handlers do not undo each other.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    rb20.setChecked(false);
                    rb50.setChecked(false);
                    rb100.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onError(String error, String tag) {
        // Any tag ends up here; the loading dialog is closed and the message shown, and nothing
        // else is reset.
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("ele".equals(tag)) {
            eleBean = (EleBean)data;
            if (eleBean != null) {
                // Remaining units are total minus used, and the price line multiplies them by
                // 0.52; for example 100 - 40 = 60 shows as 60.00 and 31.20.
                double price = eleBean.getAllAmp() - eleBean.getUsedAmp();
                tvBalanceRel.setText(String.format("%.2f", price));
                tvBalancePrice.setText(String.format("%.2f", price * 0.52));
            }
        } else if ("rechage".equals(tag)) {
            // The reply is the JSON string for the request sent in pay().
            JSONObject object = JSON.parseObject((String) data);
            if ("0".equals(payWay)) {
                WXpayUtils.Pay(object);
            } else {
                // Alipay needs only the order string stored under retBody.
                final String returenMsg = object.getString("retBody");
                // payV2 runs on a new thread and returns a result map, which is handed to mHandler
                // as what = 1 so the views are updated on the main thread.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(EleRechgeActivity.this);
                        Log.i("content", returenMsg);
                        Map<String, String> result = alipay.payV2(returenMsg, true);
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
            // Whichever channel was used, what = 2 is sent 2000 ms later and closes the screen
            // whether or not a payment result has come back.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(2);
                }
            }, 2000);
        }
    }

    /**
     * Created with the default constructor during activity construction, so it handles messages on
     * the main thread's looper. what = 1 carries the Alipay result map and what = 2 finishes the
     * activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>)msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // On success a map with arg = pay_suc is also broadcast under the
                        // BOARD_WEIXIN_PAYINFO name; any other status only shows the failure
                        // toast.
                        Map<String, Object> map = new HashMap<>();
                        map.put("arg", "pay_suc");
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        showToast("支付失败");
                    }
                }
                break;
                case 2:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };


    @OnClick({R.id.tv_build, R.id.tv_floor, R.id.tv_room, R.id.tv_pay,
            R.id.ll_wx, R.id.ll_zfb, R.id.rb_20, R.id.rb_50, R.id.rb_100})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Typed text takes precedence over the presets. The preset checks run 20, 50, 100,
                // so if several are checked the last one wins; with 50 and 100 both checked the
                // price is "100". With no typed value and no checked preset, a toast asks for an
                // amount and nothing is sent.
                price = null;
                if (!TextUtils.isEmpty(getTv(etPrice))) {
                    price = getTv(etPrice);
                } else {
                    if (rb20.isChecked()) {
                        price = "20";
                    }
                    if (rb50.isChecked()) {
                        price = "50";
                    }
                    if (rb100.isChecked()) {
                        price = "100";
                    }
                }
                if (TextUtils.isEmpty(price)) {
                    showToast("请选择或者输入充值金额");
                    return;
                }
                // The dialog shows the amount and the room name; cancelling it leaves no request
                // sent.
                EleChoosePayDialog chooseDialog = new EleChoosePayDialog(context);
                chooseDialog.setPrice(price, tvRoom.getText().toString());
                chooseDialog.showDialog(new BaseDialog.OnBack() {
                    @Override
                    public void onConfirm(String str) {
                        pay(price);
                    }
                });
                break;
            case R.id.ll_wx:
                // Choosing a method only changes payWay and swaps the two selection icons; nothing
                // is sent until pay is tapped.
                payWay = "0";
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_select);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);
                break;
            case R.id.ll_zfb:
                payWay = "1";
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_select);
                break;
            case R.id.rb_20:
            case R.id.rb_50:
            case R.id.rb_100:
                // Clears the typed amount, because the pay handler would otherwise prefer the text
                // over the chosen preset.
                etPrice.setText("");
                break;
            // tv_build, tv_floor and tv_room are routed here too but reach this branch and do
            // nothing.
            default:
                break;
        }
    }

    /**
     * 支付
     */
    private void pay(String price) {
        // studentId is added only when GT_Config.sysStudent is set. The payment type label follows
        // payWay, and the reply comes back to onSuccess under the "rechage" tag.
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        if(GT_Config.sysStudent!=null)
            object.put("studentId", GT_Config.sysStudent.getId());
        object.put("billId", item.getId());
        object.put("amount", price);
        if ("0".equals(payWay)) {
            object.put("paymentType", "微信支付");
        } else {
            object.put("paymentType", "支付宝支付");
        }
        EleDataManager.getInstance().eleRechage(context, "rechage", object, this);
    }
}
