/*
 * Shows an information page in a WebView and lets the student pay for it by one of two routes.
 * init reads the launch intent, sets up the WebView and posts message 1 to handler. Each handler
 * case sets a numeric flag on the shared superESchoolImpl model and calls iLibPresenter.fetch. The
 * model answers through hideLoading with a status string that decides the next step; for example,
 * "desp" leads to flag 2 and "year" leads to flag 3. The pay button opens a dialog whose choice is
 * kept in payWay and leads to flag 4. The "subOk" reply then starts either the WeChat or the
 * Alipay flow, and a broadcast receiver reacts to the reported outcome.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.veldalix.superschool.student.activity.model.welcome.SuperESchoolImpl;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.ui.dialog.ChoosePayDialog;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.request.CollegeIntroduce;
import lib.goaltall.core.widget.ExitDialog;

/**
 * 超融合E校通信息页面
 */
public class SuperESchool extends GTBaseActivity implements ILibView {
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Registered in init for the BOARD_WEIXIN_PAYINFO action and unregistered in onDestroy.
     */
    private ReceiveBroadCast receiveBroadCast;
    /**
     * Launch status from the intent, or null when no "status" extra was given; in that case init
     * looks for a promoteCode instead. It is copied into the model by handler case 1, and the
     * value "21" both hides the pay button and ends the request chain after "desp".
     */
    String status = "";
    /**
     * The activity and the presenter share this model. Its flg value selects which request the
     * next fetch sends, so every caller sets flg before it calls fetch.
     */
    SuperESchoolImpl superESchoolImpl;
    /**
     * Read only when the intent carries no "status" extra.
     */
    private String promoteCode;
    /**
     * Pay route picked in the pay dialog. It is null until the user confirms, and "subOk" treats
     * "0" and "1" as the two routes.
     */
    private String payWay;
    /**
     * Filled from the "realName" key of a "promoteForm" reply.
     */
    private String realName;
    /**
     * Filled from the "promoteCode" key of a "promoteForm" reply; the field set from the intent is
     * separate.
     */
    private String promoteCode1;

    /**
     * The model is kept in a field so that later code can set its flag and parameters before each
     * fetch.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        superESchoolImpl = new SuperESchoolImpl();
        return new ILibPresenter<>(superESchoolImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_super_e_school);
    }

    @Override
    protected void init() {
        // Binding must come first, because initSetting and the status check below use webview and
        // btnSub.
        ButterKnife.bind(this);
        initHead("机电学子·校园线上消费卡", 1, 0);
        initSetting();
        status = getIntent().getStringExtra("status");
        // Example: status "21" hides the pay button and skips the promote request. A null status
        // with promoteCode "X" sends a flag-5 request for that code. Any other non-null status
        // changes nothing here.
        if (status != null) {
            if ("21".equals(status)) {
                btnSub.setVisibility(View.GONE);
            }
        } else {
            promoteCode = getIntent().getStringExtra("promoteCode");
            if (promoteCode != null) {
                superESchoolImpl.setCode(promoteCode);
                superESchoolImpl.setFlg(5);
                iLibPresenter.fetch();
            }
        }
        // sendEmptyMessage only queues message 1, so the flag-1 request goes out after init
        // returns and after any flag-5 fetch above.
        handler.sendEmptyMessage(1);
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BOARD_WEIXIN_PAYINFO");
        // Passing the permission means only senders that hold MyApp.BROADCAST_PERMISSION can reach
        // the receiver.
        context.registerReceiver(receiveBroadCast, intentFilter, MyApp.BROADCAST_PERMISSION, null);
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void initSetting() {

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        // Removes any object registered under that name, so page script cannot call it.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Turns off saving of passwords and form input typed into the page.
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webview.setVerticalScrollBarEnabled(false);
        webview.setVerticalScrollbarOverlay(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setHorizontalScrollbarOverlay(false);

    }

    /**
     * Only flags 1 and 4 open the loading dialog; flags 2, 3 and 5 fetch without one. The dialog
     * stays open until hideLoading cancels it.
     */
    @Override
    public void showLoading() {

        if (superESchoolImpl.getFlg() == 1) {
            DialogUtils.showLoadingDialog(context, "加载中");
        } else if (superESchoolImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(context, "加载中");
        }
    }

    /**
     * Runs on the main thread and receives the Alipay result map that the pay thread posts as
     * message 1.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    if (!TextUtils.equals(resultStatus, "9000")) {
                        toast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Dispatches on the status string from the model. "err" shows msg, and the other cases either
     * chain the next request or close the loading dialog.
     */
    @Override
    public void hideLoading(String status, String msg, List<?> list) {
        if ("err".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("desp".equals(status)) {
            CollegeIntroduce introduce = superESchoolImpl.getIntroduce();
            if (introduce != null) {
                if (!TextUtils.isEmpty(introduce.getContent())) {
                    webview.loadDataWithBaseURL(null, getHtmlData(introduce.getContent()), "text/html; charset=UTF-8", "utf-8", null);
                }
                if (!TextUtils.isEmpty(introduce.getTitle())) {
                    textTitle.setText(introduce.getTitle());
                }
            }
            // With any status other than "21", the flow continues with the flag-2 request. With
            // "21", no further request follows, so the loading dialog is closed here.
            if (!"21".equals(this.status)) {
                handler.sendEmptyMessage(2);
            } else {
                DialogUtils.cencelLoadingDialog();
            }
        } else if ("year".equals(status)) {
            handler.sendEmptyMessage(3);
        } else if ("choice".equals(status)) {
            DialogUtils.cencelLoadingDialog();
        } else if ("subOk".equals(status)) {
            // In this case msg carries the order data as JSON text, not a user message.
            final JSONObject pay_data = JSON.parseObject(msg);
            if ("0".equals(payWay)) {
                // For route "0", WXPayEntryActivity is started with arg "superesch" and request
                // code 100, and then WXpayUtils.Pay receives the whole order object.
                Intent intent = new Intent(context, WXPayEntryActivity.class);
                intent.putExtra("arg", "superesch");
                startActivityForResult(intent,100);
                WXpayUtils.Pay(pay_data);
                DialogUtils.cencelLoadingDialog();
            } else if ("1".equals(payWay)) {
                // The Alipay route needs the order string under "retBody". If it is empty, the
                // flow shows an error toast and stops before any thread starts.
                final String content = pay_data.getString("retBody");
                if (TextUtils.isEmpty(content)) {
                    DialogUtils.cencelLoadingDialog();
                    toast("支付信息错误");
                    return;
                }
                DialogUtils.cencelLoadingDialog();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(SuperESchool.this);
                        Log.i("content", content);
                        // payV2 blocks until the payment ends. The result map is handed to
                        // mHandler as what = 1 so that the toast runs on the main thread.
                        Map<String, String> result = alipay.payV2(content, true);
                        Log.i("msp", result.toString());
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
        } else if ("promoteForm".equals(status)) {
            JSONObject jsonObject = JSONObject.parseObject(msg);
            // The parse result is checked for null before its fields are read.
            if (jsonObject != null) {
                realName = jsonObject.getString("realName");
                promoteCode1 = jsonObject.getString("promoteCode");

            }
        }
    }

    /**
     * dispatchMessage is overridden, so the switch runs after the default dispatch. Each case sets
     * flg before fetch, and only case 1 also pushes the current status into the model.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    superESchoolImpl.setStatus(status);
                    superESchoolImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    superESchoolImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    superESchoolImpl.setFlg(3);
                    iLibPresenter.fetch();
                    break;
                case 4:
                    superESchoolImpl.setFlg(4);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @OnClick(R.id.btn_sub)
    public void clickSub() {
        // The dialog returns a payWay string. "0" maps to transaction type 微信, and every other
        // value maps to 支付宝. Message 4 then sends the flag-4 order request with a loading dialog.
        ChoosePayDialog choosePayDialog = new ChoosePayDialog(context);
        choosePayDialog.setTip(false);
        choosePayDialog.showDialog(new BaseDialog.OnBack() {
            @Override
            public void onConfirm(String payWay) {
                SuperESchool.this.payWay = payWay;
                if ("0".equals(payWay)) {
                    superESchoolImpl.setTransactionType("微信");
                } else {
                    superESchoolImpl.setTransactionType("支付宝");
                }
                handler.sendEmptyMessage(4);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before init registered the receiver.
        if (receiveBroadCast != null) {
            unregisterReceiver(receiveBroadCast);
        }

    }

    /**
     * Wraps an HTML fragment in a full page with a device-width viewport, zoom turned off and
     * images capped at 100% width. Example: "<p>a</p>" becomes head + "<p>a</p>" +
     * "</body></html>". The fragment is inserted as is.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * Reads the "arg" extra. "pay_suc" shows a one-button dialog telling the user to check in five
     * minutes, "pay_fail" only closes the loading dialog, and any other value is ignored.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String reType = intent.getStringExtra("arg");
            if ("pay_suc".equals(reType)) {
                ExitDialog exitDialog = new ExitDialog(context);
                exitDialog.setContent("支付成功！请在5分钟后进入查看缴费情况。");
                exitDialog.showDialog(new ExitDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        exitDialog.dismiss();
                    }
                });

            } else if ("pay_fail".equals(reType)) {
                DialogUtils.cencelLoadingDialog();

            }
        }
    }

    /**
     * Asks the student to log in again. Callback "1" clears the session through exitClear, and "0"
     * returns PayConact.PAY_SUCCESS and finishes. The dialog is dismissed in both cases.
     */
    private void showExitDialog() {
        Bitmap bmm = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        DialogConfrim confirmDialog = new DialogConfrim(context, "亲爱的同学,您已开通超融合E校通,重新登录后即可享受特权.是否重新登录?", bmm);
        confirmDialog.setVisibale(1, 1);
        confirmDialog.setOkText("重新登录");
        confirmDialog.setCenText("取消");
        confirmDialog.buildShow();
        confirmDialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String methodName, Object obj) {
                confirmDialog.dismiss();
                if ("1".equals(methodName)) {
                    exitClear();
                } else if ("0".equals(methodName)) {
                    setResult(PayConact.PAY_SUCCESS);
                    finish();
                }
            }
        });

    }

    private void exitClear() {

        // Removes the five stored login keys and then clears the global user, student and config
        // objects.
        SharePreferenceTools.delConfig("LOGIN_USER", context);
        SharePreferenceTools.delConfig("LOGIN_PASS", context);
        SharePreferenceTools.delConfig("SERVER_TOKEN", context);
        SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", context);
        SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
        GT_Config.sysUser = null;
        GT_Config.sysStudent = null;
        GT_Config.serConf = null;

        // The finish_login broadcast is sent only after all stored and in-memory login data has
        // been cleared.
        Map<String, Object> map = new HashMap<>();
        map.put("arg", "finish_login");
        MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);

    }
}
