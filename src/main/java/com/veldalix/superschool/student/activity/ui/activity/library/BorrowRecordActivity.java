/*
 * Shows the student's borrow records for one chosen year-month as a paged list with
 * pull-to-refresh and load-more. init binds the views and builds an adapter over mDataList. It
 * then sets the identity number, month, page 1 and flag 1 on Borrowlimp and calls
 * iLibPresenter.fetch(). responseSuccess receives each page, clearing the list on page 1 and
 * appending otherwise, then switches between the list and the empty-state layout. Refresh, load
 * more and the year-month picker each rewrite the same Borrowlimp parameters before fetching, so
 * Borrowlimp holds the shared query state. hideLoading ends whichever refresh or load-more
 * animation upAndDown names.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.responseBean.LibrayQueryResponse;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.Borrowlimp;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.BorrowRecordAdapter;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

/**
 * 借阅记录
 */
public class BorrowRecordActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.sl_asr_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_asr_record)
    RecyclerView rv_alq_query;
    @BindView(R.id.iv_asr_date)
    ImageView iv_asr_date;
    @BindView(R.id.tv_asr_date)
    TextView tv_asr_date;
    @BindView(R.id.ll_asr_date)
    LinearLayout ll_asr_date;
    @BindView(R.id.lv_asr_nodata)//没有数据区域
            LinearLayout nodataLay;//没有数据区域
    /**
     * Created in createPresenter and handed to the presenter. Every query parameter is set on it
     * before each fetch, and responseSuccess reads its page number back to decide between
     * replacing and appending rows.
     */
    private Borrowlimp myLibrarylimp;
    //上一次加载更多尚未取到数据
    private boolean loadMorePending;
    private BorrowRecordAdapter myLibrayAdapter;
    /**
     * responseSuccess clears and appends to this list, and item clicks index into it by adapter
     * position, so it must stay the list the adapter displays.
     */
    private List<LibrayQueryEntity> mDataList;
    /**
     * createDay holds the selected month as "yyyy-MM" and starts at the current month. identityNo
     * stays null when GT_Config.sysStudent is null, and that null is still passed to every later
     * query.
     */
    private String identityNo, createDay;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        myLibrarylimp = new Borrowlimp(this, this);
        return new ILibPresenter<ILibView>(myLibrarylimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_structure_record);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("借阅记录", 1, 0);
        setRightImage(R.mipmap.icon_rearch);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BorrowRecordActivity.this, BoorrwoRecordSearchActivity.class);
                startActivity(intent);
            }
        });
        mDataList = new ArrayList<>();
        myLibrayAdapter = new BorrowRecordAdapter(this, R.layout.adapter_libray_query, mDataList);
        /*创建布局管理*/
        final LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(myLibrayAdapter);
        createDay = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM");
        tv_asr_date.setText(createDay);
        DialogUtils.showLoadingDialog(context, "正在加載...");
        // The identity number is set only when a student is configured, while month, page 1 and
        // flag 1 are always set before the first fetch.
        if (GT_Config.sysStudent != null) {
            identityNo = GT_Config.sysStudent.getIdentityNo();
            myLibrarylimp.setIdentityNo(identityNo);
        }
        myLibrarylimp.setCreateDay(createDay);
        myLibrarylimp.setPageNum(1);
        myLibrarylimp.setFlg(1);
        iLibPresenter.fetch();
        /*列表的点击事件*/
        myLibrayAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mDataList directly, which holds because the adapter was
                // built over this same list.
                LibrayQueryEntity data = mDataList.get(position);
                Intent intent = new Intent(BorrowRecordActivity.this, LibraryDetialActivity.class);
                intent.putExtra("BOOK_DATA", data);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // upAndDown = 1 makes hideLoading call finishRefresh on this layout. Page 1 makes
                // responseSuccess clear the old rows, and resetting loadMorePending lets the next
                // load more advance from page 1 to 2.
                refreshLay = refreshlayout;
                upAndDown = 1;
                loadMorePending = false;
                myLibrarylimp.setIdentityNo(identityNo);
                myLibrarylimp.setCreateDay(createDay);
                myLibrarylimp.setPageNum(1);
                myLibrarylimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                myLibrarylimp.setIdentityNo(identityNo);
                myLibrarylimp.setCreateDay(createDay);
                myLibrarylimp.setFlg(1);
                //page++, unless the last load more brought no items: that page is asked for again
                if (!loadMorePending) {
                    myLibrarylimp.setPageNum(myLibrarylimp.getPageNum() + 1);
                }
                // Trace: after page 1, load more asks for page 2 and sets the flag. A response
                // with items clears it, so the next load more asks for page 3. An empty response
                // leaves it set, so the next load more asks for page 2 again.
                loadMorePending = true;
                iLibPresenter.fetch();
            }
        });
        DatePicker();
    }

    private CustomDatePicker customDatePicker;
    String endTime = "";

    private void DatePicker() {
        // 初始化日期格式
        endTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime))
            endTime = sdf.format(new Date());

        // 初始化
        // 年月
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picked value has the form "yyyy-MM-dd HH:mm". The text before the first
                // space is split on "-", and only its first two parts, year and month, become
                // createDay. With fewer than two parts, createDay keeps its previous month and the
                // fetch below still runs.
                String timeResult = time.split(" ")[0] + "";
                if (!TextUtils.isEmpty(timeResult)) {
                    String[] strings = timeResult.split("-");
                    if (strings.length > 1) {
                        tv_asr_date.setText(strings[0] + "-" + strings[1]);
                        createDay = strings[0] + "-" + strings[1];
                    }
                    tv_asr_date.setText(createDay);
                    DialogUtils.showLoadingDialog(context, "正在加載...");
                    myLibrarylimp.setIdentityNo(identityNo);
                    myLibrarylimp.setCreateDay(createDay);
                    // A month change restarts paging: page 1 makes responseSuccess drop the old
                    // rows, and the load-more retry flag is cleared.
                    loadMorePending = false;
                    myLibrarylimp.setPageNum(1);
                    myLibrarylimp.setFlg(1);
                    iLibPresenter.fetch();
                }
            }
        }, "2019-01-01 00:00", endTime);
        // The picker is built once, with a fixed start bound and endTime as its end. These three
        // calls configure it for year-month selection before onViewClicked ever shows it.
        customDatePicker.showSpecificTime(false); // 不显示时间
        // 日期格式为yyyy-MM
        customDatePicker.showYearMonth();
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @OnClick(R.id.ll_asr_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_asr_date:// 年月
                // customDatePicker is assigned at the end of init, so this check only matters for
                // a click that arrives before then.
                if (customDatePicker != null) {
                    customDatePicker.show(endTime);
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String title, String result, List<?> data) {

        //上拉下拉
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int requestCode) {
        // A response of any other type is ignored, leaving the list and loadMorePending unchanged.
        if (response == null || !(response instanceof LibrayQueryResponse)) {
            return;
        }
        LibrayQueryResponse responseEntity = (LibrayQueryResponse) response;
        if (responseEntity == null) {
            return;
        }
        List<LibrayQueryEntity> datas = responseEntity.getDatas();
        // Page 1 means a fresh load (first fetch, refresh or month change), so old rows are
        // dropped. Later pages append. For example, a refresh returning no items empties the list,
        // and noDataUI then shows the empty layout.
        if (myLibrarylimp.getPageNum() == 1) {
            mDataList.clear();
        }
        if (datas != null && datas.size() > 0) {
            // Only a non-empty page clears loadMorePending, which is what makes an empty load more
            // retry the same page.
            loadMorePending = false;
            mDataList.addAll(datas);
        }
        noDataUI(mDataList);
        myLibrayAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty list hides the RecyclerView and shows the no-data layout; otherwise the
     * reverse.
     */
    public void noDataUI(List<?> mDataList) {
        if (mDataList != null && mDataList.size() > 0) {
            /*显示列表*/
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            /*显示无数据图片*/
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }
}
