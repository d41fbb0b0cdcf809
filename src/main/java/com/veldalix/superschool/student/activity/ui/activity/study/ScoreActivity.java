/*
 * Shows a notice passed in the launching intent: title, author and date go into text views, the
 * HTML body is loaded into a WebView, and attachment ids go to an image grid. The WebView client
 * keeps every link out of the WebView itself, opening the course schedule screen or an external
 * viewer instead. Once the notice is shown, its id and flag 2 are set on the NoticeReceveImpl
 * model and the presenter fetches; a result with status "updateOk" then sends a refresh broadcast
 * to the notice list. A main-thread Handler lets a worker thread hand HTML back for loading into
 * the same WebView.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.course.WeekCourseTabActivity;
import com.support.core.base.common.BaseApplication;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.sonic.ProgressWebView;
import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.common_moudle.model.oa.notice.NoticeReceveImpl;

public class ScoreActivity extends GTBaseActivity implements ILibView {

    /**
     * Filled from the "arg" intent extra in init.
     */
    String arg="";
    NoticeReceve item;
    /**
     * All view fields are looked up in init and stay null until it runs.
     */
    TextView title,time,user,tv_cand_nofile;
    ProgressWebView con;
    ImageGridSelPicker imgGid;
    LinearLayout layFile;
    TextView layTextTitle;
    ProgressWebView webview;
    NoticeReceveImpl noticeReceveImpl;
    TextView hyname,hytime;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same model instance is kept in noticeReceveImpl so init can set the notice id and
        // flag on it before fetching.
        noticeReceveImpl = new NoticeReceveImpl();
        return new ILibPresenter<>(noticeReceveImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_notice_detail);
    }

    @Override
    protected void init() {
        arg=getIntent().getStringExtra("arg");
        initHead("通知详情", 1, 0);
        // The notice arrives as a Serializable extra; when it is absent, init leaves the views
        // empty and skips the fetch.
        item = (NoticeReceve) getIntent().getSerializableExtra("item");
        tv_cand_nofile=(TextView)findViewById(R.id.tv_cand_nofile);
        title=(TextView)findViewById(R.id.item_title);
        time=(TextView)findViewById(R.id.item_time);
        user=(TextView)findViewById(R.id.item_user);
        con=(ProgressWebView)findViewById(R.id.item_content);
        imgGid=(ImageGridSelPicker) findViewById(R.id.lay_imgpack);
        layFile=(LinearLayout)findViewById(R.id.lay_file);
        layTextTitle=(TextView)findViewById(R.id.lay_file_title);
        webview=(ProgressWebView)findViewById(R.id.webview);

        // These settings apply to con, the content WebView; the separate webview field is only
        // looked up.
        WebSettings settings=con.getSettings();
        settings.setJavaScriptEnabled(true);//设置webview支持javascript脚本
        con.removeJavascriptInterface("searchBoxJavaBridge_");
        // Stores the current time in milliseconds in this activity's own intent under
        // "loadUrlTime".
        getIntent().putExtra("loadUrlTime", System.currentTimeMillis());
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSaveFormData(false);

        settings.setUseWideViewPort(true);   //自适应
        settings.setLoadWithOverviewMode(true);

        // 200 renders text at twice the default size, so a 14px font shows as 28px.
        settings.setTextZoom(200);//改变字体大小,即放大

        con.setVerticalScrollBarEnabled(false);
        con.setVerticalScrollbarOverlay(false);
        //水平不显示
        con.setHorizontalScrollBarEnabled(false);
        con.setHorizontalScrollbarOverlay(false);

        // Network images in the notice body are not fetched while this is true.
        settings.setBlockNetworkImage(true);//不加载网络图片

        con.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops loading any resource whose certificate fails, rather than
                // proceeding past the error.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // An empty URL opens nothing, yet the method still returns true.
                if (!TextUtils.isEmpty(request.getUrl().toString())) {
                    // Any URL containing "user_schedule" opens WeekCourseTabActivity with
                    // notice=NoticeSign instead of a browser.
                    if (request.getUrl().toString().contains("user_schedule")) {
                        Intent intent = new Intent(context, WeekCourseTabActivity.class);
                        intent.putExtra("notice", "NoticeSign");
                        startActivity(intent);
                    }else{
                        // Every other URL is handed to the system with ACTION_VIEW, so whichever
                        // app handles that URI opens it.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(request.getUrl().toString());
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                }
                // Returning true means the WebView never navigates away from the notice body.
                return true;
            }

        });

        if (item != null) {
            title.setText(item.getReceptionTitle());
            user.setText("作者：" + item.getCreateUser());
            time.setText("发布日期：" + item.getCreateTime());
            if (!TextUtils.isEmpty(item.getReceptionContent())) {
                // A null base URL is passed, and the empty-string prefix turns the content into a
                // String.
                con.loadDataWithBaseURL(null, "" + item.getReceptionContent(), "text/html", "UTF-8", null);
            }
            // With attachments, the grid is shown read-only via setAdd(false) and the "no files"
            // text is hidden; without them, the reverse.
            if (!TextUtils.isEmpty(item.getAccessory())) {
                imgGid.setAdd(false);
                imgGid.setIds(item.getAccessory());
                imgGid.setVisibility(View.VISIBLE);
                layTextTitle.setVisibility(android.view.View.VISIBLE);
                tv_cand_nofile.setVisibility(View.GONE);
            } else {
                imgGid.setVisibility(View.GONE);
                layTextTitle.setVisibility(android.view.View.GONE);
                tv_cand_nofile.setVisibility(View.VISIBLE);
            }
            // Flag 2 and the notice id must be on the model before fetch, which reads them from
            // noticeReceveImpl.
            noticeReceveImpl.setNoticeId(item.getId());
            noticeReceveImpl.setFlg(2);
            iLibPresenter.fetch();
        }
    }

    /**
     * Created with the no-argument constructor during activity construction, so messages are
     * handled on the main thread where touching con is allowed.
     */
    private Handler mHandler = new Handler()  {

        @Override
        public void handleMessage(android.os.Message msg)  {
            // Only what == 1 is acted on, and a null payload is ignored.
            if(msg.what == 1)  {
                CharSequence content = (CharSequence) msg.obj;
                if (content != null) {
                    con.loadDataWithBaseURL(null, "" + content, "text/html", "UTF-8", null);
                }
            }
        }
    };
    /**
     * Builds the ImageGetter and parses on a new thread, then posts msg.obj holding the original
     * string to mHandler so the WebView load happens on the main thread.
     */
    private void setActivityContent(final String activityContentStr)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                Html.ImageGetter imgGetter = new Html.ImageGetter()
                {
                    @Override
                    public Drawable getDrawable(String source)
                    {
                        Drawable drawable = null;
                        drawable = getImageNetwork(source);
                        if (drawable != null)
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        else
                        {
                            if (drawable == null)
                            {
                                return null;
                            }
                        }
                        return drawable;
                    }
                };
                Html.fromHtml(activityContentStr);
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = activityContentStr;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String err, List<?> list) {
        // Only status "updateOk" sends the broadcast; all other statuses are ignored here.
        if ("updateOk".equals(status)) {
            Map<String, Object> map = new HashMap<>();
            // The map carries arg=ref_list to receivers registered for
            // "BOARD_NOTICE_RECEVE_ACTIVITY".
            map.put("arg", "ref_list");
            BaseApplication.LiAC_SendBroad("BOARD_NOTICE_RECEVE_ACTIVITY", map);
        }
    }

    /**
     * Performs a blocking HTTP GET and decodes the response into a Bitmap. Any exception,
     * including the one Android raises for network use on the main thread, is printed and yields
     * null.
     */
    public Drawable getImageNetwork(String imageUrl)//带网址的
    {
        Drawable drawable = null;
        try
        {
            URL url = new URL(imageUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            drawable = new BitmapDrawable(bitmap);
            is.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return drawable;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
