/*
 * Shows a paged list of every school association with pull-to-refresh and load-more, and opens the
 * detail screen for a tapped item. initView sends the first request for page 1 under a loading
 * dialog. Refresh resets the page to 1 and load-more steps it up, and both send the same request
 * tagged "list". The results come back through onSuccess and onError, which stop both refresh
 * animations. onSuccess replaces the list on page 1 and appends it on later pages, then switches
 * between the list and the empty-state layout. currentPage is shared by the listeners and these
 * callbacks.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.AllSchoolLeagueAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * 全校社团信息
 */

public class AllSchoolLeagueActivity extends BaseActivity {
    @BindView(R.id.title)
    public TitleView title;
    @BindView(R.id.rv_base_list)
    public RecyclerView rvBase;
    @BindView(R.id.srl_base_list)
    public MyRefreshLayout refreshLayout;
    @BindView(R.id.info_help)
    public TextView infoHelp;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    /**
     * The backing list is shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must never be replaced with a new list.
     */
    private List<StudentAssociationsEntity> mList;
    private AllSchoolLeagueAdapter mAapter;
    /**
     * Holds the 1-based number of the page last requested. Refresh sets it to 1, load-more raises
     * it before the request, and onError lowers it after a failed later page.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.base_ac_base_list;
    }

    @Override
    protected void initView() {
        title.setTitle("全校社团信息");
        DialogUtils.showLoadingDialog(this, "正在加载..");
        // The request goes out before mList and the adapter are created, and onSuccess uses both,
        // so the result must arrive after initView has returned.
        LeagueAddManager.getInstance().allLeagueList(this, "list", currentPage, this);
        mList = new ArrayList<>();
        mAapter = new AllSchoolLeagueAdapter(this, R.layout.adapter_all_school_league, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes onSuccess clear the list before it adds the fresh
                // results, so a refresh does not repeat items.
                currentPage = 1;
                LeagueAddManager.getInstance().allLeagueList(AllSchoolLeagueActivity.this, "list", currentPage, AllSchoolLeagueActivity.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page rises before the request goes out, for example from 2 to 3. If that
                // request fails, onError brings it back to 2.
                currentPage += 1;
                LeagueAddManager.getInstance().allLeagueList(AllSchoolLeagueActivity.this, "list", currentPage, AllSchoolLeagueActivity.this);
            }
        });

        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mList directly, because the adapter was built on that same
                // list.
                StudentAssociationsEntity entity = mList.get(position);
                Intent intent = new Intent(AllSchoolLeagueActivity.this, AllScgoolLeagueDetialActivity.class);
                // The tapped entity goes to the detail screen as an extra under the key
                // "TAB_DATA".
                intent.putExtra("TAB_DATA", entity);
                startActivity(intent);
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
    public void onError(String message, String tag) {
        // Both animations are stopped whichever gesture started the request, because onError
        // cannot tell a refresh from a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed load-more leaves the page where it was, so the next load-more requests it again.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage -= 1;
        }
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", tag)) {

            // If the result is not a List, the cast throws, the catch swallows it and list stays
            // null. A null or empty result then adds nothing.
            List<StudentAssociationsEntity> list = null;
            try {
                list = (List<StudentAssociationsEntity>) result;
            } catch (Exception e) {
            }
            // Page 1 replaces the contents and later pages append. For example, 10 items from a
            // refresh followed by 10 from page 2 give 20 rows.
            if (currentPage == 1) {
                this.mList.clear();
            }
            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            // 显示暂无数据
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the empty-state layout in place of the list when the list is null or has no items.
     * Only onSuccess calls this, so after a failed load the visibility stays as it was.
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
