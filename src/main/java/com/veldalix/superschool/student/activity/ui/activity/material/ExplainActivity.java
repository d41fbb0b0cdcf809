/*
 * Shows an HTML string passed in the launching Intent inside a WebView. initView reads the string,
 * configures the WebView and loads it in one pass, and the API callbacks and addListener are left
 * empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.material;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

/**
 * 显示传入的 HTML 内容
 */
public class ExplainActivity extends BaseActivity {


    @BindView(R.id.wb_explain)
    WebView wb_explain;

    /**
     * Null when the Intent has no WEB_CONTENT extra, and it is loaded as-is in either case.
     */
    private String content;

    @Override
    public void onError(String apiMethod, String message) {

    }

    @Override
    public void onSuccess(Object o, String apiMethod) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain;
    }

    @Override
    protected void initView() {
        if(getIntent()!=null){
            // The key must match the one the launching screen uses, for example
            // TeachingMaterialActivity's explanation row.
            content = getIntent().getStringExtra("WEB_CONTENT");
        }
        WebSettings settings = wb_explain.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setBlockNetworkImage(false);// 是否阻止网络图像
        settings.setAllowFileAccess(false); // 禁止加载本地文件（防止文件泄露）
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true); // 是否打开本地DOM存储
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The layout algorithm has a single setting, so this later call replaces NARROW_COLUMNS
        // and only SINGLE_COLUMN applies.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wb_explain.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load clicked links itself instead of handing
                // them to another app.
                return false;
            }
        });
        wb_explain.setWebChromeClient(new WebChromeClient());
        // The HTML is loaded from the string with no base or history URL, as UTF-8 text/html.
        wb_explain.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    protected void addListener() {

    }
}
