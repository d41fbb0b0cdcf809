/*
 * Shows a pull-to-refresh list of StudentAssociationsEntity rows, drawn by MyChargeLeagueAdapter
 * and requested through LeagueAddManager.myLeaguePageInfoList under tag "list", with this fragment
 * as the callback. loadData and onRefresh request currentPage. onSuccess replaces or extends mList
 * and redraws, and onError undoes a raised page. Load-more is switched off in initView, so the
 * first load and every refresh fetch page 1.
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
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.MyChargeLeagueAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * @ClassName MyChargeLeagueFragment
 */
public class MyChargeLeagueFragment extends BaseFragment {

    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;

    @BindView(R.id.lv_alq_nodata)//无数据时的占位
    LinearLayout lv_alq_nodata;
    private MyChargeLeagueAdapter mAapter;
    private List<StudentAssociationsEntity> mList;
    /**
     * One-based page last requested. Refresh sets it to 1, load-more would raise it, and onError
     * lowers it after a failed raise.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        mList = new ArrayList();
        mAapter = new MyChargeLeagueAdapter(getActivity(), R.layout.adapter_annual_registration, mList, true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        // The load-more gesture is disabled here, so a refresh always asks for page 1 and replaces
        // the list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes onSuccess clear mList before adding the reply.
                currentPage = 1;
                LeagueAddManager.getInstance().myLeaguePageInfoList(getActivity(), "list", currentPage, MyChargeLeagueFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page rises before the request, so a successful reply is appended instead of
                // replacing the rows.
                currentPage += 1;
                LeagueAddManager.getInstance().myLeaguePageInfoList(getActivity(), "list", currentPage, MyChargeLeagueFragment.this);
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
        // The loading dialog appears only on the first load; refreshes use the layout's own
        // indicator.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LeagueAddManager.getInstance().myLeaguePageInfoList(getActivity(), "list", currentPage, MyChargeLeagueFragment.this);
    }

    @Override
    public void onError(String errorMsg, String tag) {
        // A failed list request gives back a raised page but never goes below 1. Example: page 3
        // fails, so currentPage becomes 2 and the next attempt asks for 3.
        if ("list".equals(tag) && currentPage > 1) {
            currentPage -= 1;
        }
        // Finishing both refresh and load-more covers whichever gesture sent the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();

        LKToastUtil.showToastShort(errorMsg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        // All loading indicators stop before the tag check, so a reply under any tag ends the
        // loading state.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", tag)) {
            List<StudentAssociationsEntity> list = null;
            try {
                // The cast verifies only that obj is a List. Any other object throws
                // ClassCastException, which is caught here, leaving list null and adding no rows.
                list = (List<StudentAssociationsEntity>) obj;
            } catch (Exception e) {
            }
            // On page 1 the previous rows are dropped; on later pages they are kept.
            if (currentPage == 1) {
                mList.clear();
            }
            // A null or empty reply leaves mList as it is after the clear above, so an empty
            // refresh results in no rows.
            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            // Checks the merged list, so the placeholder appears only when no rows remain at all.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }

    }

    /**
     * Treats null and empty alike: both hide the RecyclerView and show the placeholder, and any
     * row reverses this.
     */
    public void noDataUI(List<?> list) {
        if (list == null || list.size() <= 0) {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        } else {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        }
    }

}
