/*
 * Shows the online circulation screen: three tabs for borrowing records, reservations and
 * favourites, each backed by its own fragment in a pager that cannot be swiped. initView turns off
 * swiping and then builds the tabs. Titles and fragments are added in matching order, so tab i
 * shows fragment i. The indicator is bound to the pager last, after the pager already has its
 * adapter. The result and listener callbacks from BaseActivity are left empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.AppointmentRecordFragment;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.BorrowingRecordFragment;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.CollectionFrragment;
import com.veldalix.superschool.student.activity.widget.NoSwipeViewPager;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;

/**
 * 在线流通
 */
public class OnlineCirculationActivity extends BaseActivity {

    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    NoSwipeViewPager vp_aoc_viewpager;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_lonline_circulation;
    }
    @Override
    protected void initView() {
        // Swiping is turned off, so the pager changes pages only when the indicator tells it to.
        vp_aoc_viewpager.setCanSwipe(false);

        initContent();
    }

    @Override
    public void onSuccess(Object data, String actionCode) {

    }

    @Override
    public void onError(String errorCode, String message) {

    }

    private void initContent(){
        List<String> contentList=new ArrayList<>();
        contentList.add("借阅记录");
        contentList.add("预约记录");
        contentList.add("我的收藏");
        // The same title list feeds both the indicator and the adapter, and its order must match
        // the order of the addFragment calls below.
        aoc_ind_v.setIndicatorTextArray(contentList);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(),contentList);
        BorrowingRecordFragment borrowingRecordFragment = new BorrowingRecordFragment();
        AppointmentRecordFragment appointmentRecordFragment = new AppointmentRecordFragment();
        CollectionFrragment collectionFrragment = new CollectionFrragment();
        adapter.addFragment(borrowingRecordFragment);
        adapter.addFragment(appointmentRecordFragment);
        adapter.addFragment(collectionFrragment);
        vp_aoc_viewpager.setAdapter(adapter);
        // This binding comes after setAdapter, so the indicator is attached to a pager that
        // already holds all three pages.
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }

    @Override
    protected void addListener() {

    }
}
