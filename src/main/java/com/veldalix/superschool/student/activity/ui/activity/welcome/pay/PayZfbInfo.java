/*
 * Shows how to pay a pending fee with Alipay and runs that payment, in one or more parts. init
 * reads the amount and other context from the intent, fetches once with flag 1, and registers a
 * receiver for "BOARD_WEIXIN_PAYINFO". Pressing submit puts the amount, year and choice ids on the
 * shared request object, sets flag 2 and fetches again. An "ok" reply reaches hideLoading, whose
 * retBody is handed to the Alipay SDK on a worker thread. The SDK result goes to mHandler, which
 * broadcasts "pay_suc" on success, and the receiver then subtracts the paid part from the
 * remaining amount.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.PayResult;
import com.veldalix.superschool.student.activity.model.payment.PayWeixinInfoImpl;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WebActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DoubleFormatUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.conf.GT_Config;

/**
 * 支付宝信息说明页
 */
public class PayZfbInfo extends GTBaseActivity implements ILibView
{
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Shared request object: the flag and fields set on it decide what iLibPresenter.fetch asks
     * for, so every setter must run before fetch.
     */
    PayWeixinInfoImpl payWeixinInfoImpl = new PayWeixinInfoImpl();
    /**
     * Remaining amount still to pay. The receiver lowers it after each successful part.
     */
    double monery = 0;
    /**
     * When true, paySucc offers a fresh login instead of finishing straight away.
     */
    private boolean isExtSelect;
    String choiceIds;
    String schoolYear;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(payWeixinInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.pay_zfb_info);
    }

    @BindView(R.id.t_1)
    TextView tip1;
    @BindView(R.id.t_2)
    TextView tip2;
    @BindView(R.id.t_4)
    TextView tip4;
    @BindView(R.id.t_5)
    TextView tip5;


    @Override
    protected void init() {
        // The amount and payment context all come from the launching intent. waitPrice defaults to
        // 0, which subClick rejects.
        isExtSelect = getIntent().getBooleanExtra("isExtSelect",false);
        schoolYear = getIntent().getStringExtra("schoolYear");
        choiceIds = getIntent().getStringExtra("choiceIds");

        // Binding must happen before the tip views below are used, or they would still be null.
        ButterKnife.bind(this);
        monery = getIntent().getDoubleExtra("waitPrice", 0);
        initHead("支付宝支付操作说明", 1, 0);

        // Flag 1 is the first request. subClick later reads getDic() from this object to decide
        // whether to offer split payment.
        payWeixinInfoImpl.setFlg(1);
        iLibPresenter.fetch();

        // Red underlined HTML marks these lines as tappable. Each one is wired to a click handler
        // below.
        tip1.setText(Html.fromHtml("1.支付宝如何<font color=red><u>绑定银行卡</u></font>"));
        tip2.setText(Html.fromHtml("2.使用零钱支付时，需要<font color=red><u>安装支付宝支付数字证书</u></font>"));
        tip4.setText(Html.fromHtml("4.请将支付失败页面截屏，并进行<font color=red><u>问题反馈</u></font>"));
        tip5.setText(Html.fromHtml("5.如不需要大额支付，可在学费缴纳成功后，<font color=red><u>删除数字证书</u></font>"));

        //广播接收者实例
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BOARD_WEIXIN_PAYINFO");
        // Delivery is limited to senders holding MyApp.BROADCAST_PERMISSION. onDestroy unregisters
        // this receiver.
        context.registerReceiver(receiveBroadCast, filter, MyApp.BROADCAST_PERMISSION, null);
    }

    @Override
    public void hideLoading(String reqTag, String retString, List<?> list)
    {
        // The loading dialog is closed for every reply, whether it succeeded or failed.
        DialogUtils.cencelLoadingDialog() ;
        if("ok".equals( reqTag ))
        {
            // retBody carries the order string that payV2 needs unchanged.
            JSONObject object1 = JSON.parseObject(retString);
            final String content = object1.getString("retBody");

            //=== 支付宝支付
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayZfbInfo.this);
                    Log.i("content", content);
                    Map<String, String> result = alipay.payV2(content, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
        else if("err".equals( reqTag ))
        {
            toast(retString);
        }
    }

    /**
     * 支付按钮事件
     */
    @OnClick(R.id.btn_sub)
    public void subClick()
    {
        // Guards against a missing or zero waitPrice before any request is sent.
        if(monery <= 0){
            toast("支付金额为0，请返回重试!");
            return;
        }

        //支付金额超过1万时，可选择一次付清或多次支付
        if(payWeixinInfoImpl.getDic() != null && payWeixinInfoImpl.getDic().getStatus()==1 && monery > 10000){
            //1.展示图标
            Bitmap defBit = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
            final DialogConfrim dialog = new DialogConfrim(context,"请根据您支付宝绑定银行卡的支付额度进行选择：若绑定银行卡支付额度高于需缴纳学费，请选择“一次付清”，若绑定银行卡支付额度低于需缴纳学费，请选择“多次支付”后进行分笔支付即可。银行卡的绑定额度请查阅“第一步：银行限额说明”。",defBit);
            dialog.setVisibale(1, 1);
            dialog.setCenText("一次付清");
            dialog.setOkText("多次支付");
            dialog.buildShow();

            dialog.setI(new LibBaseCallback() {
                @Override
                public void callback(String s, Object o) {
                    dialog.dismiss();
                    // "0" comes from the centre button ("一次付清") and pays everything at once. Any
                    // other value pays 10000 now, so 25000 becomes parts of 10000, 10000 and 5000.
                    if("0".equals(s)){
                        startWeixin(monery);
                    }else{
                        startWeixin(10000);
                    }
                }
            });
            return;
        }

        startWeixin(monery);
    }

    //支付成功后的操作
    public void paySucc() {
        // paySucc runs only once the remaining amount reaches zero, or when a paid amount exceeds
        // what was left.
        if(isExtSelect){
            //1.展示图标
            Bitmap defBit = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
            final DialogConfrim dialog = new DialogConfrim(context,"亲爱的同学,您已开通超融合E校通,重新登录后即可享受特权.是否重新登录?",defBit);
            dialog.setVisibale(1, 1);
            dialog.setOkText("重新登录");
            dialog.setCenText("取消");
            dialog.buildShow();

            dialog.setI(new LibBaseCallback() {
                @Override
                public void callback(String s, Object o) {
                    dialog.dismiss();
                    // "1" is the OK button ("重新登录"). "0" is the centre button, which reports
                    // PAY_SUCCESS and closes the screen.
                    if("1".equals(s)){
                        //=== 清除同学信息及token
                        exitClear();
                    }else if("0".equals(s)){
                        setResult(PayConact.PAY_SUCCESS);
                        finish();
                    }
                }
            });
        }else{
            //=== 支付成功回调
            setResult(PayConact.PAY_SUCCESS);
            finish();
        }
    }

    /**
     * 清除同学信息及token
     */
    private void exitClear(){
        // Removes the stored login data and tokens and clears the global user objects. The main
        // activity is then told by broadcast to return to login. This screen itself is not
        // finished here.
        SharePreferenceTools.delConfig("LOGIN_USER", context);
        SharePreferenceTools.delConfig("LOGIN_PASS", context);
        SharePreferenceTools.delConfig("SERVER_TOKEN", context);//token
        SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", context);
        SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
        GT_Config.serConf = null;

        //=== 跳转登录页
        Map<String,Object> map = new HashMap<>();
        map.put("arg", "finish_login");
        MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
    }

    /**
     * 发起支付请求
     * @param wxMonery 金额
     */
    public void startWeixin(double wxMonery){
        // The amount is normalised by doubleFormat2 before it is stored. The receiver later
        // subtracts this stored value.
        wxMonery = DoubleFormatUtil.doubleFormat2(wxMonery);

        payWeixinInfoImpl.setSchoolYear(schoolYear);
        payWeixinInfoImpl.setChoiceIds(choiceIds);
        payWeixinInfoImpl.setMonery(wxMonery);

        payWeixinInfoImpl.setTransactionType("支付宝");
        // Flag 2 selects the payment-order request, and its reply goes through hideLoading.
        payWeixinInfoImpl.setFlg(2);

        iLibPresenter.fetch();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so the receiver does not outlive the activity.
        unregisterReceiver(receiveBroadCast);
    }

    /**
     * 广播监听
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String arg = intent.getStringExtra("arg");
            if("pay_suc".equals(arg)){
                //=== 扣除本次已支付的金额
                if (payWeixinInfoImpl.getMonery() <= monery) {
                    monery -= payWeixinInfoImpl.getMonery();
                    // Repeated double subtraction leaves binary error, and rounding half-up to 2
                    // places trims it back to cents, so a value like 0.30000000000000004 becomes
                    // 0.3.
                    BigDecimal bigDecimal = new BigDecimal(monery);
                    bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    monery = bigDecimal.doubleValue();
                    if (monery > 0) {
                        btnSub.setText("继续支付");
                        return;
                    }
                }
                paySucc();
            }
        }
    }

    private ReceiveBroadCast receiveBroadCast;

    /**
     * Tags the SDK result message so handleMessage can tell it apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * With no Looper given, the Handler binds to the thread that builds the activity, so
     * handleMessage runs on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map) msg.obj);
                    // 支付宝返回此次支付结果
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("arg", "pay_suc");
                        // The receiver registered in init listens for this action and does the
                        // amount bookkeeping there.
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                    } else {
                        toast( "支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };


    //========= 弹窗 ==========
    @OnClick(R.id.t_1)
    public void click_1() {
        //1.展示图标
        Bitmap defBit = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        // An info dialog with a single button. Its callback only dismisses it.
        final DialogConfrim dialog = new DialogConfrim(context,"ios与Android系统:请登录支付宝,进入我的 → 银行卡 → 添加银行卡 → 输入支付密码 → 填写银行卡号、银行预留手机号码等信息 → 输入验证码即可。",defBit);
        dialog.setVisibale(0, 1);
        dialog.setOkText("我知道了");
        dialog.buildShow();

        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.t_2)
    public void clickt_2() {
        Intent intent = new Intent(context, BrowserActivity.class);
        // Opens a bundled asset page in BrowserActivity with normal loading mode.
        intent.putExtra("param_url", "file:///android_asset/doc/pay_cer/index_zfb.html");

        //=== 正常加载
        intent.putExtra("param_mode", 0);
        //== 分装到数据包里面
        intent.putExtra("model", "0");
        intent.putExtra("modelName", "支付宝安装数字证书操作");
        intent.putExtra("clickTime", System.currentTimeMillis());
        context.startActivity(intent);
    }

    @OnClick(R.id.t_4)
    public void clickt_4() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("param_url", "file:///android_asset/detail/index.html");
        intent.putExtra("modelName", "问题咨询说明");
        startActivity(intent);
    }

    @OnClick(R.id.t_5)
    public void clickt_5() {
        //1.展示图标
        Bitmap defBit = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        // Same single-button info pattern as click_1, here for removing the certificate.
        final DialogConfrim dialog = new DialogConfrim(context,"ios与Android系统:请登录支付宝,进入我的 → 设置 → 安全设置 → 安全产品 → 数字证书→ 删除证书即可。",defBit);
        dialog.setVisibale(0, 1);
        dialog.setOkText("我知道了");
        dialog.buildShow();

        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.lay_bank_xiane)
    public void clickBankXiane() {
        Intent intent = new Intent(context, BrowserActivity.class);
        // Shows the bank limit page that the split-payment dialog tells the user to check.
        intent.putExtra("param_url", "file:///android_asset/bank_desp/index_zfb.html");
        //=== 正常加载
        intent.putExtra("param_mode", 0);
        //== 分装到数据包里面
        intent.putExtra("model", "0");
        intent.putExtra("modelName", "银行限额说明");
        intent.putExtra("clickTime", System.currentTimeMillis());
        context.startActivity(intent);
    }
}
