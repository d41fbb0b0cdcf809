/*
 * Shows a water-use history for a date range and its two totals. initView sets the range from the
 * first day of the current month to today, shows both dates, and sends a request tagged "history"
 * with this activity as the callback. onSuccess fills the list and totals for that tag, and
 * onError only closes the loading dialog and shows the message. Picking an end date sends the
 * request again. Picking a start date only stores it, so a new start takes effect at the next
 * end-date pick.
 */
package com.veldalix.superschool.student.activity.ui.activity.water;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.adapter.WaterRecordAdapter;
import com.veldalix.superschool.student.activity.bean.WaterRecordBean;
import com.veldalix.superschool.student.activity.model.data.WaterDataManager;
import com.veldalix.superschool.student.activity.utils.DataDialogUtils;
import com.veldalix.superschool.student.activity.utils.WeekUtils;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

public class WaterRecordActivity extends BaseActivity {
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;

    private WaterRecordAdapter recordAdapter;
    private String startTime;
    private String endTime;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_water_record;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // The adapter starts with no rows; rows arrive later through setNewData in onSuccess.
        recordAdapter = new WaterRecordAdapter(null);
        rvRecord.setLayoutManager(new LinearLayoutManager(context));
        rvRecord.setAdapter(recordAdapter);
        recordAdapter.bindToRecyclerView(rvRecord);
        recordAdapter.setEmptyView(R.layout.empty_list);

        // Both ends are formatted strings. The end uses the DateTimeUtils.yyyyMMDD pattern, and
        // the same strings are shown and sent.
        startTime = WeekUtils.getMonthStartDay();
        endTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        tvStart.setText(startTime);
        tvEnd.setText(endTime);

        WaterDataManager.getInstance().getHistory(this, "history", startTime, endTime);
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Other tags only close the loading dialog.
        if ("history".equals(tag)) {
            WaterRecordBean bean = (WaterRecordBean) data;
            // A null result leaves the list and both totals as they were.
            if (bean != null) {
                recordAdapter.setNewData(bean.getDays());
                // The count label shows consumeSum and the price label shows rechargeSum.
                tvTotalCount.setText(String.valueOf(bean.getConsumeSum()));
                tvTotalPrice.setText(String.valueOf(bean.getRechargeSum()));
            }
        }
    }


    @OnClick({R.id.tv_end, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end:
                // The current startTime is passed to the end-date dialog along with tvEnd. The
                // callback stores the picked date and reloads with the stored start.
                DataDialogUtils.showYYMMDDDialog(context, tvEnd, startTime, new DataDialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        endTime = date;
                        WaterDataManager.getInstance().getHistory(WaterRecordActivity.this, "history", startTime, endTime);
                    }
                });
                break;
            case R.id.tv_start:
                DataDialogUtils.showYYMMDDDialog(context, tvStart, new DataDialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        // No request is sent here, so the list keeps the old range until an end
                        // date is picked.
                        startTime = date;
                    }
                });
                break;
        }
    }
}
