/*
 * Shows a web page, whose address comes from the launching intent, in a WebView that handles its
 * own link clicks, loading dialog, file uploads and back navigation. initView reads the extras and
 * calls initWeb. initWeb sets up the WebView, exposes this activity to page script as jumpa and
 * installs the clients. When the page asks for a file, the chrome client stores the WebView's
 * callback in a field and launches an image picker; onActivityResult later answers that callback
 * and clears it. onDestroy detaches the bridge and destroys the WebView.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.support.core.ui.dialog.DialogUtils;

public class WebViewBecomeARiderActivity extends BaseActivity {
    /**
     * Request codes that let onActivityResult tell which stored callback a picked image belongs
     * to: 1 for the single-Uri callback, 2 for the Uri-array callback.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1;
    public static final int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 2;

    /**
     * Pending upload callbacks, each set just before a picker launches and set back to null once
     * answered, so a later result with no pending callback is dropped.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private String imagePaths;
    @BindView(R.id.view_top_vis)
    View viewTopVis;

    @BindView(R.id.merchant_details_back)
    ImageView merchantDetailsBack;
    @BindView(R.id.moer_img)
    ImageView moerImg;
    @BindView(R.id.share_wx)
    ImageView shareWx;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_day)
    Toolbar toolbarDay;
    @BindView(R.id.web_view)
    WebView webView;
    private String tmp_url;
    private String visTitle;
    private Uri imageUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_qr_code_scanning;
    }

    @Override
    protected void initView() {
        // Closes any loading dialog still showing before this page starts; onPageStarted opens a
        // fresh one for each load.
        DialogUtils.cencelLoadingDialog();
        tmp_url = getIntent().getStringExtra("url");
        visTitle = getIntent().getStringExtra("visTitle");
        // A non-empty visTitle swaps the standard toolbar for the alternate top view; an absent or
        // empty one leaves the toolbar as laid out.
        if (!TextUtils.isEmpty(visTitle)) {
            viewTopVis.setVisibility(View.VISIBLE);
            toolbarDay.setVisibility(View.GONE);
        }
        initWeb();
    }

    @Override
    protected void addListener() {
        merchantDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated
        // WebViewBecomeARiderActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The bridge is removed and loading stopped before destroy, so page script cannot call
        // into an activity that is going away.
        if (webView != null) {
            webView.removeJavascriptInterface("jumpa");
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setSupportZoom(true);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setCacheMode(WebSettings.LOAD_DEFAULT);
        s.setRenderPriority(WebSettings.RenderPriority.HIGH);
        s.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes (8 MiB) for the application cache, which is kept under
        // the app's cache directory set just below.
        s.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachPath = getApplicationContext().getCacheDir().getAbsolutePath();
        s.setAppCachePath(appCachPath);
        s.setAllowFileAccess(true);
        s.setAppCacheEnabled(true);
        /*
         *  注入js对象
         *  如果js注入的方法实现需要在其他线程中操作UI画面，必须把该线程放Activity中管理，由runOnUithread调用，否则会失败
         */
        webView.addJavascriptInterface(this, "jumpa");
        webView.canGoBack();//      判断当前的 WebView、是否 可以 回退
        webView.loadUrl(tmp_url);//       加载web资源
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true below means the WebView never follows a link on its own: test or
                // returnBackController URLs are ignored, a URL matching the second pattern asks
                // the page to run its own reload() script, and any other link sends the view back
                // to tmp_url.
                if (url.contains("test") || url.contains("returnBackController")) {

                } else if (url.contains("....")) {
                    webView.loadUrl("javascript:reload()");
                } else {
                    // 其余跳转一律重新加载初始页面
                    webView.loadUrl(tmp_url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Paired with the cancel in onPageFinished, so the dialog covers each page load
                // until it completes.
                DialogUtils.showLoadingDialog(context, "加载中...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                DialogUtils.cencelLoadingDialog();
                if (null != tvToolbarTitle) {
                    // The header title follows the loaded document's title once loading finishes.
                    tvToolbarTitle.setText(view.getTitle());
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {

                super.onProgressChanged(view, newProgress);
            }

            // Not declared on the public WebChromeClient, hence no @Override; it and
            // onShowFileChooser both hand the WebView's callback to the picker helpers below.
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                WebViewBecomeARiderActivity.this.openFileChooserImpl(uploadFile);
            }

            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                WebViewBecomeARiderActivity.this.onenFileChooseImpleForAndroid(filePathCallback);
                // Returning true tells the WebView this activity will answer filePathCallback,
                // which onActivityResult does exactly once.
                return true;
            }
        });

        // Only ACTION_DOWN is handled, so one press steps back once; with no history it returns
        // false and the key reaches the normal activity handling.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 返回键优先在网页历史中回退
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                        && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * JS调用：关闭当前页面
     */
    @JavascriptInterface
    public void activityFinish() {
        // Called from page script as jumpa.activityFinish().
        finish();
    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        // Keeps the callback for onActivityResult, then opens a system chooser for openable image
        // content under request code 1.
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"),
                FILE_CHOOSER_RESULT_CODE);
    }

    private void onenFileChooseImpleForAndroid(ValueCallback<Uri[]> filePathCallback) {
        mUploadMessageForAndroid5 = filePathCallback;

        Intent contentSelctionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelctionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelctionIntent.setType("image/*");

        // Wraps the GET_CONTENT intent in an explicit ACTION_CHOOSER titled Image Chooser and
        // starts it under request code 2.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelctionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent,
                FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5);
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode,

                                 Intent intent) {

        // A cancelled pick or a missing result intent yields null instead of a Uri.
        Uri result = intent == null || resultCode != RESULT_OK ? null

                : intent.getData();
        switch (requestCode) {

            case FILE_CHOOSER_RESULT_CODE:

                if (null == mUploadMessage)
                    return;

                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break;

            case FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5:

                if (null == mUploadMessageForAndroid5)
                    return;

                // The array callback gets an empty array when nothing was picked, while the
                // single-Uri callback above gets null; either way the field is cleared after one
                // delivery.
                if (result != null) {

                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});

                } else {
                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});

                }
                mUploadMessageForAndroid5 = null;
                break;
        }
    }

    /**
     * No request made in this class reports through these callbacks, so both bodies are empty.
     */
    @Override
    public void onSuccess(Object data, String methodName) {

    }

    @Override
    public void onError(String errorMsg, String methodName) {

    }
}
