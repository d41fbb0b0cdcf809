/*
 * Shows the detail screen for one reward application as two swipeable tabs. init reads the award
 * id and the process id from the launching Intent, looks up the tab indicator and the ViewPager,
 * and only then calls initContent, which needs both views. The first tab is a RawardDetialFragment
 * that gets the award id in its arguments bundle. The second is a ProcFlowChat built from the
 * process id. Both ids are read before initContent so the fragments receive them, and an extra
 * missing from the Intent leaves its id null and is passed on as null.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.lmpl.RawardDetiallmpl;
import com.veldalix.superschool.student.activity.ui.activity.rewards.fragment.RawardDetialFragment;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

public class RawardDetialActivity extends GTBaseActivity implements ILibView {
    ViewPager viewpager;
    LinearLayout actionBarLay;
    IndicatorView tabLayout;
    RawardDetialFragment frag1;
    ProcFlowChat frag2;
    private String awardId;
    private String processId;
    private RawardDetiallmpl rawardDetiallmpl;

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
        initHead("奖励申请详情", 1, 0);
        if (getIntent() != null) {
            // The award id is kept for the first tab and the process id for the second, since each
            // tab needs only one of them.
            awardId = getIntent().getStringExtra("AWARDF_ID");
            processId = getIntent().getStringExtra("PROCESS_ID");

        }
        tabLayout = findViewById(R.id.g_tab);
        viewpager = findViewById(R.id.g_viewpager);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        initContent();
    }

    /**
     * The titles "基本信息" and "流程详情" are listed in the same order as frag1 and frag2 are added to
     * the adapter, so the first tab shows the application data and the second shows the process
     * flow.
     */
    private void initContent() {
        List<String> tabList = new ArrayList<>();
        tabList.add("基本信息");
        tabList.add("流程详情");
        tabLayout.setIndicatorTextArray(tabList);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), tabList);
        frag1 = new RawardDetialFragment();
        Bundle bundle = new Bundle();
        // The bundle key is the same "AWARDF_ID" key the Intent used, so the id is passed along
        // under the same name.
        bundle.putString("AWARDF_ID", awardId);
        frag1.setArguments(bundle);
        // The flow tab is built from the process id read in init, together with two fixed strings.
        frag2 = ProcFlowChat.newInstance("oa", processId, "奖励申请");
        adapter.addFragment(frag1);
        adapter.addFragment(frag2);
        viewpager.setAdapter(adapter);
        // The indicator is attached last, once the pager already has its adapter and both pages.
        tabLayout.setViewPager(viewpager);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String method, List<?> list) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
