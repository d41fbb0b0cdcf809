/*
 * Shows a paged, pull-to-refresh list of StudentAssociationsEntity records requested from
 * LeagueAddManager under the process resource id mapped to "leaderApply". initView sets up the
 * adapter over mList and the gesture listeners. loadData makes the first request with a loading
 * dialog. Every request names this fragment as the callback and uses the interface code "list", so
 * onSuccess and onError share currentPage to decide between replacing rows, appending them, or
 * undoing a failed page step.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.ExamineLeagueApplyAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 审批 待审核列表
 */
public class ToBeExamineLeagueFragment extends BaseFragment {
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    /**
     * Page number sent with each request. A refresh resets it to 1, load-more raises it, and
     * onError lowers it after a failed page above 1.
     */
    private int currentPage = 1;
    private ExamineLeagueApplyAdapter mAapter;
    private List<StudentAssociationsEntity> mList;
    private String resourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        // A missing "leaderApply" key leaves resourceId null for all later requests.
        resourceId = GT_Config.procResourceIdMap.get("leaderApply");
        mList = new ArrayList<>();
        mAapter = new ExamineLeagueApplyAdapter(getActivity(), R.layout.adapter_examine_league_apply, mList, null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        // With load-more off, the pull-up listener registered below does not run unless load-more
        // is enabled again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                LeagueAddManager.getInstance().myExamineFinishActivitisList(getActivity(), "list", currentPage, resourceId, ToBeExamineLeagueFragment.this);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This is incremented before the call; a failure rolls it back, so the next
                // attempt asks for the same page again.
                currentPage++;
                LeagueAddManager.getInstance().myExamineFinishActivitisList(getActivity(), "list", currentPage, resourceId, ToBeExamineLeagueFragment.this);

            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LeagueAddManager.getInstance().myExamineFinishActivitisList(getActivity(), "list", currentPage, resourceId, this);

    }

    @Override
    public void onError(String message, String interfaceCode) {
        // Only a "list" failure above page 1 is rolled back, so page 1 stays at 1.
        if ("list".equals(interfaceCode) && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object response, String interfaceCode) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", interfaceCode)) {
            List<StudentAssociationsEntity> list = null;
            // If response is not a List, the cast throws, the catch ignores it, and list stays
            // null, so no rows are added.
            try {
                list = (List) response;
            } catch (Exception e) {
            }
            // A first-page result replaces the old rows; any later page is appended to them.
            if (currentPage == 1) {
                mList.clear();
            }
            if (list != null && list.size() > 0) {
                mList.addAll(list);
            }
            // The visibility is decided by the total rows held, not by the latest page alone.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * This switches between the RecyclerView and the empty-state layout: non-empty shows the list,
     * and null or empty shows lv_alq_nodata.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }
}
