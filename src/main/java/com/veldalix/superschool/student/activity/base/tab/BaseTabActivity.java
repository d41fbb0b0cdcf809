/*
 * Shows a titled screen of swipeable tab pages whose titles, page set and add button come from a
 * BaseTabEntity passed in the starting Intent under "TAB_DATA". initView reads that entity and
 * sets the title. It then picks a fragment list from the JoinGroupSever singleton according to the
 * entity's type. initContent takes the titles and fragments, fills the ViewPager and ties the
 * IndicatorView to it. The three view fields must be bound from activity_base_tab before initView
 * runs, because it uses them without null checks.
 */
package com.veldalix.superschool.student.activity.base.tab;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.BaseTabEntity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.inter.JumpActivityInterface;
import com.veldalix.superschool.student.activity.ui.activity.sever.JoinGroupSever;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

public class BaseTabActivity extends BaseActivity {

    /**
     * The three view fields are package-private rather than private, so
     * BaseTabActivity_ViewBinding, in the same package, can assign them directly.
     */
    @BindView(R.id.tv_abt_title)
    TitleView title_top;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;
    /**
     * Stays null when the Intent has no "TAB_DATA" extra or it is not a BaseTabEntity, and then no
     * title or tabs are set up.
     */
    private BaseTabEntity baseTabEntity;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                baseTabEntity = (BaseTabEntity) intent.getSerializableExtra("TAB_DATA");
            }catch (Exception e){}
            if (baseTabEntity != null) {
                if (!TextUtils.isEmpty(baseTabEntity.getTitle())) {
                    title_top.setTitle(baseTabEntity.getTitle());
                }
                JoinGroupSever.getInstance().getFragment();
                // The type selects the page set: 0 through 8 each map to one JoinGroupSever
                // factory, and any other value builds no pages.
                if (baseTabEntity.getType() == 0) {
                    initContent(baseTabEntity.getTab(), JoinGroupSever.getInstance().getFragment());
                } else if (baseTabEntity.getType() == 1) {
                    // Type 1 passes the member's process id and the member record itself; a null
                    // record means no pages are built.
                    StudentLeagueMemberEntity detailData = baseTabEntity.getDetialData();
                    if (detailData != null)
                        initContent(baseTabEntity.getTab(), JoinGroupSever.getInstance().getApplyDetialFragment(detailData.getProceessId(), baseTabEntity.getDetialData()));
                } else if (baseTabEntity.getType() == 2) {
                    initContent(baseTabEntity.getTab(), JoinGroupSever.getInstance().getVolunteerFragment());
                } else if (baseTabEntity.getType() == 3) {
                    initContent(baseTabEntity.getTab(), JoinGroupSever.getInstance().getEvaluationFragment());
                } else if (baseTabEntity.getType() == 4) {
                    initContent(baseTabEntity.getTab(), JoinGroupSever.getInstance().getActivistFragment());
                } else if (baseTabEntity.getType() == 5) {
                    initContent(baseTabEntity.getTab(), JoinGroupSever.getInstance().getCadresFragment());
                } else if (baseTabEntity.getType() == 6) {
                    initContent(baseTabEntity.getTab(), JoinGroupSever.getInstance().getMyLeagueFragment());
                } else if (baseTabEntity.getType() == 7) {
                    // Type 7 does the same with the association record from getDetialDataAll.
                    StudentAssociationsEntity asso = baseTabEntity.getDetialDataAll();
                    if (asso != null) {
                        initContent(baseTabEntity.getTab(), JoinGroupSever.getInstance().getAllSchoolFragment(asso.getProceessId(), asso));
                    }
                } else if (baseTabEntity.getType() == 8) {
                    initContent(baseTabEntity.getTab(), JoinGroupSever.getInstance().getRewardFragment());
                }
                // An addImage of 0 hides the title bar's right view here, and any other value
                // installs the add icon; 2 installs it but hides it at once, so the click handler
                // stays attached.
                if (baseTabEntity.getAddImage() != 0) {
                    title_top.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The jump target is looked up at click time, not at setup, so
                            // whatever interface the singleton holds when tapped is used; a null
                            // one makes the tap do nothing.
                            JumpActivityInterface jumpActivityInterface = JoinGroupSever.getInstance().getJumpActivityInterface();
                            if (jumpActivityInterface != null)
                                jumpActivityInterface.jumpActivity(BaseTabActivity.this);
                        }
                    });
                    if (baseTabEntity.getAddImage() == 2)
                        title_top.getRightView().setVisibility(View.GONE);
                } else
                    title_top.getRightView().setVisibility(View.GONE);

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
        title_top.getRightView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String transNo) {

    }

    @Override
    public void onError(String code, String message) {

    }

    /**
     * Looks up a class by its fully qualified name with Class.forName, which also initializes it;
     * an unknown name throws ClassNotFoundException.
     */
    public static Class getclass(String name) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return Class.forName(name);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    /**
     * Builds pages only when both lists are non-null and the same length, so title i always pairs
     * with fragment i. For example, three titles with three fragments give three pages, while
     * three titles with two fragments leave the pager untouched.
     */
    public void initContent(List<String> list, List<Fragment> fragments) {
        if (list != null && fragments != null && fragments.size() == list.size()) {
            //数据初始化完成
            aoc_ind_v.setIndicatorTextArray(list);
            ProcDetailTabsAdapter mAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), list);
            // Starts the adapter's fragment list empty, so the added fragments line up with the
            // titles from index 0.
            mAdapter.clearFragment();
            for (int i = 0; i < fragments.size(); i++) {
                mAdapter.addFragment(fragments.get(i));
            }
            // The indicator is attached after the pager has its adapter, so it is given a pager
            // that already holds the pages.
            vp_aoc_viewpager.setAdapter(mAdapter);
            aoc_ind_v.setViewPager(vp_aoc_viewpager);
        }
    }
}
