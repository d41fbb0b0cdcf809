/*
 * Shows the bookable rooms as a grid and opens the time-slot screen for the one tapped. init()
 * binds the views, attaches an empty adapter and asks the presenter, which wraps a
 * QTPavilionListlimp, to fetch. The result comes back through hideLoading, which fills the adapter
 * from the impl's business list and switches between the grid and the no-data layout. The tapped
 * room object is passed on under the "item" extra.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.adapter.QTPavilionAdapter;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.QTPavilionListlimp;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class QTPavilionRoomActivity extends GTBaseActivity implements ILibView,ResponseDataInterface{


    /**
     * Created in createPresenter with this activity as both its view and its data callback.
     */
    QTPavilionListlimp meetRoomImpl;

    @BindView(R.id.lay_grid)
    GridView listV;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;


    /**
     * Static handle to the live screen; onDestroy clears it only if it still points to this
     * instance.
     */
    public static Activity instance;

    QTPavilionAdapter vp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        meetRoomImpl=new QTPavilionListlimp(this,this);
        return new ILibPresenter<> (meetRoomImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.qt_pavilion_room_main);

    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("选择房间",1,0);
        instance=this;
        vp=new QTPavilionAdapter(context);
        listV.setAdapter(vp);
        // The message is handled on a later pass of the main loop, so the handler issues another
        // fetch after the direct fetch below.
        handler.sendEmptyMessage(1);
        meetRoomImpl.setPageNum(1);
        meetRoomImpl.setFlg(5);
        iLibPresenter.fetch();
// 给GridView设置条目的点击事件
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // getLi() is read at click time, so the position indexes whatever list hideLoading
                // last gave the adapter.
                QTPavilionRoomBean qtPavilionRoomBean= vp.getLi().get(position);
                Intent intent = new Intent(context, QTPavilionRoomTimeListActivity.class);
                // QTPavilionRoomTimeListActivity reads this back with getSerializableExtra("item")
                // and takes its children as the room's bookings.
                intent.putExtra("item",qtPavilionRoomBean);
                startActivity(intent);

            }
        });
    }
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 1:
                    iLibPresenter.fetch();
                    break;

            }
        }
    };
    @Override
    public void showLoading() {
        // The dialog appears only when upAndDown is 0; for 1 and 2, hideLoading finishes the
        // refresh layout's own indicator instead.
        if (upAndDown==0){
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String err,String message, List<?> notList) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay!=null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // Only the "err" and "businessType" results change the screen; any other value just
        // dismisses the indicators.
        if ("err".equals(err)){
            toast(message);
        }else
            if ("businessType".equals(err)) {
                vp.setData(meetRoomImpl.getBusinessList());
            noDataUI(meetRoomImpl.getBusinessList());
            }

    }
    /**
     * A null or empty list hides the grid and shows the no-data layout; one or more items do the
     * reverse.
     */
    public void noDataUI(List<?> notList){
        if (notList!=null&&notList.size()>0){
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity s, int tag) {

    }
}
