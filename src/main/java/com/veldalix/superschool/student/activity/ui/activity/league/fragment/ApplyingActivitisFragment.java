/*
 * Shows a paged list of the student's league activity applications, with pull-to-refresh and
 * load-more. Every request goes through LeagueAddManager.myLeagueActivitisList with the tag "list"
 * and this fragment as the callback, which answers through onSuccess or onError. currentPage is
 * shared by the refresh, load-more and error paths: refresh resets it to 1, load-more advances it
 * before asking, and a failure on a later page rolls it back. mList is the same list the adapter
 * draws from, so results are merged into it and then the adapter is notified; noDataUI swaps in a
 * placeholder when it is empty. Tapping a row opens MyApplyLeagueActivitisDetialActivity with that
 * row's entity.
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

public class ApplyingActivitisFragment extends BaseFragment {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    /**
     * One-based page number for the next or current request.
     */
    private int currentPage = 1;
    private List<StudentAssociationsEntity> mList;
    private ApplyingActivitisAdapter mAapter;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    @Override
    protected void initView() {
        mList = new ArrayList<>();

        // The adapter is given mList itself, so changes to mList show after notifyDataSetChanged.
        mAapter = new ApplyingActivitisAdapter(getActivity(), R.layout.adapter_all_league_activitis, mList,true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so onSuccess sees page 1 and replaces the list instead
                // of appending.
                currentPage = 1;
                LeagueAddManager.getInstance().myLeagueActivitisList(getActivity(), "list", true, currentPage, ApplyingActivitisFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advanced before the request; if it fails, onError steps back, e.g. page 3 fails
                // and currentPage returns to 2, so the next load-more asks for page 3 again.
                currentPage++;
                LeagueAddManager.getInstance().myLeagueActivitisList(getActivity(), "list", true, currentPage, ApplyingActivitisFragment.this);
            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int pos) {
                // pos indexes mList, which is the adapter's own data, so row and entity match.
                StudentAssociationsEntity tabData = mList.get(pos);
                Intent intent = new Intent(getActivity(), MyApplyLeagueActivitisDetialActivity.class);
                intent.putExtra("TAB_DATA", tabData);
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void loadData() {
        // Only the first load shows the dialog; refresh and load-more rely on the layout's own
        // indicators, though both callbacks dismiss the dialog every time.
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        LeagueAddManager.getInstance().myLeagueActivitisList(getActivity(), "list", true, currentPage, this);
    }

    @Override
    public void onError(String msg, String type) {
        // Both indicators are finished because either gesture may have started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The rollback is limited to pages above 1, so a failed refresh or first load stays at
        // page 1.
        if (TextUtils.equals("list", type) && currentPage > 1) {
            currentPage--;
        }
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object object, String type) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", type)) {
            List<StudentAssociationsEntity> list = null;
            // The cast checks only that object is a List; a non-List throws, is caught, and leaves
            // list null, which then adds nothing.
            try {
                list = (List<StudentAssociationsEntity>) object;
            } catch (Exception e) {
            }
            // Page 1 replaces the contents; later pages are appended, so an empty later page
            // leaves the shown rows unchanged.
            if (currentPage == 1) {
                mList.clear();
            }
            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            // Checked on the merged list, so an empty first page shows the placeholder while an
            // empty later page does not.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the recycler when the list has at least one item, otherwise hides it and shows the
     * no-data layout; null counts as empty.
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
