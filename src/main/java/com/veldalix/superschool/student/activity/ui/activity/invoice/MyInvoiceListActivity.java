/*
 * Lists the user's invoices in a pull-to-refresh, load-more list and opens the detail screen for a
 * tapped row. Each fetch goes through the presenter using the page number held by the model.
 * responseSuccess replaces the rows on page 1, appends them on later pages, and then switches
 * between the list and the empty view. The refresh and load-more listeners set upAndDown and
 * refreshLay, which tell hideLoading which gesture to finish and whether a failed page must be
 * undone. onResume reloads from page 1 whenever the screen comes back.
 */
package com.veldalix.superschool.student.activity.ui.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 发票信息列表
 *
 */
public class MyInvoiceListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;

    /**
     * Shared with the adapter. init replaces this list and gives the same instance to the adapter,
     * so after init the rows must be changed in place, never by assigning a new list.
     */
    private List<MyInvoiceBean> mDataList = new ArrayList<>();
    private MyInvoiceListAdapter workLogListAdapter;
    MyInvoiceListlimp signInTolimp;
    private List<String> sLsst = new ArrayList<>();
    private boolean isVisible = false;
    private String id;

    @Override
    public void responseSuccess(GTBaseResponDataEntity obj, int matId) {
        // Only list responses are handled; any other response type leaves the screen unchanged.
        if (obj != null && obj instanceof MyInvoiceListResponse) {
            MyInvoiceListResponse object = (MyInvoiceListResponse) obj;
            if (object == null) return;
            List<MyInvoiceBean> dataList = object.getDatas();
            // Page 1 is a fresh load, so old rows are cleared first. On page 3, for example, the
            // new rows are added after those of pages 1 and 2.
            if (signInTolimp.getPageNum() == 1)
                mDataList.clear();
            // A null page adds no rows but still updates the empty view and the adapter.
            if (dataList != null)
                mDataList.addAll(dataList);
            noDataUI(mDataList);
            workLogListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(Object data, String tag) {
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new MyInvoiceListlimp(this, this);
        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_list_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 means every resume reloads the list from the start, including the
        // return from the detail screen.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的发票", 1, 0);
        mDataList = new ArrayList<>();
        workLogListAdapter = new MyInvoiceListAdapter(this, R.layout.check_out_list_item_main, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(workLogListAdapter);
        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mDataList directly, which works because the adapter was
                // built on this same list.
                MyInvoiceBean item = mDataList.get(position);
                Intent intent = new Intent(context, MyInvoiceDetailActivity.class);
                // The bean travels as a serializable extra under "data", the key the detail screen
                // reads.
                intent.putExtra("data", item);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                // Records the gesture so hideLoading finishes the refresh animation rather than
                // load-more.
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                signInTolimp.setFlg(1);
                // The page advances before the fetch. If page 3 fails, hideLoading steps back to
                // 2, so the next load-more asks for page 3 again.
                signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        noDataUI(mDataList);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String tag, String msg, List<?> objects) {
        // Ends whichever gesture started the fetch; the argument delays the finish by 500
        // milliseconds.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        // A tag of "err" marks a failed fetch. The message is shown and a failed load-more is
        // undone.
        if (tag.equals("err")) {
            toast(msg);
            // The page is decremented only when it is above 1, so it never drops below page 1.
            if (upAndDown == 2 && signInTolimp.getPageNum() > 1) {
                signInTolimp.setPageNum(signInTolimp.getPageNum() - 1);
            }
        }
    }

    /**
     * Shows the list when it has at least one row and the empty placeholder otherwise. A null list
     * counts as empty.
     */
    public void noDataUI(List<?> dataList) {
        if (dataList != null && dataList.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String tag, String msg) {
        // An error only closes the loading dialog; the rows already shown stay as they are.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
