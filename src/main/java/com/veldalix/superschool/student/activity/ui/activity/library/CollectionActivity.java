/*
 * Shows the signed-in user's collected library books in a pull-to-refresh, pageable list, and lets
 * a row's slide menu delete an entry. One Borrowlimp object holds the request state (page number,
 * flag and item id); each action sets that state and then calls iLibPresenter.fetch(). Replies
 * come back through responseSuccess, which tells list pages from delete results by their response
 * type. A successful delete removes the row locally, and a reload happens only if that removal
 * throws. hideLoading closes the refresh or load-more animation chosen by the last gesture.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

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
import com.veldalix.superschool.student.activity.bean.responseBean.DeleteResponse;
import com.veldalix.superschool.student.activity.bean.responseBean.LibrayQueryResponse;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.Borrowlimp;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.CollectionAdapter;
import com.veldalix.superschool.student.activity.widget.SlideRecyclerView;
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
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.utils.LKToastUtil;

public class CollectionActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {


    @BindView(R.id.sl_ac_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_ac_query)
    SlideRecyclerView rv_alq_query;
    @BindView(R.id.lv_ac_nodata)
    LinearLayout nodataLay;

    /**
     * Shared request state for every fetch: callers must set page and flag on it before each
     * iLibPresenter.fetch().
     */
    private Borrowlimp myLibrarylimp;
    /**
     * Backing list handed to the adapter; it is changed in place, so the adapter keeps seeing the
     * same instance.
     */
    private List<LibrayQueryEntity> mDataList;
    private CollectionAdapter myLibrayAdapter;
    /**
     * Adapter position of the row being deleted, read back when the DeleteResponse arrives.
     */
    private int mPosition;
    /**
     * Page number saved before a delete and restored after it, so a later load-more continues from
     * where the list was.
     */
    private int mPageNum;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Created here, not in init, because the presenter is built around it and init later
        // drives it through this field.
        myLibrarylimp = new Borrowlimp(this, this);
        return new ILibPresenter<>(myLibrarylimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_collection);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的收藏",1,0);
        mDataList = new ArrayList<>();
        myLibrayAdapter = new CollectionAdapter(this, R.layout.adapter_collection_list, mDataList);
        myLibrayAdapter.setOnDeleteClickListener(new CollectionAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position, String id) {
                // Records the row, puts id and flag 5 on the shared request object and fetches.
                // The current page is saved first because setPageNum(1) overwrites it for this
                // request.
                mPosition = position;
                DialogUtils.showLoadingDialog(context, "正在删除...");
                myLibrarylimp.setId(id);
                mPageNum = myLibrarylimp.getPageNum();
                myLibrarylimp.setPageNum(1);
                myLibrarylimp.setFlg(5);
                iLibPresenter.fetch();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(myLibrayAdapter);

        // First load: page 1 with flag 4, the same setup pull-to-refresh uses.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        myLibrarylimp.setPageNum(1);
        myLibrarylimp.setFlg(4);
        iLibPresenter.fetch();

        myLibrayAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen with the chosen entry under "BOOK_DATA" and "IS_SC" set
                // to true.
                LibrayQueryEntity queryEntity = mDataList.get(position);
                Intent intent = new Intent(CollectionActivity.this, LibraryDetialActivity.class);
                intent.putExtra("BOOK_DATA", queryEntity);
                intent.putExtra("IS_SC", true);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Keeps the layout and the gesture kind (1 = refresh) so hideLoading knows which
                // animation to finish.
                refreshLay = refreshlayout;
                upAndDown = 1;
                myLibrarylimp.setPageNum(1);
                myLibrarylimp.setFlg(4);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                // Gesture kind 2 = load more; the page advances from its current value, for
                // example from 2 to 3.
                upAndDown = 2;
                myLibrarylimp.setFlg(4);
                myLibrarylimp.setPageNum(myLibrarylimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String TAG, String msg, List<?> data) {
        // Finishes only the animation of the last gesture, with a 500 ms delay. On the initial
        // load neither listener has run, so neither branch is taken.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int method) {
        if (data != null && data instanceof LibrayQueryResponse) {
            LibrayQueryResponse queryResponse = (LibrayQueryResponse) data;
            if (queryResponse == null) return;
            List<LibrayQueryEntity> datas = queryResponse.getDatas();
            // Page 1 replaces the list and later pages append. For example, with 10 rows shown,
            // page 2 returning 10 more gives 20 rows. An empty page 1 clears the list.
            if(myLibrarylimp.getPageNum() == 1){
                mDataList.clear();
            }
            if (null != datas && datas.size() > 0) {
                mDataList.addAll(datas);
            }
            noDataUI(mDataList);
            myLibrayAdapter.notifyDataSetChanged();
        } else if (data != null && data instanceof DeleteResponse) {
            // Puts back the page number that was saved when the delete started.
            myLibrarylimp.setPageNum(mPageNum);
            try {
                myLibrayAdapter.removeItem(mPosition);
                LKToastUtil.showToastShort("删除成功");
            } catch (Exception e) {
                // If removing the row locally fails, the whole list is reloaded from page 1
                // instead.
                myLibrarylimp.setPageNum(1);
                myLibrarylimp.setFlg(4);
                iLibPresenter.fetch();
            }
            noDataUI(mDataList);
            myLibrayAdapter.notifyDataSetChanged();
            // Closes the slide menu that was left open on the deleted row.
            rv_alq_query.closeMenu();
        }
    }

    /**
     * Shows the empty-state layout instead of the list when the list is null or has no items.
     */
    public void noDataUI(List<?> list) {
        if (list == null || list.size() <= 0) {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        } else {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }
    }

}
