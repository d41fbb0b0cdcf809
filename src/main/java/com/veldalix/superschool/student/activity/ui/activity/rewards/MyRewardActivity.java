/*
 * Acts as a menu for rewards: four rows each open another screen, and this screen loads no data.
 * The presenter wraps a CommonImpl, and the ILibView callbacks do nothing. Clicks reach btn1
 * through listeners attached when ButterKnife.bind runs in init, and btn1 picks the target screen
 * by the clicked view's id.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseTabEntity;
import com.veldalix.superschool.student.activity.base.tab.BaseTabActivity;
import com.veldalix.superschool.student.activity.ui.activity.sever.JoinGroupSever;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * 我的奖励
 */
public class MyRewardActivity extends GTBaseActivity implements ILibView {


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_my_reward);
    }


    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的奖励", 1, 0);
    }

    /**
     * Every id listed here must exist in activity_my_reward or binding fails. Two rows build a
     * BaseTabEntity from the JoinGroupSever singleton and pass it as "TAB_DATA" to
     * BaseTabActivity; the other two start their screens directly.
     */
    @OnClick({R.id.rl_fmr_getraw, R.id.rl_fmr_apply, R.id.rl_fmr_myapply, R.id.rl_fmr_apply_status})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.rl_fmr_getraw://我收到的奖励
                // Received rewards open BaseTabActivity with the reward tab set.
                BaseTabEntity mList = JoinGroupSever.getInstance().setRewardTab();
                Intent intGet = new Intent(context, BaseTabActivity.class);
                intGet.putExtra("TAB_DATA", mList);
                startActivity(intGet);
                break;
            case R.id.rl_fmr_apply://申请奖励
                Intent intMy = new Intent(context, CreatRewardActivity.class);
                startActivity(intMy);
                break;
            case R.id.rl_fmr_myapply://我的申请
                // My applications reuse BaseTabActivity, but with the evaluation tab set from the
                // same singleton.
                BaseTabEntity mList2 = JoinGroupSever.getInstance().setEvaluationTab();
                Intent intApply = new Intent(context, BaseTabActivity.class);
                intApply.putExtra("TAB_DATA", mList2);
                context.startActivity(intApply);

                break;
            case R.id.rl_fmr_apply_status://申请状态
                Intent intStu = new Intent(context, AwardApplyStatusActivity.class);
                startActivity(intStu);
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
