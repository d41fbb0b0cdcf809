/*
 * Holds a static menu of two rows that open the reward list and the reward-status screens. It
 * loads no data of its own, so its presenter wraps a plain CommonImpl and both loading callbacks
 * do nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

public class JiangChengFragment extends GTBaseFragment implements ILibView {
    String isApproval = "";
    public static JiangChengFragment newInstance() {
        return new JiangChengFragment();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.activity_jiangchegn_manager);
    }

    @Override
    protected void init() {
        // Binding runs the generated binding class, which attaches the @OnClick handlers below to
        // their rows; without it neither row responds.
        ButterKnife.bind(this, view);
    }

    public void initData() {
    }
    @OnClick(R.id.rl_ajm_getraw)
    public void btn1(View v)
    {
        // Opens the reward list screen without extras or a result request.
        startActivity(new Intent(context, JiangLiListActivity.class));
    }
    @OnClick(R.id.rl_ajm_apply_status)
    public void btn2(View v)
    {
        // Opens the reward-status screen the same way.
        startActivity(new Intent(context, JiangLiStatusActivity.class));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String nt, String msg, List<?> dataList) {
    }
}
