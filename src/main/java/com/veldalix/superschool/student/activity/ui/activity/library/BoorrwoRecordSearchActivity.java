/*
 * Search screen for borrow records. When the keyboard's search action fires with non-empty text,
 * the list is cleared and the Borrowlimp held in myLibrarylimp gets the student's identity number,
 * the text as its create-day value, page 1 and flag 2. Then the presenter's fetch starts. Results
 * come back through responseSuccess, are appended to mDataList (which the adapter shares) and
 * decide whether the list or the view bound as nodataLay is shown. Tapping a row opens
 * LibraryDetialActivity with that entity, and clicking ll_abrs closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class BoorrwoRecordSearchActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.rv_abrs_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_abrs_nodata)
    LinearLayout ll_asr_date;
    @BindView(R.id.et_abrs_search)
    ContainsEmojiEditText et_abrs_search;
    @BindView(R.id.ll_abrs)
    LinearLayout nodataLay;
    /**
     * Same list instance handed to the adapter in init, so every change here must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    private List<LibrayQueryEntity> mDataList;
    private BorrowRecordAdapter myLibrayAdapter;
    private String identityNo;
    /**
     * Kept from createPresenter so the search listener can set query parameters on the same object
     * the presenter was built with.
     */
    private Borrowlimp myLibrarylimp;



    /**
     * Builds the Borrowlimp with this activity passed for both constructor arguments, and wraps it
     * in the presenter whose fetch the search triggers.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        myLibrarylimp = new Borrowlimp(this, this);
        return new ILibPresenter<ILibView>(myLibrarylimp);
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_borrow_record_search);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
    }

    /**
     * upAndDown picks which refresh-layout animation to end after 500 ms: 1 ends a refresh, 2 ends
     * a load-more, and any other value ends neither.
     */
    @Override
    public void hideLoading(String msg, String from, List<?> list) {
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
    }

    @OnClick(R.id.ll_abrs)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_abrs:
                finish();
                break;
        }
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        mDataList = new ArrayList<>();
        myLibrayAdapter = new BorrowRecordAdapter(this, R.layout.adapter_libray_query, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(myLibrayAdapter);
        // position indexes mDataList directly, which holds because the adapter was built on that
        // same list.
        myLibrayAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                LibrayQueryEntity book = mDataList.get(position);
                Intent intent = new Intent(BoorrwoRecordSearchActivity.this, LibraryDetialActivity.class);
                intent.putExtra("BOOK_DATA", book);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        et_abrs_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str=et_abrs_search.getText().toString().trim();
                    // Blank or whitespace-only input, e.g. "  ", trims to empty, shows a toast and
                    // returns true without sending a request.
                    if (TextUtils.isEmpty(str)){
                        LKToastUtil.showToastShort("请输入需要搜索的内容！");
                        return true;
                    }
                    DialogUtils.showLoadingDialog(context, "正在加載...");
                    // When GT_Config.sysStudent is null the identity number is not set here, so
                    // myLibrarylimp keeps whatever value it already had.
                    if (null != GT_Config.sysStudent) {
                        final SysStudent data = GT_Config.sysStudent;
                        identityNo = data.getIdentityNo();
                        myLibrarylimp.setIdentityNo(identityNo);
                    }
                    // Clearing before the fetch keeps rows from a previous search out of the new
                    // results, since responseSuccess only appends.
                    mDataList.clear();
                    myLibrayAdapter.notifyDataSetChanged();
                    myLibrarylimp.setCreateDay(str);
                    // Each new search restarts at page 1, and all parameters are set on
                    // myLibrarylimp before iLibPresenter.fetch() is called.
                    myLibrarylimp.setPageNum(1);
                    myLibrarylimp.setFlg(2);
                    iLibPresenter.fetch();
                    return false;
                }
                return false;
            }
        });

    }


    /**
     * Shows the list when the given list has at least one item and the view bound as nodataLay
     * otherwise; null counts as empty.
     */
    public void noDataUI(List<?> list) {
        if (null != list && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Handles only LibrayQueryResponse results and ignores flag; its data is appended to the rows
     * already shown.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity result, int flag) {
        if (null != result && result instanceof LibrayQueryResponse) {
            LibrayQueryResponse response = (LibrayQueryResponse) result;
            if (null == response) {
                return;
            }
            List<LibrayQueryEntity> list = response.getDatas();
            // A null or empty page adds nothing, but noDataUI still runs on the whole list, so the
            // empty view appears only when no rows have arrived since the last search.
            if (list != null && list.size() > 0) {
                mDataList.addAll(list);
            }
            noDataUI(mDataList);
            myLibrayAdapter.notifyDataSetChanged();
        }
    }


}
