/*
 * Lets a student apply for the post passed in the "item" extra. init binds the views, reads the
 * post and pre-fills name, class and phone from GT_Config. btnSub checks the remark, builds a
 * fastjson JSONObject, sets the model's flg to 3 and its subObj, then fetches. A "subok" result
 * raises GT_Config.IS_REFSH and closes the screen, which is the signal the list screen reloads on.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.db.bean.oa.QinGongZhuxue;
import com.veldalix.superschool.student.activity.model.oa.QinGongZhuxueImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class QinGongXhuxueAdd extends GTBaseActivity implements ILibView {
    @Override
    public Context getContext() {
        return null;
    }

    @BindView(R.id.s_name)
    LableEditText s_name;

    @BindView(R.id.s_class)
    LableEditText s_class;

    @BindView(R.id.s_link)
    LableEditText s_link;

    @BindView(R.id.s_remark)
    EditText s_remark;

    QinGongZhuxue item;

    /**
     * This is the model created in createPresenter. Its flg and subObj decide what the presenter's
     * fetch sends.
     */
    QinGongZhuxueImpl qinGongZhuxueImpl;

    /**
     * Message 1 switches the model to flg 1 and fetches.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                qinGongZhuxueImpl.setFlg(1);
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        qinGongZhuxueImpl = new QinGongZhuxueImpl();
        // The presenter wraps this exact model, so values set on qinGongZhuxueImpl before fetch
        // are the ones it uses.
        return new ILibPresenter<ILibView>(qinGongZhuxueImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.oa_qingongzhuxue_add);
    }

    @Override
    protected void init() {
        // Binding must come before initData, which writes into the bound fields.
        ButterKnife.bind(this);
        initHead("应聘信息", 1, 0);
        // btnSub later reads this post's id as workPostId.
        item = (QinGongZhuxue) getIntent().getSerializableExtra("item");

        initData();
    }

    @Override
    public void showLoading() {
        // Only a submission (flg 3) shows the dialog.
        if (qinGongZhuxueImpl.getFlg() == 3){
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(type)) {
            toast(msg);
        } else if ("subok".equals(type)) {
            // The list screen reads and clears this flag in its onActivityResult to reload a tab.
            GT_Config.IS_REFSH = true;
            finish();
            toast(msg);
        }
    }

    private void initData() {
        // If sysStudent is absent, the name and class fields stay empty. The phone field is filled
        // separately from sysUser.
        if (GT_Config.sysStudent != null) {
            s_name.setText(GT_Config.sysStudent.getStudentName());
            s_class.setText(GT_Config.sysStudent.getClassName());
        }

        if (GT_Config.sysUser != null) {
            s_link.setText(GT_Config.sysUser.getMobile());
        }
    }

    public void btnSub(View v) {
        // Only the remark is required. isEmpty checks for zero length, so a remark of only spaces
        // passes.
        if (TextUtils.isEmpty(s_remark.getText().toString())) {
            toast("请输入说明");
            return;
        }

        JSONObject object = new JSONObject();
        object.put("className", s_class.getText());
        object.put("contact", s_link.getText());
        object.put("reason", s_remark.getText().toString());
        object.put("workPostId", item.getId());
        // When there is no user, a broadcast asks the main activity to reload the student. The
        // request below is then not sent.
        if (GT_Config.sysUser != null){
            object.put("studentId", GT_Config.sysUser.getId());
            object.put("studentName", s_name.getText());
        }else{
            toast("用户数据异常,请返回重试!");
            Map<String, Object> m = new HashMap<>();
            m.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", m);
            return;
        }

        // flg is set before fetch, so showLoading sees 3 and shows the submit dialog.
        qinGongZhuxueImpl.setFlg(3);
        qinGongZhuxueImpl.setSubObj(object);
        iLibPresenter.fetch();
    }
}
