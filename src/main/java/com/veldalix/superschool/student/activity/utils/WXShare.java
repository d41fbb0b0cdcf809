package com.veldalix.superschool.student.activity.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat share channel of a screen: registers the app with WeChat when the screen opens.
 */
public class WXShare {

    private final IWXAPI api;

    public WXShare(Context context) {
        api = WXAPIFactory.createWXAPI(context, WXAuth.APP_ID, true);
        api.registerApp(WXAuth.APP_ID);
    }
}
