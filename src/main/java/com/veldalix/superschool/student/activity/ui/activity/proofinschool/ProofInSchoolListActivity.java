/*
 * Lists the user's in-school certificate applications with paging and opens the detail screen for
 * a tapped item. Every request goes through one CheckOutManageListlimp model. The activity sets
 * the page number, flag and other fields on it, then calls iLibPresenter.fetch. List pages arrive
 * in responseSuccess, and the end of each request arrives in hideLoading. Flag 12 with a page
 * number loads list pages, while flag 5 with a tag and list id loads one item; a "businessType"
 * flag in hideLoading then starts ProofInSchoolDetailTabs with that item.
 */
package com.veldalix.superschool.student.activity.ui.activity.proofinschool;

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
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class ProofInSchoolListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;

    private String id;
    /**
     * The adapter is built on this list in init, so responseSuccess changes the list in place and
     * then notifies the adapter rather than replacing the list.
     */
    private List<ProofInSchoolBean> mDataList = new ArrayList<>();

    private List<String> sLsst = new ArrayList<>();
    private boolean isVisible = false;

    private proofInSchoolReListAdapter workLogListAdapter;
    CheckOutManageListlimp signInTolimp;
    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int flag) {
        // Only proofInSchoolListResponse data is handled; any other response type is ignored.
        if(data!=null && data instanceof  proofInSchoolListResponse){
            proofInSchoolListResponse response = (proofInSchoolListResponse) data;
            if(response == null){
                return;
            }
            List<ProofInSchoolBean> datas=response.getDatas();
            // Page 1 replaces the rows and later pages append. For example, page 1 with 10 rows
            // gives 10 rows; load more then asks for page 2, and another 10 rows make 20.
            if(signInTolimp.getPageNum() == 1){
                mDataList.clear();
            }
            // A null data list adds no rows; noDataUI and notifyDataSetChanged still run.
            if(datas!=null){
                mDataList.addAll(datas);
            }
            noDataUI(mDataList);
            workLogListAdapter.notifyDataSetChanged();
        }



    }
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in signInTolimp so the listeners can change the page, flag and ids on the same
        // model the presenter fetches with.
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
        // Each time the screen resumes, for example after returning from
        // ProofInSchoolReleaseActivity, the list is loaded again from page 1.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(12);
        iLibPresenter.fetch();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("在校证明", 1, 0);
        setRightImage(R.drawable.icon_right_add);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProofInSchoolListActivity.this, ProofInSchoolReleaseActivity.class);
                startActivity(intent);
            }
        });

        // A fresh list is assigned before the adapter is built, so the adapter and the activity
        // hold the same list.
        mDataList = new ArrayList<>();
        workLogListAdapter = new proofInSchoolReListAdapter(this,
                R.layout.check_out_list_item_main, mDataList,"studentLayBackApply");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(layoutManager);
        rv_alq_query.setAdapter(workLogListAdapter);

        workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // The tap only requests the item's detail; the detail screen is started from
                // hideLoading once the "businessType" result arrives.
                ProofInSchoolBean bean = mDataList.get(position);
                signInTolimp.setTAG("schoolCertificateApply");
                signInTolimp.setListId(bean.getId());
                signInTolimp.setFlg(5);
                iLibPresenter.fetch();

            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh layout and direction are stored so hideLoading knows whether to end
                // a refresh (1) or a load more (2).
                refreshLay = refreshlayout;
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(12);
                iLibPresenter.fetch();
            }
        });
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                signInTolimp.setFlg(12);
                // The page number is advanced before fetching, so responseSuccess appends because
                // the page is no longer 1.
                signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        noDataUI(mDataList);
    }



    @Override
    public void hideLoading(String flg, String message, List<?> list) {
        // For any other upAndDown value, no refresh animation is ended.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

        // An "err" flag shows the message as a toast; flags other than "err" and "businessType"
        // only end the animation.
        if (flg.equals("err")) {
            toast(message);
        } else if (flg.equals("businessType")) {
            // The item fetched after a tap is read back from the model and passed whole to the
            // detail screen, along with its process id.
            ProofInSchoolBean bean = signInTolimp.getpBean();


            Intent intent = new Intent(context, ProofInSchoolDetailTabs.class);

            //加载标题
            intent.putExtra("pageTitle", "申请详情");
            intent.putExtra("procId", bean.getProceessId());
            //流程类型
            intent.putExtra("procTypeName", "在校证明");
            intent.putExtra("detailModel", bean);
            ProofInSchoolListActivity.this.startActivityForResult(intent, 1);

        }
    }
    public void noDataUI(List<?> mDataList) {
        // A null or empty list hides the RecyclerView and shows the empty-state layout; otherwise
        // the RecyclerView is shown and the empty-state layout is hidden.
        if (mDataList != null && mDataList.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onError(String code, String message) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }
}
