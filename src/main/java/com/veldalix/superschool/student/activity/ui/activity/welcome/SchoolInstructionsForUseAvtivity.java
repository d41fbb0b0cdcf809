/*
 * Screen that only sets its layout. Setup, listeners and both network callbacks are empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

public class SchoolInstructionsForUseAvtivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.school_instructions_for_use_main;
    }

    /**
     * No views need preparing, and no requests are made, so onSuccess and onError never receive
     * anything.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSuccess(Object ret, String tag) {

    }

    @Override
    public void onError(String id, String message) {

    }
}
