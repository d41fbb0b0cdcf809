/*
 * Lists school activities page by page, with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped item. Requests go through LeagueAddManager with the tag "list" and this
 * activity as the callback. onSuccess merges each returned page into mList, which backs the
 * adapter, and onError undoes a page advance. currentPage is the shared state: refresh resets it
 * to 1, load-more increments it before requesting, and onSuccess clears mList only when it is 1.
 * An empty accumulated list swaps the RecyclerView for the no-data view.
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
import com.veldalix.superschool.student.activity.bean.SchollActivitisEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.SchoolActivitisAdapter;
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
 * 校园活动
 */
public class SchoolActivitisActivity extends BaseActivity {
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
    private SchoolActivitisAdapter mAapter;
    private List<SchollActivitisEntity> mList;
    /**
     * 1-based page of the latest request. A failed request past page 1 rolls it back, so it points
     * at the last page asked for successfully.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.base_ac_base_list;
    }

    @Override
    protected void initView() {
        title.setTitle("校园活动");
        // The loading dialog shown here is dismissed in both onSuccess and onError.
        DialogUtils.showLoadingDialog(this, "正在加载..");
        LeagueAddManager.getInstance().activitisList(this, "list", currentPage, this);
        mList = new ArrayList<>();
        // mList is the list given to the adapter. This class only clears and appends to it, never
        // reassigns it, and onItemClick reads positions from it.
        mAapter = new SchoolActivitisAdapter(this, R.layout.adapter_school_activitis, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(layoutManager);
        rvBase.setAdapter(mAapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before requesting, so onSuccess treats the response as page 1 and replaces
                // the list.
                currentPage = 1;
                LeagueAddManager.getInstance().activitisList(SchoolActivitisActivity.this, "list", currentPage, SchoolActivitisActivity.this);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advanced before the request, and onError steps it back on failure. For example,
                // a failed load of page 3 returns currentPage to 2, so the next load-more asks for
                // page 3 again.
                currentPage++;
                LeagueAddManager.getInstance().activitisList(SchoolActivitisActivity.this, "list", currentPage, SchoolActivitisActivity.this);
            }
        });

        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int postion) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int postion) {
                // The position indexes mList directly because the adapter was built on it. The
                // entity travels as the "TAB_DATA" extra that SchoolActivitisDetialActivity reads.
                SchollActivitisEntity schollActivitisEntity = mList.get(postion);
                Intent intent = new Intent(SchoolActivitisActivity.this, SchoolActivitisDetialActivity.class);
                intent.putExtra("TAB_DATA", schollActivitisEntity);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Both finish calls run on every response, so whichever gesture started the request stops
        // its indicator.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", tag)) {
            List<SchollActivitisEntity> list = null;
            try {
                // A data object that is not a List leaves list null. Nothing is then added, though
                // page 1 still clears.
                list = (List<SchollActivitisEntity>) data;
            } catch (Exception e) {
            }
            // Page 1 replaces the content and later pages append. For example, page 1 with 10
            // items followed by page 2 with 5 shows 15 rows.
            if (currentPage == 1) {
                mList.clear();
            }
            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                }
            }
            // Visibility is decided from the whole accumulated list, not the latest page, so an
            // empty page 2 keeps the earlier rows on screen.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String msg, String tag) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // Only list failures past page 1 roll back. Page 1 stays 1, so a retry still replaces the
        // list.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(msg);

    }


    /**
     * Hides the RecyclerView and shows the no-data layout when the list is null or empty, and does
     * the reverse otherwise.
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
