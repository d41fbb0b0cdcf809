/*
 * Shows the whole-school circle feed as a paged list that supports liking and commenting. refresh
 * and loadMore set the page number and ask CircleDataManager for that page. The manager answers
 * through onSuccess or onError with a tag: "all" for list pages and "like" for a like request.
 * Liked ids come from FmCircle through setLikeList, possibly before initView has run, so they are
 * stored and handed to the adapter once it exists. currentPosition links a like request to the row
 * that is updated when the request succeeds.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListFragment;
import com.veldalix.superschool.student.activity.base.adapter.CircleAdapter;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.veldalix.superschool.student.activity.model.data.CircleDataManager;
import com.veldalix.superschool.student.activity.ui.activity.circle.CircleDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.DividerDecoration;

/**
 * 全校圈列表
 */

public class FmAll extends BaseListFragment {
    private CircleAdapter allAdapter;
    private List<String> likeList;
    /**
     * Page of the latest list request; it starts at 1, and a failed load-more rolls it back.
     */
    private int allPage = 1;
    private RefreshLayout refreshLayout;
    private int currentPosition;//当前操作的位置

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts with no data, and the first refresh fills it.
        allAdapter = new CircleAdapter(null);
        // Applies a like list that arrived before this page's view was created.
        if (likeList != null) {
            allAdapter.setList(likeList);
        }
        setAdapter(allAdapter);
        addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_f8f8f8), 20));
    }

    /**
     * Receives the ids the user has already liked. FmCircle passes them in once its like list
     * loads, which may be before this page's view exists; initView then hands them on.
     */
    public void setLikeList(List<String> list) {
        likeList = list;
        if (allAdapter != null) {
            allAdapter.setList(list);
        }
    }

    @Override
    protected void addListener() {
        super.addListener();
        allAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                // The item is cast to Serializable so that the Serializable putExtra overload is
                // chosen.
                intent.putExtra("item", (Serializable) allAdapter.getItem(position));
                startActivity(intent);
            }
        });

        allAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopIc item = allAdapter.getItem(position);
                // A like tap shows a loading dialog, stores the row and sends the request;
                // onSuccess finishes the work under tag "like".
                if (view.getId() == R.id.ll_ic_like) {
                    DialogUtils.showLoadingDialog(context, "加载中");
                    currentPosition = position;
                    CircleDataManager.getInstance().likeCircle(context, "like", item.getInfoNumber(), FmAll.this);
                } else if (view.getId() == R.id.ll_ic_comment) {
                    Intent intent = new Intent(context, CircleDetailActivity.class);
                    intent.putExtra("item", item);
                    intent.putExtra("arg", "reply");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void refresh(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
        allPage = 1;
        CircleDataManager.getInstance().getCircleList(context, "all", "全校圈", allPage, this);
    }

    @Override
    protected void loadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // The page is raised before the request. If page 3 fails, onError sets it back to 2, so
        // the next load-more asks for page 3 again.
        allPage++;
        CircleDataManager.getInstance().getCircleList(context, "all", "全校圈", allPage, this);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        // refreshLayout stays null until the first refresh or load-more; both finish calls are
        // made whichever operation ran.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if ("all".equals(tag)) {
            List<TopIc> list = (List<TopIc>) data;
            // Page 1 replaces the adapter data, and later pages are appended.
            if (allPage == 1) {
                allAdapter.setNewData(list);
            } else {
                allAdapter.addData(list);
            }
        } else if ("like".equals(tag)) {
            // The row is found by the position stored when the like was tapped.
            TopIc item = allAdapter.getItem(currentPosition);
            List<String> list = allAdapter.getList();
            // The adapter may not have a like list yet, so a new one is created to hold this id.
            if (list == null) {
                list = new ArrayList<>(0);
            }
            list.add(item.getInfoNumber());
            allAdapter.setList(list);
            // The count is raised locally instead of reloaded, and only that row is redrawn.
            item.setThumbCount(item.getThumbCount() + 1);
            allAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);
        // Only a failed list request on a page above 1 is rolled back, so page 1 never drops to 0.
        if ("all".equals(tag) && allPage > 1) {
            allPage--;
        }
        DialogUtils.cencelLoadingDialog();
    }
}
