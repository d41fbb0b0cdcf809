/*
 * Shows a paged list of club activities across the school, with pull-to-refresh and load-more, and
 * opens a detail screen when a row is tapped. initView shows a loading dialog, asks
 * LeagueAddManager for page 1 under the "list" tag with this activity as callback, and wires the
 * RecyclerView, refresh and load-more listeners. Results come back through onSuccess and onError,
 * which close the dialog and stop both refresh animations. The listeners and callbacks share
 * currentPage: page 1 replaces the rows, and later pages append to them.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.ALlLeagueActivitisAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class ALlLeagueActivitisActivity extends BaseActivity {
    @BindView(R.id.title)
    public TitleView title;
    @BindView(R.id.rv_base_list)
    public RecyclerView rvBase;
    @BindView(R.id.srl_base_list)
    public MyRefreshLayout refreshLayout;
    @BindView(R.id.info_help)
    public TextView infoHelp;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    /**
     * The adapter holds this same list, so it is changed in place and then the adapter is
     * notified.
     */
    private List<StudentAssociationsEntity> mList;
    private ALlLeagueActivitisAdapter mAapter;
    /**
     * One-based page counter: refresh sets it to 1, load-more raises it, and onError lowers it
     * again after a failed later page.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.base_ac_base_list;
    }

    @Override
    protected void initView() {
        title.setTitle("全校社团活动");
        DialogUtils.showLoadingDialog(this, "正在加载..");
        LeagueAddManager.getInstance().allLeagueActivitisList(this, "list", currentPage, this);


        mList = new ArrayList<>();
        mAapter = new ALlLeagueActivitisAdapter(this, R.layout.adapter_all_league_activitis, mList);
        LinearLayoutManager ms = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(ms);
        rvBase.setAdapter(mAapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the old rows before adding the fresh
                // ones.
                currentPage = 1;
                LeagueAddManager.getInstance().allLeagueActivitisList(ALlLeagueActivitisActivity.this, "list", currentPage, ALlLeagueActivitisActivity.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onError steps it back if it fails.
                currentPage++;
                LeagueAddManager.getInstance().allLeagueActivitisList(ALlLeagueActivitisActivity.this, "list", currentPage, ALlLeagueActivitisActivity.this);
            }
        });

        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter was built on mList, so a row position indexes it directly.
                StudentAssociationsEntity studentAssociationsEntity = mList.get(position);

                Intent intent = new Intent(ALlLeagueActivitisActivity.this, ALlLeagueActivitisDetialActivity.class);
                // The entity goes as a Serializable extra under "TAB_DATA", the key the detail
                // screen reads.
                intent.putExtra("TAB_DATA", studentAssociationsEntity);
                startActivity(intent);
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
    public void onError(String mag, String type) {
        // Both animations are stopped because the callback does not know whether refresh or
        // load-more started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Only a failed "list" page above 1 is rolled back. For example, if load-more to page 3
        // fails, currentPage returns to 2 and the next load-more asks for 3 again; page 1 is never
        // lowered.
        if (TextUtils.equals("list", type) && currentPage > 1) {
            currentPage--;
        }
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(mag);
    }

    @Override
    public void onSuccess(Object object, String type) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (TextUtils.equals("list", type)) {
            List<StudentAssociationsEntity> mTemp = null;
            try {
                // If object is not a List, the cast throws and is caught, so mTemp stays null and
                // no rows are added.
                mTemp = (List<StudentAssociationsEntity>) object;
            } catch (Exception e) {
            }
            // On page 1 the list is cleared first, so a refresh replaces the rows; an empty later
            // page leaves the rows as they were.
            if (currentPage == 1) {
                mList.clear();
            }
            if (mTemp != null && mTemp.size() > 0) {
                if (mTemp != null && mTemp.size() > 0) {
                    mList.addAll(mTemp);
                }
            }
            // The empty state is judged on the whole merged list, not on the page just received.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the RecyclerView when there is at least one row; for null or an empty list it shows
     * the no-data layout instead.
     */
    public void noDataUI(List<?> dataList) {
        if (dataList != null && dataList.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }
}
