package com.veldalix.superschool.student.activity.base;

import android.content.Context;

import com.support.core.base.common.BaseApplication;

/**
 * The app's Application (named in the manifest). The app-wide context, the main-thread handler
 * and the broadcasts to the screens (LiAC_SendBroad) are BaseApplication's; this class adds the
 * video proxy the shop's goods banner plays through.
 */
public class MyApp extends BaseApplication {

    /** The manifest's signature permission a screen's receiver asks of the sender: only this app sends to it. */
    public static final String BROADCAST_PERMISSION = "com.veldalix.superschool.student.activity.permission.BROADCAST";

    private VideoProxy proxy;

    /**
     * The proxy a video url is played through. No caching proxy server is part of the build, so
     * the proxy hands back the url itself and the player streams it directly.
     */
    public static VideoProxy getProxy(Context context) {
        MyApp app = (MyApp) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new VideoProxy();
        }
        return app.proxy;
    }

    public static class VideoProxy {
        public String getProxyUrl(String url) {
            return url;
        }
    }
}
