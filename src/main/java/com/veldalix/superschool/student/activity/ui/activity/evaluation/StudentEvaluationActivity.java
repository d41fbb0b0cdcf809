/*
 * Shows the student evaluation screen as two swipeable pages, one per fragment, under a titled
 * header. The indicator strip and the pager are linked, so selecting a tab and swiping stay in
 * step. All setup happens once in initView. The listener and result callbacks are empty because
 * the screen makes no request of its own.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment.CompleteFragment;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment.HaveInHandFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

public class StudentEvaluationActivity extends BaseActivity {

    @BindView(R.id.tv_abt_title)
    TitleView title_top;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;

    public StudentEvaluationActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected void initView() {
        title_top.setTitle("学生综合测评");
        initContent();
    }

    /**
     * Titles and fragments are added in the same order, so tab index 0 maps to HaveInHandFragment
     * and index 1 to CompleteFragment. Adding one without the other would put the wrong label over
     * a page.
     */
    private void initContent() {
        List<String> titles = new ArrayList<>();
        titles.add("进行中");
        titles.add("已完成");
        aoc_ind_v.setIndicatorTextArray(titles);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titles);
        adapter.addFragment(new HaveInHandFragment());
        adapter.addFragment(new CompleteFragment());
        vp_aoc_viewpager.setAdapter(adapter);
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }

    @Override
    protected void addListener() {
    }

    @Override
    public void onSuccess(Object worlds, String tag) {
    }

    @Override
    public void onError(String msg, String tag) {

    }
}
