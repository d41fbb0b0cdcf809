/*
 * Lets the user edit a remark text and hand it back to the caller; the incoming "remark" extra
 * seeds the text box.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

import lib.goaltall.core.widget.TitleView;

public class RemarkActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * No requests are made here, so the data callbacks are empty.
     */
    @Override
    public void onSuccess(Object successInfo, String tag) {

    }

    @Override
    public void onError(String code, String errorInfo) {

    }


    @Override
    protected void initView() {
        title.addRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title button returns the typed text as "remark" with RESULT_OK
                // and closes.
                Intent intent = new Intent();
                intent.putExtra("remark", getTv(etRemark));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // An empty value or the placeholder text "添加备注" is not copied into the box, so the box
        // starts empty in those cases.
        String remark = getIntent().getStringExtra("remark");
        if (!TextUtils.isEmpty(remark) && !"添加备注".equals(remark)) {
            etRemark.setText(remark);
        }
    }

    /**
     * The only listener is set in initView, so nothing is added here.
     */
    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_remark;
    }

}
