/*
 * Shows a paged list of student evaluations requested from EvaluationManager with the 审批完成 label,
 * and opens a detail screen when an item is tapped. initView builds the list, the adapter and the
 * refresh listeners, and loadData sends the first request. Replies arrive in onSuccess or onError
 * tagged "list". The refresh, load-more, callback and click code all share currentPage and mList:
 * each request reads the page number from currentPage, and each reply uses it to decide whether to
 * replace or append rows.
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
import com.veldalix.superschool.student.activity.model.EvaluationManager;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.StudentEvaluationDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.adapter.StudentEvaluationAdapter;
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
 * 审批完成
 */

public class CompleteFragment extends BaseFragment {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    private StudentEvaluationAdapter mAapter;

    /**
     * Rows given to the adapter. A reply for page 1 clears it and later pages append to it, and
     * item clicks index into it by position.
     */
    private List<StudentEvaluationEntity> mList;
    /**
     * 1-based number of the last requested page. Load-more raises it before sending the request,
     * and onError lowers it again if that page fails.
     */
    private int currentPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        mAapter = new StudentEvaluationAdapter(getActivity(), R.layout.adapter_student_evaluation, mList);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager1);
        rvBase.setAdapter(mAapter);
        //设置刷新加载样式
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that the reply replaces mList instead of appending
                // to it.
                currentPage = 1;
                EvaluationManager.getInstance().evaluation(getActivity(), "list", currentPage, "审批完成", false, CompleteFragment.this);
            }
        });
        // Load-more is switched off just above, so this listener runs only if that setting is
        // turned on.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ++currentPage;
                EvaluationManager.getInstance().evaluation(getActivity(), "list", currentPage, "审批完成", false, CompleteFragment.this);
            }
        });

        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                StudentEvaluationEntity entity = mList.get(position);
                Intent intent = new Intent(getActivity(), StudentEvaluationDetialActivity.class);
                // The tapped entity travels to StudentEvaluationDetialActivity as the TAB_DATA
                // extra.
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
        // The loading dialog opened here is closed in both onSuccess and onError, so either reply
        // dismisses it.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        EvaluationManager.getInstance().evaluation(getActivity(), "list", currentPage, "审批完成", false, this);
    }

    @Override
    public void onError(String error, String errorType) {
        // Only a failed page after the first is rolled back. If page 3 fails, currentPage returns
        // to 2, so the next load-more asks for page 3 again; a failed page 1 stays at 1.
        if ("list".equals(errorType) && currentPage > 1) {
            currentPage--;
        }
        // Both finish calls run on every reply, so whichever gesture started the request stops its
        // spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }

    @Override
    public void onSuccess(Object postData, String url) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", url)) {
            List list = null;
            try {
                // The cast is unchecked, so only a postData that is not a List reaches the catch,
                // which leaves list null and adds no rows.
                list = (List<StudentEvaluationEntity>) postData;
            } catch (Exception e) {
            }
            // For example, a refresh that returns 0 rows clears mList and adds nothing, so
            // noDataUI replaces the RecyclerView with the empty view.
            if (currentPage == 1) {
                mList.clear();
            }
            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the RecyclerView when the list has at least one row and lv_alq_nodata otherwise,
     * treating null the same as empty.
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
