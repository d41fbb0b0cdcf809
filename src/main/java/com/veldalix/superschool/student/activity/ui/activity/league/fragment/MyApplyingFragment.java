/*
 * Shows a pull-to-refresh list of StudentAssociationsEntity rows requested through
 * LeagueAddManager.applyingInfoList under tag "list", passing this fragment as the callback.
 * loadData and onRefresh request currentPage. onSuccess replaces or extends mList and redraws, and
 * onError steps a raised page back. Load-more is switched off in initView, so the first load and
 * each refresh fetch page 1. Tapping a row opens MyLeagueInfoDetialActivity with that row's entity
 * under "TAB_DATA".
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
import com.veldalix.superschool.student.activity.ui.activity.league.MyLeagueInfoDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.MyLeagueInfoAdapter;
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
 * 申请加入
 *
 * @ClassName MyApplyingFragment
 */
public class MyApplyingFragment extends BaseFragment {

    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;

    @BindView(R.id.lv_alq_nodata)//无数据时的占位
    LinearLayout lv_alq_nodata;
    private MyLeagueInfoAdapter mAapter;
    private List<StudentAssociationsEntity> mList;
    /**
     * One-based page last requested. It is shared by the request paths and by onSuccess, which
     * uses it to decide whether to clear or append.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        mList = new ArrayList();
        mAapter = new MyLeagueInfoAdapter(getActivity(), R.layout.adapter_all_school_league, mList, true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        // With load-more off the footer gesture does not fire, so each refresh reloads page 1 and
        // replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes onSuccess clear mList before adding the reply, so refreshed rows
                // are not duplicated.
                currentPage = 1;
                LeagueAddManager.getInstance().applyingInfoList(getActivity(), "list", currentPage, MyApplyingFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raises the page before the request so onSuccess appends. onError lowers it again
                // if the request fails.
                currentPage += 1;
                LeagueAddManager.getInstance().applyingInfoList(getActivity(), "list", currentPage, MyApplyingFragment.this);
            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mList, the list handed to the adapter in initView.
                StudentAssociationsEntity entity = mList.get(position);

                Intent intent = new Intent(getActivity(), MyLeagueInfoDetialActivity.class);
                // putExtra accepts the entity only because its type is Serializable or Parcelable,
                // since Intent has no Object overload.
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
        // Shows the loading dialog for the first load only; onSuccess or onError dismisses it.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LeagueAddManager.getInstance().applyingInfoList(getActivity(), "list", currentPage, MyApplyingFragment.this);
    }

    @Override
    public void onError(String errorMsg, String tag) {
        // Only a failed list request steps the page back, and never below 1. For example, a failed
        // page 2 returns currentPage to 1, so a retry asks for page 2 again.
        if ("list".equals(tag) && currentPage > 1) {
            currentPage -= 1;
        }
        // Stops both indicators, because either gesture may have sent the failed request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();

        LKToastUtil.showToastShort(errorMsg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        // Dismissing the dialog and finishing both indicators before the tag check ends the
        // loading state for a reply under any tag.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", tag)) {
            List<StudentAssociationsEntity> list = null;
            try {
                // Only the raw List type is checked here. A non-List reply throws
                // ClassCastException, which is caught, so list stays null and nothing is added.
                list = (List<StudentAssociationsEntity>) obj;
            } catch (Exception e) {
            }
            // A page-1 reply replaces the rows; any other page is added after them.
            if (currentPage == 1) {
                mList.clear();
            }
            // A null or empty reply adds nothing, so a refresh that returns no rows leaves mList
            // empty.
            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            // Uses the merged mList, so an empty refresh shows the placeholder instead of an empty
            // list.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }

    }
    /**
     * Null and empty lists both hide the RecyclerView and show the placeholder; any row shows the
     * list instead.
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
