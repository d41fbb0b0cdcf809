/*
 * Screen that only inflates the my_qr_code_main layout; its view setup, listener and data
 * callbacks are all empty, so it loads and shows nothing beyond that layout.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

public class MyQRCodeActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.my_qr_code_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String arg) {

    }

    @Override
    public void onSuccess(Object data, String arg) {

    }
}
