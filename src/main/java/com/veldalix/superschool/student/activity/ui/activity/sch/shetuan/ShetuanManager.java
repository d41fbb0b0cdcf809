/*
 * Menu screen for student clubs: three tappable layouts each open their own list screen. It
 * fetches no data, so it uses the generic `CommonImpl` presenter and leaves the loading callbacks
 * empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;
import android.content.Intent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class ShetuanManager extends GTBaseActivity implements ILibView {
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The screen never calls `fetch`; a presenter is built only because the base class
        // requires one.
        return new ILibPresenter(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_shetuan_manager);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("学生社团", 1,0);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String code,String msg,List<?> rows) {
    }

    /**
     * Each handler starts a new activity on top of this one, so Back returns to this menu.
     */
    @OnClick(R.id.lay_1)
    public void clientView(){
        Intent intent = new Intent(context,SheTuanInfoListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lay_2)
    public void  appRovalView(){
        Intent intent = new Intent(context,MySheTuanActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lay_3)
    public void clientChengji(){
        Intent intent = new Intent(context,SheTuanHuodongActivity.class);
        startActivity(intent);
    }




}
