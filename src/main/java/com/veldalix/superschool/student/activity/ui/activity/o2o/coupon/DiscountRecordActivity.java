/*
 * Pages through the user's red-packet records for one month. Each request sends the month text
 * shown in tvMonth and the current page under the "list" tag. A response for page 1 replaces the
 * list, and a response for any later page is appended. Refresh and a month change reset page to 1,
 * while load-more raises it and a failed load-more lowers it again so the same page is asked for
 * next time.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.coupon;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.RedPacketRecordBean;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.utils.DateTimeUtils;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

public class DiscountRecordActivity extends BaseActivity {

    @BindView(R.id.mrl_record)
    MyRefreshLayout mrlRecord;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;

    private BaseQuickAdapter<RedPacketRecordBean, BaseViewHolder> recordAdapter;

    /**
     * 1-based page of the latest "list" request.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_discount_record;
    }

    @Override
    protected void initView() {
        recordAdapter = new BaseQuickAdapter<RedPacketRecordBean, BaseViewHolder>(R.layout.item_discount_record) {
            @Override
            protected void convert(BaseViewHolder helper, RedPacketRecordBean item) {
                // Each row shows the record's creation time and its face value after a "¥ "
                // prefix.
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setText(R.id.tv_price, "¥ " + item.getFaceValue());
            }
        };
        rvRecord.setLayoutManager(new LinearLayoutManager(context));
        rvRecord.setAdapter(recordAdapter);
        // The view starts on the current month in DateTimeUtils' yyyyMM pattern, and the first
        // load uses that text.
        tvMonth.setText(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM));
        DiscountDataManager.getInstance().getRedRecord(context, getTv(tvMonth), page, "list", this);
    }

    @Override
    protected void addListener() {
        mrlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; onError lowers it again if the load fails.
                page += 1;
                DiscountDataManager.getInstance().getRedRecord(context, getTv(tvMonth), page, "list", DiscountRecordActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                DiscountDataManager.getInstance().getRedRecord(context, getTv(tvMonth), page, "list", DiscountRecordActivity.this);
            }
        });
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
        // For example, if load-more from page 2 to page 3 fails, page goes back to 2. Page 1 is
        // never lowered.
        if ("list".equals(tag) && page > 1) {
            page -= 1;
        }
        // Ends whichever indicator is active, refresh or load-more.
        mrlRecord.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object result, String tag) {
        if ("list".equals(tag)) {
            List<RedPacketRecordBean> orders = (List<RedPacketRecordBean>) result;

            // Page 1 means a refresh or a month change, so the old rows are replaced rather than
            // appended to.
            if (page == 1) {
                recordAdapter.setNewData(orders);
            } else {
                recordAdapter.addData(orders);
            }
            mrlRecord.finishRefreshAndLoadMore();
        }
    }

    @OnClick(R.id.tv_month)
    public void onViewClicked() {
        // tvMonth is passed to the date dialog, and the callback reloads page 1 using whatever
        // month text tvMonth then holds.
        OTODialogUtils.showDateDialog(context, tvMonth, new OTODialogUtils.OnCallBack() {
            @Override
            public void onBack(Object data) {
                page = 1;
                DiscountDataManager.getInstance().getRedRecord(context, getTv(tvMonth), page, "list", DiscountRecordActivity.this);
            }
        });
    }
}
