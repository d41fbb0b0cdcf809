/*
 * Splash screen that sends the user either to login or to the main screen. Every route ends by
 * sending message 1 (login) or 2 (main) to one Handler, which starts that activity and finishes
 * this one. setHideLoading and handlerRedrict are the two methods that decide which message is
 * sent. The remaining hooks set the layout, hide the action bar and set the splash background.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import com.veldalix.superschool.student.activity.R;

import lib.goaltall.core.common_moudle.activity.BaseLoading;

public class Loading extends BaseLoading {

    public Handler handle;

    {
        // Built in an instance initializer, so the handler exists before any lifecycle callback
        // can post to it. Message codes other than 1 and 2 are ignored.
        handle = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);

                Intent intent = null;
                switch (msg.what) {
                    case 1:
                        // 进入登录
                        intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    case 2:
                        // 进入主页
                        intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                }
            }
        };
    }

    //设置布局
    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_main);
    }

    //初始化UI
    @Override
    protected void init() {
        // No null check is made here, so this screen needs a theme that supplies an action bar.
        getSupportActionBar().hide();
    }


    //设置背景图片
    @Override
    public void setLayoutBackGround(RelativeLayout mRelLayout) {
        Drawable drawable = getResources().getDrawable(R.drawable.splash_pic);
        mRelLayout.setBackground(drawable);
    }

    //设置隐藏效果
    @Override
    public void setHideLoading(final String s, final String msg) {
        // s must be non-null because equals is called on it. "ok" shows msg and goes to the main
        // screen at once. Any other value waits 500 ms, then shows msg and goes to login.
        if (s.equals("ok")) {
            toast(msg);
            handle.sendEmptyMessage(2);
        } else {

            handle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast(msg);
                    handle.sendEmptyMessage(1);
                }
            }, 500);

        }
    }

    @Override
    public void handlerRedrict(String type) {
        // Only "login" and "main" cause a switch. Any other type, including null, sends nothing
        // and leaves the splash showing.
        if ("login".equals(type)) {
            //进入登录
            handle.sendEmptyMessage(1);
        } else if ("main".equals(type)) {
            //进入主页
            handle.sendEmptyMessage(2);
        }
    }
}
