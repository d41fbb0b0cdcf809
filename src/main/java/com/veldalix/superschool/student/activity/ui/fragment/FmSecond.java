/*
 * Shows a paged list of circle topics for one fixed category and handles likes and replies on its
 * rows. refresh and loadMore set allPage and ask CircleDataManager for that page with the tag all;
 * onSuccess then replaces or appends rows depending on the page number. A like click stores the
 * row in currentPosition and sends a request tagged like, and its success updates that row
 * locally. onError steps the page back so that a failed load-more can be retried.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.DividerDecoration;

public class FmSecond extends BaseListFragment {

    private CircleAdapter allAdapter;
    private RefreshLayout refreshLayout;
    /**
     * The page to request, which is also the page a pending response belongs to; it starts at 1
     * and every refresh resets it.
     */
    private int allPage = 1;

    @Override
    protected void initView() {
        super.initView();
        // The adapter starts with no data, so rows first appear on the first successful response.
        allAdapter = new CircleAdapter(null);
        setAdapter(allAdapter);
        addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_f8f8f8), 20));
    }

    public void setLikeList(List<String> likes) {
        allAdapter.setList(likes);
    }

    @Override
    protected void addListener() {
        super.addListener();
        allAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, CircleDetailActivity.class);
                // The cast selects the Serializable overload of putExtra, stored under the key
                // item.
                intent.putExtra("item", (Serializable) allAdapter.getItem(position));
                startActivity(intent);
            }
        });
        allAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopIc item = allAdapter.getItem(position);
                if(view.getId() == R.id.ll_ic_like) {
                    // The like response carries no position, so the row is remembered here for
                    // onSuccess to update.
                    currentPosition = position;
                    CircleDataManager.getInstance().likeCircle(context, "like", item.getInfoNumber(), FmSecond.this);
                } else if(view.getId() == R.id.ll_ic_comment){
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
        allPage = 1;
        CircleDataManager.getInstance().getCircleList(context, "all", "二手圈", allPage, this);
    }

    @Override
    protected void loadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Incremented before the request; if it fails, onError steps back, so going from page 2 a
        // failed load leaves 2 and the next load-more asks for 3 again.
        allPage++;
        CircleDataManager.getInstance().getCircleList(context, "all", "二手圈", allPage, this);
    }

    private int currentPosition;


    @Override
    public void onSuccess(Object result, String arg) {
        // One callback serves refresh, load-more and like responses, so both spinners are stopped
        // whatever the tag.
        if (null != refreshLayout) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if ("all".equals(arg)) {
            List<TopIc> ics = (List<TopIc>) result;
            // Page 1 means a refresh, so its rows replace the list; later pages are appended.
            if (allPage == 1) allAdapter.setNewData(ics);
            else allAdapter.addData(ics);

        } else if ("like".equals(arg)) {
            TopIc item = allAdapter.getItem(currentPosition);
            List<String> likes = allAdapter.getList();
            // The adapter may not have a like list yet, so an empty one is started.
            if (null == likes) likes = new ArrayList<>(0);
            likes.add(item.getInfoNumber());
            allAdapter.setList(likes);
            // The count goes up by one locally instead of being reloaded, and only that row is
            // rebound.
            item.setThumbCount(item.getThumbCount() + 1);
            allAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void onError(String msg, String arg) {
        super.onError(msg, arg);
        // Only loads past the first page roll back, so the page never drops below 1.
        if ("all".equals(arg) && allPage > 1) {
            allPage--;
        }
    }
}
