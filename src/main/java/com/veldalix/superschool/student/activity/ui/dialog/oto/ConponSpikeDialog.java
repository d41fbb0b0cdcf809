/*
 * Shows a coupon dialog whose price, name and scope texts are filled from a JSON object, with an
 * OK text that opens OTOMainActivity and a close icon. init inflates the spike coupon layout and
 * passes it to initView. The binding class then fills the view fields, so setMName can run only
 * after binding has set them. setMName picks its texts by the object's numeric type and writes the
 * amount, the name line and the usage scope into the bound text views.
 */
package com.veldalix.superschool.student.activity.ui.dialog.oto;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.OTOMainActivity;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;

public class ConponSpikeDialog extends BaseDialog {
    @BindView(R.id.iv_get)
    ImageView ivGet;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.tv_dialog_oto_spike_mname)
    TextView tvDialogOtoSpikeMname;
    @BindView(R.id.tv_dialog_oto_spike_price)
    TextView tvDialogOtoSpikePrice;
    @BindView(R.id.tv_dialog_oto_spike_mname1)
    TextView tvDialogOtoSpikeMname1;
    @BindView(R.id.tv_dialog_oto_spike_mj)
    TextView tvDialogOtoSpikeMj;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_dialog_oto_spike_ok)
    TextView tvDialogOtoSpikeOk;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_dialog_oto_spike_zhe)
    TextView tvDialogOtoSpikeZhe;

    public ConponSpikeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_oto_spike_conpon, null);
        initView(v);
    }

    /**
     * Types 1 and 2 are platform-wide, and types 3 to 5 name the merchant taken from
     * applyMerchantName. A type outside 1 to 5 matches no case, so the price and name views get
     * empty text and the other views keep what they already show.
     */
    public void setMName(JSONObject object) {
        String price = "";
        String mname = "";
        switch (object.getIntValue("type")) {
            case 1:
                mname = "获得了平台直减卷";
                // A flat amount is shown as the double's text, e.g. amount 20 gives "20.0".
                price = object.getDoubleValue("amount") + "";
                tvDialogOtoSpikeMj.setText("全平台可用");
                break;
            case 2:
                mname = "获得了平台折扣卷";
                // Discount coupons (types 2 and 4) multiply the amount by ten, e.g. 0.5 becomes
                // 5.0, shown as "5.0", and they reveal the tvDialogOtoSpikeZhe view.
                price = object.getDoubleValue("amount") * 10 + "";
                tvDialogOtoSpikeZhe.setVisibility(View.VISIBLE);
                tvDialogOtoSpikeMj.setText("全平台可用");
                break;
            case 3: {
                mname = "获得了" + object.getString("applyMerchantName") + "商户直减卷";
                price = object.getDoubleValue("amount") + "";
                String mname1 = "仅限" + object.getString("applyMerchantName") + "商户使用";
                tvDialogOtoSpikeMname1.setText(mname1);
                break;
            }
            case 4: {
                mname = "获得了" + object.getString("applyMerchantName") + "商户折扣卷";
                price = object.getDoubleValue("amount") * 10 + "";
                String mname1 = "仅限" + object.getString("applyMerchantName") + "商户使用";
                tvDialogOtoSpikeZhe.setVisibility(View.VISIBLE);
                tvDialogOtoSpikeMname1.setText(mname1);
                break;
            }
            case 5: {
                mname = "获得了" + object.getString("applyMerchantName") + "商户满减卷";
                price = object.getDoubleValue("amount") + "";
                String mname1 = "仅限" + object.getString("applyMerchantName") + "商户使用";
                // The threshold is read as a string and placed inside the scope text, while amount
                // is the reduction shown as the price.
                tvDialogOtoSpikeMj.setText("满" + object.getString("achieveAmount") + "可用");
                tvDialogOtoSpikeMname1.setText(mname1);
                break;
            }
        }
        tvDialogOtoSpikePrice.setText(price + "");
        tvDialogOtoSpikeMname.setText(mname);
    }


    @OnClick({R.id.tv_dialog_oto_spike_ok, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the OK text and the close icon are handled here; ivGet is bound as a field
            // only, without a click handler.
            case R.id.tv_dialog_oto_spike_ok:
                getContext().startActivity(new Intent(getContext(), OTOMainActivity.class));
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
