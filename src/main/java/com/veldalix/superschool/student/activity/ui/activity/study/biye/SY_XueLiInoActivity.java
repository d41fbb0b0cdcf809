/*
 * Shows and edits the education part of a student's origin record, where school, education level,
 * major and training mode each pair a display picker with a code field. Loading is a chain driven
 * through the handler: message 1 fetches the record, and its "ok" reply fills the fields and posts
 * 2. Each "dicok" reply then loads one dictionary into its picker and posts the next message, 3
 * and 4 in turn. Message 5 requests the major dictionary chosen from the record's majorArrange
 * text. Activity and presenter share one SY_XueliInfoImpl, whose flag and key are set before each
 * fetch and read back when the reply arrives.
 */
package com.veldalix.superschool.student.activity.ui.activity.study.biye;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.study.SY_XueliInfoImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

/**
 * 生源信息-学历信息
 */
public class SY_XueLiInoActivity extends GTBaseActivity implements ILibView {
    SY_XueliInfoImpl sy_xueliInfoImpl;
    @BindView(R.id.s_school) LableWheelPicker s_school;
    @BindView(R.id.s_school_code) LableEditText s_school_code;
    @BindView(R.id.s_fenxiao) LableEditText s_fenxiao;
    @BindView(R.id.s_xueli) LableWheelPicker s_xueli;
    @BindView(R.id.s_xueli_code) LableEditText s_xueli_code;
    @BindView(R.id.s_maj) LableWheelPicker s_maj;
    @BindView(R.id.s_maj_code) LableEditText s_maj_code;
    @BindView(R.id.s_maj_fx) LableEditText s_maj_fx;
    @BindView(R.id.s_peiy) LableWheelPicker s_peiy;
    @BindView(R.id.s_peiy_code) LableEditText s_peiy_code;
    @BindView(R.id.s_danwei) LableEditText s_danwei;
    /**
     * Each case sets the model's flag, and for dictionaries also the key, before fetch, so that
     * when the reply comes back hideLoading and initDic know which step it answers.
     */
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    sy_xueliInfoImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    sy_xueliInfoImpl.setFlg(2);
                    sy_xueliInfoImpl.setDicKey("院校名称");
                    iLibPresenter.fetch();
                    break;
                case 3:
                    sy_xueliInfoImpl.setFlg(3);
                    sy_xueliInfoImpl.setDicKey("学历");
                    iLibPresenter.fetch();
                    break;
                case 4:
                    sy_xueliInfoImpl.setFlg(4);
                    sy_xueliInfoImpl.setDicKey("培养方式");
                    iLibPresenter.fetch();
                    break;
                case 5:
                    // Case 5 fetches nothing itself; getMaj decides whether a major dictionary is
                    // requested at all.
                    if (sy_xueliInfoImpl.getInfoObj() != null) {
                        JSONObject jb = sy_xueliInfoImpl.getInfoObj();
                        getMaj(jb.getString("majorArrange"));
                    }
                    break;
            }
        }
    };

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        sy_xueliInfoImpl = new SY_XueliInfoImpl();
        return new ILibPresenter<>(sy_xueliInfoImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.study_biye_shengyuan_xueli_info);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("学历信息",1,0);
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // The initial load and the dictionary loads (flags 1 to 5) run without a dialog; only the
        // submit shows one.
        if (sy_xueliInfoImpl.getFlg() == 6){
            DialogUtils.showLoadingDialog(this,"提交数据...");
        }
    }

    @Override
    public void hideLoading(String status, String message, List<?> data) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(status)){
            toast(message);
            if (!Tools.isEmpty(message)){
                finish();
            }
        }else if ("ok".equals(status)){
            // initData must run before message 2 so the code fields already hold the record's
            // codes when setKeyCode compares them against each dictionary.
            initData();
            handler.sendEmptyMessage(2);
        }else if ("dicok".equals(status)){
            initDic();
            // sendEmptyMessage only queues the message, so the flag is still unchanged while these
            // checks run and at most one of them fires: a reply to flag 2 posts 3, a reply to 3
            // posts 4, and a reply to 4 posts 5. A reply to flag 5 posts nothing, which ends the
            // chain.
            if (sy_xueliInfoImpl.getFlg() == 2){
                handler.sendEmptyMessage(3);
            }
            if (sy_xueliInfoImpl.getFlg() == 3){
                handler.sendEmptyMessage(4);
            }
            if (sy_xueliInfoImpl.getFlg() == 4) {
                handler.sendEmptyMessage(5);
            }
        }else if ("subok".equals(status)){
            finish();
            toast(message);
        }
    }

    private void initData(){
        if (sy_xueliInfoImpl.getInfoObj() != null){
            JSONObject jb = sy_xueliInfoImpl.getInfoObj();
            s_school.setText(jb.getString("schoolName"));
            s_school_code.setText(jb.getString("schoolNameCode"));
            s_fenxiao.setText(jb.getString("branchSchoolName"));
            // The picker gets the code here as well; setKeyCode later swaps it for the readable
            // value once that dictionary arrives.
            s_xueli.setText(jb.getString("educationBackgroundCode"));
            s_xueli_code.setText(jb.getString("educationBackgroundCode"));
            s_maj.setText(jb.getString("majorNameCode"));
            s_maj_code.setText(jb.getString("majorNameCode"));
            s_maj_fx.setText(jb.getString("professionalDirection"));
            s_peiy.setText(jb.getString("cultivatingWayCode"));
            s_peiy_code.setText(jb.getString("cultivatingWayCode"));
            s_danwei.setText(jb.getString("orientationOrOrganization"));
        }
    }

    public void btnSub(View view){
        JSONObject jsonObject = new JSONObject();
        // Reusing the loaded object keeps keys that are not on the form, such as majorArrange, in
        // the submitted data, and it changes the loaded object in place.
        if (sy_xueliInfoImpl.getInfoObj() != null){
            jsonObject = sy_xueliInfoImpl.getInfoObj();
        }
        jsonObject.put("schoolName",s_school.getText());
        jsonObject.put("schoolNameCode",s_school_code.getText());
        jsonObject.put("branchSchoolName",s_fenxiao.getText());
        // The picker's displayed value goes under the name key and the code field under the
        // matching Code key, so both text and code are sent.
        jsonObject.put("educationBackground",s_xueli.getText());
        jsonObject.put("educationBackgroundCode",s_xueli_code.getText());
        jsonObject.put("majorName",s_maj.getText());
        jsonObject.put("majorNameCode",s_maj_code.getText());
        jsonObject.put("professionalDirection",s_maj_fx.getText());
        jsonObject.put("cultivatingWay",s_peiy.getText());
        jsonObject.put("cultivatingWayCode",s_peiy_code.getText());
        jsonObject.put("orientationOrOrganization",s_danwei.getText());
        sy_xueliInfoImpl.setSubObj(jsonObject);
        sy_xueliInfoImpl.setFlg(6);
        iLibPresenter.fetch();
    }

    public void initDic(){
        // A null dictionary list leaves the picker without data or a selection callback.
        if (sy_xueliInfoImpl.getDicList() != null){
            // The current flag tells which dictionary just arrived: 2 school, 3 education level, 4
            // training mode, 5 major.
            if (sy_xueliInfoImpl.getFlg() == 2){
                setKeyCode(sy_xueliInfoImpl.getDicList(),s_school,s_school_code);
                s_school.dialog.setData(sy_xueliInfoImpl.getDicList(),"value");
                // On a selection (status "1") the chosen entry's value fills the picker and its
                // code fills the paired code field, keeping both in step.
                s_school.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String status, Object data) {
                        if ("1".equals(status)){//选择
                            JSONObject jb = (JSONObject) data;
                            s_school.setText(jb.getString("value"));
                            s_school_code.setText(jb.getString("code"));
                        }
                    }
                });
            }else if (sy_xueliInfoImpl.getFlg() == 3){
                setKeyCode(sy_xueliInfoImpl.getDicList(),s_xueli,s_xueli_code);
                s_xueli.dialog.setData(sy_xueliInfoImpl.getDicList(),"value");
                s_xueli.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String status, Object data) {
                        if ("1".equals(status)){//选择
                            JSONObject jb = (JSONObject) data;
                            s_xueli.setText(jb.getString("value"));
                            s_xueli_code.setText(jb.getString("code"));
                        }
                    }
                });
            }else if (sy_xueliInfoImpl.getFlg() == 4){
                setKeyCode(sy_xueliInfoImpl.getDicList(),s_peiy,s_peiy_code);
                s_peiy.dialog.setData(sy_xueliInfoImpl.getDicList(),"value");
                s_peiy.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String status, Object data) {
                        if ("1".equals(status)){//选择
                            JSONObject jb = (JSONObject) data;
                            s_peiy.setText(jb.getString("value"));
                            s_peiy_code.setText(jb.getString("code"));
                        }
                    }
                });
            }else if (sy_xueliInfoImpl.getFlg() == 5){
                setKeyCode(sy_xueliInfoImpl.getDicList(),s_maj,s_maj_code);
                s_maj.dialog.setData(sy_xueliInfoImpl.getDicList(),"value");
                s_maj.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String status, Object data) {
                        if ("1".equals(status)){//选择
                            JSONObject jb = (JSONObject) data;
                            s_maj.setText(jb.getString("value"));
                            s_maj_code.setText(jb.getString("code"));
                        }
                    }
                });
            }
        }
    }

    /**
     * Replaces a code shown in the picker with its dictionary value. With an empty code field
     * nothing changes. Otherwise every entry is compared and the last one whose code equals the
     * field's text wins: a field holding 12 and an entry with code 12 and value A make the picker
     * show A. When no entry matches, the picker keeps showing the code.
     */
    public void setKeyCode(List<JSONObject> list,LableWheelPicker picker,LableEditText c){
        if (!Tools.isEmpty(c.getText())) {
            for (JSONObject jb : list) {//转换code显示系统值
                if (jb.getString("code").equals(c.getText())){
                    picker.setText(jb.getString("value"));
                }
            }
        }
    }
    /**
     * Chooses the major dictionary from the majorArrange text by the first level found, checked in
     * the order 博士, 硕士, 本科, 专科, so text containing two of them takes the earlier one. A null or
     * unmatched text leaves the key empty, so no fetch happens and the chain ends after the
     * training-mode dictionary.
     */
    public void getMaj(String maj){
        if (maj == null){
            return;
        }
        String key = "";
        if (maj.contains("博士")){
            key = "博士生专业";
        }else if (maj.contains("硕士")){
            key = "研究生专业";
        }else if (maj.contains("本科")){
            key = "本科专业";
        }else if (maj.contains("专科")){
            key = "专科专业";
        }
        if (!Tools.isEmpty(key)){
            // Flag 5 is what makes initDic fill the major picker when this reply comes back.
            sy_xueliInfoImpl.setFlg(5);
            sy_xueliInfoImpl.setDicKey(key);
            iLibPresenter.fetch();
        }
    }
}
