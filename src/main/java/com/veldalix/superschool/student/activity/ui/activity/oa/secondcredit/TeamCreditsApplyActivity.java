/*
 * Shows the user's team credit applications in two tabs, in progress and finished, with a header
 * add button that opens TeamCreditsAddActivity. Both tabs share one SecondCreditImpl model. Each
 * tab fragment reports refresh and click events through a callback set in initData, and the
 * activity answers by setting a flag and page number on the model and calling the presenter's
 * fetch. The results come back through childHideLoading, and the tag passed there decides which
 * tab's adapter gets the data. initData dereferences the fragments created in buildFragment, so
 * those fragments must already exist when it runs.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.TeamCreditsApplyAdapter;
import com.veldalix.superschool.student.activity.model.oa.SecondCreditImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;

/**
 * 团队学分申请
 */
public class TeamCreditsApplyActivity extends BasicListTabs<SecondCreditImpl> {


    /**
     * Each tab has its own adapter. It is attached to that tab's list only when the first result
     * for that tab arrives.
     */
    private TeamCreditsApplyAdapter handleAdapter;
    private TeamCreditsApplyAdapter finishAdapter;
    private BaseListTabsFragment handleFragment;
    private BaseListTabsFragment finishFragment;

    /**
     * Both tabs share this one model. flg picks the list; each tab keeps its own page, so "up"
     * goes on from the page that tab fetched last.
     */
    private SecondCreditImpl creditImpl;
    /**
     * The page numbers start at 1. They store the page last requested, not the last page confirmed
     * by a result.
     */
    private int handlePage = 1;
    private int finishPage = 1;

    @Override
    public SecondCreditImpl createModel() {
        // A reference to the model is kept so the activity can set the flag and page on the same
        // instance that the presenter fetches with.
        creditImpl = new SecondCreditImpl();
        return creditImpl;
    }


    @Override
    public void buildTabs() {
        // The order of the titles must match the order in which buildFragment adds the fragments.
        inList.add("处理中");
        inList.add("已完成");

        initHead("团队学分申请", 1, 1);
        setRightImage(R.drawable.icon_add_blue_img);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, TeamCreditsAddActivity.class));
            }
        });
    }


    @Override
    public void buildFragment() {
        // The two fragments are created with the arguments "1" and "2". They are added in the same
        // order as the titles.
        handleFragment = BaseListTabsFragment.newInstance("1");
        finishFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(handleFragment);
        adapter.addFragment(finishFragment);
        handleAdapter = new TeamCreditsApplyAdapter(context);
        finishAdapter = new TeamCreditsApplyAdapter(context);
    }

    /**
     * The model is shared with the other tab, so the flag is set again on every request. Otherwise
     * a fetch would reuse whichever flag the last request from either tab left behind. The page is
     * stored before the fetch, so an "up" event after page 3 asks for page 4.
     */
    private void getScoreList(int pageNo) {
        creditImpl.setFlg(5);
        creditImpl.setPageNum(pageNo);
        handlePage = pageNo;
        iLibPresenter.fetch();
    }

    /**
     * The finished-tab counterpart of getScoreList, using flag 6 and its own page counter.
     */
    private void getScoreFinishList(int pageNo) {
        creditImpl.setFlg(6);
        creditImpl.setPageNum(pageNo);
        finishPage = pageNo;
        iLibPresenter.fetch();
    }

    @Override
    protected void initData(SecondCreditImpl impl) {
        handleFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                // "down" and "show" both reload from page 1. "up" asks for the page after this
                // tab's last request.
                if ("down".equals(s)) {
                    getScoreList(1);
                } else if ("up".equals(s)) {
                    getScoreList(handlePage + 1);
                } else if ("show".equals(s)) {
                    getScoreList(1);
                } else if ("item_click".equals(s)) {
                    // The clicked position arrives as a String and indexes the adapter's current
                    // list, so "2" selects the third row. The extras carry the row's "id" and its
                    // "proceessId" value, spelled as the key is spelled here.
                    int index = Integer.parseInt((String) o);
                    JSONObject credit = handleAdapter.getLi().get(index);
                    Intent t = new Intent(context, TeamCreditsProActivity.class);
                    t.putExtra("creditId", credit.getString("id"));
                    t.putExtra("procId", credit.getString("proceessId"));
                    startActivityForResult(t, 1);
                }
            }
        });
        // Mirrors the in-progress callback but uses the finished tab's page counter, fetch method
        // and adapter.
        finishFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("down".equals(s)) {
                    getScoreFinishList(1);
                } else if ("up".equals(s)) {
                    getScoreFinishList(finishPage + 1);
                } else if ("show".equals(s)) {
                    getScoreFinishList(1);
                } else if ("item_click".equals(s)) {
                    int index = Integer.parseInt((String) o);
                    JSONObject credit = finishAdapter.getLi().get(index);
                    Intent t = new Intent(context, TeamCreditsProActivity.class);
                    t.putExtra("creditId", credit.getString("id"));
                    t.putExtra("procId", credit.getString("proceessId"));
                    startActivityForResult(t, 1);
                }
            }
        });
    }


    @Override
    public void initChildUI() {

    }

    @Override
    public void childShowLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void childHideLoading(String s, String msg, List<?> arr) {
        // The refresh and load-more indicators of both fragments are stopped on every result. The
        // tag does not say which tab started the request.
        DialogUtils.cencelLoadingDialog();
        finishFragment.refreshLayout.finishRefresh();
        finishFragment.refreshLayout.finishLoadMore();
        handleFragment.refreshLayout.finishRefresh();
        handleFragment.refreshLayout.finishLoadMore();
        if ("loadingList".equals(s)) { //初始化列表
            // The adapter is set only when the list view exists and has no adapter yet. Later
            // pages therefore only replace the data.
            if (handleFragment.getListV() != null && handleFragment.getListV().getAdapter() == null) {
                handleFragment.getListV().setAdapter(handleAdapter);
            }
            handleAdapter.setData(creditImpl.getTeamListObject());
            // The fragment also receives the model's in-progress credits list through noDataUI.
            handleFragment.noDataUI(creditImpl.getLoadingCredits());
        } else if ("finishList".equals(s)) {
            if (finishFragment.getListV() != null && finishFragment.getListV().getAdapter() == null) {
                finishFragment.getListV().setAdapter(finishAdapter);
            }
            finishAdapter.setData(creditImpl.getFinishTeamListObject());
            finishFragment.noDataUI(creditImpl.getFinishCredits());
        } else if ("err".equals(s)) {
            // For the "err" tag the message is only shown as a toast, and the lists keep their
            // current contents.
            toast(msg);
        }
    }
}
