/*
 * Base activity that inflates the subclass layout, applies a full-screen status bar through a
 * shared utility, binds the views, and then runs the subclass's initView and addListener hooks.
 * Unlike BaseSmartActivity, it sets the content view before adjusting the window, adapts screen
 * density whenever resources are requested, and cancels the loading dialog when the activity
 * stops. Error toasts, the session-expiry dialog and the small view helpers behave exactly as in
 * BaseSmartActivity.
 */
package com.veldalix.superschool.student.activity.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.StatusBarColorUtil;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseStatusActivity extends AppCompatActivity implements OnSubscriber {

    public Context context;
    protected Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void addListener();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The layout is set before the status bar utility runs, and binding follows so the hooks
        // see bound fields.
        setContentView(getLayoutId());
        StatusBarColorUtil.fullScreen(this);
        unbinder = ButterKnife.bind(this);
        initView();
        addListener();
    }

    @Override
    public Resources getResources() {
        // Applies the global density adaptation before every resource lookup, so dimensions read
        // through this method use the adapted scale.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping dismisses the shared loading dialog so it does not stay attached to a hidden
        // activity.
        DialogUtils.cencelLoadingDialog();
    }

    public void showToast(String error) {
        if (!TextUtils.isEmpty(error)) {
            // "401:" opens the re-login dialog, the 403, 404 and 500 prefixes show a generic
            // system error, and any other text is shown as it is.
            if (error.startsWith("401:")) {
                loginTip();
            } else if (error.startsWith("403") || error.startsWith("404") || error.startsWith("500")) {
                LKToastUtil.showToastShort("系统异常，请稍后重试");
            } else {
                LKToastUtil.showToastShort(error);
            }
        }
    }

    public void loginTip() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        DialogConfrim alterDialog = new DialogConfrim(context, "您的登录信息已过期,或您的帐号在别处登录,请您重新登录!", bitmap);
        alterDialog.setVisibale(0, 1);
        alterDialog.setOkText("我知道了");
        alterDialog.buildShow();
        // On OK, the stored login, token and school data are deleted, the main activity is told to
        // finish via a broadcast, and this activity closes.
        alterDialog.setI((what, obj) -> {
            alterDialog.dismiss();
            SharePreferenceTools.delConfig("LOGIN_USER", BaseStatusActivity.this.context);
            SharePreferenceTools.delConfig("LOGIN_PASS", BaseStatusActivity.this.context);
            // 清除token等信息
            SharePreferenceTools.delConfig("SERVER_TOKEN", BaseStatusActivity.this.context);
            SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", BaseStatusActivity.this.context);
            SharePreferenceTools.delConfig("SCHOOL_NUMBER", BaseStatusActivity.this.context);
            Map<String, Object> param = new HashMap<>();
            param.put("arg", "finish_login");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
            finish();
        });
    }

    public int getValuesColor(int color) {
        return context.getResources().getColor(color);
    }

    public View getViewByRes(@LayoutRes int res) {
        return LayoutInflater.from(context).inflate(res, null);
    }

    public String getTv(TextView view) {
        // Returns an empty string for null, otherwise the trimmed text.
        return view == null ? "" : view.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that happens before binding was reached in onCreate.
        if (unbinder != null) unbinder.unbind();
    }
}
