/*
 * Shows one paged, pull-to-refresh list in one of two modes chosen by the "sign" intent extra:
 * dormitory assessment records for "dormitoryAssess" (request flag 6) or the user's bulletins for
 * "myBulletin" (flag 7). init puts the tag, page number and flag on the shared
 * CheckOutManageListlimp and then calls the presenter's fetch. Results come back through
 * responseSuccess, which fills the matching list and adapter, and hideLoading closes the refresh
 * or load-more animation. Tapping a row opens DormitoryDetailActivity with the same sign and that
 * row's id.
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
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter.DormitoryAssessManaeListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter.MyBulletinListAdapter;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DormitoryAssessBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MyBulletinvBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp.CheckOutManageListlimp;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.response.DormitoryListResponse;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.response.MyBulletinListResponse;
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

/**
 * 寝室考核管理列表
 */
public class DormitoryAssessManageListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.top_right)
    LinearLayout top_right;

    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;

    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;

    /**
     * Shared request holder whose tag, flag and page number decide what each fetch loads;
     * responseSuccess reads its page number back to tell a first page from a later one.
     */
    CheckOutManageListlimp signInTolimp;
    private String sign;

    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout sl_alq_sign_into_refreshLayout;


    /**
     * Created only in "dormitoryAssess" mode; in "myBulletin" mode it stays null.
     */
    private DormitoryAssessManaeListAdapter workLogListAdapter;//寝室考核记录

    private MyBulletinListAdapter myBulletinListAdapter;//我的通报


    /**
     * The assessment adapter is built on this same list instance, so rows are changed in place and
     * then announced with notifyDataSetChanged.
     */
    private List<DormitoryAssessBean> mDataList = new ArrayList<>();
    /**
     * Backing list of the bulletin adapter, shared with it the same way mDataList is shared with
     * the assessment adapter.
     */
    private List<MyBulletinvBean> myBulletinvBeansList = new ArrayList<>();

    private List<String> sLsst = new ArrayList<>();
    private boolean isVisible = false;
    private String id;


    @Override
    public void onSuccess(Object data, String tag) {
    }

    /**
     * Flag 6 answers fill the assessment list and every other flag fills the bulletin list; a
     * response that is null or of the wrong class for its branch is ignored.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResponseData, int flag) {
        if (flag == 6) {
            if (baseResponseData == null || !(baseResponseData instanceof DormitoryListResponse)) {
                return;
            }
            DormitoryListResponse bean = (DormitoryListResponse) baseResponseData;
            if (bean == null) {
                return;
            }
            List<DormitoryAssessBean> list = bean.getDatas();

            // Page 1 means a first load or a pull-to-refresh, so old rows are dropped first: a
            // refresh clears and refills, and a following load-more asks for page 2 and appends
            // after those rows.
            if (signInTolimp.getPageNum() == 1) {
                mDataList.clear();
            }
            // A null page adds no rows; the rows shown and the empty state are still refreshed.
            if (list != null) {
                mDataList.addAll(list);
            }
            // Re-checked after every page, so an empty first page switches to the no-data view.
            noDataUI(mDataList);
            workLogListAdapter.notifyDataSetChanged();
        } else {
            if (baseResponseData == null || !(baseResponseData instanceof MyBulletinListResponse)) {
                return;
            }
            MyBulletinListResponse bean = (MyBulletinListResponse) baseResponseData;
            if (bean == null) {
                return;
            }
            List<MyBulletinvBean> list = bean.getDatas();

            if (signInTolimp.getPageNum() == 1) {
                myBulletinvBeansList.clear();
            }
            if (list != null) {
                myBulletinvBeansList.addAll(list);
            }
            noDataUI(myBulletinvBeansList);
            myBulletinListAdapter.notifyDataSetChanged();
        }
    }

    // 关联presenter
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so init and the listeners can set its tag, flag and page before each
        // fetch; the presenter wraps this same object.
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
    }

    @Override
    protected void init() {
        // Views are bound before anything below touches them.
        ButterKnife.bind(this);
        // The caller's "sign" extra picks the mode; a value other than the two checked below sets
        // up no header and no adapter.
        sign = getIntent().getStringExtra("sign");
        mDataList = new ArrayList<>();


        signInTolimp.setTAG(sign);
        // Each opening of the screen starts from page 1.
        signInTolimp.setPageNum(1);
        if (sign.equals("dormitoryAssess")) {//寝室考核
            initHead("寝室考核", 1, 0);
            signInTolimp.setFlg(6);
            iLibPresenter.fetch();
            workLogListAdapter = new DormitoryAssessManaeListAdapter(this, R.layout.check_out_list_item_main, mDataList, sign);

            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_alq_query.setLayoutManager(manager);
            rv_alq_query.setAdapter(workLogListAdapter);

            workLogListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes mDataList directly because the adapter was built on that
                    // same list.
                    DormitoryAssessBean mb = mDataList.get(position);
                    Intent intent = new Intent(context, DormitoryDetailActivity.class);
                    // The detail screen reads "sign" and "listId" to choose its labels and load
                    // this record.
                    intent.putExtra("sign", sign);
                    intent.putExtra("listId", mb.getId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

        }
        if (sign.equals("myBulletin")) {//我的通报
            initHead("考核通报", 1, 0);

            signInTolimp.setFlg(7);
            iLibPresenter.fetch();
            myBulletinListAdapter = new MyBulletinListAdapter(this, R.layout.check_out_list_item_main, myBulletinvBeansList, sign);

            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_alq_query.setLayoutManager(manager);
            rv_alq_query.setAdapter(myBulletinListAdapter);

            myBulletinListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    MyBulletinvBean mb = myBulletinvBeansList.get(position);
                    Intent intent = new Intent(context, DormitoryDetailActivity.class);
                    intent.putExtra("sign", sign);
                    intent.putExtra("listId", mb.getId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

        }


        /**
         * 刷新
         */
        sl_alq_sign_into_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refreshLay and upAndDown tell hideLoading which animation to finish: 1 for
                // refresh, 2 for load-more.
                refreshLay = refreshlayout;
                upAndDown = 1;
                // Back to page 1 so responseSuccess clears the list; the flag is set again from
                // sign because one request object serves both modes.
                signInTolimp.setPageNum(1);
                if (sign.equals("myBulletin")) {
                    signInTolimp.setFlg(7);
                } else if (sign.equals("dormitoryAssess")) {
                    signInTolimp.setFlg(6);
                }
                iLibPresenter.fetch();
            }
        });

        /**
         * 加载
         */
        sl_alq_sign_into_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                // Next page: with page 3 already shown, this asks for page 4 and its rows are
                // appended.
                signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                if (sign.equals("myBulletin")) {
                    signInTolimp.setFlg(7);
                } else if (sign.equals("dormitoryAssess")) {
                    signInTolimp.setFlg(6);
                }
                iLibPresenter.fetch();
            }
        });
        // mDataList is still empty here, so the no-data view shows until the first response
        // arrives.
        noDataUI(mDataList);
    }


    @Override
    public void showLoading() {

    }

    /**
     * Finishes whichever animation the last gesture started, after a 500 ms delay, and shows the
     * type text as a toast when code is "err".
     */
    @Override
    public void hideLoading(String code, String type, List<?> datas) {
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

        if (code.equals("err")) {
            toast(type);
        }
    }

    /**
     * A null or empty list hides the recycler and shows the no-data layout; otherwise the reverse.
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
    public void onError(String response, String type) {
        // Only dismisses the loading dialog; the refresh and load-more animations are closed in
        // hideLoading.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
