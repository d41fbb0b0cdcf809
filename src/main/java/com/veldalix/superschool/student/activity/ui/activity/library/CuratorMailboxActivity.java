/*
 * Curator mailbox screen with a title bar and two swipeable tabs, sent mail first and received
 * mail second. The title bar's right icon opens the screen for writing a new mail. The indicator
 * and the ViewPager share one tab label list, and the pager's adapter receives the fragments in
 * the same order as those labels. The onSuccess and onError callbacks are left empty, so this
 * screen reacts to no data results itself.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.ReceiveMailFragment;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.SendMailFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.TitleView;

public class CuratorMailboxActivity extends BaseActivity {


    @BindView(R.id.title_top)
    TitleView title_top;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;


    @Override
    public void onSuccess(Object data, String TAG) {

    }

    @Override
    public void onError(String TAG, String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lonline_circulation;
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void initView() {
        title_top.setTitle("馆长信箱");
        // The add icon starts AddMailActviity without extras and expects no result.
        title_top.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CuratorMailboxActivity.this,AddMailActviity.class));
            }
        });
        initContent();

    }

    private void initContent() {
        // The order of the labels here must match the order of the addFragment calls below: index
        // 0 is sent mail and index 1 is received mail.
        List<String> tabList = new ArrayList<>();
        tabList.add("发件箱");
        tabList.add("收件箱");

        aoc_ind_v.setIndicatorTextArray(tabList);

        // 设置ViewPager适配器并绑定
        lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter adapter = new lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter(getSupportFragmentManager(), tabList);
        adapter.addFragment(new SendMailFragment());
        adapter.addFragment(new ReceiveMailFragment());
        vp_aoc_viewpager.setAdapter(adapter);
        // Binding the indicator after the adapter is set lets it follow the pager's pages and
        // swipes.
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }
}
