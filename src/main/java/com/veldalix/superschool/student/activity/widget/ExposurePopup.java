/*
 * A bottom popup from the XPopup library whose layout supplies two text items; onCreate wires both
 * to this view's click handler, which reports position 1 or 2 with the item's current text and
 * then closes the sheet. Set the listener with the chainable setListener before showing.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.veldalix.superschool.student.activity.R;

/**
 * Bottom sheet for reaching the shop or the rider: 1 拨打电话, 2 取消. The chosen position and
 * its label go to the listener, then the sheet closes.
 */
public class ExposurePopup extends BottomPopupView implements View.OnClickListener {

    private SelectItemListener listener;
    private TextView tvValue1, tvValue2;

    public ExposurePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // The library inflates this layout; it must hold tv_vlaue_1 and tv_vlaue_2, or onCreate
        // fails on a null view.
        return R.layout.popup_exposure;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvValue1 = findViewById(R.id.tv_vlaue_1);
        tvValue2 = findViewById(R.id.tv_vlaue_2);
        tvValue1.setOnClickListener(this);
        tvValue2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, a tap still closes the sheet.
        if (listener != null) {
            if (v.getId() == R.id.tv_vlaue_1) {
                listener.onSelectPosition(1, tvValue1.getText().toString());
            } else if (v.getId() == R.id.tv_vlaue_2) {
                listener.onSelectPosition(2, tvValue2.getText().toString());
            }
        }
        // Runs for every click, whichever item it was.
        dismiss();
    }

    public ExposurePopup setListener(SelectItemListener listener) {
        this.listener = listener;
        return this;
    }

    public interface SelectItemListener {
        void onSelectPosition(int position, String text);
    }
}
