/*
 * Shows a screen with three tabs, each page a ServiceInformationFragment whose int argument "TYPE"
 * is 1, 2 or 3. initView sets the header title and then builds the tabs. The indicator and the
 * pager adapter are given the same title list, so each tab label lines up by index with the page
 * added in the same position.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.ServiceInformationFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

public class ServiceInformationActivity extends BaseActivity {

  @BindView(R.id.title_top)
  TitleView title_top;
  @BindView(R.id.aoc_ind_v)
  IndicatorView aoc_ind_v;
  @BindView(R.id.vp_aoc_viewpager)
  ViewPager vp_aoc_viewpager;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_lonline_circulation;
  }

  @Override
  protected void initView() {
    title_top.setTitle("服务指南");

    initContent();
  }

  private void initContent() {

    List<String> indexList = new ArrayList<>();
    indexList.add("读者须知");
    indexList.add("开放时间");
    indexList.add("资源分布提示");
    aoc_ind_v.setIndicatorTextArray(indexList);
    // The adapter receives the same list as the indicator, so the titles shown and the pages they
    // label come from one source.
    ProcDetailTabsAdapter mTempAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), indexList);

    ServiceInformationFragment fragment1 = new ServiceInformationFragment();
    Bundle bundle1 = new Bundle();
    bundle1.putInt("TYPE",1);
    fragment1.setArguments(bundle1);

    ServiceInformationFragment fragment2 = new ServiceInformationFragment();
    Bundle bundle2 = new Bundle();
    bundle2.putInt("TYPE",2);
    fragment2.setArguments(bundle2);

    ServiceInformationFragment fragment3 = new ServiceInformationFragment();
    Bundle bundle3 = new Bundle();
    bundle3.putInt("TYPE",3);
    fragment3.setArguments(bundle3);


    // Fragments are added in the same order as the titles, so page i gets title i. Changing one
    // order without the other mismatches labels and content.
    mTempAdapter.addFragment(fragment1);
    mTempAdapter.addFragment(fragment2);
    mTempAdapter.addFragment(fragment3);
    vp_aoc_viewpager.setAdapter(mTempAdapter);
    // An offscreen limit equal to the page count (3 here) keeps every page alive once it is
    // created, so swiping back does not rebuild it.
    vp_aoc_viewpager.setOffscreenPageLimit(mTempAdapter.getCount());
    // The indicator is attached after setAdapter, so the pager already has its three pages when
    // the two are connected.
    aoc_ind_v.setViewPager(vp_aoc_viewpager);
  }

  @Override
  protected void addListener() {

  }

  @Override
  public void onSuccess(Object flag, String endTag) {

  }

  @Override
  public void onError(String msg, String endTag) {

  }
}
