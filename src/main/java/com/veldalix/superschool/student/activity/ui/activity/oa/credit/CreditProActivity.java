/*
 * Shows one credit application record as two tabs. initChildUI reads the record id and process id
 * from the launching intent, and buildTabs adds the tab titles. buildFragment then adds a detail
 * fragment and a process-flow fragment in the same order as the titles, so each tab index matches
 * its fragment. buildFragment uses the ids read in initChildUI, so it depends on that running
 * first.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.credit;

import com.veldalix.superschool.student.activity.model.oa.CreditImpl;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

public class CreditProActivity extends BasicListTabs<CreditImpl> {

    private String creditId;
    private String procId;
    private CreditImpl creditImpl;

    @Override
    public CreditImpl createModel() {
        creditImpl = new CreditImpl();
        return creditImpl;
    }

    @Override
    protected void initData(CreditImpl creditImpl) {
    }

    @Override
    public void childShowLoading() {

    }

    @Override
    public void childHideLoading(String where, String err, List models) {

    }

    @Override
    public void initChildUI() {
        creditId = getIntent().getStringExtra("creditId");
        procId = getIntent().getStringExtra("procId");
    }

    @Override
    public void buildTabs() {
        inList.add("基本详情");
        inList.add("流程详情");
        initHead("双创学分申请记录详情", 1, 0);
    }

    @Override
    public void buildFragment() {
        CreditProDetailFragment creditProDetailFragment = CreditProDetailFragment.newInstance(creditId);
        // "oa" and the title are passed as given; procId may be null if the intent lacked it.
        ProcFlowChat procFlowChat = ProcFlowChat.newInstance("oa", procId, "双创学分申请");
        adapter.addFragment(creditProDetailFragment);
        adapter.addFragment(procFlowChat);
    }
}
