/*
 * Shows the user's pavilion booking applications as a paged list with pull-to-refresh and
 * load-more, and lets the user start a new booking. createPresenter wraps a QTPavilionListlimp,
 * and the activity sets its page number and flag before each iLibPresenter.fetch(). Results come
 * back through responseSuccess, which replaces the rows on page 1 and appends them on later pages.
 * hideLoading ends whichever refresh gesture started the fetch. init also asks LeaseDataManager
 * for precaution text, which onSuccess stores so the add button can show an agreement dialog
 * before opening the room screen.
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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter.QTPavilionListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.PrecautionsBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.dialog.AlertHintDialog;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.QTPavilionListlimp;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.response.QTPavilionListResponse;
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
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class QTPavilionListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.top_right)
    LinearLayout top_right;
    /**
     * Data source shared with the presenter; its page number is what responseSuccess checks to
     * decide between replacing and appending rows.
     */
    QTPavilionListlimp signInTolimp;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;

    private QTPavilionListAdapter workLogListAdapter;
    /**
     * Handed to the adapter at construction and then changed in place followed by
     * notifyDataSetChanged, so it must keep the same list instance.
     */
    private List<QTPavilionBean> mDataList = new ArrayList<>();
    private AlertHintDialog dialog;
    /**
     * Precaution entries; null until onSuccess sees the "precautions" flag, and the add button
     * branches on whether this holds any entries.
     */
    private List<PrecautionsBean> bean;
    private String id;
    DialogWheelPicker yearDialog;
    private List<String> sLsst = new ArrayList<>();
    private boolean isVisible = false;

    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int flag) {
        // Only list responses are handled; other entity types reaching this callback change
        // nothing.
        if (data != null && data instanceof QTPavilionListResponse) {
            QTPavilionListResponse response = (QTPavilionListResponse) data;
            if (response == null) return;
            List<QTPavilionBean> datas = response.getDatas();
            // Page 1 marks a fresh load from onResume or pull-to-refresh, so old rows go; e.g.
            // after pages 1 to 3 a refresh leaves only the new page 1.
            if (signInTolimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (datas != null) mDataList.addAll(datas);
            // Visibility is updated before the adapter is notified, so an empty result swaps the
            // list for the no-data layout.
            noDataUI(mDataList);
            workLogListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new QTPavilionListlimp(this, this);
        return new ILibPresenter(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.class_room_list_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 each time the screen returns rebuilds the list from scratch, e.g.
        // after coming back from the detail or booking screens.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void init() {

        ButterKnife.bind(this);
        initHead("我的申请", 1, 0);
        //等待框
        DialogUtils.showLoadingDialog(QTPavilionListActivity.this, "加载中...");
        setRightImage(R.drawable.icon_add_blue_img);
        dialog = new AlertHintDialog(context).builder();

        // The answer arrives through this activity's OnSubscriber callbacks with flag
        // "precautions"; until then bean is null and the add button opens the room screen
        // directly.
        LeaseDataManager.getInstance().getPrecautions(context,"precautions",this,"青藤馆预定说明");

        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With precaution text present, the room screen opens only from the positive
                // button; the negative button's handler has an empty body.
                if (bean != null && bean.size() != 0) {

                    dialog.setTitle("注意事项")
                            .setNegativeButton("不同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPositiveButton("同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(QTPavilionListActivity.this, QTPavilionRoomActivity.class);
                                    startActivity(intent);
                                }
                            }).show();

                } else {
                    Intent intent = new Intent(QTPavilionListActivity.this, QTPavilionRoomActivity.class);
                    startActivity(intent);
                }
            }
        });
        workLogListAdapter = new QTPavilionListAdapter(this, R.layout.class_room_list_item_main, mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(linearLayoutManager);
        rv_alq_query.setAdapter(workLogListAdapter);

        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mDataList directly, since the adapter was built on that same
                // list.
                QTPavilionBean bean = mDataList.get(position);
                Intent intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "青藤馆预定申请");
                // The detail payload for the tabbed detail screen is built by the data source from
                // the clicked row.
                intent.putExtra("detailModel", signInTolimp.buildDetailData(bean, 1));
                // Nothing here handles the result; the list is reloaded anyway when onResume runs
                // on return.
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refreshLay and upAndDown record which gesture started this fetch, so hideLoading
                // knows to finish the refresh (1) rather than the load-more (2).
                refreshLay = refreshlayout;
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });

        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                signInTolimp.setFlg(1);
                // The page advances before fetching, e.g. 2 becomes 3. responseSuccess then
                // appends because the page is not 1, and a failed load makes hideLoading step back
                // to 2.
                signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        // Before the first response the list is empty, so the no-data layout shows.
        noDataUI(mDataList);


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        // Any value other than 1 or 2 leaves both animations running untouched.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if ("err".equals(code) && upAndDown == 2 && signInTolimp.getPageNum() > 1) signInTolimp.setPageNum(signInTolimp.getPageNum() - 1);
    }

    /**
     * Shows the RecyclerView when the list has rows, and the no-data layout when it is null or
     * empty.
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
    public void onError(String e, String flag) {
        // Only closes the loading dialog; bean stays null, so the add button skips the agreement
        // dialog.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object o, String flag) {
        DialogUtils.cencelLoadingDialog();
        if ("precautions".equals(flag)) {
            // Unchecked cast to the list this request delivers; only the first entry's content
            // becomes the dialog message.
            bean = (List) o;
            if (bean != null && !bean.isEmpty()) {
                dialog.setMessage(bean.get(0).getContent());
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
