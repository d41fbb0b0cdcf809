/*
 * Shows the reference consultation screen: a title and three tabs, each holding a
 * RefrerenceFragment told which section to show through a "TYPE" argument. initView sets the title
 * and then builds the tabs. Tab titles and fragments are added in the same order, so the first tab
 * gets TYPE 1, the second TYPE 2 and the third TYPE 3. All three pages are kept alive, and the
 * indicator is attached to the pager once the pager has its adapter.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.RefrerenceFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

/**
 * 参考咨询
 */
public class ReferenceActivity extends BaseActivity {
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
        title_top.setTitle("参考咨询");

        initContent();
    }

    @Override
    public void onSuccess(Object data, String actionCode) {

    }

    @Override
    public void onError(String errorCode, String message) {

    }

    @Override
    protected void addListener() {

    }
    private void initContent( ){
        List<String> contentList=new ArrayList<>();
        contentList.add("好书推荐");
        contentList.add("参考资讯");
        contentList.add("学科服务");
        aoc_ind_v.setIndicatorTextArray(contentList);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(),contentList);
        RefrerenceFragment collectionFrragment = new RefrerenceFragment();
        Bundle bundle = new Bundle();
        // The TYPE value is the only thing that tells the three fragments apart: 1 for the first
        // title, 2 for the second and 3 for the third.
        bundle.putInt("TYPE",1);
        collectionFrragment.setArguments(bundle);

        RefrerenceFragment collectionFrragment1 = new RefrerenceFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("TYPE",2);
        collectionFrragment1.setArguments(bundle1);

        RefrerenceFragment collectionFrragment2 = new RefrerenceFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("TYPE",3);
        collectionFrragment2.setArguments(bundle2);

        // The order of these calls must match contentList, or the tab titles would label the wrong
        // fragments.
        adapter.addFragment(collectionFrragment);
        adapter.addFragment(collectionFrragment1);
        adapter.addFragment(collectionFrragment2);
        vp_aoc_viewpager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment in memory, so switching tabs does
        // not destroy and recreate them.
        vp_aoc_viewpager.setOffscreenPageLimit(adapter.getCount());
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }
}
