/*
 * Collects a repair request and saves it through a LibListImpl set to the lineRepairs entity. init
 * fills the type spinner with built-in choices, replaces them with the repairType dictionary once
 * it arrives, and prefills the phone with the user's mobile. submit validates the fields, rebuilds
 * the model's form, sets flag 2 and calls the presenter's fetch. hideLoading treats "subOk" as
 * success, answers RESULT_OK and closes, which makes the list screen reload.
 */
package lib.goaltall.core.common_moudle.activity.oa.baoxiu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.model.oa.LibListImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;

/**
 * 我要报修: type (dictionary repairType), place, description, phone → oa:lineRepairs/save. Answers
 * RESULT_OK when saved.
 */
public class LineRepairsAddActivity extends GTBaseActivity implements ILibView {

    LibListImpl listImpl;
    Spinner spType;
    EditText edtAddress, edtContent, edtPhone;
    Button btnSub;
    /**
     * This is also the adapter's backing list. ArrayAdapter keeps this List itself, so clearing
     * and refilling it in the dictionary callback changes the spinner once notifyDataSetChanged
     * runs.
     */
    List<String> types = new ArrayList<>(Arrays.asList("水电维修", "门窗维修", "网络维修", "家具维修", "其他"));
    ArrayAdapter<String> typeAdapter;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        listImpl = new LibListImpl();
        listImpl.setEntity("lineRepairs");
        return new ILibPresenter<>(listImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_line_repairs_add);
    }

    @Override
    protected void init() {
        initHead("我要报修", 1, 0);
        spType = (Spinner) findViewById(R.id.sp_type);
        edtAddress = (EditText) findViewById(R.id.edt_address);
        edtContent = (EditText) findViewById(R.id.edt_content);
        edtPhone = (EditText) findViewById(R.id.edt_phone);
        btnSub = (Button) findViewById(R.id.btn_sub);
        typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, types);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(typeAdapter);
        // The phone field starts with the number kept in sysUser, the one BindMobile updates; the
        // user can still edit it.
        if (GT_Config.sysUser != null && !TextUtils.isEmpty(GT_Config.sysUser.getMobile())) {
            edtPhone.setText(GT_Config.sysUser.getMobile());
        }
        RepairDataManager.getInstance().getTypeList(context, "repairType", "repairType", new OnSubscriber<List<Dictionary>>() {
            @Override
            public void onSuccess(List<Dictionary> list, String tag) {
                // An empty or null answer, or an error, keeps the five built-in types.
                if (list != null && list.size() > 0) {
                    types.clear();
                    for (Dictionary d : list) {
                        types.add(d.getDataValue());
                    }
                    typeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg, String tag) {
            }
        });
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        // The form needs the user's id and name, so submitting without a user stops here.
        if (GT_Config.sysUser == null) {
            toast("用户数据异常,请返回重试!");
            return;
        }
        String address = edtAddress.getText().toString().trim();
        String content = edtContent.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            toast("请输入报修地点");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            toast("请输入问题描述");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入联系电话");
            return;
        }
        JSONObject form = listImpl.getForm();
        // Clearing first stops keys left from an earlier failed attempt from being sent again with
        // this request.
        form.clear();
        // An empty string is sent when the spinner has no selection.
        form.put("repairType", spType.getSelectedItem() == null ? "" : spType.getSelectedItem().toString());
        form.put("repairAddress", address);
        form.put("repairContent", content);
        form.put("contactPhone", phone);
        form.put("applicantId", GT_Config.sysUser.getId());
        form.put("applicantName", GT_Config.sysUser.getRealName());
        // New requests start in the 待受理 state. They carry the device clock's time in yyyy-MM-dd
        // HH:mm:ss form, formatted with the Chinese locale.
        form.put("repairStatus", "待受理");
        form.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        listImpl.setFlg(2);
        DialogUtils.showLoadingDialog(context, "提交中...");
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // This screen's success flag is "subOk", not the "ok" the list screens check; any other
        // flag shows msg and keeps the form filled.
        if ("subOk".equals(flg)) {
            toast("报修成功");
            setResult(RESULT_OK);
            finish();
        } else {
            toast(msg);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
