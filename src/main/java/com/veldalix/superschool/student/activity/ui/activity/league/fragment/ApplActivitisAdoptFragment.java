/*
 * Pages through the user's association activity applications with
 * LeagueAddManager.myLeagueActivitisList. Every request passes false as its third argument and
 * uses the tag "list". loadData loads the current page behind a loading dialog. Pull-to-refresh
 * returns to page 1 and load-more moves to the next page. Tapping a row opens
 * MyApplyLeagueActivitisDetialActivity with that row's entity. onSuccess and onError close all
 * progress indicators, merge the page or roll the page index back, and switch between the list and
 * the no-data layout.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.content.Intent;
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
import com.veldalix.superschool.student.activity.ui.activity.league.MyApplyLeagueActivitisDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.ApplyingActivitisAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

public class ApplActivitisAdoptFragment extends BaseFragment {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;

    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    private ApplyingActivitisAdapter mAapter;
    private List<StudentAssociationsEntity> mList;
    /**
     * Page index starting at 1. It decides in onSuccess whether rows are replaced or appended, and
     * onError lowers it after a failed later page.
     */
    private int currentPage=1;

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // The adapter is built over mList. onSuccess changes that list in place and then calls
        // notifyDataSetChanged.
        mAapter = new ApplyingActivitisAdapter(getActivity(),R.layout.adapter_all_league_activitis,mList,true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage=1;
                // Refresh and load-more send the same request and differ only in the page number.
                LeagueAddManager.getInstance().myLeagueActivitisList(getActivity(), "list",false ,currentPage, ApplActivitisAdoptFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, onError lowers it
                // again.
                currentPage++;
                LeagueAddManager.getInstance().myLeagueActivitisList(getActivity(), "list",false ,currentPage, ApplActivitisAdoptFragment.this);
            }
        });


        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mList directly, which holds because the adapter shows mList.
                // The entity is sent to the detail screen as an extra under "TAB_DATA".
                StudentAssociationsEntity studentAssociationsEntity = mList.get(position);
                Intent intent = new Intent(getActivity(),MyApplyLeagueActivitisDetialActivity.class);
                intent.putExtra("TAB_DATA",studentAssociationsEntity);
                getActivity().startActivity(intent);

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
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        LeagueAddManager.getInstance().myLeagueActivitisList(getActivity(), "list",false ,currentPage, this);
    }

    @Override
    public void onSuccess(Object pObject, String pTag) {

        // Closed on every success, whatever the tag, because any of the three request paths may
        // have led here.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (TextUtils.equals("list", pTag)) {
            List<StudentAssociationsEntity> list = null;
            try {
                // This is an unchecked cast. A payload that is not a List throws, the exception is
                // caught, and list stays null, so nothing is added.
                list = (List<StudentAssociationsEntity>) pObject;
            } catch (Exception e) {
            }

            // On page 1 the old rows are dropped. If 8 rows are shown and a refresh returns 3, the
            // list ends with 3. On page 2 it would end with 11.
            if (currentPage == 1) {
                mList.clear();
            }

            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            // The decision uses all rows loaded so far. An empty second page therefore leaves the
            // first page's rows on screen.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }
    /**
     * Shows the list only when it has at least one entry. A null or empty list hides it and shows
     * the no-data layout instead.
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
    @Override
    public void onError(String pErrorMsg, String pTag) {
        // A failed load-more of page 4 moves currentPage back to 3, so the next load-more asks for
        // page 4 again. Page 1 is never lowered.
        if (TextUtils.equals("list", pTag) && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(pErrorMsg);
    }
}
