/*
 * Hosts the personal rewards-and-punishments screen as two tabs, with MyRewardFragment first and
 * PunishmentFragment second, shown through a ViewPager driven by an IndicatorView. init binds the
 * activity, sets the header, and looks up the indicator and the pager, then calls initContent,
 * which uses both views. Unlike the reward detail screen, it reads no Intent extras, and each
 * fragment comes from its own no-argument factory.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.rewards.fragment.MyRewardFragment;
import com.veldalix.superschool.student.activity.ui.activity.rewards.fragment.PunishmentFragment;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;

public class RewardsPunishmentsActivity extends GTBaseActivity implements ILibView {
    ViewPager viewpager;
    LinearLayout actionBarLay;
    IndicatorView tabLayout;
    MyRewardFragment frag1;
    PunishmentFragment frag2;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_rewards_punishments);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("个人奖惩", 1, 0);

        tabLayout = findViewById(R.id.g_tab);
        viewpager = findViewById(R.id.g_viewpager);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Must come after both findViewById calls, because initContent sets titles on tabLayout
        // and an adapter on viewpager.
        initContent();
    }

    /**
     * The titles "我的奖励" and "我的处分" are added in the same order as frag1 and frag2, so the first
     * tab lists rewards and the second lists punishments.
     */
    private void initContent() {
        List<String> tabList = new ArrayList<>();
        tabList.add("我的奖励");
        tabList.add("我的处分");
        tabLayout.setIndicatorTextArray(tabList);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), tabList);
        frag1 = MyRewardFragment.newInstance();
        frag2 = PunishmentFragment.newInstance();
        adapter.addFragment(frag1);
        adapter.addFragment(frag2);
        viewpager.setAdapter(adapter);
        // The indicator is attached after the pager has its adapter, so it is linked to both
        // pages.
        tabLayout.setViewPager(viewpager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String method, List<?> list) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
