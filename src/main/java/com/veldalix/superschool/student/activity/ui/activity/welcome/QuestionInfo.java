/*
 * Shows an HTML text under a title taken from the launching intent, with a menu in the top-right
 * corner. init binds views, sets up the header and the menu button, then asks the presenter to
 * fetch. On "ok", hideLoading renders the content held by QuestionInfoImpl. The menu has two
 * entries: the first shows a toast, the second opens SuggInfoAdd.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.welcome.QuestionInfoImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.entrty.PopObj;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.PopListWindow;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.oa.suggestion.SuggInfoAdd;

public class QuestionInfo extends GTBaseActivity implements ILibView {

    @BindView(R.id.text_con)
    TextView con;

    QuestionInfoImpl questionInfoImpl;

    String pageTitle = "";
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        questionInfoImpl = new QuestionInfoImpl();
        return new ILibPresenter<>(questionInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_common_info);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // getStringExtra yields null when the caller passes no "pageTitle", which replaces the
        // empty default.
        pageTitle = getIntent().getStringExtra("pageTitle");
        initHead(pageTitle, 1, 1);
        // topRight and topRightText come from the base class; the "..." label marks the menu
        // button, which opens the pop-up on each tap.
        topRightText.setText("...");
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPop();
            }
        });
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String type, String errorInfo, List<?> state) {
        if ("ok".equals(type)){
            // Only "ok" fills the text, which Html.fromHtml converts from markup. Other results
            // leave the view unchanged, and showLoading does nothing.
            con.setText(Html.fromHtml(questionInfoImpl.getCollegeIntroduce().getContent()));
        }
    }

    /**
     * 初始化右上角pop
     */
    public void initPop() {
        List<PopObj> list = new ArrayList<>();
        list.add(new PopObj("在线咨询"));
        list.add(new PopObj("提交意见"));
        PopListWindow pop = new PopListWindow(this);
        pop.setData(list);
        pop.show(topRight);
        // The menu is closed before the choice is acted on. A callback type of "1" carries the
        // tapped position as an Integer: 0 is the first entry, and any other value counts as the
        // second.
        pop.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                pop.cencel();
                if ("1".equals(type)) {
                    if ((Integer) o == 0) {

                        toast("在线咨询");

                    } else {
                        Intent intent = new Intent(context, SuggInfoAdd.class);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public Context getContext() {
        return this;
    }
}
