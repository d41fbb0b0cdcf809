/*
 * Lists the student's internship daily, weekly and monthly reports page by page and opens a
 * report's detail on tap. initView subscribes this activity to RefreshDataUtil and adds a
 * title-bar button that starts AddDayActivity. It loads page 1 only when GT_Config holds a
 * student. refresh, loadMore and refreshData all request through PracticeDataManager.listReport
 * with the tag "listReport". onSuccess and onError use the shared currentPage to choose between
 * replacing and appending rows, and to step the page back after an empty or failed load.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListActivity;
import com.veldalix.superschool.student.activity.bean.practice.AddReportEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.practice.PracticeDataManager;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 日报周报
 */
public class PracticeDayActivity extends BaseListActivity implements RefreshDataInterface{
    private List<AddReportEntity> mData = new ArrayList<AddReportEntity>();
    private String id;
    /**
     * One-based page number of the last request; refresh and refreshData reset it to 1, loadMore
     * advances it.
     */
    private int currentPage = 1;
    /**
     * Built in getCouponadapter; initView attaches the item-click listener to it, so it must exist
     * by then.
     */
    private BaseQuickAdapter<AddReportEntity, BaseViewHolder> dayAdapter;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        dayAdapter=new BaseQuickAdapter<AddReportEntity, BaseViewHolder>(R.layout.item_practice_day) {

            @Override
            protected void convert(BaseViewHolder helper, AddReportEntity item) {
                ImageView ivIcon = helper.getView(R.id.iv_icon);
                TextView tvName = helper.getView(R.id.tv_name);
                TextView tvType = helper.getView(R.id.tv_type);
                TextView tvTime = helper.getView(R.id.tv_time);
                tvName.setText("标题："+item.getReportTitle());
                tvType.setText("类型："+item.getReportType());
                tvTime.setText("时间："+item.getSubmitTime());
                // The icon is picked by an exact match on the report type; any other type sets no
                // icon here.
                if(TextUtils.equals("日报",item.getReportType())){
                    ivIcon.setImageResource(R.mipmap.icon_dayb);
                }else if(TextUtils.equals("周报",item.getReportType())){
                    ivIcon.setImageResource(R.mipmap.icon_weekb);
                }else if(TextUtils.equals("月报",item.getReportType())){
                    ivIcon.setImageResource(R.mipmap.icon_monthb);
                }
            }
        };
        return dayAdapter;
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        currentPage = 1 ;
        PracticeDataManager.getInstance().listReport(this, "listReport", id,currentPage,this);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        // Advanced before the request so the reply is appended; onSuccess or onError steps it back
        // when the page is empty or fails.
        currentPage++ ;
        PracticeDataManager.getInstance().listReport(this, "listReport", id,currentPage,this);
    }

    @Override
    public void onSuccess(Object T, String tag) {
        super.onSuccess(T, tag);
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("listReport", tag)) {
            List<AddReportEntity> mList = null;
            try {
                // A non-list result makes the cast throw; the exception is caught and mList stays
                // null, as for a null result.
                mList = (List<AddReportEntity>) T;
            } catch (Exception e) {
            }
            // An empty list on page 1 clears the shown rows; otherwise an empty or non-list result
            // leaves them as they are, but loading still completes and the empty view is checked
            // against the current data.
            if (mList != null && (mList.size() > 0 || currentPage == 1)) {
                if (currentPage == 1) {
                    dayAdapter.setNewData(mList);
                } else {
                    dayAdapter.addData(mList);
                }
            } else if (currentPage > 1) {
                // Example: page 4 is requested after page 3 and comes back empty, so currentPage
                // returns to 3 and the next load-more asks for 4 again.
                currentPage--;
            }
            loadRefreshComplete();
            noDataUI(dayAdapter.getData());
        }

    }

    @Override
    public void onError(String message, String tag) {
        super.onError(message, tag);
        // Only this activity's tag rewinds the page; the indicator, dialog and toast are handled
        // for any tag.
        if ("listReport".equals(tag) && currentPage > 1) {
            currentPage--;
        }
        loadRefreshComplete();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("实习日报/周报");
        //要订阅刷新数据列表
        RefreshDataUtil.getInstance().setRefreshData(this);
        title.addRightListener(R.mipmap.ic_add_cart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-report screen with request code 100.
                startActivityForResult(new Intent(context, AddDayActivity.class),100);
            }
        });
        // With no student, no id is set and no first request is made; a later refresh or
        // refreshData then sends a null id.
        if (GT_Config.sysStudent != null) {
            id = GT_Config.sysStudent.getId();
            DialogUtils.showLoadingDialog(context, "加载中...");
            PracticeDataManager.getInstance().listReport(this, "listReport", id,currentPage,this);
        }

        dayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, and that entity goes to
                // ReportDetialActivity under the key "PRACTICE_DATA".
                AddReportEntity addReportEntity = dayAdapter.getData().get(position);
                Intent intent = new Intent(PracticeDayActivity.this, ReportDetialActivity.class);
                intent.putExtra("PRACTICE_DATA", addReportEntity);// 传入实体类
                startActivity(intent);
            }
        });

    }

    @Override
    public void refreshData() {
        // Resetting to page 1 makes onSuccess replace the rows rather than append. This path also
        // shows the loading dialog, which onSuccess or onError closes.
        currentPage = 1 ;
        DialogUtils.showLoadingDialog(context, "加载中...");
        PracticeDataManager.getInstance().listReport(this, "listReport", id,currentPage,this);
    }
}
