/*
 * Hosts a web page for buying a monthly card and connects its payment steps to native code. The
 * page calls startFunction through the "jumps" JavaScript bridge with an amount and an optional
 * task id. The activity then opens a pay-way picker, and the choice drives createOrder, whose
 * "orderPay" response reaches onSuccess. WeChat orders go to WXpayUtils, while Alipay runs PayTask
 * on a worker thread and posts its result to mHandler. A "BOARD_WEIXIN_PAYINFO" broadcast with arg
 * "pay_suc", which the Alipay handler itself sends, makes ReceiveBroadCast finish the task if one
 * is set, return result code 22 and close.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.PayResult;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.SelectPayWayActivity;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.TitleView;

/**
 * 月卡购买
 */
public class VipWebViewActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.web_view)
    WebView webview;


    /**
     * Registered in initView and unregistered in onDestroy, so the same instance must be kept for
     * both calls.
     */
    private ReceiveBroadCast receiveBroadCast;

    /**
     * Read from shared preferences under "SERVER_OTO_TOKEN" and passed to the page as the token
     * query value.
     */
    private String token;
    /**
     * Starts as the "taskId" intent extra, and the page may replace it with the second
     * comma-separated value it passes to startFunction. When it is non-empty after a successful
     * payment, a finishTask request is sent.
     */
    private String taskId;
    /**
     * The label returned by the pay-way picker. Only "微信" selects WeChat; any other value,
     * including null, takes the Alipay branch.
     */
    private String orderType;
    /**
     * The first comma-separated value from the page, passed unchanged to createOrder.
     */
    private String transactionAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_web_view;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        // Stays on screen until onPageFinished cancels it.
        DialogUtils.showLoadingDialog(this, "加载中...");
        taskId = getIntent().getStringExtra("taskId");
        token = SharePreferenceTools.getStringValue("SERVER_OTO_TOKEN", context);
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("BOARD_WEIXIN_PAYINFO");
        // With a broadcast permission given, only senders that hold MyApp.BROADCAST_PERMISSION can
        // reach this receiver.
        context.registerReceiver(receiveBroadCast, filter, MyApp.BROADCAST_PERMISSION, null);
        WebSettings webSettings = webview.getSettings();
        webview.getSettings().setJavaScriptEnabled(true);//开启javascript
        webview.getSettings().setAllowFileAccess(true);
        /*当webview不支持屏幕缩放时，自适应屏幕大小*/
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        // Exposes this activity to page script as "jumps". Only methods marked
        // @JavascriptInterface, here startFunction, are callable from the page on current Android
        // versions.
        webview.addJavascriptInterface(this, "jumps");
        webSettings.setJavaScriptEnabled(true); //设置是否运行 js
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用缓存:
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // History and cache are cleared before the load so the page is fetched fresh, together
        // with the query values built below.
        webview.clearHistory();
        webview.clearCache(true);
        //用户头像  uid 用户id taskId通知id
        webview.loadUrl("https://app.example/monthCard/#/?uid=" + GT_Config.getO2oMallId(context) + "&userPic=" + GT_Config.serConf.getImg_ser() + GT_Config.sysUser.getPhotoUrl() + "&token=" + token + "&taskId=" + taskId);

        // Alerts are left to the default WebChromeClient handling.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ends the loading dialog opened in initView and uses the page's own title. The
                // null check covers a title view that was already unbound.
                DialogUtils.cencelLoadingDialog();
                if (title != null) {
                    title.setTitle(view.getTitle());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    /**
     * No native listeners are needed, because the web page drives the flow.
     */
    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object o, String tag) {
        // Only the createOrder response is handled here. Its payload is a JSON string.
        if ("orderPay".equals(tag)) {
            JSONObject json = JSON.parseObject((String) o);
            // Shown again for the payment step. The receiver closes it on success, and the handler
            // or onError closes it on failure.
            DialogUtils.showLoadingDialog(context, "加载中...");
            if ("微信".equals(orderType)) {
                WXpayUtils.Pay(json);
            } else {
                if (json == null) {
                    return;
                }
                // retBody carries the order string that PayTask.payV2 expects.
                final String content = json.getString("retBody");
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 blocks until the user finishes paying, so it runs on its own
                        // thread. The true argument lets the SDK show its loading UI.
                        PayTask alipay = new PayTask(VipWebViewActivity.this);
                        Log.i("content", content);
                        Map<String, String> result = alipay.payV2(content, true);
                        Log.i("msp", result.toString());

                        // The result map is handed back with what = 1, the only case mHandler
                        // handles.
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
     * The no-argument Handler binds to the thread that builds the activity, the main thread, so
     * toasts and dialogs in handleMessage run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // On success the dialog is not closed here; the receiver closes it after the
                    // broadcast below arrives.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");
                        Map<String, Object> map = new HashMap<>();
                        map.put("arg", "pay_suc");
                        // Sends the success to this activity's own ReceiveBroadCast through the
                        // same action it registered for.
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", map);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        DialogUtils.cencelLoadingDialog();
                        showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onError(String s, String tag) {
        // Any failing request, whatever its tag, closes the dialog and shows the message.
        DialogUtils.cencelLoadingDialog();
        showToast(s);
    }

    //JS直接调用APP
    @JavascriptInterface
    public void startFunction(String i) {
        // Input is "amount" or "amount,taskId". For example, "99.00,17" sets transactionAmount to
        // "99.00" and taskId to "17", while "99.00" sets only the amount. Three or more parts also
        // set only the amount, and empty input changes neither.
        if (!TextUtils.isEmpty(i)) {
            String data[] = i.split(",");
            if (data != null) {
                if (data.length >= 0) {
                    transactionAmount = data[0];
                }
                if (data.length == 2) {
                    taskId = data[1];
                }
            }
        }
        // The picker opens with request code 200 whatever the input was.
        startActivityForResult(new Intent(this, SelectPayWayActivity.class), 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for request 200 counts as a choice. Any other return creates no order
        // and leaves orderType unchanged.
        if (requestCode == 200 && resultCode == 2) {
            orderType = data.getStringExtra("result");
            // The response comes back to onSuccess under the tag "orderPay".
            DiscountDataManager.getInstance().createOrder(orderType, transactionAmount, context, "orderPay", this);
        }
    }

    /**
     * 支付成功
     */
    private void paySucc() {
        Intent intent = new Intent();
        // Result code 22 with an empty intent reports a successful payment to the launching
        // screen.
        setResult(22, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiveBroadCast);
    }

    /**
     * An inner class, so it can read taskId and call the activity's own methods.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {

        public ReceiveBroadCast() {
        }

        @Override
        public void onReceive(Context context, Intent arg1) {
            /* 接受字段 取出对应值进行相应处理 */
            String str = arg1.getStringExtra("arg");
            // "pay_suc" closes the dialog, sends finishTask if taskId is non-empty, then closes
            // the activity. "pay_fail" only closes the dialog, and other values are ignored.
            if ("pay_suc".equals(str)) {
                DialogUtils.cencelLoadingDialog();
                if (!TextUtils.isEmpty(taskId)) {
                    CommissionDataManager.getInstance().getFinishTask(context, "finishTask", taskId, VipWebViewActivity.this);
                }
                paySucc();
            } else if ("pay_fail".equals(str)) {
                DialogUtils.cencelLoadingDialog();
            }
        }
    }
}
