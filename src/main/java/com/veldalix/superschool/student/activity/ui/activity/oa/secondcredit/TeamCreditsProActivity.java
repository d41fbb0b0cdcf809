/*
 * Shows one team credit application in two tabs: its details and its approval flow. It is built
 * from the creditId and procId extras sent by TeamCreditsApplyActivity. The loading callbacks are
 * empty because each tab's fragment fetches its own data.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import com.veldalix.superschool.student.activity.model.oa.SecondCreditImpl;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

public class TeamCreditsProActivity extends BasicListTabs<SecondCreditImpl> {

    private SecondCreditImpl creditImpl;
    private String creditId;
    private String procId;

    @Override
    public SecondCreditImpl createModel() {
        creditImpl = new SecondCreditImpl();
        return creditImpl;
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) { }
    @Override
    protected void initData(SecondCreditImpl creditImpl) {    }

    @Override
    public void initChildUI() {
        // buildFragment reads these two ids, so this method has to run before it. Otherwise the
        // fragments receive null ids.
        creditId = getIntent().getStringExtra("creditId");
        procId = getIntent().getStringExtra("procId");
    }

    @Override
    public void childShowLoading() {        }
    @Override
    public void childHideLoading(String s, String msg, List<?> arr) {    }

    @Override
    public void buildTabs() {
        inList.add("基本详情");
        inList.add("流程详情");
        initHead("团队学分申请记录详情",1,0);
    }

    @Override
    public void buildFragment() {
        TeamCreditsProDetailFragment detail = TeamCreditsProDetailFragment.newInstance(creditId);
        // The flow tab receives the module "oa", the process id and the title of the application
        // type.
        ProcFlowChat procFlowChat = ProcFlowChat.newInstance("oa",procId ,"团队学分申请");

        adapter.addFragment(detail);
        adapter.addFragment(procFlowChat);
    }
}
