package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.webkit.WebView;

import com.support.core.mvp.ILibPresenter;
import com.veldalix.superschool.student.activity.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.widget.TitleView;

/**
 * Shows an HTML text (extra WEB_CONTENT) under the title of extra TITLE: the scoring and credit
 * standards.
 */
public class StudenEvaluateWebActivity extends GTBaseActivity {

    @BindView(R.id.wb_aiw)
    WebView wb_aiw;
    @BindView(R.id.tt_title)
    TitleView tt_title;

    @Override
    protected ILibPresenter createPresenter() {
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_studen_evaluate_web);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // the layout's title (评分标准, as most callers name it) stays when no TITLE is given
        String title = getIntent().getStringExtra("TITLE");
        if (title != null) {
            tt_title.setTitle(title);
        }
        String content = getIntent().getStringExtra("WEB_CONTENT");
        wb_aiw.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }
}
