/*
 * Shows a menu screen for the user's books that opens either the collection list or the borrowing
 * list. setLayout and init set up the layout and header, and the presenter wraps a CommonImpl with
 * no request setup in this class. btn1 picks the next screen by the clicked view's id, and
 * showLoading and hideLoading do nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class MyBookActivity extends GTBaseActivity implements ILibView {


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_my_book);

    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的图书", 1, 0);

    }

    /**
     * Only these two ids reach btn1; any other id would fall through the switch with no action.
     */
    @OnClick({R.id.rl_al_myb_jy, R.id.rl_amb_sc})
    public void btn1(View view) {

        switch (view.getId()) {
            case R.id.rl_amb_sc://收藏
                startActivity(new Intent(this, CollectionActivity.class));
                break;
            case R.id.rl_al_myb_jy://借阅
                startActivity(new Intent(this, BorrowingActivity.class));
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String message, String code, List<?> datas) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
