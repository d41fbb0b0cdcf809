/*
 * Shows one support record in two tabs: a basic-information fragment and the approval flow chart.
 * init reads the record id and process id from the intent extras the list screens put in, and
 * finds the tab strip and pager. initContent then builds both fragments, adds them to the pager
 * adapter in the same order as the tab titles, and links the strip to the pager.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.rewards.fragment.SupportDetialFragment;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

/**
 * 资助详情
 */

public class SupportDetialActivity extends GTBaseActivity implements ILibView {

    IndicatorView tabLayout;
    ViewPager viewpager;
    private String awardId;
    private String processId;// 流程id

    SupportDetialFragment frag1;
    ProcFlowChat frag2;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_rewards_punishments);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        initHead("资助详情",1,0);
        if (getIntent() != null) {
            // getStringExtra gives null when the key is absent, so the fragments then receive null
            // ids.
            awardId = getIntent().getStringExtra("AWARDF_ID");
            processId = getIntent().getStringExtra("PROCESS_ID");
        }
        tabLayout = (IndicatorView) findViewById(R.id.g_tab);
        viewpager = (ViewPager) findViewById(R.id.g_viewpager);

        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        initContent();
    }

    private void initContent() {
        List<String> orderTabList = new ArrayList<>();
        orderTabList.add("基本信息");
        orderTabList.add("流程详情");
        // Titles are listed in the order the fragments are added below.
        tabLayout.setIndicatorTextArray(orderTabList);
        ProcDetailTabsAdapter mAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), orderTabList);
        frag1 = new SupportDetialFragment();
        Bundle bundle = new Bundle();
        // Passed under the same key the list screens use for the intent extra.
        bundle.putString("AWARDF_ID", awardId);
        frag1.setArguments(bundle);
        // The flow tab gets processId, not awardId.
        frag2 = ProcFlowChat.newInstance("oa", processId, "资助申请");
        mAdapter.addFragment(frag1);
        mAdapter.addFragment(frag2);
        viewpager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewpager);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String statu, String message, List<?> re) {

    }
}
