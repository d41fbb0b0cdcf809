package com.support.core.utils;

import android.util.Log;

/**
 * Logging through android.util.Log; a null message is logged as "null".
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    /** msg under the tag "LogUtil". */
    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
