/*
 * Shows a student's award list in a fragment with pull-to-refresh and load-more paging, and opens
 * RawardDetialActivity for a tapped row. Requests go through LeagueAddManager.studentAwardList
 * with the tag "list" and the current page, and the results come back to this fragment through
 * onSuccess or onError. currentPage and mList are shared state: a first-page result replaces
 * mList, and a later page is appended to it. After each success, the adapter and the empty-state
 * view are refreshed from mList.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.award.GetRawardEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.rewards.RawardDetialActivity;
import com.veldalix.superschool.student.activity.ui.activity.rewards.adapter.GetRewardAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

public class JiangLiListFragment extends BaseFragment {


    @BindView(R.id.common_list)
    ListView commonList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nodata_img)
    ImageView nodataImg;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;
    @BindView(R.id.common_head_lay)
    View common_head_lay;
    /**
     * Accumulates rows across pages; the adapter is handed this same list after each success.
     */
    private List<GetRawardEntity> mList ;
    GetRewardAdapter mAapter ;
    /**
     * The 1-based page to request next; a refresh resets it to 1.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_updown_list;
    }

    @Override
    protected void initView() {
        // The shared list layout's header row is hidden in this fragment.
        common_head_lay.setVisibility(View.GONE);
        mList = new ArrayList<>();
        mAapter = new GetRewardAdapter(context,false,false);
        commonList.setAdapter(mAapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Passing this fragment as the callback routes the result to onSuccess or onError
                // below.
                LeagueAddManager.getInstance().studentAwardList(getActivity(),"list",currentPage,JiangLiListFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // currentPage moves forward before the request and onError moves it back,
                // so the next load-more asks for the same page again.
                currentPage++;
                LeagueAddManager.getInstance().studentAwardList(getActivity(),"list",currentPage,JiangLiListFragment.this);
            }
        });
        commonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                GetRawardEntity awardEntity = mAapter.getLi().get(i);
                Intent dIntent = new Intent(context,RawardDetialActivity.class);
                // The detail screen gets the award ID and the process ID as extras under these two
                // keys.
                dIntent.putExtra("AWARDF_ID",awardEntity.getId());
                dIntent.putExtra("PROCESS_ID",awardEntity.getProceessId());
                startActivity(dIntent);
            }
        });
    }

    @Override
    protected void loadData() {
        // Only this first load shows the blocking dialog, and both onSuccess and onError cancel
        // it.
        DialogUtils.showLoadingDialog(context,"正在加載...");
        LeagueAddManager.getInstance().studentAwardList(getActivity(),"list",currentPage,this);
    }
    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String type, String details) {
        // The page is rolled back only when details equals "list" and the page is above 1, so a
        // failed first page stays at 1.
        if ("list".equals(details) && currentPage > 1) {
            currentPage--;
        }
        // Both indicators are finished, whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // The type argument is used as the toast text.
        LKToastUtil.showToastShort(type);
    }
    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object t, String argee) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(TextUtils.equals("list",argee)){
            List<GetRawardEntity> mList1 = null;
            try{
                // If the result is not a List, the cast throws and the exception is swallowed.
                // mList1 then stays null, and the page is treated as empty.
                mList1 = (List<GetRawardEntity>)t;
            }catch (Exception e){}
            // Page 1 means a refresh or the first load, so old rows are dropped. For example,
            // after two pages of 10 rows, a refresh leaves only the 10 new rows.
            if(currentPage == 1){
                mList.clear();
            }
            // A null or empty page adds nothing, so a load-more past the end leaves the list as it
            // was while currentPage keeps its advanced value.
            if(mList1 != null&&mList1.size()>0){
                if(mList1 != null&&mList1.size()>0){
                    mList.addAll(mList1);
                }
            }
            noDataUI(mList);
            mAapter.setData(mList);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder returned here is kept in the inherited unbinder field.
        unbinder=ButterKnife.bind(this,rootView);
        return  rootView;
    }
    /**
     * Shows the list when it holds rows and the no-data layout otherwise.
     */
    public void noDataUI(List<?> list){
        if (list!=null&&list.size()>0){
            commonList.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }else {
            commonList.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
