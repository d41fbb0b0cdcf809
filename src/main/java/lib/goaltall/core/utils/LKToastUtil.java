/*
 * Shows toasts through the context from BaseApplication, so no activity is needed. A call from a
 * background thread is posted to the main looper, because Toast must be created on a Looper
 * thread.
 */
package lib.goaltall.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.support.core.base.common.BaseApplication;

/**
 * Short and long toasts on the application context, from any thread.
 */
public class LKToastUtil {

    public static void showToastShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        final Context context = BaseApplication.getContext();
        // A null message or a missing application context shows nothing, and no error is raised.
        if (context == null || msg == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show();
        } else {
            // A fresh Handler on the main looper queues the toast for later.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, duration).show();
                }
            });
        }
    }
}
