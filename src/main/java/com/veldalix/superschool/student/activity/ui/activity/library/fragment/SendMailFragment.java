/*
 * Lists the letters returned by LibraryManager.listletter in a sliding list and opens
 * MailDetialActviity for a tapped letter. loadData fetches the current page behind a loading
 * dialog, pull-to-refresh and the refreshData hook reload page 1, and load-more asks for the next
 * page. Every reply is tagged list and lands in onSuccess or onError. currentPage is shared by
 * these paths: page 1 replies replace mDataList, later pages append to it, and a failed later page
 * rolls the counter back.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.library.LetterListEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.ui.activity.library.MailDetialActviity;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.MailAdapter;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.SlideRecyclerView;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

public class SendMailFragment extends BaseFragment implements RefreshDataInterface {
    @BindView(R.id.sl_ac_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_ac_query)
    SlideRecyclerView rv_alq_query;
    @BindView(R.id.lv_ac_nodata)
    LinearLayout nodataLay;

    private int currentPage = 1;

    private List<LetterListEntity> mDataList;
    private MailAdapter mailAdapter;
    private int mPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        // Hands this fragment to RefreshDataUtil as a RefreshDataInterface, so a caller holding
        // that utility can invoke refreshData below.
        RefreshDataUtil.getInstance().setRefreshData(this);

        mDataList = new ArrayList<>();
        mailAdapter = new MailAdapter(getActivity(), R.layout.adapter_mail, mDataList,true);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(mailAdapter);

        mailAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mDataList directly, which is the same list instance the adapter
                // was built with.
                LetterListEntity data = mDataList.get(position);
                Intent intent = new Intent(getActivity(), MailDetialActviity.class);
                // The whole LetterListEntity is passed under BOOK_DATA for the detail screen to
                // read.
                intent.putExtra("BOOK_DATA", data);
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so onSuccess clears the list before adding
                // the reply.
                currentPage = 1;
                LibraryManager.getInstance().listletter(getActivity(), "list", currentPage, null, SendMailFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; onError lowers it again if the load fails.
                currentPage++;
                LibraryManager.getInstance().listletter(getActivity(), "list", currentPage, null, SendMailFragment.this);
            }
        });

    }

    @Override
    protected void loadData() {
        DialogUtils.showLoadingDialog(context, "正在加載...");
        // currentPage starts at 1, so the first load fills the list from scratch.
        LibraryManager.getInstance().listletter(getActivity(), "list", currentPage, null, SendMailFragment.this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String message, String tag) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // Undoes the load-more increment: if page 3 fails, the counter returns to 2 and the next
        // load-more asks for 3 again. Page 1 is never lowered.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(message);

    }

    @Override
    public void onSuccess(Object data, String tag) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("list", tag)) {
            List<LetterListEntity> lists = null;
            try {
                // If data is not a List, the cast throws. The exception is swallowed and lists
                // stays null, which is handled like an empty reply.
                lists = (List<LetterListEntity>) data;
            } catch (Exception e) {

            }
            // A page 1 reply replaces the list. Any later page is appended, so an empty later page
            // keeps what is already shown.
            if (currentPage == 1) {
                mDataList.clear();
            }
            if (null != lists && lists.size() > 0) {
                mDataList.addAll(lists);
            }
            // With an empty list, for example a page 1 reply with zero letters, the list is hidden
            // and the empty-data panel is shown.
            noDataUI(mDataList);
            mailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据请求返回的数据判断是否显示暂无数据页面
     */
    public void noDataUI(List<?> listdata) {
        if (null != listdata && listdata.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshData() {
        // Resets to page 1 and reloads, without the loading dialog that loadData shows.
        currentPage = 1;
        LibraryManager.getInstance().listletter(getActivity(), "list", currentPage, null, SendMailFragment.this);
    }

}
