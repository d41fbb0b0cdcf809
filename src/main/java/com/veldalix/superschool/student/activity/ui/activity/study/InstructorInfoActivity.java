/*
 * Shows one instructor's details from the InstructorBean passed as the "info" extra. initView()
 * fills text views with the name, gender, phone, email and qq values. A gender picture appears
 * only for the configured servers "jidian" and "jidianceshi". The screen makes no requests of its
 * own, so its success and error callbacks do nothing.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.InstructorBean;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;

public class InstructorInfoActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.iv_sex_logo)
    ImageView ivSexLogo;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_instructor_info;
    }

    @Override
    protected void initView() {
        InstructorBean data = (InstructorBean) getIntent().getSerializableExtra("info");
        // Without the extra, the screen keeps the layout's default content.
        if (data != null) {
            tvName.setText(data.getPersonName());
            tvSex.setText(data.getGender());
            tvTel.setText(data.getMobilePhone());
            tvEmail.setText(data.getEmail());
            tvQq.setText(data.getQq());
            SerConf serConfig = GT_Config.getSerConfig(context);
            // With no server config, the picture is neither set nor hidden.
            if (serConfig != null) {
                if ("jidian".equals(serConfig.getNumber()) || "jidianceshi".equals(serConfig.getNumber())) {
                    // Only the exact value "男" selects the man picture; any other gender, null
                    // included, gets the woman picture.
                    boolean sex = "男".equals(data.getGender());
                    if (sex) {
                        ivSexLogo.setBackgroundResource(R.mipmap.ic_instructor_man);
                    } else {
                        ivSexLogo.setBackgroundResource(R.mipmap.ic_instructor_woman);
                    }
                } else {
                    // Other servers hide the picture entirely, and GONE also frees the space it
                    // took.
                    ivSexLogo.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String code, String msg) {

    }
}
