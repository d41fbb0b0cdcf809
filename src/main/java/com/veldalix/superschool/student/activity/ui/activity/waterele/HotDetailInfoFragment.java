/*
 * Shows a student's hot water meter, identified by a meter number, and drives its model by setting
 * a flag (1, 2 or 3) before each presenter fetch. hideLoading routes each result by model name:
 * "hot" fills the views, "month" opens the usage record list for the previous or current month,
 * "bind" fetches again with flag 1, and "err" shows a toast. The meter number comes from the
 * arguments, with the static value from the most recent newInstance call as a fallback. init and
 * setHotObj both depend on createPresenter having already created the model.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.waterele.Hot;
import com.veldalix.superschool.student.activity.model.waterele.WaterEleHotDetailImpl;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

public class HotDetailInfoFragment<T> extends GTBaseFragment implements ILibView {
    /**
     * If set through setI before init runs, it is called once with two empty strings, just after
     * the first fetch is started.
     */
    public LibBaseCallback call;
    public void setI(LibBaseCallback call){
        this.call=call;
    }
    @BindView(R.id.btn_sub)
    Button btn_sub;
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
    WaterEleHotDetailImpl waterEleHotDetailImpl;
    /**
     * Static, so it is shared by every instance and keeps "" until newInstance is first called.
     */
    static String meterNo = "";

    /**
     * meterNo is stored here and in the fragment's arguments, which init passes to the model.
     */
    public static HotDetailInfoFragment newInstance(String obj) {
        meterNo = obj;
        HotDetailInfoFragment fragment = new HotDetailInfoFragment();
        Bundle args = new Bundle();
        args.putString("meterNo", obj);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        waterEleHotDetailImpl = new WaterEleHotDetailImpl();
        return new ILibPresenter<>(waterEleHotDetailImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.waterele_hot_detail_info);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this, view);
        // Bundle.getString with a default returns meterNo when the key is absent or holds null.
        // Absent arguments also fall back to meterNo.
        waterEleHotDetailImpl.setMeterNo(getArguments() != null ? getArguments().getString("meterNo", meterNo) : meterNo);
        waterEleHotDetailImpl.setFlg(1);
        iLibPresenter.fetch();
        if (call!=null)
            call.callback("","");
        // The submit listener is attached in code, not by annotation, so it relies on the bind
        // call above having set btn_sub.
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSub();
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String model, String error, List<?> objs) {
        DialogUtils.cencelLoadingDialog();
        // The error text is compared exactly against this message.
        String ERR_TO_BIND = "该学生尚未绑定热水表";
        if ("err".equals(model)) {
            toast(error);
            if (ERR_TO_BIND.equals(error)) {
            }
        } else if ("hot".equals(model)) {
            setHotData();
        } else if ("month".equals(model)) {
            // thisLast "0" opens the list with arg "pre", and "1" opens it with arg "this". Any
            // other value opens nothing. preRecord always sets "0", so tapping the record row
            // leads to the "pre" list.
            if ("0".equals(waterEleHotDetailImpl.getThisLast())) {
                Intent it = new Intent(context, WaterEleDetailUseRecodList.class);
                it.putExtra("model", "hot");
                it.putExtra("arg", "pre");
                startActivity(it);
            } else if ("1".equals(waterEleHotDetailImpl.getThisLast())) {
                Intent it = new Intent(context, WaterEleDetailUseRecodList.class);
                it.putExtra("model", "hot");
                it.putExtra("arg", "this");
                startActivity(it);
            }
        } else if ("bind".equals(model)) {
            // Uses the same flag as the first load in init and fetches the meter again.
            waterEleHotDetailImpl.setFlg(1);
            iLibPresenter.fetch();
        }

    }


    private void setHotData() {
        // A null meter leaves the views unchanged and only shows a toast.
        if (waterEleHotDetailImpl.getHot() != null) {
            Hot hot = waterEleHotDetailImpl.getHot();
            // A null balance is shown as "0.00" in both the large label and the row.
            if (hot.getBalance() != null) {
                ele_yue.setText(hot.getBalance());
                ele_yue_2.setRightText("可用余额：" + hot.getBalance() + " 元");
            } else {
                ele_yue.setText("0.00");
                ele_yue_2.setRightText("可用余额：0.00 元");
            }
            ele_name.setRightText("电表名称：" + hot.getMeterName());
            ele_add.setRightText("电表地址：" + hot.getMeterAddress());
            ele_hub.setRightText("集中器：" + hot.getHubAddress());
            ele_dor.setRightText("宿舍号：" + hot.getDormitoryName());
            // The remainder is the meter user's balance over the unit price, in litres, as the
            // recharge screen shows it.
            ele_yuliang.setRightText("可用余量：" + Tools.enptyStrReplace("" + hot.getHotWaterMeterUser().getBalance() / Double.parseDouble(hot.getUnitPrice()), "0") + " 升");
            ele_jiage.setRightText("电费价格：" + hot.getUnitPrice() + " 元/度");
            ele_use_count.setRightText("总使用量：" + Tools.enptyStrReplace(hot.getTotalUsage(), "0") + " 度");
        } else {
            toast("暂无热水表信息,请稍候再试!");
        }
    }

    @OnClick(R.id.item_pre_record)
    public void preRecord(View v) {
        // Flag 2 together with thisLast "0" means that, when the "month" result arrives,
        // hideLoading opens the previous-month list.
        waterEleHotDetailImpl.setFlg(2);
        waterEleHotDetailImpl.setThisLast("0");
        iLibPresenter.fetch();
    }

    public void btnSub() {
        // The result of this fetch comes back through hideLoading, like every other fetch here.
        waterEleHotDetailImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // Once set, isShow stays true even after the fragment is hidden again.
            isShow = true;      //已被展示出来
        }
    }

    public boolean isShow() {
        return this.isShow;
    }

    /**
     * Replaces the model's meter and redraws it. The model and the bound views must already exist,
     * otherwise this fails on a null field.
     */
    public void setHotObj(Hot hot) {
        waterEleHotDetailImpl.setHot(hot);
        setHotData();
    }
}
