/*
 * Lists letters from LibraryManager.listletter as a paged list with pull-to-refresh and load-more,
 * reusing the collection screen's layout. Every request asks for one page with the same fixed
 * string argument and the tag "list", and passes this fragment as the callback. loadData, refresh
 * and load-more all share currentPage: it is advanced before each load-more and stepped back on
 * failure. mDataList holds the rows that MailAdapter draws.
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
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.ui.activity.library.MailDetialActviity;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.MailAdapter;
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
import lib.goaltall.core.widget.TitleView;

public class ReceiveMailFragment extends BaseFragment {

    @BindView(R.id.rv_ac_query)
    SlideRecyclerView rv_alq_query;

    @BindView(R.id.lv_ac_nodata)
    LinearLayout nodataLay;

    @BindView(R.id.sl_ac_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MailAdapter mailAdapter;
    private List<LetterListEntity> mDataList;
    /**
     * 1-based page of the most recent request; while it is 1, the next successful reply replaces
     * the existing rows.
     */
    private int currentPage = 1;
    private int mPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        mDataList = new ArrayList<>();
        // Built over mDataList; onSuccess changes that list and then calls notifyDataSetChanged.
        mailAdapter = new MailAdapter(getActivity(), R.layout.adapter_mail, mDataList, false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(mailAdapter);
        mailAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // pos indexes mDataList directly. The letter goes to the detail screen under the
                // "BOOK_DATA" key, which compiles only because LetterListEntity is Serializable or
                // Parcelable.
                LetterListEntity bean = mDataList.get(pos);
                Intent intent = new Intent(getActivity(),MailDetialActviity.class);
                intent.putExtra("BOOK_DATA",bean);
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 without a loading dialog. The refresh layout's own
                // indicator stays until onSuccess or onError calls finishRefresh.
                currentPage=1;
                LibraryManager.getInstance().listletter(getActivity(), "list", currentPage, "已回复", ReceiveMailFragment.this);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request and stepped back in onError if it fails.
                currentPage++;
                LibraryManager.getInstance().listletter(getActivity(), "list", currentPage, "已回复", ReceiveMailFragment.this);
            }
        });

    }

    @Override
    protected void loadData() {
        // the inbox has no compose button: taken off when the inbox is shown (the pager makes this
        // page's view at once, beside the outbox)
        ((TitleView) getActivity().findViewById(R.id.title_top)).gRightListener();
        DialogUtils.showLoadingDialog(context, "正在加載...");
        // Uses currentPage as it stands, which is 1 on a fresh fragment.
        LibraryManager.getInstance().listletter(getActivity(), "list", currentPage, "已回复", this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String error, String debug) {
        // Both finish calls run on every failure, whichever gesture started the request, so
        // neither indicator is left running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // No tag check is needed, because every request here is tagged "list". Example: a
        // load-more from page 4 to 5 fails and currentPage returns to 4; a failed page 1 stays at
        // 1.
        if (currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(error);
    }

    @Override
    public void onSuccess(Object s, String debug) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("list", debug)) {
            List<LetterListEntity> dataList = null;
            try {
                // A reply that is not a List throws ClassCastException here and leaves dataList
                // null; the cast does not check element types.
                dataList = (List<LetterListEntity>) s;
            } catch (Exception e) {

            }
            // A page-1 reply replaces existing rows; an empty later page or a failed page keeps them.
            if (currentPage == 1 && dataList != null) {//刷新
                mDataList.clear();
            }
            // Example: page 1 with 3 letters clears the list, then adds 3; page 2 with 0 letters
            // changes nothing.
            if(dataList!=null&&dataList.size()>0){
                if (dataList != null && dataList.size() > 0) {
                    mDataList.addAll(dataList);
                }
            }
            // Runs after every "list" reply, so an empty first page switches to the empty-state
            // layout.
            noDataUI(mDataList);
            mailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list hides the list and shows nodataLay; any row reverses that.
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

}
