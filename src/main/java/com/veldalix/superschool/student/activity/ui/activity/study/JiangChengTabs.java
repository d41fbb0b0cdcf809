/*
 * Hosts two tabs in a ViewPager, the reward menu fragment and the punishment list fragment, with
 * an IndicatorView linked to the pager. The header's top-right button opens the reward-creation
 * form with request code 1. init has to find the tab indicator and the pager before initContent
 * can use them.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.veldalix.superschool.student.activity.R;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;

public class JiangChengTabs extends GTBaseActivity implements ILibView {

    IndicatorView tabLayout;
    ViewPager viewpager;
    JiangChengFragment frag1;
    JiangChengChufenFragment  frag2;
    LinearLayout actionBarLay;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_proc_detailtabs);
    }

    @Override
    @SuppressLint("WrongViewCast")
    protected void init() {
        initHead("个人奖惩", 1, 0);
        tabLayout = (IndicatorView) findViewById(R.id.g_tab);
        viewpager = (ViewPager) findViewById(R.id.g_viewpager);
        // The text is cleared so only the add icon set as its background shows.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JiangLiAdd.class);
                startActivityForResult(intent,1);

            }
        });
        // This must come after the findViewById calls above, because initContent calls methods on
        // both views.
        initContent();
        actionBarLay = (LinearLayout) findViewById(R.id.lay_top);
        if(actionBarLay!=null)
        {
            // 0x00000000 is ARGB with zero alpha, which makes the top bar fully transparent.
            actionBarLay.setBackgroundColor(0x00000000);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String nt, String msg, List<?> dataList) {
        // Only closes the loading dialog; this activity loads nothing itself.
        DialogUtils.cencelLoadingDialog();

    }
    private void initContent() {
        // Titles follow the order of the addFragment calls: the first title labels frag1 and the
        // second labels frag2.
        List<String> tab = new ArrayList<>();
        tab.add("我的奖励");
        tab.add("我的处分");
        tabLayout.setIndicatorTextArray(tab);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), tab);
        frag1 = JiangChengFragment.newInstance();
        frag2 = JiangChengChufenFragment.newInstance();
        adapter.addFragment(frag1);
        adapter.addFragment(frag2);
        viewpager.setAdapter(adapter);
        // Called after the pager has its adapter, so the indicator links to pages that already
        // exist.
        tabLayout.setViewPager(viewpager);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
