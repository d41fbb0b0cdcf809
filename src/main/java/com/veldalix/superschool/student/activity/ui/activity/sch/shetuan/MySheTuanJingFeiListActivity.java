/*
 * Shows a club's expense records in a paged pull-to-refresh list backed by SheTuanJingfeiImpl.
 * init loads page 1 through handler message 1; pulling down resets to page 1 and pulling up
 * increments the page, and both fetch through the presenter. hideLoading ends the refresh
 * animation, rolls back a failed page increment and refills the adapter. The top-right button
 * opens MySheTuanJingfeiAddActivity for the same club, and any return reloads page 1. The
 * inherited upAndDown and refreshLay fields tell hideLoading which gesture started the fetch.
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
import com.veldalix.superschool.student.activity.base.adapter.sch.MyshetuanJingfeiListAdapter;
import com.veldalix.superschool.student.activity.model.sch.SheTuanJingfeiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;

/**
 * 社团经费
 */
public class MySheTuanJingFeiListActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.refreshLayout) RefreshLayout refreshLayout;
    @BindView(R.id.common_list) ListView listV;
    /**
     * Found with findViewById in init rather than bound.
     */
    LinearLayout nodataLay;
    SheTuanJingfeiImpl sheTuanInfoImpl;
    MyshetuanJingfeiListAdapter listAdapter;
    SheTuanInfo item;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
            sheTuanInfoImpl = new SheTuanJingfeiImpl();
        return new ILibPresenter<ILibView>(sheTuanInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("社团经费", 1, 0);
        item = (SheTuanInfo) getIntent().getSerializableExtra("item");
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        listAdapter = new MyshetuanJingfeiListAdapter(context);
        listV.setAdapter(listAdapter);
        // The first load is posted through the handler rather than run inline, so it runs after
        // init returns.
        handler.sendEmptyMessage(1);
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,MySheTuanJingfeiAddActivity.class);
                intent.putExtra("item",item);
                startActivityForResult(intent,1);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Saved so hideLoading can stop the matching animation.
                refreshLay = refreshLayout;
                upAndDown = 1;
                sheTuanInfoImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                // For example, page 2 becomes 3; hideLoading undoes this if the fetch fails.
                sheTuanInfoImpl.setPageNum(sheTuanInfoImpl.getPageNum()+1);
                iLibPresenter.fetch();
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }


    @Override
    public void showLoading() {
        // The dialog appears only for the initial load (upAndDown 0) or flag 5; refresh gestures
        // rely on their own animation.
        if(upAndDown == 0 ||sheTuanInfoImpl.getFlg() == 5){
            DialogUtils.showLoadingDialog(context,"加载中...");
        }
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if(refreshLay!=null){
            if(upAndDown == 1){
                // Both finish calls delay the end of the animation by 500 ms.
                refreshLay.finishRefresh(500);
            }else if(upAndDown == 2){
                refreshLay.finishLoadMore(500);
            }
        }
        if("err".equals(flag)){
            // If loading more from page 2 to 3 fails, the page returns to 2 so the next pull asks
            // for 3 again; page 1 is never decremented.
            if(upAndDown == 2 && sheTuanInfoImpl.getPageNum() > 1){
                sheTuanInfoImpl.setPageNum(sheTuanInfoImpl.getPageNum() - 1);
            }
            toast(msg);
        }else if("ok".equals(flag)){
            // The adapter takes the model's list, and noDataUI swaps in the empty view when that
            // list has no rows.
            listAdapter.setData(sheTuanInfoImpl.getJlist());
            noDataUI(sheTuanInfoImpl.getJlist());
        }else if("detail".equals(flag)){

        }
    }
    public void noDataUI(List<?> list){
        // A null or empty list hides the ListView and shows the no-data layout.
        if(list!=null&&list.size()>0){
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            if(msg.what == 1){
                // Message 1 resets the model to this club, flag 1 and page 1; it serves both the
                // first load and the reload after the add screen.
                sheTuanInfoImpl.setItem(item);
                sheTuanInfoImpl.setFlg(1);
                sheTuanInfoImpl.setPageNum(1);
                iLibPresenter.fetch();
            }
        };
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads regardless of request code or result, so even cancelling the add screen
        // refetches.
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {

        return this;
    }
}
