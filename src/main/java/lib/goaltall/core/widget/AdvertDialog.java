package lib.goaltall.core.widget;

import android.content.Context;
import android.view.View;

import lib.goaltall.core.utils.GlideUtils;

/** An advert picture: a tap on it reports onConfirm, "关闭" closes it. */
public class AdvertDialog extends BaseTipDialog {

    public abstract static class OnBack extends Back {
    }

    public AdvertDialog(Context context) {
        super(context);
        tvContent.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        tvCancle.setText("关闭");
        ivImg.setVisibility(View.VISIBLE);
        ivImg.setOnClickListener(this);
    }

    public void setImg(String url) {
        GlideUtils.loadImg(getContext(), url, ivImg);
    }

    public void showDialog(OnBack onBack) {
        back = onBack;
        show();
    }
}
