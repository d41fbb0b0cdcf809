/*
 * Bottom-anchored, screen-wide dialog for entering a guardian's name, relation, mobile, card type
 * and card number. The constructor builds the card-type list, inflates the layout, wires both
 * buttons and hands the list to the card-type picker, so the form is ready as soon as the object
 * exists. The add button validates the form and, if it passes, builds a Guardion and passes it to
 * the callback set through setT. The cancel button only dismisses. setItemObj can prefill the
 * fields from an existing Guardion.
 */
package com.veldalix.superschool.student.activity.base.adapter.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.Guardion;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.utils.LKToastUtil;

public class DialogGuardion extends CustomDialog {
    View view;
    LableWheelPicker vcardType;
    LableEditText vname, vrelation, vmobile, vcardNo;
    Button cen, ok;
    /**
     * Card-type choices filled by cardDatas; the list must exist before selCardType hands it to
     * the picker.
     */
    List<Dictionary> typeList;
    /**
     * Stores the receiver of the "ok" result from btnSub; without it, a valid submit produces no
     * result.
     */
    public void setT(LibBaseCallback callback) {
        this.call = callback;
    }
    LibBaseCallback call;

    public DialogGuardion(Context context) {
        super(context, R.style.quick_option_dialog);
        initUI(context, "",true);
    }

    /**
     * cardDatas runs first and selCardType last, because the picker needs both typeList and the
     * vcardType view looked up in between. isCancel drives both back-key and outside-touch
     * cancelling, and the constructor always passes true.
     */
    public void initUI(Context context, String message,boolean isCancel) {
        cardDatas();
        view = View.inflate(context, R.layout.dialog_guardion_add, null);
        setContentView(view);
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(null);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        getWindow().setAttributes(p);     //设置生效


        vname = (LableEditText) view.findViewById(R.id.s_name);
        vrelation = (LableEditText) view.findViewById(R.id.s_relation);
        vmobile = (LableEditText) view.findViewById(R.id.s_mobile);
        vcardType = (LableWheelPicker) view.findViewById(R.id.s_card_type);
        vcardNo = (LableEditText) view.findViewById(R.id.s_card);

        cen = (Button) view.findViewById(R.id.btn_cen);
        ok = (Button) view.findViewById(R.id.btn_add);
        cen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSub();
            }
        });
        selCardType();
    }

    /**
     * Fills every field from o, which must not be null; the views exist from construction on, so
     * this can be called right after the constructor.
     */
    public void setItemObj(Guardion o) {
        vname.setText(o.getName());
        vrelation.setText(o.getRelation());
        vmobile.setText(o.getMobile());
        vcardType.setText(o.getCardType());
        vcardNo.setText(o.getCardNo());


    }

    /**
     * Checks name, relation and mobile in that order and stops at the first empty one with a
     * toast, so only one message shows. Card type and number may be empty. The dialog is not
     * dismissed here.
     */
    public void btnSub() {

        if (TextUtils.isEmpty(vname.getText())) {
            LKToastUtil.showToastShort("请输入监护人姓名!");
            return;
        }
        if (TextUtils.isEmpty(vrelation.getText())) {
            LKToastUtil.showToastShort("请输入监护人关系!");
            return;
        }
        if (TextUtils.isEmpty(vmobile.getText())) {
            LKToastUtil.showToastShort("请输入联系方式!");
            return;
        }

        Guardion o = new Guardion();
        o.setCardNo(vcardNo.getText());
        o.setCardType(vcardType.getText());
        o.setMobile(vmobile.getText());
        o.setName(vname.getText());
        o.setRelation(vrelation.getText());

        if (call != null) {
            call.callback("ok", o);
        }

    }

    /**
     * The picker reports a choice with type "1". The object is written to JSON and parsed back as
     * a Dictionary, so any bean or map with matching fields works, and its dataValue becomes the
     * field text.
     */
    public void selCardType() {
        vcardType.dialog.setData(typeList, "dataValue");
        vcardType.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("1".equals(type)) {
                    Dictionary dictionary = JSON.parseObject(JSON.toJSONString(object), Dictionary.class);
                    if (dictionary != null) {
                        System.out.print(dictionary.toString());
                        vcardType.setText(dictionary.getDataValue());
                    }
                }
            }
        });
    }

    public void cardDatas() {
        typeList = new ArrayList<>();
        typeList.add(new Dictionary("身份证", "身份证"));
        typeList.add(new Dictionary("居住证", "居住证"));
        typeList.add(new Dictionary("护照", "护照"));
        typeList.add(new Dictionary("港澳台证", "港澳台证"));
    }
}
