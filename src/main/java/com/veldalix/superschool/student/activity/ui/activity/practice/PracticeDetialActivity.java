/*
 * Shows the detail of one internship application in two tabs. init pulls the application entity
 * and two id strings from the starting intent, binds the indicator and pager views, then calls
 * initContent. The "基本信息" tab is a PracticeDetialFragment that receives the entity in its
 * arguments under "PRACTICE_DATA". The "流程详情" tab is a ProcFlowChat opened with the entity's
 * process id. When the intent brings no entity, the labels still appear but the pager gets no
 * adapter.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.practice.AddPracticeEntity;
import com.veldalix.superschool.student.activity.ui.activity.practice.fragment.PracticeDetialFragment;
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
 * 实习详情
 */
public class PracticeDetialActivity extends GTBaseActivity implements ILibView {
    IndicatorView tabLayout;
    ViewPager viewpager;
    PracticeDetialFragment frag1;
    ProcFlowChat frag2;
    private AddPracticeEntity mAddPracticeEntity;
    /**
     * Filled from the "AWARDF_ID" and "PROCESS_ID" extras; the flow tab uses the entity's own
     * process id rather than these.
     */
    private String awardId, processId;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_rewards_punishments);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        initHead("详情", 1, 0);

        // A missing extra or one of another type leaves mAddPracticeEntity null; the cast
        // exception is caught and initContent then builds nothing.
        if (getIntent() != null) {
            try {
                mAddPracticeEntity = (AddPracticeEntity) getIntent().getSerializableExtra("PRACTICE_DATA");
            } catch (Exception e) {

            }
            awardId = getIntent().getStringExtra("AWARDF_ID");
            processId = getIntent().getStringExtra("PROCESS_ID");
        }
        // Both views must be looked up before initContent runs, since it uses them.
        tabLayout = (IndicatorView) findViewById(R.id.g_tab);
        viewpager = (ViewPager) findViewById(R.id.g_viewpager);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
        initContent();
    }

    private void initContent() {
        List<String> mTitle = new ArrayList<String>();
        mTitle.add("基本信息");
        mTitle.add("流程详情");
        // The labels are applied before the entity check, so they show even when the pager has no
        // pages.
        tabLayout.setIndicatorTextArray(mTitle);
        if (mAddPracticeEntity != null) {
            ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), mTitle);

            frag1 = new PracticeDetialFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("PRACTICE_DATA", mAddPracticeEntity);
            frag1.setArguments(bundle1);

            // The flow chart is opened with "oa", the entity's process id and a label string.
            frag2 = ProcFlowChat.newInstance("oa", mAddPracticeEntity.getProceessId(), "实习申请");

            adapter.addFragment(frag1);
            adapter.addFragment(frag2);

            viewpager.setAdapter(adapter);

            // Linked only after the pager has its adapter, so the indicator tracks the two built
            // pages.
            tabLayout.setViewPager(viewpager);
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
    public void hideLoading(String s, String s1, List<?> list) {

    }
}
