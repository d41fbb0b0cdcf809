/*
 * Shows the user's temporary electricity applications as a paged list with pull-to-refresh and
 * load-more, and opens the new-application screen, first showing a precautions dialog when one has
 * been loaded. The ElectricityListlimp model built in createPresenter holds the page number and
 * flag. onResume, onRefresh and onLoadMore set these and call the presenter's fetch. Results
 * arrive in responseSuccess, and hideLoading ends the refresh or load-more animation and handles
 * errors. A separate precautions request made in init reaches onSuccess, which fills bean and the
 * dialog text.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter.ElectricityListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ElectrictyBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.PrecautionsBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.dialog.AlertHintDialog;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.ElectricityListlimp;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.response.ElectricityListResponse;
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

public class ElectricityListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    /**
     * Built once in init; its message is filled in later by onSuccess, so it shows text only after
     * the precautions request has returned.
     */
    private AlertHintDialog dialog;
    /**
     * The same list instance is handed to the adapter in init, so it must be changed in place
     * (clear/addAll) rather than replaced, or the adapter would keep showing the old list.
     */
    private List<ElectrictyBean> mDataList = new ArrayList<>();
    private List<String> sLsst = new ArrayList<>();
    private ElectricityListAdapter workLogListAdapter;
    /**
     * Model shared with the presenter; its page number decides whether responseSuccess replaces or
     * appends.
     */
    ElectricityListlimp signInTolimp;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    private boolean isVisible = false;

    private String id;
    /**
     * Stays null until the precautions request succeeds; until then the add button skips the
     * dialog.
     */
    List<PrecautionsBean> bean;
    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestCode) {
        // The instanceof test also rejects null, so any other response type is ignored without
        // touching the list.
        if (entity == null || !(entity instanceof ElectricityListResponse)) {
            return;
        }
        ElectricityListResponse electricityListResponse = (ElectricityListResponse) entity;
        if (electricityListResponse == null) {
            return;
        }

        List<ElectrictyBean> datas = electricityListResponse.getDatas();
        // Page 1 replaces the list and later pages append: after a refresh page 1 with 10 rows
        // then page 2 with 10 rows, the list holds 20.
        if (signInTolimp.getPageNum() == 1) {
            mDataList.clear();
        }
        if (datas != null) {
            mDataList.addAll(datas);
        }

        // Shows the empty view when the list is still empty after this page, including when the
        // server returned no data for page 1.
        noDataUI(mDataList);
        workLogListAdapter.notifyDataSetChanged();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new ElectricityListlimp(this, this);
        return new ILibPresenter<ILibView>(signInTolimp);
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_list_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume reloads the first page, so the list is current after
        // returning from the release or detail screens.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的申请", 1, 0);
        // Only onSuccess and onError, the callbacks of the precautions request, close this loading
        // dialog.
        DialogUtils.showLoadingDialog(this, "加载中...");
        setRightImage(R.drawable.icon_add_blue_img);

        dialog = new AlertHintDialog(context).builder();
        // Answers to this request come back to onSuccess or onError with the tag "precautions".
        LeaseDataManager.getInstance().getPrecautions(context, "precautions", this,"临时用电说明");
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With loaded precautions the user must tap "agree" before the release screen
                // opens; the "disagree" button is given an empty handler.
                if (bean != null && bean.size() != 0){
                    dialog.setTitle("注意事项")
                            .setNegativeButton("不同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).setPositiveButton("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ElectricityListActivity.this,ElectricityReleaseActivity.class);
                            startActivity(intent);
                        }
                    }).show();
                }else {
                    Intent intent = new Intent(ElectricityListActivity.this,ElectricityReleaseActivity.class);
                    startActivity(intent);
                }


            }
        });

        /**
         * 初始化数据
         */
        mDataList = new ArrayList<>();
        // The adapter is built on the fresh mDataList, which every later update modifies.
        workLogListAdapter = new ElectricityListAdapter(this, R.layout.class_room_list_item_main, mDataList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(layoutManager);
        rv_alq_query.setAdapter(workLogListAdapter);
        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes mDataList directly, which matches the adapter because both use
                // the same list.
                ElectrictyBean model1 = mDataList.get(position);
                Intent procDetailIntent = new Intent(context, ProcDetailTabs.class);
                procDetailIntent.putExtra("pageTitle", "申请详情");
                procDetailIntent.putExtra("procId", model1.getProceessId());
                procDetailIntent.putExtra("procTypeName", "临时用电申请");
                // The detail payload is built by the model from the row, with 1 as the second
                // argument.
                procDetailIntent.putExtra("detailModel", signInTolimp.buildDetailData(model1, 1));
                startActivityForResult(procDetailIntent, 1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //刷新控件
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refreshLay and upAndDown record which gesture started the fetch so hideLoading
                // can stop the matching animation.
                refreshLay = refreshLayout;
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
                // Advances from the current page: after page 2 this requests page 3, and
                // responseSuccess appends it.
                signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        noDataUI(mDataList);
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String tag, String message, List<?> listData) {
        // Ends only the animation recorded by the gesture listeners; upAndDown 1 finishes a
        // refresh and 2 finishes a load-more, each after 500 ms.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

        if ("businessType".equals(tag)) {
            if (signInTolimp.getBusinessList() != null && signInTolimp.getBusinessList().size() > 0) {
                List<ClassRoomSeatBean> roomCateList = signInTolimp.getBusinessList();
                if (roomCateList.size() > 0) {
                    for (int i = 0; i < roomCateList.size(); i++) {

                    }
                }
            }
        } else {
            // Any other tag that is not "err" is passed over without action.
            if (tag.equals("err")) {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (upAndDown == 2 && signInTolimp.getPageNum() > 1) signInTolimp.setPageNum(signInTolimp.getPageNum() - 1);
                // The error message is shown after the page number has been adjusted.
                toast(message);
            }
        }
    }

    /**
     * Exactly one of the list and the empty view is visible; a null list counts as empty.
     */
    public void noDataUI(List<?> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            nodataLay.setVisibility(View.VISIBLE);
            rv_alq_query.setVisibility(View.GONE);

        }
    }

    @Override
    public void onError(String tag, String message) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("precautions".equals(tag)){
            // Unchecked cast: the "precautions" request is expected to deliver a list of
            // PrecautionsBean.
            bean = (List<PrecautionsBean>) data;
            if (bean != null && bean.size() > 0){
                // Only the first entry's content becomes the dialog message.
                dialog.setMessage(bean.get(0).getContent());
            }
        }
    }
}
