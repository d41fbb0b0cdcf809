/*
 * Shows the student's internship change applications in two tabs, each a BaseListFragment with its
 * own adapter and page counter. initView creates the adapters, registers this activity with
 * RefreshDataUtil and adds a title-bar button that opens AddEditActivity. addListener wires each
 * fragment's refresh and load-more to PracticeDataManager.getPracticeChangelist. The first tab
 * sends the string "待审批" and counts pages in pageFrist; the second sends "审批中" and uses
 * pageSecond. onSuccess and onError route each reply to its tab by that string as tag, and
 * refreshData reloads only the first tab.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListFragment;
import com.veldalix.superschool.student.activity.base.BasePageActivity;
import com.veldalix.superschool.student.activity.base.adapter.PracticeEditAdapter;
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
 * 变更实习申请
 */
public class PracticeEditActivity extends BasePageActivity implements RefreshDataInterface {
    /**
     * Created with the activity so buildFragment can return them and initView can give them
     * adapters and empty views.
     */
    private BaseListFragment fmApply = new BaseListFragment();
    private BaseListFragment fmRecord = new BaseListFragment();
    /**
     * Built in initView: applyAdapter over mNData and recordAdapter over mYData, the lists passed
     * at construction.
     */
    private PracticeEditAdapter applyAdapter, recordAdapter;// 已申请适配器 审批中适配器
    private List<AddPracticeEntity> mYData,mNData;
    /**
     * Left as an empty string, not null, when GT_Config holds no student.
     */
    private String id = "";
    /**
     * One-based page counters, one per tab. Each is advanced before a load-more and stepped back
     * when that page fails or returns nothing.
     */
    private int pageFrist = 1, pageSecond = 1;

    @Override
    protected Fragment buildFragment(int position) {
        // Position 0 is the first title, "已申请"; any other position gives the "审批中" fragment,
        // matching the order in buildTitles.
        return position == 0 ? fmApply : fmRecord;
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
        setTitle("变更实习申请");
        mYData = new ArrayList<AddPracticeEntity>();
        mNData = new ArrayList<AddPracticeEntity>();
        // The adapters must exist before the fragments receive them a few lines below.
        applyAdapter = new PracticeEditAdapter(mNData);
        recordAdapter = new PracticeEditAdapter(mYData);
        //要订阅刷新数据列表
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
            public void onClick(View v) {
                startActivityForResult(new Intent(context, AddEditActivity.class),100);
            }
        });
    }

    @Override
    protected void addListener() {
        super.addListener();
        //已申请
        fmApply.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshlayout) {
                pageFrist++;
                // The string after the activity is the tag that onSuccess and onError match to
                // send the reply to this tab.
                PracticeDataManager.getInstance().getPracticeChangelist(PracticeEditActivity.this,"待审批", id, "待审批",pageFrist,PracticeEditActivity.this);
            }

            @Override
            public void refresh(RefreshLayout refreshlayout) {
                pageFrist=1;
                // Only pull-to-refresh shows the dialog; load-more relies on the fragment's own
                // footer indicator.
                DialogUtils.showLoadingDialog(context, "加载中...");
                PracticeDataManager.getInstance().getPracticeChangelist(PracticeEditActivity.this,"待审批", id, "待审批", pageFrist,PracticeEditActivity.this);
            }
        });
        //审批中
        fmRecord.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshlayout) {
                pageSecond++;
                // The "审批中" tag routes the reply to fmRecord and recordAdapter.
                PracticeDataManager.getInstance().getPracticeChangelist(PracticeEditActivity.this,"审批中", id, "审批中",pageSecond,PracticeEditActivity.this);
            }

            @Override
            public void refresh(RefreshLayout refreshlayout) {
                pageSecond = 1;
                DialogUtils.showLoadingDialog(context, "加载中...");
                PracticeDataManager.getInstance().getPracticeChangelist(PracticeEditActivity.this,"审批中", id, "审批中",pageSecond,PracticeEditActivity.this);
            }
        });
    }

    @Override
    public void onError(String message, String tag) {
        // Closes the dialog and shows the message; a failed page of either tab is asked again on
        // the next load-more, and that tab's indicators stop.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
        // Example: the first tab's load-more moves pageFrist from 2 to 3 and fails, so it returns
        // to 2 and the next load-more asks for 3 again.
        if ("待审批".equals(tag) && pageFrist > 1) {
            pageFrist--;
        } else if ("审批中".equals(tag) && pageSecond > 1) {
            pageSecond--;
        }
        // A tag matching neither tab only closes the dialog and shows the toast.
        if ("待审批".equals(tag)) {
            fmApply.finishRefreshAndLoadmore();
        } else if ("审批中".equals(tag)) {
            fmRecord.finishRefreshAndLoadmore();
        }
    }

    @Override
    public void onSuccess(Object T, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("待审批", tag)) {
            List<AddPracticeEntity> mList = null;
            try {
                mList=(List<AddPracticeEntity>)T;
            } catch (Exception e) {

            }
            // An empty page 1 clears the rows; otherwise an empty or non-list result keeps the
            // current rows. noDataUI and finishRefreshAndLoadmore still run, so the tab's
            // indicators stop either way.
            if (mList != null && (mList.size() > 0 || pageFrist == 1)) {
                // On page 1 the rows are replaced, so a pull-to-refresh drops what was there;
                // later pages are appended.
                if(pageFrist==1){
                    applyAdapter.setNewData(mList);
                }else{
                    applyAdapter.addData(mList);
                }
            } else if (pageFrist > 1) {
                pageFrist--;
            }
            fmApply.noDataUI(applyAdapter.getData());
            fmApply.finishRefreshAndLoadmore();
        }
        else if (TextUtils.equals("审批中", tag)) {
            List<AddPracticeEntity> mList = null;
            try {
                mList=(List<AddPracticeEntity>)T;
            } catch (Exception e) {

            }
            // The second tab follows the same rules, using pageSecond and recordAdapter.
            if (mList != null && (mList.size() > 0 || pageSecond == 1)) {
                if(pageSecond==1){
                    recordAdapter.setNewData(mList);
                }else{
                    recordAdapter.addData(mList);
                }
            } else if (pageSecond > 1) {
                pageSecond--;
            }
            // The empty view is checked against the adapter's whole data, not just this page.
            fmRecord.noDataUI(recordAdapter.getData());
            fmRecord.finishRefreshAndLoadmore();
        }

    }

    @Override
    public void refreshData() {
        // Only the first tab is reloaded here; the second keeps its rows until it is pulled to
        // refresh.
        pageFrist = 1;
        DialogUtils.showLoadingDialog(context, "加载中...");
        PracticeDataManager.getInstance().getPracticeChangelist(PracticeEditActivity.this,"待审批", id, "待审批", pageFrist,PracticeEditActivity.this);
    }
}
