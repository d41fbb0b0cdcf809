/*
 * Lists the notices of the club passed as "item", with pull-to-refresh and load-more paging. Every
 * full reload goes through the handler's message 1, which sets the club, flag 1 and page 1 on
 * MySheTuanNoticeImpl and calls fetch. init sends that message once, and onActivityResult sends it
 * on every return from the add or detail screen. Refresh and load-more set upAndDown and the page
 * before fetching. hideLoading uses upAndDown to close the matching animation, then shows the
 * model's list or the empty view.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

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
import com.veldalix.superschool.student.activity.base.adapter.sch.MySheTuanNotieListAdapter;
import com.veldalix.superschool.student.activity.db.bean.oa.MyShetuanNotice;
import com.veldalix.superschool.student.activity.model.sch.MySheTuanNoticeImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;

public class MySheTuanNoticeListActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.common_list)
    ListView listV;
    /**
     * The empty-state layout is not bound by ButterKnife, so init looks it up by hand. noDataUI
     * toggles it against the list.
     */
    LinearLayout nodataLay;
    MySheTuanNotieListAdapter vp;
    MySheTuanNoticeImpl sheTuanInfoImpl;
    SheTuanInfo sheTuanInfo;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        sheTuanInfoImpl=new MySheTuanNoticeImpl();
        return new ILibPresenter<>(sheTuanInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("活动通知", 1, 0);
        sheTuanInfo=(SheTuanInfo)getIntent().getSerializableExtra("item");
        nodataLay=(LinearLayout)findViewById(R.id.nodata_lay);
        vp=new MySheTuanNotieListAdapter(context);
        listV.setAdapter(vp);
        // The first load goes through the handler rather than calling fetch directly, so it shares
        // one path with the reload after returning from another screen.
        handler.sendEmptyMessage(1);
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,MySheTuanNoticeAddActivity.class);
                // The add screen needs the club to build clubId.
                intent.putExtra("item",sheTuanInfo);
                startActivityForResult(intent,1);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLay) {
                // The callback's layout is stored so that hideLoading can finish its animation.
                MySheTuanNoticeListActivity.this.refreshLay = refreshLay;
                // upAndDown 1 marks a refresh, so hideLoading later calls finishRefresh.
                upAndDown = 1;
                sheTuanInfoImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                MySheTuanNoticeListActivity.this.refreshLay = refreshLay;
                upAndDown = 2;
                // Load-more asks for the next page. For example, when the model is at page 2, this
                // fetch requests page 3.
                sheTuanInfoImpl.setPageNum(sheTuanInfoImpl.getPageNum()+1);
                iLibPresenter.fetch();
            }
        });

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's notice is taken from the adapter's list at that position and
                // passed to the detail screen.
                MyShetuanNotice sheTuanInfo = vp.getLi().get(position);
                Intent intent = new Intent(context, MySheTuanNoticeDetailActivity.class);
                intent.putExtra("item", sheTuanInfo);
                startActivityForResult(intent,10);
            }
        });
    }

    public Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            // Normal dispatch runs first. Only what == 1 triggers a reload, and other message
            // codes do nothing here.
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                // The model is reset to flag 1 and page 1 each time, so a reload after paging
                // starts over from the first page.
                sheTuanInfoImpl.setSheTuanInfo(sheTuanInfo);
                sheTuanInfoImpl.setFlg(1);
                sheTuanInfoImpl.setPageNum(1);
                iLibPresenter.fetch();
            }

        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // The blocking dialog shows only when upAndDown is 0 or the model's flag is 5. During pull
        // or load-more, the refresh layout's own indicator is used instead.
        if(upAndDown==0 || sheTuanInfoImpl.getFlg()==5){
            DialogUtils.showLoadingDialog(context,"加载中...");
        }
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay stays null until the first pull or load-more, so the first load skips this
        // block. The 500 delays the end of the animation by 500 ms.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }

        if("err".equals(flag)){
            toast(msg);
        }else if("ok".equals(flag)){
            // On "ok" the adapter receives the model's current list, and noDataUI chooses between
            // the list and the empty view.
            vp.setData(sheTuanInfoImpl.getnList1());
            noDataUI(sheTuanInfoImpl.getnList1());
        }else if("detail".equals(flag)){

        }
    }

    public void noDataUI(List<?> list){
        // A null list and an empty list both show the empty view.
        if (list == null || list.size() <= 0) {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }else{
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs whatever the request or result code, so the list is refetched from page 1
        // after both the add screen (request 1) and the detail screen (request 10).
        handler.sendEmptyMessage(1);
    }
}
