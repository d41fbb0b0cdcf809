/*
 * Lets a student sign up for a club activity. `init` fills in the student's number, name, class
 * and major from `GT_Config.sysStudent` and reads the chosen activity from the intent extra
 * "item". The submit handler checks that a contact entry was typed, builds a JSON body, loads it
 * into the model and asks the presenter to fetch. `hideLoading` closes the loading dialog and
 * shows the returned message. On "subok" it also sets the shared refresh flag and closes the
 * screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.sch.SheTuanHuodong;
import com.veldalix.superschool.student.activity.model.sch.STHuodongImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class ShetuanHuodongAddActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_no)
    LableEditText s_no;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_class)
    LableEditText s_class;
    @BindView(R.id.s_maj)
    LableEditText s_maj;
    @BindView(R.id.s_link)
    LableEditText s_link;

    /**
     * Set only in `init` from the "item" extra; `btn` calls `item.getId()`, so a launch without
     * that extra fails on submit.
     */
    SheTuanHuodong item;

    /**
     * Kept as a field so `btn` can load request data into the same model instance that the
     * presenter built in `createPresenter` wraps.
     */
    STHuodongImpl stHuodongImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        stHuodongImpl = new STHuodongImpl();
        return new ILibPresenter(stHuodongImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_shetuan_huodogn_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("活动报名", 1, 0);
        item = (SheTuanHuodong) getIntent().getSerializableExtra("item");

        // With no student loaded, the four profile fields stay blank and the form still opens.
        if(GT_Config.sysStudent != null){
            s_no.setText(GT_Config.sysStudent.getStudentNo());
            s_name.setText(GT_Config.sysStudent.getStudentName());
            s_class.setText(GT_Config.sysStudent.getClassName());
            s_maj.setText(GT_Config.sysStudent.getMajorName());
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String code, String msg, List<?> rows) {
        DialogUtils.cencelLoadingDialog();
        // Any other code only closes the loading dialog, with no message.
        if("err".equals(code)){
            toast(msg);
        }else if("subok".equals(code)){
            GT_Config.IS_REFSH = true;
            toast(msg);
            finish();
        }
    }

    @OnClick(R.id.btn_sub)
    public void btn(){
        // An empty contact entry stops the submit here, before any request data is built.
        if(Tools.isEmpty(s_link.getText())){
            toast("请输入联系方式");
            return;
        }
        JSONObject object = new JSONObject();
        object.put("actId",item.getId());
        object.put("actPhone",s_link.getText());
        // With no student loaded, "stuId" is left out of the body entirely rather than sent as
        // null.
        if(GT_Config.sysStudent != null){
            object.put("stuId",GT_Config.sysStudent.getId());
        }
        // The model reads the item, body and flag when `fetch` runs, so all three must be set
        // before the call; flag 3 selects which request the model makes.
        stHuodongImpl.setHuodongItem(item);
        stHuodongImpl.setBean(object);
        stHuodongImpl.setFlg(3);
        iLibPresenter.fetch();
    }

}
