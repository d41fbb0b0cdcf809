/*
 * Shows a static screen confirming that a refund was applied for, using the layout
 * ac_oto_apply_refund_succ; view setup, listeners and both network callbacks are left empty, so
 * nothing is loaded or handled here.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.refund;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

/**
 * 申请退款成功界面
 * <p>
 */

public class ApplyRefundSuccActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_apply_refund_succ;
    }


    @Override
    protected void initView() {

    }




    @Override
    protected void addListener() {

    }



    @Override
    public void onSuccess(Object object, String tag) {

    }

    @Override
    public void onError(String notNetTip, String tag) {

    }
}
