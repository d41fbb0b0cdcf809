/*
 * Opens a one-tab pager that shows a ComprehensiveFragment for one assessment result. initView
 * turns the "ID" extra and the signed-in user's id from GT_Config.sysUser into a JSON request
 * string. initContent then hands that string to the fragment as its "REQUEST" argument before
 * attaching the pager adapter. There is a single tab, so the tab indicator is hidden.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment.ComprehensiveFragment;
import com.google.gson.JsonObject;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.TitleView;

/**
 * 综合测评结果
 */
public class ComprehensiveActivity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView title_top;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;
    /**
     * JSON sent to the fragment. It stays null when there is no Intent, and the fragment then
     * receives a null REQUEST.
     */
    private String request;
    private String proceessId;

    @Override
    protected void initView() {
        title_top.setTitle("学生综合测评结果");
        // Hidden because initContent adds only one tab.
        aoc_ind_v.setVisibility(View.GONE);
        if (getIntent() != null) {
            proceessId = getIntent().getStringExtra("PROCESS_ID");
            String id = getIntent().getStringExtra("ID");
            // For example, ID "42" and a user id "7" give {"assessId":"42","uid":"7"}. When
            // sysUser is null, the uid key is left out entirely.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("assessId", id);
            if (GT_Config.sysUser != null)
                jsonObject.addProperty("uid", GT_Config.sysUser.getId());
            request = jsonObject.toString();
        }
        // Runs even without an Intent, so the pager is always set up.
        initContent();
    }

    /**
     * Adds exactly one title and one fragment to the adapter. The arguments are set before the
     * fragment goes to the adapter, so they exist before the fragment is created.
     */
    private void initContent() {
        List<String> titles = new ArrayList<>();
        titles.add("基本详情");
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titles);
        ComprehensiveFragment comprehensiveFragment = new ComprehensiveFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("REQUEST", request);
        comprehensiveFragment.setArguments(mBundle);
        adapter.addFragment(comprehensiveFragment);
        vp_aoc_viewpager.setAdapter(adapter);
        // Bound even though the indicator is hidden, so showing it later only requires changing
        // its visibility.
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    public void onSuccess(Object response, String method) {

    }

    @Override
    public void onError(String e, String method) {

    }
}
