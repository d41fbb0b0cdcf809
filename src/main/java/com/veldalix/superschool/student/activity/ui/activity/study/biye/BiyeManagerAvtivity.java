/*
 * Shows the graduation management menu. init binds the click handlers for four tiles with
 * ButterKnife and titles the header, and the first tile opens SehgnyuanManagerAvtivity. The
 * presenter wraps a CommonImpl model, and the activity acts as its own ILibView and Context.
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

//毕业管理
public class BiyeManagerAvtivity extends GTBaseActivity implements ILibView {


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter(new CommonImpl());
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_biye_manager);
    }

    @Override
    protected void init() {
        // The layout must already be inflated, since the binding finds lay_1 to lay_4 with
        // findRequiredView, which throws if any of them is missing.
        ButterKnife.bind(this);
        initHead("毕业管理", 1, 0);
    }


    /**
     * Runs through the debouncing listener set in the binding, so a quick double tap starts the
     * screen only once.
     */
    @OnClick(R.id.lay_1)
    public void clientView() {
        //生源信息查看
        startActivity(new Intent(context,SehgnyuanManagerAvtivity.class));
    }

    @OnClick(R.id.lay_2)
    public void appRovalView() {
        //流程审批
    }

    @OnClick(R.id.lay_3)
    public void clientSend() {
        //发送信息
    }

    @OnClick(R.id.lay_4)
    public void lay_4() {
    }

    @Override
    public Context getContext() {
        // The activity itself is the Context handed to the presenter side.
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String key, String value, List<?> list) {

    }


}
