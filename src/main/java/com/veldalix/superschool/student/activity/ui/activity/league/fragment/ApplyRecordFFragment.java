/*
 * Pages through the user's applications to join associations, held as StudentLeagueMemberEntity,
 * with LeagueAddManager.applyList under the tag "list". loadData fetches the current page behind a
 * loading dialog. Refresh resets to page 1 and load-more advances one page. Tapping a row labels
 * the entity, wraps it in a BaseTabEntity through JoinGroupSever.setApplyDetial and opens
 * BaseTabActivity with it. The callbacks close the indicators, merge the page or roll the index
 * back, and switch between the list and the no-data layout.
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
import com.veldalix.superschool.student.activity.base.BaseTabEntity;
import com.veldalix.superschool.student.activity.base.tab.BaseTabActivity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.ApplyRecordAdaptre;
import com.veldalix.superschool.student.activity.ui.activity.sever.JoinGroupSever;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

public class ApplyRecordFFragment extends BaseFragment {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;

    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    private ApplyRecordAdaptre mAapter;
    private List<StudentLeagueMemberEntity> mList;
    /**
     * Page index starting at 1. A value of 1 makes onSuccess replace the rows, a higher value
     * makes it append them, and onError lowers it after a failed later page.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // The adapter is built over mList, so every change to the rows happens in mList and is
        // followed by notifyDataSetChanged.
        mAapter = new ApplyRecordAdaptre(getActivity(), R.layout.adapter_apply_record, mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Page 1 is requested again. onSuccess then clears the old rows before adding the
                // new ones.
                LeagueAddManager.getInstance().applyList(getActivity(), "list", currentPage, ApplyRecordFFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request. onError lowers it again if the request
                // fails.
                currentPage++;
                LeagueAddManager.getInstance().applyList(getActivity(), "list", currentPage, ApplyRecordFFragment.this);
            }
        });


        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // mList.get returns the stored object, so the process name and type set next stay
                // on this row's entity until the list is reloaded.
                StudentLeagueMemberEntity ent = mList.get(position);
                ent.setProcessName("入团申请");
                ent.setType("leaguemember");
                // The tab entity carries the "详情" title and the labelled application.
                // BaseTabActivity receives it through the "TAB_DATA" extra.
                BaseTabEntity tabEntity= JoinGroupSever.getInstance().setApplyDetial("详情",ent);
                Intent intent = new Intent(getActivity(), BaseTabActivity.class);
                intent.putExtra("TAB_DATA", tabEntity);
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
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LeagueAddManager.getInstance().applyList(getActivity(), "list", currentPage, this);
    }

    @Override
    public void onSuccess(Object pObject, String pTag) {

        // Closed on every success, whatever the tag, since loadData, refresh or load-more may have
        // started the request.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (TextUtils.equals("list", pTag)) {
            List<StudentLeagueMemberEntity> list = null;
            try {
                // This is an unchecked cast. A payload that is not a List throws, the exception is
                // caught, and list stays null, so nothing is added.
                list = (List<StudentLeagueMemberEntity>) pObject;
            } catch (Exception e) {
            }

            // A refresh returning 4 rows while 10 are shown leaves 4. The same 4 rows on page 2
            // would give 14.
            if (currentPage == 1) {
                mList.clear();
            }

            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            // The empty state follows every row loaded so far. An empty later page does not hide
            // rows that are already shown.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the list when it has at least one entry. Otherwise, including for null, it shows the
     * no-data layout.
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
        // Undoes the increment of a failed later page. If page 2 fails, currentPage goes back to
        // 1, but mList still holds page 1's rows, so the next load-more requests page 2 again.
        if (TextUtils.equals("list", pTag) && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(pErrorMsg);
    }
}
