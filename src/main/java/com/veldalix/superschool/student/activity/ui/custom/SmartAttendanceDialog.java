/*
 * A one-button dialog that inflates dialog_smart_attendance and widens its window to full width. A
 * tap on tv_simple reports a cancel to BaseDialog's onBack listener and dismisses.
 */
package com.veldalix.superschool.student.activity.ui.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;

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
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_smart_attendance, null));
        // Runs after initView, so the window change applies once the content is in place.
        requestMatch();
    }

    /**
     * Sets only the width to MATCH_PARENT; the other window attributes are written back unchanged.
     */
    private void requestMatch() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Reports a cancel, as the only action this dialog offers, then dismisses whether or not a
     * listener is set.
     */
    @OnClick(R.id.tv_simple)
    public void onViewClicked() {
        if (onBack != null) {
            onBack.onCancle();
        }
        dismiss();
    }
}
