/*
 * Shows a read-only detail screen for one recharge record. init pulls the meter type, dormitory
 * name, meter name and serialized record from the Intent, sets the header, and builds a two-step
 * progress list. The presenter wraps a CommonImpl, and both loading callbacks are empty, so no
 * request result changes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.waterele.WaterEleRechargeRecode;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcFlowChatAdapter;
import lib.goaltall.core.common_moudle.entrty.proc.Nodes;

/**
* @描述: 水电充值详情
*/
public class WaterEleRechargeDetail extends GTBaseActivity implements ILibView {

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.waterele_recharge_detail);
    }

    String model = "",dorname="",meterName="";

    @BindView(R.id.item_1)
    TextView item1;

    @BindView(R.id.item_2)
    TextView item2;

    @BindView(R.id.item_3)
    TextView item3;

    @BindView(R.id.item_4)
    TextView item4;

    @BindView(R.id.item_5)
    TextView item5;

    @BindView(R.id.item_status)
    TextView item_status;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        model = getIntent().getStringExtra("model");
        dorname = getIntent().getStringExtra("dorname");
        meterName = getIntent().getStringExtra("meterName");
        // The record is only stored here; initData is empty, so this class does not fill the text
        // rows from it.
        item = (WaterEleRechargeRecode) getIntent().getSerializableExtra("item");
        initHead("充值详情",1,0);
        initData();
        flowChat();
    }
    String[] na = {"支付成功","充值失败（退款中）","充值失败（已退款）"};
    public void initData(){
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String status, String msg, List<?> list) {
    }

    @BindView(R.id.lay_list)
    NoScrollListView listv;
    ProcFlowChatAdapter vp;
    List<Nodes> listData = new ArrayList<>();
    /**
     * Builds the progress list: a first node with status 2 followed by a second with status 0,
     * handed to the adapter in that order. listData is never cleared, so each call appends two
     * more nodes.
     */
    public void flowChat(){
        vp = new ProcFlowChatAdapter(context);
        listv.setAdapter(vp);
        Nodes n= new Nodes();
        n.setNodeName("支付中");
        n.setStatus(2);
        listData.add(n);

        n= new Nodes();
        n.setNodeName("充值中");
        n.setStatus(0);
        listData.add(n);
        vp.setData(listData);
    }

    WaterEleRechargeRecode item;



}
