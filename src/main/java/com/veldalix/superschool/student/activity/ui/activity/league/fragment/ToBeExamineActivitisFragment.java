/*
 * Shows a paged, pull-to-refresh list of StudentAssociationsEntity records that LeagueAddManager
 * fetches under the process resource id stored for "schoolActivitiesInfo". initView builds the
 * adapter over mList and wires the refresh and load-more gestures to re-request with a page
 * number. loadData sends the first request behind a loading dialog. The fragment passes itself as
 * the callback, so results come back through onSuccess or onError tagged "list", and currentPage
 * decides whether rows replace or extend the list.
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
 * 审批 -活动考核 待审核列表
 */
public class ToBeExamineActivitisFragment extends BaseFragment {
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    /**
     * Page to request next: it starts at 1, a refresh sets it back to 1, and onError steps it back
     * after a later page fails.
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
        // This is read each time the view is built; if the map has no "schoolActivitiesInfo"
        // entry, null is passed to every request.
        resourceId = GT_Config.procResourceIdMap.get("schoolActivitiesInfo");
        mList = new ArrayList<>();
        mAapter = new ExamineLeagueApplyAdapter(getActivity(), R.layout.adapter_examine_league_apply, mList, null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        // Load-more is switched off, so the listener below runs only if load-more is turned on
        // again, and paging past page 1 depends on that.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                //待审核状态时请求
                LeagueAddManager.getInstance().myExamineFinishActivitisList(getActivity(), "list", currentPage, resourceId, ToBeExamineActivitisFragment.this);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; if it fails, onError returns it, e.g. page
                // 2 failing leaves currentPage at 1.
                currentPage++;
                //待审核状态时请求
                LeagueAddManager.getInstance().myExamineFinishActivitisList(getActivity(), "list", currentPage, resourceId, ToBeExamineActivitisFragment.this);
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
        // Only a failed "list" request beyond page 1 is undone, so currentPage never drops below
        // 1.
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
            // A response that is not a List makes the cast throw; the exception is swallowed and
            // list stays null, so the call counts as an empty page.
            try {
                list = (List) response;
            } catch (Exception e) {

            }
            // Page 1 replaces the rows and later pages append; a refresh after two loaded pages
            // leaves only the new first page.
            if (currentPage == 1) {
                mList.clear();
            }
            if (list != null && list.size() > 0) {
                mList.addAll(list);
            }
            // This checks the whole accumulated list, so an empty later page keeps the earlier
            // rows visible.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-empty list shows rvBase and hides lv_alq_nodata; a null or empty list does the
     * reverse.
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
