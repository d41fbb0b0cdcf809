/*
 * Shows the retake_course_list_main layout and nothing more: initView, addListener and both result
 * callbacks are empty, so this screen loads no data.
 */
package com.veldalix.superschool.student.activity.ui.activity.rebuild;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

/**
 * 重修课程列表页
 */
public class RetakeTheCourseListActivity  extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.retake_course_list_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String type) {

    }

    @Override
    public void onError(String message, String type) {

    }
}
