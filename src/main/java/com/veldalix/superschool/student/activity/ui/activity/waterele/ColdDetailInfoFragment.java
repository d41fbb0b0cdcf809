/*
 * Shows one cold-water meter's details: balance, building, floor, dorm and unit price. The data
 * comes from a Cold object handed to newInstance. newInstance puts that object into a static field
 * and into the arguments. init binds the views, reloads the object from the arguments and fills
 * the labels through setColdData. hideLoading reports "err" as a toast, and for "month" copies the
 * daily records and a string from the model object. The pre-record item opens EleUseActivity, and
 * isShow records whether the fragment has ever been marked visible.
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
import com.veldalix.superschool.student.activity.db.bean.waterele.Cold;
import com.veldalix.superschool.student.activity.model.waterele.WaterEleColdDetailImpl;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormMeterDailyRecordBean;
import com.veldalix.superschool.student.activity.ui.activity.waterele.ele.EleUseActivity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

/**
 * 冷水电表详情
 *
 * @param <T>
 * @category 冷水表详情
 */
public class ColdDetailInfoFragment<T> extends GTBaseFragment implements ILibView {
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
    @BindView(R.id.cold_yue)
    TextView ele_yue;
    @BindView(R.id.item_pre_record)
    TextView item_pre_record;
    /**
     * Becomes true the first time the fragment is marked visible; nothing in this class sets it
     * back to false.
     */
    public boolean isShow = false;

    /**
     * Static, set by the most recent newInstance call; init sets it again from the fragment's own
     * arguments.
     */
    private static Cold cold;
    /**
     * Created in createPresenter and kept so hideLoading can read the model's results directly.
     */
    WaterEleColdDetailImpl waterEleColdDetailImpl;
    /**
     * Filled only by the "month" branch of hideLoading, together with str.
     */
    private List<DormMeterDailyRecordBean> dmdrBean;
    private String str;

    /**
     * Stores data in the static field and in the fragment's arguments before the fragment is
     * attached. setColdData reads it later, in init.
     */
    public static ColdDetailInfoFragment newInstance(Cold data) {
        ColdDetailInfoFragment fragment = new ColdDetailInfoFragment();
        cold = data;
        Bundle args = new Bundle();
        // The bundle copy is restored with the fragment when it is recreated. The static copy is
        // replaced by the next newInstance call.
        args.putSerializable("cold", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is created before the presenter wraps it, so the field and the presenter share
        // one instance.
        waterEleColdDetailImpl = new WaterEleColdDetailImpl();
        return new ILibPresenter<>(waterEleColdDetailImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.waterele_code_detail_info);
    }

    @Override
    protected void init() {
        // Binding must come before setColdData, which writes into the bound labels.
        ButterKnife.bind(this, view);
        // Without arguments, the static field keeps the value from the most recent newInstance
        // call.
        if (getArguments() != null) {
            cold = (Cold) getArguments().getSerializable("cold");
        }
        setColdData();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String tag, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // The "cold" tag is accepted but changes nothing.
        if ("err".equals(tag)) {
            toast(msg);
        } else if ("cold".equals(tag)) {

        } else if ("month".equals(tag)) {
            // If the model has no records, the previously copied list and string are kept.
            if (waterEleColdDetailImpl.getDmdrBean() != null) {
                dmdrBean = waterEleColdDetailImpl.getDmdrBean();
                str = waterEleColdDetailImpl.getStr();
            }
        }
    }

    // 显示冷水表信息
    private void setColdData() {
        if (cold != null) {
            // A null balance shows "0.00" in both places. Otherwise the value's own string form is
            // shown unformatted, with " 元" on the second label.
            if (cold.getBalance() != null) {
                ele_yue.setText(cold.getBalance() + "");
                ele_yue_2.setRightText(cold.getBalance() + " 元");
            } else {
                ele_yue.setText("0.00");
                ele_yue_2.setRightText("0.00 元");
            }
            ele_name.setRightText(cold.getBuildName());
            // Concatenation with "" turns the floor value into text; a null object here would
            // print as "null".
            ele_add.setRightText(cold.getFloor() + "");
            ele_hub.setRightText(cold.getDormName());
            // For example, a unit price of 3.5 shows as "3.5 元/m³".
            ele_jiage.setRightText(cold.getUnitPrice() + " 元/m³");
        } else {
            // With no meter data the labels keep their layout defaults and only the toast appears.
            toast("暂无冷水表信息,请稍候再试!");
        }
    }

    @OnClick(R.id.item_pre_record)
    public void preRecord(View view) {

        Intent intent = new Intent(context, EleUseActivity.class);
        // The extra key is spelled "modle". DormMeterBillListActivity reads a key spelled "model",
        // so the two are not interchangeable.
        intent.putExtra("modle", "cold");
        startActivity(intent);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint read back here is the value just passed to super.
        if (getUserVisibleHint()) {//可见
            isShow = true;
        }
    }

    public boolean isShow() {
        return isShow;
    }
}
