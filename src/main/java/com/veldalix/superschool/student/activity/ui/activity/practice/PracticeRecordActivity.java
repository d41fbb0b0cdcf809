/*
 * Shows the student's internship records in two pager tabs, each a BaseListFragment with its own
 * PracticeAdapter, list and page counter. Pull-to-refresh resets a tab's counter to 1 and
 * load-more increments it, then both call PracticeDataManager.getPracticelist with that tab's
 * status string. onSuccess and onError pick the tab by comparing the tag with those same status
 * strings. A page that fails or comes back empty rolls the counter back so that page is requested
 * again next time.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListFragment;
import com.veldalix.superschool.student.activity.base.BasePageActivity;
import com.veldalix.superschool.student.activity.base.adapter.PracticeAdapter;
import com.veldalix.superschool.student.activity.bean.practice.AddPracticeEntity;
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
 * 实习记录
 */
public class PracticeRecordActivity extends BasePageActivity implements RefreshDataInterface {


    /**
     * applyAdapter backs the first tab over mNData and recordAdapter the second over mYData; the
     * boolean passed to each is their only difference in construction.
     */
    private PracticeAdapter applyAdapter;
    private PracticeAdapter recordAdapter;

    private List<AddPracticeEntity> mYData;
    private List<AddPracticeEntity> mNData;
    /**
     * Both fragments are created once with the activity and always returned by buildFragment, so
     * the adapters and callbacks set on them later apply to the pages the pager shows.
     */
    private BaseListFragment fmApply = new BaseListFragment();
    private BaseListFragment fmRecord = new BaseListFragment();

    /**
     * Stays empty when GT_Config.sysStudent is null, and the requests then go out with an empty
     * id.
     */
    private String id = "";
    /**
     * These hold the next page to request for each tab; they start at 1 and never drop below 1,
     * because every decrement is guarded by a greater-than-1 check.
     */
    private int pageFrist = 1;
    private int pageSecond = 1;


    @Override
    protected Fragment buildFragment(int position) {
        if (position == 0) {
            return fmApply;
        } else {
            return fmRecord;
        }
    }

    @Override
    protected List<String> buildTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("已申请");
        titles.add("审批中");
        return titles;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("实习记录");
        mYData = new ArrayList<>();
        mNData = new ArrayList<>();
        applyAdapter = new PracticeAdapter(mNData, true);
        recordAdapter = new PracticeAdapter(mYData, false);
        // Hands this activity to the RefreshDataUtil singleton as its RefreshDataInterface, the
        // interface through which refreshData is called.
        RefreshDataUtil.getInstance().setRefreshData(this);
        if (GT_Config.sysStudent != null) {
            id = GT_Config.sysStudent.getId();
        }

        fmApply.setAdapter(applyAdapter);
        fmRecord.setAdapter(recordAdapter);

        fmApply.setEmptyView(R.layout.empty_list);
        fmRecord.setEmptyView(R.layout.empty_list);
        title.addRightListener(R.mipmap.ic_add_cart, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(context, AddPracticeActivity.class), 100);
            }
        });
    }

    @Override
    protected void addListener() {
        super.addListener();
        fmApply.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshlayout) {
                // Incremented before the request so onSuccess appends the result; onError or an
                // empty response undoes the increment.
                pageFrist++;
                PracticeDataManager.getInstance().getPracticelist(PracticeRecordActivity.this, "待审批", id, "", pageFrist, PracticeRecordActivity.this);
            }

            @Override
            public void refresh(RefreshLayout refreshlayout) {
                // Refresh shows a blocking loading dialog and load-more does not; both onSuccess
                // and onError cancel it.
                pageFrist = 1;
                DialogUtils.showLoadingDialog(context, "加载中...");
                PracticeDataManager.getInstance().getPracticelist(PracticeRecordActivity.this, "待审批", id, "", pageFrist, PracticeRecordActivity.this);
            }
        });
        fmRecord.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshlayout) {
                pageSecond++;
                PracticeDataManager.getInstance().getPracticelist(PracticeRecordActivity.this, "审批中", id, "审批中", pageSecond, PracticeRecordActivity.this);
            }

            @Override
            public void refresh(RefreshLayout refreshlayout) {
                pageSecond = 1;
                DialogUtils.showLoadingDialog(context, "加载中...");
                PracticeDataManager.getInstance().getPracticelist(PracticeRecordActivity.this, "审批中", id, "审批中", pageSecond, PracticeRecordActivity.this);
            }
        });

    }


    @Override
    public void onError(String error, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
        // Rolls back a failed load-more: with pageFrist at 3 after the increment, a failure sets
        // it to 2, so the next load-more asks for page 3 again. A failed page 1 leaves the counter
        // at 1.
        if ("待审批".equals(tag) && pageFrist > 1) {
            pageFrist--;
        } else if ("审批中".equals(tag) && pageSecond > 1) {
            pageSecond--;
        }
        if ("待审批".equals(tag)) {
            fmApply.finishRefreshAndLoadmore();
        } else if ("审批中".equals(tag)) {
            fmRecord.finishRefreshAndLoadmore();
        }
    }

    @Override
    public void onSuccess(Object response, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("待审批", tag)) { //待审批
            List<AddPracticeEntity> list = null;
            try {
                // The cast is unchecked: a non-List response throws ClassCastException and leaves
                // list null, while any List is accepted without checking its elements.
                list = (List<AddPracticeEntity>) response;
            } catch (Exception e) {

            }
            // An empty page 1 clears the list; otherwise a null or empty page leaves it as it was.
            // Page 1 replaces the data and later pages append, so the page counter must already be
            // set before the response arrives.
            if (list != null && (list.size() > 0 || pageFrist == 1)) {
                if (pageFrist == 1) {
                    applyAdapter.setNewData(list);
                } else {
                    applyAdapter.addData(list);
                }
            } else if (pageFrist > 1) {
                pageFrist--;
            }

            // Passes the adapter's current rows so the fragment can show its empty view when none
            // remain.
            fmApply.noDataUI(applyAdapter.getData());
            fmApply.finishRefreshAndLoadmore();

        } else if (TextUtils.equals("审批中", tag)) {
            List<AddPracticeEntity> list = null;
            try {
                list = (List<AddPracticeEntity>) response;
            } catch (Exception e) {

            }
            if (list != null && (list.size() > 0 || pageSecond == 1)) {
                if (pageSecond == 1) {
                    recordAdapter.setNewData(list);
                } else {
                    recordAdapter.addData(list);
                }
            } else if (pageSecond > 1) {
                pageSecond--;
            }
            fmRecord.noDataUI(recordAdapter.getData());
            fmRecord.finishRefreshAndLoadmore();

        }

    }


    /**
     * Only reloads the first tab from page 1; the second tab keeps its rows until it is refreshed
     * itself.
     */
    @Override
    public void refreshData() {
        pageFrist = 1;
        DialogUtils.showLoadingDialog(context, "加载中...");
        PracticeDataManager.getInstance().getPracticelist(PracticeRecordActivity.this, "待审批", id, "", pageFrist, this);
    }
}
