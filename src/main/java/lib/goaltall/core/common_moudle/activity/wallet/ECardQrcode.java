/*
 * Shows a QR code built from the signed-in user's card number and the current minute. init checks
 * the user first, because cardNo and payload read GT_Config.sysUser without a null check of their
 * own. showCode turns payload into a 500×500 bitmap, once on open and again on each tap. No
 * presenter is used.
 */
package lib.goaltall.core.common_moudle.activity.wallet;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.QrcodeUtils;

/**
 * 一卡通二维码: the campus card's code for the card readers, "ECARD_" + card number (the user
 * number when no card is bound) + "_" + the minute it was made; a tap makes a fresh one.
 */
public class ECardQrcode extends GTBaseActivity implements ILibView {

    ImageView imgQrcode;
    TextView tvName, tvCard;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_ecard_qrcode);
    }

    @Override
    protected void init() {
        initHead("一卡通二维码", 1, 0);
        imgQrcode = (ImageView) findViewById(R.id.img_qrcode);
        tvName = (TextView) findViewById(R.id.user_name);
        tvCard = (TextView) findViewById(R.id.tv_card_no);
        // Without a user the page closes before any view is filled, so cardNo is never reached
        // with a null user.
        if (GT_Config.sysUser == null) {
            toast("用户数据异常,请返回重试!");
            finish();
            return;
        }
        tvName.setText(GT_Config.sysUser.getRealName());
        tvCard.setText("卡号：" + cardNo());
        showCode();
        imgQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCode();
            }
        });
    }

    static String cardNo() {
        String card = GT_Config.sysUser.getCardNo();
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the user number.
        return TextUtils.isEmpty(card) ? GT_Config.sysUser.getUserNumber() : card;
    }

    /** The text the code holds now. */
    static String payload() {
        // The last part counts minutes since the epoch. At 1,700,000,040,000 ms it is 28,333,334,
        // so card 20210001 gives "ECARD_20210001_28333334". Taps within the same minute give the
        // same text.
        return "ECARD_" + cardNo() + "_" + (System.currentTimeMillis() / 60000);
    }

    void showCode() {
        // A new bitmap is built on every call and replaces the old one in the view.
        Bitmap bitmap = QrcodeUtils.createQRCodeBitmap(payload(), 500, 500);
        imgQrcode.setImageBitmap(bitmap);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
    }
}
