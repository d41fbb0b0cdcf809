package lib.goaltall.core.base.ui.helper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.ui.datepicker.DatePickerView;

/**
 * The wheel dialog under DialogWheelPicker and DialogWheelCallPicker: a list of strings, or of
 * objects shown by one of their fields, one of which the user picks.
 */
abstract class WheelDialog<T> extends Dialog {

    protected List listData;
    private String field;
    protected final List<String> labels = new ArrayList<>();
    protected DatePickerView wheel;
    private TextView titleView;

    WheelDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_dialog_wheel);
        Window w = getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        wheel = (DatePickerView) findViewById(R.id.wheel_pv);
        wheel.setIsLoop(false);
        titleView = (TextView) findViewById(R.id.tv_picker_title);
        findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancel();
            }
        });
        findViewById(R.id.tv_picker_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                int i = wheel.getSelectedIndex();
                if (listData != null && i >= 0 && i < listData.size()) {
                    onConfirm(listData.get(i));
                }
            }
        });
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * The choices. For strings, field is the one selected at first (may be empty); for objects,
     * field names the property shown for each. The wheel shows the list as it stands when the
     * dialog opens (callers may fill it after handing it over).
     */
    public void setData(List list, String field) {
        listData = list;
        this.field = field;
    }

    @Override
    public void show() {
        labels.clear();
        String first = null;
        if (listData != null) {
            for (Object o : listData) {
                if (o == null) {
                    labels.add("");
                } else if (o instanceof CharSequence || o instanceof Number) {
                    labels.add(o.toString());
                    first = field;
                } else {
                    Object j = JSON.toJSON(o);
                    String v = j instanceof JSONObject && !TextUtils.isEmpty(field)
                            ? ((JSONObject) j).getString(field) : o.toString();
                    labels.add(v == null ? "" : v);
                }
            }
        }
        wheel.setData(labels);
        wheel.setSelected(0);
        if (!TextUtils.isEmpty(first)) {
            wheel.setSelected(first);
        }
        super.show();
    }

    public List getListData() {
        return listData;
    }

    abstract void onConfirm(Object item);

    void onCancel() {
    }
}
