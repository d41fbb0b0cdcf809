/*
 * Shows the user's applications as a paged list with pull-to-refresh and load-more, fetched
 * through a presenter that wraps PitchApplyListlimp. init binds views, wires the add button,
 * adapter and refresh listeners, then starts both a precautions request and a first page fetch,
 * and onResume fetches page 1 again. List replies reach responseSuccess, which fills the shared
 * list and toggles the empty view, while hideLoading stops the refresh animation and handles
 * errors. The precautions reply arrives in onSuccess and decides whether the add button shows a
 * consent dialog before opening PitchApplyReleaseActivity.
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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter.PitchApplyListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.PitchApplyBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.PrecautionsBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.dialog.AlertHintDialog;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.PitchApplyListlimp;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.response.PitchApplyListResponse;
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
 * @ClassName: PitchApplyListActivity
 * @Description: 摆摊申请列表
 */
public class PitchApplyListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    /**
     * The adapter is built over this list, so responseSuccess clears and appends in place and then
     * calls notifyDataSetChanged rather than assigning a new list.
     */
    private List<PitchApplyBean> mDataList = new ArrayList<>();
    private List<String> sLsst = new ArrayList<>();
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    /**
     * Assigned only in createPresenter; it carries the page number, flg and business list that
     * every fetch and callback here reads.
     */
    PitchApplyListlimp signInTolimp;
    private PitchApplyListAdapter workLogListAdapter;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;
    @BindView(R.id.top_right)
    LinearLayout top_right;

    private String id;
    private boolean isVisible = false;
    /**
     * Built in init with no message; onSuccess fills in the message once precautions arrive.
     */
    private AlertHintDialog dialog;
    /**
     * Stays null until the precautions reply; the add button treats null and empty alike.
     */
    List<PrecautionsBean> bean;

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestCode) {
        if (entity != null && entity instanceof PitchApplyListResponse) {
            PitchApplyListResponse response = (PitchApplyListResponse) entity;
            if (response == null) {
                return;
            }

            List<PitchApplyBean> datas = response.getDatas();
            if (signInTolimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (datas != null) {
                mDataList.addAll(datas);
            }
            // Runs even when datas is null, so a failed or empty page 1 shows the no-data layout.
            noDataUI(mDataList);
            workLogListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is created here, and init and onResume use signInTolimp, so this has to have
        // run before them.
        signInTolimp = new PitchApplyListlimp(PitchApplyListActivity.this, this);
        return new ILibPresenter<>(signInTolimp);
    }
    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_list_main);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume resets to page 1 with flg 1, so the list reloads when the user comes back
        // from the release or detail screen.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(1);
        iLibPresenter.fetch();
    }
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的申请",1 ,0);

        // Closed by onSuccess or onError of the precautions request started below.
        DialogUtils.showLoadingDialog(this,"加载中...");
        setRightImage(R.drawable.icon_add_blue_img);
        dialog = new AlertHintDialog(context).builder();
        // Replies tagged "precautions" come back to this activity's onSuccess or onError as the
        // OnSubscriber.
        LeaseDataManager.getInstance().getPrecautions(context, "precautions", this, "线下活动推广说明");
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no precautions the release screen opens at once; otherwise only the
                // dialog's positive button opens it, and the negative button starts nothing.
                if (bean == null || bean.size() == 0) {
                    Intent intent = new Intent(PitchApplyListActivity.this, PitchApplyReleaseActivity.class);
                    startActivity(intent);
                } else {
                    dialog.setTitle("注意事项")
                            .setNegativeButton("不同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPositiveButton("同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(PitchApplyListActivity.this, PitchApplyReleaseActivity.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        });
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(5);
        iLibPresenter.fetch();
        // A fresh list is made just before the adapter, so the adapter and mDataList share it.
        mDataList = new ArrayList<PitchApplyBean>();
        workLogListAdapter = new PitchApplyListAdapter(PitchApplyListActivity.this, R.layout.class_room_list_item_main, mDataList);
        LinearLayoutManager ll = new LinearLayoutManager(PitchApplyListActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(ll);
        rv_alq_query.setAdapter(workLogListAdapter);
        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // This local bean is the tapped row and hides the precautions field of the same
                // name.
                PitchApplyBean bean = mDataList.get(position);
                Intent intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "线下活动推广申请");
                intent.putExtra("detailModel", signInTolimp.buildDetailData(bean, 1));
                startActivityForResult(intent, 1);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Each listener stores the layout and the direction in upAndDown (1 refresh, 2 load-more)
        // before fetching, so hideLoading can end the matching animation.
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PitchApplyListActivity.this.refreshLay = refreshLayout;
                PitchApplyListActivity.this.upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                PitchApplyListActivity.this.refreshLay = refreshLayout;
                PitchApplyListActivity.this.upAndDown = 2;
                signInTolimp.setFlg(1);
                // Load-more moves to the next page; if it fails, hideLoading moves the page back.
                signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        // Until the first reply arrives the empty list shows the no-data layout.
        noDataUI(mDataList);
    }

    @Override
    public void hideLoading(String tag, String message, List<?> list) {
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        if ("businessType".equals(tag)) {
            if (signInTolimp.getBusinessList() != null && signInTolimp.getBusinessList().size() > 0) {
                List<ClassRoomSeatBean> businessList = signInTolimp.getBusinessList();
                if (businessList.size() > 0) {
                    for (int i = 0; i < businessList.size(); i++) {
                    }
                }
            }
        } else if (tag.equals("err")) {
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (upAndDown == 2 && signInTolimp.getPageNum() > 1) signInTolimp.setPageNum(signInTolimp.getPageNum() - 1);
            // Besides rolling back the page, an error only shows its message; the list keeps its
            // current rows.
            toast(message);
        }
    }

    /**
     * A null or empty list hides the RecyclerView and shows the no-data layout; any rows reverse
     * that.
     */
    public void noDataUI(List<?> mlist) {
        if (mlist != null && mlist.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String tag, String error) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object reposer, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("precautions".equals(tag)) {
            bean = (List<PrecautionsBean>) reposer;
            if (bean != null && bean.size() > 0) {
                dialog.setMessage(bean.get(0).getContent());
            }
        }
    }
    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public void showLoading() {
    }
}
