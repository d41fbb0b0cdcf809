package lib.goaltall.core.base.ui.pay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import lib.goaltall.core.R;

/** Confirms a wallet payment: the amount, the balance, then the payment password. */
public class WeChatPayWindow extends PassWindow {

    public WeChatPayWindow(Context context) {
        super(context);
        setTitle("请输入支付密码");
    }

    /** The amount in yuan. */
    public void setTvPrice(int price) {
        TextView tv = (TextView) root.findViewById(R.id.tv_pay_price);
        tv.setText("¥" + price);
        tv.setVisibility(View.VISIBLE);
    }

    public void setBlance(String balance) {
        TextView tv = (TextView) root.findViewById(R.id.tv_pay_balance);
        tv.setText("余额：" + balance + "元");
        tv.setVisibility(View.VISIBLE);
    }
}
