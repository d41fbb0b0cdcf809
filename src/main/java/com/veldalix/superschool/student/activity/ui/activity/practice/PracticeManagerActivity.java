/*
 * Acts as the menu screen for internship management. Its layout supplies six clickable rows, and
 * one click handler maps each row's view id to the activity it opens. The companion binding class
 * fills the row fields and routes every row's click into onViewClicked. The empty lifecycle and
 * callback overrides only satisfy the base class.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

/**
 * 实习管理
 */
public class PracticeManagerActivity extends BaseActivity {
    @BindView(R.id.ll_create)
    LinearLayout llCreate;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_attend)
    LinearLayout llAttend;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_practice_manager;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onError(String error, String tag) {

    }

    @Override
    public void onSuccess(Object response, String tag) {

    }

    /**
     * The interflow row is listed here without a bound field, so it gets a click listener but
     * nothing in this class refers to it directly.
     */
    @OnClick({R.id.ll_create, R.id.ll_record, R.id.ll_day, R.id.ll_attend, R.id.ll_edit, R.id.ll_apm_interflow})
    public void onViewClicked(View view) {
        // Any id outside these six cases falls through and does nothing; each case starts its
        // activity from the base class context with no extras.
        switch (view.getId()) {
            case R.id.ll_create:
                startActivity(new Intent(context, AddPracticeActivity.class));
                break;
            case R.id.ll_record:
                startActivity(new Intent(context, PracticeRecordActivity.class));
                break;
            case R.id.ll_day://日志
                startActivity(new Intent(context, PracticeDayActivity.class));
                break;
            case R.id.ll_attend://考勤
                startActivity(new Intent(context, AddAttendActivity.class));
                break;
            case R.id.ll_edit:
                startActivity(new Intent(context, PracticeEditActivity.class));
                break;
            case R.id.ll_apm_interflow://沟通记录
                startActivity(new Intent(context, CommunicationActivity.class));
                break;
        }
    }
}
