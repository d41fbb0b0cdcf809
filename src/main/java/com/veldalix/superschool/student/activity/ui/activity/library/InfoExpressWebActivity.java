/*
 * Shows one web page chosen by an integer type passed in the launching intent, sets the header
 * title to match, and ties the pull-to-refresh spinner to page loading. init reads the type,
 * configures the WebView once, then loads a fixed address, an address built from app
 * configuration, or an address and title taken from a serialized bean in the intent. The
 * WebViewClient turns the spinner on when a page starts and off when it finishes, the
 * WebChromeClient turns it off early once progress passes 80, and both go through setRefresh. The
 * presenter and loading callbacks are empty hooks that the base class and the view interface
 * require.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.library.BannerBean;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.base.GTBaseActivity;

@SuppressLint("WrongViewCast")
public class InfoExpressWebActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.swipe_refresh_aup_layout)
    SwipeRefreshLayout swipe_refresh_aup_layout;
    @BindView(R.id.wb_aiw)
    WebView wb_aiw;
    /**
     * Page type read from the intent; stays 0 when the extra is missing, which selects the first
     * branch.
     */
    private int isinfo;
    /**
     * Filled only for type 3; its carousel name becomes the title and its rid is loaded as the
     * address.
     */
    private BannerBean serializable;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }
    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_info_web);
    }

    @Override
    protected void init() {
        // Binding must come first, because the bound views used below are null until it runs.
        ButterKnife.bind(this);
        if(getIntent()!=null){
            isinfo =getIntent().getIntExtra("INFO_WEB_TYPE",0);
        }
        swipe_refresh_aup_layout.setColorSchemeColors(ContextCompat.getColor(context,R.color.color_2AB1FF));
        // Settings and clients are installed before any loadUrl call, so the first page already
        // gets JavaScript and the spinner callbacks. A type outside 0 to 7 matches no branch
        // below, leaving the header untitled and the WebView blank.
        initWebViewSettings();
        //0 超星图书 1 中国知网 2 万方数据库 3 banner 4 图文数据 5 行知电子图书 6 万方数据 7 维普经纬
        if(isinfo==0){
            initHead("超星图书",1,0);
            wb_aiw.loadUrl("http://book.chaoxing.com/");
        }else  if(isinfo==1){
            initHead("中国知网",1,0);
            wb_aiw.loadUrl("https://www.cnki.net/");
        }else  if(isinfo==2){
            initHead("万方数据库",1,0);
            wb_aiw.loadUrl("http://c.wanfangdata.com.cn/periodical");
        }else  if(isinfo==3){
            // A missing or wrongly typed extra is swallowed here, leaving the field null so no
            // title is set and nothing is loaded.
            try {
                serializable =(BannerBean) getIntent().getSerializableExtra("TAB_DATA");
            }catch (Exception e){

            }
            if(serializable!=null){
                initHead(serializable.getCarouselName(),1,0);
                wb_aiw.loadUrl(serializable.getRid());
            }
        }else  if(isinfo==4){
            // This local shadows the BannerBean field; only the text-image entity is used in this
            // branch, and the field stays null.
            TextImageEntity serializable = null;
            try {
                serializable =(TextImageEntity)getIntent().getSerializableExtra("TAB_DATA");
            }catch (Exception e){

            }
            if(serializable!=null){
                initHead(serializable.getTitle(),0,0);
                wb_aiw.loadUrl(serializable.getUrl());
            }
        }else if(isinfo==5){
            initHead("行知电子图书",1,0);
            // The only branch whose address is built at runtime from the app's configured server
            // rather than given as a fixed string.
            wb_aiw.loadUrl(GtHttpUrlUtils.getHttpReqUrl(this, "library", "Index.aspx"));
        }else if(isinfo==6){
            initHead("万方数据",1,0);
            wb_aiw.loadUrl("https://www.wanfangdata.com.cn/index.html");
        }else if(isinfo==7){
            initHead("维普经纬",1,0);
            wb_aiw.loadUrl("http://k.vipslib.com");
        }
    }

    /**
     * Called once from init. Loads use LOAD_NO_CACHE, so pages bypass the cache even though the
     * app cache is switched on.
     */
    private void initWebViewSettings() {
        WebSettings webSettings = wb_aiw.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //支持通过js打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置允许访问文件数据  
        webSettings.setAllowFileAccess(true);
        //适应内容大小  
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //缩放操作 
        webSettings.setSupportZoom(true); //支持缩放  
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。
        //设置是否支持使用HTML“视口”   不缩放便可适应网页到屏幕宽度。
        webSettings.setUseWideViewPort(true);
        //多窗口的问题  
        // 不支持多窗口，新窗口请求在当前页面中打开。
        webSettings.setSupportMultipleWindows(false);
        // 应用可以有缓存  
        webSettings.setAppCacheEnabled(true);
        //HTML5的地理位置服务,设置为true,启用地理定位
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // onPageStarted and onPageFinished bracket each navigation, so following a link inside the
        // page also shows and then hides the spinner.
        wb_aiw.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                setRefresh(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                setRefresh(true);
            }

        });
       wb_aiw.setWebChromeClient(new WebChromeClient(){
           @Override
           public void onProgressChanged(WebView view, int newProgress) {
               super.onProgressChanged(view, newProgress);
               // Progress runs from 0 to 100; at 81 or above the spinner is hidden even though
               // onPageFinished has not yet fired.
               if(newProgress>80){
                   setRefresh(false);
               }
           }
       });
    }
    /**
     * Posting to the layout's queue applies the change on the UI thread after pending work.
     * Enabled mirrors refreshing, so the swipe gesture is switched off whenever the spinner is
     * hidden and only comes back while a load is showing.
     */
    private void setRefresh(final boolean refresh){
        swipe_refresh_aup_layout.post(new Runnable() {
            @Override
            public void run() {
                swipe_refresh_aup_layout.setRefreshing(refresh);
                swipe_refresh_aup_layout.setEnabled(refresh);
            }
        });

    }
    
    
    
    @Override
    public void hideLoading(String tag, String msg, List<?> data) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Returns the activity itself as the context the presenter layer asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
