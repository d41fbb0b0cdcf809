/*
 * Shows a two-tab detail screen for one evaluation record: a basic-information tab and a
 * process-flow tab. init reads the award id, process id, title and id from the launching Intent,
 * sets the header and finds the tab indicator and pager, then initContent builds the fragments and
 * attaches them to the pager. The title decides the first tab: one exact title selects
 * ScoreStandardsDetialFragment, and any other title selects AddScoreDetialFragment. onSuccess and
 * onError both close the loading dialog, and onSuccess also takes a new processId from a
 * ProfessionalQualityEntity result.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.ProfessionalQualityEntity;
import com.veldalix.superschool.student.activity.lmpl.RawardDetiallmpl;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment.AddScoreDetialFragment;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment.ScoreStandardsDetialFragment;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

public class AddScoreDetialActivity extends GTBaseActivity<ILibPresenter<ILibView>> implements ILibView, OnSubscriber {
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    LinearLayout actionBarLay;
    IndicatorView tabLayout;
    ViewPager viewpager;
    private ProcDetailTabsAdapter adapter;
    AddScoreDetialFragment frag1;
    ProcFlowChat frag2;
    private ScoreStandardsDetialFragment frag11;
    private RawardDetiallmpl rawardDetiallmpl; //业务类
    /**
     * These are filled from Intent extras in init. Each stays null if the Intent is null or lacks
     * that extra.
     */
    private String id,title;
    private String awardId,processId;

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_rewards_punishments);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        // The extras must be read before initContent runs, because it passes awardId, id,
        // processId and title into the fragments.
        if(getIntent() != null){
            awardId = getIntent().getStringExtra("AWARDF_ID");
            processId = getIntent().getStringExtra("PROCESS_ID");
            title = getIntent().getStringExtra("TITLE");
            id = getIntent().getStringExtra("ID");
        }

        initHead(title,1,0);
        tabLayout = findViewById(R.id.g_tab);
        viewpager = findViewById(R.id.g_viewpager);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        initContent();
    }

    private void initContent() {
        // These labels feed both the indicator and the adapter, and they are listed in the same
        // order the fragments are added below (information first, flow second). Reordering one
        // list without the other would mislabel the tabs.
        List<String> titles = new ArrayList<>();
        titles.add("基本信息");
        titles.add("流程详情");
        tabLayout.setIndicatorTextArray(titles);
        adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titles);
        frag11 = new ScoreStandardsDetialFragment();
        frag1 = new AddScoreDetialFragment();

        // Only AddScoreDetialFragment receives the award id as an argument.
        // ScoreStandardsDetialFragment is created with no arguments.
        Bundle bundle1 = new Bundle();
        bundle1.putString("AWARDF_ID",awardId);
        frag1.setArguments(bundle1);
        frag2 = ProcFlowChat.newInstance("oa",id, processId,title);

        // The comparison is exact and case-sensitive, so any other title, including one that
        // differs only in spacing, falls to the else branch.
        if (title.equals("思想道德素质测评")){
            adapter.addFragment(frag11);
        }else{
            adapter.addFragment(frag1);
        }
        adapter.addFragment(frag2);
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);
    }

    @Override
    public void onSuccess(Object entity, String dataType) {
        DialogUtils.cencelLoadingDialog();
        // Reassigning processId here does not change the value already passed to
        // ProcFlowChat.newInstance in initContent.
        ProfessionalQualityEntity entity1 = (ProfessionalQualityEntity) entity;
        if (entity1!=null)
            processId = entity1.getProceessId();
    }

    @Override
    public void hideLoading(String error, String dataType, List<?> datas) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(String error, String dataType) {
        // The error text is dropped; the only effect is closing the dialog.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public Context getContext() {
        return null;
    }
}
