package lib.goaltall.core.widget;

import android.content.Context;
import android.view.View;

/** Download progress (0-100); closed by the caller when the download ends. */
public class ProDialog extends BaseTipDialog {

    public ProDialog(Context context) {
        super(context);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("正在下载");
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        tvCancle.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        setCancelable(false);
        setProgress(0);
    }

    /** 0: downloading; anything else: preparing. */
    public void setState(int state) {
        tvTitle.setText(state == 0 ? "正在下载" : "正在准备");
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        tvContent.setText(progress + "%");
    }
}
