/*
 * Shows the student's award applications as a paged, pull-to-refresh list and opens
 * RawardDetialActivity for a tapped row. init shows a loading dialog and posts message 1, which
 * sets the model flag to 2 and calls the presenter's fetch. Results come back through hideLoading,
 * which on "ok" posts message 2 to merge the model's list into mData and refresh the adapter and
 * the empty-state view. Refresh resets the page to 1 and load-more increments it. upAndDown
 * records which gesture is pending so hideLoading can finish that gesture.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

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
import com.veldalix.superschool.student.activity.bean.award.GetRawardEntity;
import com.veldalix.superschool.student.activity.lmpl.GetRewardlmpl;
import com.veldalix.superschool.student.activity.ui.activity.rewards.adapter.GetRewardAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * 奖励申请状态
 */
public class AwardApplyStatusActivity extends GTBaseActivity implements ILibView {

    /**
     * super.dispatchMessage runs the default handling first, and the switch then acts on msg.what.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // Message 1 fetches with whatever page number the model currently holds.
                    jiangLiImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    // Page 1 means a fresh load, so old rows are dropped; later pages append. For
                    // example, refresh sets page 1 and the list is cleared, while load-more on
                    // page 2 adds to the rows already shown.
                    if (jiangLiImpl.getPageNum() == 1) {
                        mData.clear();
                    }
                    // A null or empty page leaves mData unchanged, but the adapter and the
                    // empty-state view are still updated.
                    if (jiangLiImpl.getJiangliList() != null &&
                            jiangLiImpl.getJiangliList().size() > 0) {
                        mData.addAll(jiangLiImpl.getJiangliList());
                    }
                    getRewardAdapter.setData(mData);
                    noDataUI(mData);
                    break;
            }
        }
    };

    /**
     * Created in createPresenter; the handler, the listeners and hideLoading all read and change
     * its page number and flag.
     */
    GetRewardlmpl jiangLiImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        jiangLiImpl = new GetRewardlmpl();
        return new ILibPresenter<ILibView>(jiangLiImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Not bound by Butter Knife; init looks it up with findViewById.
     */
    LinearLayout nodataLay;
    private List<GetRawardEntity> mData;
    private GetRewardAdapter getRewardAdapter;

    @Override
    protected void init() {
        // Fills refreshLayout and listV, which the following lines use.
        ButterKnife.bind(this);
        initHead("奖励申请状态", 1, 0);
        mData = new ArrayList<>();
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        getRewardAdapter = new GetRewardAdapter(context, true, false);
        listV.setAdapter(getRewardAdapter);
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The adapter is attached first, so the first result posted by message 2 has a target.
        handler.sendEmptyMessage(1);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                AwardApplyStatusActivity.this.refreshLay = refreshLayout;
                AwardApplyStatusActivity.this.upAndDown = 1;
                // Page 1 makes message 2 clear the old rows once the fetch succeeds.
                jiangLiImpl.setPageNum(1);
                jiangLiImpl.setFlg(2);
                iLibPresenter.fetch();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                AwardApplyStatusActivity.this.refreshLay = refreshLayout;
                AwardApplyStatusActivity.this.upAndDown = 2;
                jiangLiImpl.setFlg(2);
                // The page is raised before fetching; if the fetch fails, hideLoading lowers it
                // again. For example, page 3 becomes 4 and, on failure, returns to 3.
                jiangLiImpl.setPageNum(jiangLiImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the adapter's own list, which message 2 sets from
                // mData.
                GetRawardEntity rawardEntity = getRewardAdapter.getLi().get(position);
                Intent intent = new Intent(context, RawardDetialActivity.class);
                intent.putExtra("AWARDF_ID", rawardEntity.getId());
                intent.putExtra("PROCESS_ID", rawardEntity.getProceessId());
                startActivity(intent);
            }
        });
    }

    /**
     * from is "ok", "err" or "detail"; on "err", type holds the message text that is shown as a
     * toast.
     */
    @Override
    public void hideLoading(String from, String type, List<?> objs) {
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
                // A failed load more keeps the page number where it was, so the next pull asks
                // for the same page again.
                if ("err".equals(from)) {
                    jiangLiImpl.setPageNum(jiangLiImpl.getPageNum() - 1);
                }
            }
        }
        // 6 matches neither 1 nor 2, so a later callback that follows no gesture finishes nothing.
        upAndDown = 6;
        if ("err".equals(from)) {
            toast(type);
        } else if ("ok".equals(from)) {
            // On success the list update is handed to the handler through message 2 rather than
            // done here.
            handler.sendEmptyMessage(2);
        } else if ("detail".equals(from)) {

        }
    }


    /**
     * 有数据时显示listview，否则显示无数据界面
     */
    public void noDataUI(List<?> message) {
        // A null or empty list shows the no-data layout instead of the list.
        if (null != message && message.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }
}
