/*
 * A fixed prompt dialog inflated from dialog_wel_prompt with no text setters. The close area only
 * dismisses, while confirm notifies onBack, when one is set, and then dismisses. Its click wiring
 * comes from WelPromptDialog_ViewBinding.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;

public class WelPromptDialog extends BaseDialog {


    public WelPromptDialog(@NonNull Context context) {
        super(context);

    }


    @Override
    protected void init() {
        super.init();
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_wel_prompt, null));
    }

    @OnClick({R.id.ll_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The callback runs before dismiss, and closing never reaches it.
                if (onBack != null) {
                    onBack.onConfirm("");
                }
                dismiss();

                break;
        }
    }


}
