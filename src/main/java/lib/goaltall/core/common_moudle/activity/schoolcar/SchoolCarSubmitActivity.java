/*
 * Books a school-bus ride. init fills defaults and loads the route names from a dictionary into
 * the spinner; submit checks the fields and fills listImpl's form; hideLoading ends the page on
 * success. The lines list is shared by the dictionary callback and the spinner adapter, so it is
 * refilled in place and the adapter is notified instead of replaced. Until the routes arrive the
 * spinner is empty and submit refuses to send.
 */
package lib.goaltall.core.common_moudle.activity.schoolcar;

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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.common_moudle.model.oa.LibListImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;

/**
 * 校车预约: route (dictionary schoolCarLine), date, seats, phone, remark → oa:schoolCarApply/save.
 */
public class SchoolCarSubmitActivity extends GTBaseActivity implements ILibView {

    LibListImpl listImpl;
    Spinner spLine;
    EditText edtDate, edtNum, edtPhone, edtRemark;
    Button btnSub;
    /**
     * Backing list of lineAdapter. It must stay the same object, since the adapter holds this
     * reference.
     */
    List<String> lines = new ArrayList<>();
    ArrayAdapter<String> lineAdapter;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        listImpl = new LibListImpl();
        listImpl.setEntity("schoolCarApply");
        return new ILibPresenter<>(listImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_school_car);
    }

    @Override
    protected void init() {
        initHead("校车预约", 1, 0);
        spLine = (Spinner) findViewById(R.id.sp_line);
        edtDate = (EditText) findViewById(R.id.edt_date);
        edtNum = (EditText) findViewById(R.id.edt_num);
        edtPhone = (EditText) findViewById(R.id.edt_phone);
        edtRemark = (EditText) findViewById(R.id.edt_remark);
        btnSub = (Button) findViewById(R.id.btn_sub);
        lineAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lines);
        lineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spLine.setAdapter(lineAdapter);
        // The default date is one day after the device's current time (now plus 86,400,000 ms),
        // formatted yyyy-MM-dd.
        edtDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000)));
        // Seat count starts at 1, and the phone field takes the user's mobile when one is set;
        // both can be edited.
        edtNum.setText("1");
        if (GT_Config.sysUser != null && !TextUtils.isEmpty(GT_Config.sysUser.getMobile())) {
            edtPhone.setText(GT_Config.sysUser.getMobile());
        }
        // Routes come from the schoolCarLine dictionary. Each entry's dataValue becomes one
        // spinner label, and that label is what submit sends as carLine.
        RepairDataManager.getInstance().getTypeList(context, "schoolCarLine", "schoolCarLine", new OnSubscriber<List<Dictionary>>() {
            @Override
            public void onSuccess(List<Dictionary> list, String tag) {
                // The list is cleared before refilling so a second load does not double the
                // routes; a null list leaves it empty.
                lines.clear();
                if (list != null) {
                    for (Dictionary d : list) {
                        lines.add(d.getDataValue());
                    }
                }
                lineAdapter.notifyDataSetChanged();
                // An empty result still notifies the adapter, then tells the user there are no
                // routes.
                if (lines.isEmpty()) {
                    toast("暂无校车线路");
                }
            }

            @Override
            public void onError(String msg, String tag) {
                toast(msg);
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
        if (GT_Config.sysUser == null) {
            toast("用户数据异常,请返回重试!");
            return;
        }
        // Null when the route list is empty, which also covers a failed dictionary load.
        if (spLine.getSelectedItem() == null) {
            toast("请选择乘车线路");
            return;
        }
        String date = edtDate.getText().toString().trim();
        String num = edtNum.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        // Only the digit pattern is checked: four digits, dash, two digits, dash, two digits. A
        // single-digit month or day fails.
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            toast("请输入乘车日期(如2024-09-01)");
            return;
        }
        // Accepts a positive whole number without a leading zero: "3" passes, while "0", "03" and
        // "" fail.
        if (!num.matches("[1-9]\\d*")) {
            toast("请输入乘车人数");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入联系电话");
            return;
        }
        JSONObject form = listImpl.getForm();
        form.clear();
        form.put("carLine", spLine.getSelectedItem().toString());
        form.put("rideDate", date);
        // Sent as a number, not as the typed text.
        form.put("peopleNum", Integer.parseInt(num));
        form.put("contactPhone", phone);
        form.put("remark", edtRemark.getText().toString().trim());
        form.put("applicantId", GT_Config.sysUser.getId());
        form.put("applicantName", GT_Config.sysUser.getRealName());
        // The client sets the status to 已预约 itself.
        form.put("applyStatus", "已预约");
        form.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // Flag 2 is set on listImpl before fetch(), so the save goes out with it.
        listImpl.setFlg(2);
        DialogUtils.showLoadingDialog(context, "提交中...");
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // On success the page closes without setting a result; any other flag shows msg and keeps
        // the form.
        if ("subOk".equals(flg)) {
            toast("预约成功");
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
