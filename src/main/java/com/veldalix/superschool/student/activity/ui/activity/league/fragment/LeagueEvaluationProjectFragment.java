/*
 * Shows a pull-to-refresh, paged list of StudentLeagueMemberEntity rows requested through
 * LeagueAddManager.applyEvaluationList with the path "studentAppraising/list" and tag "list",
 * passing this fragment as the callback. loadData, onRefresh and onLoadMore each request
 * currentPage. onSuccess and onError handle the reply: page 1 replaces mList, later pages append,
 * and a failure steps the page back. mList, mAapter and currentPage are shared by all these paths,
 * so initView must run before any reply arrives, because it creates the list and adapter. Tapping
 * a row opens LeagueEvaluationProjectActivity with that row's entity under "TAB_DATA".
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
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.LeagueEvaluationProjectActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.LeagueEvaluationProjectAdapter;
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
 * @ClassName LeagueEvaluationProjectFragment
 */
public class LeagueEvaluationProjectFragment extends BaseFragment {

    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;

    @BindView(R.id.lv_alq_nodata)//无数据时的占位
    LinearLayout lv_alq_nodata;
    private LeagueEvaluationProjectAdapter mAapter;
    private List<StudentLeagueMemberEntity> mList;
    /**
     * One-based number of the page most recently requested. Refresh resets it to 1, load-more
     * raises it before asking, and onError lowers it again.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        mList = new ArrayList();
        mAapter = new LeagueEvaluationProjectAdapter(getActivity(), R.layout.adapter_league_evaluation_project, mList, false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before the request makes onSuccess clear mList, so a refresh
                // replaces the rows instead of appending copies of them.
                currentPage = 1;
                LeagueAddManager.getInstance().applyEvaluationList(getActivity(), "list", currentPage, "studentAppraising/list", LeagueEvaluationProjectFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request so that onSuccess sees a value above 1 and
                // appends. For example, after pages 1 and 2 have loaded, this asks for page 3.
                currentPage += 1;
                LeagueAddManager.getInstance().applyEvaluationList(getActivity(), "list", currentPage, "studentAppraising/list", LeagueEvaluationProjectFragment.this);
            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                StudentLeagueMemberEntity entity = mList.get(position);

                Intent intent = new Intent(getActivity(), LeagueEvaluationProjectActivity.class);
                // Intent.putExtra has no Object overload, so this line compiles only because the
                // entity type is Serializable or Parcelable.
                intent.putExtra("TAB_DATA", entity);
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
    protected void loadData() {
        // Only the first load shows this dialog; refresh and load-more show the refresh layout's
        // own indicator.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LeagueAddManager.getInstance().applyEvaluationList(getActivity(), "list", currentPage, "studentAppraising/list", LeagueEvaluationProjectFragment.this);
    }

    @Override
    public void onError(String errorMsg, String tag) {
        // Finishing both refresh and load-more covers whichever gesture sent the failed request,
        // so its indicator stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // A failed load-more gives its page back so the next attempt asks for the same page.
        if (currentPage > 1) {
            // Example: load-more raised the page from 2 to 3 and the request failed, so the page
            // returns to 2 and the next load-more asks for 3 again. Page 1 is never lowered, and
            // this runs whatever the tag is.
            currentPage -= 1;
        }

        LKToastUtil.showToastShort(errorMsg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        // The dialog and both indicators are stopped before the tag is checked, so a reply under
        // any tag ends the loading state.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", tag)) {
            List<StudentLeagueMemberEntity> list = null;
            try {
                // The cast checks only that obj is a List, not its element types. A non-List
                // throws ClassCastException, which is caught here, leaving list null.
                list = (List<StudentLeagueMemberEntity>) obj;
            } catch (Exception e) {
            }
            if (currentPage == 1) {
                mList.clear();
            }
            // A null or empty page adds nothing. A page-3 reply with no rows therefore leaves the
            // earlier rows on screen.
            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            // This runs after the merge, so the placeholder reflects the whole list. An empty
            // page-1 reply shows the placeholder, while an empty later page keeps the list
            // visible.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }

    }

    /**
     * Shows the RecyclerView when the list has rows and the placeholder otherwise, treating null
     * like empty. After the call exactly one of the two views is visible.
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
