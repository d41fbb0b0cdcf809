/*
 * Lists the student's leave requests page by page, loading through Leavelmpl behind an
 * ILibPresenter. onResume and pull-down reset to page 1, and pull-up raises the page number; each
 * then calls fetch. Leavelmpl reports back to responseSuccess, which clears mData on page 1,
 * appends the page, refreshes the adapter and toggles the empty view. hideLoading finishes the
 * pull indicator that started the load. Tapping a row opens LeaveDetialActivity with the row's
 * ids, and the top-right button opens AddLeaveActivity.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.LevelDetialEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.LeaveDataResponse;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.Leavelmpl;
import com.veldalix.superschool.student.activity.ui.activity.leave.adapter.LeaveListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 页面功能：学生请假列表
 * 展示已提交的请假申请，点击某一条可查看详情，右上角可新建请假。
 */

public class LeaveListActivity extends GTBaseActivity implements ILibView ,ResponseDataInterface{
    @BindView(R.id.top_right)
    LinearLayout top_right;
    /**
     * Not annotated, so ButterKnife leaves it alone; init finds it by id.
     */
    LinearLayout nodataLay;
    @BindView(R.id.common_list)
    ListView listV;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private LeaveListAdapter getRewardAdapter;
    /**
     * Accumulates rows across pages and is handed whole to the adapter after each reply.
     */
    private List<LevelDetialEntity> mData;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // leavelmpl is assigned only here, with this activity as both context and response
        // callback, and onResume and the pull listeners all use it.
        leavelmpl = new Leavelmpl(this, this);
        return new ILibPresenter<>(leavelmpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    Leavelmpl leavelmpl;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and again on return from the add or detail screens, so
        // the list reloads from page 1 each time.
        DialogUtils.showLoadingDialog(context,"加载中...");
        leavelmpl.setPageNum(1);
        leavelmpl.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("学生请假", 1, 1);
        setRightImage(R.drawable.icon_right_add);
        mData = new ArrayList<>();
        nodataLay = findViewById(R.id.nodata_lay);
        getRewardAdapter = new LeaveListAdapter(context);
        listV.setAdapter(getRewardAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                // The layout passed to the callback and the direction flag are saved so
                // hideLoading can finish the matching animation.
                refreshLay = refreshLayout1;
                upAndDown = 1;
                leavelmpl.setPageNum(1);
                leavelmpl.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                leavelmpl.setFlg(1);
                // The page number goes up before the fetch, for example from 2 to 3; it is not
                // lowered if that page comes back empty.
                leavelmpl.setPageNum(leavelmpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //请假详情
                LevelDetialEntity dt = getRewardAdapter.getLi().get(position);
                // The position indexes the adapter's own list, which comes from mData, so it
                // matches the visible row.
                Intent mIntent = new Intent(LeaveListActivity.this.context, LeaveDetialActivity.class);
                mIntent.putExtra("AWARDF_ID", dt.getId());
                mIntent.putExtra("PROCESS_ID", dt.getProceessId());
                startActivity(mIntent);
            }
        });
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加请假
                startActivity(new Intent(LeaveListActivity.this,AddLeaveActivity.class));
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String requestCode, String errorMsg, List<?> datas) {
        // refreshLay stays null until a pull gesture has happened, so loads started from onResume
        // finish no indicator here.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                // Both indicators finish after a 500 ms delay rather than at once.
                refreshLay.finishLoadMore(500);
            }

        }
        // 6 matches neither direction, so later hideLoading calls finish nothing until a new
        // gesture sets the flag.
        upAndDown = 6;
    }

    /**
     * A null or empty list hides the ListView and shows the no-data layout; any row reverses that.
     */
    public void noDataUI(List<?> li) {
        if (li != null && li.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);

        }
    }
    @Override
    public Context getContext() {
        return LeaveListActivity.this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity br, int requestCode) {
        if(br!=null) {
            if (br instanceof LeaveDataResponse) {
                List<LevelDetialEntity> leaveDatas = ((LeaveDataResponse) br).getDatas();
                // Page 1 clears the old rows first; on page 3 the new rows are added after the 20
                // already shown, and an empty page adds nothing.
                if (leavelmpl.getPageNum() == 1) {
                    mData.clear();
                }
                if (leaveDatas != null && leaveDatas.size() > 0) {
                    mData.addAll(leaveDatas);
                }
                getRewardAdapter.setData(mData);
                noDataUI(mData);
                // Both indicators are finished directly, whichever gesture started the load.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        }
    }
}
