/*
 * Shows a titled screen with two swipeable tabs, each backed by a fragment, and an indicator strip
 * attached to the pager. initView sets the title and builds the tabs through initContent. The
 * onSuccess, onError and addListener overrides do nothing here.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.AnnualApplyRecordFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.MyChargeLeagueFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

public class AnnualRegistrationTabActivity  extends BaseActivity {
    @BindView(R.id.tv_abt_title)
    TitleView title_top;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;
    @Override
    public void onSuccess(Object object, String type) {

    }

    @Override
    public void onError(String errMsg, String type) {

    }

    @Override
    protected void initView() {
        title_top.setTitle("社团年度注册");
        initContent();
    }

    private void initContent()
    {
        // Names and fragments are added in the same order: the first name goes with
        // MyChargeLeagueFragment and the second with AnnualApplyRecordFragment.
        List<String> mTabNameList = new ArrayList<>();
        mTabNameList.add("社团年度注册");
        mTabNameList.add("申请中记录");
        aoc_ind_v.setIndicatorTextArray(mTabNameList);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), mTabNameList);
        adapter.addFragment(new MyChargeLeagueFragment());
        adapter.addFragment(new AnnualApplyRecordFragment());
        vp_aoc_viewpager.setAdapter(adapter);
        // The pager gets its adapter before it is handed to the indicator, so the indicator is
        // attached to an already populated pager.
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the three ids bound above, or the required-view lookups in the
        // binding class throw.
        return R.layout.activity_base_tab;
    }
}
