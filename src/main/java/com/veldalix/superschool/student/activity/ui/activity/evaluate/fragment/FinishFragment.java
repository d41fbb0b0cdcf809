/*
 * Shows the student's evaluations in the "已填报" state as a paged, pull-to-refresh ListView and
 * opens EvaluateInfoActivity for a tapped row. One EvaluateImpl, made in createPresenter, is both
 * the presenter's model and where request values go and results are read back. getEvaList writes a
 * flag, the page and the state into it and calls fetch. hideLoading then reads getStuWlist from
 * the same object. noDataUI chooses between the list and the empty view and ends whichever refresh
 * gesture is running.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.StuDemocraticAdapter;
import com.veldalix.superschool.student.activity.ui.activity.evaluate.EvaluateInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.entrty.welcome.FuDaoYuanList;
import lib.goaltall.core.common_moudle.model.EvaluateImpl;

public class FinishFragment extends GTBaseFragment implements ILibView {

    @BindView(R.id.common_list)
    ListView commonList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nodata_img)
    ImageView nodataImg;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;
    /**
     * Set in init and released in onDestroyView, so init must have run before the view is
     * destroyed or unbind hits a null.
     */
    Unbinder unbinder;

    private StuDemocraticAdapter evaluateAdapter;
    /**
     * Shared with the presenter built in createPresenter, so it must exist before getEvaList runs;
     * request values and the result list both pass through it.
     */
    private EvaluateImpl evaluateImpl;
    /**
     * Page index, 1-based, sent with each request; for example, two load-mores after a refresh
     * make it 3, and the next refresh sets it back to 1.
     */
    private int page = 1;

    public static FinishFragment newInstance() {
        FinishFragment fragment = new FinishFragment();
        // The Bundle is empty; the fragment takes no arguments, so setArguments only gives it a
        // non-null Bundle.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field before being wrapped, because getEvaList and hideLoading
        // reach it directly rather than through the presenter.
        evaluateImpl = new EvaluateImpl();
        return new ILibPresenter<>(evaluateImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_democratic_list);
    }

    @Override
    protected void init() {
        // Binding happens here, after setLayout has inflated view, so the @BindView fields are
        // null before init.
        unbinder = ButterKnife.bind(this, view);
        evaluateAdapter = new StuDemocraticAdapter(context);
        commonList.setAdapter(evaluateAdapter);
        // Pull-to-refresh fetches the filtered list from page 1 again, load-more its next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getEvaList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getEvaList();
            }
        });
        // position indexes the adapter's list directly, since the ListView adds no header rows
        // here.
        commonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(context, EvaluateInfoActivity.class);
                // The detail screen is opened with state 1, the same value UnFinishFragment
                // passes.
                it.putExtra("state", 1);
                // The element is cast to Serializable to travel in the Intent; a row type that is
                // not Serializable would throw ClassCastException here.
                it.putExtra("bean", (Serializable) evaluateAdapter.getLi().get(position));
                startActivity(it);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The first load runs when the base class calls lazyLoad; init itself starts no request.
        getEvaList();
    }

    /**
     * 获取已填报列表
     */
    private void getEvaList(){
        // All three values go onto the shared model before fetch(), so the request uses the
        // current page and the "已填报" state.
        evaluateImpl.setFlg(6);
        evaluateImpl.setPage(page);
        evaluateImpl.setState("已填报");
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context,"加载中...");
    }

    @Override
    public void hideLoading(String code, String errMsg, List<?> dataList) {
        DialogUtils.cencelLoadingDialog();
        // On "err" the list is treated as empty, which shows the no-data view and still stops the
        // refresh spinners; a code other than "err" or "ok_1" leaves the screen unchanged.
        if ("err".equals(code)){
            noDataUI(null);
        }else if ("ok_1".equals(code)){
            // 已填报列表
            List<FuDaoYuanList> sFinishList = evaluateImpl.getStuWlist();
            // setData receives the model's list as returned, whatever page was asked for.
            evaluateAdapter.setData(sFinishList);
            noDataUI(sFinishList);
        }
    }

    public void noDataUI(List<?> list){
        // Null and an empty list both count as no data, for example after an error.
        if (null == list || list.size() <= 0){
            commonList.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }else {
            commonList.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }
        // Both calls are made whichever gesture started the request, so neither indicator stays
        // spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields; a second call would throw IllegalStateException from the
        // binding class.
        unbinder.unbind();
    }
}
