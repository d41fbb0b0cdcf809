/*
 * Shows a bottom popup from the popup_withdrawal layout with two choices plus cancel and close
 * controls. The constructor inflates a separate copy of that layout so setTvValue1 and setTvValue2
 * have views to write into before the popup is shown. onCreate then moves that text onto the
 * popup's displayed views and rebinds the fields to them. Picking a choice reports its position
 * and text to the listener and dismisses; cancel and close only dismiss.
 */
package com.veldalix.superschool.student.activity.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.lxj.xpopup.core.BottomPopupView;

public class WithdrawalPopup extends BottomPopupView implements View.OnClickListener {
    private SelectItemListener listener;
    TextView tvTitle,tvValue1,tvValue2,tvCancel;
    private View viewClose;
    public WithdrawalPopup(@NonNull Context context) {
        super(context);
        // This copy is never attached to the window; it only holds text set before onCreate, for
        // example setTvValue1("A") called right after construction.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.popup_withdrawal, null);
        tvTitle=v.findViewById(R.id.tv_title);
        tvValue1=v.findViewById(R.id.tv_vlaue_1);
        tvValue2=v.findViewById(R.id.tv_vlaue_2);
        tvCancel=v.findViewById(R.id.tv_cancel);
        viewClose=v.findViewById(R.id.view_close);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Text is read from the detached copy before the fields are rebound, because after the
        // reassignments below the old views can no longer be reached and the labels set earlier
        // would be lost.
        CharSequence text1=tvValue1.getText(),text2=tvValue2.getText();
        tvTitle=findViewById(R.id.tv_title);
        tvValue1=findViewById(R.id.tv_vlaue_1);
        tvValue2=findViewById(R.id.tv_vlaue_2);
        tvValue1.setText(text1);
        tvValue2.setText(text2);
        tvCancel=findViewById(R.id.tv_cancel);
        viewClose=findViewById(R.id.view_close);
        tvValue1.setOnClickListener(this);
        tvValue2.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        viewClose.setOnClickListener(this);
    }

    /**
     * Writes to whichever view the field holds at that moment: the detached copy before onCreate,
     * the displayed view after it.
     */
    public WithdrawalPopup setTvValue1(String Value1){
        if (tvValue1!=null) tvValue1.setText(Value1);
        return this;
    }

    public WithdrawalPopup setTvValue2(String Value2){
        if (tvValue2!=null) tvValue2.setText(Value2);
        return this;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_vlaue_1:
                if (listener!=null){
                    listener.onSelectPosition(1,tvValue1.getText().toString());
                }
                dismiss();
                break;
            case R.id.tv_vlaue_2:
                if (listener!=null){
                    listener.onSelectPosition(2,tvValue2.getText().toString());
                }
                dismiss();
                break;
            case R.id.view_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }

    }

    public WithdrawalPopup setListener(SelectItemListener listener){
        this.listener=listener;
        return this;
    }

    public interface SelectItemListener{
        void onSelectPosition(int position,final String type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_withdrawal;
    }
}
