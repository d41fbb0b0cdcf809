/*
 * Shows a remote web page in a WebView and lets that page call back into the app. initView() reads
 * an optional task id from the intent and a saved token, then configures the WebView. It builds
 * the page address from the server config, the mall id, the user's photo path and the token, and
 * loads it. A loading dialog opened first is closed when a page finishes, and page script can open
 * a VIP screen, open a lottery page in another screen, or close this activity.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.WebViewQrCodeScanningActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.VipWebViewActivity;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;

public class WebOtoActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Null or empty when the launcher sent no taskId extra; in that case the URL carries no taskId
     * parameter.
     */
    private String taskId;
    /**
     * Read once in initView() and reused by jumpCJ(), so a token that changes in preferences later
     * is not seen until initView() runs again.
     */
    private String token;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        // Closed in onPageFinished; if no page ever finishes loading, the dialog stays up.
        DialogUtils.showLoadingDialog(this, "加载中...");
        taskId = getIntent().getStringExtra("taskId");
        String url = "";
        token = SharePreferenceTools.getStringValue("SERVER_OTO_TOKEN", context);
        webview.getSettings().setJavaScriptEnabled(true); //支持js
        webview.getSettings().setAllowFileAccess(true);  //设置可以访问文件
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);          //支持缩放
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDomStorageEnabled(true);  //支持LocalStorage
        // Exposes this activity to page script under the name jumpa, so the page can call, for
        // example, jumpa.activityFinish() to close this screen.
        webview.addJavascriptInterface(this, "jumpa");
        // With caching disabled and the cache cleared, each visit fetches the page fresh from the
        // server.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.clearHistory();
        webview.clearCache(true);

        // Chooses one of four URL variants: a test host or the production host, each with or
        // without a trailing taskId parameter. For example, an empty taskId with a non-test config
        // gives the production URL ending in the token parameter, with no taskId.
        if (TextUtils.isEmpty(taskId)) {
            // The host depends only on the config number equalling this literal. A null config or
            // a null number makes this line throw.
            if(GT_Config.getSerConfig(context).getNumber().equals("ceshi")){
                url = "http://test-mall.example:9000/member/#/?uid=" + GT_Config.getO2oMallId(context)
                        + "&userPic="+ GT_Config.serConf.getImg_ser()+ GT_Config.sysUser.getPhotoUrl() + "&token=" + token;
            }else{
                url = "https://mall.example/member/#/?uid=" + GT_Config.getO2oMallId(context)
                        + "&userPic="+ GT_Config.serConf.getImg_ser()+ GT_Config.sysUser.getPhotoUrl() + "&token=" + token;
            }
        } else {
            if(GT_Config.getSerConfig(context).getNumber().equals("ceshi")){
                url = "http://test-mall.example:9000/member/#/?uid=" + GT_Config.getO2oMallId(context)
                        + "&userPic="+ GT_Config.serConf.getImg_ser()+ GT_Config.sysUser.getPhotoUrl() + "&token=" + token + "&taskId=" + taskId;
            }else{
                url = "https://mall.example/member/#/?uid=" + GT_Config.getO2oMallId(context)
                        + "&userPic="+ GT_Config.serConf.getImg_ser()+ GT_Config.sysUser.getPhotoUrl() + "&token=" + token + "&taskId=" + taskId;
            }
        }
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.cencelLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }

            // Loads every link in this same WebView instead of handing it to another app.
            // Returning true tells the WebView that the navigation was handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_oto;
    }

    @Override
    protected void addListener() {


    }

    /**
     * Called from page script on a thread other than the UI thread; opens the VIP web screen on
     * top of this one.
     */
    @JavascriptInterface
    public void jumpActivity() {
        startActivity(new Intent(this, VipWebViewActivity.class));

    }

    /**
     * Builds a lottery page URL from the mall id, the user's real name and the saved token. It
     * passes that URL to WebViewQrCodeScanningActivity under the "url" extra.
     */
    @JavascriptInterface
    public void jumpCJ() {
        GT_Config.getSerConfig(context).getSso();
        String url = "https://lottery.example/activity/#/luckDraw?uid=" + GT_Config.getO2oMallId(context)
                + "&userName=" + GT_Config.sysUser.getRealName() + "&token=" + token;
        startActivity(new Intent(this, WebViewQrCodeScanningActivity.class)
                .putExtra("url", url)
        );
    }

    /**
     * Lets page script close this screen and return to the previous one.
     */
    @JavascriptInterface
    public void activityFinish() {
        finish();

    }

    @Override
    public void onSuccess(Object data, String message) {

    }

    @Override
    public void onError(String message, String code) {

    }
}
