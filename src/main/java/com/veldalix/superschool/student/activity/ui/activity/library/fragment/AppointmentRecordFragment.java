/*
 * Shows the user's library appointment records for one month in a list, loaded through
 * LibraryManager under the result type subscribe. On load it requests the current month. Tapping
 * the date row opens a year-month picker whose choice becomes chosetime and triggers a new
 * request. refreshData, reached through the RefreshDataUtil registration, reloads whatever month
 * chosetime holds. Results arrive in onSuccess and replace the shared mList, and tapping a row
 * opens the detail screen with that record; pull-to-refresh and load-more are off, so reloads come
 * from these three paths.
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
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.ui.activity.library.LibraryAppointmentDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.AppoinmentAdapter;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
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
 * 预约记录页面
 */

public class AppointmentRecordFragment extends BaseFragment implements RefreshDataInterface {
    //刷新布局
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    //RecyclerView 列表展示
    @BindView(R.id.rv_base)
    RecyclerView rvBase;

    //预约日期
    @BindView(R.id.tv_fbr_chose_time)
    TextView tv_fbr_chose_time;
    //预约状态
    @BindView(R.id.tv_fbr_status)
    TextView tv_fbr_status;
    //查询日期
    @BindView(R.id.tv_asr_date)
    TextView tv_asr_date;
    //时间选择布局
    @BindView(R.id.ll_asr_date)
    LinearLayout ll_asr_date;
    //暂无数据布局
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    //datas
    private List<LibrayQueryEntity> mList;
    //适配器
    private AppoinmentAdapter mAapter;

    //时间选择器组件
    private CustomDatePicker customDatePicker;

    /**
     * Month currently shown, as yyyy-MM; set by loadData and by the picker, and reused by
     * refreshData.
     */
    private String chosetime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_borrowing_record;
    }

    @Override
    protected void initView() {
        // Registers this fragment so another screen can ask it to reload through refreshData.
        RefreshDataUtil.getInstance().setRefreshData(this);
        mrlBase.setEnableRefresh(false);
        mrlBase.setEnableLoadMore(false);
        // Built before the list so the picker exists before any tap can reach btn1.
        DatePicker();
        mList = new ArrayList<>();
        // The adapter holds mList itself, so calling clear and addAll on that list and then
        // notifyDataSetChanged is what updates the screen.
        mAapter = new AppoinmentAdapter(getActivity(), R.layout.adapter_libray_query, mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes mList, which matches the adapter's rows because both use the
                // same list.
                LibrayQueryEntity bean = mList.get(position);
                Intent intent = new Intent(getActivity(), LibraryAppointmentDetialActivity.class);
                // The whole record is passed as an extra under BOOK_DATA for the detail screen.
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
        // Current month as yyyy-MM; it is also stored in chosetime, so a refresh before any picker
        // choice reloads this same month.
        String nowTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(),"yyyy-MM");
        tv_asr_date.setText(nowTime);
        chosetime = nowTime;
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        LibraryManager.getInstance().subscribeRecord(getActivity(), "subscribe", nowTime, this);
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        DialogUtils.cencelLoadingDialog();
        // Only the error code is shown; the message text is not used, and the list keeps its
        // previous rows.
        LKToastUtil.showToastShort(errorCode);
    }

    @Override
    public void onSuccess(Object result, String type) {
        DialogUtils.cencelLoadingDialog();
        // Results of any other type only close the dialog.
        if (TextUtils.equals("subscribe",type)){
            List<LibrayQueryEntity> beans = null;
            try{
                // A result that is not a List fails the cast and leaves beans null, which empties
                // the list below.
                beans = (List<LibrayQueryEntity>)result;
            }catch (Exception e){

            }
            mList.clear();
            if (beans != null && beans.size()>0){
                mList.addAll(beans);
            }
            mAapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ll_asr_date})
    public void btn1(View view) {
        if (view.getId() == R.id.ll_asr_date){
            // Opens the picker positioned at endTime, the last day of the current year.
            customDatePicker.show(endTime);
        }
    }
    String endTime="";
    public void setStartEndTime() {
        // Upper bound for the picker in yyyy-MM-dd HH:mm form: midnight on December 31 of the
        // current calendar year.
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
                // The picker returns yyyy-MM-dd HH:mm; the text before the space is the date, and
                // its first two dash-separated parts form the yyyy-MM stored in chosetime. If the
                // date has no dash, chosetime keeps its previous month and the label shows that
                // month.
                String date = time.split(" ")[0];
                if (!TextUtils.isEmpty(date)) {
                    String[] dateTime = date.split("-");
                    if (dateTime.length > 1) {
                        tv_asr_date.setText(dateTime[0] + "-" + dateTime[1]);
                        chosetime = dateTime[0] + "-" + dateTime[1];
                    }
                    tv_asr_date.setText(chosetime);
                }
                // Reloads for the chosen month; the reply arrives in onSuccess.
                DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
                LibraryManager.getInstance().subscribeRecord(getActivity(), "subscribe", chosetime+"", AppointmentRecordFragment.this);
            }
        }, "1900-01-01 00:00", endTime);
        // The range runs from the start of 1900 to endTime, set up without looping wheels and with
        // year and month only, no time part, to match what the handler reads.
        customDatePicker.setIsLoop(false);
        customDatePicker.showYearMonth();
        customDatePicker.showSpecificTime(false);
    }

    @Override
    public void refreshData() {
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        LibraryManager.getInstance().subscribeRecord(getActivity(), "subscribe", chosetime, this);
    }
}
