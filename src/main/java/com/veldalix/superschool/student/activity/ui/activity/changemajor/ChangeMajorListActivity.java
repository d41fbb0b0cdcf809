/*
 * Lists change-major applications in a paged, pull-to-refresh RecyclerView with two tabs, and
 * opens either a detail screen or one of two application forms. The tab index in positions picks
 * the query flag set on the ChangeMajorListlimp model: 1 for tab 0 and 6 for tab 1. Every fetch
 * sets the page number and flag on that model, then calls iLibPresenter.fetch(). Results come back
 * in responseSuccess, which replaces or appends to mDataList, the same list the adapter renders.
 * hideLoading then stops the refresh or load-more animation chosen by upAndDown, and steps the
 * page back on error.
 */
package com.veldalix.superschool.student.activity.ui.activity.changemajor;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.dialog.BottemIOSDialog;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.zgq.imgtablibrary.ImgTabLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 申请转专业列表
 */
public class ChangeMajorListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.tabLayout)
    ImgTabLayout tabLayout;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;                                        //列表数据
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;                                //无数据时显示的布局
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;                          //下拉刷新和上拉加载管理器
    private ChangeMajorListAdapter workLogListAdapter;
    /**
     * Backing list shared with the adapter. init replaces it before the adapter is built, so only
     * that new instance is ever rendered, and every later change must mutate it in place rather
     * than reassign it.
     */
    private List<ChangeMajorBean> mDataList = new ArrayList<>();
    private String id;
    /**
     * Model holding the page number and query flag. It is created in createPresenter, and
     * responseSuccess and hideLoading read its page number to tell a first page from a later one.
     */
    ChangeMajorListlimp signInTolimp;
    private List<String> sLsst = new ArrayList<>();
    private List<CharSequence> tabTitles = new ArrayList<>();
    private boolean isVisible = false;
    /**
     * Selected tab index: 0 means change-major, any other value means major streaming. It decides
     * the flag on every fetch and is handed to the adapter to pick the row layout.
     */
    private int positions = 0;

    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResult, int type) {
        // The instanceof test also rejects null, so only list responses of this type are handled
        // and any other result sent to this view is ignored.
        if (baseResult == null || !(baseResult instanceof ChangeMajorListResponse)) {
            return;
        }
        ChangeMajorListResponse result = (ChangeMajorListResponse) baseResult;
        if (result == null) {
            return;
        }
        List<ChangeMajorBean> dataList = result.getDatas();
        //如果是第一页重新填充数据源
        if (signInTolimp.getPageNum() == 1) {
            // Clearing here, when page 1 arrives, rather than when the request is sent keeps the
            // old rows on screen until the replacement data is ready.
            mDataList.clear();
        }
        // Null data returns here after redrawing, so page 1 shows as empty; on later pages
        // nothing changes.
        if (dataList == null) {
            noDataUI(mDataList);
            workLogListAdapter.notifyDataSetChanged();
            return;
        }
        // Later pages append. For example, 10 loaded rows plus a second page of 10 gives 20 rows.
        mDataList.addAll(dataList);
        noDataUI(mDataList);
        workLogListAdapter.notifyDataSetChanged();
        workLogListAdapter.setPositions(positions);
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same model instance is kept in signInTolimp and wrapped by the presenter, so the
        // listeners below change the page and flag of the very model the presenter fetches with.
        signInTolimp = new ChangeMajorListlimp(this, this);
        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_list_main);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads page 1 of the current tab, including the first start after
        // creation. Returning from the detail screen or either application form therefore shows
        // new or changed applications.
        if (positions == 0) {
            signInTolimp.setPageNum(1);
            signInTolimp.setFlg(1);
            iLibPresenter.fetch();
        } else {
            signInTolimp.setPageNum(1);
            signInTolimp.setFlg(6);
            iLibPresenter.fetch();
        }


    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("申请转专业", 1, 0);
        setRightImage(R.drawable.icon_right_add);
        //设置标题
        tabTitles.add("转专业");
        tabTitles.add("专业分流");
        //设置标题及默认选中项
        tabLayout.setTabData(tabTitles, 0);

        // The top-right add button offers two choices, and the label the dialog returns decides
        // which form opens.
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottemIOSDialog dialog = new BottemIOSDialog(context);
                dialog.setValue1("申请转专业");
                dialog.setValue2("申请专业分流");
                dialog.showDialog( new BottemIOSDialog.OnBack() {
                    @Override
                    public void onConfirm(String content) {
                        super.onConfirm(content);
                        // TextUtils.equals accepts null, so any content other than the exact first
                        // label, null included, opens the streaming form.
                        if (TextUtils.equals(content,"申请转专业")){
                            Intent intent = new Intent(ChangeMajorListActivity.this, ChangeMajorReleaseActivity.class);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(ChangeMajorListActivity.this, ChangeMajorRollReleaseActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        });

        mDataList = new ArrayList<>();//数据源
        // The adapter gets positions by value, so later tab changes reach it only through
        // setPositions in responseSuccess.
        workLogListAdapter = new ChangeMajorListAdapter(this, R.layout.check_out_list_item_main, mDataList, "studentLayBackApply", positions);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);//修改布局管理器
        rv_alq_query.setLayoutManager(linearLayoutManager);//设置样式
        rv_alq_query.setAdapter(workLogListAdapter);
        //列表的点击监听
        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mDataList directly, which holds because the adapter renders
                // that same list.
                ChangeMajorBean e1 = mDataList.get(position);

                Intent intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", e1.getProceessId());
                intent.putExtra("procTypeName", "申请转专业");
                intent.putExtra("detailModel", signInTolimp.buildDetailData(e1, 1));
                // No result handling is needed to refresh the list: onResume reloads page 1 when
                // this screen comes back.
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //刷新和加载监听

        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refreshLay and upAndDown record which gesture started the fetch, so hideLoading
                // can end a refresh (1) or a load-more (2) on the right layout.
                refreshLay = refreshlayout;
                upAndDown = 1;
                if (positions == 0) {
                    signInTolimp.setPageNum(1);
                    signInTolimp.setFlg(1);
                    iLibPresenter.fetch();
                } else {
                    signInTolimp.setPageNum(1);
                    signInTolimp.setFlg(6);
                    iLibPresenter.fetch();
                }
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                if (positions == 0) {
                    signInTolimp.setFlg(1);
                    // The page steps forward before the fetch. If the request fails, hideLoading
                    // steps it back so the next load-more retries the same page. For example, with
                    // page 2 loaded, a load-more asks for 3 and an error returns it to 2.
                    signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                    iLibPresenter.fetch();
                } else {
                    signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                    signInTolimp.setFlg(6);
                    iLibPresenter.fetch();
                }
            }
        });

        // Shows the empty placeholder until the first response arrives.
        noDataUI(mDataList);

        tabLayout.setOnTabLayoutItemSelectListener(new ImgTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                // positions is updated before the fetch so later refreshes and load-mores use the
                // new tab's flag. The old tab's rows stay visible until page 1 of the new tab
                // replaces them.
                positions = position;
                if (position == 0) {
                    signInTolimp.setPageNum(1);
                    signInTolimp.setFlg(1);
                    iLibPresenter.fetch();
                } else {
                    signInTolimp.setPageNum(1);
                    signInTolimp.setFlg(6);
                    iLibPresenter.fetch();
                }
            }
        });
    }

    @Override
    public void onSuccess(Object o, String msg) {

    }

    @Override
    public void onError(String code, String msg) {
        // Only closes the loading dialog. The list, the page number and any running refresh
        // animation are left as they are.
        DialogUtils.cencelLoadingDialog();

    }

    @Override
    public void hideLoading(String type, String flg, List<?> list) {
        // If upAndDown is neither 1 nor 2, no animation is stopped. The 500 is a delay in
        // milliseconds before the indicator closes.
        if (upAndDown == 1) {   //下拉刷新结束
            refreshLay.finishRefresh(500);           //更新数据停止刷新
        } else if (upAndDown == 2) {    //上拉加载结束
            refreshLay.finishLoadMore(500);     //停止加载
        }
        // type must not be null. On error, flg is shown as the message; a failed later page is
        // rolled back and the loaded rows kept, while a failed first page drops all rows.
        if (type.equals("err")) {
            toast(flg);
            if (signInTolimp.getPageNum() > 1) {
                signInTolimp.setPageNum(signInTolimp.getPageNum() - 1);
            } else if (mDataList != null) {
                mDataList.clear();
                workLogListAdapter.notifyDataSetChanged();
                noDataUI(mDataList);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 判断无数据时的UI是否开启
     *
     * @param list
     */
    public void noDataUI(List<?> list) {
        // A null or empty list hides the RecyclerView and shows the placeholder. Any row at all
        // shows the list instead.
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

}
