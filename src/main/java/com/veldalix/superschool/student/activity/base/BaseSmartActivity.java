/*
 * Base activity that sets up an immersive status bar, inflates the subclass layout, binds its
 * views, and then lets the subclass set up views and listeners, in that order. Subclasses supply
 * the layout id and both setup hooks, and the class implements OnSubscriber so request results can
 * reach them. Errors passed to showToast are sorted by their status-code prefix, and an expired
 * session opens a dialog that wipes stored login data, tells the main screen to finish, and closes
 * this activity. Helper methods switch the status bar between white, dark and transparent styles
 * after creation.
 */
package com.veldalix.superschool.student.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.superschool.student.activity.R;
import com.jaeger.library.StatusBarUtil;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.StatusBarUtils;

public abstract class BaseSmartActivity extends AppCompatActivity implements OnSubscriber {

    public Context context;
    protected Activity activity;
    protected Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void addListener();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and activity must be set before setStatusBar, because fullScreen reads the
        // window through activity.
        context = this;
        activity = this;
        // Window flags are applied before the content view is set.
        setStatusBar();
        setContentView(getLayoutId());
        // Binding needs the content view to be inflated first; initView and addListener then run
        // with the fields already bound.
        unbinder = ButterKnife.bind(this);
        initView();
        addListener();
    }

    /**
     * Returns the framework resources unchanged, with no density adjustment.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /*
     * 沉浸式
     */
    protected void setStatusBar() {
        // Subclasses can override setStatusBar to skip or replace the immersive setup.
        fullScreen();
    }

    /**
     * 实现沉浸式状态栏
     */
    private void fullScreen() {
        // API 21 and up draws behind transparent status and navigation bars, API 19 to 20 uses a
        // translucent status bar, and older versions are left unchanged.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                // 使窗口的内容区域最大化(全屏)
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // Lets content extend under the status bar while keeping the layout insets stable.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                // 使状态栏、导航栏透明
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                // The light-status-bar call that follows replaces the whole visibility flag set
                // chosen above.
                window.setNavigationBarColor(Color.TRANSPARENT);
                // 浅色，深色模式
                setAndroidNativeLightStatusBar(this, true);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The bitwise OR keeps the existing window flags while adding the translucent
                // status flag.
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 设置状态栏文字以及图标颜色
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        // setSystemUiVisibility replaces all flags, so each branch passes the full set it needs;
        // true requests dark status-bar icons for a light background.
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    /*
     * 白底色
     */
    protected void setWhiteStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, R.color.color_ffffff), 0);
        StatusBarUtils.statusBarLightMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    /*
     * 黑底色
     */
    public void setBlackStausBar() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, R.color.color_333333), 0);
        StatusBarUtils.statusBarDarkMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    /*
     * 无色
     */
    public void setNoStatusBarByLight() {
        // Alpha 0 with a null offset view leaves the status bar fully transparent over the
        // content.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtils.statusBarLightMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    /*
     * 无色
     */
    public void setNoStatusBarByDrak() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtils.statusBarDarkMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    /**
     * Null or empty text shows nothing; for example, "401: expired" opens the re-login dialog,
     * "404 Not Found" shows the generic error, and "402 x" is shown as it is.
     */
    public void showToast(String error) {
        if (!TextUtils.isEmpty(error)) {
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
        // The OK handler is attached after the dialog is shown; it deletes the saved credentials,
        // tokens and school number, broadcasts finish_login to the main activity key, and then
        // closes this activity.
        alterDialog.setI((what, obj) -> {
            alterDialog.dismiss();
            SharePreferenceTools.delConfig("LOGIN_USER", BaseSmartActivity.this.context);
            SharePreferenceTools.delConfig("LOGIN_PASS", BaseSmartActivity.this.context);
            // 清除token等信息
            SharePreferenceTools.delConfig("SERVER_TOKEN", BaseSmartActivity.this.context);
            SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", BaseSmartActivity.this.context);
            SharePreferenceTools.delConfig("SCHOOL_NUMBER", BaseSmartActivity.this.context);
            Map<String, Object> param = new HashMap<>();
            param.put("arg", "finish_login");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
            finish();
        });
    }

    public int getValuesColor(int color) {
        // Resolves the colour through the activity's own resources.
        return context.getResources().getColor(color);
    }

    public View getViewByRes(@LayoutRes int res) {
        // A null parent means the root's XML layout parameters are not applied until the view is
        // added to a parent.
        return LayoutInflater.from(context).inflate(res, null);
    }

    public String getTv(TextView view) {
        // A null view gives an empty string; otherwise surrounding whitespace is trimmed, so " abc
        // " becomes "abc".
        return view == null ? "" : view.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before binding ran in onCreate.
        if (unbinder != null) unbinder.unbind();
    }
}
