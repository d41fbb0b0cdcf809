/*
 * Hosts a two-tab detail screen for one in-school certificate application. The first tab shows the
 * application bean passed in the launching Intent, and the second shows the process flow for the
 * process id. init reads the Intent extras, builds the tabs and pager, then asks the presenter to
 * fetch. The presenter's hideLoading callback only closes the loading dialog.
 * ProofInSchoolListActivity puts the extras under the same keys when an item's detail arrives.
 */
package com.veldalix.superschool.student.activity.ui.activity.proofinschool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.veldalix.superschool.student.activity.R;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;
import lib.goaltall.core.common_moudle.model.ProcDetailTabsImpl;

/**
 * 流程详情选项卡界面
 */
public class ProofInSchoolDetailTabs extends GTBaseActivity implements ILibView {

    ProcDetailTabsImpl procDetailTabsImpl;
    ProofInSchoolBean procDetailModel;
    IndicatorView tabLayout;
    ViewPager viewpager;
    ProofInSchoolFragment detailInfo;
    ProcFlowChat procFlowChat;
    LinearLayout actionBarLay;

    String pageTitle = "";
    //流程类型
    String procTypeName = "";
    //procId
    String procId = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Created here so the field and the presenter share one model instance.
        procDetailTabsImpl = new ProcDetailTabsImpl();
        return new ILibPresenter<>(procDetailTabsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_proc_detailtabs);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        // The extras must be read before initContent, because the fragments are created there from
        // procDetailModel, procId and procTypeName.
        pageTitle = getIntent().getStringExtra("pageTitle");
        procId = getIntent().getStringExtra("procId");
        procTypeName = getIntent().getStringExtra("procTypeName");
        procDetailModel = (ProofInSchoolBean) getIntent().getSerializableExtra("detailModel");
        initHead(pageTitle, 1, 0);
        tabLayout = (IndicatorView) findViewById(R.id.g_tab);
        viewpager = (ViewPager) findViewById(R.id.g_viewpager);
        initContent();
        actionBarLay = (LinearLayout) findViewById(R.id.lay_top);
        // findViewById returns null when the layout has no view with this id, so the background is
        // made transparent only if the bar exists.
        if (actionBarLay != null) {
            actionBarLay.setBackgroundColor(Color.TRANSPARENT);
        }
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String flag, String message, List<?> list) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    private void initContent() {
        List<String> values = new ArrayList<>();
        values.add("基本详情");
        values.add("流程详情");

        // Labels and fragments are matched by position: label 0 goes with the first fragment
        // added, and label 1 with the second.
        tabLayout.setIndicatorTextArray(values);

        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), values);

        detailInfo = ProofInSchoolFragment.newInstance(procDetailModel);
        // The flow tab is built with the module name "oa" plus the process id and type name taken
        // from the Intent.
        procFlowChat = ProcFlowChat.newInstance("oa", procId, procTypeName);;
        adapter.addFragment(detailInfo);
        adapter.addFragment(procFlowChat);

        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 50 is handled; it passes the stored procId to the flow tab again.
        switch (resultCode) {
            case 50:
                procFlowChat.setProcId(procId);
                break;
        }
    }
}
