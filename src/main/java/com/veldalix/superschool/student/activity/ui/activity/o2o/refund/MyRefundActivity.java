/*
 * Lists the user's refunds in two tabs, pending and finished, each a BaseListFragment with its own
 * adapter and page counter. Each fragment's refresh and load-more callbacks set that tab's page
 * and ask OrderDataManager for a list, passing a tag ("waitList" or "historyList") and this
 * activity as the listener. onSuccess and onError use the tag to send the result to the right
 * adapter and page counter. Tapping a row opens RefundInfoActivity with that row's bean.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.refund;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListFragment;
import com.veldalix.superschool.student.activity.base.BasePageActivity;
import com.veldalix.superschool.student.activity.bean.oto.RefundBean;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的退款
 * <p>
 */

public class MyRefundActivity extends BasePageActivity {

    private BaseListFragment fmWait = new BaseListFragment();
    private BaseListFragment fmHistory = new BaseListFragment();

    private RefundAdapter waitAdapter;
    private RefundAdapter historyAdapter;

    private int waitPage = 1;
    private int historyPage = 1;

    @Override
    protected Fragment buildFragment(int position) {
        // Position 0 matches the first title from buildTitles, "待处理"; every other index gets the
        // history fragment, so the two methods must keep the same order.
        return position == 0 ? fmWait : fmHistory;
    }

    @Override
    protected List<String> buildTitles() {
        List<String> list = new ArrayList<>();
        list.add("待处理");
        list.add("已完成");
        return list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的退款");

        // Both adapters start with no data and are filled by onSuccess; addListener registers
        // click listeners on them, so they must be built here before that runs.
        waitAdapter = new RefundAdapter(null);
        fmWait.setAdapter(waitAdapter);
        fmWait.setEmptyView(R.layout.empty_oto_list);

        historyAdapter = new RefundAdapter(null);
        fmHistory.setAdapter(historyAdapter);
        fmHistory.setEmptyView(R.layout.empty_oto_list);

        setTabIndicatorColor(getValuesColor(R.color.color_ffc843));
        setTabTextColors(getValuesColor(R.color.color_404040), getValuesColor(R.color.color_ffc843));

        fmWait.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; if the request fails, onError
                // lowers it again so the same page is asked for next time.
                waitPage++;
                loadWaitList();
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1, which onSuccess treats as replacing the list rather
                // than appending to it.
                waitPage = 1;
                loadWaitList();
            }
        });
        fmHistory.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                historyPage++;
                loadHisList();
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                historyPage = 1;
                loadHisList();
            }
        });
    }

    @Override
    protected void addListener() {
        super.addListener();
        waitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, RefundInfoActivity.class);
                // The tapped row's bean is passed under the key "info", cast to Serializable for
                // the extra.
                intent.putExtra("info", (Serializable) waitAdapter.getItem(position));
                startActivity(intent);
            }
        });
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, RefundInfoActivity.class);
                intent.putExtra("info", (Serializable) historyAdapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    private void loadWaitList() {
        // The status filter 2,3,5 is the same set that convert shows with the submitted icon, and
        // the tag lets onSuccess route the reply to the pending tab.
        OrderDataManager.getInstance().getRefundList(context, "waitList", "2,3,5", waitPage, this);
    }

    private void loadHisList() {
        // The status filter 1,4,6,7 covers the finished refunds; convert shows any node outside
        // 2,3,5 with the finished icon.
        OrderDataManager.getInstance().getRefundList(context, "historyList", "1,4,6,7", historyPage, this);
    }

    /**
     * Any failed request stops the refresh and load-more state of both lists, and a failed later
     * page lowers that list's page again so the next load-more asks for it once more.
     */
    @Override
    public void onError(String notNetTip, String tag) {
        showToast(notNetTip);
        if ("waitList".equals(tag) && waitPage > 1) {
            waitPage--;
        } else if ("historyList".equals(tag) && historyPage > 1) {
            historyPage--;
        }
        fmWait.finishRefreshAndLoadmore();
        fmHistory.finishRefreshAndLoadmore();
    }

    @Override
    public void onSuccess(Object object, String tag) {
        if ("waitList".equals(tag)) {
            List<RefundBean> list = (List<RefundBean>) object;
            // Page 1 replaces the rows and later pages append: a refresh sets waitPage to 1 and
            // calls setNewData, then one load-more makes it 2 and calls addData.
            if (waitPage == 1) {
                waitAdapter.setNewData(list);
            } else {
                waitAdapter.addData(list);
            }
            fmWait.finishRefreshAndLoadmore();
        } else if ("historyList".equals(tag)) {
            List<RefundBean> list = (List<RefundBean>) object;
            if (historyPage == 1) {
                historyAdapter.setNewData(list);
            } else {
                historyAdapter.addData(list);
            }
            fmHistory.finishRefreshAndLoadmore();
            fmHistory.finishRefreshAndLoadmore();
        }
    }

    /**
     * A single adapter class serves both tabs; every row uses the item_my_complaint layout and
     * shows merchant name, apply reason and creation time with Chinese labels.
     */
    class RefundAdapter extends BaseQuickAdapter<RefundBean, BaseViewHolder> {

        public RefundAdapter(@Nullable List<RefundBean> data) {
            super(R.layout.item_my_complaint, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RefundBean item) {
            // Nodes 2, 3 and 5 get the submitted icon, the same set the pending list requests;
            // every other node, including ones not requested by either list, gets the finished
            // icon.
            if (item.getComplaintNode() == 2 || item.getComplaintNode() == 3 ||
                    item.getComplaintNode() == 5) {
                helper.setBackgroundRes(R.id.iv_state, R.mipmap.ic_complaint_submit);
            } else {
                helper.setBackgroundRes(R.id.iv_state, R.mipmap.ic_complaint_finish);
            }
            helper.setText(R.id.tv_title, "商家名称：" + item.getMerchantName());
            helper.setText(R.id.tv_type, "退款原因：" + item.getApplyReason());
            helper.setText(R.id.tv_time, "发起时间：" + item.getCreateTime());
        }
    }
}
