/*
 * Campus-activity menu screen in which four tiles each open another screen with a plain
 * startActivity, expecting no result. Its presenter wraps a CommonImpl, and this class never calls
 * fetch, so its loading callbacks do nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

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

public class ActivityManager extends GTBaseActivity implements ILibView {

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_activity_manager);
    }

    @Override
    protected void init() {
        // Attaches the @OnClick tile handlers through the generated ActivityManager_ViewBinding.
        ButterKnife.bind(this);
        initHead("校园活动", 1, 0);
    }

    @OnClick(R.id.lay_baoming)
    public void clientView() {
        Intent it = new Intent(context, ActivityBaomingActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.lay_yibaoming)
    public void appRovalView() {
        Intent it = new Intent(context, ActivityBaomingResActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.lay_chengji)
    public void clientChengji() {
        Intent it = new Intent(context, ActivityChengjiActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.lay_jiafen)
    public void clientJiafen() {
        // Opens the credit application form, from which the record list can be reached.
        Intent it = new Intent(context, ActivityJiafenAdd.class);
        startActivity(it);
    }

    @OnClick(R.id.lay_liuyan)
    public void clientLiuyan() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flg, String err, List<?> list) {

    }
}
