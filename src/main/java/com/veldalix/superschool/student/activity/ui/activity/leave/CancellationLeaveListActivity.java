/*
 * Shows the student's leave-cancellation records as a paged list with pull-to-refresh and
 * load-more. Every fetch goes through the presenter built around a Leavelmpl, after its page
 * number and its flag (always 3 here) are set. Results come back through responseSuccess, which
 * replaces the list on page 1 and appends on later pages. hideLoading closes whichever refresh
 * gesture started the request, tracked by upAndDown (1 for pull-down, 2 for load-more). Tapping a
 * row opens LeaveDetialActivity, and the header's right button opens AddLeaveActivity.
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

public class CancellationLeaveListActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.common_list)
    ListView listV;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Holds the rows that item clicks read back, so a tapped position matches what responseSuccess
     * last passed to setData.
     */
    private LeaveListAdapter getRewardAdapter;
    /**
     * Rows gathered across pages; they are cleared only when a response arrives while the page
     * number is 1.
     */
    private List<LevelDetialEntity> mData;
    Leavelmpl leavelmpl ;
    LinearLayout nodataLay;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field because the listeners change its page number and flag before each fetch;
        // this activity is passed to it twice, as context and as the response callback.
        leavelmpl = new Leavelmpl(this,this);
        return new ILibPresenter<>(leavelmpl);
    }
    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String method, String mmessage, List<?> temp) {
        // refreshLay is assigned only inside the refresh and load-more listeners, so on the first
        // load from onResume it may still be null and nothing is finished.
        if(refreshLay!=null){
            if(upAndDown==1){
                refreshLay.finishRefresh(500);
            }else if(upAndDown==2){
                refreshLay.finishLoadMore(500);
            }
        }
        // Resetting upAndDown means the next response finishes no indicator unless a new gesture
        // sets it back to 1 or 2.
        this.upAndDown = 6;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so coming back from the detail or add screen
        // reloads page 1 and replaces the list.
        DialogUtils.showLoadingDialog(context, "加载中...");
        leavelmpl.setPageNum(1);
        leavelmpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("学生销假", 1, 0);

        mData = new ArrayList<>();
        nodataLay = findViewById(R.id.nodata_lay);
        getRewardAdapter = new LeaveListAdapter(context);
        listV.setAdapter(getRewardAdapter);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLay) {
                CancellationLeaveListActivity.this.refreshLay = refreshLay;
                upAndDown = 1;
                leavelmpl.setPageNum(1);
                leavelmpl.setFlg(3);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                CancellationLeaveListActivity.this.refreshLay = refreshLay;
                upAndDown = 2;
                leavelmpl.setFlg(3);
                // The page advances before the fetch. For example, after the first load of page 1
                // a swipe requests page 2, and responseSuccess appends those rows.
                leavelmpl.setPageNum(leavelmpl.getPageNum()+1);
                //加载
                iLibPresenter.fetch();
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row supplies the record id and process id that the detail screen receives as
                // AWARDF_ID and PROCESS_ID.
                LevelDetialEntity data = getRewardAdapter.getLi().get(position);
                Intent intent = new Intent(context, LeaveDetialActivity.class);
                intent.putExtra("AWARDF_ID", data.getId());
                intent.putExtra("title", "学生销假");
                intent.putExtra("PROCESS_ID", data.getProceessId());
                startActivity(intent);
            }
        });
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CancellationLeaveListActivity.this, AddLeaveActivity.class) );
            }
        });
    }


    /**
     * Shows the list when it has at least one row; otherwise, including a null argument, it shows
     * the empty-state layout.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResponse, int requestType) {
        // Responses of any other type are ignored, which leaves the list and the refresh
        // indicators unchanged.
        if (baseResponse != null && baseResponse instanceof LeaveDataResponse) {
            LeaveDataResponse leaveDataResponse = (LeaveDataResponse) baseResponse;
            List<LevelDetialEntity> data = leaveDataResponse.getDatas();
            // Clearing depends on the page number held by Leavelmpl. A refresh resets it to 1 and
            // drops old rows, load-more keeps them, and an empty later page adds nothing.
            if(leavelmpl.getPageNum()==1) {
                mData.clear();
            }
            if (data != null && data.size() > 0) {
                mData.addAll(data);
            }
            getRewardAdapter.setData(mData);
            this.noDataUI(this.mData);
            // Both indicators are finished here as well as in hideLoading, so whichever gesture is
            // running stops once data is shown.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

}
