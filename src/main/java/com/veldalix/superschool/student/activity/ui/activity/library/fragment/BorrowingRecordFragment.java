/*
 * Shows the user's library borrowing records for one month, fetched through LibraryManager under
 * the result type record. loadData requests the current month on start. Choosing a month in the
 * year-month picker, opened from the date row, stores it in chosetime and fetches again. onSuccess
 * replaces the shared datas list, redraws the adapter and shows the no-data layout when the list
 * is empty. Tapping a row opens the borrow detail screen with that record; pull-to-refresh and
 * load-more are disabled, so loads come from these two requests.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.library.BorrowRecordEntity;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.ui.activity.library.BorrowDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.BorrowingRecordAdapter;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 借阅记录页面
 */

public class BorrowingRecordFragment extends BaseFragment {

    //刷新布局
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    //RecyclerView 列表展示
    @BindView(R.id.rv_base)
    RecyclerView rvBase;

    //借阅日期
    @BindView(R.id.tv_asr_date)
    TextView tv_asr_date;
    //时间选择布局
    @BindView(R.id.ll_asr_date)
    LinearLayout ll_asr_date;

    //暂无数据布局
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    //datas
    List<BorrowRecordEntity> datas = new ArrayList<>();
    //适配器
    private BorrowingRecordAdapter mAapter;

    //时间选择器组件
    private CustomDatePicker customDatePicker;

    /**
     * Set by the picker handler, as yyyy-MM, and sent with each request that handler makes.
     */
    private String chosetime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_borrowing_record;
    }

    @Override
    protected void initView() {
        // Built first so the picker exists before any tap reaches btn1.
        DatePicker();
        mrlBase.setEnableRefresh(false);
        mrlBase.setEnableLoadMore(false);
        // The adapter shares datas, so onSuccess only has to refill that list and notify.
        mAapter = new BorrowingRecordAdapter(getActivity(), R.layout.adapter_libray_query, datas);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes datas directly, which works because the adapter renders that
                // same list.
                BorrowRecordEntity bean = datas.get(position);
                Intent intent = new Intent(getActivity(), BorrowDetialActivity.class);
                intent.putExtra("BOOK_DATA", bean);
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        //借阅记录默认进入的时候需要展示的为本月的
        String nowTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(),"yyyy-MM");
        tv_asr_date.setText(nowTime);
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        // The reply comes back to onSuccess with type record.
        LibraryManager.getInstance().borrowRecord(getActivity(), "record", nowTime, this);
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        DialogUtils.cencelLoadingDialog();
        // Shows the error code on failure; the list keeps its previous rows.
        LKToastUtil.showToastShort(errorCode);
    }

    @Override
    public void onSuccess(Object result, String type) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("record", type)) {
            List<BorrowRecordEntity> beans = null;
            try {
                // A result that is not a List fails the cast, leaves beans null and empties the
                // list below.
                beans = (List<BorrowRecordEntity>) result;
            } catch (Exception e) {

            }
            datas.clear();
            if (beans != null && beans.size() > 0) {
                datas.addAll(beans);
            }
            mAapter.notifyDataSetChanged();
            // An empty result, including a failed cast, shows the no-data layout, and any rows
            // hide it.
            lv_alq_nodata.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.ll_asr_date})
    public void btn1(View view) {
        if (view.getId() == R.id.ll_asr_date){
            // Picker opens at endTime.
            customDatePicker.show(endTime);
        }
    }

    String endTime="";
    public void setStartEndTime() {
        // Picker upper bound: midnight on the last day of the current calendar year, in yyyy-MM-dd
        // HH:mm form.
        endTime = Calendar.getInstance().get(Calendar.YEAR)+"-12-31 00:00";
    }
    private void DatePicker() {
        setStartEndTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)) {
            endTime = simpleDateFormat.format(new Date());
        }
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The label is set up to three times here: first to the full date part, then to
                // yyyy-MM, then to chosetime, so chosetime is what stays on screen. A returned
                // date with year, month and day separated by dashes ends up shown as year-month
                // only.
                tv_asr_date.setText(time.split(" ")[0]+"");
                String date = time.split(" ")[0];
                if (!TextUtils.isEmpty(date)) {
                    String[] dateTime = date.split("-");
                    if (dateTime.length > 1) {
                        tv_asr_date.setText(dateTime[0] + "-" + dateTime[1]);
                        chosetime = dateTime[0] + "-" + dateTime[1];
                    }
                    tv_asr_date.setText(chosetime);
                }
                DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
                // Fetches the selected month; onSuccess handles the reply.
                LibraryManager.getInstance().borrowRecord(getActivity(), "record", chosetime+"", BorrowingRecordFragment.this);
            }
        }, "1900-01-01 00:00", endTime);
        // The range starts at the beginning of 1900 and ends at endTime, with non-looping wheels
        // and only year and month offered, which is all the handler reads.
        customDatePicker.setIsLoop(false);
        customDatePicker.showYearMonth();
        customDatePicker.showSpecificTime(false);
    }
}
