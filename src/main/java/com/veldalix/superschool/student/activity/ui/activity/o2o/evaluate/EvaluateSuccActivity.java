/*
 * Confirmation screen shown after a review is saved. Its button only calls finish. Because
 * AddEvaluateActivity finishes itself after opening this screen, closing it returns to the screen
 * that opened the review form.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.widget.PSTextView;

public class EvaluateSuccActivity extends BaseActivity {

    @BindView(R.id.tv_save)
    PSTextView tvSave;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_evaluate_succ;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String backTag) {

    }

    @Override
    public void onError(String errorMsg, String backTag) {

    }

    /**
     * The button closes the screen without sending any result.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        finish();
    }
}
