/*
 * Shows one library notice page as HTML in a WebView. The TYPE argument picks which category, 1, 2
 * or 3, is requested from LibraryManager. The reply tagged list comes back through onSuccess, and
 * the content of its first item is rendered. Only page 1 is fetched, with empty department and
 * time filters, and there is no refresh or paging.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

public class ServiceInformationFragment extends BaseFragment{

    @BindView(R.id.vb_view)
    WebView wb_aiw;
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_information;
    }

    @Override
    protected void initView() {
        if (null != getArguments()) {
            // A Bundle without TYPE yields 0 here, and 0 matches no case in request, so no request
            // is sent.
            type = getArguments().getInt("TYPE");
        }
        WebSettings mWebSettings = wb_aiw.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);

        mWebSettings.setBlockNetworkImage(false);//显示网页图片

        mWebSettings.setAllowFileAccess(false);//不允许访问文件

        mWebSettings.setDomStorageEnabled(true);


        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Of the two layout algorithm calls, this later one is the setting left in effect.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        wb_aiw.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load any followed link itself, inside this
                // view.
                return false;
            }
        });

        wb_aiw.setWebChromeClient(new WebChromeClient());

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(context, "正在加載...");
        request();
    }
    private void request(){
        switch (type) {
            case 1:
                LibraryManager.getInstance().refrence(getActivity(), "list", 1, "读者须知", this, "", "");
            break;
            case 2:
                LibraryManager.getInstance().refrence(getActivity(), "list", 1, "开放时间", this, "", "");
                break;
            case 3:
                LibraryManager.getInstance().refrence(getActivity(), "list", 1, "资源分布提示", this, "", "");
                break;
        }
    }

    @Override
    public void onError(String message, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("list", tag)) {
            List<MyLibrayBean> lists = null;
            try {
                lists = (List<MyLibrayBean>) data;
            } catch (Exception e) {

            }
            // An empty or non-list reply leaves the WebView as it was. If several items come back,
            // only the first is shown.
            if (null != lists && lists.size() > 0) {
                MyLibrayBean bean = lists.get(0);
                // With a null base URL, text/html and utf-8, the stored HTML string is rendered
                // directly.
                wb_aiw.loadDataWithBaseURL(null,bean.getContent(),"text/html", "utf-8",null);
            }
        }
    }
}
