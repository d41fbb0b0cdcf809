/*
 * Lists the books the student currently has borrowed, with a count line above the list. init
 * builds an adapter over mDataList, sets the identity number and flag 3 on Borrowlimp, and runs
 * one fetch through iLibPresenter. responseSuccess fills the list, rewrites the count from its
 * size and switches between the list and the empty-state layout. No refresh or load-more listener
 * is registered, so the list is fetched once per init. Tapping a row opens LibraryDetialActivity
 * with the entity under "BOOK_DATA".
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.responseBean.LibrayQueryResponse;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.Borrowlimp;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.BorrowingAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;

/**
 * 正在借阅
 */
public class BorrowingActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.rv_ab_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.tv_ab_query_num)
    TextView tv_ab_query_num;
    @BindView(R.id.lv_ab_nodata)//没有数据区域
            LinearLayout nodataLay;//没有数据区域
    /**
     * Created in createPresenter and shared with the presenter. This class never sets a page
     * number on it, so the page-1 check in responseSuccess uses whatever page value Borrowlimp
     * holds.
     */
    private Borrowlimp myLibrarylimp;

    private BorrowingAdapter myLibrayAdapter;
    private List<LibrayQueryEntity> mDataList;
    /**
     * Stays null when GT_Config.sysStudent is null, and setIdentityNo is then never called.
     */
    private String identityNo;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        myLibrarylimp = new Borrowlimp(this, this);
        return new ILibPresenter<ILibView>(myLibrarylimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_borrowing);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("正在借阅", 1, 0);
        mDataList = new ArrayList<>();
        myLibrayAdapter = new BorrowingAdapter(this, R.layout.adapter_borrowing, mDataList);
        /*创建布局管理*/
        final LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(myLibrayAdapter);
        /*列表的点击事件*/
        myLibrayAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mDataList directly, because the adapter was built over this
                // same list.
                LibrayQueryEntity data = mDataList.get(position);
                Intent intent = new Intent(BorrowingActivity.this, LibraryDetialActivity.class);
                intent.putExtra("BOOK_DATA", data);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        DialogUtils.showLoadingDialog(context, "正在加載...");
        if (GT_Config.sysStudent != null) {
            identityNo = GT_Config.sysStudent.getIdentityNo();
            myLibrarylimp.setIdentityNo(identityNo);
        }
        // Flag 3 is set before the single fetch. Unlike the borrow record screen, no month or page
        // is set here.
        myLibrarylimp.setFlg(3);
        iLibPresenter.fetch();
        // The count line shows 0 until the first response replaces it with the real list size.
        String countHint = String.format(getResources().getString(R.string.string_libray_hint_num), 0);
        tv_ab_query_num.setText(countHint);

    }

    @Override
    public void showLoading() {

    }

    /**
     * upAndDown selects finishRefresh or finishLoadMore on refreshLay, each delayed 500 ms. This
     * class assigns neither field.
     */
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
        // Responses of any other type are ignored, so the count line and the list stay as they
        // were.
        if (response == null || !(response instanceof LibrayQueryResponse)) {
            return;
        }
        LibrayQueryResponse responseEntity = (LibrayQueryResponse) response;
        if (responseEntity == null) {
            return;
        }
        List<LibrayQueryEntity> datas = responseEntity.getDatas();
        // When Borrowlimp reports page 1, the previous rows are dropped; otherwise the new rows
        // are appended.
        if (myLibrarylimp.getPageNum() == 1) {
            mDataList.clear();
        }
        if (datas != null && datas.size() > 0) {
            mDataList.addAll(datas);
        }
        // The count is the size of the whole list after merging, not of this response. For
        // example, four shown rows followed by an empty page-1 response give a count of 0 and show
        // the empty layout.
        String countHint = String.format(getResources().getString(R.string.string_libray_hint_num), mDataList.size());
        tv_ab_query_num.setText(countHint);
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
