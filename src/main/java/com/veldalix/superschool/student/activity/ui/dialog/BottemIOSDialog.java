/*
 * Shows a bottom-anchored dialog that cannot be cancelled, with two choice text views and a cancel
 * view, and reports the user's tap through an OnBack callback. The constructor inflates and
 * installs the layout through init and initView, and showDialog stores the callback before
 * showing. onClick forwards either the cancel event or the tapped choice's text, then dismisses.
 * Subclasses can override init or initView to supply another layout.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;

public class BottemIOSDialog extends Dialog implements View.OnClickListener {
    private TextView tv_vlaue_1, tv_vlaue_2,tvCancle;
    protected OnBack onBack;
    protected Context activity;

    /**
     * The null check only matters when an overriding initView leaves the field unset.
     */
    public void setValue1(String content) {
        if (tv_vlaue_1 != null) {
            tv_vlaue_1.setText(content);
        }
    }

    public void setValue2(String content) {
        if (tv_vlaue_2 != null) {
            tv_vlaue_2.setText(content);
        }
    }

    /**
     * Sets the text of the cancel view, the same way setValue1 does for the first choice.
     */
    public void tvCancle(String content) {
        if (tvCancle != null) {
            tvCancle.setText(content);
        }
    }

    public BottemIOSDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_withdrawal, null);
        initView(view);
        // Gravity and animation are set on the window during construction, so every later show
        // uses them.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.homeBottemDialogstyle);
    }

    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();
    }

    /**
     * The activity is only stored; nothing in this class reads it.
     */
    public void showDialog(Activity activity, OnBack onBack) {
        this.onBack = onBack;
        this.activity = activity;
        show();
    }

    @Override
    public void show() {
        super.show();
    }


    protected void initView(View view) {
        tv_vlaue_1 =  view.findViewById(R.id.tv_vlaue_1);
        tvCancle = view.findViewById(R.id.tv_cancel);
        tv_vlaue_2 = view.findViewById(R.id.tv_vlaue_2);
        tv_vlaue_1.setOnClickListener(this);
        tv_vlaue_2.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        setContentView(view);
        // Outside touches and the back key are both disabled, so the dialog closes only through
        // onClick or an explicit dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.tv_cancel){
            if (onBack != null) {
                onBack.onCancle();
            }
        }else  if(view.getId()==R.id.tv_vlaue_1||view.getId()==R.id.tv_vlaue_2){
            if (onBack != null) {
                // The cast holds because only the two value views reach this branch. The reported
                // string is whatever label they show at that moment, for example text set by
                // setValue2.
                TextView textView = (TextView) view;
                onBack.onConfirm(textView.getText().toString());
            }
        }
       // Runs after every click, even when no callback is set.
       dismiss();

    }

    /**
     * Both callbacks have empty defaults, so callers override only the one they need.
     */
    public static abstract class OnBack {

        public void onCancle() {

        }

        public void onConfirm(String content) {

        }
    }
}
