/*
 * Shows a paged list of textbook reservation records and opens the details of a record when it is
 * tapped. initView asks TextBookDataManager for page 1 under the command "recordList". Results
 * come back through onSuccess or onError, tagged with that command string. Pull-to-refresh sets
 * page back to 1 and replaces the list. Load-more raises page and appends, and a failed load-more
 * lowers page again. The page field is the state that tells onSuccess whether to replace or
 * append.
 */
package com.veldalix.superschool.student.activity.ui.activity.textbook;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.db.bean.TextBookListBean;
import com.veldalix.superschool.student.activity.model.data.TextBookDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;

public class ReserveListActivity extends BaseActivity {

    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.mrl_record)
    MyRefreshLayout mrlRecord;

    private BaseQuickAdapter<TextBookListBean, BaseViewHolder> recordAdapter;
    /**
     * The 1-based number of the page most recently requested. onSuccess reads it to decide between
     * replacing and appending.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_textbook_reserve_list;
    }

    @Override
    protected void initView() {
        TextBookDataManager.getInstance().getBookRecordList(this, "recordList", page);
        recordAdapter = new BaseQuickAdapter<TextBookListBean, BaseViewHolder>(R.layout.item_textbook_record) {
            @Override
            protected void convert(BaseViewHolder helper, TextBookListBean item) {
                helper.setText(R.id.tv_title, item.getTaskTitle());
                // School year and semester share one text view, separated by four spaces.
                helper.setText(R.id.tv_school_year, item.getSchoolYear() + "    " + item.getSemester());
                helper.setText(R.id.tv_time, "选定时间：" + item.getStuEnd());
                helper.setText(R.id.tv_number, "教材数量：" + item.getReserveNumber());
                helper.setText(R.id.tv_price, String.valueOf(item.getAmount()));
            }
        };
        rvRecord.setLayoutManager(new LinearLayoutManager(context));
        rvRecord.setAdapter(recordAdapter);
    }

    @Override
    protected void addListener() {
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, SelectListActivity.class);
            // The whole record bean, children included, goes into the "bean" extra, which
            // SelectListActivity reads back with getSerializableExtra.
            intent.putExtra("bean", recordAdapter.getItem(position));
            startActivity(intent);
        });
        mrlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request so that onSuccess sees a value above 1 and
                // appends. onError lowers it again if the request fails.
                page++;
                TextBookDataManager.getInstance().getBookRecordList(ReserveListActivity.this, "recordList", page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                TextBookDataManager.getInstance().getBookRecordList(ReserveListActivity.this, "recordList", page);
            }
        });
    }

    @Override
    public void onError(String msg, String cmd) {
        // Only a failed "recordList" load past page 1 lowers page. For example, if page 3 fails,
        // page goes back to 2 and the next load-more asks for 3 again. page is never lowered from
        // 1, so it stays at least 1.
        if ("recordList".equals(cmd) && page > 1) {
            page--;
        }
        // Stops both the refresh and the load-more indicator, whichever one was running.
        mrlRecord.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String cmd) {
        DialogUtils.cencelLoadingDialog();
        if ("recordList".equals(cmd)) {
            mrlRecord.finishRefreshAndLoadMore();
            // The cast is unchecked; it assumes the data manager delivers a List of
            // TextBookListBean for this command.
            List<TextBookListBean> list = (List<TextBookListBean>) data;
            // Page 1 (first load or refresh) replaces the adapter contents. Any later page is
            // appended, so page 2's rows follow page 1's.
            if (page == 1) {
                recordAdapter.setNewData(list);
            } else {
                recordAdapter.addData(list);
            }
        }
    }
}
