/*
 * Shows a full-screen splash, then after 1.5 seconds opens either the login screen or the main
 * screen, depending on stored session values. initView makes the window full screen and calls
 * autoLogin. autoLogin reads four preference strings and posts a delayed message to the handle
 * field. The handler starts the chosen activity and finishes the splash, so Back does not return
 * to it.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseStatusActivity;
import com.support.core.db.SharePreferenceTools;

import lib.goaltall.core.utils.StatusBarColorUtil;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 类说明：闪屏主页面
 */
public class SplashScreenActiity extends BaseStatusActivity implements CancelAdapt {
    /**
     * Message code 1 opens LoginActivity and code 2 opens MainActivity; any other code is ignored.
     * Calling finish after startActivity removes the splash from the back stack.
     */
    public Handler handle = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            Intent intent;
            switch (msg.what) {
                case 1:
                    intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case 2:
                    intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        StatusBarColorUtil.fullScreen(this);
        autoLogin();
    }

    /**
     * 自动登录
     */
    public void autoLogin() {
        String schoolNumber = SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context);
        String pwd = SharePreferenceTools.getStringValue("LOGIN_USER", context);
        String pwd1 = SharePreferenceTools.getStringValue("LOGIN_PASS", context);
        String serverToken = SharePreferenceTools.getStringValue("SERVER_TOKEN", context);
        SharePreferenceTools.getBooleanValue("GUIDE_DATA_STUDENT", context);
        // If any one of the four values is null or empty, code 1 (login) is sent; code 2 (main) is
        // sent only when all four are present, and both are delayed by 1500 ms.
        if (TextUtils.isEmpty(schoolNumber) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(serverToken)) {
            handle.sendEmptyMessageDelayed(1, 1500);
        } else {
            handle.sendEmptyMessageDelayed(2, 1500);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String requestTag) {

    }

    @Override
    public void onError(String data, String requestTag) {

    }
}
