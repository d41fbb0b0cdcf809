/*
 * Shows a paged, pull-to-refresh list of the activities the student has signed up for, loaded
 * through ActivityBaomingResImpl by the presenter. init binds the views, attaches the adapter and
 * posts message 1, whose handler sets the model flag to 1 and fetches. A pull-down resets the page
 * to 1 and a pull-up advances it; both record the gesture in upAndDown and the layout in
 * refreshLay so that hideLoading can stop the matching animation. On "ok" the adapter receives the
 * model's list and the empty view is toggled. Tapping a row that has activity data opens
 * ActivityBaomingDetail in "res" mode, and any return from that screen reloads the list.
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

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.sch.ActivityBaomingResAdapter;
import com.veldalix.superschool.student.activity.db.bean.sch.BaoMingRes;
import com.veldalix.superschool.student.activity.model.sch.ActivityBaomingResImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class ActivityBaomingResActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.common_list)
    ListView listV;
    /**
     * Model shared with the presenter; the listeners change its page number and flag directly
     * before each fetch.
     */
    ActivityBaomingResImpl activityBaomingResImpl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    ActivityBaomingResAdapter vp;
    /**
     * Not bound by annotation, so it is looked up by hand in init after the layout is set.
     */
    LinearLayout nodataLay;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Created before the presenter so the presenter works on this same instance that the
        // activity later reads from.
        activityBaomingResImpl = new ActivityBaomingResImpl();
        return new ILibPresenter<>(activityBaomingResImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我已报名", 1, 0);
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        vp = new ActivityBaomingResAdapter(context);
        listV.setAdapter(vp);
        // The first load is queued, so the fetch runs once init has returned and the handler
        // dispatches message 1 on the main thread.
        handler.sendEmptyMessage(1);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Kept so hideLoading knows which layout's animation to stop.
                refreshLay = refreshlayout;
                upAndDown = 1;
                // A refresh always restarts from page 1, whatever page was loaded before.
                activityBaomingResImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                // Each load-more asks for the next page, e.g. after pages 1 and 2 the next fetch
                // requests page 3.
                activityBaomingResImpl.setPageNum(activityBaomingResImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap position indexes the adapter's own list, so it matches what is shown.
                BaoMingRes detailObject = vp.getLi().get(position);
                // Rows without activity data do nothing on tap.
                if (detailObject.getActivitys() != null) {
                    Intent it = new Intent(context, ActivityBaomingDetail.class);
                    it.putExtra("item", detailObject.getActivitys());
                    it.putExtra("model", "res");
                    it.putExtra("resId", detailObject.getId());
                    it.putExtra("number", detailObject.getNumber());
                    // Request code 10 is not checked on return; onActivityResult reloads for any
                    // request and any result code.
                    startActivityForResult(it, 10);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // The blocking dialog appears only when upAndDown is 0 or the model flag is 5; pull
        // gestures set upAndDown to 1 or 2 and rely on the refresh header instead.
        if (upAndDown == 0 || activityBaomingResImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String code, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay stays null until the first pull, so the initial load skips this block.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                // Stops the animation after a 500 ms delay, with refresh and load-more finished
                // separately by gesture.
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(code)) {
            toast(msg);
        } else if ("ok".equals(code)) {
            // The adapter gets the model's whole list, not just the latest page, and the empty
            // view is decided from that same list.
            vp.setData(activityBaomingResImpl.getwList());
            noDataUI(activityBaomingResImpl.getwList());
        } else if ("detail".equals(code)) {

        }
    }

    /**
     * A null or empty list hides the list view and shows the no-data layout; one or more items
     * does the reverse.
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


    /**
     * The handler overrides dispatchMessage and calls super first, then handles what == 1 by
     * setting flag 1 and fetching; other message codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                activityBaomingResImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the detail screen, even a cancelled one, queues a full reload.
        super.onActivityResult(requestCode, resultCode, data);
        // 刷新列表数据
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {
        return this;
    }

}
