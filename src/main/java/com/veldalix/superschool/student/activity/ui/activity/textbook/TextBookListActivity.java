/*
 * Shows a paged list of textbooks fetched through TextBookDataManager under the callback tag
 * "bookList", with pull-to-refresh and load-more driving a page counter. initView builds the
 * adapter and requests page 1, and addListener wires refresh, load-more and item taps. Results
 * come back through onSuccess or onError, and both close the refresh and load-more indicators. The
 * page field is the shared state: page 1 replaces the adapter data, higher pages append, and a
 * failed load-more steps the counter back.
 */
package com.veldalix.superschool.student.activity.ui.activity.textbook;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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
import lib.goaltall.core.widget.TitleView;

/**
 * 教材列表
 */

public class TextBookListActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.rv_text_book)
    RecyclerView rvTextBook;
    @BindView(R.id.mrl_text_book)
    MyRefreshLayout mrlTextBook;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    private BaseQuickAdapter<TextBookListBean, BaseViewHolder> bookAdapter;

    /**
     * Page number of the most recent request, starting at 1; onSuccess reads it to choose between
     * replacing and appending, so it must be changed before each request is sent.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_text_book_list;
    }

    /**
     * A null or empty list hides the RecyclerView and shows the no-data layout; any item reverses
     * that.
     */
    public void noDataUI( List<?> dataBeanList){
        if (dataBeanList != null && dataBeanList.size() > 0) {
            rvTextBook.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        }else{
            rvTextBook.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void initView() {
        // Each row shows the task title, the school year and semester separated by four spaces,
        // and a label followed by the stuEnd value.
        bookAdapter = new BaseQuickAdapter<TextBookListBean, BaseViewHolder>(R.layout.item_textbook_list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, TextBookListBean item) {
                baseViewHolder.setText(R.id.tv_title, item.getTaskTitle());
                baseViewHolder.setText(R.id.tv_school_year, item.getSchoolYear() + "    " + item.getSemester());
                baseViewHolder.setText(R.id.tv_time, "选定时间：" + item.getStuEnd());
            }
        };
        rvTextBook.setLayoutManager(new LinearLayoutManager(context));
        rvTextBook.setAdapter(bookAdapter);
        // The first load always asks for page 1, so its result replaces rather than appends.
        TextBookDataManager.getInstance().getBookList(this, "bookList", page);
    }

    @Override
    protected void addListener() {
        mrlTextBook.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so onSuccess sees page above 1 and appends;
                // onError undoes it on failure.
                page++;
                TextBookDataManager.getInstance().getBookList(TextBookListActivity.this, "bookList", page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace all loaded rows with the first page.
                page = 1;
                TextBookDataManager.getInstance().getBookList(TextBookListActivity.this, "bookList", page);
            }
        });

        bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, TextBookActivity.class);
                // The id extra comes from the adapter row at the tapped position and opens
                // TextBookActivity for it.
                intent.putExtra("id", bookAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(String str, String callBackType) {
        // Rolling back only for bookList and above page 1 makes a failed load-more retry the same
        // page: if page 3 fails, page returns to 2 and the next load-more asks for 3 again, while
        // a failed first page keeps page at 1.
        if ("bookList".equals(callBackType) && page > 1) {
            page--;
        }
        DialogUtils.cencelLoadingDialog();
        showToast(str);
        mrlTextBook.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object data, String callBackType) {
        DialogUtils.cencelLoadingDialog();
        if ("bookList".equals(callBackType)) {
            mrlTextBook.finishRefreshAndLoadMore();
            // Data for the bookList tag is taken to be a list of TextBookListBean.
            List<TextBookListBean> bookList = (List<TextBookListBean>) data;
            if (page == 1) {
                bookAdapter.setNewData(bookList);
            } else {
                bookAdapter.addData(bookList);
            }
            // Checks the adapter's whole data set, not just this page, so an empty later page
            // after 20 loaded rows keeps the list visible.
            noDataUI(bookAdapter.getData());
        }
    }
}
