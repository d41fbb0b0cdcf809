/*
 * Shows a vertical list of student evaluation records that EvaluationManager fetches page by page
 * under the tag "list" with a fixed status filter, and opens a detail screen for a tapped row. The
 * initial loadData, pull-to-refresh, load-more and the refreshData hook all request a page and
 * report back through onSuccess or onError. Those callbacks share currentPage and mList with the
 * adapter. Page 1 replaces the rows and later pages are appended.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment;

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
import com.veldalix.superschool.student.activity.bean.StudentEvaluationEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.EvaluationManager;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.StudentEvaluationDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.adapter.StudentEvaluationAdapter;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

public class HaveInHandFragment extends BaseFragment implements RefreshDataInterface {

    /**
     * One-based number of the page last requested. It is reset to 1 before each refresh, raised
     * before a load-more, and rolled back by onError when that request fails.
     */
    private int currentPage = 1;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    /**
     * The adapter holds this same instance, so rows are changed in place and the adapter is
     * notified. Assigning a new list after initView would leave the adapter showing the old one.
     */
    private List<StudentEvaluationEntity> mList;
    private StudentEvaluationAdapter mAapter;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        // Registers this fragment with the RefreshDataUtil singleton as its RefreshDataInterface;
        // refreshData below reloads page 1 when it is called through that interface.
        RefreshDataUtil.getInstance().setRefreshData(this);
        mList = new ArrayList<>();
        mAapter = new StudentEvaluationAdapter(getActivity(), R.layout.adapter_student_evaluation, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(layoutManager);
        rvBase.setAdapter(mAapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear mList before adding, so the refresh
                // replaces the rows instead of appending duplicates.
                currentPage = 1;
                EvaluationManager.getInstance().evaluation(getActivity(), "list", currentPage, "审批完成", true, HaveInHandFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request. If it fails, onError steps it back, so the next
                // attempt asks for the same page.
                currentPage++;
                EvaluationManager.getInstance().evaluation(getActivity(), "list", currentPage, "审批完成", true, HaveInHandFragment.this);
            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mList directly, which is valid because the adapter is
                // backed by this same list.
                StudentEvaluationEntity entity = mList.get(position);
                Intent intent = new Intent(getActivity(), StudentEvaluationDetialActivity.class);
                // The whole entity is sent under "TAB_DATA", so StudentEvaluationEntity must be a
                // type that putExtra accepts, such as Serializable or Parcelable.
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
    protected void loadData() {
        // The loading dialog is shown only on this first load, while onSuccess and onError always
        // dismiss it, including after a refresh.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        EvaluationManager.getInstance().evaluation(getActivity(), "list", currentPage, "审批完成", true, this);

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String error, String tag) {
        // Only a failed "list" request above page 1 steps back, so currentPage never drops below
        // 1. For example, a failed page 3 leaves it at 2.
        if ("list".equals(tag) && currentPage > 1) {
            currentPage--;
        }
        // Both indicators are stopped because the failed call could have come from either a
        // refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }

    @Override
    public void onSuccess(Object info, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals(tag, "list")) {
            List<StudentEvaluationEntity> list = null;
            try {
                // If info is not a List, the cast throws and the empty catch leaves list null, so
                // the page is handled as an empty result.
                list = (List<StudentEvaluationEntity>) info;
            } catch (Exception e) {

            }
            // Page 1 always clears the old rows, even when it returns nothing, so an empty first
            // page shows the no-data view.
            if (currentPage == 1) {
                mList.clear();
            }
            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            // Visibility is decided from the merged mList, not from the page just received.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }

    }

    /**
     * Shows the RecyclerView when the list has rows and the no-data layout otherwise; a null list
     * counts as empty.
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
    public void refreshData() {
        // Same request as pull-to-refresh, but it shows no loading dialog.
        currentPage = 1;
        EvaluationManager.getInstance().evaluation(getActivity(), "list", currentPage, "审批完成", true, this);
    }
}
