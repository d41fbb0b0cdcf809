/*
 * Base for single-list screens built on the shared list layout: a title bar, a RecyclerView inside
 * a pull-to-refresh layout, a help text and an empty-state view. During BaseActivity's onCreate,
 * initView installs the subclass adapter and calls refresh directly for the first load.
 * addListener then wires pull-down to refresh and pull-up to loadMore. noDataUI switches between
 * the list and the empty view, and loadRefreshComplete stops both refresh indicators.
 */
package com.veldalix.superschool.student.activity.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public abstract class BaseListActivity extends BaseActivity {

    @BindView(R.id.title)
    public TitleView title;
    @BindView(R.id.rv_base_list)
    public RecyclerView rvBaseList;
    @BindView(R.id.srl_base_list)
    public MyRefreshLayout srlBaseList;
    @BindView(R.id.info_help)
    public TextView infoHelp;
    /**
     * Package-private, unlike the other bound fields; shown in place of the list when noDataUI
     * receives no items.
     */
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    /**
     * 刷新数据
     *
     * @param refreshLayout
     */
    public abstract void refresh(RefreshLayout refreshLayout);

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    public abstract void loadMore(RefreshLayout refreshLayout);

    /**
     * 初始化adapter
     *
     * @return
     */
    public abstract BaseQuickAdapter<?, BaseViewHolder> getCouponadapter();

    /**
     * A null or empty list shows the empty view and hides the list; a list with one or more items
     * does the reverse.
     */
    public void noDataUI(List<?> list) {
        // 有数据显示列表，否则显示空页面
        if (null != list && list.size() > 0) {
            rvBaseList.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBaseList.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);

        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.base_ac_base_list;
    }

    @Override
    protected void initView() {
        // The adapter is set before the first refresh so loaded data has a RecyclerView to fill.
        // The refresh listener is not attached yet at this point, so this first load is a direct
        // call.
        setAdapter(getCouponadapter());
        refresh(srlBaseList);
        rvBaseList.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
    }

    public void setBGColor(int color) {
        if (rvBaseList != null) {
            rvBaseList.setBackgroundColor(getValuesColor(color));
        }
    }

    public void loadRefreshComplete() {
        if (srlBaseList != null) {
            srlBaseList.finishRefreshAndLoadMore();
        }
    }

    @Override
    protected void addListener() {
        srlBaseList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(refreshLayout);
            }
        });
    }

    /**
     * Empty OnSubscriber callbacks; results and errors are ignored unless a subclass overrides
     * them.
     */
    @Override
    public void onSuccess(Object result, String flag) {

    }

    @Override
    public void onError(String ex, String flag) {

    }

    public void addRightListener(int res, View.OnClickListener lsn) {
        if (title != null) {
            title.addRightListener(res, lsn);
        }
    }

    /**
     * Returns null when the title view is not bound.
     */
    public View getRightView() {
        if (title != null) {
            return title.getRightView();
        }
        return null;
    }

    public void setTitle(@NonNull String titleStr) {
        if (title != null) {
            title.setTitle(titleStr);
        }
    }


    /**
     * Turns the pull-down and pull-up gestures on or off independently; does nothing before the
     * views are bound.
     */
    public void setRefreshLoadMore(boolean enableRefresh, boolean enableLoadMore) {
        if (srlBaseList != null) {
            srlBaseList.setEnableRefresh(enableRefresh);
            srlBaseList.setEnableLoadMore(enableLoadMore);
        }
    }
    /**
     * 设置适配器
     *
     * @param adapter
     */
    protected void setAdapter(@NonNull BaseQuickAdapter<?, BaseViewHolder> adapter) {
        if (rvBaseList != null) {
            rvBaseList.setLayoutManager(new LinearLayoutManager(context));
            rvBaseList.setAdapter(adapter);
            // Hands the RecyclerView to the adapter after the adapter has been attached to it.
            adapter.bindToRecyclerView(rvBaseList);
        }
    }
    private RecyclerView.ItemDecoration decoration;
    /**
     * 添加分割线
     *
     * @param decoration
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        this.decoration = decoration;
        // Must be called after onCreate has bound rvBaseList; the decoration is also kept in a
        // field.
        rvBaseList.addItemDecoration(decoration);
    }

    public RecyclerView getRecyclerView() {
        return rvBaseList;
    }
}
