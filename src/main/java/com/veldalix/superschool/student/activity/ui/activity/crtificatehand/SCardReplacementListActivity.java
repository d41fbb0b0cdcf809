/*
 * Shows student-card replacement applications in a paged, pull-to-refresh list, and opens either
 * the replacement form or an application's detail screen. init wires the views, the adapter, the
 * header button and the refresh listeners. onResume and the two refresh listeners set the page
 * number and flag 8 on the shared CheckOutManageListlimp, then call the presenter's fetch. Results
 * that reach responseSuccess replace or extend the rows, based on the page number held by that
 * same impl. hideLoading closes whichever refresh gesture is active, using upAndDown and
 * refreshLay.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand;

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
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.adapter.SCardReListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.bean.SCardReplacementBean;
import com.veldalix.superschool.student.activity.ui.activity.crtificatehand.response.SCardReListResponse;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp.CheckOutManageListlimp;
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
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 学生证补办申请列表
 */
public class SCardReplacementListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {


    /**
     * These four views are assigned by SCardReplacementListActivity_ViewBinding when
     * ButterKnife.bind runs in init, so they are null until then.
     */
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;

    /**
     * Built in createPresenter and used by every fetch here. Its page number is both the page
     * requested and the test responseSuccess uses to choose between replacing and appending rows.
     */
    CheckOutManageListlimp signInTolimp;

    /**
     * Rows behind the list. init replaces this with a fresh list before building the adapter;
     * after that, page 1 clears it and later pages append to it.
     */
    private List<SCardReplacementBean> mDataList = new ArrayList<>();
    private List<String> sLsst = new ArrayList<>();
    private SCardReListAdapter workLogListAdapter;
    private boolean isVisible = false;
    private String id;

    /**
     * Only SCardReListResponse results are handled. A page-1 result replaces the rows and later
     * pages append to them. A null datas adds no rows, but the adapter and empty view are still
     * updated.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int type) {
        if (entity == null) {
            return;
        }
        if (entity instanceof SCardReListResponse) {
            SCardReListResponse longLeaveDetailResponse = (SCardReListResponse) entity;
            if (null == longLeaveDetailResponse) {
                return;
            }
            List<SCardReplacementBean> datas = longLeaveDetailResponse.getDatas();
            // Example: a pull-down sets page 1, so the old rows are dropped. One load-more then
            // sets page 2, and its rows are added after them.
            if (signInTolimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (datas != null) {
                mDataList.addAll(datas);
            }
            // The empty view is chosen from the merged list, so an empty later page still leaves
            // the earlier rows visible.
            noDataUI(mDataList);
            workLogListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The impl gets this activity as both constructor arguments. The presenter wraps that same
        // impl, so iLibPresenter.fetch acts on the page and flag set through signInTolimp.
        signInTolimp = new CheckOutManageListlimp(this, this);
        return new ILibPresenter<ILibView>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_list_main);
    }

    @Override
    protected void onResume() {
        // Runs after init and again each time the screen returns to the front, for example after
        // the form or the detail screen closes, so the list is reloaded from page 1 each time.
        super.onResume();
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(8);
        iLibPresenter.fetch();
    }
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("学生证补办", 1, 0);//设置Head

        setRightImage(R.drawable.icon_right_add);

        // The header's right button opens the replacement form; onResume reloads the list when the
        // form closes.
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SCardReplacementListActivity.this, SCardReleaseActivity.class);
                startActivity(intent);
            }
        });
        mDataList = new ArrayList<>();
        // The adapter is built over the same mDataList instance that responseSuccess clears and
        // fills before calling notifyDataSetChanged.
        workLogListAdapter = new SCardReListAdapter(this,
                R.layout.check_out_list_item_main,mDataList, "studentLayBackApply");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(workLogListAdapter);
        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The detail screen gets the row's process id and a detail model the impl builds
                // from the bean. It is opened with request code 1.
                SCardReplacementBean bean = mDataList.get(position);
                Intent intent;
                intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "学生证补办");
                intent.putExtra("detailModel", signInTolimp.buildDetailData(bean, 1));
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
                // refreshLay and upAndDown record which gesture is in progress, so hideLoading can
                // end the matching animation: 1 means pull-down refresh and 2 means load-more.
                SCardReplacementListActivity.this.refreshLay = refreshLayout;
                SCardReplacementListActivity.this.upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(8);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                SCardReplacementListActivity.this.refreshLay = refreshLayout;
                SCardReplacementListActivity.this.upAndDown = 2;
                signInTolimp.setFlg(8);
                // The page is advanced before fetching, so responseSuccess sees a page above 1 and
                // appends. Example: after page 1 is shown, the first load-more requests page 2.
                signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        // Shows the empty view at start, because there are no rows until the first fetch returns.
        noDataUI(mDataList);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String vType, String msg,List<?> vData) {
        // Both branches close the indicator after a 500 ms delay. If upAndDown matches neither
        // value, no indicator is closed.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        // Only an "err" type shows msg as a toast; every other type just closes the indicator.
        if (vType.equals("err")) {
            toast(msg);
        }
    }


    /**
     * A null or empty list hides the RecyclerView and shows the no-data layout; a list with any
     * row shows the RecyclerView instead.
     */
    public void noDataUI(List<?> vList) {
        if (null != vList && vList.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError(String vType, String errMsg) {
        // Only dismisses the shared loading dialog; no message is shown.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object vResult, String vType) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
