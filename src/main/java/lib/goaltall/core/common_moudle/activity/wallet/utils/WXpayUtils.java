package lib.goaltall.core.common_moudle.activity.wallet.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.BaseApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * Hands a WeChat Pay order (as the school's pay gateway returns it: appid, partnerid, prepayid,
 * package, noncestr, timestamp, sign) to the WeChat app through the WeChat SDK. The result comes
 * back to wxapi/WXPayEntryActivity. Without the WeChat app nothing is paid.
 */
public class WXpayUtils {

    /** The app id registered with WeChat, used when the order names none. */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static boolean Pay(JSONObject order) {
        Context context = BaseApplication.getContext();
        if (order == null || context == null) {
            LKToastUtil.showToastShort("下单信息异常,请稍候再试!");
            return false;
        }
        String appId = order.getString("appid");
        if (appId == null || appId.length() == 0) {
            appId = APP_ID;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = order.getString("partnerid");
        req.prepayId = order.getString("prepayid");
        req.packageValue = order.getString("package") != null ? order.getString("package") : "Sign=WXPay";
        req.nonceStr = order.getString("noncestr");
        req.timeStamp = order.getString("timestamp");
        req.sign = order.getString("sign");
        boolean sent = api.sendReq(req);
        if (!sent) {
            LKToastUtil.showToastShort("请先安装微信");
        }
        return sent;
    }
}
