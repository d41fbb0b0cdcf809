/*
 * Lists addresses fetched through RefreshDataTabTowUtil and lets the user tick several, keeping
 * the ticked ones in selectedAddresses and matching them by id. The intent extra "sign" picks the
 * mode: "look" hides the check boxes and adds no finish button. Any other value adds a right-hand
 * "完成" button that returns the selection in the "data" extra with result code 101. initView
 * creates the adapter that addListener attaches to the list, so it must run first; fetched data
 * arrives in onSuccess and replaces the adapter's rows.
 */
package com.veldalix.superschool.student.activity.ui.activity.health;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.utils.RefreshDataTabTowUtil;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.db.bean.SelectAddressBean;
import lib.goaltall.core.widget.TitleView;

/**
 * 选择地址
 */
public class SelectAddressActivity extends BaseActivity {
    @BindView(R.id.tv_abt_title)
    TitleView title_top;
    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rv_alq_choice_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lv_alq_sign_into_nodata;
    private BaseQuickAdapter<SelectAddressBean, BaseViewHolder> refundAdapter;
    /**
     * Drives each row's check state and becomes the result; unticking a row removes every entry
     * with that row's id.
     */
    List<SelectAddressBean> selectedAddresses = new ArrayList<>();//被选中的集合


    @Override
    protected int getLayoutId() {
        return R.layout.select_address_main;
    }

    @Override
    protected void initView() {
        String sign = getIntent().getStringExtra("sign");
        if (!sign.equals("look"))
            title_top.addRightListener("完成", getResources().getColor(R.color.color_29B1FF), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The list is cast to Serializable to go into the intent; the caller reads it
                    // from "data" when the result code is 101.
                    intent.putExtra("data", (Serializable) selectedAddresses);
                    setResult(101, intent);
                    finish();
                }
            });
        DialogUtils.showLoadingDialog(this, "加载中...");
        // Requests the address list under the "selectAddress" key and passes this activity to
        // receive onSuccess or onError; the loading dialog stays open until one of them runs.
        RefreshDataTabTowUtil.getInstance().evaluation(this, "selectAddress", this);
        refundAdapter = new BaseQuickAdapter<SelectAddressBean, BaseViewHolder>(R.layout.select_address_item) {
            @Override
            protected void convert(BaseViewHolder helper, SelectAddressBean item) {
                if (sign.equals("look")) helper.setGone(R.id.select_address_itemt_checkBox, false);
                // Each row shows province, city and county separated by spaces, with the remaining
                // address part on a second line.
                helper.setText(R.id.select_address_itemt_textView, item.getProvince() + " " + item.getCity() + " " + item.getCounty() + "\n" + item.getOther());
                // The check state is worked out from selectedAddresses on every bind, so a
                // recycled row does not keep an old tick.
                helper.setChecked(R.id.select_address_itemt_checkBox, isAddressSelected(item));
            }
        };
    }

    @Override
    protected void addListener() {
        //新增item监听
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CheckBox check = (CheckBox) view.findViewById(R.id.select_address_itemt_checkBox);
                // Toggling reads the row's current check box: a ticked row is unticked and removed
                // from the selection, and an unticked row is added.
                if (check.isChecked()){
                    check.setChecked(false);
                    if (selectedAddresses!=null && selectedAddresses.size()>0){
                        // The i-- after a removal stops the scan from skipping the element that
                        // slides into index i. With ids [a, b, a] and a being removed, index 0
                        // goes first, i returns to 0 and checks b, and then the a now at index 1
                        // is removed too, leaving [b].
                        for (int i=0;i<selectedAddresses.size();i++) {
                            if (selectedAddresses.get(i).getId().equals(refundAdapter.getItem(position).getId())){
                                selectedAddresses.remove(i);
                                i--;
                            }
                        }
                    }
                }else {
                    selectedAddresses.add(refundAdapter.getItem(position));
                    check.setChecked(true);
                }
            }
        });


        //设置适配器
        rv_alq_choice_query.setLayoutManager(new LinearLayoutManager(context));
        rv_alq_choice_query.setAdapter(refundAdapter);
    }

    private boolean isAddressSelected(SelectAddressBean item) {
        // Linear scan that compares ids with equals, so each selected entry's id must be non-null;
        // an empty selection returns false.
        for (SelectAddressBean b : selectedAddresses) {
            if (b.getId().equals(item.getId())) return true;
        }
        return false;
    }


    @Override
    public void onError(String s, String s1) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object o, String s) {
        DialogUtils.cencelLoadingDialog();
        // The payload is cast to a list of SelectAddressBean and replaces the adapter's rows;
        // earlier selections still show as ticked if their ids reappear.
        refundAdapter.setNewData((List<SelectAddressBean>) o);
    }
}
