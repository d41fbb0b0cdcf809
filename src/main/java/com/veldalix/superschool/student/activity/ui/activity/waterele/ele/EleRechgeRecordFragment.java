/*
 * Shows the student's recharge history as a list with a paid total. initView builds an adapter
 * that renders each record's name, amount, room, time and status, attaches it to the list with an
 * empty-list view, and requests the records under the "record" tag. Each "record" reply replaces
 * the whole list and the total text, or empties the list when the reply is null. The load-more
 * callback repeats the same request.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.ele;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.EleRechageRecordBean;
import com.veldalix.superschool.student.activity.model.data.EleDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.widget.MyRefreshLayout;

public class EleRechgeRecordFragment extends BaseFragment{
    @BindView(R.id.tv_total)
    TextView              tvTotal;
    @BindView(R.id.rv_record)
    RecyclerView          rvRecord;
    @BindView(R.id.mrl_record)
    MyRefreshLayout mrlRecord;
    /**
     * Created in initView, so onSuccess relies on initView having run first.
     */
    private BaseQuickAdapter<EleRechageRecordBean.ListDataBean, BaseViewHolder> recordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_ele_rechage_record;
    }

    @Override
    protected void initView() {
        recordAdapter = new BaseQuickAdapter<EleRechageRecordBean.ListDataBean, BaseViewHolder>(R.layout.item_ele_record) {
            @Override
            protected void convert(BaseViewHolder helper, EleRechageRecordBean.ListDataBean item) {
                helper.setText(R.id.tv_build,"姓名："+item.getStudentName());
                helper.setText(R.id.tv_price, item.getTransactionAmount() + "元");
                helper.setText(R.id.tv_room,"宿舍号："+ item.getRoomName());
                helper.setText(R.id.tv_time, item.getCreateTime());
                // A status of 支付成功 is shown as 充值成功; any other status text appears unchanged.
                if ("支付成功".equals(item.getTransactionStatus())) {
                    helper.setText(R.id.tv_state, "充值成功");
                } else {
                    helper.setText(R.id.tv_state, item.getTransactionStatus());
                }
            }
        };
        rvRecord.setLayoutManager(new LinearLayoutManager(context));
        rvRecord.setAdapter(recordAdapter);
        // The adapter is bound to the list before the empty view is set, so that view shows when
        // the data is empty.
        recordAdapter.bindToRecyclerView(rvRecord);
        recordAdapter.setEmptyView(getViewByRes(R.layout.empty_list));
        mrlRecord.setEnableLoadMore(false);
        EleDataManager.getInstance().eleRechageRecord(context, "record", this);
    }

    @Override
    protected void addListener() {
        mrlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests the same full record list again; onSuccess replaces the rows rather
                // than appending to them.
                EleDataManager.getInstance().eleRechageRecord(context, "record", EleRechgeRecordFragment.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String error, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("record".equals(tag)) {
            // Ends both the refresh and the load-more indicators, whichever one started the
            // request.
            mrlRecord.finishRefreshAndLoadMore();
            EleRechageRecordBean bean = (EleRechageRecordBean) data;
            if (bean != null) {
                // Replaces the rows wholesale. On a null reply only the rows are cleared, and the
                // previous total text stays.
                recordAdapter.setNewData(bean.getListData());
                tvTotal.setText("合计缴费：" + bean.getTotalAmount());
            } else {
                recordAdapter.setNewData(null);
            }
        }
    }
}
