package lib.goaltall.core.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status-bar icon colour. statusBarLightMode(activity) gives the way this system sets it (1 = by
 * the window's system-UI flags, from Android 6; 0 = none); the two-argument forms then ask for
 * dark icons (light mode, for light screens) or light icons (dark mode) that way.
 */
public class StatusBarUtils {

    public static int statusBarLightMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return 1;
    }

    public static void statusBarLightMode(Activity activity, int type) {
        if (type == 1) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void statusBarDarkMode(Activity activity, int type) {
        if (type == 1) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
