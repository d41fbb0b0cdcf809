/*
 * Each screen gets a pair of methods on one shared instance. A `set…` method builds the header
 * (title, tab labels, type code, add-image value), and the matching `get…` method returns
 * fragments in the same order. Tab label i therefore belongs to fragment i. Each call creates new
 * objects, so nothing is cached between calls except the jump interface held on the instance. The
 * type codes used are 1 through 8, one per screen; `setbaseTab` sets none. The two detail builders
 * that take a type string return an empty header or list when it is empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.sever;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.veldalix.superschool.student.activity.base.BaseTabEntity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.inter.JumpActivityInterface;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.AllScgoolLeagueDetialFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.ApplyRecordFFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.DetialFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.LeagueEvaluationProjectFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.MyApplyingFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.MyInfoFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.MyLeagueEvaluationFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.MyLeagueInfoFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.MyVolunteerInfoFragment;
import com.veldalix.superschool.student.activity.ui.activity.league.fragment.VolunteerListFragment;
import com.veldalix.superschool.student.activity.ui.activity.study.JiangLiListFragment;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

/**
 * Builds the tab titles and fragments for the league / student association screens.
 */
public class JoinGroupSever {

    /**
     * Created lazily on the first call to `getInstance`.
     */
    private static JoinGroupSever mInstance;

    /**
     * The null check is repeated inside the lock so that two threads racing through the outer
     * check still create only one instance.
     */
    public static JoinGroupSever getInstance() {
        if (mInstance == null) {
            synchronized (JoinGroupSever.class) {
                if (mInstance == null)
                    mInstance = new JoinGroupSever();
            }
        }
        return mInstance;
    }

    /**
     * No type code is set here, unlike the other headers; add-image is 2, the same as the
     * volunteer, activist and cadre headers.
     */
    public BaseTabEntity setbaseTab() {
        BaseTabEntity joinGroupShenqingBaseTab = new BaseTabEntity();
        joinGroupShenqingBaseTab.setTitle("入团申请");
        List<String> mTabStrs = new ArrayList<>();
        mTabStrs.add("本人信息");
        mTabStrs.add("申请记录");
        joinGroupShenqingBaseTab.setTab(mTabStrs);
        joinGroupShenqingBaseTab.setAddImage(2);
        return joinGroupShenqingBaseTab;
    }

    /**
     * Order matches the labels in `setbaseTab`: personal info first, application records second.
     */
    public List<Fragment> getFragment() {

        List<Fragment> mfragmentslist = new ArrayList<>();
        mfragmentslist.add(new MyInfoFragment());
        mfragmentslist.add(new ApplyRecordFFragment());
        return mfragmentslist;
    }

    /**
     * An empty type returns a bare header with no title, tabs or data, and `mData` is ignored;
     * otherwise the type string becomes the title.
     */
    public BaseTabEntity setApplyDetial(String type, StudentLeagueMemberEntity mData) {
        BaseTabEntity jiarutuanDetialTab = new BaseTabEntity();
        if (TextUtils.isEmpty(type))
            return jiarutuanDetialTab;
        jiarutuanDetialTab.setDetialData(mData);
        jiarutuanDetialTab.setTitle(type);
        jiarutuanDetialTab.setType(1);
        List<String> mTabStrs = new ArrayList<>();
        mTabStrs.add("基本信息");
        mTabStrs.add("流程详情");
        jiarutuanDetialTab.setTab(mTabStrs);
        jiarutuanDetialTab.setAddImage(0);
        return jiarutuanDetialTab;
    }

    /**
     * An empty type returns before `mData` is touched, so null data is allowed then; otherwise
     * `mData.getProcessName()` is called and needs non-null data.
     */
    public List<Fragment> getApplyDetialFragment(String type, StudentLeagueMemberEntity mData) {
        List<Fragment> mfragmentslist = new ArrayList<>();
        if (TextUtils.isEmpty(type))
            return mfragmentslist;
        // The record's process name is passed to the flow-chart fragment as its third argument.
        String flowId = mData.getProcessName();
        DetialFragment commonDetialFragment = new DetialFragment();
        Bundle mbundle = new Bundle();
        // The detail fragment gets the whole record under "TAB_DATA"; it must be `Serializable` to
        // fit in the `Bundle`.
        mbundle.putSerializable("TAB_DATA", mData);
        commonDetialFragment.setArguments(mbundle);
        ProcFlowChat mProcFlowChat = ProcFlowChat.newInstance("oa", type, flowId);
        mfragmentslist.add(commonDetialFragment);
        mfragmentslist.add(mProcFlowChat);
        return mfragmentslist;
    }

    /**
     * Unlike `setApplyDetial` there is no empty check, so this always returns a two-tab header
     * with type 7.
     */
    public BaseTabEntity setAllSchoolDetial(StudentAssociationsEntity mData) {
        BaseTabEntity allSchoolLeagueTab = new BaseTabEntity();
        allSchoolLeagueTab.setTitle("查看申请社长进度");
        allSchoolLeagueTab.setType(7);
        allSchoolLeagueTab.setDetialDataAll(mData);
        List<String> mTabStrs = new ArrayList<>();
        mTabStrs.add("基本信息");
        mTabStrs.add("流程详情");
        allSchoolLeagueTab.setTab(mTabStrs);
        allSchoolLeagueTab.setAddImage(0);
        return allSchoolLeagueTab;
    }

    /**
     * Only `type` is checked; a null `mData` still yields a detail fragment whose "TAB_DATA" is
     * null.
     */
    public List<Fragment> getAllSchoolFragment(String type, StudentAssociationsEntity mData) {
        List<Fragment> mfragmentslist = new ArrayList<>();
        if (TextUtils.isEmpty(type))
            return mfragmentslist;
        AllScgoolLeagueDetialFragment commonDetialFragment = new AllScgoolLeagueDetialFragment();
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("TAB_DATA", mData);
        commonDetialFragment.setArguments(mbundle);
        // The third argument is a fixed string matching the header title, not a value taken from
        // `mData`.
        ProcFlowChat mProcFlowChat = ProcFlowChat.newInstance("oa", type, "查看申请社长进度");
        mfragmentslist.add(commonDetialFragment);
        mfragmentslist.add(mProcFlowChat);
        return mfragmentslist;
    }

    public BaseTabEntity setVolunteerbaseTab() {
        BaseTabEntity QingNianZhiYuanZheTab = new BaseTabEntity();
        QingNianZhiYuanZheTab.setTitle("青年志愿者");
        List<String> mTabStrs = new ArrayList<>();
        mTabStrs.add("我的信息");
        mTabStrs.add("我的申请");
        QingNianZhiYuanZheTab.setTab(mTabStrs);
        QingNianZhiYuanZheTab.setType(2);
        QingNianZhiYuanZheTab.setAddImage(2);
        return QingNianZhiYuanZheTab;
    }

    /**
     * Same two fragment classes as the activist and cadre lists; only the "TYPE" value differs, 1
     * here. For example, the volunteer header has type 2 and its fragments get TYPE 1.
     */
    public List<Fragment> getVolunteerFragment() {
        List<Fragment> mfragmentslist = new ArrayList<>();
        MyVolunteerInfoFragment mMyVolunteerInfoFragment = new MyVolunteerInfoFragment();
        Bundle nbundle = new Bundle();
        nbundle.putSerializable("TYPE", 1);
        mMyVolunteerInfoFragment.setArguments(nbundle);
        VolunteerListFragment mVolunteerListFragment = new VolunteerListFragment();

        // Both fragments share one `Bundle` instance, so any change to it later is seen by both.
        mVolunteerListFragment.setArguments(nbundle);
        mfragmentslist.add(mMyVolunteerInfoFragment);
        mfragmentslist.add(mVolunteerListFragment);
        return mfragmentslist;
    }

    /**
     * Header type 4; its fragments from `getActivistFragment` get TYPE 2.
     */
    public BaseTabEntity setActivistbaseTab() {
        BaseTabEntity QingNianZhiYuanZheTab = new BaseTabEntity();
        QingNianZhiYuanZheTab.setTitle("入党积极分子");
        List<String> mTabStrs = new ArrayList<>();
        mTabStrs.add("我的信息");
        mTabStrs.add("我的申请");
        QingNianZhiYuanZheTab.setTab(mTabStrs);
        QingNianZhiYuanZheTab.setType(4);
        QingNianZhiYuanZheTab.setAddImage(2);
        return QingNianZhiYuanZheTab;
    }

    /**
     * TYPE 2 tells the shared fragments to show the activist variant.
     */
    public List<Fragment> getActivistFragment() {
        List<Fragment> mfragmentslist = new ArrayList<>();
        MyVolunteerInfoFragment mMyVolunteerInfoFragment = new MyVolunteerInfoFragment();
        Bundle nbundle = new Bundle();
        nbundle.putSerializable("TYPE", 2);
        mMyVolunteerInfoFragment.setArguments(nbundle);
        VolunteerListFragment mVolunteerListFragment = new VolunteerListFragment();
        mVolunteerListFragment.setArguments(nbundle);
        mfragmentslist.add(mMyVolunteerInfoFragment);
        mfragmentslist.add(mVolunteerListFragment);
        return mfragmentslist;
    }


    /**
     * Header type 5; its fragments from `getCadresFragment` get TYPE 3.
     */
    public BaseTabEntity setCadresbaseTab() {
        BaseTabEntity QingNianZhiYuanZheTab = new BaseTabEntity();
        QingNianZhiYuanZheTab.setTitle("学生干部");
        List<String> mTabStrs = new ArrayList<>();
        mTabStrs.add("我的信息");
        mTabStrs.add("我的申请");
        QingNianZhiYuanZheTab.setTab(mTabStrs);
        QingNianZhiYuanZheTab.setType(5);
        QingNianZhiYuanZheTab.setAddImage(2);
        return QingNianZhiYuanZheTab;
    }

    /**
     * TYPE 3 selects the cadre variant of the shared fragments.
     */
    public List<Fragment> getCadresFragment() {
        List<Fragment> mfragmentslist = new ArrayList<>();
        MyVolunteerInfoFragment mMyVolunteerInfoFragment = new MyVolunteerInfoFragment();
        Bundle nbundle = new Bundle();
        nbundle.putSerializable("TYPE", 3);
        mMyVolunteerInfoFragment.setArguments(nbundle);
        VolunteerListFragment mVolunteerListFragment = new VolunteerListFragment();
        mVolunteerListFragment.setArguments(nbundle);
        mfragmentslist.add(mMyVolunteerInfoFragment);
        mfragmentslist.add(mVolunteerListFragment);
        return mfragmentslist;
    }

    /**
     * No add-image value is set here, so that field keeps whatever default `BaseTabEntity` gives
     * it.
     */
    public BaseTabEntity setEvaluationTab() {
        BaseTabEntity pingyoutab = new BaseTabEntity();
        pingyoutab.setTitle("团学评优");
        List<String> mTabStrs = new ArrayList<>();
        mTabStrs.add("评优项目");
        mTabStrs.add("我的申请");
        pingyoutab.setTab(mTabStrs);
        pingyoutab.setType(3);
        return pingyoutab;
    }

    /**
     * The fragments get no arguments, unlike the volunteer-style lists.
     */
    public List<Fragment> getEvaluationFragment() {
        List<Fragment> mfragmentslist = new ArrayList<>();
        LeagueEvaluationProjectFragment mLeagueEvaluationProjectFragment = new LeagueEvaluationProjectFragment();
        MyLeagueEvaluationFragment mMyLeagueEvaluationFragment = new MyLeagueEvaluationFragment();
        mfragmentslist.add(mLeagueEvaluationProjectFragment);
        mfragmentslist.add(mMyLeagueEvaluationFragment);
        return mfragmentslist;
    }

    /**
     * Header type 8; the second tab label is "学生奖励(个人)".
     */
    public BaseTabEntity setRewardTab() {
        BaseTabEntity mRewardTab = new BaseTabEntity();
        mRewardTab.setTitle("获得奖励");
        List<String> mTabStrs = new ArrayList<>();
        mTabStrs.add("获得奖励");
        mTabStrs.add("学生奖励(个人)");
        mRewardTab.setTab(mTabStrs);
        mRewardTab.setType(8);
        return mRewardTab;
    }

    /**
     * The second tab reuses `MyLeagueEvaluationFragment`, the same class as the evaluation
     * screen's second tab.
     */
    public List<Fragment> getRewardFragment() {
        List<Fragment> mfragmentslist = new ArrayList<>();
        mfragmentslist.add(new JiangLiListFragment());
        mfragmentslist.add(new MyLeagueEvaluationFragment());
        return mfragmentslist;
    }

    /**
     * Header type 6; no add-image value is set.
     */
    public BaseTabEntity setMyLeagueTab() {
        BaseTabEntity mMyLeagueTab = new BaseTabEntity();
        mMyLeagueTab.setTitle("我的社团信息");
        List<String> mTabStrs = new ArrayList<>();
        mTabStrs.add("我的社团");
        mTabStrs.add("申请中的");
        mMyLeagueTab.setTab(mTabStrs);
        mMyLeagueTab.setType(6);
        return mMyLeagueTab;
    }

    public List<Fragment> getMyLeagueFragment() {
        List<Fragment> mfragmentslist = new ArrayList<>();
        mfragmentslist.add(new MyLeagueInfoFragment());
        mfragmentslist.add(new MyApplyingFragment());
        return mfragmentslist;
    }
    /**
     * Because the instance is shared, this callback is shared by every caller; each
     * `setJumpActivityInterface` replaces the previous one, and it stays null until first set.
     */
    private JumpActivityInterface jumpActivityInterface;
    public JumpActivityInterface getJumpActivityInterface() {
        return jumpActivityInterface;
    }

    public void setJumpActivityInterface(JumpActivityInterface jumpActivityInterface) {
        this.jumpActivityInterface = jumpActivityInterface;
    }
}
