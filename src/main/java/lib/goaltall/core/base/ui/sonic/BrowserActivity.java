/*
 * Reads the intent extras in init, sets the title and the web view settings, then picks what to
 * show. Model "5" and "3" render an object carried in the intent, "1" and "2" fetch the first row
 * of a server list, and every other case, or a missing object for "5" or "3", loads param_url as
 * it is. The rendered cases all go through showDetail, which reads the HTML template named by
 * param_url from the assets, fills its placeholders and loads the result with an asset base URL.
 * Links with non-web schemes go to other apps, and back walks web history first.
 */
package lib.goaltall.core.base.ui.sonic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;

/**
 * The in-app browser. Extras: param_url (page), param_mode (0 normal load), modelName (title),
 * model: "0"/"6" open param_url as it is; the others fill the bundled detail page
 * (param_url file:///android_asset/detail/index.html) with data: "1" 学院介绍 and "2" 入学须知
 * from oa:collegeIntroduce/list (type = modelName), "3" the "major" extra, "5" the BrowserBean
 * "item". clickTime is when the user tapped (ms).
 */
public class BrowserActivity extends GTBaseActivity implements ILibView {

    private String TAG = "BrowserActivity";
    private static final String ASSET_PREFIX = "file:///android_asset/";

    protected ProgressWebView webView;
    protected String paramUrl;
    protected int paramMode;
    protected String model;
    protected String modelName;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // No presenter: the only request is made directly in loadIntroduce.
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_browser);
    }

    @Override
    protected void init() {
        paramUrl = getIntent().getStringExtra("param_url");
        paramMode = getIntent().getIntExtra("param_mode", 0);
        model = getIntent().getStringExtra("model");
        modelName = getIntent().getStringExtra("modelName");
        // clickTime reads 0 when the extra is absent; it is only logged.
        LogUtil.i(TAG, "打开>>>>>>" + paramUrl + " model=" + model + " clickTime=" + getIntent().getLongExtra("clickTime", 0));
        initHead(modelName == null ? "" : modelName, 1, 0);
        webView = (ProgressWebView) findViewById(R.id.webview);
        // Settings and the client are installed before any load, so the first page already uses
        // them.
        initSetting();

        // For "5" and "3" the early return happens only when the extra exists; without it the code
        // falls through and loads param_url, the template itself.
        if ("5".equals(model)) {
            BrowserBean item = (BrowserBean) getIntent().getSerializableExtra("item");
            if (item != null) {
                showDetail(item.getTitle(), meta(item.getAutho(), item.getDatetimte()), item.getContent(), item.getFilelist());
                return;
            }
        } else if ("3".equals(model)) {
            Serializable major = getIntent().getSerializableExtra("major");
            if (major != null) {
                // Converting to a JSONObject lets fields be read by name whatever class the sender
                // put in the extra.
                JSONObject m = (JSONObject) JSON.toJSON(major);
                // The first non-empty field becomes the body: with introduce empty and remark set,
                // remark is used; with none set, "".
                String content = firstOf(m, "introduce", "professionalIntroduce", "remark", "content");
                showDetail(m.getString("professionalName"), m.getString("deptName"), content, null);
                return;
            }
        } else if ("1".equals(model) || "2".equals(model)) {
            // The request is asynchronous; returning skips the direct load, so the page stays
            // blank until the callback calls showDetail.
            loadIntroduce(modelName);
            return;
        }
        // Model "0", "6" or any unlisted value ends here.
        if (TextUtils.isEmpty(paramUrl)) {
            toast("页面地址为空");
            return;
        }
        webView.loadUrl(paramUrl);
    }

    private void initSetting() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        settings.setDomStorageEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Both overloads are kept because newer platform versions call the request form
                // and older ones the string form.
                return openOutside(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openOutside(url);
            }
        });
    }

    /** Web pages stay in the browser; other schemes (tel:, weixin:, alipays:, ...) go to their app. */
    private boolean openOutside(String url) {
        // False lets the WebView load http, https and file pages itself; the "http" prefix covers
        // https, and an empty URL is also left to the WebView.
        if (TextUtils.isEmpty(url) || url.startsWith("http") || url.startsWith("file:")) {
            return false;
        }
        // When no app handles the scheme, the exception is caught and logged; true is still
        // returned, so the WebView does not try to load it.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            LogUtil.i(TAG, "无法打开>>>>>>" + url);
        }
        return true;
    }

    private void loadIntroduce(final String type) {
        GtReqInfo info = new GtReqInfo();
        // Rows are filtered to those whose type equals modelName.
        info.getCondition().add(new Condition("type", "EQ", type));
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "collegeIntroduce/list");
        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    // Round-tripping datas through a JSON string turns whatever it holds into
                    // JSONObjects whose fields can be read by name.
                    JSONArray rows = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas()));
                    if (rows != null && rows.size() > 0) {
                        JSONObject row = rows.getJSONObject(0);
                        // A blank title falls back to the type.
                        String title = TextUtils.isEmpty(row.getString("title")) ? type : row.getString("title");
                        // accessory is the comma-separated list that showDetail turns into
                        // attachment links.
                        showDetail(title, "", row.getString("content"), row.getString("accessory"));
                    } else {
                        showDetail(type, "", "暂无内容", null);
                    }
                } else {
                    // When the flag is false, the server's short message is toasted and nothing is
                    // loaded.
                    toast(res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                toast(new ExceptionHandler().handlerByException(e));
            }
        });
    }

    /** Fills the detail page template (param_url, an asset) and shows it. */
    protected void showDetail(String title, String meta, String content, String files) {
        // When param_url is not an asset URL or cannot be read, a built-in template with the same
        // four placeholders is used.
        String tpl = readAsset(paramUrl);
        if (tpl == null) {
            tpl = "<html><head><meta charset=\"utf-8\"></head><body><h3>{{title}}</h3><p>{{meta}}</p><div>{{content}}</div>{{files}}</body></html>";
        }
        StringBuilder fileHtml = new StringBuilder();
        if (!TextUtils.isEmpty(files)) {
            // Entries starting with "http" are used as they are; others become file_ser download
            // addresses. Numbers follow position, so "a,,b" gives attachment numbers 1 and 3.
            String[] ids = files.split(",");
            for (int i = 0; i < ids.length; i++) {
                if (TextUtils.isEmpty(ids[i].trim())) {
                    continue;
                }
                String href = ids[i].startsWith("http") ? ids[i]
                        : GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + ids[i].trim());
                fileHtml.append("<p><a href=\"").append(href).append("\">附件").append(i + 1).append("</a></p>");
            }
        }
        // Title and meta are HTML-encoded so characters like "<" show as text; content goes in
        // unencoded, so its markup renders, and String.replace fills every occurrence of each
        // placeholder.
        String html = tpl.replace("{{title}}", TextUtils.htmlEncode(title == null ? "" : title))
                .replace("{{meta}}", TextUtils.htmlEncode(meta == null ? "" : meta))
                .replace("{{content}}", content == null ? "" : content)
                .replace("{{files}}", fileHtml.toString());
        webView.loadDataWithBaseURL(ASSET_PREFIX + "detail/", html, "text/html", "UTF-8", null);
    }

    private String readAsset(String url) {
        if (url == null || !url.startsWith(ASSET_PREFIX)) {
            return null;
        }
        try {
            InputStream in = getAssets().open(url.substring(ASSET_PREFIX.length()));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            return new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            // Any failure, such as a missing asset, returns null, and showDetail then uses the
            // built-in template.
            return null;
        }
    }

    /**
     * Either part may be empty: with only the author the result is the author alone; with both,
     * they are joined by two spaces.
     */
    private static String meta(String author, String date) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(author)) {
            sb.append(author);
        }
        if (!TextUtils.isEmpty(date)) {
            if (sb.length() > 0) {
                sb.append("  ");
            }
            sb.append(date);
        }
        return sb.toString();
    }

    /**
     * getString gives null for a missing key, and TextUtils.isEmpty counts null as empty, so
     * absent keys are skipped.
     */
    private static String firstOf(JSONObject o, String... keys) {
        for (String k : keys) {
            if (!TextUtils.isEmpty(o.getString(k))) {
                return o.getString(k);
            }
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history before leaving the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroying the WebView releases its resources when the activity goes.
            webView.destroy();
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
