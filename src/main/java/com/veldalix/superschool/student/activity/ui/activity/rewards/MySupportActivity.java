/*
 * Acts as a menu for student aid: three rows open the received-aid list, the aid application form
 * and the application-status screen. This screen loads no data; the presenter wraps a CommonImpl
 * and the ILibView callbacks are empty. Clicks arrive in btn1 through listeners attached by
 * ButterKnife.bind in init, and btn1 chooses the screen by the clicked view's id.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.rewards.support.GetSupportActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.support.SupportApplyStatusActivity;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * 我的资助页面
 */
public class MySupportActivity extends GTBaseActivity implements ILibView {

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_my_support);
    }

    @Override
    @SuppressLint("WrongViewCast")
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的资助", 1, 0);
    }


    /**
     * Every listed id must exist in activity_my_support or binding fails. A click from any other
     * view falls through the switch and starts nothing.
     */
    @OnClick({R.id.rl_ams_get_support, R.id.rl_ams_support_apply, R.id.rl_ams_support_apply_status})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.rl_ams_get_support://获得资助
                Intent intByJob = new Intent(context, GetSupportActivity.class);
                startActivity(intByJob);
                break;
            case R.id.rl_ams_support_apply://申请资助
                Intent intBySup = new Intent(context, CreatStudentSupportActivity.class);
                startActivity(intBySup);
                break;
            case R.id.rl_ams_support_apply_status://申请状态
                Intent intByStatus = new Intent(context, SupportApplyStatusActivity.class);
                startActivity(intByStatus);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }

    @Override
    public Context getContext() {
        return this;
    }


}
