/*
 * Lists the league activities the user has applied for, in two tabs, and may offer a publish
 * button in the title bar. initView shows a loading dialog, asks LeagueAddManager for the user's
 * associations under action id "list", and builds the tabs at once. When that list arrives
 * non-empty and GT_Config.sysUser is set, onSuccess wraps it and adds a button that passes it to
 * AddMyLeagueActivitisActivity. onError closes the dialog and shows the message.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.ApplActivitisAdoptFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.ApplyingActivitisFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.TitleView;

public class MyApplyActivitisTabActivitiy extends BaseActivity {
    @BindView(R.id.tv_abt_title)
    TitleView title_top;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    /**
     * Set only in onSuccess, and read only by the publish button's click handler.
     */
    private CreatRewardRequestEntity<List<StudentAssociationsEntity>> creatRewardRequestEntity;

    @Override
    protected void initView() {
        title_top.setTitle("我申请的社团活动");
        // onSuccess and onError both close this dialog.
        DialogUtils.showLoadingDialog(MyApplyActivitisTabActivitiy.this,"正在加载...");
        // The action id "list" ties the response to the branch in onSuccess; this activity is the
        // callback.
        LeagueAddManager.getInstance().checkAssociations(this,"list",this);
        // Tabs are built right away and do not wait for the response.
        initContent();
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    public void onSuccess(Object obj, String actionId) {
        // The dialog is closed whatever the action id.
        DialogUtils.cencelLoadingDialog();
        if(TextUtils.equals("list",actionId)){
            List<StudentAssociationsEntity> bean=null;
            try{
                // The cast is unchecked: it fails only if obj is not a List, and the element type
                // is not checked here. On failure bean stays null.
                bean=(List<StudentAssociationsEntity>)obj;
            }catch (Exception ex){
            }
            // The publish button is added only when the list has at least one entry and a system
            // user is set; otherwise the title keeps no right button.
            if(null!=bean&&bean.size()>0&& GT_Config.sysUser!=null){
                creatRewardRequestEntity=new CreatRewardRequestEntity<>();
                creatRewardRequestEntity.setBean(bean);
                title_top.addRightListener("发布活动",ContextCompat.getColor(MyApplyActivitisTabActivitiy.this, R.color.color_1BA3F2), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(MyApplyActivitisTabActivitiy.this,AddMyLeagueActivitisActivity.class);
                        // The add screen receives the wrapped association list under "TAB_DATA".
                        intent.putExtra("TAB_DATA",creatRewardRequestEntity);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onError(String message, String actionId) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    private void initContent() {
        // Titles and fragments are matched by position: the first title with
        // ApplActivitisAdoptFragment and the second with ApplyingActivitisFragment, so reorder
        // both together.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("申请通过");
        tabTitles.add("申请中");

        aoc_ind_v.setIndicatorTextArray(tabTitles);
        ProcDetailTabsAdapter mAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), tabTitles);
        mAdapter.addFragment(new ApplActivitisAdoptFragment());
        mAdapter.addFragment(new ApplyingActivitisFragment());

        vp_aoc_viewpager.setAdapter(mAdapter);
        // The indicator is linked after the pager has its adapter.
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
    }
}
