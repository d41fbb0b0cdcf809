/*
 * Lists items waiting for review under the school activities resource, and lets the user approve
 * or reject one row or send all rows in a single batch. initView builds the adapter over the
 * shared mList and wires pull-to-refresh. loadData fetches page currentPage with tag "list"
 * through LeagueAddManager, which answers in onSuccess or onError by tag. A single review
 * (applyStatus, called from the adapter) and a batch review (refreshData) are both sent with tag
 * "examine", and success of either reloads page 1. currentPage, mList and the adapter are the
 * state these callbacks share.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.inter.MyExamineLeageInterface;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.MyExamineActivitisAdapter;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 活动审核
 */
public class MyExamineActivitisFragment extends BaseFragment implements MyExamineLeageInterface, RefreshDataInterface {

    /**
     * Injected by MyExamineActivitisFragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    /**
     * 1-based index of the last page requested. Refresh and a finished review reset it to 1,
     * load-more raises it, and a failed page lowers it again.
     */
    private int currentPage = 1;

    /**
     * The adapter holds the same mList instance, so every change to mList needs
     * notifyDataSetChanged before it shows on screen.
     */
    private MyExamineActivitisAdapter mAapter;
    private List<StudentAssociationsEntity> mList;
    /**
     * Sent with every list request. It is read once in initView from GT_Config under
     * "schoolActivitiesInfo".
     */
    private String resourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("schoolActivitiesInfo");
        // Registers this fragment with the shared RefreshDataUtil so the batch review in
        // refreshData can be started from outside the fragment.
        RefreshDataUtil.getInstance().setRefreshData(this);
        mList = new ArrayList<>();
        // Passing this as the interface lets each row call back into applyStatus.
        mAapter = new MyExamineActivitisAdapter(getActivity(), R.layout.adapter_my_examine_activitis, mList, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        // Pull-up paging is switched off here, so with this setup only pull-down refresh starts a
        // new list request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so onSuccess clears mList before adding the result
                // instead of appending to it.
                currentPage = 1;
                LeagueAddManager.getInstance().myExamineActivitisList(getActivity(), "list", currentPage,resourceId, MyExamineActivitisFragment.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before it is requested; onError undoes the step if the
                // request fails.
                currentPage++;
                LeagueAddManager.getInstance().myExamineActivitisList(getActivity(), "list", currentPage,resourceId, MyExamineActivitisFragment.this);
            }
        });

        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        // onSuccess and onError both close this dialog, so the request must end in one of them.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        LeagueAddManager.getInstance().myExamineActivitisList(getActivity(), "list", currentPage, resourceId,MyExamineActivitisFragment.this);
    }

    @Override
    public void onError(String error, String tag) {
        // Undoes the step a failed load-more took. For example, a failed request for page 3 leaves
        // currentPage at 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if ("list".equals(tag) && currentPage > 1) {
            currentPage--;
        }
        // Both finish calls run whichever gesture started the request, so no spinner is left
        // showing.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
        // This exact error text is treated as an empty result: stale rows are cleared and the
        // empty panel is shown. If mList is already empty, nothing changes.
        if(TextUtils.equals("暂无任务!",error)){
            if(mList.size()>0){
                mList.clear();
                noDataUI(mList);
                mAapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", tag)) {
            List<StudentAssociationsEntity> subList = null;
            try {
                // The cast checks only that object is a List. If it is not, the exception is
                // swallowed and subList stays null, which is handled like an empty page.
                subList = (List<StudentAssociationsEntity>) object;
            } catch (Exception e) {
            }

            // Page 1 replaces the list and later pages append to it: 10 rows plus a page-2 result
            // of 5 rows gives 15.
            if (currentPage == 1) {
                mList.clear();
            }
            if (subList != null && subList.size() > 0) {
                if (subList != null && subList.size() > 0) {
                    mList.addAll(subList);
                }
            }
            // Checked after every list result, so an empty page 1 switches the screen to the empty
            // panel.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        } else if (TextUtils.equals("examine", tag)) {
            // After a review the list is reloaded from page 1 so the rows match what the server
            // returns. No loading dialog is shown for this reload.
            currentPage = 1;
            LeagueAddManager.getInstance().myExamineActivitisList(getActivity(), "list", currentPage,resourceId, MyExamineActivitisFragment.this);
        }
    }

    /**
     * Shows the RecyclerView when mlist holds at least one item, and the empty panel otherwise. A
     * null list counts as empty.
     */
    public void noDataUI(List<?> mlist) {
        if (mlist == null || mlist.size() <= 0) {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        } else {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        }
    }

    /**
     * Sends one review decision. The row's entity becomes the bean, and type becomes the status
     * string (type 2 is sent as "2"). The "examine" tag makes success reload page 1.
     */
    @Override
    public void applyStatus(int type, StudentAssociationsEntity studentAssociationsEntity) {
        DialogUtils.showLoadingDialog(context, "正在加載...");
        CreatRewardRequestEntity<StudentAssociationsEntity> requestEntity = new CreatRewardRequestEntity<>();
        requestEntity.setBean(studentAssociationsEntity);
        requestEntity.setStatus(type + "");
        String juson = JSON.toJSONString(requestEntity);
        LeagueAddManager.getInstance().examineApply(getActivity(), true, juson, "studentAssociationActivities/complete", MyExamineActivitisFragment.this, "examine");

    }

    /**
     * Serializes every row in mList, including appended pages, into one JSON array and posts it to
     * the batch endpoint. With a null or empty list, nothing is sent and no dialog opens.
     */
    @Override
    public void refreshData() {
        //一键审核全部
        if (mList != null && mList.size() > 0) {
            DialogUtils.showLoadingDialog(context, "正在加載...");
            JSONArray jsonArr = new JSONArray();
            jsonArr.addAll(mList);
            String json = jsonArr.toJSONString();

            LeagueAddManager.getInstance().examineApply(getActivity(), false, json, "studentJoinAssociationActivities/batchComplete/1", MyExamineActivitisFragment.this, "examine");
        }
    }
}
