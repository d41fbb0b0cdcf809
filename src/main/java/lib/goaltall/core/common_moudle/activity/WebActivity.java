/*
 * Opens a plain WebView and loads a bundled HTML asset only for ACTION_BUSINESS. Any other or
 * missing action leaves a blank page under an empty title. onDestroy releases the view.
 */
package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;

/**
 * Shows a document that ships with the app, chosen by the extra "action":
 * ACTION_BUSINESS the user agreement and privacy policy (shown before login, so no server call).
 */
public class WebActivity extends GTBaseActivity implements ILibView {

    public static final String ACTION_BUSINESS = "ACTION_BUSINESS";

    WebView webview;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_web);
    }

    @Override
    protected void init() {
        webview = (WebView) findViewById(R.id.webview);
        WebSettings settings = webview.getSettings();
        // With JavaScript off, any script in the loaded page does not run.
        settings.setJavaScriptEnabled(false);
        // A wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        String action = getIntent().getStringExtra("action");
        if (ACTION_BUSINESS.equals(action)) {
            initHead("用户协议与隐私政策", 1, 0);
            webview.loadUrl("file:///android_asset/doc/privacy/index.html");
        } else {
            initHead("", 1, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // destroy releases the WebView's resources, and the null check covers a screen finished
        // before init found the view.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
    }
}
