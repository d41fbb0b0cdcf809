/*
 * Lets the user pick one of two payment options and returns the choice. Tapping either row updates
 * payWay and swaps the two state icons. The submit button returns payWay as the "result" extra
 * with result code 2.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

public class SelectPayWayActivity extends BaseActivity {
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_state)
    ImageView ivWxState;
    @BindView(R.id.ll_wx)
    ConstraintLayout llWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_zfb_state)
    ImageView ivZfbState;
    @BindView(R.id.ll_zfb)
    ConstraintLayout llZfb;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Defaults to "微信", so submitting without tapping a row returns that value; the only other
     * value ever set is "支付宝".
     */
    private String payWay = "微信";

    @Override
    public void onSuccess(Object successInfo, String tag) {

    }

    @Override
    public void onError(String code, String errorInfo) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {
    }

    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.btn_sub})
    public void onViewClicked(View view) {
        // The ll_wx and ll_zfb branches set one state icon to ic_pay_select and the other to
        // ic_pay_normal, so after any row tap exactly one appears selected.
        switch (view.getId()) {
            case R.id.ll_wx:
                payWay = "微信";
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_select);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);
                break;
            case R.id.ll_zfb:
                payWay = "支付宝";
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_select);
                break;
            case R.id.btn_sub:
                Intent intent = new Intent();
                intent.putExtra("result", payWay);
                // Result code 2 is a literal rather than RESULT_OK, so the caller must check for 2
                // before reading "result".
                setResult(2, intent);
                finish();
                break;
            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_pay_way;
    }
}
