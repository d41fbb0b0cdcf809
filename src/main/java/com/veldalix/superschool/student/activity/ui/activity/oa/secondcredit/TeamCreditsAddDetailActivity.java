/*
 * Builds one team member's credit share for TeamCreditsAddActivity. The user picks a student
 * through ChoiceStudentActivity and enters a credit, which must not exceed the score passed in the
 * intent. The result goes back as a JSON string extra "bean" with result code 10. The presenter
 * and model are created, but this screen's own code never calls fetch; hideLoading only closes the
 * dialog.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.oa.SecondCreditDetailImpl;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.HeartTalkStudentBean;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;

/**
 * 添加团队学分认定明细
 */
public class TeamCreditsAddDetailActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.common_head)
    RelativeLayout commonHead;
    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_left_text)
    TextView topLeftText;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.top_right)
    LinearLayout topRight;
    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.l_text1)
    TextView lText1;
    @BindView(R.id.ir_edit_ht_name)
    TextView irEditHtName;
    @BindView(R.id.arr_right1)
    ImageView arrRight1;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.btn_sub)
    Button btnSub;

    private SecondCreditDetailImpl creditImpl;
    /**
     * Set only from ChoiceStudentActivity's result; it supplies the identity fields of the
     * returned row.
     */
    private HeartTalkStudentBean studentBean;
    /**
     * Text of the level's credit from the caller, parsed as the upper bound at submit.
     */
    private String score; // 申请学分

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        creditImpl = new SecondCreditDetailImpl();
        return new ILibPresenter<>(creditImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_team_credits_add_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("添加团队学分认定明细", 1, 0);
        score = getIntent().getStringExtra("score");

    }

    @Override
    public void showLoading() {
        if (creditImpl.getFlg() == 4)
            DialogUtils.showLoadingDialog(context, "附件上传中...");
        else
            DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.ir_edit_ht_name, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Result code 10 from the student chooser is handled in onActivityResult.
            case R.id.ir_edit_ht_name: {
                Intent intent = new Intent(context, ChoiceStudentActivity.class);
                startActivityForResult(intent, 10);
            }
            break;
            case R.id.btn_sub: {
                if (TextUtils.isEmpty(irEditHtName.getText())) {
                    toast("请选择学生");
                    return;
                }
                if (TextUtils.isEmpty(sApplyDept.getText())) {
                    toast("请输入学分");
                    return;
                }
                // The entered credit may equal but not exceed the cap: with score "3", an entry of
                // "3" passes and "4" is rejected.
                if (Double.parseDouble(score) < Double.parseDouble(sApplyDept.getText())) {
                    toast("学生学分不得大于申请学分");
                    return;
                }

                JSONObject json = new JSONObject();
                // The student fields and applyCredit are written only when a student bean was
                // received; otherwise an empty object is returned.
                if (studentBean != null) {

                    json.put("studentId", studentBean.getId());
                    json.put("studentNo", studentBean.getStudentNo());
                    json.put("studentName", studentBean.getStudentName());
                    json.put("gradeName", studentBean.getInGrade());
                    json.put("deptName", studentBean.getDeptName());
                    json.put("majorName", studentBean.getMajorName());
                    json.put("className", studentBean.getClassName());
                    json.put("applyCredit", sApplyDept.getText());
                }
                Intent intent = new Intent();
                // Sent as a string because the caller rebuilds it with JSONObject.parseObject.
                intent.putExtra("bean", json.toJSONString());
                // 10 is the result code TeamCreditsAddActivity checks before appending the row.
                setResult(10, intent);
                finish();
            }
            break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser's reply is matched on result code 10 and carries the student as the
        // serializable extra "data".
        if (resultCode == 10 && data != null) {
            studentBean = (HeartTalkStudentBean) data.getSerializableExtra("data");
            irEditHtName.setText(studentBean.getStudentName());
        }
    }
}
