/*
 * Resets a forgotten password or changes the current one, choosing the mode once in init from
 * whether GT_Config.sysUser is set. init shows either the account and identity fields or the
 * old-password field. submit validates the mode's fields and fills the CheckAccountImpl model,
 * with flag 1 for the reset and 2 for the change. It then checks the new password and calls the
 * presenter's fetch under a loading dialog. hideLoading closes the dialog, finishes the screen on
 * "ok" and otherwise shows the returned message.
 */
package lib.goaltall.core.common_moudle.activity.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.my.CheckAccountImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 * 忘记密码 (from the login screen: account + identity number + new password) and 修改登录密码
 * (logged in: old + new password). Extra USER_TYPE: the kind of account ("student").
 */
public class CheckAccountActivity extends GTBaseActivity implements ILibView {

    CheckAccountImpl checkAccountImpl;
    EditText edtAccount, edtIdcard, edtOldPass, edtNewPass, edtConfirmPass;
    Button btnSub;
    /** true: change the password of the logged-in user; false: reset a forgotten one. */
    boolean change;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        checkAccountImpl = new CheckAccountImpl();
        return new ILibPresenter<>(checkAccountImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_check_account);
    }

    @Override
    protected void init() {
        // The user type reaches the model only when the extra is non-empty; otherwise the model
        // keeps whatever value it starts with.
        String userType = getIntent().getStringExtra("USER_TYPE");
        if (!TextUtils.isEmpty(userType)) {
            checkAccountImpl.setUserType(userType);
        }
        change = GT_Config.sysUser != null;
        initHead(change ? "修改登录密码" : "忘记密码", 1, 0);
        edtAccount = (EditText) findViewById(R.id.edt_account);
        edtIdcard = (EditText) findViewById(R.id.edt_idcard);
        edtOldPass = (EditText) findViewById(R.id.edt_old_pass);
        edtNewPass = (EditText) findViewById(R.id.edt_new_pass);
        edtConfirmPass = (EditText) findViewById(R.id.edt_confirm_pass);
        btnSub = (Button) findViewById(R.id.btn_sub);
        // Only the chosen mode's fields are visible; the new and confirm fields are shown in both
        // modes.
        edtAccount.setVisibility(change ? View.GONE : View.VISIBLE);
        edtIdcard.setVisibility(change ? View.GONE : View.VISIBLE);
        edtOldPass.setVisibility(change ? View.VISIBLE : View.GONE);
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Mode fields are checked and copied into the model before the shared new-password checks, so
     * a rejected new password leaves them in the model. Nothing is sent until fetch, and the next
     * attempt overwrites them.
     */
    void submit() {
        String newPass = edtNewPass.getText().toString().trim();
        String confirm = edtConfirmPass.getText().toString().trim();
        if (change) {
            String old = edtOldPass.getText().toString().trim();
            if (TextUtils.isEmpty(old)) {
                toast("请输入原密码");
                return;
            }
            checkAccountImpl.setOldPass(old);
            checkAccountImpl.setFlg(2);
        } else {
            String account = edtAccount.getText().toString().trim();
            String idcard = edtIdcard.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                toast("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(idcard)) {
                toast("请输入身份证号");
                return;
            }
            checkAccountImpl.setAccount(account);
            checkAccountImpl.setIdentityNo(idcard);
            checkAccountImpl.setFlg(1);
        }
        if (TextUtils.isEmpty(newPass)) {
            toast("请输入新密码");
            return;
        }
        // Length is counted after trimming: "12345" is refused and "123456" is accepted.
        if (newPass.length() < 6) {
            toast("密码长度不能少于6位");
            return;
        }
        // Both entries are trimmed before comparing, so a trailing space in only one of them still
        // matches.
        if (!newPass.equals(confirm)) {
            toast("两次输入的密码不一致");
            return;
        }
        checkAccountImpl.setNewPass(newPass);
        DialogUtils.showLoadingDialog(context, "提交中...");
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // The screen closes on either kind of success; on failure it stays open with the entered
        // values so the user can retry.
        if ("ok".equals(flg)) {
            if (change) {
                // the saved password no longer works: the next start asks for the new one
                SharePreferenceTools.delConfig("LOGIN_PASS", context);
                toast("密码修改成功,下次请使用新密码登录");
            } else {
                toast("密码重置成功,请使用新密码登录");
            }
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
