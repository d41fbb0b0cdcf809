/*
 * Shows a titled page of HTML passed in the intent. WEB_TITLE becomes the header, and WEB_CONTENT
 * is rendered in a WebView set up for JavaScript, DOM storage, zoom and single-column fit-to-width
 * layout.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.Servicelmp;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class LibraryDynamicDetialActivity extends GTBaseActivity implements ILibView,ResponseDataInterface {
    @BindView(R.id.wb_asw)
    WebView wb_aiw;
    /**
     * Both values are read once in init, and the header is set only when an intent is present.
     */
    private String title;
    private String content;
    private Servicelmp servicelmp;
    @Override
    protected com.support.core.mvp.ILibPresenter<ILibView> createPresenter() {
        servicelmp = new Servicelmp(this,this);
        return new com.support.core.mvp.ILibPresenter<ILibView>(servicelmp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_service_web);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);
        if(getIntent()!=null){
            title = getIntent().getStringExtra("WEB_TITLE");
            content = getIntent().getStringExtra("WEB_CONTENT");
            initHead(title, 1, 0);
        }
        WebSettings webSetting = wb_aiw.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode start the page zoomed out to the screen width.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        //显示图片
        webSetting.setBlockNetworkImage(false);
        //设置是否允许访问文件数据
        webSetting.setAllowFileAccess(false);
        webSetting.setSaveFormData(false);
        webSetting.setDomStorageEnabled(true);
        // The second call replaces the first, so SINGLE_COLUMN is the layout in effect.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置WebView的客户端
        wb_aiw.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;
            }


        });
        wb_aiw.setWebChromeClient(new WebChromeClient());
        // With a null base URL the HTML is loaded from a string, so relative links and images in
        // it have no base to resolve against; absolute URLs still load.
        wb_aiw.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity gtBaseResponDataEntity, int flg) {
    }
}
