package com.veldalix.superschool.student.activity.base;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App checks used by the screens.
 */
public class CrashHandler {

    /**
     * Whether the package named is installed on this device.
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
