/*
 * Wraps one DatePickerView from dialog_piano_room_instrument in a LinearLayout so a caller can
 * show a scrollable list of strings. Each constructor stores the context and inflates the layout
 * immediately. setData then passes a list of strings to that picker. The layout's two text buttons
 * are looked up but not given any behaviour here.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

import java.util.List;

import lib.goaltall.core.base.ui.datepicker.DatePickerView;

public class InstrumentView extends LinearLayout{
    private Context mContext;
    private DatePickerView year_pv;

    public InstrumentView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public InstrumentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public InstrumentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // With no context nothing is inflated and year_pv stays null, so a later setData would
        // fail.
        if (mContext == null) return;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_piano_room_instrument, null);
        year_pv = (DatePickerView) view.findViewById(R.id.year_pv);
        // The list stops at its ends instead of wrapping around.
        year_pv.setIsLoop(false);
        // The listener body is empty, so a selection changes nothing in this view.
        year_pv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
            }
        });
        TextView btn_cen = (TextView) view.findViewById(R.id.btn_cen);
        TextView btn_add = (TextView) view.findViewById(R.id.btn_add);

        // The inflated layout was created without a parent, so it is attached here as this view's
        // only child.
        this.addView(view);
    }

    /**
     * 数据
     * @param yearList
     */
    public void setData(List<String> yearList){
        // A null list is ignored and the picker keeps its previous data.
        if (yearList==null) return;
        year_pv.setData(yearList);
    }

}
