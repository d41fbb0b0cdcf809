/*
 * Shows a gift package and pays for it with WeChat Pay or Alipay, chosen with two toggles. The buy
 * button sets the id, price, payment method and flag 2 on the shared model, then fetches. An "ok"
 * reply goes either to the WeChat helper or to a background Alipay call, whose result returns
 * through mHandler. An Alipay success is broadcast on BOARD_WEIXIN_PAYINFO, and the receiver
 * registered in init turns it into a phone-number update tagged "stepState". A successful update
 * in onSuccess broadcasts again, sets result 100 and finishes.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.PayResult;
import com.veldalix.superschool.student.activity.db.bean.payment.ChoiceFinSetList;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.model.welcome.GifrModelImpl;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;

public class GiftPackPhoneDetail extends GTBaseActivity implements ILibView, OnSubscriber {

    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.d_content)
    TextView content;
    @BindView(R.id.item_price)
    TextView itemPrice;
    @BindView(R.id.item_oldPrice)
    TextView itemOldPrice;
    @BindView(R.id.item_subPrice)
    TextView itemSubPrice;
    @BindView(R.id.ll_wx)
    ConstraintLayout llWx;
    @BindView(R.id.ll_zfb)
    ConstraintLayout llZfb;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_state)
    ImageView ivWxState;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_zfb_state)
    ImageView ivZfbState;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;


    ChoiceFinSetList item;
    GifrModelImpl gifrModelImpl = new GifrModelImpl();
    /**
     * Comes from the "phone" extra. It is sent with the number update after payment and passed to
     * the payment screen in mHandler case 2.
     */
    private String phone;
    /**
     * Sent as the transaction type. It starts as WeChat, and only the two toggles in onViewClicked
     * change it; hideLoading treats any other value as Alipay.
     */
    private String payWay = "微信";
    /**
     * Registered in init and cleared in onDestroy; the null check there keeps a second unregister
     * from happening.
     */
    private ReceiveBroadCast receiveBroadCast;
    /**
     * Read from the "dataName" extra and passed unchanged to the phone-number update.
     */
    private String dataName;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(gifrModelImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_gift_pack_phone_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("套餐详情", 1, 0);

        item = (ChoiceFinSetList) getIntent().getSerializableExtra("item");
        phone = getIntent().getStringExtra("phone");
        dataName = getIntent().getStringExtra("dataName");
        content.setText(Html.fromHtml(item.getExplains()));
        itemTitle.setText(item.getFinName());
        itemPrice.setText("预存：" + item.getPrice());
        itemOldPrice.setText(Html.fromHtml("原价：<del>" + item.getOriginalPrice() + "</del>"));
        itemSubPrice.setText("¥" + item.getPrice());

        if (!TextUtils.isEmpty(item.getImgUrl())) {
            Glide.with(context).load(item.getImgUrl()).into(itemImg);
        }

        // Flag 1 is set for the first fetch; onViewClicked switches it to 2 before an order.
        gifrModelImpl.setFlg(1);
        iLibPresenter.fetch();

        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BOARD_WEIXIN_PAYINFO");
        // Senders must hold MyApp.BROADCAST_PERMISSION. The action matches the one passed to
        // MyApp.LiAC_SendBroad below, so this activity hears its own broadcasts.
        context.registerReceiver(receiveBroadCast, intentFilter, MyApp.BROADCAST_PERMISSION, null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading(String arg, String json, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if (!"year".equals(arg)) {
            if ("ok".equals(arg)) {
                // Parsed once and used by both payment branches.
                JSONObject ock = JSON.parseObject(json);
                if (payWay.equals("微信")) {
                    WXpayUtils.Pay(ock);
                } else {
                    // The Alipay branch needs the order string in retBody; if the key is missing
                    // the value is null, and the worker thread checks for this before calling the
                    // SDK.
                    String content = ock.getString("retBody");

                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(GiftPackPhoneDetail.this);
                            if (content == null) {
                                toast("下单失败");
                                finish();
                                return;
                            }
                            Log.i("content", content);
                            // payV2 blocks until the payment finishes, which is why it runs on its
                            // own thread; true asks the SDK to show its loading view.
                            Map<String, String> result = alipay.payV2(content, true);
                            Log.i("msp", result.toString());

                            // The result map goes to mHandler as message 1, so it is read on the
                            // main thread.
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if ("err".equals(arg)) {
                toast(json);
            }
        }
    }

    @Override
    public void onSuccess(Object json, String arg) {
        // Only the "stepState" reply from the phone-number update is handled; other tags are
        // ignored.
        if ("stepState".equals(arg)) {
            JSONObject ock = (JSONObject) json;
            // The server's shortMessage is toasted in either case; flag decides whether the screen
            // closes.
            boolean flag = ock.getBoolean("flag");
            toast(ock.getString("shortMessage"));
            if (flag) {
                Map<String, Object> map = new HashMap<>();
                map.put("arg", "pay_phone_success");
                // This goes out on the action the receiver listens to, but the receiver acts only
                // on "pay_suc", so no second update starts.
                MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                // Result code 100 tells the caller that the number was saved.
                setResult(100, new Intent(context, SaveMobilePhoneActivity.class));//成功的话，返回一个100值
                finish();
            }
        }
    }

    @Override
    public void onError(String msg, String arg) {
        // Closes the loading dialog so a failed update does not leave it showing.
        DialogUtils.cencelLoadingDialog();
        toast(msg);
    }

    // 提交按钮的处理在 onViewClicked 中
    @OnClick(R.id.btn_sub)
    public void clickSub() {
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the map from payV2; the unchecked cast assumes only the pay
                    // thread sends message 1.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        toast("支付成功");
                        Map<String, Object> map = new HashMap<>();
                        map.put("arg", "pay_suc");
                        // The broadcast reaches ReceiveBroadCast, which starts the phone-number
                        // update.
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        toast("支付失败");
                    }
                    break;
                case 2:
                    // Opens the payment screen for a result with the phone number; a PAY_SUCCESS
                    // result is handled in onActivityResult.
                    Intent intent = new Intent(context, WXPayEntryActivity.class);
                    intent.putExtra("arg", "giftpackPhone");
                    intent.putExtra("phone", phone);
                    startActivityForResult(intent, 100);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dismissing this dialog leaves the activity open; the screen closes only after a
        // successful stepState update.
        if (resultCode == PayConact.PAY_SUCCESS) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_ok);
            DialogConfrim d = new DialogConfrim(context,
                    "温馨提示：\n    购买成功，请在迎新大礼包模块点击“购买记录”查看已经购买的大礼包记录。\n", bitmap);
            d.setVisibale(0, 1);
            d.setOkText("我知道了");
            d.buildShow();
            d.setI(new LibBaseCallback() {
                @Override
                public void callback(String key, Object content) {
                    d.dismiss();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiveBroadCast != null) {
            context.unregisterReceiver(receiveBroadCast);
            receiveBroadCast = null;
        }
    }

    public class ReceiveBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Any broadcast on the action closes the loading dialog, including pay_phone_success.
            DialogUtils.cencelLoadingDialog();
            // The activity is passed as the OnSubscriber, so the reply arrives in onSuccess or
            // onError.
            if ("pay_suc".equals(intent.getStringExtra("arg"))) {
                //支付成功的广播
                WelDataManager.getInstance().upPhoneNumber(context, "stepState", phone, dataName, GiftPackPhoneDetail.this);

            }
        }
    }

    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                // The price is checked before the payment method; a price that is not numeric
                // throws instead of showing a toast.
                if (Double.parseDouble(item.getPrice()) <= 0) {
                    toast("支付金额异常，请返回重试!");
                } else if (TextUtils.isEmpty(payWay)) {
                    toast("请选择支付方式");
                } else {
                    DialogUtils.showLoadingDialog(this, "加载中...");
                    gifrModelImpl.setChoiceIds(item.getId());
                    gifrModelImpl.setMonery(Double.parseDouble(item.getPrice()));
                    // The method text set by the toggles is sent unchanged.
                    gifrModelImpl.setTransactionType(payWay);
                    gifrModelImpl.setFlg(2);
                    iLibPresenter.fetch();
                }
                break;
            case R.id.ll_wx:
                payWay = "微信";
                // The two state icons are always set as a pair, so exactly one of them looks
                // selected.
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_select);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);
                break;
            case R.id.tv_my_bed:
                startActivity(new Intent(context, SelBedMine.class));
                break;
            case R.id.ll_zfb:
                payWay = "支付宝";
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_select);
                break;
        }
    }
}
