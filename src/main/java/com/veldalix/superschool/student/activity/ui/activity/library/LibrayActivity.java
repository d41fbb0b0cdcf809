/*
 * Library home screen. After setting the layout and header, it waits for taps on three entries,
 * and each one opens its own activity with an empty intent. It keeps no state of its own, and its
 * presenter wraps a CommonImpl.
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
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * 图书馆主页
 */
public class LibrayActivity extends GTBaseActivity implements ILibView {

    @Override
    protected com.support.core.mvp.ILibPresenter<ILibView> createPresenter() {
        return new com.support.core.mvp.ILibPresenter<ILibView>(new CommonImpl());
    }
    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_libray);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("图书馆",1,0);
    }


    /**
     * The three ids map one to one onto OnlineCirculationActivity, BookQueryActivity and
     * StructureLibraryActivity. No other id reaches this method, since only these three are bound.
     */
    @OnClick({R.id.rl_al_more_zy, R.id.rl_al_my_libray,R.id.rl_al_sever_zn})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.rl_al_more_zy:
                Intent intent = new Intent(this, OnlineCirculationActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_al_my_libray:
                Intent intent1 = new Intent(this, BookQueryActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_al_sever_zn:
                Intent intent2 = new Intent(this, StructureLibraryActivity.class);
                startActivity(intent2);

                break;
        }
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
}
