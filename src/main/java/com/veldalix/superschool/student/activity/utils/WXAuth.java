package com.veldalix.superschool.student.activity.utils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.WXAuthInterface;

/**
 * WeChat login authorisation for the OpenID. WeChat answers the request in its own callback
 * screen; when the request can't be sent (WeChat missing) the listener held by
 * WXAuthInterfaceUtil hears an empty answer at once, as it hears every end of an authorisation.
 */
public class WXAuth {

    /** The WeChat app id, the same placeholder the payment screen uses. */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static WXAuth mInstance;

    public static synchronized WXAuth getInstance() {
        if (mInstance == null) {
            mInstance = new WXAuth();
        }
        return mInstance;
    }

    public void weChatAuth() {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApp.getContext(), APP_ID, true);
        api.registerApp(APP_ID);
        boolean sent = false;
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_openid";
            sent = api.sendReq(req);
        }
        if (!sent) {
            WXAuthInterface listener = WXAuthInterfaceUtil.getInstance().getWxAuthInterface();
            if (listener != null) {
                listener.authWX("");
            }
        }
    }
}
