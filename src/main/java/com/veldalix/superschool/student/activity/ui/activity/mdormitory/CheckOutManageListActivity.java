/*
 * Lists dormitory check-out applications in a paged, pull-to-refresh list backed by a
 * CheckOutManageListlimp. The presenter from createPresenter wraps that same object, and each
 * fetch is prepared first through its TAG, page number and flag setters. Results arrive in
 * responseSuccess, which replaces or extends mDataList, while hideLoading closes whichever refresh
 * indicator upAndDown names. onResume and pull-to-refresh restart at page 1 and load-more moves to
 * the next page. The top-right button opens CheckOutReleaseActivity with the same sign, and
 * tapping a row opens ProcDetailTabs for that process.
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
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter.CheckOutManaeListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.CheckOutManageBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp.CheckOutManageListlimp;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.response.CheckOutManageListResponse;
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

public class CheckOutManageListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;                  //列表
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;                // 无数数据时提示
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;
    /**
     * The adapter holds this list by reference, so responseSuccess only clears and appends to it
     * and never reassigns it.
     */
    private List<CheckOutManageBean> mDataList = new ArrayList<>();   // 流程数据

    private List<String> sLsst = new ArrayList<>();
    // 适配器
    private CheckOutManaeListAdapter workLogListAdapter;
    // 本类接口的实现类
    CheckOutManageListlimp signInTolimp;
    private String id;
    private boolean isVisible = false;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new CheckOutManageListlimp(this, this);
        return new ILibPresenter<ILibView>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_list_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so coming back from the release or detail screen
        // shows the current applications.
        signInTolimp.setTAG("studentLayBackApply");
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("退宿管理", 1, 0);

        setRightImage(R.drawable.icon_right_add);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckOutManageListActivity.this, CheckOutReleaseActivity.class);
                intent.putExtra("sign", "studentLayBackApply");
                CheckOutManageListActivity.this.startActivity(intent);
            }
        });

        // Replaced before the adapter is built; from here on the instance must stay the same,
        // because the adapter keeps this reference.
        mDataList = new ArrayList<>();

        // 适配器
        workLogListAdapter = new CheckOutManaeListAdapter(this, R.layout.check_out_list_item_main, mDataList, "studentLayBackApply");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(mLayoutManager);
        rv_alq_query.setAdapter(workLogListAdapter);


        //监听事件
        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Indexing mDataList by the adapter position works because the adapter was built
                // on this same list, in the same order.
                final CheckOutManageBean liveLishModel = mDataList.get(position);
                Intent intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", liveLishModel.getProceessId());           // 流程ID
                intent.putExtra("procTypeName", "退宿申请");

                // buildDetailData converts the row for the detail screen. Request code 1 is only a
                // tag here; the list is reloaded by onResume when the user returns.
                intent.putExtra("detailModel", signInTolimp.buildDetailData(liveLishModel, 1));
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //刷新监听
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting upAndDown to 1 makes hideLoading finish the refresh animation rather
                // than the load-more one.
                CheckOutManageListActivity.this.refreshLay = refreshLayout;
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(1);
                iLibPresenter.fetch();

            }
        });
        //加载监听
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                CheckOutManageListActivity.this.refreshLay = refreshLayout;
                // The page number is advanced before fetching. After page 1 this asks for page 2,
                // and responseSuccess then appends because the page is no longer 1.
                upAndDown = 2;
                signInTolimp.setFlg(1);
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
    public void hideLoading(String code, String msg, List<?> list) {
        // Both indicators close after a 500 ms delay. An "err" code also shows the message as a
        // toast.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        if (code.equals("err")) {

            toast(msg);
        }
    }

    /**
     * A null or empty list hides the RecyclerView and shows the no-data layout; a non-empty list
     * does the opposite.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object data, String code) {

    }

    @Override
    public void onError(String code, String msg) {

        // Only dismisses the loading dialog; neither the list nor the refresh indicators are
        // touched here.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int taskId) {
        // Only CheckOutManageListResponse results are handled; any other response type is ignored.
        if (data != null && (data instanceof CheckOutManageListResponse)) {
            CheckOutManageListResponse singInTobean = (CheckOutManageListResponse) data;

            if (singInTobean == null) {
                return;
            }

            List<CheckOutManageBean> lQry = singInTobean.getDatas();
            // Page 1 replaces the list and later pages append to it: 10 rows from page 1 and then
            // 10 from page 2 leave 20 rows. A null page leaves the list as it was.
            if (signInTolimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (lQry != null) {
                mDataList.addAll(lQry);
            }

            // The empty view is decided from the merged list before the adapter is told to redraw.
            noDataUI(mDataList);
            workLogListAdapter.notifyDataSetChanged();


        }
    }
}
