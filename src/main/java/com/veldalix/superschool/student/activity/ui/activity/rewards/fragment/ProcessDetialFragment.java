/*
 * Uses the same layout and the same three click targets as the reward tab. init binds the fragment
 * to its inflated view so the @OnClick methods are wired. btn1 then opens JiangLiListActivity,
 * btn2 opens CreatRewardActivity and btn3 opens CreatStudentSupportActivity, each with a plain
 * Intent. Loading callbacks and initData are empty, so this fragment fetches nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.rewards.CreatRewardActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.CreatStudentSupportActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.JiangLiListActivity;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

public class ProcessDetialFragment extends GTBaseFragment implements ILibView {

    public static MyRewardFragment newInstance() {
        return new MyRewardFragment();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fragment_raward_detial);
    }

    @Override
    protected void init() {
        // Must follow setLayout, because the bindings look up rl_fmr_getraw, rl_fmr_apply and
        // rl_fmr_apply_status inside view.
        ButterKnife.bind(this, view);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String method, List<?> list) {
    }

    public void initData() {

    }

    @OnClick(R.id.rl_fmr_getraw)
    public void btn1(View v) {
        Intent intent = new Intent(context, JiangLiListActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.rl_fmr_apply)
    public void btn2(View v) {
        Intent intent = new Intent(context, CreatRewardActivity.class);
        startActivity(intent);
    }

    /**
     * The third entry leads to the student support creation screen instead of a reward screen.
     */
    @OnClick(R.id.rl_fmr_apply_status)
    public void btn3(View v) {
        Intent intent = new Intent(context, CreatStudentSupportActivity.class);
        startActivity(intent);
    }
}
