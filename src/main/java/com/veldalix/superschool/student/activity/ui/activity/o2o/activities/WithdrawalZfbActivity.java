/*
 * Withdrawal form with fields for an account number, account holder name, phone number and
 * verification code. getLayoutId names the layout the bound fields come from, and onClick
 * dispatches the confirm button, the get-code link and the back image. Confirming checks the four
 * fields in order and toasts the first one left empty. Tapping the code link starts a countdown
 * shown on that link.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.widget.CountDownTimerUtils;

import lib.goaltall.core.utils.LKToastUtil;

public class WithdrawalZfbActivity extends BaseActivity {

    @BindView(R.id.edt_zfb_num)
    EditText edtZfbNum;
    @BindView(R.id.edt_zfb_name)
    EditText edtZfbName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_up_get_code)
    TextView tvUpGetCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_zfb;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void addListener() {
    }

    /**
     * 点击
     */
    @OnClick({R.id.btn_confirm, R.id.tv_up_get_code, R.id.merchant_details_back})
    public void onClick(View view) {
        // One handler serves all three clicked IDs; an ID not listed matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_confirm:  //确认提现
                confirmWithdrawal();
                break;
            case R.id.merchant_details_back:    //返回
                finish();
                break;
            case R.id.tv_up_get_code:   //获取验证码
                countDownTimer();
                break;
        }
    }

    /**
     * 确认提现
     */
    private void confirmWithdrawal() {
        // Checks run top to bottom and return at the first failure, so the user sees one message
        // at a time; trim makes input of only spaces count as empty, e.g. "  " becomes "" and
        // triggers the toast.
        if (TextUtils.isEmpty(edtZfbNum.getText().toString().trim())) {
            LKToastUtil.showToastShort("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(edtZfbName.getText().toString().trim())) {
            LKToastUtil.showToastShort("请输入账户姓名");
            return;
        }
        if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
            LKToastUtil.showToastShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(edtCode.getText().toString().trim())) {
            LKToastUtil.showToastShort("请输入验证码");
            return;
        }
    }

    /**
     * 倒计时
     */
    private void countDownTimer() {
        // Each tap creates and starts its own timer bound to the code link, with 60000 and 1000 as
        // its two durations.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvUpGetCode, 60000L, 1000L);
        countDownTimerUtils.start();
    }

    @Override
    public void onSuccess(Object data, String className) {

    }

    @Override
    public void onError(String error, String className) {

    }
}
