/*
 * Shows one dormitory's usage records for a chosen month as a list plus a summed total. The
 * intent's mode picks the unit: "cold" gives m³ and anything else gives 度, both in each row and in
 * the total. When the screen opens, and again after each month pick, EleDataManager is asked for
 * records from the month shown in tvMonth up to that month's last day, which geteTime computes.
 * The reply comes back to this activity's onSuccess or onError under the tag "use".
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.ele;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.data.EleDataManager;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormRecordBean;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.DividerDecoration;

public class EleUseActivity extends BaseActivity implements OnSubscriber {

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;

    /**
     * Mode read from the intent. Both the row binder and the total compare it with "cold", so it
     * must be set before either runs.
     */
    private String modle;
    private BaseQuickAdapter<DormRecordBean, BaseViewHolder> recordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_ele_use;
    }

    @Override
    protected void initView() {
        modle = getIntent().getStringExtra("modle");

        String time = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        tvMonth.setText(time);

        recordAdapter = new BaseQuickAdapter<DormRecordBean, BaseViewHolder>(R.layout.item_ele_use) {

            @Override
            protected void convert(BaseViewHolder helper, DormRecordBean item) {
                helper.setText(R.id.tv_time, item.getKdYmd() + "");
                if (modle.equals("cold")){
                    helper.setText(R.id.tv_price,item.getKdUsed()+"m³");
                }else {
                    helper.setText(R.id.tv_price,item.getKdUsed()+"度");
                }
            }
        };
        rvRecord.setLayoutManager(new LinearLayoutManager(context));
        rvRecord.setAdapter(recordAdapter);
        rvRecord.addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_eeeeee), 1));
        recordAdapter.bindToRecyclerView(rvRecord);
        recordAdapter.setEmptyView(getViewByRes(R.layout.empty_list));

        // The fourth argument is the month text itself. The fifth is that month's last day number
        // as a string, e.g. "30" for month 4. The dorm id comes from the logged-in student in
        // GT_Config.
        EleDataManager.getInstance().getUseRecord(context,"use",modle,getTv(tvMonth),geteTime(getTv(tvMonth))+"",GT_Config.sysStudent.getDormId(),this);
    }

    @Override
    protected void addListener() {

    }

    @OnClick(R.id.tv_month)
    public void onViewClicked() {
        OTODialogUtils.showDateDialog(context, tvMonth, new OTODialogUtils.OnCallBack() {
            @Override
            public void onBack(Object parm) {
                // Re-queries with whatever tvMonth shows when the dialog calls back, so the list
                // and total follow the picked month.
                EleDataManager.getInstance().getUseRecord(context,"use",modle, getTv(tvMonth),geteTime(getTv(tvMonth))+"",  GT_Config.sysStudent.getDormId(),EleUseActivity.this);

            }
        });
    }

    /**
     * 获取某年某月最后一天
     */
    public Integer geteTime(String val) {
        // Expects the year in characters 0-3 and the month in characters 5-6, with one separator
        // character between them. A shorter or non-numeric string throws from substring or
        // parseInt.
        int year=Integer.parseInt(val.substring(0,4));
        int month=Integer.parseInt(val.substring(5,7));
        // For months 1 to 12, 29 survives only for February of a leap year; the checks below
        // overwrite it in every other case.
        Integer day = 29;
        //该月的最后一天
        if (1==month||3==month||5==month||7==month||8==month||10==month||12==month){
            day=31;
        }
        // The else branch also runs for the 31-day months, but each check inside it requires month
        // 2, so their 31 is kept.
        if (4==month||6==month||9==month||11==month) {
            day=30;
        }else {
            //判断闰年
            int year_flag=year%4;
            if ((year_flag==1||year_flag==2||year_flag==3)&&month==2){
                day=28;
            }

            //世纪闰年
            if (year%400==0&&2==month){
                day=29;
            }

            //整百年
            if (year%100==0&&year%400!=0&&2==month){
                day=28;
            }
        }
        return day;
    }

    @Override
    public void onError(String e, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(e);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("use".equals(tag)){
            // A null list leaves the previous rows and total unchanged.
            List<DormRecordBean> list = (List<DormRecordBean>) result;
            if (list != null){
                double count = 0;
                recordAdapter.setNewData(list);
                if (list.size() > 0){
                    for (int i = 0; i < list.size(); i++) {
                        // Sums every record's usage; e.g. 1.5 and 2.25 give 3.75, shown as "3.75"
                        // by the 0.00 pattern, while an empty list shows 0.00.
                        count += list.get(i).getKdUsed();
                    }
                }
                if (modle.equals("cold")){
                    tvTotal.setText("合计用量" + new DecimalFormat("0.00").format(count) + "m³");
                }else {
                    tvTotal.setText("合计用量" + new DecimalFormat("0.00").format(count) + "度");
                }
            }
        }
    }

}
