/*
 * Shows a label on the left and the current choice on the right, and a tap anywhere on the row
 * opens a dialog listing province names. The list is read from the province.json asset on the
 * first tap and kept for later taps. Picking an item only reports it to the callback set with
 * setI, as the index string and the ProvierCityArea. The shown value changes only when the caller
 * calls setText.
 */
package com.veldalix.superschool.student.activity.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.support.core.base.common.LibBaseCallback;
import com.veldalix.superschool.student.activity.db.ProvierCityArea;
import com.veldalix.superschool.student.activity.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Labelled row whose value opens the list of provinces (assets/province.json). A pick is handed
 * to the callback as (its position, the province); the caller shows it with setText.
 */
public class ProvincePicker extends LinearLayout {

    private final TextView lable;
    private final TextView value;
    /**
     * Set by setI; while it is null, a pick in the dialog is ignored.
     */
    private LibBaseCallback<ProvierCityArea> callback;
    /**
     * Null until the first showPicker; after that it is the cached list, which is empty if the
     * asset could not be read.
     */
    private List<ProvierCityArea> provinces;

    public ProvincePicker(Context context) {
        this(context, null);
    }

    public ProvincePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.shared_row_line);
        // 12 dp of padding on every side, converted to pixels for this screen's density.
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        lable = new TextView(context);
        lable.setTextColor(Color.parseColor("#666666"));
        lable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(lable, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        value = new TextView(context);
        value.setTextColor(Color.parseColor("#333333"));
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        value.setGravity(Gravity.END);
        value.setHint("请选择");
        // Width 0 with weight 1 makes the value fill what the label leaves, and END gravity keeps
        // its text against the right edge.
        addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker();
            }
        });
    }

    public void setLable_text(String text) {
        lable.setText(text);
    }

    public void setText(String text) {
        value.setText(text);
    }

    public CharSequence getText() {
        return value.getText();
    }

    public void setI(LibBaseCallback<ProvierCityArea> callback) {
        this.callback = callback;
    }

    private void showPicker() {
        // Item i of names matches item i of list, so the dialog's index picks the same province
        // back out of list.
        final List<ProvierCityArea> list = getProvinces();
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getText();
        }
        new AlertDialog.Builder(getContext())
                .setTitle(lable.getText())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            // The position goes out as text, e.g. the third item gives "2".
                            callback.callback(String.valueOf(which), list.get(which));
                        }
                    }
                }).show();
    }

    private List<ProvierCityArea> getProvinces() {
        // Loads only once: later calls return the same list without touching the asset.
        if (provinces == null) {
            provinces = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(getContext().getAssets().open("province.json"), "UTF-8"))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // Lines are joined without their line breaks, which JSON does not need between
                    // tokens.
                    sb.append(line);
                }
                JSONArray array = JSON.parseArray(sb.toString());
                if (array != null && array.size() > 0) {
                    // Only the "options" array of the file's first object becomes the province
                    // list; an empty top-level array leaves the empty list in place.
                    provinces = array.getJSONObject(0).getJSONArray("options").toJavaList(ProvierCityArea.class);
                }
            } catch (IOException e) {
                // On a read error the empty list created above is kept, so the dialog opens with
                // no items.
                e.printStackTrace();
            }
        }
        return provinces;
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
