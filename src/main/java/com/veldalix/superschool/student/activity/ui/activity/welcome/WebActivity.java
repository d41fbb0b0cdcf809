/*
 * Shows one HTML text in a WebView, chosen by which extras the launch intent carries. initView
 * asks DeptDataManager for department info, the "ext" text, the green-channel text or the issue
 * text, each tagged with a type string. The manager answers through onSuccess or onError with that
 * tag. onSuccess wraps the content in a page and loads it. When several extras are present, each
 * one sends its own request, and the reply handled last decides what the WebView shows.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.DeptBean;
import com.veldalix.superschool.student.activity.model.data.DeptDataManager;
import com.veldalix.superschool.student.activity.ui.activity.feedback.FeedBackListActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.entrty.PopObj;
import com.support.core.ui.custom.PopListWindow;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.db.bean.request.CollegeIntroduce;
import lib.goaltall.core.widget.TitleView;

public class WebActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.title)
    TitleView title;

    @Override
    protected void initView() {
        // Settings are applied before any content request is made.
        initSetting();
        String deptId = getIntent().getStringExtra("id");
        // The department id is sent with type "info", and the reply uses that tag.
        if (!TextUtils.isEmpty(deptId)) {
            DeptDataManager.getInstance().getDeptInfo(this, "info", deptId);
        }

        // Only the presence of "ext" matters; its value is not passed on.
        String ext = getIntent().getStringExtra("ext");
        if (!TextUtils.isEmpty(ext)) {
            DeptDataManager.getInstance().getExt(this, "ext");
        }

        String green = getIntent().getStringExtra("green");
        if (!TextUtils.isEmpty(green)) {
            // This fixed title is set now, because the "green" reply does not change the title.
            title.setTitle("绿色通道说明");
            DeptDataManager.getInstance().getGreenInfo(this, "green");
        }
        String paramUrl = getIntent().getStringExtra("param_url");
        // param_url only gates this block. The issue text and the "在线咨询" button appear only when
        // modelName equals "问题咨询说明".
        if (!TextUtils.isEmpty(paramUrl)) {
            String modelName = getIntent().getStringExtra("modelName");
            if ("问题咨询说明".equals(modelName)){
                title.setTitle(modelName);
                title.addRightListener("在线咨询", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The right-hand button opens the feedback list.
                        Intent intent = new Intent(context, FeedBackListActivity.class);
                        startActivity(intent);
                    }
                });
                DeptDataManager.getInstance().getIssueInfo(this, "issue");
            }

        }


    }

    /**
     * Enables JavaScript, DOM storage, database storage and the app cache. It removes the
     * interface named searchBoxJavaBridge_, turns off password and form saving, fits the page to
     * the screen and hides both scroll bars.
     */
    private void initSetting() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webview.setVerticalScrollBarEnabled(false);
        webview.setVerticalScrollbarOverlay(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setHorizontalScrollbarOverlay(false);
    }


    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_dept_info;
    }

    /**
     * Shows a one-item popup anchored to the title's right view. Every callback first closes the
     * popup, and callback "1" opens the feedback list.
     */
    public void initPop() {
        List<PopObj> data = new ArrayList<>();
        data.add(new PopObj("在线咨询"));
        PopListWindow pop = new PopListWindow(this);
        pop.setData(data);
        pop.show(title.getRightView());
        pop.setI(new LibBaseCallback() {
            @Override
            public void callback(String methodName, Object obj) {
                pop.cencel();
                if ("1".equals(methodName)) {
                    Intent intent = new Intent(context, FeedBackListActivity.class);
                    startActivity(intent);
                }

            }
        });
    }


    @Override
    public void onError(String status, String desp) {
        // The toast shows the status argument; desp is not displayed.
        showToast(status);
    }

    /**
     * Casts obj according to the type tag. For the list types, only the first element is used, and
     * an empty or null list leaves the page blank.
     */
    @Override
    public void onSuccess(Object obj, String type) {
        if ("info".equals(type)) {
            DeptBean deptBean = (DeptBean) obj;
            if (deptBean != null) {
                webview.loadDataWithBaseURL(null, getHtmlData(deptBean.getRemark()), "text/html; charset=UTF-8", "utf-8", null);
                // The "info" reply loads the department remark and sets a fixed title.
                title.setTitle("院系介绍");
            }
        } else if ("ext".equals(type)) {
            List<CollegeIntroduce> data = (List<CollegeIntroduce>) obj;
            if (data != null && data.size() > 0) {
                CollegeIntroduce introduce = data.get(0);
                if (!TextUtils.isEmpty(introduce.getContent())) {
                    webview.loadDataWithBaseURL(null, getHtmlData(introduce.getContent()), "text/html; charset=UTF-8", "utf-8", null);
                }
                if (!TextUtils.isEmpty(introduce.getTitle())) {
                    // Only the "ext" reply takes its title from the data.
                    title.setTitle(introduce.getTitle());
                }
            }
        } else if ("issue".equals(type)) {
            List<CollegeIntroduce> data = (List<CollegeIntroduce>) obj;
            if (data != null && data.size() > 0) {
                CollegeIntroduce introduce = data.get(0);
                if (!TextUtils.isEmpty(introduce.getContent())) {
                    webview.loadDataWithBaseURL(null, getHtmlData(introduce.getContent()), "text/html; charset=UTF-8", "utf-8", null);
                }
            }
        } else if ("green".equals(type)) {
            List<CollegeIntroduce> data = (List<CollegeIntroduce>) obj;
            if (data != null && data.size() > 0) {
                CollegeIntroduce introduce = data.get(0);
                if (!TextUtils.isEmpty(introduce.getContent())) {
                    webview.loadDataWithBaseURL(null, getHtmlData(introduce.getContent()), "text/html; charset=UTF-8", "utf-8", null);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy; the null check covers a view that was
        // never bound.
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds the same page wrapper as in SuperESchool: device-width viewport, zoom turned off,
     * images capped at full width, and the fragment inserted as is.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
