/*
 * Pages through the user's annual association applications with LeagueAddManager.myAnnualList.
 * Every request carries the tag "list" and passes this fragment as the callback. loadData fetches
 * the current page behind a loading dialog, and pull-to-refresh resets to page 1. onSuccess and
 * onError close the dialog and refresh indicators, then either merge the page into mList or step
 * the page back. Afterwards the view switches between the list and the no-data layout. mList is
 * the list the adapter was built over, so it is changed in place and each change is followed by
 * notifyDataSetChanged.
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

public class AnnualApplyRecordFragment extends BaseFragment {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;

    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    private MyChargeLeagueAdapter mAapter;
    private List<StudentAssociationsEntity> mList;
    /**
     * Page index starting at 1. A value of 1 makes onSuccess replace the rows, and a higher value
     * makes it append them.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // The adapter is built over mList, so onSuccess changes mList and then notifies the
        // adapter instead of creating a new list.
        mAapter = new MyChargeLeagueAdapter(getActivity(), R.layout.adapter_annual_registration, mList, false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        //设置是否支持加载
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Passing this fragment sends the result back to onSuccess or onError under the
                // tag "list".
                LeagueAddManager.getInstance().myAnnualList(getActivity(), "list", currentPage, AnnualApplyRecordFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                currentPage++;
                LeagueAddManager.getInstance().myAnnualList(getActivity(), "list", currentPage, AnnualApplyRecordFragment.this);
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
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LeagueAddManager.getInstance().myAnnualList(getActivity(), "list", currentPage, this);
    }

    @Override
    public void onSuccess(Object pObject, String pTag) {

        // The dialog and both indicators are closed on every success, whatever the tag. This is
        // because the callback cannot tell whether the request came from loadData, refresh or
        // load-more.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (TextUtils.equals("list", pTag)) {
            List<StudentAssociationsEntity> list = null;
            try {
                // This is an unchecked cast. A payload that is not a List throws, the exception is
                // caught, list stays null, and the page is handled like an empty one.
                list = (List<StudentAssociationsEntity>) pObject;
            } catch (Exception e) {
            }

            // A refresh that returns 5 rows while 15 are shown clears the list and leaves 5. On a
            // page above 1 those 5 would be appended, giving 20.
            if (currentPage == 1) {
                mList.clear();
            }

            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            // The empty state is decided from all rows loaded so far, not from this page alone. An
            // empty later page therefore keeps the existing rows visible.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the list when it holds at least one item. Otherwise it hides the list and shows the
     * no-data layout, and null counts as empty.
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
        // Undoes the increment of a failed later page so the next load-more asks for the same page
        // again. If page 3 fails, currentPage returns to 2 and the next load-more requests 3. A
        // failure on page 1 leaves the index at 1.
        if ("list".equals(pTag) && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(pErrorMsg);
    }
}
