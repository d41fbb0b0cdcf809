/*
 * Shows a refund application screen whose only action is a tap on tv_save, which opens
 * ApplyRefundSuccActivity. initView sets up the goods list with a vertical LinearLayoutManager and
 * a GoodsAdapter built from null. The network callbacks and addListener are empty, so nothing
 * fills the store, price or reason views from here.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.refund;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.GoodsAdapter;
import com.veldalix.superschool.student.activity.widget.PSTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public class ApplyRefundActivity extends BaseActivity {
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_refund_price)
    TextView tvRefundPrice;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.rb_reason1)
    RadioButton rbReason1;
    @BindView(R.id.rb_reason2)
    RadioButton rbReason2;
    @BindView(R.id.rb_reason3)
    RadioButton rbReason3;
    @BindView(R.id.rb_reason4)
    RadioButton rbReason4;
    @BindView(R.id.tv_save)
    PSTextView tvSave;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_apply_refund;
    }

    @Override
    protected void initView() {
        List<String> goods = new ArrayList<>();
        goods.add("");
        GoodsAdapter goodsAdapter = new GoodsAdapter(null);
        // The RecyclerView needs a layout manager before it can lay out any rows from the adapter.
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.setAdapter(goodsAdapter);
    }

    @Override
    public void onError(String errorCode, String message) {

    }

    @Override
    public void onSuccess(Object t, String from) {

    }

    @Override
    protected void addListener() {

    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        startActivity(new Intent(context, ApplyRefundSuccActivity.class));
    }
}
