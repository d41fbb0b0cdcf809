/*
 * Hosts a pull-to-refresh list with an optional filter panel and a no-data panel, for reuse by
 * other screens. Configuration setters (adapter, layout manager, decoration, empty layout, refresh
 * and load-more switches) store their value and also apply it if the views are already bound,
 * while initView applies whatever was stored before binding. Refresh and load-more gestures run
 * the protected refresh or loadMore hook first and then the optional LibBaseCallback; onSuccess
 * and onError stop both indicators. The first time the fragment becomes visible with a callback
 * set, setUserVisibleHint triggers one callback refresh.
 */
package com.veldalix.superschool.student.activity.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LableDateChoseView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

public class  BaseListFragment extends BaseFragment {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    // 筛选结果区
    @BindView(R.id.ll_alq_find_sj)
    LinearLayout ll_alq_find_sj;
    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout ll_zskt_fhl_search;


    @BindView(R.id.cev_aarp_dept)
    EditTextView cev_aarp_dept;
    @BindView(R.id.cev_adtr_start_time)
    LableDateChoseView cev_adtr_start_time;
    @BindView(R.id.btn_cz)
    Button btn_cz;
    @BindView(R.id.btn_alq)
    Button btn_alq;
    // 没数据
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;


    /**
     * Optional receiver of refresh and load-more events; when null, only the overridable hooks
     * run.
     */
    private LibBaseCallback callback;
    /**
     * Defaults read by initView until setRefreshLoadMore changes them, so both gestures start
     * enabled.
     */
    private boolean refresh = true;
    private boolean loadMore = true;
    /**
     * Null makes initView fall back to a vertical LinearLayoutManager.
     */
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration decoration;
    private BaseQuickAdapter quickAdapter;
    /**
     * Layout id for the adapter's empty view; 0 means none, and initView then skips the empty-view
     * setup.
     */
    private int emptyRes;
    /**
     * Makes setUserVisibleHint fire the callback refresh only on the first visible transition; the
     * shown code never resets it.
     */
    private boolean isLoadData;

    public void setCallback(LibBaseCallback callback) {
        this.callback = callback;
    }

    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    /**
     * Applies the configuration stored by the setters, since they may have been called before the
     * views were bound.
     */
    protected void initView() {
        if (layoutManager != null) {
            rvBase.setLayoutManager(layoutManager);
        } else {
            rvBase.setLayoutManager(new LinearLayoutManager(context));
        }
        if (quickAdapter != null) {
            rvBase.setAdapter(quickAdapter);
            if (emptyRes != 0) {
                // The adapter is bound to this list before the empty layout is set, because the
                // layout id is inflated against the bound RecyclerView.
                quickAdapter.bindToRecyclerView(rvBase);
                quickAdapter.setEmptyView(emptyRes);
            }
        }
        if (decoration != null) {
            rvBase.addItemDecoration(decoration);
        }
        mrlBase.setEnableRefresh(refresh);
        mrlBase.setEnableLoadMore(loadMore);
        // Runs the refresh hook once during setup so a subclass can load its first page; the
        // callback is not called here.
        refresh(mrlBase);
        cev_aarp_dept.setInputType( InputType.TYPE_CLASS_TEXT);
    }

    /**
     * A null list or one of size 0 hides the list and shows the no-data panel, while one or more
     * items does the reverse; the adapter's data is not touched.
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
    protected void loadData() {

    }

    @Override
    protected void addListener() {
        // A single listener handles both gestures, and each one runs the local hook before the
        // callback so the subclass's work comes first.
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(refreshLayout);
                if (callback != null) callback.loadMore(refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(refreshLayout);
                if (callback != null) callback.refresh(refreshLayout);
            }
        });
    }

    @Override
    public void onError(String error, String priKey) {
        // Stops whichever indicator is running so a failed request does not leave the spinner
        // showing.
        mrlBase.finishRefreshAndLoadMore();
        showToast(error);
    }

    @Override
    public void onSuccess(Object o, String priKey) {
        mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Later visible transitions do not reload because isLoadData stays true after the first
        // one.
        if (getUserVisibleHint() && callback != null && !isLoadData) {
            isLoadData = true;
            callback.refresh(mrlBase);
        }
    }

    /**
     * Empty hook for subclasses, called from initView and from the pull-to-refresh gesture.
     */
    protected void refresh(RefreshLayout refreshLayout) {

    }

    protected void loadMore(RefreshLayout refreshLayout) {

    }

    // 显示 筛选区域
    public void setfSeach(boolean b) {
        // True shows the filter result area and false hides it with GONE, so it takes no layout
        // space.
        if (b) {
            ll_alq_find_sj.setVisibility(View.VISIBLE);
        } else {
            ll_alq_find_sj.setVisibility(View.GONE);
        }
    }

    public void setFlagSearch() {
        ll_zskt_fhl_search.setVisibility(View.VISIBLE);
    }

    public void setRSearch(View.OnClickListener onclick) {
        ll_zskt_fhl_search.setOnClickListener(onclick);
    }

    public View getViews() {
        return cev_aarp_dept;
    }

    public String getcTitle() {
        return cev_aarp_dept.getRightText();
    }

    public String getcTime() {
        return cev_adtr_start_time.getRightText();
    }

    /*
     * 重置按钮响应
     */
    public void setqonClick(View.OnClickListener onclick) {
        btn_cz.setOnClickListener(onclick);
    }

    /*
     * 清除文本
     */
    public void setNData() {
        // Clears both filter inputs, for example when the reset button handler runs.
        cev_aarp_dept.setRightEdtText("");
        cev_adtr_start_time.setRightText("");
    }

    /*
     * 确定按钮响应
     */
    public void setOKonClick(View.OnClickListener onclick) {
        btn_alq.setOnClickListener(onclick);
    }

    /**
     * Stores the switches for initView and applies them at once if the refresh layout is already
     * bound.
     */
    public void setRefreshLoadMore(boolean refresh, boolean loadMore) {
        this.refresh = refresh;
        this.loadMore = loadMore;
        if (mrlBase != null) {
            mrlBase.setEnableRefresh(refresh);
            mrlBase.setEnableLoadMore(loadMore);
        }
    }

    public void setAdapter(@NonNull BaseQuickAdapter adapter) {
        quickAdapter = adapter;
        // Before binding, only the adapter is stored; afterwards a vertical LinearLayoutManager
        // replaces any current layout manager.
        if (rvBase != null) {
            rvBase.setLayoutManager(new LinearLayoutManager(context));
            rvBase.setAdapter(adapter);
        }
    }

    public void setAdapter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull BaseQuickAdapter adapter) {
        quickAdapter = adapter;
        this.layoutManager = layoutManager;
        if (rvBase != null) {
            rvBase.setLayoutManager(layoutManager);
            rvBase.setAdapter(adapter);
        }
    }

    /**
     * Only stored here; it takes effect in initView, and only if an adapter has been set by then.
     */
    public void setEmptyView(@LayoutRes int layout) {
        emptyRes = layout;
    }

    public void finishRefreshAndLoadmore() {
        mrlBase.finishRefreshAndLoadMore();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        decoration = itemDecoration;
        // Also stored so that initView can add it once the list exists.
        if (rvBase != null) rvBase.addItemDecoration(itemDecoration);
    }

    /**
     * Lets a host react to the same gestures without subclassing; both methods receive the layout
     * whose indicator must later be finished.
     */
    public interface LibBaseCallback {
        void refresh(RefreshLayout refreshLayout);

        void loadMore(RefreshLayout refreshLayout);
    }

}
