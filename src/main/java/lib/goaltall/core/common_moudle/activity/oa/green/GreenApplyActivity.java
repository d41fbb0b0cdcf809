/*
 * Sends a fee deferral or reduction request for the school year passed in the schoolYear extra. It
 * uses a LibListImpl set to the finance service and the deferChargeInfo entity and resource key.
 * The type spinner shows the defer-kind spinner only for its first choice, 缓交. submit checks the
 * user, student and school year, validates amount and reason, fills the form, sets flag 3 and
 * calls fetch. hideLoading treats "subOk" as success and answers RESULT_OK.
 */
package lib.goaltall.core.common_moudle.activity.oa.green;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.oa.LibListImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 * 绿色通道申请: deferral or reduction of the fees of a school year (extra schoolYear), started as a
 * flow (finance:deferChargeInfo/start, flow deferChargeInfo). Answers RESULT_OK when sent.
 */
public class GreenApplyActivity extends GTBaseActivity implements ILibView {

    LibListImpl listImpl;
    Spinner spType, spDeferType;
    EditText edtAmount, edtReason;
    Button btnSub;
    /**
     * init replaces this with the extra, which may be null; submit refuses both null and empty.
     */
    String schoolYear = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        listImpl = new LibListImpl();
        listImpl.setService("finance");
        listImpl.setEntity("deferChargeInfo");
        listImpl.setResourceKey("deferChargeInfo");
        return new ILibPresenter<>(listImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_green_apply);
    }

    @Override
    protected void init() {
        initHead("绿色通道申请", 1, 0);
        schoolYear = getIntent().getStringExtra("schoolYear");
        spType = (Spinner) findViewById(R.id.sp_type);
        spDeferType = (Spinner) findViewById(R.id.sp_defer_type);
        edtAmount = (EditText) findViewById(R.id.edt_amount);
        edtReason = (EditText) findViewById(R.id.edt_reason);
        btnSub = (Button) findViewById(R.id.btn_sub);
        spType.setAdapter(adapter(new String[]{"缓交", "减免"}));
        spDeferType.setAdapter(adapter(new String[]{"部分缓交", "全部缓交"}));
        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is 缓交 in the array above; for 减免 the defer kind is hidden and also
                // left out of the form.
                spDeferType.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private ArrayAdapter<String> adapter(String[] items) {
        ArrayAdapter<String> a = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return a;
    }

    void submit() {
        // Both records are needed: uid comes from sysUser, and name and number come from
        // sysStudent.
        if (GT_Config.sysUser == null || GT_Config.sysStudent == null) {
            toast("学生信息异常,请稍候再试!");
            return;
        }
        if (TextUtils.isEmpty(schoolYear)) {
            toast("缴费学年未设置,请稍候再试!");
            return;
        }
        String amount = edtAmount.getText().toString().trim();
        String reason = edtReason.getText().toString().trim();
        // Accepts whole numbers or up to two decimals: "1500", "1500.5" and "1500.50" pass.
        // "1500.505", ".5", "-1" and an empty field fail, all with the same prompt.
        if (!amount.matches("\\d+(\\.\\d{1,2})?")) {
            toast("请输入申请金额");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            toast("请输入申请原因");
            return;
        }
        // The spinner always holds two items, so getSelectedItem returns one of them.
        String type = spType.getSelectedItem().toString();
        JSONObject form = listImpl.getForm();
        form.clear();
        form.put("uid", GT_Config.sysUser.getId());
        form.put("studentName", GT_Config.sysStudent.getStudentName());
        form.put("studentNo", GT_Config.sysStudent.getStudentNo());
        form.put("type", type);
        // The type string decides the branch, matching the check GreenDetailTabs uses to show the
        // defer kind.
        if ("缓交".equals(type)) {
            form.put("deferPaymentType", spDeferType.getSelectedItem().toString());
        }
        form.put("deferAmount", amount);
        form.put("applyReason", reason);
        form.put("paySchoolYear", schoolYear);
        // The request starts as 待审批 with the device time in yyyy-MM-dd HH:mm:ss form; the amount
        // is sent as the typed string.
        form.put("applyStatus", "待审批");
        form.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        listImpl.setFlg(3);
        DialogUtils.showLoadingDialog(context, "提交中...");
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // Only "subOk" counts as sent; any other flag shows msg and keeps the entries for another
        // try.
        if ("subOk".equals(flg)) {
            toast("申请已提交");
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
