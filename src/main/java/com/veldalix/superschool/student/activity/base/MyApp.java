package com.veldalix.superschool.student.activity.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.support.core.base.common.BaseApplication;

/**
 * The app's Application (named in the manifest). Broadcasts to the screens go through the
 * inherited BaseApplication.LiAC_SendBroad(action, map); this class adds the app-wide context,
 * a main-thread handler and the video proxy the shop's goods banner plays through.
 */
public class MyApp extends BaseApplication {

    private static MyApp instance;
    private static Handler handler;
    private VideoProxy proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Runs posted work on the main thread.
     */
    public static Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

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
