/*
 * Prompts the user to open the E校通 service, using BaseDialog's onBack listener for cancel and
 * confirm. init inflates the layout and builds the body text: a tappable stretch opens the
 * SuperESchool activity and the tail is drawn red. Cancel notifies and dismisses. Confirm
 * notifies, opens SuperESchool and dismisses.
 */
package com.veldalix.superschool.student.activity.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.welcome.SuperESchool;

public class ESchoolDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public ESchoolDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_eschool, null));
        // The span offsets below count characters in this exact string, including its four leading
        // spaces. Editing the text changes which characters they cover.
        SpannableString str = new SpannableString("    为了您的账户安全，更多功能需要开通E校通，当前为免费开通，如需缴纳费用，则所缴费用将在30个工作日内原款退还您的支付账户。");
        // Characters from offset 21 up to, but not including, 24 become a link that starts
        // SuperESchool. The same range is coloured blue just below.
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), SuperESchool.class);
                getContext().startActivity(intent);
            }
        }, 21, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(Color.BLUE), 21, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Everything from offset 41 to the end of the string is drawn red.
        str.setSpan(new ForegroundColorSpan(Color.RED), 41, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would ignore taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(str);
    }

    /**
     * Both buttons call onBack first if it is set, then dismiss. Confirm passes an empty string
     * and opens SuperESchool whether or not a listener exists.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                if (onBack != null) {
                    onBack.onCancle();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onBack != null) {
                    onBack.onConfirm("");
                }
                Intent intent = new Intent(getContext(), SuperESchool.class);
                getContext().startActivity(intent);
                dismiss();
                break;
        }
    }
}
