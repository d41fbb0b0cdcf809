/*
 * Shows a paged list of supply-borrowing applications and lets the user start a new one.
 * createPresenter builds a SuppliesListlimp, and the activity sets its page number and flag before
 * each iLibPresenter.fetch(). responseSuccess merges each returned page into mDataList, which the
 * adapter renders, and hideLoading ends the refresh or load-more animation chosen by upAndDown. A
 * separate precautions request started in init answers through onSuccess/onError and fills the
 * notice dialog behind the top-right button, whose agree button opens SuppliesReleaseActivity.
 * Every onResume reloads from page 1.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter.SuppliesListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.PrecautionsBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.SuppliesBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.dialog.AlertHintDialog;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.SuppliesListlimp;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.response.SuppliesListResponse;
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

public class SuppliesListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;
    private SuppliesListAdapter workLogListAdapter;
    /**
     * Backing list handed to the adapter in init. It must stay that same instance afterwards,
     * because responseSuccess only clears and appends to it before calling notifyDataSetChanged.
     */
    private List<SuppliesBean> mDataList = new ArrayList<>();
    /**
     * Assigned in createPresenter. It carries the page number and flag that each fetch reads, and
     * it builds the detail payload passed on item clicks.
     */
    SuppliesListlimp signInTolimp;
    private boolean isVisible = false;
    private String id;
    private List<String> sLsst = new ArrayList<>();
    /**
     * Built in init before the precautions request is sent, so onSuccess always has a dialog to
     * put the returned text into.
     */
    private AlertHintDialog dialog;


    @Override
    public void responseSuccess(GTBaseResponDataEntity result, int requestCode) {
        // Only SuppliesListResponse results are handled; any other result type leaves the list
        // untouched.
        if (result != null && result instanceof SuppliesListResponse) {
            SuppliesListResponse workModelResponse = (SuppliesListResponse) result;
            if (workModelResponse == null) {
                return;
            }
            List<SuppliesBean> ls = workModelResponse.getDatas();
            // Page 1 clears the old rows before appending, so a refresh replaces the list and
            // later pages add to it. A null list adds nothing.
            if (signInTolimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (ls != null) {
                mDataList.addAll(ls);
            }
            // Visibility is decided from the merged list, so an empty later page still keeps the
            // earlier rows on screen.
            noDataUI(mDataList);
            workLogListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new SuppliesListlimp(this,this);
        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes responseSuccess clear the list. Coming back from the release
        // form or a detail screen therefore shows a fresh first page instead of appending
        // duplicates.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_list_main);
    }

    @Override
    protected void init() {
        // Binding has to come first, because every @BindView field used below stays null until it
        // runs.
        ButterKnife.bind(this);
        initHead("我的申请",1,0);
        // This dialog is closed by onSuccess or onError of the precautions request, not by the
        // list fetch.
        DialogUtils.showLoadingDialog(this,"加载中...");
        setRightImage(R.drawable.icon_right_add);
        dialog = new AlertHintDialog(context).builder();
        // The "precautions" tag passed here is the value onSuccess matches before it fills the
        // dialog message.
        LeaseDataManager.getInstance().getPrecautions(context,"precautions",this,"活动物资借用说明");//获取注意事项联网
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setTitle("注意事项")
                        .setNegativeButton("不同意", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("同意", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the agree button leads to the application form; the
                                // disagree listener has no action of its own.
                                Intent intent = new Intent(SuppliesListActivity.this, SuppliesReleaseActivity.class);
                                startActivity(intent);

                            }
                        })
                        .show();
            }
        });

        // The list is replaced before the adapter is created, so the adapter and responseSuccess
        // share this new instance.
        mDataList = new ArrayList<>();
        workLogListAdapter = new SuppliesListAdapter(this, R.layout.class_room_list_item_main, mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rv_alq_query.setLayoutManager(linearLayoutManager);
        rv_alq_query.setAdapter(workLogListAdapter);
        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // The adapter position is used directly as an index into mDataList, which holds
                // the rows in display order.
                SuppliesBean bean = mDataList.get(position);
                Intent intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName",  "活动物资申请");
                intent.putExtra("detailModel", signInTolimp.buildDetailData(bean,1));
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        //下拉刷新
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh layout is kept for hideLoading. upAndDown 1 tells hideLoading to
                // call finishRefresh rather than finishLoadMore.
                SuppliesListActivity.this.refreshLay = refreshLayout;
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        //上拉加载
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                SuppliesListActivity.this.refreshLay = refreshLayout;
                upAndDown = 2;
                signInTolimp.setFlg(1);
                // Example: with page 3 loaded, load-more asks for page 4; if that request fails,
                // hideLoading's err branch puts the page back to 3.
                int nextPage = signInTolimp.getPageNum() + 1;
                signInTolimp.setPageNum(nextPage);
                iLibPresenter.fetch();
            }
        });
        // The list is still empty here, so the no-data view shows until the first page arrives.
        noDataUI(mDataList);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String s, String msg, List<?> list) {
        // Both finish calls are given a 500 ms delay before the indicator closes.
        if(upAndDown==1){
            refreshLay.finishRefresh(500);
        }else if(upAndDown==2){
            refreshLay.finishLoadMore(500);
        }
        if("businessType".equals(s)){
            if(signInTolimp.getBusinessList()!=null && signInTolimp.getBusinessList().size()>0){
                List<ClassRoomSeatBean> list1 = signInTolimp.getBusinessList();
                if(list1.size()>0){
                    for (int i=0;i<list1.size();i++){
                    }
                }
            }
        }else if(s.equals("err")){
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if(upAndDown==2 && signInTolimp.getPageNum()>1) signInTolimp.setPageNum(signInTolimp.getPageNum()-1);
            toast(msg);
        }
    }

    /**
     * Shows the RecyclerView when the list has at least one item; a null or empty list shows the
     * no-data layout instead.
     */
    public void noDataUI(List<?> list){
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg, String s) {
        // A failed precautions request only closes the loading dialog, and the notice dialog keeps
        // no message.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object obj, String s) {
        DialogUtils.cencelLoadingDialog();
        if ("precautions".equals(s)){
            // Only the first item's content is used; an empty list leaves the dialog message
            // unchanged.
            List<PrecautionsBean> list = (List<PrecautionsBean>) obj;
            if (list.size() > 0) {
                dialog.setMessage(list.get(0).getContent());
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
