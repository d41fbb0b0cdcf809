/*
 * Shows a paged, pull-to-refresh list of activities open for sign-up. The first load, and every
 * reload after returning from a detail screen, goes through a handler message that sets the model
 * flag to 1 and fetches. A pull-to-refresh resets the page to 1 and a load-more adds one page.
 * Both store the RefreshLayout and a mode (upAndDown) so that hideLoading can end the matching
 * animation, fill the adapter from the model's list and switch to the empty view. Tapping a row
 * opens ActivityBaomingDetail for a result.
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
import com.veldalix.superschool.student.activity.base.adapter.sch.ActivityBaomingAdapter;
import com.veldalix.superschool.student.activity.model.sch.ActivityBaomingImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.entrty.oa.ActivityBaoming;

/**
 * Description:[活动报名列表]
 */
public class ActivityBaomingActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * This view has no binding annotation, so init looks it up by id itself.
     */
    LinearLayout nodataLay;
    ActivityBaomingAdapter vp;

    /**
     * Built with no Looper, so it uses the looper of the thread that creates the activity, and its
     * messages run on that thread.
     */
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Only message 1 is acted on: it sets the model flag to 1 and then fetches.
            if (msg.what == 1) {
                activityBaomingImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        }
    };

    ActivityBaomingImpl activityBaomingImpl;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        activityBaomingImpl = new ActivityBaomingImpl();
        return new ILibPresenter<>(activityBaomingImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("活动报名", 1, 0);
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        vp = new ActivityBaomingAdapter(context);
        listV.setAdapter(vp);
        // The message is queued, so the first load runs after init returns, not inside it.
        handler.sendEmptyMessage(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout l) {
                refreshLay = l;
                // Mode 1 tells hideLoading to finish a refresh. Resetting to page 1 makes the
                // model start the list again.
                upAndDown =1;
                activityBaomingImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown =2;
                // Moves to the next page; for example, if page 2 was last loaded, this requests
                // page 3.
                activityBaomingImpl.setPageNum(activityBaomingImpl.getPageNum()+1);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's own list. The item goes to the detail screen
                // whole, and its number is also sent as a separate extra.
                ActivityBaoming item = vp.getLi().get(position);
                Intent it = new Intent(context,ActivityBaomingDetail.class);
                it.putExtra("item",item);
                it.putExtra("number",item.getNumber());
                startActivityForResult(it,10);
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // The dialog appears only when no gesture mode is set (0) or the model flag is 5. After a
        // pull the mode stays 1 or 2, so a later handler reload with flag 1 shows no dialog.
        if (upAndDown == 0 || activityBaomingImpl.getFlg()== 5) {
            DialogUtils.showLoadingDialog(context,"加载中...");
        }
    }

    @Override
    public void hideLoading(String status, String msg, List<?> item) {
        DialogUtils.cencelLoadingDialog();
        // Ends the gesture animation with a 500 ms delay, choosing refresh or load-more from the
        // mode stored by the listener.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(status)) {
            toast(msg);
        } else if("ok".equals(status)){
            // The adapter is filled from the model's whole list, not from the item argument.
            vp.setData(activityBaomingImpl.getwList());
            noDataUI(activityBaomingImpl.getwList());
        } else if("detail".equals(status)){
        }
    }

    public void noDataUI(List<?> li) {
        // A null or empty list hides the list and shows the no-data view.
        if (li == null || li.size() <= 0) {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        } else {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and result are not checked, so any return from a started activity
        // reloads the list.
        handler.sendEmptyMessage(1);
    }
}
