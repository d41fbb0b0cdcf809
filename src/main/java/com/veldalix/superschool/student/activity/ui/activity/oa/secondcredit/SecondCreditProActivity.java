/*
 * Shows one second-credit application record in two tabs. initChildUI reads creditId and procId
 * from the starting intent. buildTabs adds the tab titles, and buildFragment adds a detail
 * fragment for creditId and a process-flow chart for procId in the same order. buildFragment
 * relies on initChildUI having run first, since otherwise both ids would still be null.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import com.veldalix.superschool.student.activity.model.oa.SecondCreditImpl;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

public class SecondCreditProActivity extends BasicListTabs<SecondCreditImpl> {

    private String creditId;
    private String procId;
    private SecondCreditImpl creditImpl;

    @Override
    public SecondCreditImpl createModel() {
        creditImpl = new SecondCreditImpl();
        return creditImpl;
    }

    @Override
    public void initChildUI() {
        // Either extra may be missing, in which case the id is null and the matching fragment
        // receives null.
        creditId = getIntent().getStringExtra("creditId");
        procId = getIntent().getStringExtra("procId");
    }

    @Override
    protected void initData(SecondCreditImpl model) {

    }

    @Override
    public void buildTabs() {
        // The tab titles are added in the same order as the fragments in buildFragment: basic
        // detail first, then process detail.
        inList.add("基本详情");
        inList.add("流程详情");
        initHead("第二学分申请记录详情", 1, 0);
    }

    @Override
    public void buildFragment() {
        SecondCreditProDetailFragment fragment = SecondCreditProDetailFragment.newInstance(creditId);
        // The "oa" and process name arguments go to ProcFlowChat together with the process id read
        // from the intent.
        ProcFlowChat chat = ProcFlowChat.newInstance("oa", procId, "第二学分申请");
        adapter.addFragment(fragment);
        adapter.addFragment(chat);
    }

    @Override
    public void childShowLoading() {

    }

    @Override
    public void childHideLoading(String s, String s1, List<?> list) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
