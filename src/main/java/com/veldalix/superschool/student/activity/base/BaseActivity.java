/*
 * Base for the app's activities: onCreate sets up a transparent full-screen status bar, inflates
 * the subclass layout, binds its views with ButterKnife, then calls the subclass's initView and
 * addListener hooks, in that order. Every resource lookup runs an AutoSize density conversion
 * first. showToast turns server messages into user messages. A message starting with "401:" opens
 * a dialog whose confirm action clears stored login data, broadcasts a finish request to the main
 * screen and closes this activity. The ButterKnife binding made in onCreate is released in
 * onDestroy.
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

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseActivity extends AppCompatActivity implements OnSubscriber {
    /**
     * Both are set to this in onCreate, so they are null until onCreate runs; getViewByRes,
     * getValuesColor and loginTip all read context.
     */
    protected Activity activity;
    public Context context;
    /**
     * Holds the ButterKnife binding for this activity's views; onDestroy releases it.
     */
    protected Unbinder unbinder;
    /**
     * 获取layoutId
     */
    protected abstract int getLayoutId();
    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 事件监听
     */
    protected abstract void addListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // The window flags are set before setContentView, so the full-screen layout with a
        // transparent bar is in place before the content is inflated.
        setStatusBar();
        setContentView(getLayoutId());
        // Binding must follow setContentView because it looks views up in the inflated layout;
        // initView and addListener come after it so subclasses find their bound fields already
        // set.
        unbinder = ButterKnife.bind(this);
        initView();
        addListener();
    }

    @Override
    public Resources getResources() {
        // Re-applies the AutoSize global density conversion on every call, so resources obtained
        // through this activity use the adapted metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    /**
     * Default status-bar setup, called from onCreate; subclasses may override it to use one of the
     * variants below.
     */
    protected void setStatusBar() {
        fullScreen();
    }

    protected void setWhiteStatusBar() {
        // Colours the bar white with alpha 0, then passes the result of the one-argument
        // statusBarLightMode call as the second argument of the two-argument call; the other
        // variants follow the same two-step pattern.
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, R.color.color_ffffff), 0);
        StatusBarUtils.statusBarLightMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    public void setBlackStausBar() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, R.color.color_333333), 0);
        StatusBarUtils.statusBarDarkMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    public void setNoStatusBarByLight() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtils.statusBarLightMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    public void setNoStatusBarByDrak() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtils.statusBarDarkMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    /**
     * A null or empty message shows nothing; a "404" prefix is dropped silently; "401:" opens the
     * re-login dialog; "403" shows a no-permission toast; "500" shows a generic system error
     * toast; anything else is shown as is. For example, "500 Internal" yields the generic toast,
     * while "401" without the colon falls through and is shown verbatim.
     */
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)){
            if (msg.startsWith("404")) {
                return;
            } else if (msg.startsWith("401:")) {
                loginTip();
            } else if (msg.startsWith("403")) {
                LKToastUtil.showToastShort("无权限");
            }else if (msg.startsWith("404")||msg.startsWith("500")) {
                LKToastUtil.showToastShort("系统异常，请稍后重试");
            } else {
                LKToastUtil.showToastShort(msg);
            }
        }
    }

    /**
     * The confirm listener is attached after buildShow. On confirm it deletes the five stored
     * login and server keys before broadcasting "finish_login" and finishing this activity.
     */
    public void loginTip() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        DialogConfrim confrim = new DialogConfrim(context, "您的登录信息已过期,或您的帐号在别处登录,请您重新登录!", bitmap);
        confrim.setVisibale(0, 1);
        confrim.setOkText("我知道了");
        confrim.buildShow();
        confrim.setI((v, v1) -> {
            confrim.dismiss();
            SharePreferenceTools.delConfig("LOGIN_USER", this.context);
            SharePreferenceTools.delConfig("LOGIN_PASS", this.context);
            SharePreferenceTools.delConfig("SERVER_TOKEN", this.context);
            SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", this.context);
            SharePreferenceTools.delConfig("SCHOOL_NUMBER", this.context);

            Map<String, Object> param = new HashMap<>();
            param.put("arg", "finish_login");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
            this.finish();
        });
    }

    public int getValuesColor(int color) {
        return context.getResources().getColor(color);
    }

    public View getViewByRes(@LayoutRes int layoutId) {
        // Inflates with no parent, so the root's layout_ attributes from XML take no effect until
        // the view is added to a parent.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Returns an empty string for a null view; otherwise it returns the text with surrounding
     * whitespace trimmed.
     */
    public String getTv(TextView text) {
        return text == null ? "" : text.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that failed before the binding was created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /**
     * 全屏
     */
    private void fullScreen() {
        // On KitKat only the translucent-status flag is set; on Lollipop and later the content is
        // laid out behind transparent status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //5.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
                // This call replaces the visibility flags set just above, leaving LIGHT_STATUS_BAR
                // and LAYOUT_FULLSCREEN, so the status bar draws dark icons over the content.
                setAndroidNativeLightStatusBar(this, true);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }


    /**
     * Replaces the decor view's system UI flags. true selects the light status bar (dark icons),
     * false selects the stable layout; both keep LAYOUT_FULLSCREEN.
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

}
