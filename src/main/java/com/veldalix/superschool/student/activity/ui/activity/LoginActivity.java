/*
 * Student login screen that requires a school, an account and a password, then starts a login
 * request and opens the main screen on success. setInit runs the setup in order: it removes a
 * stored token, binds the views, loads the configured school name, starts the push SDK, asks for
 * phone-state permission if needed, and attaches the field watchers and a six-tap gesture on the
 * logo. The gesture switches to another server configuration. The request goes through the
 * inherited loginModel and iLibPresenter, and its outcome returns through setHideLoading.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.common_moudle.activity.BaseLogin;
import lib.goaltall.core.common_moudle.activity.WebActivity;
import lib.goaltall.core.common_moudle.activity.my.CheckAccountActivity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.PSTextView;

public class LoginActivity extends BaseLogin {

    @BindView(R.id.btn_login)
    PSTextView loginBtn;

    @BindView(R.id.btn_forget)
    TextView btnForget;

    @BindView(R.id.btn_clear)
    TextView btnClear;

    @BindView(R.id.p_login_img)
    ImageView p_login_img;

    @BindView(R.id.l_school)
    EditText txt_school;


    @BindView(R.id.l_school_text)
    TextView txt_school_text;

    @BindView(R.id.l_user)
    EditText txt_user;

    @BindView(R.id.l_pass)
    EditText txt_pass;

    @BindView(R.id.tv_private)
    TextView tvPrivate;

    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.iv_pass)
    ImageView ivPass;

    /**
     * Key that textInitData passes to GT_Config.getFilterName to pick the server configuration at
     * start-up. The tap gesture uses a different key.
     */
    String filterName = " 重庆";

    /**
     * Result of the latest filter lookup. A null or empty value leaves the school label unchanged.
     */
    private String snum;
    private static String TAG = "LoginActivity";
    /**
     * Gesture rule: COUNTS taps must all fall within DURATION milliseconds.
     */
    static final int COUNTS = 6;// 点击次数
    static final long DURATION = 1000;// 规定有效时间
    static final int GTCOUNTS = 9;

    /**
     * Sliding window of the last COUNTS tap times, oldest at index 0. Slots hold 0 until that many
     * taps have happened.
     */
    long[] mHits = new long[COUNTS];

    //1 需要的所有权限
    private static String[] PERMISSIONS_STORAGE = {
        Manifest.permission.READ_PHONE_STATE
    };

    //设置布局
    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_login);
    }


    //初始化UI
    @Override
    public void setInit() {
        // Clears the stored token each time the login screen is set up.
        SharePreferenceTools.delConfig("SERVER_OTO_TOKEN",context);
        // The bound fields are null until this call, and textInitData and moreClick below both use
        // them.
        ButterKnife.bind(this);
        textInitData();
        JPushInterface.init(getApplicationContext());
        int permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        // Permission is requested only when not already granted, using request code 1. Login stays
        // available whether or not it is granted.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 获取权限
            ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE, 1);
        }
        // moreClick runs after binding, so the listener it sets on p_login_img replaces the one
        // bound to onViewClicked.
        moreClick();
    }

    //登录结果
    @Override
    public void setHideLoading(String code, String msg) {
        // The dialog opened in loginClick is closed for both outcomes.
        DialogUtils.cencelLoadingDialog();
        // "ok" opens the main screen and finishes this one, so Back does not return here. Any
        // other code only shows msg and keeps the fields so the user can retry.
        if (code.equals("ok")) {
            toast(msg);
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            LKToastUtil.showToastShort(msg);
        }
    }

    public void textInitData() {
        // The label is set only when the lookup returns non-empty text. An exception while reading
        // the config is printed and leaves the label as it was.
        snum = GT_Config.getFilterName(context,filterName);
        if (null != snum && !"".equals(snum)) {
            try {
                SerConf serConf = GT_Config.getSerConfig(context);
                txt_school_text.setText(serConf.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void loginClick() {
        // Checks run in the order school, account, password and stop at the first empty one, so
        // only one message shows. The school check reads the label, not the editable field.
        if (TextUtils.isEmpty(txt_school_text.getText().toString())) {
            toast("请先输入学校!");
            return;
        }
        if (TextUtils.isEmpty(txt_user.getText().toString())) {
            toast("请输入登录账号!");
            return;
        }
        if (TextUtils.isEmpty(txt_pass.getText().toString())) {
            toast("请输入登录密码!");
            return;
        }
        DialogUtils.showLoadingDialog(this, "正在登录...");
        // Account and password are passed exactly as typed. fetch starts the request, and its
        // result later reaches setHideLoading.
        loginModel.setArgs(txt_user.getText().toString(), txt_pass.getText().toString(), 2);
        iLibPresenter.fetch();
    }

    @Override
    public void textWatch(TextWatcher txtWatch, String value) {
    }

    public void clearClick(View view) {
        // Switches back to manual school entry: the editable field is emptied, enabled, watched
        // and shown, while the label is hidden and emptied.
        txt_school.setText("");
        txt_school.setEnabled(true);
        txt_school.addTextChangedListener(watcher);
        txt_user.setText("");
        txt_pass.setText("");

        txt_school_text.setVisibility(View.GONE);
        txt_school.setVisibility(View.VISIBLE);

        txt_school_text.setText("");
    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Any exception from the push SDK is swallowed here and in onResume, so lifecycle
            // handling carries on.
            JPushInterface.onPause(MyApp.getContext());
        } catch (Exception e) {
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            JPushInterface.onResume(MyApp.getContext());
        } catch (Exception e) {
        }
    }

    public void forgetClick(View view) {
        Intent intent = new Intent(context, CheckAccountActivity.class);

        // Tells the account-check screen that this is a student account.
        intent.putExtra("USER_TYPE","student");
        startActivity(intent);
    }

    @OnClick({R.id.tv_private, R.id.btn_login, R.id.p_login_img})
    public void onViewClicked(View v) {
        Intent intent;
        // p_login_img is listed in the annotation but has no case below, so a click routed here
        // for it does nothing.
        switch (v.getId()) {
            case R.id.btn_login:
                loginClick();
                break;
            case R.id.tv_private:
                //隐私

                intent = new Intent(context, WebActivity.class);
                intent.putExtra("action", "ACTION_BUSINESS");
                startActivity(intent);
                break;
        }
    }


    public void moreClick() {
        // 规定时间，内切换
        p_login_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap feeds the sliding window in continuousClick.
                continuousClick(COUNTS, DURATION);
            }
        });

        txt_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The account icon shows whether the field has text. The button takes active
                // colors only when both fields are filled, and returns to its default colors as
                // soon as either field is emptied.
                if (!TextUtils.isEmpty(s)){
                    ivUser.setImageResource(R.mipmap.login_xm_pre);
                    if (!TextUtils.isEmpty(txt_pass.getText())){
                        loginBtn.setPsBtnBackgroundColor(getResources().getColor(R.color.color_0099FF));
                        loginBtn.setTextColor(getResources().getColor(R.color.color_ffffff));
                    }
                }else {
                    ivUser.setImageResource(R.mipmap.login_xm_def);
                    loginBtn.setPsBtnBackgroundColor(getResources().getColor(R.color.color_DCEFFC));
                    loginBtn.setTextColor(getResources().getColor(R.color.color_303133));
                }
            }
        });

        txt_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the account watcher, checking the account field instead.
                if (!TextUtils.isEmpty(s)){
                    ivPass.setImageResource(R.mipmap.login_mm_pre);
                    if (!TextUtils.isEmpty(txt_user.getText())){
                        loginBtn.setPsBtnBackgroundColor(getResources().getColor(R.color.color_0099FF));
                        loginBtn.setTextColor(getResources().getColor(R.color.color_ffffff));
                    }
                }else {
                    ivPass.setImageResource(R.mipmap.login_mm_def);
                    loginBtn.setPsBtnBackgroundColor(getResources().getColor(R.color.color_DCEFFC));
                    loginBtn.setTextColor(getResources().getColor(R.color.color_303133));
                }
            }
        });
    }

    private void continuousClick(int count, long time) {

        // Shifts every time one slot left, dropping the oldest, then stores the current uptime
        // last. Example with taps at 0, 150, 300, 450, 600 and 750 ms: mHits[0] is 0 and 0 >= 750
        // - 1000, so the gesture fires. With taps 300 ms apart, the oldest is 1500 ms old and
        // nothing happens.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        // 实现左移，将mHits的最后一个数添加一个这个数的开机时间
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // 判断开机时间差
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // Emptying the window means six fresh taps are needed to fire again.
            mHits = new long[COUNTS];// 重新初始化数组
            toast("测试环境");
            // Looks up the configuration for another key and refreshes the school label the same
            // way textInitData does.
            snum = GT_Config.getFilterName(context,"测试重");
            if (null != snum && !"".equals(snum)) {
                try {
                    SerConf serConf = GT_Config.getSerConfig(context);
                    txt_school_text.setText(serConf.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
