/*
 * Opens a pay account. submit checks the password pair, fills listImpl's form with the new
 * account's fields and fires the presenter that createPresenter built around that same listImpl;
 * hideLoading ends the page on success. WalletIndex starts this screen with request code 1 and
 * reloads the account when it gets RESULT_OK back.
 */
package lib.goaltall.core.common_moudle.activity.wallet;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.oa.LibListImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 * 开通钱包账户: a 6-digit pay password, twice, opens the user's pay account
 * (paymicro:account/save, read back by paymicro:account/info/{uid}). Answers RESULT_OK when opened.
 */
public class WalletCreateAccount extends GTBaseActivity implements ILibView {

    LibListImpl listImpl;
    EditText edtPass, edtConfirm;
    Button btnSub;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        listImpl = new LibListImpl();
        // Service "paymicro" and entity "account" are set on listImpl before it is wrapped.
        listImpl.setService("paymicro");
        listImpl.setEntity("account");
        return new ILibPresenter<>(listImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_wallet_create);
    }

    @Override
    protected void init() {
        initHead("开通钱包账户", 1, 0);
        edtPass = (EditText) findViewById(R.id.edt_pay_pass);
        edtConfirm = (EditText) findViewById(R.id.edt_pay_pass_confirm);
        btnSub = (Button) findViewById(R.id.btn_sub);
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        if (GT_Config.sysUser == null) {
            toast("用户数据异常,请返回重试!");
            return;
        }
        String pass = edtPass.getText().toString().trim();
        // Exactly six digits after trimming: "123456" passes, while "12345" and "12a456" fail.
        if (!pass.matches("\\d{6}")) {
            toast("请输入6位数字支付密码");
            return;
        }
        // The confirmation is trimmed the same way before comparing, so surrounding spaces do not
        // cause a mismatch.
        if (!pass.equals(edtConfirm.getText().toString().trim())) {
            toast("两次输入的密码不一致");
            return;
        }
        JSONObject form = listImpl.getForm();
        // The form is cleared so nothing from an earlier attempt is sent again.
        form.clear();
        form.put("userUid", GT_Config.sysUser.getId());
        form.put("userName", GT_Config.sysUser.getRealName());
        // The user type is always "student", and the account starts with balance "0.00" and state
        // 正常.
        form.put("userType", "student");
        form.put("payPass", pass);
        form.put("balance", "0.00");
        form.put("accountState", "正常");
        // Flag 2 goes onto listImpl before fetch() sends the form.
        listImpl.setFlg(2);
        DialogUtils.showLoadingDialog(context, "提交中...");
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // Only "subOk" closes the page; any other flag shows msg and lets the user retry.
        if ("subOk".equals(flg)) {
            toast("开通成功");
            setResult(RESULT_OK);
            finish();
        } else {
            toast(msg);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
