/*
 * Lists the user's classroom reservation applications with pull-to-refresh and paging, and opens
 * the approval details of a tapped entry. The ClassRoomRecordImpl model holds the page number and
 * the loaded list. Each gesture sets the page and the upAndDown mode, then calls the presenter's
 * fetch. hideLoading uses upAndDown to end the matching refresh animation, and on "ok" it hands
 * the model's whole list to the adapter and toggles the empty view.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.ClassRoomRecordAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.ClassRoomRecord;
import com.veldalix.superschool.student.activity.model.oa.ClassRoomRecordImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

public class ClassRoomRecordListActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Found with findViewById in init rather than bound, so unbind does not clear it.
     */
    LinearLayout nodataLay;

    ClassRoomRecordImpl classRoomRecordImpl;
    ClassRoomRecordAdapter adapter;

    /**
     * Message 1 triggers a fetch. Posting it instead of fetching directly lets init finish,
     * including setting the listeners, before the first request runs.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) { //刷新
                iLibPresenter.fetch();
            }
        }
    };


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        classRoomRecordImpl = new ClassRoomRecordImpl();
        return new ILibPresenter(classRoomRecordImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }


    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的申请", 1, 0);

        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        adapter = new ClassRoomRecordAdapter(context);
        listV.setAdapter(adapter);

        // The first load runs before any gesture has changed upAndDown, and showLoading shows the
        // dialog only when that mode is 0.
        handler.sendEmptyMessage(1);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                // Mode 1 together with page 1 means a fresh first page.
                upAndDown = 1;
                classRoomRecordImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                // Load more requests the next page, for example page 2 after the first load; the
                // page number is raised before the fetch.
                classRoomRecordImpl.setPageNum(classRoomRecordImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter's list directly, so that list must still match
                // what is displayed.
                ClassRoomRecord item = adapter.getLi().get(i);
                Intent itent = new Intent(context, ProcDetailTabs.class);
                itent.putExtra("pageTitle", "教室预定详情");
                itent.putExtra("procId", item.getProceessId());
                itent.putExtra("procTypeName", "教室预定");
                itent.putExtra("detailModel", classRoomRecordImpl.buildDetailData(item,0));
                // Opened with request code 1, passing the record's process id and the detail data
                // the record model builds for it.
                ClassRoomRecordListActivity.this.startActivityForResult(itent, 1);
            }
        });

    }


    @Override
    public void showLoading() {
        // Gesture-driven loads show only the refresh header or footer, and the blocking dialog
        // appears only for mode 0.
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> li) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay is set only by the two gesture listeners, so a load that runs before any
        // gesture skips this block.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                // The header or footer collapses after a 500 ms delay.
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }

        if ("err".equals(flg)) {
            toast(msg);
        } else if ("ok".equals(flg)) {
            // The adapter receives the model's full list each time, not just the newly loaded
            // page.
            adapter.setData(classRoomRecordImpl.getwList());
            noDataUI(classRoomRecordImpl.getwList());
        }
    }

    /**
     * A null or empty list hides the ListView and shows nodataLay, and any item reverses that.
     */
    public void noDataUI(List<?> li) {
        if(li!=null&&li.size()>0){
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }else{
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
