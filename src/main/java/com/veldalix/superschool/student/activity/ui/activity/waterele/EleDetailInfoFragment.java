/*
 * Shows one electricity record's balance, building, floor, dorm name and unit price, and opens the
 * usage screen when the record row is tapped. newInstance puts the record both in a static field
 * and in the arguments. init binds the views, reloads the record from the arguments and then fills
 * the views, so the arguments take precedence over whatever a later newInstance call left in the
 * static field. The presenter wraps a detail model, and hideLoading turns an "err" result into a
 * toast.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.waterele.Ele;
import com.veldalix.superschool.student.activity.model.waterele.WaterElectricityDetailImpl;
import com.veldalix.superschool.student.activity.ui.activity.waterele.ele.EleUseActivity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

/**
 * Detail page for one electricity record. The record arrives through newInstance, which also puts
 * it in the fragment's arguments, and is filled into the views once in init.
 */
public class EleDetailInfoFragment<T> extends GTBaseFragment implements ILibView {
    /**
     * Static, set by the most recent newInstance call; init sets it again from the fragment's own
     * arguments.
     */
    private static Ele ele;
    @BindView(R.id.ele_name)
    LabeTextView ele_name;
    @BindView(R.id.ele_add)
    LabeTextView ele_add;
    @BindView(R.id.ele_hub)
    LabeTextView ele_hub;
    @BindView(R.id.ele_dor)
    LabeTextView ele_dor;
    @BindView(R.id.ele_yuliang)
    LabeTextView ele_yuliang;
    @BindView(R.id.ele_yue_2)
    LabeTextView ele_yue_2;
    @BindView(R.id.ele_jiage)
    LabeTextView ele_jiage;
    @BindView(R.id.ele_use_count)
    LabeTextView ele_use_count;
    @BindView(R.id.ele_yue)
    TextView ele_yue;
    @BindView(R.id.item_pre_record)
    TextView item_pre_record;
    public boolean isShow = false;
    /**
     * Created in createPresenter and handed to the presenter, so the fragment and the presenter
     * hold the same model object.
     */
    WaterElectricityDetailImpl waterElectricityDetailImpl;

    /**
     * Stores objs, also in the fragment's arguments, which init reads.
     */
    public static EleDetailInfoFragment newInstance(Ele objs) {
        ele = objs;
        EleDetailInfoFragment fragment = new EleDetailInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("ele", objs);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        waterElectricityDetailImpl = new WaterElectricityDetailImpl();
        return new ILibPresenter<>(waterElectricityDetailImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.waterele_ele_detail_info);
    }

    @Override
    protected void init() {
        // Binding must come before setEleData, which writes to these view fields; without it they
        // would still be null.
        ButterKnife.bind(this, view);
        // With no arguments, ele keeps whatever value the most recent newInstance call stored,
        // which may belong to a different fragment instance.
        if (getArguments() != null) {
            ele = (Ele) getArguments().getSerializable("ele");
        }
        setEleData();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String model, String error, List<?> objs) {
        // The dialog is closed for every result before the model name is checked.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(model)) {
            toast(error);
        } else if ("ele".equals(model)) {

        }
    }


    private void setEleData() {
        if (ele != null) {
            // A null balance shows "0.00". Otherwise the value is joined to text, so a balance
            // printing as 12.5 shows "12.5" in the large label and "12.5 元" in the row.
            if (ele.getBalance() != null) {
                ele_yue.setText(ele.getBalance() + "");
                ele_yue_2.setRightText(ele.getBalance() + " 元");
            } else {
                ele_yue.setText("0.00");
                ele_yue_2.setRightText("0.00 元");
            }
            ele_name.setRightText(ele.getBuildName());
            ele_add.setRightText(ele.getFloor() + "");
            ele_hub.setRightText(ele.getDormName());
            ele_jiage.setRightText(ele.getUnitPrice() + " 元/度");
        } else {
            // With no record, only the toast appears and the views keep their layout text.
            toast("暂无冷水表信息,请稍候再试!");
        }
    }

    @OnClick(R.id.item_pre_record)
    public void preRecord(View v) {
        // The extra key is spelled "modle", and the receiving activity must read it under that
        // exact spelling.
        Intent it = new Intent(context, EleUseActivity.class);
        it.putExtra("modle", "ele");
        startActivity(it);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isShow only ever moves from false to true here, so it records whether the fragment has
        // been visible at least once, not whether it is visible now.
        if (getUserVisibleHint()) {
            isShow = true;      //已被展示出来
        }
    }

    public boolean isShow() {
        return this.isShow;
    }
}
