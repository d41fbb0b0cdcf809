/*
 * Shows a bottom popup built from the popup_share layout with two tappable text items. Tapping
 * either item reports its position (1 or 2) and its shown text to an optional SelectItemListener,
 * then closes the popup; views are found and click handlers attached in onCreate.
 */
package com.veldalix.superschool.student.activity.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SharePopup extends BottomPopupView implements View.OnClickListener {
    private SelectItemListener listener;
    TextView tvTitle,tvValue1,tvValue2;
    public SharePopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle=findViewById(R.id.tv_title);
        tvValue1=findViewById(R.id.tv_vlaue_1);
        tvValue2=findViewById(R.id.tv_vlaue_2);
        tvValue1.setOnClickListener(this);
        tvValue2.setOnClickListener(this);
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
        }

    }

    /**
     * Returns the popup itself so creation and listener setup can be chained; a later call
     * replaces the earlier listener.
     */
    public SharePopup setListener(SelectItemListener listener){
        this.listener=listener;
        return this;
    }

    public interface SelectItemListener{
        void onSelectPosition(int position,final String type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }
}
