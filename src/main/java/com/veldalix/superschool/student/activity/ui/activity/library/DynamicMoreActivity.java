/*
 * Library news screen that pages between five categories, each with a titled tab above a swipeable
 * DynamicFragment. Each fragment gets its own category name as the "NEWS_DATA" argument. The
 * titles list and the fragment list are filled in the same order, and the tab strip takes its
 * labels from the adapter built from both. The tab strip is styled after it is bound to the pager.
 * A page listener records the selected index.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.BaseFragmentStateAdapter;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.DynamicFragment;
import com.veldalix.superschool.student.activity.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

import lib.goaltall.core.utils.LKScreenUtil;

public class DynamicMoreActivity extends BaseActivity {

    @BindView(R.id.vp_aldm_psts)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp_aldm_container)
    ViewPager vp_dt_container;

    /**
     * Tab labels; index i must describe fragmentLists.get(i).
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragmentLists = new ArrayList<>();
    /**
     * Index of the selected page, starting at the first tab and updated on every page change.
     */
    private int mPosition = 0;

    @Override
    public void onSuccess(Object data, String TAG) {

    }

    @Override
    public void onError(String TAG, String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_dynamic_more;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        titles.add("图书概况");
        titles.add("通知公告");
        titles.add("对外交流");
        titles.add("最新资讯");
        titles.add("资源动态");


        // Each fragment's "NEWS_DATA" argument is its own tab title, so adding a category means
        // adding the same string to titles and to a new fragment's bundle at the same index.
        Fragment fragmentOverview = new DynamicFragment();
        Bundle bundleOverview = new Bundle();
        bundleOverview.putString("NEWS_DATA", "图书概况");
        fragmentOverview.setArguments(bundleOverview);

        Fragment fragmentNotice = new DynamicFragment();
        Bundle bundleNotice = new Bundle();
        bundleNotice.putString("NEWS_DATA", "通知公告");
        fragmentNotice.setArguments(bundleNotice);

        Fragment fragmentExchange = new DynamicFragment();
        Bundle bundleExchange = new Bundle();
        bundleExchange.putString("NEWS_DATA", "对外交流");
        fragmentExchange.setArguments(bundleExchange);

        Fragment fragmentNew = new DynamicFragment();
        Bundle bundleNews = new Bundle();
        bundleNews.putString("NEWS_DATA", "最新资讯");
        fragmentNew.setArguments(bundleNews);

        Fragment fragmentResource = new DynamicFragment();
        Bundle bundleResource = new Bundle();
        bundleResource.putString("NEWS_DATA", "资源动态");
        fragmentResource.setArguments(bundleResource);

        fragmentLists.add(fragmentOverview);
        fragmentLists.add(fragmentNotice);
        fragmentLists.add(fragmentExchange);
        fragmentLists.add(fragmentNew);
        fragmentLists.add(fragmentResource);

        // The state adapter is given both lists, so their sizes must stay equal (five here).
        BaseFragmentStateAdapter orderBaseFragmentStateAdapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), fragmentLists, titles);
        vp_dt_container.setAdapter(orderBaseFragmentStateAdapter);
        tabs.setViewPager(vp_dt_container);
        tabs.setDividerColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        // Fully transparent ARGB, which hides the strip's underline.
        tabs.setUnderlineColor(0x00000000);

        //设置tab选中颜色
        tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.color_1BA3F2));
        int indicatorHeight = LKScreenUtil.dp2px(2);
        // 14 dp is converted to pixels and passed as the tab text size, so the text is given in
        // px, not sp.
        int lineHeight = LKScreenUtil.dp2px(14);
        tabs.setIndicatorHeight(indicatorHeight);
        tabs.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tabs.setTextSize(lineHeight);
        // Horizontal padding of 30 dp on each tab, converted to pixels.
        tabs.setTabPaddingLeftRight(LKScreenUtil.dp2px(30f));
        tabs.setSelectedTextColor(ContextCompat.getColor(this, R.color.color_1BA3F2));//tab颜色
        tabs.setTabBackground(R.drawable.background_tab);

        vp_dt_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
