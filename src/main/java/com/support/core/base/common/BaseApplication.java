package com.support.core.base.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * The base of the app's Application (MyApp): keeps the application context for code that has none
 * and sends the app's in-process broadcasts.
 */
public class BaseApplication extends Application {

    private static Context context;
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** A Handler on the main thread. */
    public static Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Sends a broadcast with the given action to this app's own receivers; each map entry becomes
     * a string extra (its value's toString, null stays null).
     */
    public static void LiAC_SendBroad(String action, Map<String, ?> map) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                Object v = e.getValue();
                intent.putExtra(e.getKey(), v == null ? null : String.valueOf(v));
            }
        }
        context.sendBroadcast(intent);
    }
}
