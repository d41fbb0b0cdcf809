/*
 * Shows a full-width dialog built from dialog_smart_attendance, with a title and one tappable
 * text. init inflates the layout and hands it to initView before widening the window. Tapping
 * tv_simple notifies the onBack listener, when one is set, and then dismisses.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;

public class SmartAttendanceDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_simple)
    TextView tvSimple;

    public SmartAttendanceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_smart_attendance, null);
        initView(mView);
        requestMatch();

    }

    /**
     * Attributes are edited and then written back with setAttributes so the new width takes
     * effect; height is left unchanged.
     */
    private void requestMatch() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
    }

    @OnClick(R.id.tv_simple)
    public void onViewClicked() {
        // The listener is optional; dismiss runs either way, so the dialog always closes on this
        // tap.
        if (onBack !=null) {
            onBack.onCancle();
        }

        dismiss();

    }
}
