package com.veldalix.superschool.student.activity.ui.activity.o2o;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

import lib.goaltall.core.widget.TitleView;

/**
 * Shown by the main screen's 惠 tile when the campus shop is not open for this school (the
 * "外卖" dictionary entry is missing or its status is not "1").
 */
public class OtoTipActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_tip;
    }

    @Override
    protected void initView() {
        TitleView title = findViewById(R.id.title);
        title.setTitle("惠");
    }

    @Override
    protected void addListener() {
    }

    @Override
    public void onSuccess(Object data, String tag) {
    }

    @Override
    public void onError(String msg, String tag) {
    }
}
