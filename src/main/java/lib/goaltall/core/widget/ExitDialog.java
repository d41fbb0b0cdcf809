package lib.goaltall.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Asks the user to confirm ("确定" / "取消"), by default whether to log out; only the buttons close it. */
public class ExitDialog extends BaseTipDialog {

    public abstract static class OnBack extends Back {
    }

    public ExitDialog(Context context) {
        super(context);
        setCancelable(false);
        tvContent.setText("确定退出登录吗？");
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setConformBg(Drawable drawable) {
        tvConfirm.setBackground(drawable);
    }

    public void showDialog(OnBack onBack) {
        back = onBack;
        show();
    }
}
