/*
 * Shows the outcome of one approval step from a LeaveSchoolProcessLinkEntity: explanation and
 * reason text, the status string, and an icon chosen by that status. The confirm view calls the
 * inherited onBack with an empty string and then dismisses.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.LeaveSchoolProcessLinkEntity;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;

public class LeaveStatusDialog extends BaseDialog {

    @BindView(R.id.iv_dls_leave)
    ImageView iv_dls_leave;
    @BindView(R.id.tv_dls_status)
    TextView tv_dls_status;
    @BindView(R.id.tv_dls_content)
    TextView tv_dls_content;

    public LeaveStatusDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.dialog_leave_stuatus, null);
        initView(layout);
    }

    public void setContent(LeaveSchoolProcessLinkEntity entity) {
        // entity must be non-null. The reason goes on a second line after a fixed label; for
        // example, explanation "A" and reason "B" show "A", then a newline, then the label
        // followed by "B".
        tv_dls_content.setText(entity.getLinkExplain() + "\n原因：" + entity.getWhy());
        tv_dls_status.setText(entity.getStatus());

        // Only the two exact status strings change the icon. Any other status, or null, leaves the
        // icon set by the layout or by an earlier call.
        if(TextUtils.equals("通过",entity.getStatus())){
            iv_dls_leave.setImageResource(R.mipmap.icon_tg);
        }else if(TextUtils.equals("不通过",entity.getStatus())){
            iv_dls_leave.setImageResource(R.mipmap.icon_dialog_notg);
        }

    }

    @OnClick(R.id.tv_dls_conform)
    public void onViewClicked(View view) {
        // The callback runs before dismiss, and the dialog closes even when no callback is set.
        if (view.getId() == R.id.tv_dls_conform) {
            if (onBack != null) {
                onBack.onConfirm("");
            }
            dismiss();
        }
    }
}
