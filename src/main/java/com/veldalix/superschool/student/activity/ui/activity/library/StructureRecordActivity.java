/*
 * Shows the signed-in user's recommended-purchase records for one calendar month as a paged,
 * pull-to-refresh list. Each request is made by setting the month, page number and flag on the
 * StructureLibrarylimp instance and then calling the presenter's fetch. Results come back through
 * responseSuccess, which replaces the list on page 1 and appends on later pages. The refresh
 * listener, the load-more listener and the month picker all start requests this way, and they
 * share createDay and loadMorePending. hideLoading ends the refresh or load-more animation
 * according to which gesture started the request.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.veldalix.superschool.student.activity.lmpl.StructureLibrarylimp;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.StructureRecordAdapter;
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

/**
 * 荐购记录
 */
public class StructureRecordActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {


    @BindView(R.id.top_right)
    LinearLayout top_right;

    //刷新控件
    @BindView(R.id.sl_asr_refreshLayout)
    SmartRefreshLayout refreshLayout;
    //RecyclerView
    @BindView(R.id.rv_asr_record)
    RecyclerView rv_alq_query;
    //查询日期
    @BindView(R.id.iv_asr_date)
    ImageView iv_asr_date;
    @BindView(R.id.tv_asr_date)
    TextView tv_asr_date;
    @BindView(R.id.ll_asr_date)
    LinearLayout ll_asr_date;

    // 无数据提示
    @BindView(R.id.lv_asr_nodata)
    LinearLayout nodataLay;

    /**
     * Same list instance the adapter renders, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<LibrayQueryEntity> mDataList;//数据源
    /**
     * Holds the query parameters (month, page, flag) that fetch reads, and the current page number
     * that responseSuccess checks.
     */
    private StructureLibrarylimp myLibrarylimp;//接口P
    //上一次加载更多尚未取到数据
    private boolean loadMorePending;
    private StructureRecordAdapter myLibrayAdapter;//适配器

    /**
     * Selected month in yyyy-MM form, sent as the query filter on every request.
     */
    private String createDay;
    /**
     * Built in DatePicker() at the end of init, so it is null before then; onViewClicked checks
     * for that.
     */
    private CustomDatePicker customDatePicker;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The activity is passed twice, as the view and as the receiver of response callbacks, so
        // results arrive in responseSuccess.
        myLibrarylimp = new StructureLibrarylimp(this, this);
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
        // Binding must happen before any view field below is used, or they are still null.
        ButterKnife.bind(this);
        initHead("荐购记录", 1, 0);
        mDataList = new ArrayList<LibrayQueryEntity>();
        // The adapter is given mDataList itself, so later clear and addAll calls on that list
        // change what is shown.
        myLibrayAdapter = new StructureRecordAdapter(this, R.layout.adapter_structure_record, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(myLibrayAdapter);
        // 加载默认值，当前月份
        createDay = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM");
        DialogUtils.showLoadingDialog(context, "正在加載...");
        // The month, page and flag must all be set before fetch, because fetch sends whatever the
        // instance holds at that moment.
        myLibrarylimp.setCreateDay(createDay);
        tv_asr_date.setText(createDay);
        myLibrarylimp.setPageNum(1);
        myLibrarylimp.setFlg(2);
        iLibPresenter.fetch();
        myLibrayAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLay) {
                // Kept so hideLoading can stop the animation on the same layout that started it.
                StructureRecordActivity.this.refreshLay = refreshLay;
                // 1 tells hideLoading to finish a refresh rather than a load-more.
                upAndDown = 1;
                // A refresh starts again at page 1, so a load-more that was waiting on an empty
                // page must advance normally afterwards.
                loadMorePending = false;
                myLibrarylimp.setCreateDay(createDay);
                myLibrarylimp.setPageNum(1);
                myLibrarylimp.setFlg(2);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                StructureRecordActivity.this.refreshLay = refreshLay;
                // 2 tells hideLoading to finish a load-more.
                upAndDown = 2;
                myLibrarylimp.setCreateDay(createDay);
                myLibrarylimp.setFlg(2);
                // Builds on the presenter's current page, e.g. after page 1 this requests page 2,
                // and the results are appended. A page that brought no items is asked for again.
                if (!loadMorePending) {
                    myLibrarylimp.setPageNum(myLibrarylimp.getPageNum() + 1);
                }
                // Cleared again only in responseSuccess when a page brings at least one item, so
                // repeated empty pages keep the same page number.
                loadMorePending = true;
                iLibPresenter.fetch();
            }
        });
        DatePicker();
    }

    /**
     * Upper bound of the picker and the value it opens on, set to the current time each time
     * DatePicker runs.
     */
    String endTime = "";

    private void DatePicker() {
        // Minutes precision matches the pattern the picker is given as its range.
        endTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        //为空时取当前时间
        if (TextUtils.isEmpty(endTime)) {
            endTime = format.format(new Date());
        }
        // The picker reports a full date-time string, and only its year and month are kept,
        // because the query is per month.
        customDatePicker = new CustomDatePicker(this.getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String[] dateStr = time.split(" ");
                String day = dateStr[0] + "";
                if (!TextUtils.isEmpty(day)) {
                    String[] year_month_day = day.split("-");
                    // The length check guards the index 1 access when the day part has no dash.
                    if (year_month_day != null && year_month_day.length > 1) {
                        tv_asr_date.setText(year_month_day[0] + "-" + year_month_day[1]);
                        createDay = year_month_day[0] + "-" + year_month_day[1];
                    }
                    tv_asr_date.setText(createDay);
                    DialogUtils.showLoadingDialog(context, "正在加載...");
                    // A new month starts a fresh paging sequence at page 1, so any waiting
                    // load-more state is dropped.
                    loadMorePending = false;
                    myLibrarylimp.setCreateDay(createDay);
                    myLibrarylimp.setPageNum(1);
                    myLibrarylimp.setFlg(2);
                    iLibPresenter.fetch();
                }
            }
        }, "2019-01-01 00:00", endTime);

        // Together these lines limit the picker to year and month columns and stop the wheels from
        // wrapping past their ends.
        customDatePicker.showSpecificTime(false);
        customDatePicker.showYearMonth();
        customDatePicker.setIsLoop(false);    // 不允许循环滚动
    }

    @OnClick({R.id.ll_asr_date})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_asr_date) {
            // 日期格式为yyyy-MM
            if (customDatePicker != null) {
                // Opens with the current time preselected.
                customDatePicker.show(endTime);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String envent, String currentENVENT, List<?> mDataList) {
        // Both animations end with a 500 ms delay; any other value of upAndDown finishes neither.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

    }


    @Override
    public void responseSuccess(GTBaseResponDataEntity obj, int FETCH_ID) {
        // Only list responses are handled; other response types passed to this callback are
        // ignored.
        if (obj != null && obj instanceof LibrayQueryResponse) {

            LibrayQueryResponse oRsponse = (LibrayQueryResponse) obj;
            if (oRsponse == null) {
                return;
            }
            List<LibrayQueryEntity> datas = oRsponse.getDatas();
            // Page 1 means a first load, refresh or month change, so old rows are dropped and the
            // new ones replace them instead of being appended.
            if (myLibrarylimp.getPageNum() == 1) {
                mDataList.clear();
            }

            if (datas != null && datas.size() > 0) {
                // An empty page leaves loadMorePending set, so the next load-more asks for the
                // same page again.
                loadMorePending = false;
                mDataList.addAll(datas);
            }

            // Runs even when nothing was added, so an empty first page shows the no-data view.
            noDataUI(mDataList);
            myLibrayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the list when it has at least one row and the no-data layout otherwise; a null list
     * counts as empty.
     */
    public void noDataUI(List<?> mDataList) {
        if (mDataList != null && mDataList.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context for the picker and the loading dialog.
        return this;
    }
}
