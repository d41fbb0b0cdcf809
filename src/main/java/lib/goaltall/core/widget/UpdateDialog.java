package lib.goaltall.core.widget;

import android.content.Context;
import android.view.View;

/**
 * Offers a new version ("立即更新" reports onConfirm). setState(1) / setCancle(1) mark an update
 * the user may not skip: no "以后再说", no back key.
 */
public class UpdateDialog extends BaseTipDialog {

    public abstract static class OnBack extends Back {
    }

    public UpdateDialog(Context context) {
        super(context);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("发现新版本");
        tvConfirm.setText("立即更新");
        tvCancle.setText("以后再说");
    }

    public void setState(int isStop) {
        tvTitle.setText(isStop == 1 ? "发现新版本(需更新后使用)" : "发现新版本");
    }

    public void setCancle(int isStop) {
        boolean forced = isStop == 1;
        tvCancle.setVisibility(forced ? View.GONE : View.VISIBLE);
        setCancelable(!forced);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void showDialog(OnBack onBack) {
        back = onBack;
        show();
    }
}
