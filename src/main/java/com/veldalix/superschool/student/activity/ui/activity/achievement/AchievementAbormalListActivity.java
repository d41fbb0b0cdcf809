/*
 * Lists the student's grade-exception requests page by page; a row opens its process detail and
 * the header button opens a new request form. init sets up the header, the adapter over mData, and
 * the refresh and load-more listeners. Each listener, and onResume, sets page and upAndDown, then
 * calls getYearData. The reply arrives in onSuccess or onError, which use upAndDown and refreshLay
 * to stop the matching animation. mData is shared with the adapter, so it is changed in place and
 * followed by notifyDataSetChanged.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.AchievementManager;
import com.veldalix.superschool.student.activity.ui.activity.achievement.adapter.AchievementAvormalListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementBean;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementabormalBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

public class AchievementAbormalListActivity extends GTBaseActivity implements OnSubscriber, ILibView {

    @BindView(R.id.top_right)
    LinearLayout top_right;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;

    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;

    private AchievementAvormalListAdapter achievementAdapter;
    /**
     * One-based page number sent with each list request. Refresh resets it to 1, load-more adds
     * one, and a failed load-more subtracts that one again.
     */
    private int page = 1;

    /**
     * The adapter holds this same list, so it is cleared and appended to rather than replaced.
     */
    List<AchievementabormalBean> mData = new ArrayList<>();

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_achievement_abormalist);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("成绩异常申请",1,1);
        setRightImage(R.drawable.icon_right_add);
        // The bean is only forwarded to the form, which dereferences it, so this screen needs a
        // non-null "data" extra for the add button to work.
        AchievementBean ab = (AchievementBean) getIntent().getSerializableExtra("data");
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AchievementAbormalListActivity.this, AchievementAbormalActivity.class);
                intent.putExtra("data", ab);
                startActivity(intent);
            }
        });

        achievementAdapter = new AchievementAvormalListAdapter(this, R.layout.check_out_list_item_main, mData);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(manager);
        rv_list.setAdapter(achievementAdapter);

        achievementAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 跳转到流程详情
                AchievementabormalBean bean = mData.get(position);
                Intent intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                // position indexes mData directly; this matches the adapter because both use the
                // same list.
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "成绩异常申请");
                intent.putExtra("detailModel", AchievementManager.getInstance().buildDetailData(bean, 1));
                // When the detail screen returns, onResume reloads page 1.
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stored so the reply handlers can stop this layout's animation; upAndDown 1 marks
                // a pull-to-refresh.
                refreshLay = refreshLayout;
                upAndDown = 1;
                page = 1;
                getYearData();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                // upAndDown 2 marks load-more; with page 3 shown, this asks for page 4.
                upAndDown = 2;
                page = page + 1;
                getYearData();
            }
        });
        // The list starts empty, so the no-data view shows until the first reply arrives.
        noDataUI(mData);

    }


    /**
     * 获取数据
     */
    private void getYearData() {
        DialogUtils.showLoadingDialog(this, "加载中...");
        // onSuccess matches the tag "achievementavormalList", and the reply comes back to this
        // activity.
        AchievementManager.getInstance().assessMoralityApply(context, "achievementavormalList", page, this);
    }

    public void noDataUI(List<?> list) {
        // A null or empty list hides the RecyclerView and shows the placeholder.
        if (list != null && list.size() > 0) {
            rv_list.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_list.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String data, String requestTag, List<?> list) {

    }

    @Override
    public void onError(String data, String requestTag) {
        DialogUtils.cencelLoadingDialog();
        // With upAndDown 0, as onResume sets it, no animation was started, so neither finish call
        // runs.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            // Rolling page back makes the next load-more retry the page that failed: if page 3
            // fails, page becomes 2 and the next load-more asks for 3 again.
            page = page - 1;
            refreshLay.finishLoadMore(500);
        }
    }

    @Override
    public void onSuccess(Object data, String requestTag) {
        DialogUtils.cencelLoadingDialog();
        if (upAndDown == 1) {
            //下拉刷新
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            //上拉加载
            refreshLay.finishLoadMore(500);
        }
        if ("achievementavormalList".equals(requestTag)){
            List<AchievementabormalBean> list = (List<AchievementabormalBean>) data;
            if (list != null) {
                // A page-1 reply replaces the list and later pages append to it. For example, a
                // refresh after 25 loaded rows clears them and shows only the new first page. An
                // empty page-1 reply clears the list and shows the placeholder, while a null list
                // leaves everything as it was.
                if ((page == 1 && mData.size() > 0)){
                    mData.clear();
                }
                mData.addAll(list);
                achievementAdapter.notifyDataSetChanged();
                noDataUI(mData);
            }
        }

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests page 1 every time the screen resumes, including its first display, so
        // entries added in the form appear on return.
        page = 1;
        // upAndDown 0 tells the reply handlers that no refresh animation is running.
        upAndDown = 0;
        getYearData();

    }
}
