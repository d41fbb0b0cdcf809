/*
 * Shows a fixed-content layout that can be closed only through its close view. That view dismisses
 * the dialog and then calls onCancle on the inherited onBack, if one is set.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;

public class OutBusinessDialog extends BaseDialog {

    public OutBusinessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.dialog_xieye_view, null);
        initView(layout);
        // Set after initView, so the back key and outside touches are ignored and the close view
        // is the only exit.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @OnClick(R.id.tv_dxv_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_dxv_close) {
            // The dialog is dismissed before onCancle runs, so the callback sees it already
            // closed; without a callback it is still dismissed.
            dismiss();
            if (onBack != null) {
                onBack.onCancle();
            }
        }
    }
}
