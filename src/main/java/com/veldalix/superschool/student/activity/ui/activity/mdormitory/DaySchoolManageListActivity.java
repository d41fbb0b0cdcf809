/*
 * Shows a paged, pull-to-refresh list of day-school applications, with an add button and a
 * tap-through to each application's detail. A CheckOutManageListlimp model, kept in signInTolimp,
 * holds the page number and flags. onResume, pull-to-refresh and load-more each set those values
 * and call iLibPresenter.fetch(). A successful response arrives in responseSuccess, which replaces
 * or appends to mDataList and refreshes the adapter. hideLoading ends the refresh or load-more
 * animation chosen by upAndDown and shows error text.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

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
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter.DaySchoolManaeListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DaySchoolBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp.CheckOutManageListlimp;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.response.DaySchoolListResponse;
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

public class DaySchoolManageListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.top_right)
    LinearLayout top_right;
    /**
     * The adapter is built on the same mDataList object, so the list must be changed in place
     * (clear/addAll) for the adapter to see new rows.
     */
    private DaySchoolManaeListAdapter workLogListAdapter;
    private List<DaySchoolBean> mDataList = new ArrayList<>();
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query; //recyclerView列表展示
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay; //暂无数据页面
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;
    /**
     * Set in createPresenter; its page number decides in responseSuccess whether a response
     * replaces or extends the list.
     */
    CheckOutManageListlimp signInTolimp;
    private List<String> sLsst = new ArrayList<>();
    private boolean isVisible = false;
    private String id;

    @Override
    public void responseSuccess(GTBaseResponDataEntity result, int flag) {
        // Only DaySchoolListResponse results are handled; any other result type is ignored and
        // leaves the list unchanged.
        if (result == null || !(result instanceof DaySchoolListResponse)) {
            return;
        }
        DaySchoolListResponse baseDatas = (DaySchoolListResponse) result;
        if (baseDatas == null) {
            return;
        }
        List<DaySchoolBean> datas = baseDatas.getDatas();
        // Page 1 replaces the list and later pages append: a first page of 10 rows gives 10
        // entries, and a second page of 10 then gives 20.
        if (signInTolimp.getPageNum() == 1) {
            mDataList.clear();
        }
        // A null page adds nothing but still updates the empty-state view and the adapter.
        if (datas != null) {
            mDataList.addAll(datas);
        }
        noDataUI(mDataList);
        workLogListAdapter.notifyDataSetChanged();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same model instance is both wrapped by the presenter and kept here, so page and flag
        // changes made later reach the fetch.
        signInTolimp = new CheckOutManageListlimp(this, this);
        return new ILibPresenter<ILibView>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_list_main);
    }

    @Override
    protected void onResume() {
        // Runs each time the screen comes to the front, including after returning from the add or
        // detail screen, so the list is reloaded from page 1.
        super.onResume();
        // The tag matches the "daySchoolApply" sign given to the adapter and to the add screen.
        signInTolimp.setTAG("daySchoolApply");
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(2);
        iLibPresenter.fetch();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("走读管理", 1, 0);
        setRightImage(R.drawable.icon_right_add);
        // The add button opens the release screen in day-school mode; the new entry appears
        // through the reload in onResume.
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DaySchoolManageListActivity.this, CheckOutReleaseActivity.class);
                intent.putExtra("sign", "daySchoolApply");
                startActivity(intent);
            }
        });
        // A fresh list is created before the adapter, so the adapter and this field share one
        // object from here on.
        mDataList = new ArrayList<DaySchoolBean>();
        workLogListAdapter = new DaySchoolManaeListAdapter(this, R.layout.check_out_list_item_main, mDataList, "daySchoolApply");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(mLayoutManager);
        rv_alq_query.setAdapter(workLogListAdapter);
        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position indexes mDataList directly, which holds because the adapter
                // was given this same list.
                DaySchoolBean leaveBean = mDataList.get(position);
                //查看记录详情
                Intent intent = new Intent(DaySchoolManageListActivity.this.context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", leaveBean.getProceessId());
                intent.putExtra("procTypeName", "走读申请");
                // The detail screen receives the process id plus a detail model that the list
                // model builds from the tapped bean.
                intent.putExtra("detailModel",
                        signInTolimp.buildDetailData(leaveBean, 1));
                startActivityForResult(intent, 1);



            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });



        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLay) {
                // The layout is stored so hideLoading can end its animation; upAndDown 1 selects
                // the refresh animation there.
                DaySchoolManageListActivity.this.refreshLay = refreshLay;
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(2);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                DaySchoolManageListActivity.this.refreshLay = refreshLay;
                upAndDown = 2;
                signInTolimp.setFlg(2);
                // Advances one page from the current value, for example from 2 to 3; since that is
                // not 1, responseSuccess appends the results.
                signInTolimp.setPageNum(1 + signInTolimp.getPageNum());
                iLibPresenter.fetch();
            }
        });
        // The empty-state view is shown until the first response fills the list.
        noDataUI(mDataList);

    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String url, String errStr, List<?> objects) {
        // Each animation ends after a 500 ms delay; when upAndDown is neither 1 nor 2, no
        // animation is ended.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

        // A url of "err" marks a failed request, and its message is shown as a toast.
        if (url.equals("err")) {
            toast(errStr);
        }
    }


    /**
     * 判断是否展示暂无数据页面
     *
     * @param list
     */
    public void noDataUI(List<?> list) {
        // A null or empty list hides the RecyclerView and shows the no-data layout instead.
        if (list != null && list.size() > 0) {//有数据，显示列表页面
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {//没有数据，暂无数据的页面显示
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object response, String i) {
    }

    @Override
    public void onError(String msg, String i) {
        // Errors only dismiss the loading dialog; onSuccess above ignores its response.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context.
        return this;
    }


}
