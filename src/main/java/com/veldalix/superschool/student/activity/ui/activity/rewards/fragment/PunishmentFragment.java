/*
 * Lists the student's punishment records with pull-to-refresh and load-more paging. Punishmentlmpl
 * is created in createPresenter and shared with the presenter, and it holds the page number and
 * the last fetched page (getcList). Every load goes through iLibPresenter.fetch, and hideLoading
 * handles the outcome by its status string. On success it merges the page into mList and shows
 * either the list or the empty layout. The refresh and load-more listeners record the gesture in
 * upAndDown and refreshLay, so hideLoading can close the right animation and undo a page step.
 * Tapping a row opens a generic detail screen with data built by the same controller.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.study.JiangChengChufenAdapter;
import com.veldalix.superschool.student.activity.db.bean.study.Chufen;
import com.veldalix.superschool.student.activity.lmpl.Punishmentlmpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;

public class PunishmentFragment extends GTBaseFragment implements ILibView {

    @BindView(R.id.common_head_lay)
    LinearLayout headLay;
    @BindView(R.id.common_list)
    ListView listV;

    /**
     * Shown in place of the list when there is nothing to display; it is looked up by id in init
     * instead of being bound.
     */
    LinearLayout nodataLay;//无数据时的布局

    /**
     * Set only by the refresh and load-more listeners, so it stays null until the user drags and
     * the first load closes no animation.
     */
    public RefreshLayout refreshLay;    // 刷新 加载对象
    /**
     * hideLoading uses this both to choose finishRefresh or finishLoadMore and to decide whether a
     * failed or empty page steps the page number back.
     */
    public int upAndDown = 0;//0 初始一次调用，1 向下 ，2 向上

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;



    /**
     * Holds the rows gathered across pages; it is cleared when page 1 comes back and handed whole
     * to the adapter after each successful load.
     */
    private List<Chufen> mList;
    /**
     * controller
     */
    Punishmentlmpl jiangChengChufenImpl;
    JiangChengChufenAdapter adapter;

    /**
     * Message 1 starts a fetch on the thread that created the fragment; any other what value is
     * ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    iLibPresenter.fetch(); //调用model数据
                    break;

            }
        }
    };


    public static PunishmentFragment newInstance() {

        return new PunishmentFragment();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field as well as passed to the presenter, so the fragment reads and sets
        // paging on the same object the presenter was built with.
        jiangChengChufenImpl = new Punishmentlmpl();
        return new ILibPresenter<ILibView>(jiangChengChufenImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this, view);
        headLay.setVisibility(View.GONE);
        // Created before any fetch, so hideLoading always has a list to clear and fill.
        mList = new ArrayList<>();
        nodataLay = view.findViewById(R.id.nodata_lay);

        adapter = new JiangChengChufenAdapter(context);
        listV.setAdapter(adapter);


        handler.sendEmptyMessage(1);   //通知走网络请求
        iLibPresenter.fetch(); //调用model数据

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 1;
                // A refresh goes back to page 1, which makes hideLoading clear mList before adding
                // the new rows.
                jiangChengChufenImpl.setPageNum(1);
                iLibPresenter.fetch(); //调用model数据
            }
        });
        //上拉
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                // Load more asks for the next page, for example page 3 after page 2. If that load
                // fails or returns nothing, hideLoading sets the page back to 2.
                jiangChengChufenImpl.setPageNum(jiangChengChufenImpl.getPageNum() + 1);
                iLibPresenter.fetch(); //调用model数据
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's current data, which is mList in the order the
                // pages arrived.
                Chufen item = adapter.getLi().get(position);
                Intent intent = new Intent(context, BaseActivityInfoDetail.class);
                intent.putExtra("pageTitle", "处分详情");
                // The detail screen gets a title and the model that buildDetailData returns for
                // this item with 0.
                intent.putExtra("detailModel", jiangChengChufenImpl.buildDetailData(item, 0));
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String method, List<?> list) {
        // The loading dialog is closed on every outcome, before the status is checked.
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // Closes only the animation the last gesture started, after a 100 ms delay.
            if (upAndDown == 1) {
                refreshLay.finishRefresh(100);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(100);
            }
        }
        // On "err", a failed load-more undoes its page step so the next pull asks for the same
        // page again; for example, page 3 fails and the page goes back to 2.
        if ("err".equals(status)) {
            if (upAndDown == 2 && jiangChengChufenImpl.getPageNum() > 1) {
                jiangChengChufenImpl.setPageNum(jiangChengChufenImpl.getPageNum() - 1);
            }
            // On error, the empty layout is decided from the controller's last fetched page.
            noDataUI(jiangChengChufenImpl.getcList());
        } else if ("ok".equals(status)) {

            // Page 1 means a fresh list, either the first load or a refresh, so the rows are
            // replaced instead of appended.
            if (jiangChengChufenImpl.getPageNum() == 1) {
                mList.clear();
            }

            // An empty load-more page steps the page number back so the same page is asked for again.
            if (jiangChengChufenImpl.getcList().size() > 0) {
                mList.addAll(jiangChengChufenImpl.getcList());
            } else if (upAndDown == 2 && jiangChengChufenImpl.getPageNum() > 1) {
                jiangChengChufenImpl.setPageNum(jiangChengChufenImpl.getPageNum() - 1);
            }
            // The adapter always receives the whole accumulated list, not just the page that
            // arrived.
            adapter.setData(mList);
            noDataUI(mList);

        }

    }


    /**
     * Shows the list when the given list is non-null and non-empty; otherwise it shows the no-data
     * layout, so null counts as empty.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }


}
