/*
 * Shows one received notice passed in the intent: title, author, date, HTML body in a WebView, and
 * attachments in an image grid. The body goes through a background thread that runs Html.fromHtml
 * with an image getter that downloads each image. The trimmed HTML is then posted through a
 * Handler to the main thread and loaded into the WebView with a padding style. After filling the
 * views, init sets the notice id and flag 2 on the model and has the presenter fetch. hideLoading
 * answers an "updateOk" result by sending a broadcast.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

public class NoticeDetail extends GTBaseActivity implements ILibView {

    TextView title;                //标题
    TextView time;                //发布时间
    TextView user;                //发布者姓名
    /**
     * WebView that renders the notice body; its settings and navigation handling are set in init.
     */
    ProgressWebView con;            //内容
    /**
     * Attachment grid, used read-only: setAdd(false) is called before the ids are given.
     */
    ImageGridSelPicker imgGid;      //生成缩略图

    LinearLayout layFile;           //文件集合layout
    TextView layTextTitle;          //"附件" 文字标题layout

    /**
     * Shown instead of the attachment grid when the notice has no attachments.
     */
    TextView tv_cand_nofile;

    /**
     * Model behind the presenter, created in createPresenter; init sets the notice id and flag on
     * it before calling fetch.
     */
    NoticeReceveImpl noticeReceveImpl;

    ProgressWebView webview;
    //接收数据
    NoticeReceve item;

    TextView hyname;
    TextView hytime;

    /**
     * Filled from the "arg" intent extra in init; stays null if the extra is absent.
     */
    String arg = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Keeps a reference to the model so init can configure it directly, and wraps it in the
        // presenter that fetch goes through.
        noticeReceveImpl = new NoticeReceveImpl();
        return new ILibPresenter(noticeReceveImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_notice_detail);
    }
    /**
     * Created when the activity is constructed, so its messages are handled on that thread's
     * looper; only what == 1 (sent by setActivityContent) is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String body = (String) msg.obj;
                    if (body != null) {
                        // The prefix opens html and head with 10px left and right body padding;
                        // the notice HTML is appended right after the closing head tag.
                        String head = "<html><head><style type=\"text/css\">body{" +
                                           "padding-left: 10px;padding-right: 10px;" +
                                           "}" +
                                           "</style></head>";
                        // A null base URL means relative links in the body are not resolved
                        // against any server.
                        con .loadDataWithBaseURL(null,head+body, "text/html", "UTF-8", null);
                    }
                    break;
            }
        }
    };
    /**
     * Runs on a new thread because the image getter performs blocking HTTP downloads, which
     * Android does not allow on the main thread. The Spanned result of fromHtml is not kept; the
     * message carries the trimmed HTML string, which the WebView renders itself.
     */
    private void setActivityContent( String activityContent){
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        //source为从服务器端取得的数组，根据自己所需进行处理，这里为图片的url地址
                        Drawable drawable = getImageNetwork(source);
                        if (drawable != null) {
                            // Sizes the drawable at its minimum width and height. When the
                            // download fails, null is returned for that image.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                    drawable.getMinimumHeight());
                        } else {
                            if (drawable == null) {
                                return null;
                            }
                        }
                        return drawable;
                    }
                };
                final String body = activityContent.trim();
                Html.fromHtml(body, imgGetter, null);
                // Message.obtain takes a message from the shared pool; what = 1 is the only case
                // the handler handles.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = body;
                mHandler.sendMessage(msg);
            }
        }).start();
    }
    /**
     * Reads the intent extras, finds the views, configures the body WebView, fills the fields from
     * the notice, and starts the fetch. A null item leaves every field empty and skips the fetch.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void init() {
        arg = getIntent().getStringExtra("arg");
        initHead("通知详情", 1, 0);
        this.item = (NoticeReceve) getIntent().getSerializableExtra("item");
        tv_cand_nofile = (TextView) findViewById(R.id.tv_cand_nofile);
        title = (TextView) findViewById(R.id.item_title);
        time = (TextView) findViewById(R.id.item_time);
        user = (TextView) findViewById(R.id.item_user);
        con = (ProgressWebView) findViewById(R.id.item_content);
        imgGid = (ImageGridSelPicker) findViewById(R.id.lay_imgpack);
        layFile = (LinearLayout) findViewById(R.id.lay_file);
        layTextTitle = (TextView) findViewById(R.id.lay_file_title);
        webview = (ProgressWebView) findViewById(R.id.webview);
        WebSettings settings = con.getSettings();
        settings.setJavaScriptEnabled(true);//设置JavaScript可以打开
        // Removes the bridge object that older Android WebView versions register by default, so
        // page scripts cannot reach it.
        con.removeJavascriptInterface("searchBoxJavaBridge_");
        // Puts the current time in milliseconds into this activity's intent as "loadUrlTime".
        getIntent().putExtra("loadUrlTime", System.currentTimeMillis());
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置自适应屏幕，两者合用
        settings.setAllowContentAccess(true);

        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Text zoom is a percentage, so 300 draws text at three times its normal size.
        settings.setTextZoom(300);
        con.setVerticalScrollBarEnabled(false); //取消垂直滚动条
        con. setVerticalScrollbarOverlay(false); //取消垂直滚动条
        con. setHorizontalScrollBarEnabled(false); //取消水平滚动条
        con. setHorizontalScrollbarOverlay(false); //取消水平滚动条
        con. requestFocus();
        con.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled, so a page with an invalid
                // certificate is not shown.
                handler.cancel();  // 证书无效时不加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!TextUtils.isEmpty(request.getUrl().toString())) {
                    if (request.getUrl().toString().contains("user_schedule")) {
                        Intent intent = new Intent(context, WeekCourseTabActivity.class);
                        intent.putExtra("notice", "NoticeSign");
                        startActivity(intent);
                    }else {
                        con .loadUrl(request.getUrl().toString());
                    }
                }
                return true;
            }
        });
        if (item != null) {
            title.setText(item.getReceptionTitle());
            user.setText("作者：" + item.getCreateUser());
            time.setText("发布日期：" + item.getCreateTime());
            // An empty body skips the background parse, and the WebView loads nothing.
            if (!TextUtils.isEmpty(item.getReceptionContent())) {
                setActivityContent(item.getReceptionContent());
            }
            // With a non-empty attachment string, the grid and its title are shown and the "no
            // file" text is hidden; otherwise the reverse.
            if(!TextUtils.isEmpty(item.getAccessory())){
                imgGid.setAdd(false);
                imgGid.setIds(item.getAccessory());
                imgGid.setVisibility(View.VISIBLE);
                layTextTitle.setVisibility(View.VISIBLE);
                tv_cand_nofile.setVisibility(View.GONE);
            }else{
                imgGid.setVisibility(View.GONE);
                layTextTitle.setVisibility(View.GONE);
                tv_cand_nofile.setVisibility(View.VISIBLE);
            }
            // The id and flag 2 must be set before fetch, because the presenter's fetch goes
            // through this model.
            noticeReceveImpl.setNoticeId(item.getId());
            noticeReceveImpl.setFlg(2);
            iLibPresenter.fetch();
        }
    }

    /**
     * 加载网络图片
     * @param source 图片地址
     * @return 图片，加载失败时为 null
     */
    public Drawable getImageNetwork(String source) {
        // Any failure, such as a malformed URL, connection error or read error, is caught and
        // logged, and the method returns null.
        Drawable drawable = null;
        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            //定义URL对象
            URL url = new URL(source);
            //打开URL链接
            connection = (HttpURLConnection) url.openConnection();
            //使用HttpURLConnection打开连接
            connection.setDoInput(true);
            //开启连接
            connection.connect();
            //将得到的数据转化成InputStream
            is = connection.getInputStream();
            //将InputStream转换成bitmap数据
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            //将bitmap初始化Drawable数据
            drawable = new BitmapDrawable(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure: it closes the stream first, then disconnects the
            // connection.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return drawable;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String tag, String title, List<?> datas) {
        // Only the "updateOk" tag triggers the broadcast, sent under the key
        // BOARD_NOTICE_RECEVE_ACTIVITY with arg "ref_list".
        if ("updateOk".equals(tag)) {
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "ref_list");
            BaseApplication.LiAC_SendBroad("BOARD_NOTICE_RECEVE_ACTIVITY", map);
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for the ILibView contract.
        return this;
    }
}
