/*
 * Hosts a two-tab review screen for either society join requests or activity participation
 * requests, chosen by the integer intent extra "TYPE". initView sets the title and adds a
 * right-hand title action. That action forwards to whichever RefreshDataInterface is registered
 * with the RefreshDataUtil singleton. initView then builds the tabs through initContent or
 * initContentS, which place the fragments in a ProcDetailTabsAdapter and tie the IndicatorView to
 * the ViewPager.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.MyExamineActivitisFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.MyExamineLeagueFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.ToBeExamineActivitisFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.ToBeExamineLeagueFragment;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

/**
 * @Description:我审核社团
 */

public class MyExamineTabActivity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView title_top;

    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;

    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected void initView() {
        if (getIntent()!=null){
            // TYPE defaults to 1 when absent, so only an explicit value other than 1 selects the
            // activity-request screen; for example, TYPE 2 or 0 both take the else branch.
            int type = getIntent().getIntExtra("TYPE", 1);
            if (type==1){
                title_top.setTitle("待我审核入社申请");
                title_top.addRightListener("全部通过", ContextCompat.getColor(MyExamineTabActivity.this,R.color.color_1BA3F2), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //实现全部通过
                        RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
                        if (refreshData != null) {
                            refreshData.refreshData();
                        }
                    }
                });
                initContent();
            }else{
                title_top.setTitle("待我审核参加活动申请");
                title_top.addRightListener("全部通过", ContextCompat.getColor(MyExamineTabActivity.this,R.color.color_1BA3F2), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //实现全部通过
                        RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
                        if (refreshData != null) {
                            refreshData.refreshData();
                        }
                    }
                });

                initContentS();
            }
            // Runs in both branches, after the action listener has been attached.
            title_top.getRightView().setVisibility(View.VISIBLE);
        }


        vp_aoc_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the activity-request tabs. One title list feeds both the indicator and the adapter,
     * and fragments are added in the same order as the titles, so the first fragment pairs with
     * the first title.
     */
    private void initContentS(){
        List<String> list=new ArrayList<>();
        list.add("待我审核");
        list.add("我已审核");
        //设置页卡数据源
        aoc_ind_v.setIndicatorTextArray(list);
        //初始化适配器
        ProcDetailTabsAdapter mAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), list);
        //设置适配器内容
        mAdapter.addFragment(new MyExamineActivitisFragment());//处理情况


        mAdapter.addFragment(new ToBeExamineActivitisFragment());//处理情况
        // The indicator is linked only after the pager has its adapter, so it attaches to a pager
        // that already holds both pages.
        vp_aoc_viewpager.setAdapter(mAdapter);
        //联合两者生效
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }


    /**
     * Same two-tab layout and titles as initContentS, but filled with the society join-request
     * fragments.
     */
    private void initContent() {
        List<String> list=new ArrayList<>();
        list.add("待我审核");
        list.add("我已审核");
        //设置页卡数据源
        aoc_ind_v.setIndicatorTextArray(list);
        //初始化适配器
        ProcDetailTabsAdapter mAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), list);
        //设置适配器内容
        mAdapter.addFragment(new MyExamineLeagueFragment());//处理情况


        mAdapter.addFragment(new ToBeExamineLeagueFragment());//处理情况
        vp_aoc_viewpager.setAdapter(mAdapter);
        //联合两者生效
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object ob, String tag) {

    }

    @Override
    public void onError(String error, String message) {

    }
}
