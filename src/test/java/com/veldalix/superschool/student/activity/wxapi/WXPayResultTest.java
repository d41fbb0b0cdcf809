package com.veldalix.superschool.student.activity.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat pay result screen, opened by the tuition payment as PayWeixinInfo opens it; WeChat's
 * answer comes back through onResp. A user cancel tells the payment screens "pay_fail"; the screen's
 * 继续支付 button hands the order to WeChat again.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayResultTest {

    @Test
    public void userCancelBroadcastsPayFailAndCloses() {
        final List<String> args = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                args.add(intent.getStringExtra("arg"));
            }
        }, new IntentFilter("BOARD_WEIXIN_PAYINFO"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        intent.putExtra("arg", "paytuifee");
        intent.putExtra("resObj", "{\"id\":\"o1\"}");
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();

        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wx.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[pay_fail]", args.toString());
        assertEquals("支付不成功。如需办理本业务，请重新操作！", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
    }

    @Test
    public void theResultScreenOffersToPayAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        intent.putExtra("arg", "paytuifee");
        intent.putExtra("resObj", "{\"prepayid\":\"o1\"}");
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        TextView goOn = (TextView) wx.findViewById(R.id.loading_text_goon);
        assertEquals("继续支付", goOn.getText().toString());

        // the button's onClick is btnGoon: the order goes to WeChat again, which is not installed here
        TestRun.click(goOn);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(!wx.isFinishing());
    }
}
