/*
 * Shows a list of classroom booking applications that pages, refreshes on pull-down and loads more
 * on pull-up, with the loading done by ClassRoomListlimp through an ILibPresenter. Each request
 * works the same way: set the page number and flag on signInTolimp, then call
 * iLibPresenter.fetch(). responseSuccess then replaces or extends the list. hideLoading stops the
 * refresh animation that matches the last gesture and reports errors. The top-right button opens a
 * precautions dialog whose message LeaseDataManager fills in later through onSuccess; choosing
 * agree opens ClassRoomReleaseActivity.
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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter.ClassRoomListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.PrecautionsBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.dialog.AlertHintDialog;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.ClassRoomListlimp;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.response.ClassRoomListResponse;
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
 * 教室预定首页
 */
public class ClassRoomListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;
    /**
     * The adapter keeps the instance assigned in init, so results must be added to this list in
     * place; assigning a new list afterwards would leave the adapter showing the old one.
     */
    private List<ClassRoomBean> mDataList = new ArrayList<>();
    /**
     * Holds the paging state (page number and flag) that each fetch reads, so it must be set
     * before every iLibPresenter.fetch() call.
     */
    ClassRoomListlimp signInTolimp;
    private ClassRoomListAdapter workLogListAdapter;
    private String id;
    private List<String> sLsst = new ArrayList<>();
    private boolean isVisible = false;
    private AlertHintDialog dialog;

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestCode) {
        // The instanceof test already rules out null, and any other response type is ignored.
        if (entity != null && entity instanceof ClassRoomListResponse) {
            ClassRoomListResponse response = (ClassRoomListResponse) entity;
            if (response == null) return;
            List<ClassRoomBean> datas = response.getDatas();
            // Page 1 means a fresh load, so old rows are dropped; for example, a pull-down resets
            // to page 1 and clears the list, while a load-more on page 3 only appends.
            if (signInTolimp.getPageNum() == 1) mDataList.clear();
            if (datas != null) mDataList.addAll(datas);
            // The empty view is recomputed from the full accumulated list, not only from this
            // page, so an empty later page keeps the existing rows visible.
            noDataUI(mDataList);
            workLogListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new ClassRoomListlimp(this, this);
        return new ILibPresenter(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_list_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1 with flag 1, so the list is rebuilt
        // after coming back from the release or detail screen.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的申请", 1, 0);
        // This loading dialog is closed in onSuccess or onError, which are the callbacks for the
        // precautions request below.
        DialogUtils.showLoadingDialog(this, "加载中...");
        setRightImage(R.drawable.icon_add_blue_img);
        // The dialog is built once and reused on every tap; its message stays unset until the
        // precautions request succeeds.
        dialog = new AlertHintDialog(context).builder();
        LeaseDataManager.getInstance().getPrecautions(context, "precautions", this,"教室预定说明");
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setTitle("注意事项")
                        .setNegativeButton("不同意", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .setPositiveButton("同意", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ClassRoomListActivity.this, ClassRoomReleaseActivity.class);
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        });

        signInTolimp.setPageNum(1);
        // The first load in init uses flag 5, while onResume and both refresh gestures use flag 1.
        signInTolimp.setFlg(5);
        iLibPresenter.fetch();

        mDataList = new ArrayList<ClassRoomBean>();
        workLogListAdapter = new ClassRoomListAdapter(this, R.layout.class_room_list_item_main, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(workLogListAdapter);
        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // pos indexes mDataList directly, which works because it is the same list the
                // adapter displays.
                ClassRoomBean bean = mDataList.get(pos);
                Intent intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "教室预定申请");
                intent.putExtra("detailModel", signInTolimp.buildDetailData(bean, 1));
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The layout and the gesture direction are stored so that hideLoading can stop the
                // matching animation when the request ends.
                refreshLay = refreshlayout;
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                signInTolimp.setFlg(1);
                // The page is increased before fetching; if the load fails, the err branch of
                // hideLoading steps it back.
                signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        noDataUI(mDataList);
    }

    @Override
    public void hideLoading(String tag, String data, List<?> list) {
        // upAndDown keeps the value from the last gesture, so a later load from onResume or init
        // still ends whichever animation that gesture started; if no gesture has happened yet,
        // nothing is stopped.
        if (upAndDown == 1) {
            // 结束下拉刷新刷新动画
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            // 结束上拉加载刷新进度
            refreshLay.finishLoadMore(500);
        }
        if ("businessType".equals(tag)) {//业务类型
            if (signInTolimp.getBusinessList() != null && signInTolimp.getBusinessList().size() > 0) {
                List<ClassRoomSeatBean> datas = signInTolimp.getBusinessList();
                if (datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                    }
                }
            }
        } else if (tag.equals("err")) {
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (upAndDown == 2 && signInTolimp.getPageNum() > 1) signInTolimp.setPageNum(signInTolimp.getPageNum() - 1);
            toast(data);
        }
    }

    /**
     * A null or empty list hides the RecyclerView and shows the no-data layout; any other list
     * does the reverse.
     */
    public void noDataUI(List<?> mDataList) {
        if (mDataList == null || mDataList.size() <= 0) {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        } else {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(String tag, String errMsg) {
        // Only the loading dialog is closed, so after a failure the precautions dialog opens
        // without a message.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        // The data for the "precautions" tag is cast without a check, so it must be a List of
        // PrecautionsBean.
        if ("precautions".equals(tag)){
                List<PrecautionsBean>precautionsBeans = (List<PrecautionsBean>) data;
                // Only the first entry's content is used as the dialog message, when an entry
                // exists.
                if (precautionsBeans.size() > 0) {
                    PrecautionsBean precautionsBean = precautionsBeans.get(0);
                    dialog.setMessage(precautionsBean.getContent());
                }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
