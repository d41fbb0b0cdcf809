/*
 * Shows a pull-to-refresh, paged list of evaluations fetched from EvaluateDataManager with the "1"
 * argument and tag "waitList". The fragment passes itself as the callback, so results come back to
 * onSuccess or onError. The shared page counter decides whether a result replaces the list or is
 * appended. Tapping a row opens EvaluateInfoActivity with that row's bean in the "eva" extra.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.model.data.oto.EvaluateDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 已评价fragment
 */

public class FmFinishEvaluate extends BaseFragment {

    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.mrl_evaluate)
    MyRefreshLayout mrlEvaluate;
    private BaseQuickAdapter<EvaluationListBean, BaseViewHolder> evaAdapter;
    /**
     * One-based number of the last page requested. Load-more increments it before the request,
     * refresh resets it to 1, and onError rolls a failed load-more back.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_store_evaluate;
    }

    @Override
    protected void loadData() {
        // Requests whatever page the counter holds. On a fresh fragment that is page 1, so
        // onSuccess replaces the adapter data.
        EvaluateDataManager.getInstance().getEvaluateList(context, "1", "waitList", page, this);
    }

    @Override
    protected void initView() {


        evaAdapter = new BaseQuickAdapter<EvaluationListBean, BaseViewHolder>(R.layout.item_oto_finish_evaluate) {
            @Override
            protected void convert(BaseViewHolder helper, EvaluationListBean item) {
                helper.setText(R.id.tv_store_name, item.getOrderManager().getMerchantName());
                helper.setText(R.id.tv_order_state, item.getModifyTime());
                helper.setText(R.id.tv_content, item.getContent());
                // The store icon is loaded as a circle, with default_good_square shown as the
                // placeholder.
                GlideUtils.loadCircle(context, item.getOrderManager().getIconPictures(), (ImageView) helper.getView(R.id.iv_store_icon), R.mipmap.default_good_square);
                RatingBar ratingBar = helper.getView(R.id.rb_star);
                ratingBar.setRating(item.getScore());
            }
        };
        rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        rvEvaluate.setAdapter(evaAdapter);
        evaAdapter.bindToRecyclerView(rvEvaluate);
        // The empty layout is displayed whenever the adapter holds no items, for example after a
        // page-1 result with an empty list.
        evaAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
    }

    @Override
    protected void addListener() {
        evaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, EvaluateInfoActivity.class);
                // The cast requires EvaluationListBean to implement Serializable; otherwise this
                // throws ClassCastException at click time.
                intent.putExtra("eva", (Serializable) evaAdapter.getItem(position));
                startActivity(intent);
            }
        });
        mrlEvaluate.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so onSuccess sees page > 1 and appends
                // the result.
                page++;
                EvaluateDataManager.getInstance().getEvaluateList(context, "1", "waitList", page, FmFinishEvaluate.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                EvaluateDataManager.getInstance().getEvaluateList(context, "1", "waitList", page, FmFinishEvaluate.this);
            }
        });
    }

    @Override
    public void onError(String error, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(error);
        // Undo the load-more increment: if loading page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again. A failed page-1 refresh keeps page at 1.
        if (page > 1) {
            page--;
        }
        mrlEvaluate.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Results carrying any other tag are ignored.
        if ("waitList".equals(tag)) {
            List<EvaluationListBean> list = (List<EvaluationListBean>) result;
            // Page 1 comes from the initial load or a refresh and replaces the list. Any later
            // page is appended, e.g. page 2 adds its items after those of page 1.
            if (page == 1) {
                evaAdapter.setNewData(list);
            } else {
                evaAdapter.addData(list);
            }
            // Both indicators are stopped, because this callback cannot tell whether a refresh or
            // a load-more started the request.
            mrlEvaluate.finishRefreshAndLoadMore();
        }
    }
}
