/*
 * Displays a web page from the intent's url extra and exposes this activity to page script as
 * jumpActivity. Through that bridge the page can open native screens, set the header title and
 * colours, close itself and request shares. Most bridge calls parse their argument, remember a
 * task id in taskId and start another activity. jumpVipMainActivity instead asks
 * DiscountDataManager for membership data, whose answer arrives in onSuccess and picks the next
 * screen using taskIdVip. A loading dialog is closed by onPageFinished, onSuccess or onError, and
 * the page reloads on resume, after a finishTask result and after any error.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.IsVipBean;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.GoodsListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.MerchantListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.NewShopInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.OTOMainActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.RecommendedPackagesListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.WebOtoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.VipWebViewActivity;
import com.veldalix.superschool.student.activity.utils.WXShare;
import com.veldalix.superschool.student.activity.widget.pop.SharePopup;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.TimeUtils;

public class WebViewQrCodeScanningActivity extends BaseActivity {


    @BindView(R.id.merchant_details_back)
    ImageView imgBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webview;
    @BindView(R.id.toolbar_day)
    Toolbar toolbar_day;
    @BindView(R.id.view_top_vis)
    View view_top_vis;
    /**
     * Page address taken from the intent in initView; later links are loaded into the same view
     * instead.
     */
    private String url;
    private String visTitle;
    private WXShare wxShare;
    private IWXAPI api;
    /**
     * taskIdVip is written by jumpVipMainActivity and read in onSuccess once the vip request
     * returns; taskId holds the last task id that any bridge call received.
     */
    private String taskIdVip;
    private String taskId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_qr_code_scanning;
    }

    @Override
    protected void initView() {
        // The dialog stays up until onPageFinished cancels it, or until onSuccess or onError does.
        DialogUtils.showLoadingDialog(this, "加载中...");
        url = getIntent().getStringExtra("url");
        visTitle = getIntent().getStringExtra("visTitle");
        if (!TextUtils.isEmpty(visTitle)) {
            view_top_vis.setVisibility(View.VISIBLE);
            toolbar_day.setVisibility(View.GONE);
        }
        wxShare = new WXShare(this);
        SharePreferenceTools.getStringValue("SERVER_TOKEN", context);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        // Every @JavascriptInterface method in this class becomes callable from page script as
        // jumpActivity.methodName(...).
        webview.addJavascriptInterface(this, "jumpActivity");
        // No caching, together with the cleared history and cache, makes each load fetch the page
        // fresh and gives back navigation an empty starting history.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.clearHistory();
        webview.clearCache(true);

        webview.loadUrl(url);
        webview.setWebChromeClient(new WebChromeClient());

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.cencelLoadingDialog();
                if (tvTitle != null) {
                    tvTitle.setText(view.getTitle());
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded into this same WebView, so navigation never leaves the
                // activity.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @JavascriptInterface
    public void jumpRiderActivity() {
        // Bridge methods run on a WebView background thread, so the methods that change views
        // below wrap the change in runOnUiThread.
        startActivity(new Intent(this, RecruitmentRiderActivity.class));
    }

    @JavascriptInterface
    public void setTitleColor(String HexColor) {
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB.
        runOnUiThread(() -> tvTitle.setTextColor(Color.parseColor(HexColor)));
    }

    @JavascriptInterface
    public void setTitleBGColor(String HexColor) {
        runOnUiThread(() -> toolbar_day.setBackgroundColor(Color.parseColor(HexColor)));
    }


    @JavascriptInterface
    public void jumpCommissionActivity() {
        startActivity(new Intent(this, CommissionSubsidiaryActivity.class));
    }

    @JavascriptInterface
    public void jumpQrActivity() {
        startActivity(new Intent(this, CodeRedPackActivity.class));
    }

    @JavascriptInterface
    public void jumpRichCoinActivity() {
        startActivity(new Intent(this, RichCoinExchangeMallActivity.class));
    }

    @JavascriptInterface
    public void jumpOtoMainActivity() {
        startActivity(new Intent(this, OTOMainActivity.class).putExtra("jumpSelect", "1"));
    }

    @JavascriptInterface
    public void jumpVipMainActivity(String taskId) {
        // The id is stored first because the answer arrives later in onSuccess under method name
        // vip, which reads taskIdVip.
        taskIdVip = taskId;
        DiscountDataManager.getInstance().getVip(context, "vip", this);
    }

    @JavascriptInterface
    public void jumpRiderActivity(String taskId) {
        this.taskId = taskId;
        // This overload forwards the task id as the taskId extra; the no-argument overload opens
        // the same screen without it.
        startActivity(new Intent(this, RecruitmentRiderActivity.class).putExtra("taskId", taskId));
    }

    @JavascriptInterface
    public void jumpMonthCardActivity(String taskId) {
        this.taskId = taskId;
        startActivity(new Intent(this, VipWebViewActivity.class).putExtra("taskId", taskId));
    }

    @JavascriptInterface
    public void jumpLookHWActivity(String obj_json) {
        // The JSON argument is parsed into LookFinishBean and its fields are forwarded as extras
        // with matching names.
        Gson gson = new Gson();
        LookFinishBean lookFinishBean = gson.fromJson(obj_json, LookFinishBean.class);
        taskId = lookFinishBean.getTaskId();
        startActivity(new Intent(context, MerchantListActivity.class)
                .putExtra("requestPath", lookFinishBean.getRequestPath())
                .putExtra("method", lookFinishBean.getMethod())
                .putExtra("methodsType", lookFinishBean.getMethodsType())
                .putExtra("modelName", lookFinishBean.getModelName())
                .putExtra("taskId", lookFinishBean.getTaskId())
                .putExtra("isPaging", lookFinishBean.getIsPaging())
                .putExtra("time", lookFinishBean.getTime())

        );
    }

    @JavascriptInterface
    public void jumpLookMerchantActivity(String merchantId) {
        Intent _intent = new Intent(context, StoreInfoActivity.class);
        _intent.putExtra("merchantId", merchantId);
        startActivity(_intent);
    }

    @JavascriptInterface
    public void jumpGoodsListActivityTask(String obj_json) {
        Gson gson = new Gson();
        LookFinishBean lookFinishBean = gson.fromJson(obj_json, LookFinishBean.class);
        taskId = lookFinishBean.getTaskId();
        startActivity(new Intent(context, GoodsListActivity.class)
                .putExtra("requestPath", lookFinishBean.getRequestPath())
                .putExtra("method", lookFinishBean.getMethod())
                .putExtra("methodsType", lookFinishBean.getMethodsType())
                .putExtra("modelName", lookFinishBean.getModelName())
                .putExtra("taskId", lookFinishBean.getTaskId())
                .putExtra("isPaging", lookFinishBean.getIsPaging())
                .putExtra("time", lookFinishBean.getTime())
        );
    }

    @JavascriptInterface
    public void jumpRecommendedPackListActivityTask(String obj_json) {
        Gson gson = new Gson();
        LookFinishBean lookFinishBean = gson.fromJson(obj_json, LookFinishBean.class);
        taskId = lookFinishBean.getTaskId();
        // Unlike the other task jumps, the request path is sent under the extra key url.
        startActivity(new Intent(context, RecommendedPackagesListActivity.class)
                .putExtra("url", lookFinishBean.getRequestPath())
                .putExtra("method", lookFinishBean.getMethod())
                .putExtra("methodsType", lookFinishBean.getMethodsType())
                .putExtra("modelName", lookFinishBean.getModelName())
                .putExtra("taskId", lookFinishBean.getTaskId())
                .putExtra("isPaging", lookFinishBean.getIsPaging())
                .putExtra("time", lookFinishBean.getTime())
        );
    }

    @JavascriptInterface
    public void jumpLookStoreActivityTask(String obj_json) {
        Gson gson = new Gson();
        LookFinishBean lookFinishBean = gson.fromJson(obj_json, LookFinishBean.class);
        taskId = lookFinishBean.getTaskId();
        Intent intent = new Intent(context, StoreInfoActivity.class);
        intent.putExtra("merchantId", lookFinishBean.getMerchantId());
        intent.putExtra("taskId", lookFinishBean.getTaskId());
        intent.putExtra("time", lookFinishBean.getTime());
        intent.putExtra("methodsType", lookFinishBean.getMethodsType());
        startActivity(intent);
    }

    @JavascriptInterface
    public void jumpLookShopInfoActivityTask(String obj_json) {
        Gson gson = new Gson();
        LookFinishBean lookFinishBean = gson.fromJson(obj_json, LookFinishBean.class);
        taskId = lookFinishBean.getTaskId();
        Intent intent = new Intent(context, NewShopInfoActivity.class);
        intent.putExtra("merchantId", lookFinishBean.getMerchantId());
        intent.putExtra("goodsId", lookFinishBean.getGoodsId());
        intent.putExtra("taskId", lookFinishBean.getTaskId());
        intent.putExtra("time", lookFinishBean.getTime());
        intent.putExtra("methodsType", lookFinishBean.getMethodsType());
        startActivity(intent);
    }

    @JavascriptInterface
    public void jumpLookDuoBao() {
        // Builds the address from the signed-in user's id, URL-encoded real name and token. It
        // then opens a new instance of this activity on that address, and the visTitle extra makes
        // that instance show the alternate top view.
        String url="https://campus.example/activity/#/loot?uid="+GT_Config.sysUser.getId()+"&userName="+Uri.encode(GT_Config.sysUser.getRealName())+"&token="+GT_Config.sysUser.getToken();
        startActivity(new Intent(context, WebViewQrCodeScanningActivity.class)
                .putExtra("url", url)
                .putExtra("visTitle", "loot"));
    }

    private void share(int wxSceneSession) {
    }

    /**
     * @param strHbInfo 分享渠道与任务id，以逗号分隔
     */
    @JavascriptInterface
    public void sharePop(String strHbInfo) {
        // Expects channel and task id joined by a comma: wx_1,42 gives wx_flag wx_1, taskId 42 and
        // share(0), and wx_2,42 gives share(1); a string with no comma leaves wx_flag empty, so
        // neither branch runs.
        String wx_flag = "";
        String[] arrHbInfo = strHbInfo.split(",");
        if (arrHbInfo != null && arrHbInfo.length > 1) {
            wx_flag = arrHbInfo[0];
            taskId = arrHbInfo[1];
        }
        if ("wx_1".equals(wx_flag)) {
            share(0);
        } else if ("wx_2".equals(wx_flag)) {
            share(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the page is fetched again after any screen
        // opened by a bridge call is closed.
        webview.reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            webview.destroy();
        }
    }

    @JavascriptInterface
    public void activityFinish() {
        finish();
    }

    @JavascriptInterface
    public void gobackOn() {
        finish();
    }

    @JavascriptInterface
    public void setWebTitle(String title) {
        runOnUiThread(() -> tvTitle.setText(title));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through page history; with none left the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.merchant_details_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchant_details_back:
                // The header back arrow follows the same history-first rule as the back key.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void addListener() {
    }


    private void showPop() {
        new XPopup.Builder(this).enableDrag(true).hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                        new SharePopup(this).setListener((category, position) -> {
                        }))
                .show();
    }

    @Override
    public void onSuccess(Object obj, String methodName) {
        // Reached through the data manager callback; the dialog is cancelled whatever the method
        // name.
        DialogUtils.cencelLoadingDialog();
        if ("vip".equals(methodName)) {
            IsVipBean vipBean = (IsVipBean) obj;
            if (vipBean != null && !TextUtils.isEmpty(vipBean.getMemberEndTime())) {
                // The current time is formatted as yyyy-MM-dd HH:mm and compared with the member
                // end time. A positive result opens VipWebViewActivity; otherwise WebOtoActivity
                // opens with the stored taskIdVip. A null bean or an empty end time opens nothing.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String format = sdf.format(new Date());
                if (TimeUtils.compare_date_Time(format, vipBean.getMemberEndTime()) > 0) {//未开通VIP
                    startActivity(new Intent(context, VipWebViewActivity.class));
                } else {
                    startActivity(new Intent(context, WebOtoActivity.class).putExtra("taskId", taskIdVip));
                }
            }
        } else if ("finishTask".equals(methodName)) {
            // A finished task refreshes the page so it shows the new task state.
            webview.reload();
        }
    }

    @Override
    public void onError(String errorMsg, String methodName) {
        // Any failed request closes the dialog and reloads the page, whichever method failed.
        DialogUtils.cencelLoadingDialog();
        webview.reload();
    }
}
