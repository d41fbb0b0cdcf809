package lib.goaltall.core.utils.log;

import android.util.Log;

/**
 * The library's log: e(msg) and e(tag, msg) write at error level.
 */
public class LogOperate {

    private static final String TAG = "GT";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
