/*
 * Lets a user apply to become a rider by entering a name, phone, verification code and application
 * note. Tapping the get-code label checks the phone, asks CommissionDataManager to send a code
 * under tag "codMsg" and starts a countdown on that label. Tapping submit validates every field,
 * builds a RequestRiderRegistrationBean and sends it under tag "save". Replies come back through
 * onSuccess or onError with the tag that was passed in. Only a "save" success closes the screen
 * with RESULT_OK.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.request.RequestRiderRegistrationBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.widget.CountDownTimerUtils;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 申请成为骑手
 */
public class RegisterRiderActivity extends BaseActivity {

    @BindView(R.id.edt_name)
    EditText name;
    @BindView(R.id.edt_phone)
    EditText phone;
    @BindView(R.id.et_content)
    EditText content;
    @BindView(R.id.tv_up_get_code)
    TextView tvUpGetCode;//获取验证码
    @BindView(R.id.edt_code)
    EditText edtCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_rider;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void addListener() {
    }

    /**
     * 申请骑手
     */
    @OnClick({R.id.tv_submit, R.id.tv_up_get_code})
    public void onClick(View v) {
        // Checks run in order and stop at the first failure with a toast. For example, with a name
        // filled in and a phone that fails isPhoneNumber, the user sees only the format message,
        // and the code and note are never checked.
        switch (v.getId()) {
            case R.id.tv_submit://提交申请
            {
                if(TextUtils.isEmpty(name.getText().toString().trim())){
                    LKToastUtil.showToastShort("请输入姓名");
                    return;
                }
                if(TextUtils.isEmpty(phone.getText().toString().trim())){
                    LKToastUtil.showToastShort("请输入手机号");
                    return;
                }

                if (!LKStringUtil.isPhoneNumber(phone.getText().toString().trim())) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                if(TextUtils.isEmpty(edtCode.getText().toString().trim())){
                    showToast("请输入验证码");
                    return;
                }

                if(TextUtils.isEmpty(content.getText().toString().trim())){
                    LKToastUtil.showToastShort("请输入招聘说明");
                    return;
                }
                RequestRiderRegistrationBean req=new RequestRiderRegistrationBean();
                req.setUserName(name.getText().toString().trim());
                req.setUserPhone(phone.getText().toString().trim());
                req.setApplyInstructions(content.getText().toString().trim());
                req.setMsg(edtCode.getText().toString().trim());
                // The id sent is the value of getO2oMallId, not a field of sysUser itself. With no
                // logged-in user, the request goes out without a user id.
                if (GT_Config.sysUser != null) {
                    req.setUserId(GT_Config.getO2oMallId(context));
                }
                CommissionDataManager.getInstance().getRiderRegistration(context,"save", req, this);
            }
            break;
            case R.id.tv_up_get_code: {
                if(TextUtils.isEmpty(phone.getText().toString().trim())){
                    LKToastUtil.showToastShort("请输入手机号");
                    return;
                }

                if (!LKStringUtil.isPhoneNumber(phone.getText().toString().trim())) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                // The countdown starts as soon as the request is issued, before any reply arrives.
                // It therefore runs even if sending the code later fails.
                CommissionDataManager.getInstance().getRigister(context,"codMsg", phone.getText().toString().trim(), this);
                countDownTimer();
            }
            break;
        }
    }

    /**
     * 倒计时
     */
    private void countDownTimer() {
        // Each accepted tap creates a new timer, with the code label as its display and 60000 and
        // 1000 as its total and step values.
        CountDownTimerUtils timerUtil = new CountDownTimerUtils(tvUpGetCode, 60000, 1000);
        timerUtil.start();
    }


    @Override
    public void onSuccess(Object data, String tag) {
        // Every reply first dismisses the loading dialog. A "codMsg" success does nothing beyond
        // that.
        DialogUtils.cencelLoadingDialog();
        if ("save".equals(tag)) {
            LKToastUtil.showToastShort("申请成功");
            // The one-second delay lets the success toast appear before the activity returns
            // RESULT_OK to its caller and finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK);
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onError(String error, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Errors for either tag are shown as the raw message, and no form field is reset.
        showToast(error);
    }
}
