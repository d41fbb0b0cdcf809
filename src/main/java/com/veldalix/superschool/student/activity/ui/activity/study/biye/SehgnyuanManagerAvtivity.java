/*
 * Serves as the menu for a student's origin record: four clickable rows open SY_BaseInoActivity,
 * SY_XueLiInoActivity, SY_DangAnInoActivity and SY_OtherInoActivity. The ButterKnife bind in init
 * connects the click handlers. The presenter wraps a plain CommonImpl and the view callbacks are
 * empty, because this screen fetches nothing itself.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.biye;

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

public class SehgnyuanManagerAvtivity extends GTBaseActivity implements ILibView {


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_biye__shengyuan_manager);
    }

    @Override
    protected void init() {
        // Binding must run here for the four @OnClick methods below to receive taps.
        ButterKnife.bind(this);
        initHead("生源信息",1,0);
    }

    @OnClick(R.id.lay_1)
    public void clientView(){
        startActivity(new Intent(context,SY_BaseInoActivity.class));
    }

    @OnClick(R.id.lay_2)
    public void appRovalView(){
        startActivity(new Intent(context,SY_XueLiInoActivity.class));
    }

    @OnClick(R.id.lay_3)
    public void clientSend(){
        startActivity(new Intent(context,SY_DangAnInoActivity.class));
    }

    @OnClick(R.id.lay_4)
    public void lay_4(){
        startActivity(new Intent(context,SY_OtherInoActivity.class));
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
