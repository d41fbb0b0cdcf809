/*
 * Shows a package description as HTML in a web view. initView sets the title, requests data under
 * the code "stepState" and configures the web view. WelDataManager reports back through onSuccess,
 * with this activity as the callback. onSuccess then renders the remark text of the first returned
 * entry.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;

import java.util.List;

import lib.goaltall.core.base.ui.sonic.ProgressWebView;
import lib.goaltall.core.db.bean.DiationaryBean;
import lib.goaltall.core.widget.TitleView;

public class PhoneSetMealActivity extends BaseActivity {
    @BindView(R.id.title)
    public TitleView title;
    @BindView(R.id.tv_setmeal_content)
    public TextView tv_setmeal_content;
    @BindView(R.id.webview)
    public ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.phone_setmeal_main;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        title.setTitle("套餐介绍");
        // The request code passed here is the one onSuccess compares against to recognise this
        // reply.
        WelDataManager.getInstance().getSetMeal(context,"stepState",this);
        WebSettings settings = webView.getSettings();
        // 支持javascript
        settings.setJavaScriptEnabled(true);
        // Removes any JavaScript interface registered under this name before a page loads, now
        // that scripts are enabled.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Records the current time in milliseconds in the launching intent's extras under
        // "loadUrlTime".
        getIntent().putExtra("loadUrlTime", System.currentTimeMillis());
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 允许访问content URL
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        // 默认缓存策略
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSaveFormData(false);
        // 屏自适应处理
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(250);
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
    }

    @Override
    public void onSuccess(Object obj, String requestCode) {

        // Replies with any other request code are ignored.
        if("stepState".equals(requestCode)){
            List<DiationaryBean> bean = null;
            try {
                // The cast checks only that obj is a List. Anything else is caught and leaves bean
                // null, so nothing is shown.
                bean = (List<DiationaryBean>) obj;
            } catch (Exception e) {
            }
            // Only the first entry is used, and only when its remark is non-empty; otherwise the
            // web view stays blank.
            if(bean!=null&&bean.size()>0&&!TextUtils.isEmpty(bean.get(0).getRemark())){
                webView.setBackgroundColor(0);
                webView.setBackgroundResource(R.mipmap.icon_phone_number_details_bg);
                // With a null base URL the HTML loads as a standalone page, so relative links in
                // it resolve against no site.
                webView.loadDataWithBaseURL(null,bean.get(0).getRemark(),"text/html", "UTF-8", null);
            }
        }

    }

    @Override
    public void onError(String errCode, String errMsg) {

    }
}
