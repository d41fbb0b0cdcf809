/*
 * Loads the user's pay account once in init and again after WalletCreateAccount returns RESULT_OK,
 * then shows either balance and state or an open button. loadAccount asks ServiceUtils for the
 * account, and its callback stores the result in payAccount. showAccount reads only that field, so
 * the two must run in that order. The QR button opens ECardQrcode, and no presenter is used.
 */
package lib.goaltall.core.common_moudle.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.PayAccount;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 一卡通账户 (my wallet): balance and state of the user's pay account; without one, 开通账户 opens
 * WalletCreateAccount. Extra client: the kind of user ("student").
 */
public class WalletIndex extends GTBaseActivity implements ILibView {

    TextView tvBalance, tvState;
    Button btnOpen, btnQrcode;
    /**
     * Null means the last successful load found no account; a failed load leaves the previous
     * value.
     */
    PayAccount payAccount;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_wallet_index);
    }

    @Override
    protected void init() {
        initHead("我的钱包", 1, 0);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvState = (TextView) findViewById(R.id.tv_state);
        btnOpen = (Button) findViewById(R.id.btn_open);
        btnQrcode = (Button) findViewById(R.id.btn_qrcode);
        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, WalletCreateAccount.class), 1);
            }
        });
        btnQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ECardQrcode.class));
            }
        });
        loadAccount();
    }

    void loadAccount() {
        // Without a user nothing is requested and the views keep their layout defaults.
        if (GT_Config.sysUser == null) {
            toast("用户数据异常,请返回重试!");
            return;
        }
        DialogUtils.showLoadingDialog(context, "加载中...");
        ServiceUtils serviceUtils = new ServiceUtils();
        // The callback is set before getWalletAccount is called, so the reply has a handler.
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object data) {
                DialogUtils.cencelLoadingDialog();
                // There are three outcomes. "ok" with a PayAccount shows it; "ok" with any other
                // data, such as null, counts as no account; any other flag shows the data as text
                // and leaves the screen unchanged. The dialog is closed first in all three.
                if ("ok".equals(flg) && data instanceof PayAccount) {
                    payAccount = (PayAccount) data;
                } else if ("ok".equals(flg)) {
                    payAccount = null;
                } else {
                    toast(String.valueOf(data));
                    return;
                }
                showAccount();
            }
        });
        serviceUtils.getWalletAccount(context, GT_Config.sysUser.getId());
    }

    void showAccount() {
        // With no account the balance shows "--", a notice replaces the state, and the open button
        // appears so the user can create one.
        if (payAccount == null) {
            tvBalance.setText("--");
            tvState.setText("您还没有钱包账户");
            btnOpen.setVisibility(View.VISIBLE);
        } else {
            // An empty or null balance shows as "0.00"; a null state leaves just the label.
            tvBalance.setText(TextUtils.isEmpty(payAccount.getBalance()) ? "0.00" : payAccount.getBalance());
            tvState.setText("账户状态：" + (payAccount.getAccountState() == null ? "" : payAccount.getAccountState()));
            btnOpen.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the open button uses; a cancelled create leaves the screen as
        // it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadAccount();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
    }
}
