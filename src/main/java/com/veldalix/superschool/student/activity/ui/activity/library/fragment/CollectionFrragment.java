/*
 * Shows collection entries from LibraryManager as a paged list with swipe-to-delete rows, plus
 * pull-to-refresh and load-more on a SmartRefreshLayout. Every request passes this fragment as the
 * callback with a tag, "list" or "delete", and onSuccess and onError branch on that tag.
 * currentPage holds the paging state: refresh resets it to 1 and load-more advances it. mDataList
 * holds the rows. A delete records the row position in mPosition when the button is clicked, so
 * that the success reply can remove that row.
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
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.ui.activity.library.LibraryDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.CollectionAdapter;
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

public class CollectionFrragment extends BaseFragment {
    @BindView(R.id.rv_ac_query)
    SlideRecyclerView rv_alq_query;

    @BindView(R.id.lv_ac_nodata)
    LinearLayout nodataLay;

    @BindView(R.id.sl_ac_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CollectionAdapter myLibrayAdapter;
    private List<LibrayQueryEntity> mDataList;
    /**
     * 1-based number of the most recently requested page; while it is 1, the next successful
     * "list" reply replaces the rows instead of appending to them.
     */
    private int currentPage=1;
    /**
     * Position of the row whose delete is in flight, read back when the "delete" reply succeeds.
     */
    private int mPosition;

    protected void initView() {
        mDataList = new ArrayList<>();
        // Built over mDataList; onSuccess changes that list and then calls notifyDataSetChanged.
        myLibrayAdapter = new CollectionAdapter(getActivity(),R.layout.adapter_collection_list,mDataList);
        myLibrayAdapter.setOnDeleteClickListener(new CollectionAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int postion, String id) {
                mPosition=postion;
                // The row id goes to the server, and the local row is removed only after a reply
                // tagged "delete" succeeds.
                DialogUtils.showLoadingDialog(context, "正在删除...");
                LibraryManager.getInstance().deleteCollention(getActivity(),id,CollectionFrragment.this,"delete");
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(myLibrayAdapter);
        myLibrayAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // pos indexes mDataList directly. The entity goes to the detail screen as the
                // "BOOK_DATA" extra with "IS_SC" set to true, which putExtra accepts only because
                // the entity type is Serializable or Parcelable.
                LibrayQueryEntity bean = mDataList.get(pos);
                Intent intent = new Intent(getActivity(),LibraryDetialActivity.class);
                intent.putExtra("BOOK_DATA",bean);
                intent.putExtra("IS_SC",true);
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
                // Pull-to-refresh shows no loading dialog; only loadData shows one.
                currentPage=1;
                LibraryManager.getInstance().listCollection(getActivity(), "list", currentPage, CollectionFrragment.this);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request and stepped back in onError if it fails.
                currentPage++;
                LibraryManager.getInstance().listCollection(getActivity(), "list", currentPage, CollectionFrragment.this);
            }
        });


    }

    protected void loadData() {
        // The first load uses whatever currentPage holds, which is 1 on a new fragment.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LibraryManager.getInstance().listCollection(getActivity(), "list", currentPage, this);
    }

    protected void addListener() {

    }

    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void onError(String error, String debug) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // Only "list" failures change the page: a failed delete, or a failed page 1, leaves
        // currentPage as it is.
        if (TextUtils.equals("list", debug) && currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(error);
    }

    @Override
    public void onSuccess(Object s, String debug) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", debug)) {
            List<LibrayQueryEntity> dataList = null;
            try {
                // The cast checks only that s is a List, not its element type, so a reply that is
                // not a List leaves dataList null.
                dataList = (List<LibrayQueryEntity>) s;
            } catch (Exception e) {

            }
            // A failed page leaves existing rows untouched; an empty page-1 refresh clears them.
            if(dataList!=null&&(dataList.size()>0||currentPage==1)){
                if (currentPage == 1) {//刷新
                    mDataList.clear();
                }
                if (dataList != null && dataList.size() > 0) {
                    mDataList.addAll(dataList);
                }
            }
            // Runs after every "list" reply, so a page-1 reply with 0 rows switches to the
            // empty-state layout.
            noDataUI(mDataList);
            myLibrayAdapter.notifyDataSetChanged();
        } else if (TextUtils.equals("delete", debug)) {
            LKToastUtil.showToastShort("删除成功");
            try {
                // An exception here, such as a stale position, reloads the list from page 1.
                myLibrayAdapter.removeItem(mPosition);
            } catch (Exception e) {
                currentPage=1;
                LibraryManager.getInstance().listCollection(getActivity(), "list", currentPage, this);
            }
            noDataUI(mDataList);
            myLibrayAdapter.notifyDataSetChanged();
            rv_alq_query.closeMenu();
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
