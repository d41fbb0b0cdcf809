package lib.goaltall.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Facts about the installed app.
 */
public class AppUtils {

    /** The app's versionName, or "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
