/*
 * Shows the mobile number held in GT_Config.sysUser and binds a new one. The button checks the
 * typed number, stores it in the CheckAccountImpl model with flag 3, and calls the presenter's
 * fetch under a loading dialog. hideLoading closes that dialog. On "ok" it copies the model's
 * number into sysUser and the label, so screens that later read sysUser.getMobile() see the new
 * number; the repair form, which prefills its phone field from it, is one of them.
 */
package lib.goaltall.core.common_moudle.activity.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.my.CheckAccountImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 * 绑定手机号: shows the bound number and binds a new one to the logged-in account.
 */
public class BindMobile extends GTBaseActivity implements ILibView {

    /**
     * Kept from createPresenter so the click handler and hideLoading work on the same model the
     * presenter was built with.
     */
    CheckAccountImpl checkAccountImpl;
    TextView tvCurrent;
    EditText edtMobile;
    Button btnSub;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        checkAccountImpl = new CheckAccountImpl();
        return new ILibPresenter<>(checkAccountImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_bind_mobile);
    }

    @Override
    protected void init() {
        initHead("绑定手机号", 1, 0);
        tvCurrent = (TextView) findViewById(R.id.tv_current_mobile);
        edtMobile = (EditText) findViewById(R.id.edt_mobile);
        btnSub = (Button) findViewById(R.id.btn_sub);
        // Without a logged-in user there is no account to bind to, and hideLoading would write to
        // a null sysUser, so the screen closes before the listener is set.
        if (GT_Config.sysUser == null) {
            toast("用户数据异常,请返回重试!");
            finish();
            return;
        }
        showCurrent(GT_Config.sysUser.getMobile());
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = edtMobile.getText().toString().trim();
                // After trimming, the input must be exactly 11 digits starting with 1:
                // "12345678901" passes, while "1234567890" (10 digits) and "+112345678901" fail.
                if (!mobile.matches("1\\d{10}")) {
                    toast("请输入正确的手机号");
                    return;
                }
                checkAccountImpl.setMobile(mobile);
                checkAccountImpl.setFlg(3);
                DialogUtils.showLoadingDialog(context, "提交中...");
                iLibPresenter.fetch();
            }
        });
    }

    private void showCurrent(String mobile) {
        tvCurrent.setText(TextUtils.isEmpty(mobile) ? "当前未绑定手机号" : "当前绑定：" + mobile);
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if ("ok".equals(flg)) {
            GT_Config.sysUser.setMobile(checkAccountImpl.getMobile());
            showCurrent(checkAccountImpl.getMobile());
            edtMobile.setText("");
            toast("绑定成功");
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
