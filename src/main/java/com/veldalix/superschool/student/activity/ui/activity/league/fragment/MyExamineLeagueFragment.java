/*
 * Lists association review items stored under the "leaderApply" resource id and lets the user
 * review one row or send all rows at once. It follows the same flow as MyExamineActivitisFragment
 * but with its own adapter, resource id and review endpoints. Requests carry tag "list" or
 * "examine", and onSuccess and onError branch on that tag. currentPage and mList are shared by the
 * refresh, paging and review callbacks.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.inter.MyExamineLeageInterface;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.ExamineLeagueApplyAdapter;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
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
 * 社团审核
 */
public class MyExamineLeagueFragment extends BaseFragment implements MyExamineLeageInterface , RefreshDataInterface {

    /**
     * Injected by MyExamineLeagueFragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    /**
     * 1-based page of the most recent list request. It is reset to 1 by refresh and by a finished
     * review, and lowered again when a later page fails.
     */
    private int currentPage = 1;

    private ExamineLeagueApplyAdapter mAapter;
    /**
     * The same list instance the adapter draws from. It is cleared on page 1 and appended to on
     * later pages.
     */
    private List<StudentAssociationsEntity> mList;
    private String resourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        // Resource id looked up under "leaderApply" and sent with every list request from this
        // fragment.
        resourceId = GT_Config.procResourceIdMap.get("leaderApply");
        // Makes this fragment reachable from RefreshDataUtil, which is how refreshData is
        // triggered.
        RefreshDataUtil.getInstance().setRefreshData(this);
        mList = new ArrayList<>();
        mAapter = new ExamineLeagueApplyAdapter(getActivity(), R.layout.adapter_examine_league_apply, mList, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        // Pull-up paging is switched off here, so from this setup only pull-down refresh fetches
        // the list again.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at the first page.
                currentPage = 1;
                LeagueAddManager.getInstance().myExamineActivitisList(getActivity(), "list", currentPage, resourceId,MyExamineLeagueFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request; onError steps it back on failure.
                currentPage++;
                LeagueAddManager.getInstance().myExamineActivitisList(getActivity(), "list", currentPage, resourceId,MyExamineLeagueFragment.this);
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
        // This dialog is closed again in onSuccess or onError.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LeagueAddManager.getInstance().myExamineActivitisList(getActivity(), "list", currentPage, resourceId,MyExamineLeagueFragment.this);
    }

    @Override
    public void onError(String error, String tag) {
        // Restores the page after a failed load-more. For example, a failure on page 2 returns
        // currentPage to 1, so page 2 is retried next time.
        if ("list".equals(tag) && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
        // This error text counts as an empty result: existing rows are removed and the empty panel
        // is shown.
        if(TextUtils.equals("暂无任务!",error)){
            if(mList.size()>0){
                mList.clear();
                noDataUI(mList);
                mAapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", tag)) {
            List<StudentAssociationsEntity> subList = null;
            try {
                // A non-List object raises an exception that is swallowed here, which leaves
                // subList null and behaves like an empty page.
                subList = (List<StudentAssociationsEntity>) object;
            } catch (Exception e) {
            }

            // On page 1 the list is replaced; on later pages the new rows are appended after the
            // existing ones.
            if (currentPage == 1) {
                mList.clear();
            }
            if (subList != null && subList.size() > 0) {
                if (subList != null && subList.size() > 0) {
                    mList.addAll(subList);
                }
            }
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        } else if (TextUtils.equals("examine", tag)) {
            // After a review succeeds, page 1 is fetched again so the list matches the server.
            currentPage = 1;
            LeagueAddManager.getInstance().myExamineActivitisList(getActivity(), "list", currentPage,resourceId, MyExamineLeagueFragment.this);
        }
    }

    /**
     * Toggles between the list and the empty panel; a null or empty mlist shows the panel.
     */
    public void noDataUI(List<?> mlist) {
        if (mlist == null || mlist.size() <= 0) {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        } else {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request from the row's entity plus type as a status string (type 1 becomes "1")
     * and posts it to the single-review endpoint with tag "examine".
     */
    @Override
    public void applyStatus(int type, StudentAssociationsEntity studentAssociationsEntity) {
        DialogUtils.showLoadingDialog(context, "正在加載...");
        CreatRewardRequestEntity<StudentAssociationsEntity> requestEntity = new CreatRewardRequestEntity<>();
        requestEntity.setBean(studentAssociationsEntity);
        requestEntity.setStatus(type + "");
        String juson = JSON.toJSONString(requestEntity);
        LeagueAddManager.getInstance().examineApply(getActivity(), true, juson, "studentAssociationPresident/complete", MyExamineLeagueFragment.this, "examine");

    }

    /**
     * Posts all rows currently in mList as one JSON array to the batch endpoint. With an empty
     * list, no request or dialog happens.
     */
    @Override
    public void refreshData() {
        //一键审核全部
        if(mList!=null&& mList.size()>0){
            DialogUtils.showLoadingDialog(context, "正在加載...");
            JSONArray jsonArr = new JSONArray();
            jsonArr.addAll(mList);
            String json = jsonArr.toJSONString();

            LeagueAddManager.getInstance().examineApply(getActivity(), false, json, "studentAssociationPresident/batchComplete/1", MyExamineLeagueFragment.this, "examine");
        }
    }
}
