/*
 * Shows credit-application records in a pull-to-refresh list and opens a record's approval detail
 * on tap. Loading goes through the presenter with service flag 1, queued via handler at start and
 * again after returning from the detail screen. Pull-down resets the service to page 1 and pull-up
 * asks for the next page. The inherited upAndDown and refreshLay fields record which gesture
 * started a request, so hideLoading can end the matching animation.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.baoming;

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

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.sch.ActivityJiafenAdapter;
import com.veldalix.superschool.student.activity.model.sch.ActivityJiafenImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

/**
 * 学分申请记录列表
 */
public class ActivityJiafenListActivity extends GTBaseActivity implements ILibView {
    // 当前服务类
    ActivityJiafenImpl activityJiafenImpl;

    // 上拉刷新控件
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    // 数据列表
    @BindView(R.id.common_list)
    ListView listV;

    // 数据为空布局
    LinearLayout nodataLay;

    // 适配器
    ActivityJiafenAdapter vp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        activityJiafenImpl = new ActivityJiafenImpl();
        return new ILibPresenter<>(activityJiafenImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        initHead("学分申请记录", 1, 0);

        // Not bound by ButterKnife, so it is looked up by hand after the layout is set.
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);

        vp = new ActivityJiafenAdapter(context);

        listV.setAdapter(vp);
        // Queued rather than called directly, so the first fetch runs after init returns.
        handler.sendEmptyMessage(1);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                // upAndDown 1 marks a refresh. The flag is not set here, so the fetch keeps
                // whatever flag was last set.
                upAndDown = 1;
                activityJiafenImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                // The page number is raised before the fetch, for example from 2 to 3.
                activityJiafenImpl.setPageNum(activityJiafenImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's JSON record supplies the process id from its "proceessId" key
                // and, through buildDetailData, the detail model.
                JSONObject obj = vp.getLi().get(position);
                Intent it = new Intent(context, ProcDetailTabs.class);
                it.putExtra("pageTitle", "学分申请详情");
                it.putExtra("procId", obj.getString("proceessId"));
                it.putExtra("procTypeName", "学分申请");
                it.putExtra("detailModel", activityJiafenImpl.buildDetailData(obj, 0));
                startActivityForResult(it, 1);
            }
        });
    }

    @Override
    public void showLoading() {
        // A dialog appears only when no gesture is active (upAndDown 0) or the flag is 5.
        // Refreshes and page loads use the list's own animation instead.
        if (upAndDown == 0 || activityJiafenImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String flg, String err, List<?> list) {
        // The dialog is closed on every result, and then the matching refresh or load-more
        // animation ends after 500 ms.
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(flg)) {
            toast(err);
        } else if ("ok".equals(flg)) {
            // The adapter gets the service's whole data list, and the same list decides whether
            // the empty view shows.
            vp.setData(activityJiafenImpl.getDataList());
            noDataUI(activityJiafenImpl.getDataList());
        }
    }

    /**
     * 无数据界面判断
     * @param li
     */
    public void noDataUI(List<?> li) {
        // Null and empty lists both show the empty layout.
        if (li != null && li.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any return from a started screen, whatever the result code.
        handler.sendEmptyMessage(1);
    }

    // 初始化数据
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Message 1 sets flag 1 and fetches. The no-argument Handler uses the looper of the
            // thread that creates the activity, so the fetch starts on that thread.
            if (msg.what == 1) {
                activityJiafenImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    public Context getContext() {
        return this;
    }
}
