package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.webkit.WebView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

import lib.goaltall.core.widget.TitleView;

/**
 * Shows an HTML text handed over by the opener: TITLE is the title, WEB_CONTENT the page
 * (scoring standard or evaluation notes).
 */
public class StudenEvaluateWebActivity extends BaseActivity {

    WebView wb_aiw;
    TitleView tt_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_studen_evaluate_web;
    }

    @Override
    protected void initView() {
        tt_title.setTitle(getIntent().getStringExtra("TITLE"));
        String content = getIntent().getStringExtra("WEB_CONTENT");
        wb_aiw.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }

    @Override
    protected void addListener() {
    }

    @Override
    public void onSuccess(Object o, String tag) {
    }

    @Override
    public void onError(String msg, String tag) {
    }
}
