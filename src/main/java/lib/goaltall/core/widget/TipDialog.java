package lib.goaltall.core.widget;

import android.content.Context;

/** A notice with one button ("我知道了"). */
public class TipDialog extends BaseTipDialog {

    public abstract static class OnBack extends Back {
    }

    public TipDialog(Context context) {
        super(context);
        tvCancle.setVisibility(android.view.View.GONE);
        tvConfirm.setText("我知道了");
    }


    public void showContent(String content) {
        showContent(content, null);
    }

    public void showContent(String content, OnBack onBack) {
        tvContent.setText(content);
        back = onBack;
        show();
    }
}
