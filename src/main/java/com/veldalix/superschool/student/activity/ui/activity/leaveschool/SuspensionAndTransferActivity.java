/*
 * Shows the student's paged list of school-roll change applications and opens either a detail
 * screen or the form for a new application. All paging state is the page field. Resume and
 * pull-to-refresh set it to 1, and load-more increments it; each path then calls initData, which
 * requests that page under the tag "rollList" with this activity as callback. onSuccess replaces
 * the rows for page 1 and appends them for later pages, while onError steps page back so a failed
 * load-more can be retried.
 */
package com.veldalix.superschool.student.activity.ui.activity.leaveschool;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * Describe:休学复学
 */
public class SuspensionAndTransferActivity extends BaseActivity {

    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;
    @BindView(R.id.title_ss)
    TitleView titleSs;
    /**
     * This is the page number sent with the next list request and starts at 1. Refresh, load-more
     * and the error path must keep it in step with what the adapter already holds.
     */
    private int page = 1;

    /**
     * Rows are the raw JSON objects returned by the list call. The adapter is built in initView,
     * and addListener dereferences it, so it must exist before listeners are attached.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.suspension_and_transfer_main;
    }

    @Override
    protected void initView() {
        // No result is requested here; the list reloads through onResume when the form closes.
        titleSs.addRightListener(R.drawable.icon_right_add,(v)->{
            startActivity(new Intent(SuspensionAndTransferActivity.this,SuspensionAndTransferReleaseActivity.class));
        });

        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.check_out_list_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, item.getString("title"));
                helper.setText(R.id.tv_te_item_stime,  item.getString("studentName"));
                helper.setText(R.id.tv_te_item_type,  item.getString("studentNo"));
                helper.setText(R.id.tv_te_item_etime,  item.getString("createTime"));
                // Of the shared row layout, this screen fills only the four text fields and hides
                // this sub-layout.
                helper.setGone(R.id.layout_check_yy,false);
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        // Binding gives the adapter its RecyclerView before the empty view is set, and that view
        // shows whenever the data list is empty.
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
    }

    @Override
    protected void addListener() {
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            JSONObject jo = adapter.getItem(position);

            Intent mIntent = new Intent(context, ProcDetailTabs.class);
            mIntent.putExtra("pageTitle",  "申请详情");
            // The process id is read from the row's "proceessId" field as the list JSON names it.
            mIntent.putExtra("procId", jo.getString("proceessId"));
            mIntent.putExtra("procTypeName",  "申请休学转学退学");
            mIntent.putExtra("detailModel", LeagueAddManager.getInstance().buildDetailData(jo, 1));
            startActivityForResult(mIntent,1);
        });
    }

    @Override
    public void onError(String msg, String tag) {
        // A failed list call undoes the increment, but only past page 1. For example, load-more
        // moves page from 2 to 3, the call fails, and page returns to 2, so the next load-more
        // asks for 3 again.
        if ("rollList".equals(tag) && page > 1) {
            page--;
        }
        // Stops whichever spinner is running, refresh or load-more.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("rollList".equals(tag)) {
            List<JSONObject> joList = (List<JSONObject>) obj;
            if (joList != null) {
                // A refresh returning 10 rows replaces the list with those 10; a later page-2 call
                // returning 10 rows appends them for 20 in total. A null list leaves the rows
                // unchanged.
                if (page == 1) {
                    adapter.setNewData(joList);
                } else {
                    adapter.addData(joList);
                }
            }
        }
    }



    public void initData() {
        LeagueAddManager.getInstance().schoolRollChangeList(context, "rollList", page, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so this is also the initial load. It starts
        // again from the first page.
        page = 1;
        initData();
    }
}
