package lib.goaltall.core.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/** Dark status-bar icons for light screens. */
public class StatusBarUtils {

    public static void statusBarLightMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
