/*
 * Lists posts of the "迎新专题" type in pages and handles likes on them. refresh and loadMore set
 * welPage and ask CircleDataManager for that page under the tag "all", and onSuccess replaces the
 * list for page 1 and appends to it otherwise. A like tap records the row in currentPosition and
 * sends a "like" request; when it succeeds, the post's number is added to the adapter's like list
 * and the count is raised locally. onError undoes a failed page step.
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

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.DividerDecoration;

/**
 * 迎新专题列表: the circle's third tab, posts of type "迎新专题" (as CircleAddTopic and
 * CircleHomeImpl name it), shown and liked like the other two tabs.
 */
public class FmWel extends BaseListFragment {

    private CircleAdapter welAdapter;
    private RefreshLayout refreshLayout;
    private int welPage = 1;
    /**
     * Ties a like reply back to its row; it is set on each like tap and read when the answer
     * arrives.
     */
    private int currentPosition;

    @Override
    protected void initView() {
        super.initView();
        // Starts empty; the rows arrive through onSuccess.
        welAdapter = new CircleAdapter(null);
        setAdapter(welAdapter);
        addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_f8f8f8), 20));
    }

    @Override
    protected void addListener() {
        super.addListener();
        welAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                intent.putExtra("item", welAdapter.getItem(position));
                startActivity(intent);
            }
        });
        welAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopIc item = welAdapter.getItem(position);
                if (view.getId() == R.id.ll_ic_like) {
                    currentPosition = position;
                    CircleDataManager.getInstance().likeCircle(context, "like", item.getInfoNumber(), FmWel.this);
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
        // CircleBoard calls refresh(null), so this may be null; onSuccess checks it before
        // stopping the animations.
        this.refreshLayout = refreshLayout;
        welPage = 1;
        CircleDataManager.getInstance().getCircleList(context, "all", "迎新专题", welPage, this);
    }

    @Override
    protected void loadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // The page moves before the request and onError steps it back: with welPage at 3, loadMore
        // asks for 4, a failure drops it back to 3, and the next loadMore asks for 4 again.
        welPage++;
        CircleDataManager.getInstance().getCircleList(context, "all", "迎新专题", welPage, this);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        // Both animations are stopped on every success, whichever one was running.
        if (null != refreshLayout) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if ("all".equals(tag)) {
            List<TopIc> ics = (List<TopIc>) result;
            // Page 1 replaces the rows, so a refresh drops earlier pages; later pages append.
            if (welPage == 1) welAdapter.setNewData(ics);
            else welAdapter.addData(ics);
        } else if ("like".equals(tag)) {
            TopIc item = welAdapter.getItem(currentPosition);
            List<String> likes = welAdapter.getList();
            // A missing like list starts as a new empty one before the number is added.
            if (null == likes) likes = new ArrayList<>(0);
            likes.add(item.getInfoNumber());
            welAdapter.setList(likes);
            // The count goes up locally by one, without refetching the post.
            item.setThumbCount(item.getThumbCount() + 1);
            welAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);
        // Only a failed later page is rolled back; page 1 stays at 1, and a failed like changes
        // nothing here.
        if ("all".equals(tag) && welPage > 1) {
            welPage--;
        }
    }
}
