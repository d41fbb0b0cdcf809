/*
 * Lets a logged-in student write a mail with a subject and body and submit it through
 * LibraryManager. The send handler checks the session and both fields, fills a SendMailEntity with
 * the student's name and id, serializes it to JSON and shows a loading dialog. The activity is its
 * own callback, so the result comes back to onSuccess or onError tagged "send". On success, any
 * registered refresh listener is notified, a toast is shown and the screen closes.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.library.SendMailEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LibraryManager;
import com.veldalix.superschool.student.activity.utils.LKJsonUtil;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

//发送邮件
public class AddMailActviity extends BaseActivity {

    @BindView(R.id.et_aam_zt)
    ContainsEmojiEditText et_aam_zt;
    @BindView(R.id.et_aam_content)
    ContainsEmojiEditText et_aam_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_mail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String fun, String errorMsg) {
        // Both callbacks close the loading dialog that onViewClicked opened, so it goes away
        // whichever way the request ends.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(fun);
    }

    @Override
    public void onSuccess(Object t, String fun) {
        DialogUtils.cencelLoadingDialog();
        // Lets whichever screen registered with RefreshDataUtil reload before this one finishes;
        // when nothing is registered the step is skipped.
        RefreshDataInterface refreshDataInterface=RefreshDataUtil.getInstance().getRefreshData();
        if(refreshDataInterface!=null){
            refreshDataInterface.refreshData();
        }
        LKToastUtil.showToastShort("提交成功！");
        finish();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send://点击发送
                // Both fields are trimmed, so input made only of spaces counts as empty and is
                // rejected below.
                String zt=et_aam_zt.getText().toString().trim();
                String content=et_aam_content.getText().toString().trim();
                // Checked first because the sender name and id come from the logged-in student.
                if(GT_Config.sysStudent==null){
                    LKToastUtil.showToastShort("登录超时请重新登录");
                    return;
                }
                if(TextUtils.isEmpty(zt)){
                    LKToastUtil.showToastShort("请输入主题");
                    return;
                }
                if(TextUtils.isEmpty(content)){
                    LKToastUtil.showToastShort("请输入内容");
                    return;
                }
                SendMailEntity sendMailEntity=new SendMailEntity();
                sendMailEntity.setAddresser(GT_Config.sysStudent.getStudentName());
                sendMailEntity.setAddresserId(GT_Config.sysStudent.getId());
                sendMailEntity.setTitle(zt);
                sendMailEntity.setConnect(content);
                String strJsonContent=LKJsonUtil.parseObjTJson(sendMailEntity);
                DialogUtils.showLoadingDialog(this,"正在加载...");
                LibraryManager.getInstance().sendEmail(this,"send",strJsonContent, this);
                break;
        }
    }
}
