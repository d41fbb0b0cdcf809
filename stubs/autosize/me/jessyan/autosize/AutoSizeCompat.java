// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeCompat): rescales a Resources'
// DisplayMetrics so that the screen is as many dp wide (or high) as the design says. The global
// design width comes from the manifest's <meta-data> design_width_in_dp, as in the library;
// without it the global conversion leaves the density as it is.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static int designWidthInDp = -1;

    private AutoSizeCompat() {
    }

    /** Converts by the global design width (from the manifest). */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (designWidthInDp < 0) {
            readDesignSize();
        }
        if (designWidthInDp > 0) {
            autoConvertDensity(resources, designWidthInDp, true);
        }
    }

    /** Converts so that the screen's width (isBaseOnWidth) or height is sizeInDp dp. */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenPx = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        if (screenPx <= 0) {
            return;
        }
        float density = screenPx / sizeInDp;
        float scaledDensity = density * (system.scaledDensity / system.density);
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }

    private static void readDesignSize() {
        designWidthInDp = 0;
        Context context = applicationContext();
        if (context == null) {
            return;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt(KEY_DESIGN_WIDTH_IN_DP, 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /** The running application, found as the library finds it (ActivityThread). */
    private static Context applicationContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Exception e) {
            return null;
        }
    }
}
