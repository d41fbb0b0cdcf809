/*
 * Shows one application as two pages under an IndicatorView: its detail fields and its approval
 * flow. init reads the intent extras before drawing the header, then initContent builds both
 * fragments from them and binds the pager. When a child screen returns result 50, the flow page is
 * given procId again.
 */
package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcDetailInfo;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

/**
 * 流程详情选项卡界面: tab 基本详情 shows the BaseDetailModel ("detailModel") of an application,
 * tab 流程详情 its approval steps (ProcFlowChat over "procId"). Extras: pageTitle, procId,
 * procTypeName, detailModel.
 */
public class ProcDetailTabs extends GTBaseActivity implements ILibView {

    protected BaseDetailModel procDetailModel;
    IndicatorView tabLayout;
    ViewPager viewpager;
    ProcDetailInfo detailInfo;
    ProcFlowChat procFlowChat;

    protected String pageTitle = "";
    //流程类型
    protected String procTypeName = "";
    protected String procId = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // No presenter is created, so this screen makes no request of its own.
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_proc_detailtabs);
    }

    @Override
    protected void init() {
        readExtras();
        initHead(pageTitle, 1, 0);
        tabLayout = (IndicatorView) findViewById(R.id.g_tab);
        viewpager = (ViewPager) findViewById(R.id.g_viewpager);
        initContent();
    }

    /** Takes pageTitle, procId, procTypeName and detailModel from the intent. */
    protected void readExtras() {
        // getStringExtra returns null for a missing extra, which replaces the "" defaults above.
        // Because this runs before initHead, a subclass that overrides readExtras can set
        // pageTitle in time.
        pageTitle = getIntent().getStringExtra("pageTitle");
        procId = getIntent().getStringExtra("procId");
        procTypeName = getIntent().getStringExtra("procTypeName");
        procDetailModel = (BaseDetailModel) getIntent().getSerializableExtra("detailModel");
    }

    private void initContent() {
        List<String> values = new ArrayList<>();
        values.add("基本详情");
        values.add("流程详情");
        // The same two-item list feeds both the indicator and the adapter, so the tab at index i
        // names the page at index i.
        tabLayout.setIndicatorTextArray(values);

        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), values);
        detailInfo = ProcDetailInfo.newInstance(procDetailModel);
        // The flow page takes the model name from the detail model and falls back to "oa" when the
        // detail model is missing or names none.
        String model = procDetailModel != null && procDetailModel.getModel() != null ? procDetailModel.getModel() : "oa";
        procFlowChat = ProcFlowChat.newInstance(model, procId, procTypeName);
        // The order of adding sets the page order, detail first and flow second, matching the
        // titles.
        adapter.addFragment(detailInfo);
        adapter.addFragment(procFlowChat);
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 50: a step of the flow was handled, show the flow again
        if (resultCode == 50) {
            // Setting the same procId again on the flow page is how it is asked to show the flow
            // anew; init has already built procFlowChat by the time a child screen returns.
            procFlowChat.setProcId(procId);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
    }
}
