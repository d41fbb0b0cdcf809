/*
 * A menu screen for personal rewards and punishments whose three rows each open a separate
 * activity: rewards, support, or punishments. It loads no data itself. Clicks reach btn1 through
 * the ButterKnife binding that is set up in init.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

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

/**
 * 个人奖惩
 */
public class PersonalRewardPunishmentActivity extends GTBaseActivity implements ILibView {
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter wraps a plain CommonImpl, and nothing on this screen calls fetch on it.
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_personal_raward_pubnishment);
    }

    @Override
    @SuppressLint("WrongViewCast")
    protected void init() {
        // Binding attaches the click listeners to the three rows. Until it runs, btn1 is never
        // called.
        ButterKnife.bind(this);
        initHead("个人奖惩", 1, 0);
    }

    /**
     * One handler serves all three rows, and the clicked view's id picks the target. For example,
     * tapping rl_aprp_support starts MySupportActivity.
     */
    @OnClick({R.id.rl_aprp_get_award, R.id.rl_aprp_support, R.id.rl_aprp_punishment})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.rl_aprp_get_award:
                startActivity(new Intent(context, MyRewardActivity.class));
                break;
            case R.id.rl_aprp_support:
                startActivity(new Intent(context, MySupportActivity.class));
                break;
            case R.id.rl_aprp_punishment:
                startActivity(new Intent(context, MyPunishmentActivity.class));
                break;
            // Only the three ids above are bound to this handler, so this branch does nothing.
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msg, String data, List<?> list) {

    }
}
