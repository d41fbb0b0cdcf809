/*
 * Collects a verification code for a displayed phone number, with a tappable type view that opens
 * a wheel picker of three fixed option strings and writes the chosen one back. init uses tv_ts and
 * et_lb_type right after calling the inherited initView, so that call must already have filled the
 * @BindView fields; their assignments are in GetMsgDialog_ViewBinding. The caller handles the
 * get-code, hint and confirm actions through setGetcode, setTs and setOk, and reads the results
 * with getMsg and getType.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

public class GetMsgDialog extends BaseDialog {

    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.et_lb_type)
    TextView et_lb_type;
    @BindView(R.id.tv_ts)
    TextView tv_ts;
    @BindView(R.id.tv_confirm)
    TextView tv_ok;

    /**
     * Public, so callers can reach the picker, which init builds once per dialog.
     */
    public DialogWheelPicker dialog;
    private Context context;
    public GetMsgDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void init() {
        super.init();
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_category, null));
        // Two coloured font spans form one line: grey lead text, then blue action text. The whole
        // view is what setTs makes clickable.
        tv_ts.setText(Html.fromHtml("<font color=#999999>如当前手机号码已不在用，请点击</font><font color=#3EA6FF>修改手机号码</font>"));
        List<String> dialogBottomList = new ArrayList<>();
        dialogBottomList.add("中国联通");
        dialogBottomList.add("中国移动");
        dialogBottomList.add("中国电信");
        dialog = new DialogWheelPicker<String>(getContext());
        dialog.setTitleText("选择运营商");
        // The second argument equals the first list entry and is given as the picker's starting
        // choice.
        dialog.setData(dialogBottomList, "中国联通");
        dialog.setT(new LibBaseCallback<Object>() {
            @Override
            public void callback(String what, Object bean) {
                // The picker passes its item back as Object; the cast holds because the data list
                // contains only Strings.
                String typeName = (String) bean;
                et_lb_type.setText(typeName);
            }
        });
        et_lb_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }

    public void setPhone(String phone){
        et_name.setText(phone);
    }
    public void setLbType(String type){
        et_lb_type.setText(type);
    }

    public void setGetCode(String msg){
        tv_getcode.setText(msg);
    }
    public String getMsg(){
      return   et_code.getText().toString();
    }
    /**
     * Returns whatever et_lb_type currently shows: the layout's text, a setLbType value or the
     * last picker choice.
     */
    public String getType(){
        return   et_lb_type.getText().toString();
    }

    /**
     * View.setOnClickListener turns clickability back on, so call this after setGetcode, not
     * before it.
     */
    public void setGetCodeClick(boolean click){
        tv_getcode.setClickable(click);
    }

    public void  setTs( View.OnClickListener onClickListener){
        tv_ts.setOnClickListener(onClickListener);
    }
    public void  setOk( View.OnClickListener onClickListener){
        tv_ok.setOnClickListener(onClickListener);
    }

    public void  setGetcode(View.OnClickListener onClickListener){
        tv_getcode.setOnClickListener(onClickListener);
    }
}
