// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface): push notifications come from
// JPush's service, which does not exist here. The calls the app makes (init, onResume, onPause)
// let its code run and deliver nothing.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void init(Context context) {
        Log.i(TAG, "init: no push service on this host");
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
