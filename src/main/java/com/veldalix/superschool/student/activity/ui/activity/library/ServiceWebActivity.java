/*
 * Requests one HTML document from a service and shows it in a WebView. init reads the intent extra
 * INFO_WEB_TYPE. A value of 0, which is also the result when the extra is absent, selects one
 * header title and request type "1"; any other value selects another title and type "2".
 * createPresenter builds the Servicelmp that the presenter wraps and keeps it in a field, and init
 * sets type and flag on that same object before calling fetch. responseSuccess takes the first
 * ServiceEntity from the reply and loads its content as HTML.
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
import com.veldalix.superschool.student.activity.bean.library.ServiceEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.ServiceResponseEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.Servicelmp;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class ServiceWebActivity extends GTBaseActivity implements ILibView,ResponseDataInterface {
    @BindView(R.id.wb_asw)
    WebView wb_aiw;

    /**
     * Zero selects the first branch in init. It stays zero when there is no intent or the extra is
     * missing.
     */
    private int isinfo;

    private Servicelmp servicelmp;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The field lets init configure the same object the presenter wraps. createPresenter must
        // therefore run before init, or servicelmp is still null there.
        servicelmp = new Servicelmp(this,this);

        return new ILibPresenter<>(servicelmp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_service_web);
    }

    @Override
    @SuppressLint("WrongViewCast")
    protected void init() {
        // Binding comes first because the WebView settings below read wb_aiw.
        ButterKnife.bind(this);


        if (getIntent() != null) {
            isinfo = getIntent().getIntExtra("INFO_WEB_TYPE", 0);
        }

        if (isinfo == 0) {
            initHead("读书指南", 1, 0);

            DialogUtils.showLoadingDialog(context,"加载中...");
            // In the request, the two branches differ only in the type string; both set flag 1 and
            // show the same loading dialog.
            servicelmp.setType("1");
            servicelmp.setFlg(1);
            iLibPresenter.fetch();
        } else {
            initHead("图图课堂", 1, 0);
            DialogUtils.showLoadingDialog(context,"加载中...");
            servicelmp.setType("2");
            servicelmp.setFlg(1);
            iLibPresenter.fetch();
        }

        WebSettings webSettings = wb_aiw.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true);          // 支持缩放
        webSettings.setBuiltInZoomControls(true);  // 设置内置的缩放控件
        webSettings.setBlockNetworkImage(false);   // 允许加载网络图片
        webSettings.setAllowFileAccess(false);     // 禁止文件访问
        webSettings.setSaveFormData(false);        // 禁止保存表单数据
        webSettings.setDomStorageEnabled(true);    // 启用 DOM 存储


        // Both calls set the same property, so the second one wins and SINGLE_COLUMN is the layout
        // in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        wb_aiw.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load any link the page navigates to itself,
                // instead of handing it to another app.
                return false;
            }
        });
        wb_aiw.setWebChromeClient(new WebChromeClient());


    }
    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResponDataEntity, int cmd) {
        // The instanceof test also rejects null. Any other response type is ignored and the page
        // stays blank.
        if (baseResponDataEntity != null && baseResponDataEntity instanceof ServiceResponseEntity) {
            ServiceResponseEntity responseEntity= (ServiceResponseEntity) baseResponDataEntity;
            if (responseEntity == null) return;
            List<ServiceEntity> mlist = responseEntity.getDatas();

            // Only the first entry is shown. A null or empty list leaves the WebView unchanged.
            if (mlist!=null&&mlist.size()>0){
                // The HTML string is loaded as data with no base URL and no history URL, and is
                // declared as utf-8 text/html.
                wb_aiw.loadDataWithBaseURL(null,mlist.get(0).getContent(), "text/html", "utf-8", null);


            }

        }
    }
    @Override
    public Context getContext() {
        // Supplies the activity itself as the context for the view interface.
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String type, String message, List<?> data) {

    }

}
