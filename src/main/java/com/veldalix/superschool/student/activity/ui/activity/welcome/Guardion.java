/*
 * Shows the signed-in student's details and a list of guardians loaded through the presenter. init
 * fills the student fields from GT_Config.sysStudent, queues message 10, and attaches an adapter
 * that holds both the model and this handler. Message 10 fetches with flag 1, which shows a
 * loading dialog, and message 11 fetches with flag 2, which shows a submit dialog. An "ok" answer
 * fills the list, and "addok" queues message 10 again to reload it.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.welcome.WelGuardionListAdapter;
import com.veldalix.superschool.student.activity.model.welcome.GuardionImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;

public class Guardion extends GTBaseActivity implements ILibView {

    GuardionImpl guardionImpl;
    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_sch_no)
    LableEditText schNo;
    @BindView(R.id.s_card_type)
    LableEditText sCardType;
    @BindView(R.id.s_card)
    LableEditText sCard;
    @BindView(R.id.s_enyear)
    LableEditText sEnyear;
    @BindView(R.id.s_status)
    LableEditText sStatus;
    @BindView(R.id.g_listv)
    NoScrollListView listv;
    SysStudent stu;
    WelGuardionListAdapter listAdapter;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        guardionImpl = new GuardionImpl();
        return new ILibPresenter<ILibView>(guardionImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_guardion);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("监护人信息",1,0);

        setStuInfo();

        // The message is handled after init returns, so listAdapter, created below, exists before
        // the first answer reaches hideLoading.
        handler.sendEmptyMessage(ref_status_num);

        listAdapter = new WelGuardionListAdapter(getContext(),guardionImpl,handler);
        listv.setAdapter(listAdapter);

    }

    @Override
    public void showLoading() {
        if(guardionImpl.getFlag()==1){
            DialogUtils.showLoadingDialog(this,"加载中...");
        }else if(guardionImpl.getFlag()==2){
            DialogUtils.showLoadingDialog(this,"提交中...");
        }
    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        // The dialog is closed for every answer code, whichever flag opened it.
        DialogUtils.cencelLoadingDialog();
        if("ok".equals(code)){
            listAdapter.setData(guardionImpl.getListDate());
        }else if("addok".equals(code)){
            handler.sendEmptyMessage(ref_status_num);
        }else if("addOk".equals(code)){
            toast(msg);
        }else if("err".equals(code)){
            toast(msg);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * 设置学生信息
     */
    public void setStuInfo(){
        // Taken from a static field; if it is null, the six fields are left unset.
        stu = GT_Config.sysStudent;

        if(stu!=null){
            sName.setText(stu.getStudentName());
            schNo.setText(stu.getStudentNo());
            // The card type always shows this fixed label, whatever document the student holds.
            sCardType.setText("身份证");
            sCard.setText(stu.getIdentityNo());
            sEnyear.setText(stu.getEnrollmentYear());
            sStatus.setText(stu.getStudentStatus());
        }
    }


    /**
     * Public, so code outside the activity can post messages 10 and 11 to it.
     * super.dispatchMessage runs before the switch.
     */
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 10:
                    guardionImpl.setFlag(1);
                    iLibPresenter.fetch();
                    break;
                case 11:
                    guardionImpl.setFlag(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    /**
     * Although it is declared after handler, it is set during construction, before init runs, so
     * the message sent in init is 10.
     */
    private int ref_status_num = 10;//刷新列表数据

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent(context,WelIndex.class);
        // Sets WelIndex.ref_status_num as the result code, with an Intent naming WelIndex as the
        // result data.
        setResult(WelIndex.ref_status_num,intent);
    }
}
